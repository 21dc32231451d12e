// Stand-in for the HarmonyOS class ohos.agp.utils.Color: an ARGB colour.
package ohos.agp.utils;

public class Color {
    public static final Color BLACK = new Color(0xFF000000);

    private final int value;

    public Color(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static int alpha(int color) {
        return color >>> 24;
    }

    public static int argb(int alpha, int red, int green, int blue) {
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }
}
