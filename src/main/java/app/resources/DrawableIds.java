/*
 * Maps drawable names to fixed int ids, one public static final field per name, in a final class
 * with no other members, so callers can pass a name and get the id. Most fields are set inline,
 * which makes them compile-time constants that the Java compiler copies into each class that reads
 * them. Eight are declared blank and set in the static block at the end, so reading one of those
 * goes through the field at run time. Values rise strictly in declaration order, with gaps in
 * places, so no two fields share an id.
 */
package app.resources;

/**
 * Only static constants live here, so no instance is needed; the only relation the code gives
 * between ids is that they are distinct and ordered, and no value is derived from another.
 */
public final class DrawableIds {
    /**
     * Inline values are copied into calling classes when those classes are compiled, so changing a
     * number here takes effect in a caller only after that caller is recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    public static final int abc_btn_radio_material_anim = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    public static final int abc_cab_background_internal_bg = 2131230742;

    public static final int abc_cab_background_top_material = 2131230743;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

    public static final int abc_control_background_material = 2131230745;

    public static final int abc_dialog_material_background = 2131230746;

    public static final int abc_edit_text_material = 2131230747;

    public static final int abc_ic_ab_back_material = 2131230748;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public static final int abc_ic_clear_material = 2131230750;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

    public static final int abc_ic_go_search_api_material = 2131230752;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_overflow_material = 2131230755;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

    public static final int abc_ic_search_api_material = 2131230759;

    public static final int abc_ic_voice_search_api_material = 2131230760;

    public static final int abc_item_background_holo_dark = 2131230761;

    public static final int abc_item_background_holo_light = 2131230762;

    public static final int abc_list_divider_material = 2131230763;

    public static final int abc_list_divider_mtrl_alpha = 2131230764;

    public static final int abc_list_focused_holo = 2131230765;

    public static final int abc_list_longpressed_holo = 2131230766;

    public static final int abc_list_pressed_holo_dark = 2131230767;

    public static final int abc_list_pressed_holo_light = 2131230768;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

    public static final int abc_list_selector_background_transition_holo_light = 2131230770;

    public static final int abc_list_selector_disabled_holo_dark = 2131230771;

    public static final int abc_list_selector_disabled_holo_light = 2131230772;

    public static final int abc_list_selector_holo_dark = 2131230773;

    public static final int abc_list_selector_holo_light = 2131230774;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

    public static final int abc_popup_background_mtrl_mult = 2131230776;

    public static final int abc_ratingbar_indicator_material = 2131230777;

    public static final int abc_ratingbar_material = 2131230778;

    public static final int abc_ratingbar_small_material = 2131230779;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

    public static final int abc_seekbar_thumb_material = 2131230785;

    public static final int abc_seekbar_tick_mark_material = 2131230786;

    public static final int abc_seekbar_track_material = 2131230787;

    public static final int abc_spinner_mtrl_am_alpha = 2131230788;

    /**
     * Neighbours usually differ by one, but the next field jumps from 2131230789 to 2131230792;
     * 2131230790 and 2131230791 are held by no field in this class.
     */
    public static final int abc_spinner_textfield_background_material = 2131230789;

    public static final int abc_switch_thumb_material = 2131230792;

    public static final int abc_switch_track_mtrl_alpha = 2131230793;

    public static final int abc_tab_indicator_material = 2131230794;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

    /**
     * Another gap follows: 2131230796 here, then 2131230800 next, so 797 through 799 go unused in
     * this class.
     */
    public static final int abc_text_cursor_material = 2131230796;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

    public static final int abc_textfield_default_mtrl_alpha = 2131230801;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

    public static final int abc_textfield_search_material = 2131230804;

    /**
     * The largest gap in the file follows, from 2131230805 to 2131230918 on the next field.
     */
    public static final int abc_vector_test = 2131230805;

    public static final int avd_hide_password = 2131230918;

    public static final int avd_show_password = 2131230919;

    public static final int btn_checkbox_checked_mtrl = 2131230929;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230930;

    public static final int btn_checkbox_unchecked_mtrl = 2131230931;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230932;

    /**
     * This value, 2131230978, comes 46 after the previous field's 2131230932; the four radio
     * fields then run consecutively to 2131230981.
     */
    public static final int btn_radio_off_mtrl = 2131230978;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230979;

    public static final int btn_radio_on_mtrl = 2131230980;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230981;

    public static final int design_fab_background = 2131231009;

    public static final int design_ic_visibility = 2131231010;

    public static final int design_ic_visibility_off = 2131231011;

    /**
     * Blank final with no initializer: the compiler needs exactly one assignment in the static
     * block, where it gets 2131231012, filling the slot between design_ic_visibility_off
     * (2131231011) and design_snackbar_background (2131231013).
     */
    public static final int design_password_eye;

    public static final int design_snackbar_background = 2131231013;

    /**
     * Ids jump from 2131231013 to 2131231236 here, and the following icon fields skip single
     * values, as 2131231236 to 2131231239 to 2131231242.
     */
    public static final int ic_clock_black_24dp = 2131231236;

    public static final int ic_keyboard_black_24dp = 2131231239;

    public static final int ic_m3_chip_check = 2131231242;

    public static final int ic_m3_chip_checked_circle = 2131231243;

    public static final int ic_m3_chip_close = 2131231244;

    public static final int ic_mtrl_checked_circle = 2131231247;

    public static final int ic_mtrl_chip_checked_black = 2131231248;

    public static final int ic_mtrl_chip_checked_circle = 2131231249;

    public static final int ic_mtrl_chip_close_circle = 2131231250;

    /**
     * Another large jump, from 2131231250 to 2131231561, after which the m3 and material fields
     * run consecutively.
     */
    public static final int m3_appbar_background = 2131231561;

    public static final int m3_popupmenu_background_overlay = 2131231562;

    public static final int m3_radiobutton_ripple = 2131231563;

    public static final int m3_selection_control_ripple = 2131231564;

    public static final int m3_tabs_background = 2131231565;

    public static final int m3_tabs_line_indicator = 2131231566;

    public static final int m3_tabs_rounded_line_indicator = 2131231567;

    public static final int m3_tabs_transparent_background = 2131231568;

    public static final int material_cursor_drawable = 2131231569;

    /**
     * Assigned 2131231570 in the static block, between its inline neighbours 2131231569 and
     * 2131231571; as a non-constant it can't serve as a switch case label.
     */
    public static final int material_ic_calendar_black_24dp;

    public static final int material_ic_clear_black_24dp = 2131231571;

    /**
     * Takes 2131231572 from the static block, keeping the run from 2131231571 to 2131231573
     * unbroken.
     */
    public static final int material_ic_edit_black_24dp;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231573;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231574;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231575;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231576;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231577;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231578;

    public static final int mtrl_dialog_background = 2131231606;

    /**
     * This field and the next three blank ones alternate with inline ones, so 2131231606 through
     * 2131231613 stay consecutive even though four of them are set only at class initialization.
     */
    public static final int mtrl_dropdown_arrow;

    public static final int mtrl_ic_arrow_drop_down;

    public static final int mtrl_ic_arrow_drop_up = 2131231609;

    public static final int mtrl_ic_cancel;

    public static final int mtrl_ic_error = 2131231611;

    /**
     * Set to 2131231612 in the static block, just below mtrl_popupmenu_background's inline
     * 2131231613.
     */
    public static final int mtrl_navigation_bar_item_background;

    public static final int mtrl_popupmenu_background = 2131231613;

    public static final int mtrl_popupmenu_background_overlay = 2131231614;

    public static final int mtrl_tabs_default_indicator = 2131231615;

    /**
     * Gets 2131231622 in the static block, inside the gap from mtrl_tabs_default_indicator
     * (2131231615) to notification_action_background (2131231627).
     */
    public static final int navigation_empty_icon;

    public static final int notification_action_background = 2131231627;

    public static final int notification_bg = 2131231628;

    public static final int notification_bg_low = 2131231629;

    public static final int notification_bg_low_normal = 2131231630;

    public static final int notification_bg_low_pressed = 2131231631;

    public static final int notification_bg_normal = 2131231632;

    public static final int notification_bg_normal_pressed = 2131231633;

    public static final int notification_icon_background = 2131231634;

    public static final int notification_template_icon_bg = 2131231635;

    public static final int notification_template_icon_low_bg = 2131231636;

    public static final int notification_tile_bg = 2131231637;

    public static final int notify_panel_notification_icon_bg = 2131231638;

    /**
     * The ids around this field skip values: 2131231638 to 2131231698, then 2131231700, leaving
     * 2131231699 unassigned in this class.
     */
    public static final int test_custom_background = 2131231698;

    public static final int tooltip_frame_dark = 2131231700;

    public static final int tooltip_frame_light = 2131231701;

    // Set at class init, so these ids are not compile-time constants
    static {
        // Runs once, when the class is first initialized; each line sets a different field, so
        // their order does not matter, but deleting one fails compilation because a blank static
        // final must be definitely assigned. Reading any of these eight fields from another class
        // triggers this initialization, while reading an inline field does not, since its value
        // was copied at compile time. An edit to one of these eight numbers reaches callers
        // without recompiling them, unlike the inline fields.
        design_password_eye = 2131231012;
        material_ic_calendar_black_24dp = 2131231570;
        material_ic_edit_black_24dp = 2131231572;
        mtrl_dropdown_arrow = 2131231607;
        mtrl_ic_arrow_drop_down = 2131231608;
        mtrl_ic_cancel = 2131231610;
        mtrl_navigation_bar_item_background = 2131231612;
        // Last of the eight blank fields; each number here must stay distinct from every inline
        // value above, because nothing in the class enforces uniqueness beyond the values as
        // written.
        navigation_empty_icon = 2131231622;
    }
}
