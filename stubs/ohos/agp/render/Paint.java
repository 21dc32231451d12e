// Stand-in for the HarmonyOS class ohos.agp.render.Paint: the style a shape is drawn with.
package ohos.agp.render;

import ohos.agp.utils.Color;

public class Paint {
    boolean antiAlias;
    Color color = Color.BLACK;

    public void setAntiAlias(boolean antiAlias) {
        this.antiAlias = antiAlias;
    }

    public void setColor(Color color) {
        this.color = color;
    }
}
