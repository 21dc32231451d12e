// Stand-in for the HarmonyOS class ohos.agp.window.service.Display: the screen of a common phone.
package ohos.agp.window.service;

public class Display {
    private final DisplayAttributes attributes = new DisplayAttributes();

    public DisplayAttributes getAttributes() {
        return attributes;
    }
}
