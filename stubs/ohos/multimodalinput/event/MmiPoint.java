// Stand-in for the HarmonyOS class ohos.multimodalinput.event.MmiPoint: a pointer position.
package ohos.multimodalinput.event;

public class MmiPoint {
    private final float x;
    private final float y;

    public MmiPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
