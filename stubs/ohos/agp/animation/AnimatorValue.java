// Stand-in for the HarmonyOS class ohos.agp.animation.AnimatorValue: an animation that hands a
// value from 0 to 1 to its listener each frame. The host runs the frames with runFrames, each one
// FRAME_MILLIS long; the curve is linear.
package ohos.agp.animation;

import java.util.ArrayList;
import java.util.List;

public class AnimatorValue {
    private static final long FRAME_MILLIS = 16;
    private static final List<AnimatorValue> RUNNING = new ArrayList<>();

    private long duration;
    private int loopedCount;
    private int curveType;
    private ValueUpdateListener listener;
    private long elapsed;

    /**
     * Called each frame with the animated value.
     */
    public interface ValueUpdateListener {
        void onUpdate(AnimatorValue animatorValue, float value);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * How many times the animation plays; -1 plays it forever.
     */
    public void setLoopedCount(int loopedCount) {
        this.loopedCount = loopedCount;
    }

    public void setCurveType(int curveType) {
        this.curveType = curveType;
    }

    public void setValueUpdateListener(ValueUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the animation; a running one goes on.
     */
    public void start() {
        if (!RUNNING.contains(this)) {
            elapsed = 0;
            RUNNING.add(this);
        }
    }

    public void stop() {
        RUNNING.remove(this);
    }

    /**
     * Host side: runs count frames of every started animation.
     */
    public static void runFrames(int count) {
        for (int i = 0; i < count; i++) {
            for (AnimatorValue animator : new ArrayList<>(RUNNING)) {
                animator.frame();
            }
        }
    }

    private void frame() {
        elapsed += FRAME_MILLIS;
        if (loopedCount >= 0 && elapsed >= duration * loopedCount) {
            RUNNING.remove(this);
        }
        if (listener != null) {
            listener.onUpdate(this, duration == 0 ? 1 : (float) (elapsed % duration) / duration);
        }
    }
}
