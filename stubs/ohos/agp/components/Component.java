// Stand-in for the HarmonyOS class ohos.agp.components.Component: a view with its state and
// listeners. The host-side members let the host (an example, a test) do what the window system
// does: bind it to a window, place it, click and touch it; every call reaches the listeners and
// draw tasks that the component registered.
package ohos.agp.components;

import java.util.ArrayList;
import java.util.List;

import ohos.agp.animation.AnimatorProperty;
import ohos.agp.components.element.Element;
import ohos.agp.render.Canvas;
import ohos.agp.utils.Rect;
import ohos.app.Context;
import ohos.multimodalinput.event.TouchEvent;

public class Component {
    public static final int VISIBLE = 0;
    public static final int HIDE = 2;

    /**
     * The canvas that draw tasks paint on; it records what they draw.
     */
    protected Canvas mCanvasForTaskOverContent = new Canvas();

    private final Context context;
    private final List<DrawTask> drawTasks = new ArrayList<>();
    private int id;
    private int visibility = VISIBLE;
    private Element background;
    private ClickedListener clickedListener;
    private BindStateChangedListener bindStateChangedListener;
    private TouchEventListener touchEventListener;
    private AnimatorProperty animatorProperty;
    private final Rect position = new Rect();

    /**
     * Called when the component is clicked.
     */
    public interface ClickedListener {
        void onClick(Component component);
    }

    /**
     * Called when the component is bound to a window and unbound from it.
     */
    public interface BindStateChangedListener {
        void onComponentBoundToWindow(Component component);

        void onComponentUnboundFromWindow(Component component);
    }

    /**
     * Paints the component on a canvas.
     */
    public interface DrawTask {
        void onDraw(Component component, Canvas canvas);
    }

    /**
     * Called with each touch event on the component; returns whether it consumed the event.
     */
    public interface TouchEventListener {
        boolean onTouchEvent(Component component, TouchEvent touchEvent);
    }

    public Component(Context context) {
        this.context = context;
    }

    /**
     * Takes the background from the attribute background_element.
     */
    public Component(Context context, AttrSet attrSet) {
        this(context);
        attrSet.getAttr("background_element").ifPresent(attr -> background = attr.getElement());
    }

    public Context getContext() {
        return context;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Component findComponentById(int id) {
        return id == this.id ? this : null;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public Element getBackgroundElement() {
        return background;
    }

    public void setBackground(Element background) {
        this.background = background;
    }

    public void setClickedListener(ClickedListener listener) {
        clickedListener = listener;
    }

    public void setBindStateChangedListener(BindStateChangedListener listener) {
        bindStateChangedListener = listener;
    }

    public void setTouchEventListener(TouchEventListener listener) {
        touchEventListener = listener;
    }

    public void addDrawTask(DrawTask drawTask) {
        drawTasks.add(drawTask);
    }

    /**
     * Redraws the component: runs its draw tasks on its canvas.
     */
    public void invalidate() {
        for (DrawTask drawTask : drawTasks) {
            drawTask.onDraw(this, mCanvasForTaskOverContent);
        }
    }

    /**
     * The animation of this component's properties; each call gives the same one.
     */
    public AnimatorProperty createAnimatorProperty() {
        if (animatorProperty == null) {
            animatorProperty = new AnimatorProperty();
        }
        return animatorProperty;
    }

    public void setComponentPosition(int left, int top, int right, int bottom) {
        position.set(left, top, right, bottom);
    }

    public int getLeft() {
        return position.left;
    }

    public int getTop() {
        return position.top;
    }

    public int getRight() {
        return position.right;
    }

    public int getBottom() {
        return position.bottom;
    }

    /**
     * Host side: binds the component to a window.
     */
    public void bindToWindow() {
        if (bindStateChangedListener != null) {
            bindStateChangedListener.onComponentBoundToWindow(this);
        }
    }

    /**
     * Host side: unbinds the component from its window.
     */
    public void unbindFromWindow() {
        if (bindStateChangedListener != null) {
            bindStateChangedListener.onComponentUnboundFromWindow(this);
        }
    }

    /**
     * Host side: clicks the component; returns whether a listener took the click.
     */
    public boolean simulateClick() {
        if (clickedListener == null) {
            return false;
        }
        clickedListener.onClick(this);
        return true;
    }

    /**
     * Host side: delivers a touch event; returns whether a listener consumed it.
     */
    public boolean dispatchTouchEvent(TouchEvent touchEvent) {
        return touchEventListener != null && touchEventListener.onTouchEvent(this, touchEvent);
    }

    /**
     * Host side: the canvas that the draw tasks painted on.
     */
    public Canvas getCanvas() {
        return mCanvasForTaskOverContent;
    }
}
