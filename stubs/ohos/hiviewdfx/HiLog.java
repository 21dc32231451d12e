// Stand-in for the HarmonyOS class ohos.hiviewdfx.HiLog: prints each log line to standard error.
package ohos.hiviewdfx;

public final class HiLog {
    private HiLog() {
    }

    public static void debug(HiLogLabel label, String format, Object... args) {
        print("D", label, format, args);
    }

    public static void error(HiLogLabel label, String format, Object... args) {
        print("E", label, format, args);
    }

    private static void print(String level, HiLogLabel label, String format, Object... args) {
        // Throws on HiLog's %{public}s.
        System.err.println(level + "/" + label.tag + ": " + String.format(format, args));
    }
}
