/*
 * Drives a CustomTitleBar and a RippleView through the host-side calls of the stub Component and
 * prints what they hold. Parts are reached by walking ResourceTable's Id_ constants with
 * reflection and findComponentById, so every declared id is printed. Ripple frames advance only
 * when AnimatorValue.runFrames is called.
 */
import java.lang.reflect.Field;

import ohos.agp.animation.AnimatorProperty;
import ohos.agp.animation.AnimatorValue;
import ohos.agp.components.AttrSet;
import ohos.agp.components.Component;
import ohos.agp.components.Text;
import ohos.app.Context;
import ohos.multimodalinput.event.TouchEvent;

import org.sellerix.library.ResourceTable;
import org.sellerix.titlebar.widget.CustomTitleBar;
import org.sellerix.titlebar.widget.RippleView;

/**
 * Does an app's part with the library on the HarmonyOS stand-in of stubs/: makes a title bar from
 * the attributes an app's layout gives it, binds it to a window, prints its parts, taps back and
 * unbinds it; then touches a ripple view and prints the circles it draws frame by frame. Run
 * after the build: java -cp target/classes example/Example.java
 */
public class Example {
    public static void main(String[] args) throws IllegalAccessException {
        Context context = new Context(ResourceTable.class);
        // right_text, center_title_button_textcolor and bg_color are left out: their defaults show.
        CustomTitleBar bar = new CustomTitleBar(context, new AttrSet(
                "background_element", "#F5F5F5",
                "left_bank_button", "true", "left_bank_icon", "$media:back",
                "left_bank_icon_text", "true", "left_bank_text", "Back", "left_bank_text_size", "16",
                "left_scan_dil", "false", "left_scan_icon", "$media:scan", "left_scan_icon_text", "Scan",
                "centre_title_buttontext", "Orders", "centre_title_button_textsize", "18",
                "centre_title_button_icon", "$media:arrow", "centre_sub_text", "3 new",
                "centre_pmd", "true", "centre_progress_img", "true", "contre_search_del", "false",
                "right_dil", "true", "right_zoom_icon", "$media:zoom",
                "right_message_dil", "true", "right_message_img", "$media:bell",
                "right_message_img_yuan", "$media:dot", "right_message_img_yuan_text", "2",
                "right_message_text", "Inbox"));
        // Binding reaches the bar and each of its children, so the spinner's animation starts
        // here.
        bar.bindToWindow();
        // Child 0 carries the background_element value, and an Element prints its attribute text,
        // so this line shows #F5F5F5.
        System.out.println("background: " + bar.getComponentAt(0).getBackgroundElement());
        // getFields returns the constants in no set order, so the printed order of parts can vary;
        // the prefix test below skips the Layout_ constant.
        for (Field field : ResourceTable.class.getFields()) {
            if (field.getName().startsWith("Id_")) {
                // Each Id_ is expected to exist in the inflated layout; a null part would throw at
                // getVisibility.
                Component part = bar.findComponentById(field.getInt(null));
                String line = field.getName().substring(3) + ": " + (part.getVisibility() == Component.VISIBLE ? "shown" : "hidden");
                if (part instanceof Text) {
                    Text text = (Text) part;
                    // Colours print as eight hex digits of ARGB: a seven-character "#RRGGBB"
                    // attribute gains full alpha, so #3366FF would print as ff3366ff.
                    line += " text='" + text.getText() + "'"
                            + (text.getTextSize() == 0 ? "" : " size=" + text.getTextSize() + "fp")
                            + (text.getTextColor() == null ? "" : String.format(" color=%08x", text.getTextColor().getValue()))
                            + (text.getAroundElements()[0] == null ? "" : " icon=" + text.getAroundElements()[0]);
                }
                System.out.println(line);
            }
        }
        Text marquee = (Text) bar.findComponentById(ResourceTable.Id_centre_pmd_text);
        System.out.println("marquee scrolling: " + marquee.isAutoScrolling() + ", count " + marquee.getAutoScrollingCount());
        // The stub gives back the same AnimatorProperty on every call, so this one reference still
        // reports the state after unbinding.
        AnimatorProperty spinner = bar.findComponentById(ResourceTable.Id_centre_progress_img).createAnimatorProperty();
        System.out.println("spinner running while bound: " + spinner.isRunning());

        bar.findComponentById(ResourceTable.Id_left_bank_dil).simulateClick();
        // The back area's click listener ends the context, which isTerminated then reports.
        System.out.println("back tapped, ability closed: " + context.isTerminated());
        bar.unbindFromWindow();
        System.out.println("spinner running after unbind: " + spinner.isRunning());

        // A ripple view of 200x100 px at (0,0): touch down, frames, release, frames.
        RippleView ripple = new RippleView(context, new AttrSet("rippleColor", "#000000"));
        ripple.setComponentPosition(0, 0, 200, 100);
        ripple.bindToWindow();
        ripple.dispatchTouchEvent(new TouchEvent(TouchEvent.PRIMARY_POINT_DOWN, 50, 20));
        // Of these 16 frames only the first 14 draw, two operations each (a colour, then a
        // circle), and the last circle has radius 0, as RippleViewTest sees for the same touch.
        AnimatorValue.runFrames(16);
        System.out.println("ripple while down:\n  " + String.join("\n  ", ripple.getCanvas().getOperations()));
        // getOperations is the canvas's live record, so clearing it leaves only the frames drawn
        // after release.
        ripple.getCanvas().getOperations().clear();
        ripple.dispatchTouchEvent(new TouchEvent(TouchEvent.PRIMARY_POINT_UP, 50, 20));
        // Release at (50,20) grows the circle to the farthest corner (200,100): sqrt(150² + 80²) =
        // 170.
        AnimatorValue.runFrames(3);
        System.out.println("ripple after release:\n  " + String.join("\n  ", ripple.getCanvas().getOperations()));
    }
}
