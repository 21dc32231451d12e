// Stand-in for the HarmonyOS class ohos.app.Context: the context of the running ability.
package ohos.app;

public class Context {
    private final Class<?> resourceTable;
    private boolean terminated;

    /**
     * Host side: a context whose resources are those named in the given ResourceTable class.
     */
    public Context(Class<?> resourceTable) {
        this.resourceTable = resourceTable;
    }

    /**
     * Host side: the ResourceTable class that resource ids resolve through.
     */
    public Class<?> getResourceTable() {
        return resourceTable;
    }

    public void terminateAbility() {
        // Only records the call; HarmonyOS ends the ability.
        terminated = true;
    }

    /**
     * Host side: whether terminateAbility() closed the ability.
     */
    public boolean isTerminated() {
        return terminated;
    }
}
