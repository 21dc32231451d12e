package org.sellerix.library;

/**
 * The ids of the library's resources. The HarmonyOS build generates this class from the resources;
 * here it is kept by hand in that form, one constant for each layout and each $+id of a layout.
 */
public final class ResourceTable {
    /**
     * Names must match the layout's $+id names exactly, case included, since inflating looks
     * fields up by name. Each value must be unique, as lookup returns the first match.
     */
    public static final int Id_centre_Search_del = 0x1000000;
    public static final int Id_centre_pmd_text = 0x1000001;
    public static final int Id_centre_progress_img = 0x1000002;
    public static final int Id_centre_sub_text = 0x1000003;
    public static final int Id_centre_title_ButtonText = 0x1000004;
    public static final int Id_left_Scan_button = 0x1000005;
    public static final int Id_left_Scan_dil = 0x1000006;
    public static final int Id_left_Scan_text = 0x1000007;
    public static final int Id_left_bank_button = 0x1000008;
    public static final int Id_left_bank_dil = 0x1000009;
    public static final int Id_left_bank_text = 0x100000a;
    public static final int Id_right_Zoom = 0x100000b;
    public static final int Id_right_del = 0x100000c;
    public static final int Id_right_message_Dil = 0x100000d;
    public static final int Id_right_message_img = 0x100000e;
    public static final int Id_right_message_text = 0x100000f;
    public static final int Id_right_message_yuan = 0x1000010;
    public static final int Id_right_text_qd = 0x1000011;

    /**
     * Inflating finds a layout by matching this value among the Layout_ constants.
     */
    public static final int Layout_layout_titlebar = 0x1000012;
}
