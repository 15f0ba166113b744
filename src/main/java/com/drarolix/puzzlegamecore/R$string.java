/*
 * Maps string resource names to fixed int IDs, so code can fetch text through Android's Resources
 * or Context getString calls instead of hard-coding it. The class holds no state and has no
 * behaviour: every member is a public static final int, and the private constructor stops anyone
 * from creating an instance. A caller passes one of these IDs to a resource lookup, and the
 * platform returns the text for the current configuration, such as the locale. The values rise
 * strictly from top to bottom, so no two fields here share an ID.
 */
package com.drarolix.puzzlegamecore;

/**
 * Declared final and given only static members, so it acts purely as a namespace of constants and
 * cannot be subclassed or used as an object type.
 */
public final class R$string
{

    /**
     * Private and empty so that no instance can ever be created; nothing needs one, because every
     * field is static and is read through the class name.
     */
    private R$string()
    {
    }

    /**
     * Each field is a compile-time constant, so Java copies its value into every class that reads
     * it when that class is compiled. If a number here changes and those readers are not
     * recompiled, they keep the old ID. An ID only works if it matches the entry in the packaged
     * resource table: a wrong value either resolves to some other string or makes the lookup throw
     * Resources.NotFoundException.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    /**
     * Worked example of the numbering: 2131820545 is the field above, 2131820544, plus 1. Most
     * neighbouring entries step by exactly one, so comparing adjacent lines quickly shows a value
     * that is out of order or repeated.
     */
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    /**
     * The int says nothing about the text itself. The same ID can resolve to different words under
     * another locale or configuration, so UI code should look the text up when it needs it and
     * should not keep one result across configuration changes.
     */
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * This value, 2131820572, is two above the previous field's 2131820570, so consecutive fields
     * are not always one apart. Code must never compute an ID by adding an offset to another
     * field; it should reference each constant by its name.
     */
    public static final int app_name = 2131820572;
    public static final int appbar_scrolling_view_behavior = 2131820573;
    public static final int bottom_sheet_behavior = 2131820574;
    public static final int call_notification_answer_action = 2131820580;
    public static final int call_notification_answer_video_action = 2131820581;
    public static final int call_notification_decline_action = 2131820582;
    public static final int call_notification_hang_up_action = 2131820583;
    public static final int call_notification_incoming_text = 2131820584;
    public static final int call_notification_ongoing_text = 2131820585;
    public static final int call_notification_screening_text = 2131820586;
    public static final int character_counter_content_description = 2131820587;
    public static final int character_counter_pattern = 2131820589;
    /**
     * IDs can jump a long way, here from 2131820589 to 2131820615, a gap of 26. Code must not
     * decide whether an ID belongs to a group by testing a numeric range built from the
     * neighbouring fields.
     */
    public static final int fab_transformation_scrim_behavior = 2131820615;
    public static final int fab_transformation_sheet_behavior = 2131820616;
    /**
     * From here the freshchat_ fields take every integer in order with no skips. Inserting an
     * entry in the middle of this run would shift the IDs of every later entry in the resource
     * table, so each constant must match the table it is packaged with.
     */
    public static final int freshchat_activity_title_article_detail = 2131820621;
    public static final int freshchat_activity_title_article_list = 2131820622;
    public static final int freshchat_activity_title_category_list = 2131820623;
    public static final int freshchat_activity_title_channel_list = 2131820624;
    public static final int freshchat_all_members_away_message = 2131820625;
    public static final int freshchat_attachment_cancel_button = 2131820626;
    public static final int freshchat_attachment_download_button = 2131820627;
    public static final int freshchat_attachment_okay_button = 2131820628;
    public static final int freshchat_attachment_preview_title = 2131820629;
    public static final int freshchat_attachment_send_button = 2131820630;
    public static final int freshchat_bot_article_link_text = 2131820631;
    public static final int freshchat_bot_calendar_date_select_message = 2131820632;
    public static final int freshchat_bot_faq_feedback_success = 2131820633;
    public static final int freshchat_bot_faq_feedback_title = 2131820634;
    public static final int freshchat_bot_feed_back_thanks_message = 2131820635;
    public static final int freshchat_bot_file_attachment = 2131820636;
    public static final int freshchat_bot_only_image_attachment = 2131820637;
    public static final int freshchat_bot_time_select_message = 2131820638;
    public static final int freshchat_bottomsheet_no_seach_results = 2131820639;
    public static final int freshchat_bottomsheet_search_hint = 2131820640;
    public static final int freshchat_calendar_cancel_booking_prompt_cancel = 2131820641;
    public static final int freshchat_calendar_cancel_booking_prompt_continue = 2131820642;
    public static final int freshchat_calendar_cancel_booking_prompt_message = 2131820643;
    public static final int freshchat_calendar_cancel_invite = 2131820644;
    public static final int freshchat_calendar_cancel_invite_message = 2131820645;
    public static final int freshchat_calendar_change_slot = 2131820646;
    public static final int freshchat_calendar_confirm = 2131820647;
    public static final int freshchat_calendar_duration = 2131820648;
    public static final int freshchat_calendar_duration_place_holder = 2131820649;
    public static final int freshchat_calendar_email_hint = 2131820650;
    public static final int freshchat_calendar_email_request_desc = 2131820651;
    public static final int freshchat_calendar_error_encountered = 2131820652;
    public static final int freshchat_calendar_find_slot = 2131820653;
    public static final int freshchat_calendar_invite_awaiting_confirmation = 2131820654;
    public static final int freshchat_calendar_meeting_banner_view_btn = 2131820655;
    public static final int freshchat_calendar_meeting_state_failed = 2131820656;
    public static final int freshchat_calendar_meeting_state_pending = 2131820657;
    public static final int freshchat_calendar_meeting_state_scheduled = 2131820658;
    public static final int freshchat_calendar_meeting_with_our_team = 2131820659;
    public static final int freshchat_calendar_next = 2131820660;
    public static final int freshchat_calendar_no_timeslots_found = 2131820661;
    public static final int freshchat_calendar_not_interested = 2131820662;
    public static final int freshchat_calendar_part_of_day_afternoon = 2131820663;
    public static final int freshchat_calendar_part_of_day_evening = 2131820664;
    public static final int freshchat_calendar_part_of_day_morning = 2131820665;
    public static final int freshchat_calendar_part_of_day_night = 2131820666;
    public static final int freshchat_calendar_show_more_time_slots = 2131820667;
    public static final int freshchat_calendar_timeslots_retry = 2131820668;
    public static final int freshchat_calendar_title = 2131820669;
    public static final int freshchat_calendar_today = 2131820670;
    public static final int freshchat_calendar_tomorrow = 2131820671;
    public static final int freshchat_campaign_notification_channel_name = 2131820672;
    public static final int freshchat_carousel_card_default_callback_btn_text = 2131820673;
    public static final int freshchat_carousel_card_default_view_btn_text = 2131820674;
    public static final int freshchat_carousel_card_selected_text = 2131820675;
    public static final int freshchat_carousel_default_preview_text = 2131820676;
    public static final int freshchat_channel_disabled = 2131820677;
    public static final int freshchat_channel_list_empty = 2131820678;
    public static final int freshchat_character_limit_message = 2131820679;
    public static final int freshchat_chat_calendar_date_format = 2131820680;
    public static final int freshchat_chat_calendar_timeslot_format = 2131820681;
    public static final int freshchat_chat_camera_permissions_granted = 2131820682;
    public static final int freshchat_chat_camera_permissions_not_granted = 2131820683;
    public static final int freshchat_chat_camera_permissions_rationale = 2131820684;
    public static final int freshchat_chat_capture_from_camera = 2131820685;
    public static final int freshchat_chat_deeplink = 2131820686;
    public static final int freshchat_chat_deeplink_faq = 2131820687;
    public static final int freshchat_chat_message_composer_hint = 2131820688;
    public static final int freshchat_chat_message_time_other_year = 2131820689;
    public static final int freshchat_chat_message_time_this_year_long = 2131820690;
    public static final int freshchat_chat_message_time_this_year_short = 2131820691;
    public static final int freshchat_chat_message_time_today = 2131820692;
    public static final int freshchat_chat_rating_submit = 2131820693;
    public static final int freshchat_chat_resolution_confirmation_prompt = 2131820694;
    public static final int freshchat_chat_resolution_confirmation_prompt_negative = 2131820695;
    public static final int freshchat_chat_resolution_confirmation_prompt_positive = 2131820696;
    public static final int freshchat_chat_resolution_suggestions_prompt = 2131820697;
    public static final int freshchat_chat_resolution_survey_question = 2131820698;
    public static final int freshchat_chat_resolution_user_comments_hint = 2131820699;
    public static final int freshchat_chat_select_file = 2131820700;
    public static final int freshchat_chat_select_from_gallery = 2131820701;
    public static final int freshchat_chat_unknown_content_type = 2131820702;
    public static final int freshchat_chat_voice_messaging_audio_recording_permission_rationale = 2131820703;
    public static final int freshchat_chat_voice_messaging_permissions_granted = 2131820704;
    public static final int freshchat_chat_voice_messaging_permissions_not_granted = 2131820705;
    public static final int freshchat_chat_voice_messaging_permissions_rationale = 2131820706;
    public static final int freshchat_chat_voice_messaging_write_storage_permission_rationale = 2131820707;
    public static final int freshchat_check_internet_connection = 2131820708;
    public static final int freshchat_comment_feedback_hint = 2131820709;
    public static final int freshchat_contact_us = 2131820710;
    public static final int freshchat_content_description_attach_file_image = 2131820711;
    public static final int freshchat_content_description_attach_picture = 2131820712;
    public static final int freshchat_content_description_hide_original_content = 2131820713;
    public static final int freshchat_content_description_send_message = 2131820714;
    public static final int freshchat_content_description_send_voice_message = 2131820715;
    public static final int freshchat_content_description_show_original_content = 2131820716;
    public static final int freshchat_content_description_upload_status = 2131820717;
    public static final int freshchat_content_description_upload_status_success = 2131820718;
    public static final int freshchat_conversation_notification_channel_name = 2131820719;
    /**
     * Resources.getString(int, Object...) formats the looked-up text with String.format rules.
     * Where a string carries format specifiers, the caller must pass matching arguments, or
     * formatting throws IllegalFormatException.
     */
    public static final int freshchat_count_tracker_count_text = 2131820720;
    public static final int freshchat_country_code_title = 2131820721;
    public static final int freshchat_currently_replying_in_2_hours = 2131820722;
    public static final int freshchat_currently_replying_in_a_minute = 2131820723;
    public static final int freshchat_currently_replying_in_an_hour = 2131820724;
    public static final int freshchat_currently_replying_in_few_hours = 2131820725;
    public static final int freshchat_currently_replying_in_x_minutes = 2131820726;
    public static final int freshchat_default_agent_name = 2131820727;
    public static final int freshchat_default_country_code = 2131820728;
    public static final int freshchat_deselect_all = 2131820729;
    public static final int freshchat_drop_down_hint_text = 2131820730;
    public static final int freshchat_error_file_pending_status = 2131820731;
    public static final int freshchat_error_message_account_not_active = 2131820732;
    public static final int freshchat_error_message_failed_to_launch_support_section = 2131820733;
    public static final int freshchat_error_message_faq_section_not_enabled = 2131820734;
    public static final int freshchat_error_message_inbox_section_not_enabled = 2131820735;
    public static final int freshchat_error_message_init_not_completed = 2131820736;
    public static final int freshchat_error_message_init_not_completed_method_name_placeholder = 2131820737;
    public static final int freshchat_error_message_not_connected_to_internet = 2131820738;
    public static final int freshchat_error_message_token_failed = 2131820739;
    public static final int freshchat_error_no_matching_faq_categories_found = 2131820740;
    public static final int freshchat_error_no_matching_faqs_found = 2131820741;
    public static final int freshchat_error_send_message_when_no_internet = 2131820742;
    public static final int freshchat_error_was_encountered = 2131820743;
    public static final int freshchat_faq_downvote = 2131820744;
    public static final int freshchat_faq_failed_to_load = 2131820745;
    public static final int freshchat_faq_list_empty = 2131820746;
    public static final int freshchat_faq_name_placeholder = 2131820747;
    public static final int freshchat_faq_not_helpful_contact_us = 2131820748;
    public static final int freshchat_faq_rich_media_content_cannot_be_displayed = 2131820749;
    public static final int freshchat_faq_search_query_hint = 2131820750;
    public static final int freshchat_faq_upvote = 2131820751;
    public static final int freshchat_faq_video_loading = 2131820752;
    public static final int freshchat_faq_vote_successful = 2131820753;
    public static final int freshchat_faq_voting_prompt = 2131820754;
    public static final int freshchat_faqs_reload_and_redirect = 2131820755;
    public static final int freshchat_feedback_failure_message = 2131820756;
    public static final int freshchat_file_not_supported_message = 2131820757;
    /**
     * This field is read through a resource lookup like any other string. The text it resolves to
     * can therefore differ by configuration without any change to the code that passes this ID.
     */
    public static final int freshchat_file_provider_authority = 2131820758;
    public static final int freshchat_file_size_exceeded_message = 2131820759;
    public static final int freshchat_file_status_scan_malware_found_alert_msg = 2131820760;
    public static final int freshchat_file_status_scan_pending_alert_msg = 2131820761;
    public static final int freshchat_input_email_hint = 2131820762;
    public static final int freshchat_input_invalid_email = 2131820763;
    public static final int freshchat_input_invalid_number = 2131820764;
    public static final int freshchat_input_invalid_phone_number = 2131820765;
    public static final int freshchat_input_number_hint = 2131820766;
    public static final int freshchat_input_otp_hint = 2131820767;
    public static final int freshchat_input_phone_number_hint = 2131820768;
    public static final int freshchat_kb = 2131820769;
    public static final int freshchat_less_than_1 = 2131820770;
    public static final int freshchat_loading = 2131820771;
    public static final int freshchat_loading_more_messages = 2131820772;
    public static final int freshchat_loading_more_messages_failed = 2131820773;
    public static final int freshchat_mb = 2131820774;
    public static final int freshchat_menu_item_contact_us = 2131820775;
    public static final int freshchat_menu_item_quick_actions = 2131820776;
    public static final int freshchat_menu_item_search_faqs = 2131820777;
    public static final int freshchat_menu_item_toggle_speaker = 2131820778;
    public static final int freshchat_message_content_copied_to_clipboard = 2131820779;
    public static final int freshchat_message_sending_failed = 2131820780;
    public static final int freshchat_minimum_search_criteria = 2131820781;
    public static final int freshchat_multi_select_button_hint_text = 2131820782;
    public static final int freshchat_multi_select_drop_down_hint_text = 2131820783;
    public static final int freshchat_new_messages = 2131820784;
    /**
     * As constant expressions, these fields can serve as case labels in a switch over a resource
     * ID. Java rejects two labels with the same value, and the strictly increasing values here
     * never produce such a clash.
     */
    public static final int freshchat_no = 2131820785;
    public static final int freshchat_no_articles_found = 2131820786;
    public static final int freshchat_no_connection = 2131820787;
    public static final int freshchat_no_faq_categories = 2131820788;
    public static final int freshchat_no_faq_found = 2131820789;
    public static final int freshchat_no_faqs = 2131820790;
    public static final int freshchat_opinion_poll_select = 2131820791;
    public static final int freshchat_original_message_title = 2131820792;
    public static final int freshchat_pagination_error_with_retry = 2131820793;
    public static final int freshchat_placeholder_app_name = 2131820794;
    public static final int freshchat_placeholder_minutes = 2131820795;
    public static final int freshchat_promotional_message_notification_title = 2131820796;
    public static final int freshchat_rating_feedback_rate_us = 2131820797;
    public static final int freshchat_resend_otp_placeholder = 2131820798;
    public static final int freshchat_resend_otp_timer_placeholder = 2131820799;
    public static final int freshchat_resend_otp_with_timer = 2131820800;
    public static final int freshchat_retry = 2131820801;
    public static final int freshchat_select_all = 2131820802;
    public static final int freshchat_selected_counter = 2131820803;
    public static final int freshchat_speaker_phone_off = 2131820804;
    public static final int freshchat_speaker_phone_on = 2131820805;
    public static final int freshchat_spinner_text = 2131820806;
    public static final int freshchat_submit_btn_text = 2131820807;
    public static final int freshchat_support_message_notification_title = 2131820808;
    public static final int freshchat_typically_replies_within_2_hours = 2131820809;
    public static final int freshchat_typically_replies_within_a_minute = 2131820810;
    public static final int freshchat_typically_replies_within_an_hour = 2131820811;
    public static final int freshchat_typically_replies_within_few_hours = 2131820812;
    public static final int freshchat_typically_replies_within_x_minutes = 2131820813;
    public static final int freshchat_unable_to_attach = 2131820814;
    public static final int freshchat_unknown_message_fragment = 2131820815;
    public static final int freshchat_view_text = 2131820816;
    public static final int freshchat_voice_message_preview = 2131820817;
    public static final int freshchat_voice_message_preview_duration_tag = 2131820818;
    public static final int freshchat_voice_message_too_long = 2131820819;
    public static final int freshchat_voice_message_too_short = 2131820820;
    public static final int freshchat_xiaomi_auto_start_prompt_message = 2131820821;
    public static final int freshchat_xiaomi_auto_start_prompt_negative = 2131820822;
    public static final int freshchat_xiaomi_auto_start_prompt_positive = 2131820823;
    /**
     * Closes the freshchat_ run: 2131820824 − 2131820621 + 1 = 204, which matches the 204 fields
     * from freshchat_activity_title_article_detail down to here, so that block has no holes.
     */
    public static final int freshchat_yes = 2131820824;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820825;
    /**
     * The sequence jumps again, from 2131820825 to 2131820878, a difference of 53, and later lines
     * skip further still. Lookups use each value exactly as written, so nothing here depends on
     * the IDs being contiguous.
     */
    public static final int mtrl_chip_close_icon_content_description = 2131820878;
    public static final int password_toggle_content_description = 2131820943;
    public static final int path_password_eye = 2131820944;
    public static final int path_password_eye_mask_strike_through = 2131820945;
    public static final int path_password_eye_mask_visible = 2131820946;
    public static final int path_password_strike_through = 2131820947;
    public static final int search_menu_title = 2131820956;
    /**
     * Every value must fit in a Java int. The largest one here, 2131820964, is 15662683 below
     * Integer.MAX_VALUE (2147483647), so all of them are positive and none overflows.
     */
    public static final int status_bar_notification_info_overflow = 2131820962;
    /**
     * Highest ID in the class. Adding a string means adding both the resource entry and a field
     * whose value equals what the resource table assigns, which need not be simply this number
     * plus one.
     */
    public static final int tools_label_duration = 2131820964;
}
