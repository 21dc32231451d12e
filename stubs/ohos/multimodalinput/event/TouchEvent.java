// Stand-in for the HarmonyOS class ohos.multimodalinput.event.TouchEvent: a touch of one pointer.
package ohos.multimodalinput.event;

public class TouchEvent {
    public static final int PRIMARY_POINT_DOWN = 1;
    public static final int PRIMARY_POINT_UP = 2;
    public static final int POINT_MOVE = 3;
    public static final int CANCEL = 6;

    private final int action;
    private final MmiPoint position;

    /**
     * Host side: the event of that action with the pointer at (x, y).
     */
    public TouchEvent(int action, float x, float y) {
        this.action = action;
        this.position = new MmiPoint(x, y);
    }

    public int getAction() {
        return action;
    }

    public int getIndex() {
        return 0;
    }

    public MmiPoint getPointerPosition(int index) {
        // Ignores index: one pointer, unlike HarmonyOS.
        return position;
    }
}
