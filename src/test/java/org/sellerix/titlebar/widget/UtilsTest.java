/*
 * Checks the Utils helpers: attribute readers that fall back to a default, getMax, colour channel
 * extraction and invokeStringValue over a Java system property.
 */
package org.sellerix.titlebar.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ohos.agp.components.AttrSet;

import org.junit.Test;

public class UtilsTest {
    @Test
    public void attributeReadersFallBackToTheDefaultOnlyWhenAbsent() {
        AttrSet attrs = new AttrSet("alphaFactor", "0.5");
        assertEquals(0.5f, Utils.getFloatFromAttr(attrs, "alphaFactor", 0.2f), 0f);
        assertEquals(0.2f, Utils.getFloatFromAttr(attrs, "absent", 0.2f), 0f);
        assertEquals(0x12345678, Utils.getColorFromAttr(attrs, "absent", 0x12345678));
        assertTrue(Utils.getBooleanFromAttr(attrs, "absent", true));
    }

    @Test
    public void getMaxOfNoValuesAndOfNegativeValues() {
        // With no values the result is 0, yet negative values are not clamped to it: -2 is the
        // largest of the three.
        assertEquals(0, Utils.getMax());
        assertEquals(-2, Utils.getMax(-5, -2, -9));
    }

    @Test
    public void colourChannels() {
        // Red sits in bits 16 to 23 of 0xFF336699, which gives 0x33.
        assertEquals(0x33, Utils.red(0xFF336699));
        assertEquals(0x66, Utils.green(0xFF336699));
        assertEquals(0x99, Utils.blue(0xFF336699));
    }

    @Test
    public void invokeStringValueReadsTheSystemPropertyOrFallsBack() {
        System.setProperty("org.sellerix.test.size", "0,42,0,0");
        try {
            assertEquals("0,42,0,0", Utils.invokeStringValue("org.sellerix.test.size", "288,129,0,0"));
        } finally {
            System.clearProperty("org.sellerix.test.size");
        }
        assertEquals("288,129,0,0", Utils.invokeStringValue("org.sellerix.test.size", "288,129,0,0"));
        // A failing call (an empty key is refused) gives the default too.
        assertEquals("288,129,0,0", Utils.invokeStringValue("", "288,129,0,0"));
    }
}
