/*
 * Drives RippleView with stub touch events and the shared frame clock of AnimatorValue, then
 * compares the canvas's recorded operations as strings. view() places and binds each view because
 * frames draw only while the view is bound.
 */
package org.sellerix.titlebar.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import ohos.agp.animation.AnimatorValue;
import ohos.agp.components.AttrSet;
import ohos.app.Context;
import ohos.multimodalinput.event.TouchEvent;

import org.junit.Test;
import org.sellerix.library.ResourceTable;

public class RippleViewTest {
    /**
     * A 200x100 px view at (0,0), bound to a window, as a layout places it.
     */
    private static RippleView view(String... namesAndValues) {
        RippleView view = new RippleView(new Context(ResourceTable.class), new AttrSet(namesAndValues));
        view.setComponentPosition(0, 0, 200, 100);
        view.bindToWindow();
        return view;
    }

    private static boolean touch(RippleView view, int action, float x, float y) {
        return view.dispatchTouchEvent(new TouchEvent(action, x, y));
    }

    private static String lastOperation(RippleView view) {
        List<String> operations = view.getCanvas().getOperations();
        return operations.get(operations.size() - 1);
    }

    @Test
    public void rippleGrowsToDp50WhileDownAndToTheFarthestCornerAfterRelease() {
        RippleView view = view("rippleColor", "#000000");
        List<String> operations = view.getCanvas().getOperations();
        assertTrue(touch(view, TouchEvent.PRIMARY_POINT_DOWN, 50, 20));

        AnimatorValue.runFrames(1);
        // The first frame, at 16 ms, draws a colour overlay and then the circle at radius 11.3.
        assertEquals("[color 15000000 OVERLAY, circle 50.0 20.0 11.3 33000000]", operations.toString());
        AnimatorValue.runFrames(13);
        // Each frame adds two operations, so after 14 frames index 25 holds the 13th frame's
        // circle and index 27 holds the 14th frame's circle, back at radius 0.
        assertEquals("circle 50.0 20.0 147.3 33000000", operations.get(25));
        assertEquals("circle 50.0 20.0 0.0 33000000", operations.get(27));
        AnimatorValue.runFrames(3);
        // Three more frames add nothing, because the animation has ended.
        assertEquals(28, operations.size());

        touch(view, TouchEvent.PRIMARY_POINT_UP, 50, 20);
        AnimatorValue.runFrames(3);
        assertEquals(30, operations.size());
        // 170 is the distance from (50,20) to the far corner (200,100): sqrt(150² + 80²).
        assertEquals("circle 50.0 20.0 170.0 33000000", operations.get(29));
    }

    @Test
    public void moveInsideRestartsAtDp50AndOutsideClearsTheRadius() {
        RippleView view = view();
        touch(view, TouchEvent.PRIMARY_POINT_DOWN, 50, 20);
        touch(view, TouchEvent.POINT_MOVE, 60, 30);
        AnimatorValue.runFrames(1);
        // The circle is centred on the move point (60,30), not on the first touch.
        assertEquals("circle 60.0 30.0 150.0 33000000", lastOperation(view));

        // y = 150 lies below the bottom edge at 100, so the move is outside; the centre stays at
        // (60,30) and the radius drops to 0.
        touch(view, TouchEvent.POINT_MOVE, 60, 150);
        AnimatorValue.runFrames(1);
        assertEquals("circle 60.0 30.0 0.0 33000000", lastOperation(view));
    }

    @Test
    public void framesStopWhileUnboundAndResumeWhenBoundAgain() {
        RippleView view = view();
        touch(view, TouchEvent.PRIMARY_POINT_DOWN, 50, 20);
        view.unbindFromWindow();
        AnimatorValue.runFrames(2);
        assertTrue(view.getCanvas().getOperations().isEmpty());

        // Binding again restarts the frames from the first-frame radius of 11.3.
        view.bindToWindow();
        AnimatorValue.runFrames(1);
        assertEquals("circle 50.0 20.0 11.3 33000000", lastOperation(view));
    }

    @Test
    public void hoverOffIsAPlainText() {
        RippleView view = view("hover", "false");
        assertFalse(touch(view, TouchEvent.PRIMARY_POINT_DOWN, 50, 20));
        AnimatorValue.runFrames(2);
        // Even an explicit redraw records nothing, so the view draws no ripple.
        view.invalidate();
        assertTrue(view.getCanvas().getOperations().isEmpty());
    }
}
