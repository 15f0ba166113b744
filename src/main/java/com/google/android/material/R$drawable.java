/*
 * Holds a table of named int constants, each the identifier of one drawable resource, collected in
 * a class that cannot be instantiated so other code can refer to a drawable by name instead of by
 * raw number. It has no behavior and no state beyond these static final fields, and callers simply
 * read a constant by name. Every value is a compile-time constant, so the Java compiler copies the
 * number into each class that reads it rather than fetching it from here at run time. Across the
 * whole table the values strictly ascend in the same order as the field names sort by character
 * code, so no two fields share a value.
 */
package com.google.android.material;

/**
 * Declared final and given only static members; together with the private constructor this means
 * no instance or subclass can exist, and the constants are reached only through the class name.
 */
public final class R$drawable {
  /**
   * Private and empty so no code outside the class can construct it; the class serves purely as a
   * namespace for the constants below.
   */
  private R$drawable() {}
  
  
  
  /**
   * First of a run of 79 abc_ fields whose values climb by exactly one per field, from 2131165224
   * here to 2131165302 at abc_vector_test (2131165302 - 2131165224 = 78, plus this first entry
   * gives 79). Because the field is static final with a literal initializer, a reader gets
   * 2131165224 inlined into its own class file, so if this number changes, callers compiled
   * earlier keep the old value until they are rebuilt.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165224;
  
  public static final int abc_action_bar_item_background_material = 2131165225;
  
  /**
   * Since every value here is distinct, any of these fields can appear together as case labels in
   * one switch; a duplicated value would make such a switch fail to compile.
   */
  public static final int abc_btn_borderless_material = 2131165226;
  
  public static final int abc_btn_check_material = 2131165227;
  
  public static final int abc_btn_check_material_anim = 2131165228;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165229;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131165230;
  
  public static final int abc_btn_colored_material = 2131165231;
  
  public static final int abc_btn_default_mtrl_shape = 2131165232;
  
  public static final int abc_btn_radio_material = 2131165233;
  
  public static final int abc_btn_radio_material_anim = 2131165234;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165235;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165236;
  
  /**
   * The digit suffixes are part of the names and take part in the sort: 00001 comes before 00012
   * character by character, matching 2131165237 before 2131165238.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165237;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165238;
  
  public static final int abc_cab_background_internal_bg = 2131165239;
  
  public static final int abc_cab_background_top_material = 2131165240;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131165241;
  
  public static final int abc_control_background_material = 2131165242;
  
  public static final int abc_dialog_material_background = 2131165243;
  
  public static final int abc_edit_text_material = 2131165244;
  
  public static final int abc_ic_ab_back_material = 2131165245;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165246;
  
  public static final int abc_ic_clear_material = 2131165247;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165248;
  
  public static final int abc_ic_go_search_api_material = 2131165249;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165250;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165251;
  
  public static final int abc_ic_menu_overflow_material = 2131165252;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165253;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165254;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131165255;
  
  public static final int abc_ic_search_api_material = 2131165256;
  
  public static final int abc_ic_voice_search_api_material = 2131165257;
  
  /**
   * Dark and light variants sit side by side because dark sorts before light, and each variant has
   * its own value, so swapping a dark reference for a light one changes which drawable is meant.
   */
  public static final int abc_item_background_holo_dark = 2131165258;
  
  public static final int abc_item_background_holo_light = 2131165259;
  
  public static final int abc_list_divider_material = 2131165260;
  
  public static final int abc_list_divider_mtrl_alpha = 2131165261;
  
  public static final int abc_list_focused_holo = 2131165262;
  
  public static final int abc_list_longpressed_holo = 2131165263;
  
  public static final int abc_list_pressed_holo_dark = 2131165264;
  
  public static final int abc_list_pressed_holo_light = 2131165265;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131165266;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131165267;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131165268;
  
  public static final int abc_list_selector_disabled_holo_light = 2131165269;
  
  public static final int abc_list_selector_holo_dark = 2131165270;
  
  public static final int abc_list_selector_holo_light = 2131165271;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165272;
  
  public static final int abc_popup_background_mtrl_mult = 2131165273;
  
  public static final int abc_ratingbar_indicator_material = 2131165274;
  
  public static final int abc_ratingbar_material = 2131165275;
  
  public static final int abc_ratingbar_small_material = 2131165276;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165277;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165278;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165279;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131165280;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131165281;
  
  public static final int abc_seekbar_thumb_material = 2131165282;
  
  public static final int abc_seekbar_tick_mark_material = 2131165283;
  
  public static final int abc_seekbar_track_material = 2131165284;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131165285;
  
  public static final int abc_spinner_textfield_background_material = 2131165286;
  
  public static final int abc_star_black_48dp = 2131165287;
  
  public static final int abc_star_half_black_48dp = 2131165288;
  
  public static final int abc_switch_thumb_material = 2131165289;
  
  public static final int abc_switch_track_mtrl_alpha = 2131165290;
  
  public static final int abc_tab_indicator_material = 2131165291;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131165292;
  
  public static final int abc_text_cursor_material = 2131165293;
  
  public static final int abc_text_select_handle_left_mtrl = 2131165294;
  
  public static final int abc_text_select_handle_middle_mtrl = 2131165295;
  
  public static final int abc_text_select_handle_right_mtrl = 2131165296;
  
  /**
   * abc_text_select_handle_right_mtrl (2131165296) sorts before this field (2131165297) because
   * the underscore after text has character code 95, lower than the f of textfield at 102.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131165297;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131165298;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165299;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131165300;
  
  public static final int abc_textfield_search_material = 2131165301;
  
  public static final int abc_vector_test = 2131165302;
  
  /**
   * The two avd_ fields take 2131165319 and 2131165320, consecutive with each other; the step in
   * from abc_vector_test at 2131165302 is 17, so values are ordered across prefixes but not
   * contiguous.
   */
  public static final int avd_hide_password = 2131165319;
  
  public static final int avd_show_password = 2131165320;
  
  /**
   * The eight btn_ fields run 2131165341 through 2131165348 with no gaps; each static state name
   * sorts just before its _to_ animation name because m is lower than t, as in checked_mtrl
   * (2131165341) then checked_to_unchecked_mtrl_animation (2131165342).
   */
  public static final int btn_checkbox_checked_mtrl = 2131165341;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165342;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131165343;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165344;
  
  public static final int btn_radio_off_mtrl = 2131165345;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131165346;
  
  public static final int btn_radio_on_mtrl = 2131165347;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131165348;
  
  /**
   * The design_ fields occupy five consecutive values, 2131165394 to 2131165398.
   */
  public static final int design_fab_background = 2131165394;
  
  public static final int design_ic_visibility = 2131165395;
  
  public static final int design_ic_visibility_off = 2131165396;
  
  public static final int design_password_eye = 2131165397;
  
  public static final int design_snackbar_background = 2131165398;
  
  /**
   * This is 2131165558 while the next field, ic_call_answer, is 2131165560, a step of two; no
   * identifier here can be computed by adding an offset to a neighbour, since steps between
   * neighbours are not always one.
   */
  public static final int ic_arrow_back_black_24 = 2131165558;
  
  public static final int ic_call_answer = 2131165560;
  
  public static final int ic_call_answer_low = 2131165561;
  
  public static final int ic_call_answer_video = 2131165562;
  
  public static final int ic_call_answer_video_low = 2131165563;
  
  public static final int ic_call_decline = 2131165564;
  
  public static final int ic_call_decline_low = 2131165565;
  
  public static final int ic_clear_black_24 = 2131165566;
  
  public static final int ic_clock_black_24dp = 2131165567;
  
  /**
   * From here at 2131165572 to ic_search_black_24 at 2131165580 the nine values are contiguous,
   * though the step in from ic_clock_black_24dp at 2131165567 is five.
   */
  public static final int ic_keyboard_black_24dp = 2131165572;
  
  /**
   * ic_m3_ names sort ahead of ic_mtrl_ names because the digit 3 has a lower character code than
   * t, which is why 2131165573 to 2131165575 precede 2131165576.
   */
  public static final int ic_m3_chip_check = 2131165573;
  
  public static final int ic_m3_chip_checked_circle = 2131165574;
  
  public static final int ic_m3_chip_close = 2131165575;
  
  public static final int ic_mtrl_checked_circle = 2131165576;
  
  public static final int ic_mtrl_chip_checked_black = 2131165577;
  
  public static final int ic_mtrl_chip_checked_circle = 2131165578;
  
  public static final int ic_mtrl_chip_close_circle = 2131165579;
  
  public static final int ic_search_black_24 = 2131165580;
  
  /**
   * Stands alone between the ic_ and m3_ groups at 2131165586.
   */
  public static final int indeterminate_static = 2131165586;
  
  /**
   * Eleven m3_ fields follow, contiguous from 2131165618 to 2131165628.
   */
  public static final int m3_avd_hide_password = 2131165618;
  
  public static final int m3_avd_show_password = 2131165619;
  
  public static final int m3_bottom_sheet_drag_handle = 2131165620;
  
  public static final int m3_password_eye = 2131165621;
  
  public static final int m3_popupmenu_background_overlay = 2131165622;
  
  public static final int m3_radiobutton_ripple = 2131165623;
  
  public static final int m3_selection_control_ripple = 2131165624;
  
  public static final int m3_tabs_background = 2131165625;
  
  public static final int m3_tabs_line_indicator = 2131165626;
  
  public static final int m3_tabs_rounded_line_indicator = 2131165627;
  
  public static final int m3_tabs_transparent_background = 2131165628;
  
  /**
   * The material_ fields run 2131165630 to 2131165639; this prefix sorts after m3_ because a has a
   * higher character code than 3.
   */
  public static final int material_cursor_drawable = 2131165630;
  
  public static final int material_ic_calendar_black_24dp = 2131165631;
  
  public static final int material_ic_clear_black_24dp = 2131165632;
  
  public static final int material_ic_edit_black_24dp = 2131165633;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165634;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165635;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165636;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165637;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131165638;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131165639;
  
  /**
   * The mtrl_ block is the largest contiguous run after abc_: 37 fields from 2131165656 to
   * 2131165692, a difference of 36.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131165656;
  
  /**
   * A name sorts ahead of any longer name it is a prefix of, so this field at 2131165657 comes
   * before mtrl_checkbox_button_checked_unchecked at 2131165658, and the _icon_ names follow since
   * i is lower than u.
   */
  public static final int mtrl_checkbox_button = 2131165657;
  
  public static final int mtrl_checkbox_button_checked_unchecked = 2131165658;
  
  public static final int mtrl_checkbox_button_icon = 2131165659;
  
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131165660;
  
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131165661;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131165662;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165663;
  
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131165664;
  
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165665;
  
  public static final int mtrl_checkbox_button_unchecked_checked = 2131165666;
  
  public static final int mtrl_dialog_background = 2131165667;
  
  public static final int mtrl_dropdown_arrow = 2131165668;
  
  public static final int mtrl_ic_arrow_drop_down = 2131165669;
  
  public static final int mtrl_ic_arrow_drop_up = 2131165670;
  
  public static final int mtrl_ic_cancel = 2131165671;
  
  public static final int mtrl_ic_check_mark = 2131165672;
  
  public static final int mtrl_ic_checkbox_checked = 2131165673;
  
  public static final int mtrl_ic_checkbox_unchecked = 2131165674;
  
  public static final int mtrl_ic_error = 2131165675;
  
  public static final int mtrl_ic_indeterminate = 2131165676;
  
  public static final int mtrl_navigation_bar_item_background = 2131165677;
  
  public static final int mtrl_popupmenu_background = 2131165678;
  
  public static final int mtrl_popupmenu_background_overlay = 2131165679;
  
  /**
   * Ten mtrl_switch_thumb fields span 2131165680 to 2131165689; the names combine state words, and
   * each ordering of two words is a separate field with its own value, for example checked_pressed
   * at 2131165682 and pressed_checked at 2131165685.
   */
  public static final int mtrl_switch_thumb = 2131165680;
  
  public static final int mtrl_switch_thumb_checked = 2131165681;
  
  public static final int mtrl_switch_thumb_checked_pressed = 2131165682;
  
  public static final int mtrl_switch_thumb_checked_unchecked = 2131165683;
  
  public static final int mtrl_switch_thumb_pressed = 2131165684;
  
  public static final int mtrl_switch_thumb_pressed_checked = 2131165685;
  
  public static final int mtrl_switch_thumb_pressed_unchecked = 2131165686;
  
  public static final int mtrl_switch_thumb_unchecked = 2131165687;
  
  public static final int mtrl_switch_thumb_unchecked_checked = 2131165688;
  
  public static final int mtrl_switch_thumb_unchecked_pressed = 2131165689;
  
  /**
   * The track and its decoration take the next two values, 2131165690 and 2131165691.
   */
  public static final int mtrl_switch_track = 2131165690;
  
  public static final int mtrl_switch_track_decoration = 2131165691;
  
  public static final int mtrl_tabs_default_indicator = 2131165692;
  
  /**
   * A single entry at 2131165700, between the mtrl_ block and the notification_ group.
   */
  public static final int navigation_empty_icon = 2131165700;
  
  /**
   * The notification_ group holds twelve contiguous values, 2131165708 to 2131165719, and
   * notify_panel_notification_icon_bg follows at 2131165720 because notifi sorts before notify.
   */
  public static final int notification_action_background = 2131165708;
  
  public static final int notification_bg = 2131165709;
  
  public static final int notification_bg_low = 2131165710;
  
  public static final int notification_bg_low_normal = 2131165711;
  
  public static final int notification_bg_low_pressed = 2131165712;
  
  public static final int notification_bg_normal = 2131165713;
  
  public static final int notification_bg_normal_pressed = 2131165714;
  
  public static final int notification_icon_background = 2131165715;
  
  public static final int notification_oversize_large_icon_bg = 2131165716;
  
  public static final int notification_template_icon_bg = 2131165717;
  
  public static final int notification_template_icon_low_bg = 2131165718;
  
  public static final int notification_tile_bg = 2131165719;
  
  public static final int notify_panel_notification_icon_bg = 2131165720;
  
  /**
   * Declared and read like any other constant here; nothing in this class limits its use to
   * particular callers.
   */
  public static final int test_level_drawable = 2131165772;
  
  /**
   * The two tooltip_ fields close the table at 2131165782 and 2131165783, its highest values;
   * every value stays below Integer.MAX_VALUE (2147483647), so none reads as negative as an int.
   */
  public static final int tooltip_frame_dark = 2131165782;
  
  public static final int tooltip_frame_light = 2131165783;
}
