// Stand-in for the HarmonyOS class ohos.agp.render.Canvas: records each drawing operation as a line
// of text instead of rendering it, so that the host can read back what was drawn.
package ohos.agp.render;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Canvas {
    private final List<String> operations = new ArrayList<>();

    /**
     * The blend modes of drawColor.
     */
    public enum PorterDuffMode {
        OVERLAY
    }

    public void drawColor(int color, PorterDuffMode mode) {
        operations.add(String.format(Locale.ROOT, "color %08x %s", color, mode));
    }

    public void drawCircle(float x, float y, float radius, Paint paint) {
        operations.add(String.format(Locale.ROOT, "circle %.1f %.1f %.1f %08x", x, y, radius, paint.color.getValue()));
    }

    /**
     * Host side: what was drawn, oldest first, such as "circle 50.0 20.0 11.3 33000000" (x, y,
     * radius, paint colour) or "color 15000000 OVERLAY".
     */
    public List<String> getOperations() {
        return operations;
    }
}
