// Stand-in for the HarmonyOS class ohos.os.SystemProperties: reads the JVM's system properties.
package ohos.os;

public final class SystemProperties {
    private SystemProperties() {
    }

    public static String get(String key, String def) {
        return System.getProperty(key, def);
    }
}
