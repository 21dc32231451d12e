// Stand-in for the HarmonyOS class ohos.agp.components.element.Element: something drawable, such
// as a colour or an image. It keeps the resource or colour it was made from instead of its pixels.
package ohos.agp.components.element;

public class Element {
    private final String source;

    /**
     * Host side: the element that a layout value such as "$media:icon" or "#FF3366" names.
     */
    public Element(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return source;
    }
}
