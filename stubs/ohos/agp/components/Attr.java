// Stand-in for the HarmonyOS class ohos.agp.components.Attr: one attribute of a layout element,
// read from its text.
package ohos.agp.components;

import ohos.agp.components.element.Element;
import ohos.agp.utils.Color;

public class Attr {
    private final String value;

    Attr(String value) {
        this.value = value;
    }

    public boolean getBoolValue() {
        return Boolean.parseBoolean(value);
    }

    public String getStringValue() {
        return value;
    }

    public int getIntegerValue() {
        return Integer.parseInt(value);
    }

    public float getFloatValue() {
        return Float.parseFloat(value);
    }

    /**
     * "#RRGGBB" (opaque) or "#AARRGGBB".
     */
    public Color getColorValue() {
        long argb = Long.parseLong(value.substring(1), 16);
        return new Color((int) (value.length() == 7 ? argb | 0xFF000000L : argb));
    }

    public Element getElement() {
        return new Element(value);
    }
}
