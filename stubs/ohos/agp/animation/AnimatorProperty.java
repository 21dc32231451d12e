// Stand-in for the HarmonyOS class ohos.agp.animation.AnimatorProperty: an animation of a
// component's properties. It keeps its settings and whether it runs; nothing is rendered.
package ohos.agp.animation;

public class AnimatorProperty {
    private float rotation;
    private long duration;
    private int loopedCount;
    private boolean running;

    public AnimatorProperty rotate(float rotation) {
        this.rotation = rotation;
        return this;
    }

    public AnimatorProperty setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void setLoopedCount(int loopedCount) {
        this.loopedCount = loopedCount;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    /**
     * Host side: whether the animation was started and not stopped.
     */
    public boolean isRunning() {
        return running;
    }
}
