// Stand-in for the HarmonyOS class ohos.agp.window.service.DisplayAttributes: the screen's metrics.
package ohos.agp.window.service;

public class DisplayAttributes {
    /**
     * Pixels per vp: 3, as on a common phone.
     */
    public float densityPixels = 3.0f;
}
