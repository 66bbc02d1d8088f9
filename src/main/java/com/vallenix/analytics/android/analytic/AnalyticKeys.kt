/*
 * Holds the names of analytics events as compile-time String constants in one object, grouped
 * under screen or feature headings. It has no methods and no state: callers read a constant and
 * pass its string on. Each value is lower-case and underscore-separated, and its first segment
 * usually names the area, such as signup, videochat or sprint. The constant names do not always
 * describe their values, so check the string before reusing a key.
 */
package com.vallenix.analytics.android.analytic

/**
 * A Kotlin object is a single instance, and const val is allowed here because every member is a
 * String literal. The compiler copies each value into the calling code, so editing a value only
 * changes callers once they are recompiled.
 */
object AnalyticKeys {
    /**
     * The number in the name says nothing about the event. The string is the identifier callers
     * send: renaming the constant leaves it unchanged, while editing the string creates a
     * different event name.
     */
    const val SIGN_IN_1 = "signin_signin_pressed"
    const val SIGN_IN_SCREEN_BUTTON_PRESSED = "signin_screen_button_pressed"
    const val SIGN_IN_FORGOT_PRESS = "signin_forgot_password_pressed"
    const val SIGN_IN_FORGOT_SENT = "signin_forgot_password_sent"

    /**
     * Suffixes do not encode shown or pressed in a fixed way: here _1 is the press and _1_1 is the
     * screen display.
     */
    const val SIGN_UP_1 = "signup1_signup_pressed"
    const val SIGN_UP_1_1 = "signup1_screen_shown"

    const val SIGN_UP_2 = "signup2_signup_pressed"
    const val SIGN_UP_2_1 = "signup2_signup_shown"
    const val SIGN_UP_2_ERROR = "signup2_error"
    const val SIGN_UP_2_GEO_HAND = "signup2_geo_hand_input"
    const val SIGN_UP_2_GEO_SEND = "signup2_geo_send_input"

    /**
     * Most values in this block start with videochat_. The promo pair further down is the
     * exception.
     */
    const val VIDEO_CHAT_CONFIRMATION_SHOWN = "videochat_confirmation_screen_shown"
    const val VIDEO_CHAT_CONFIRMATION_BUTTON = "videochat_confirmation_button_pressed"
    const val VIDEO_CHAT_ENJOY_CHAT = "videochat_enjoy_chat_pressed"
    const val VIDEO_CHAT_REPORT_PRESSED = "videochat_report_popup_pressed"
    const val VIDEO_CHAT_STARTCHAT_TRYCONNECT = "videochat_startchat_tryconnect"
    const val VIDEO_CHAT_LEAVECHAT_PRESSED = "videochat_leavechat_pressed"
    const val VIDEO_CHAT_ONBOARDING_SWIPE_SHOWN = "videochat_onboardingswipe_shown"
    const val VIDEO_CHAT_ONBOARDING_SHOWN = "videochat_onboarding_shown"
    const val VIDEO_CHAT_MESSAGE_SENT = "videochat_message_sent_pressed"
    const val VIDEO_CHAT_MESSAGE_RECEIVED = "videochat_message_received"
    const val VIDEO_CHAT_GETACCESS_SHOWN = "videochat_getaccess_shown"
    const val VIDEO_CHAT_STARTCHAT_SHOWN = "videochat_startchat_shown"
    /**
     * The area word repeats inside the value, videochat_videochat_error. It stays as written
     * because callers pass on the string, not the constant name. SPRINT_SPRINT_EXIT and
     * BOOST_BOOSTED follow the same pattern.
     */
    const val VIDEO_CHAT_ERROR = "videochat_videochat_error"
    const val VIDEO_CHAT_MATHCALERT_SHOWN = "videochat_matchalert_shown"
    const val VIDEO_CHAT_FIRSTMATCH_SHOWN = "videochat_firstmatch_shown"
    const val VIDEO_CHAT_WRTC_STATUS_CHANGE = "videochat_wrtc_status_change"
    /**
     * The signaling segment keeps this apart from VIDEO_CHAT_WRTC_STATUS_CHANGE, so the two kinds
     * of status change never share an event name.
     */
    const val VIDEO_CHAT_WRTC_SIGNALING_STATUS_CHANGE = "videochat_wrtc_signaling_status_change"
    const val VIDEO_CHAT_SKIP = "videochat_closechat_skip"
    /**
     * Differs from VIDEO_CHAT_SKIP only in the last word, so both sit under videochat_closechat_.
     */
    const val VIDEO_CHAT_AUTOSKIP = "videochat_closechat_autoskip"
    const val VIDEO_CHAT_TAPBTN = "videochat_videochat_tapbtn"
    const val VIDEO_CHAT_SWIPE_SCREEN_SHOWN = "videochat_swipe_screen_shown"
    const val VIDEO_CHAT_SWIPE_SCREEN_SWIPE = "videochat_swipe_screen_swipe"
    const val VIDEO_CHAT_SWIPE_SCREEN_PRESSED = "videochat_swipe_screen_pressed"
    const val VIDEO_CHAT_GET_COINS = "videochat_get_coins_to_chat_pressed"
    const val VIDEO_CHAT_USER_CHAT_PRESSED = "videochat_user_chat_pressed"
    const val VIDEO_CHAT_LETS_PRESSED = "videochat_lets_button_pressed"
    const val VIDEO_CHAT_SEARCH_SHOWN = "videochat_search_shown"
    const val VIDEO_CHAT_GENDER_CHANGE_PRESSED = "videochat_gender_change_pressed"
    const val VIDEO_CHAT_SOCKET_STATUS = "videochat_socket_status"
    const val VIDEO_CHAT_FILTER_POPUP_BUTTON = "videochat_filter_popup_button_pressed"
    /**
     * These two values begin with app_videochat_ rather than videochat_. For example, matching
     * values that start with videochat_ finds VIDEO_CHAT_ERROR but misses both promo events.
     */
    const val VIDEO_CHAT_PROMO_PRESSED = "app_videochat_promo_pressed"
    const val VIDEO_CHAT_PROMO_SHOWN = "app_videochat_promo_shown"
    const val VIDEO_CHAT_LEAVECHAT_SHOWN = "videochat_leavechat_shown"
    const val VIDEO_CHAT_SECOND_USER_SKIPPED = "videochat_second_user_skipped"


    /**
     * From here on the values share no single prefix: app_, login_, purchase_ and profile_ all
     * appear in this short block.
     */
    const val APP_ACC_DELETE_ERROR_PRESSED = "app_account_deleted_error_pressed"
    const val APP_REPORT_PRESSED = "app_report_popup_pressed"
    const val LOGIN_FACEBOOK_CANCELLED = "login_facebook_cancelled"
    const val LOGIN_ERROR = "login_error"
    const val PURCHASE_SKU = "purchase_sku"
    const val IS_PROFILE_FILLED_ERROR = "profile_filled_error"

    /**
     * Each step below has a _SHOWN and _PRESSED pair, for gender, bday, email and username in that
     * order. One shared SIGN_UP_ERROR follows them, rather than one error per step.
     */
    const val SIGN_UP_SCREEN_SHOWN = "signup_screen_shown"
    const val SIGN_UP_BUTTON_PRESSED = "signup_button_pressed"
    const val SIGN_UP_GENDER_SHOWN = "signup_gender_screen_shown"
    const val SIGN_UP_GENDER_PRESSED = "signup_gender_screen_pressed"
    const val SIGN_UP_BDAY_SHOWN = "signup_bday_screen_shown"
    const val SIGN_UP_BDAY_PRESSED = "signup_bday_screen_pressed"
    const val SIGN_UP_EMAIL_SHOWN = "signup_email_screen_shown"
    const val SIGN_UP_EMAIL_PRESSED = "signup_email_screen_pressed"
    const val SIGN_UP_USERNAME_SHOWN = "signup_username_screen_shown"
    const val SIGN_UP_USERNAME_PRESSED = "signup_username_screen_pressed"
    const val SIGN_UP_ERROR = "signup_error"

    /**
     * In this group _1 is the screen display and _2 is the error, whereas SIGN_UP_6 marks its
     * error with _ERROR.
     */
    const val SIGN_UP_3 = "signup3_save_and_continue_pressed"
    const val SIGN_UP_3_1 = "signup3_screen_shown"
    const val SIGN_UP_3_2 = "signup3_error"

    const val SIGN_UP_6 = "signup6_add_photos_pressed"
    const val SIGN_UP_6_1 = "signup6_screen_shown"
    const val SIGN_UP_6_ERROR = "signup6_error"
    const val SIGN_UP_6_OK = "signup6_photos_uploaded"
    const val SIGN_UP_6_PHOTOS_PICKED = "signup6_photos_picked"
    const val SIGN_UP_6_PHOTO_CROPPED = "signup6_photo_cropped"
    const val SIGN_UP_6_PHOTO_EDIT_PRESSED = "signup6_photo_edit_pressed"
    const val SIGN_UP_6_PHOTO_LOADING_DELAY = "signup6_photo_loading_delay"
    /**
     * This is the save press. The base SIGN_UP_6 is the add-photos press.
     */
    const val SIGN_UP_6_2 = "signup6_save_pressed"

    const val SIGN_UP_4 = "signup4_continue_pressed"
    const val SIGN_UP_5 = "signup5_last_question_swiped"
    /**
     * SIGN_UP_7 and SIGN_UP_COMPLETE both hold registration_complete. An event sent through either
     * constant carries the same name, and changing only one of them would split what is now a
     * single event into two.
     */
    const val SIGN_UP_7 = "registration_complete"

    const val SIGN_UP_COMPLETE = "registration_complete"

    /**
     * Both counter values start with app_counter_, even though the constants carry the SIGN_UP_
     * prefix.
     */
    const val SIGN_UP_COUNTER = "app_counter_shown"
    const val SIGN_UP_COUNTER_OK = "app_counter_kasha_ok"

    /**
     * These location values start with step4_, a different prefix from the signup4_ used by
     * SIGN_UP_4.
     */
    const val STEP4_LOCATION_MANUAL_INPUT = "step4_location_screen_manual_complete"
    const val STEP4_LOCATION_SCREEN_AUTO_COMPLETE = "step4_location_screen_auto_complete"
    const val STEP4_LOCATION_SCREEN_CHANGE = "step4_location_screen_change_location_button_pressed"


    //signin
    const val SOCIAL_SIGN_IN = "social_signin"
    /**
     * social_login and social_signin are different strings, so this is a separate event from
     * SOCIAL_SIGN_IN.
     */
    const val SOCIAL_LOG_IN = "social_login"
    /**
     * The value matches the standard initiated-checkout event name of the Facebook SDK app events,
     * so it must keep this exact spelling.
     */
    const val FB_INITIATE_CHECKOUT = "fb_mobile_initiated_checkout"

    //welcome screens
    const val WELCOME_SCREEN_SHOWN = "welcome_screen_shown"

    //screen 1
    const val ACE_BUTTON = "ace_button_ace_button_pressed"
    const val ACE_SCREEN_1 = "ace_screen_shown"
    /**
     * Despite SCREEN in its name, this value records a yes press. ACE_SCREEN_1 is the screen
     * display.
     */
    const val ACE_SCREEN_2 = "ace_yes_pressed"

    //screen 2
    const val SWIPE_2 = "swipe_profile_pressed"
    const val SWIPE_3 = "swipe_change_search_pressed"
    /**
     * SWIPE_ numbers follow neither declaration order nor meaning. SWIPE_1 is the swipe itself,
     * SWIPE_2 the profile press and SWIPE_3 the search change, while SWIPE_5, SWIPE_6 and SWIPE_7
     * are declared further down.
     */
    const val SWIPE_1 = "swipe_swipe_swiped"
    /**
     * Its value sits under app_finder_, together with SWIPE_PRESSED and SWIPE_7.
     */
    const val SWIPE_4 = "app_finder_chat_pressed"

    //screen 3
    const val RATING_SHOWN = "app_rating_popup_shown"
    /**
     * The rating popup has three events: shown, submitted and the thank-you press. RATING carries
     * the submission.
     */
    const val RATING = "app_rating_submitted"
    const val RATING_THANK_YOU = "app_rating_thankyou_pressed"

    //screen 4 topprofile
    const val LOCATION_CHANGE_LOCATION_PRESSED = "location_change_location_pressed"
    const val LOCATION_LOCATION_SAVE_PRESSED = "location_save_pressed"
    const val LOCATION_NEW_LOCATION_CHOSEN = "new_location_location_chosen"
    /**
     * This value is the top-profile screen display, although it is declared among the location
     * events.
     */
    const val TOPP_ROFILE_SCREEN = "topprofile_screen_shown"

    //screen 5
    const val PROFILE_3 = "profile_settings_pressed"

    //screen 5 settings
    const val SETTINGS_LOCATION_PRESSED = "settings_current_location_pressed"

    //screen 5 edit
    const val PROFILE_1 = "profile_my_likes_pressed"
    /**
     * PROFILE_ numbers 1 to 6 are split between this block and PROFILE_3 above, and they are out
     * of numeric order: 5 comes before 4 here.
     */
    const val PROFILE_2 = "profile_edit_profile_pressed"
    const val PROFILE_5 = "profile_boost_pressed"
    const val PROFILE_4 = "profile_banner_pressed"
    const val PROFILE_6 = "profile_edit_save_pressed"

    //self profile
    const val SWIPE_5 = "swipe_profile_shown"

    //boost me
    const val BOOST_BOOSTED = "boost_boost_boosted"
    /**
     * BOOST_PRESSED further down is a separate event under the app_ prefix.
     */
    const val BOOST_ME_PRESSED = "boost_boostme_pressed"


    //boost popup
    const val BALANCE_UPDATE = "app_balance_update"
    /**
     * This block holds balance, boost, undo and socket promo events under a single heading.
     */
    const val BOOST_PRESSED = "app_boost_pressed"
    const val SWIPE_6 = "swipe_undo_button_pressed"
    const val POPUP_SOCKET_PROMO_FINDER = "app_popup_socket_promo_finder_received"
    /**
     * The _2 that separates this from POPUP_SOCKET_PROMO_FINDER sits in the middle of the value,
     * not at its end.
     */
    const val POPUP_SOCKET_PROMO_2 = "app_popup_socket_promo_finder_2_received"

    //private call confirmation
    const val PRIVATE_CALL_CONFRIM_SHOWN = "app_private_confirmation_shown"
    const val PRIVATE_CALL_CONFRIM_PRESSED = "app_private_confirmation_pressed"
    const val PRIVATE_CALL_PRESSED = "app_private_call_pressed"
    /**
     * Unlike the shown and pressed values above, this one uses a status segment.
     */
    const val PRIVATE_CALL_DECLINED = "app_private_status_declined"

    //dialogs
    const val CHAT_PRESSED = "app_chat_pressed"

    //dialogs news like
    const val DIALOGS_NEW_LIKE_SHOWN = "chat_incoming_like_shown";
    /**
     * The two values of this pair do not share a prefix: chat_incoming_like_shown and
     * app_dialogs_new_like_pressed. Grouping by prefix therefore puts them in different areas.
     */
    const val DIALOGS_NEW_LIKE_PRESSED = "app_dialogs_new_like_pressed";

    //mass message
    const val MASS_MESSAGE_RECEIVED = "app_mass_message_received"
    /**
     * Popup1 and popup2 events differ only in that segment of their values.
     */
    const val MASS_MESSAGE_POPUP1_CLOSED = "app_mass_message_popup1_closed"
    const val MASS_MESSAGE_BUTTOM_PRESSED = "app_mass_message_button_pressed"
    const val MASS_MESSAGE_POPUP2_CLOSED = "app_mass_message_popup2_closed"
    const val MASS_MESSAGE_POPUP2_SWIPED = "app_mass_message_popup2_swiped"
    const val MASS_MESSAGE_POPUP2_SENT = "app_mass_message_popup2_sent"
    const val MASS_MESSAGE_POPUP2_SHOWN = "app_mass_message_popup2_shown"

    //balance popup
    const val POPUP_ACTIVATED = "popup_pressed"
    /**
     * These popup values carry neither app_ nor a popup name, so the string alone does not say
     * which popup was involved.
     */
    const val POPUP_CLOSED = "popup_closed"
    const val POPUP_SHOWN = "popup_shown"

    //notifications
    const val PUSH = "app_push_notification_shown"
    const val PUSH_PRESSED = "app_push_notification_pressed"

    //logout
    const val LOG_OUT = "app_log_out"

    //main navigation pressed
    const val ACTIVITY_PRESSED = "app_activity_pressed"
    /**
     * The value uses the plural app_dialogs_, while the constant is DIALOG_PRESSED.
     */
    const val DIALOG_PRESSED = "app_dialogs_pressed"

    /**
     * Each H_FUNNEL screen has a _PRESSED and a _SHOWN value, pressed listed first, for
     * looking-for, preferred age and preferred body.
     */
    const val H_FUNNEL_LOOKING_FOR_PRESSED = "app_looking_for_screen_pressed"
    const val H_FUNNEL_LOOKING_FOR_SHOWN = "app_looking_for_screen_shown"
    const val H_FUNNEL_PREFERRED_AGE_PRESSED = "app_preferred_age_screen_pressed"
    const val H_FUNNEL_PREFERRED_AGE_SHOWN = "app_preferred_age_screen_shown"
    const val H_FUNNEL_PREFERRED_BODY_PRESSED = "app_preferred_body_screen_pressed"
    const val H_FUNNEL_PREFERRED_BODY_SHOWN = "app_preferred_body_screen_shown"


    /**
     * This is one of three separate message-sent events. The others are
     * dialogs_message_sent_pressed below and videochat_message_sent_pressed above, and each is its
     * own name.
     */
    const val MESSAGE_SENT = "app_message_sent"
    const val MESSAGE_RECEIVED = "app_message_received"

    const val WOW_LIKE_PRESSED = "app_wow_like_pressed"
    /**
     * The value is sent exactly as written and is not equal to a string spelled received.
     */
    const val WOW_RECIEVED = "app_wow_like_recieved"

    const val MATCH = "app_match"

    const val DIALOG_MESSAGE_SENT = "dialogs_message_sent_pressed"
    const val DIALOG_MESSAGE_RECEIVED = "dialogs_message_received"

    /**
     * Message alerts and subscription alerts each have a shown and a button-pressed event, and
     * each pair shares its own prefix.
     */
    const val MESSAGE_ALERT_SHOWN = "message_alert_shown"
    const val MESSAGE_ALERT_BUTTON_PRESSED = "message_alert_button_pressed"
    const val SUBSCRIPTION_ALERT_SHOWN = "subscription_alert_shown"
    const val SUBSCRIPTION_ALERT_BUTTON_PRESSED = "subscription_alert_button_pressed"

    const val SPRINT_SCREEN_SHOW = "sprint_screen_shown"
    const val SPRINT_GUID_SHOWN = "sprint_guide_shown"
    const val SPRINT_START_PRESSED = "sprint_start_button_pressed"
    const val SPRINT_FINISH_SCREEN_SHOWN = "sprint_finish_screen_shown"
    const val SPRINT_BACK_BUTTON_PRESSED = "sprint_back_button_pressed"
    const val SPRINT_RESULTS_SHOWN = "sprint_results_shown"
    const val SPRINT_SHOW_RESULTS_PRESSED = "sprint_show_results_pressed"
    const val SPRINT_FINDER_EMPTY = "sprint_finder_empty"
    const val SPRINT_TAP = "sprint_tap_tapped"
    /**
     * Shares sprint_tap_ with SPRINT_TAP and differs only in the last word.
     */
    const val SPRINT_TAP_MISSED = "sprint_tap_missed"
    const val SPRINT_SPRINT_EXIT = "sprint_sprint_exit"

    const val SPRINT_SOCKET_END = "sprint_socket_end"
    const val SPRINT_SOCKET_START = "sprint_socket_start"
    /**
     * This value has no area prefix, unlike the onboarding_interest_ values at the end of the
     * object.
     */
    const val ONBOARDING_COMPLETE = "onboarding_complete"

    const val REG_FUNNEL_SCREEN_SHOW = "reg_funnel_screen_shown"
    /**
     * All four reg funnel values share reg_funnel_screen_: shown, button pressed, back button
     * pressed and error.
     */
    const val REG_FUNNEL_PRESSED = "reg_funnel_screen_button_pressed"
    const val REG_FUNNEL_BACK_BUTTON = "reg_funnel_screen_back_button_pressed"
    const val REG_FUNNEL_ERROR = "reg_funnel_screen_error"

    // google subscribe
    const val SUBSCRIBE_ERROR = "purchase_error"

    /**
     * This is a separate event from SPRINT_SOCKET_END. The _2 is part of the string, so it is not
     * an alias.
     */
    const val SPRINT_SOCKET_END_2 = "sprint_socket_end_2"


    // Geo Access Popup
    const val GEO_ACCESS_SCREEN_SKIP = "app_geo_access_screen_skipped"
    /**
     * All four geo access values share app_geo_access_. The tell-me-more value is a button press.
     */
    const val GEO_ACCESS_SCREEN_PRESSED = "app_geo_access_screen_pressed"
    const val GEO_ACCESS_SCREEN_SHOWN = "app_geo_access_screen_shown"
    const val GEO_ACCESS_SCREEN_TELL_ME_MORE = "app_geo_access_tell_me_more_button_pressed"

    //Subscription Popup
    const val SUBSCRIPTION_CLOSE = "app_google_popup_close"
    /**
     * app_purchase differs from purchase_sku and purchase_error, so purchase events are spread
     * over two prefixes.
     */
    const val IN_APP_PURCHASE = "app_purchase"
    const val GIFT_BADGE_PRESSED = "app_gift_badge_pressed"
    const val GIFT_LIST_PRESSED = "app_gift_list_pressed"


    const val WOW_FINDER_LIKE_PRESSED = "app_finder_wow_like_pressed"
    const val SWIPE_PRESSED = "app_finder_pressed"
    const val SWIPE_7 = "app_finder_fake_shown"
    const val APP_ACCESS_SCREEN_PRESSED = "app_access_screen_pressed"
    /**
     * This value leaves out the screen segment that its pressed counterpart,
     * app_photo_screen_pressed, contains.
     */
    const val APP_PHOTO_SCREEN_SHOWN = "app_photo_shown"
    const val CONGRATS_SCREEN_SHOWN = "app_congratulations_screen_shown"
    const val APP_PHOTO_SCREEN_PRESSED = "app_photo_screen_pressed"
    const val APP_PHOTO_SCREEN_UPLOADED = "app_photo_uploaded"

    const val MY_LIKES = "my_likes_i_like_pressed"


    const val PROFILE_SCREEN_PRESSED = "profile_screen_pressed"
    const val GIFT_FIRST_TIP_SHOWN = "app_first_gift_tip_shown"
    /**
     * Unlike GIFT_FIRST_TIP_SHOWN, this value starts with videochat_ and so groups with the video
     * chat events.
     */
    const val GIFT_VIDEOCHAT_TIP_SHOWN = "videochat_gift_tip_shown"
    const val PROFILE_PRESSED = "app_profile_pressed"
    /**
     * From here to the heading below, every value starts with profile_ and ends in _pressed. They
     * differ only in the screen or block named between.
     */
    const val PROFILE_DELETE_SCREEN_COMMENT_PRESSED = "profile_delete_account_comment_pressed"
    const val PROFILE_GENDER_BLOCK_PRESSED = "profile_gender_block_pressed"
    const val PROFILE_BLOCKED_PRESSED = "profile_blocked_pressed"
    const val PROFILE_ACC_SETTINGS_SCREEN_PRESSED = "profile_account_settings_screen_pressed"
    const val PROFILE_DEACTIVATE_SCREEN_PRESSED = "profile_deactivate_account_screen_pressed"
    const val PROFILE_DELETE_SCREEN_REASON_PRESSED = "profile_delete_account_reason_screen_pressed"
    const val PROFILE_DELETE_SCREEN_PRESSED = "profile_delete_account_screen_pressed"
    const val PROFILE_EDIT_SCREEN_PRESSED = "profile_edit_screen_pressed"
    const val PROFILE_FEEDBACK_SCREEN_PRESSED = "profile_feedback_screen_pressed"
    const val PROFILE_GENDER_SCREEN_PRESSED = "profile_gender_screen_pressed"
    const val PROFILE_SETTINGS_SCREEN_PRESSED = "profile_settings_screen_pressed"
    const val PROFILE_HELP_SCREEN_PRESSED = "profile_help_screen_pressed"
    const val PROFILE_USER_SCREEN_PRESSED = "profile_user_screen_pressed"

    // Filter Popup
    const val FILTER_HOT = "filter_hot_users"
    /**
     * Filter values use filter_ with no app_, unlike VIDEO_CHAT_FILTER_POPUP_BUTTON.
     */
    const val FILTER_MUTUAL = "filter_mutual_interests"

    //New Trial Popup
    const val NEW_TRIAL = "new_trial"


    //Share Popup
    const val SNAP_SHARE_PRESSED = "app_share_rating_popup_pressed"
    /**
     * This pair sits under app_share_rating_popup_, a different prefix from the app_rating_popup_
     * values above.
     */
    const val SNAP_SHARE_SHOWN = "app_share_rating_popup_shown"
    const val EMPTY_KASHA = "app_kasha_empty"

    //Private call
    const val DIALOG_UNLOCK_PRESSED = "dialogs_unlock_pressed"
    const val DIALOG_UNLOCK_BUTTON = "dialogs_unlock_button_pressed"

    //AudienceEvent
    const val FB_AUDIENCE_ADS_LOADED = "fb_audience_ads_loaded"
    const val FB_AUDIENCE_SHOWN = "fb_audience_ads_shown"
    const val FB_AUDIENCE_DISMISSED = "fb_audience_ads_dismissed"
    const val FB_AUDIENCE_CLICKED = "fb_audience_ads_clicked"
    const val FB_AUDIENCE_IMPRESSION = "fb_audience_ads_impression_logged"
    /**
     * This value lacks the ads segment that the other audience values have, so matching
     * fb_audience_ads_ misses load failures.
     */
    const val FB_AUDIENCE_FAILED_TO_LOAD = "fb_audience_failed_to_load"

    //deeplink
    const val MAIL_DEEPLINK_OPEN = "mail_deeplink_opened"
    const val MAIL_DEEPLINK_SUCCESS = "mail_deeplink_success"
    /**
     * Declared under the deeplink heading, but its value starts with finder_alert_.
     */
    const val FINDER_ALERT_SKIP_MATCH_SHOWN = "finder_alert_skip_match_shown"

    // Profile
    const val PROFILE_USER_VIEW = "profile_user_view_pressed"

    /**
     * These dialogs values have no app_ prefix, while DIALOG_PRESSED uses app_dialogs_.
     */
    const val DIALOG_LIMIT_SENT = "dialogs_limitmessage_sent"
    const val DIALOG_SCREEN_PRESSED = "dialogs_screen_pressed"
    const val DIALOG_SCREEN_SHOWN = "dialogs_screen_shown"
    const val DIALOG_THREAD_SCREEN_PRESSED = "dialogs_thread_screen_pressed"

    // Onboarding
    const val ONBOARDING_INTEREST_PRESSED = "onboarding_interest_screen_pressed"
    /**
     * A new key needs a value not already used. Otherwise it merges with an existing event, as
     * SIGN_UP_7 and SIGN_UP_COMPLETE do.
     */
    const val ONBOARDING_INTEREST_SHOWN = "onboarding_interest_screen_shown"


}
