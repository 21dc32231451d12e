// Stand-in for the HarmonyOS class ohos.agp.components.Text: a component that shows a text. It
// keeps the text and its style; nothing is rendered.
package ohos.agp.components;

import ohos.agp.components.element.Element;
import ohos.agp.utils.Color;
import ohos.app.Context;

public class Text extends Component {
    public static final int AUTO_SCROLLING_FOREVER = -1;

    private String text = "";
    private int textSize;
    private TextSizeType textSizeType;
    private Color textColor;
    private Element[] aroundElements = new Element[4];
    private TruncationMode truncationMode;
    private int autoScrollingCount;
    private boolean autoScrolling;

    /**
     * The units of a text size.
     */
    public enum TextSizeType {
        FP
    }

    /**
     * How a text too long for the component is shown.
     */
    public enum TruncationMode {
        AUTO_SCROLLING
    }

    public Text(Context context, AttrSet attrSet) {
        super(context, attrSet);
    }

    public Text(Context context, AttrSet attrSet, String styleName) {
        // The style name is ignored here, while HarmonyOS applies the named style.
        super(context, attrSet);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int size, TextSizeType type) {
        textSize = size;
        textSizeType = type;
    }

    public Color getTextColor() {
        return textColor;
    }

    public void setTextColor(Color color) {
        textColor = color;
    }

    /**
     * The elements on the left, top, right and bottom of the text.
     */
    public Element[] getAroundElements() {
        return aroundElements;
    }

    public void setAroundElements(Element left, Element top, Element right, Element bottom) {
        aroundElements = new Element[] {left, top, right, bottom};
    }

    public void setTruncationMode(TruncationMode mode) {
        truncationMode = mode;
    }

    public int getAutoScrollingCount() {
        return autoScrollingCount;
    }

    public void setAutoScrollingCount(int count) {
        autoScrollingCount = count;
    }

    /**
     * Scrolls the text when its truncation mode is AUTO_SCROLLING.
     */
    public void startAutoScrolling() {
        autoScrolling = truncationMode == TruncationMode.AUTO_SCROLLING;
    }

    public boolean isAutoScrolling() {
        return autoScrolling;
    }
}
