/*
 * Checks CustomTitleBar through the stub host: each bar is built from an AttrSet that starts with
 * the required switches, its parts are read back by ResourceTable id, and clicks, binding and
 * unbinding are driven by hand. The cases cover attribute mapping, defaults for absent attributes,
 * a missing switch, the back action, the spinner's bound state, the marquee and a bar built
 * without attributes.
 */
package org.sellerix.titlebar.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.NoSuchElementException;

import ohos.agp.components.AttrSet;
import ohos.agp.components.Component;
import ohos.agp.components.Text;
import ohos.agp.utils.Color;
import ohos.app.Context;

import org.junit.Test;
import org.sellerix.library.ResourceTable;

public class CustomTitleBarTest {
    /**
     * Eight boolean switches, all true, that a bar needs; aMissingSwitchThrows shows that leaving
     * one out throws.
     */
    private static final String[] SWITCHES = {"left_bank_button", "true", "left_bank_icon_text", "true",
        "left_scan_dil", "true", "contre_search_del", "true", "centre_pmd", "true", "centre_progress_img", "true",
        "right_dil", "true", "right_message_dil", "true"};

    /**
     * JUnit makes a new test instance for each test method, so each test starts with an
     * unterminated context.
     */
    private final Context context = new Context(ResourceTable.class);

    /**
     * A bar as an app's layout makes it: the required switches, overridden or extended by the pairs given.
     */
    private CustomTitleBar bar(String... namesAndValues) {
        String[] all = Arrays.copyOf(SWITCHES, SWITCHES.length + namesAndValues.length);
        // The given pairs come after the switches and AttrSet keeps the last value for a name, so
        // bar("left_scan_dil", "false") overrides the switch's "true".
        System.arraycopy(namesAndValues, 0, all, SWITCHES.length, namesAndValues.length);
        return new CustomTitleBar(context, new AttrSet(all));
    }

    private static Text text(Component bar, int id) {
        // Throws ClassCastException if the id names a part that is not a Text.
        return (Text) bar.findComponentById(id);
    }

    @Test
    public void appliesTheAppsAttributesToTheLayout() {
        CustomTitleBar bar = bar("left_scan_dil", "false", "contre_search_del", "false", "bg_color", "#FF3366",
                "left_bank_text", "Back", "left_bank_text_size", "16", "right_text", "Done",
                "centre_title_buttontext", "Orders", "centre_title_button_textsize", "18",
                "center_title_button_textcolor", "#3366FF", "left_bank_icon", "$media:back",
                "right_message_img_yuan_text", "2");

        assertEquals(Component.VISIBLE, bar.findComponentById(ResourceTable.Id_left_bank_button).getVisibility());
        assertEquals(Component.HIDE, bar.findComponentById(ResourceTable.Id_left_Scan_dil).getVisibility());
        assertEquals(Component.HIDE, bar.findComponentById(ResourceTable.Id_centre_Search_del).getVisibility());
        assertEquals("Back", text(bar, ResourceTable.Id_left_bank_text).getText());
        assertEquals(16, text(bar, ResourceTable.Id_left_bank_text).getTextSize());
        assertEquals("Done", text(bar, ResourceTable.Id_right_text_qd).getText());
        Text title = text(bar, ResourceTable.Id_centre_title_ButtonText);
        assertEquals("Orders", title.getText());
        assertEquals(18, title.getTextSize());
        // "#3366FF" has seven characters, so Attr ORs in full alpha, giving 0xFF3366FF.
        assertEquals(0xFF3366FF, title.getTextColor().getValue());
        assertEquals("$media:back", text(bar, ResourceTable.Id_left_bank_button).getAroundElements()[0].toString());
        assertEquals("2", text(bar, ResourceTable.Id_right_message_yuan).getText());
        // With bg_color set, the bar's first child takes that colour.
        assertEquals("#FF3366", bar.getComponentAt(0).getBackgroundElement().toString());
    }

    @Test
    public void absentOptionalAttributesGiveTheDefaults() {
        CustomTitleBar bar = bar("background_element", "#EEEEEE");

        // Absent text attributes give empty strings, and an absent title colour gives black.
        assertEquals("", text(bar, ResourceTable.Id_left_bank_text).getText());
        assertEquals("", text(bar, ResourceTable.Id_left_Scan_text).getText());
        assertEquals("", text(bar, ResourceTable.Id_right_text_qd).getText());
        assertEquals(Color.BLACK.getValue(), text(bar, ResourceTable.Id_centre_title_ButtonText).getTextColor().getValue());
        assertEquals("#EEEEEE", bar.getComponentAt(0).getBackgroundElement().toString());
    }

    @Test(expected = NoSuchElementException.class)
    public void aMissingSwitchThrows() {
        new CustomTitleBar(context, new AttrSet("left_bank_button", "true"));
    }

    @Test
    public void backAreaAndBackButtonCloseTheAbility() {
        bar().findComponentById(ResourceTable.Id_left_bank_dil).simulateClick();
        assertTrue(context.isTerminated());

        // A second context is needed because the first one is already terminated; this also checks
        // the back button, not just the back area.
        Context other = new Context(ResourceTable.class);
        new CustomTitleBar(other, new AttrSet(SWITCHES)).findComponentById(ResourceTable.Id_left_bank_button).simulateClick();
        assertTrue(other.isTerminated());
    }

    @Test
    public void spinnerRunsOnlyWhileBoundToAWindow() {
        CustomTitleBar bar = bar();
        Component spinner = bar.findComponentById(ResourceTable.Id_centre_progress_img);
        // createAnimatorProperty gives the same instance on each call, so all three checks read
        // one animation's state.
        assertFalse(spinner.createAnimatorProperty().isRunning());
        bar.bindToWindow();
        assertTrue(spinner.createAnimatorProperty().isRunning());
        bar.unbindFromWindow();
        assertFalse(spinner.createAnimatorProperty().isRunning());
    }

    @Test
    public void marqueeScrollsForeverEvenWhenHidden() {
        // Setting centre_pmd to false hides the marquee, but its scrolling is still set up.
        Text marquee = text(bar("centre_pmd", "false"), ResourceTable.Id_centre_pmd_text);
        assertEquals(Component.HIDE, marquee.getVisibility());
        assertTrue(marquee.isAutoScrolling());
        assertEquals(Text.AUTO_SCROLLING_FOREVER, marquee.getAutoScrollingCount());
    }

    @Test
    public void codeOnlyBarStaysEmpty() {
        // The context-only constructor inflates no layout, so not even the back area is found.
        assertNull(new CustomTitleBar(context).findComponentById(ResourceTable.Id_left_bank_dil));
    }
}
