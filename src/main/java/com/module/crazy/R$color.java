/*
 * Holds the integer resource identifiers for color resources, one public static final int per
 * color name. Code elsewhere passes one of these IDs to the Android resource system, for example
 * Resources.getColor, ContextCompat.getColor or a layout attribute, to get the real color or color
 * state list at runtime. The class has no methods and no mutable state, so there is no call order
 * to keep. The fields are compile-time constants, so javac copies their values into any class that
 * reads them. If a value here changes, every dependent class must be recompiled, or it keeps the
 * old number.
 */
package com.module.crazy;

/**
 * A final class with only static constant fields, so nothing is gained by making an instance or
 * subclass of it. Every value lies between 2131099649 and 2131100136, which is 0x7F060001 to
 * 0x7F0601E8. Under Android's resource ID layout, the top byte (0x7F) is the package, the next
 * byte (0x06) is the resource type, and the low 16 bits are the entry index, from 1 up to 488
 * here. The values rise in step with the declaration order but have gaps. Never compute one ID
 * from another by adding or subtracting.
 */
public final class R$color {
    /**
     * The abc_ entries come in pairs ending in _dark and _light. Each member of a pair has its own
     * ID, one apart here (2131099649 and 2131099650), and the caller chooses which one to resolve.
     * Nothing in this class picks the variant from the current theme.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
    public static final int abc_background_cache_hint_selector_material_light = 2131099650;
    public static final int abc_btn_colored_borderless_text_material = 2131099651;
    public static final int abc_btn_colored_text_material = 2131099652;
    public static final int abc_color_highlight_material = 2131099653;
    public static final int abc_decor_view_status_guard = 2131099654;
    public static final int abc_decor_view_status_guard_light = 2131099655;
    public static final int abc_hint_foreground_material_dark = 2131099656;
    public static final int abc_hint_foreground_material_light = 2131099657;
    public static final int abc_primary_text_disable_only_material_dark = 2131099658;
    public static final int abc_primary_text_disable_only_material_light = 2131099659;
    public static final int abc_primary_text_material_dark = 2131099660;
    public static final int abc_primary_text_material_light = 2131099661;
    /**
     * These four search URL text entries are separate resources with consecutive IDs 2131099662 to
     * 2131099665. Referring to the base name does not, by itself, pull in the normal, pressed or
     * selected variants.
     */
    public static final int abc_search_url_text = 2131099662;
    public static final int abc_search_url_text_normal = 2131099663;
    public static final int abc_search_url_text_pressed = 2131099664;
    public static final int abc_search_url_text_selected = 2131099665;
    public static final int abc_secondary_text_material_dark = 2131099666;
    public static final int abc_secondary_text_material_light = 2131099667;
    /**
     * The abc_tint_ IDs, like every field here, are only handles. Pass them to a resource lookup
     * rather than treating them as a packed ARGB value. A tint call that expects a color int will
     * accept one of these numbers without complaint and apply the wrong color, because both are
     * plain int.
     */
    public static final int abc_tint_btn_checkable = 2131099668;
    public static final int abc_tint_default = 2131099669;
    public static final int abc_tint_edittext = 2131099670;
    public static final int abc_tint_seek_thumb = 2131099671;
    public static final int abc_tint_spinner = 2131099672;
    public static final int abc_tint_switch_track = 2131099673;
    /**
     * The accent and androidx_core entries follow the same dark/light split as the abc_ block
     * above. Their IDs are adjacent (2131099674 and 2131099675), so a typo between the two names
     * compiles cleanly and shows only at runtime.
     */
    public static final int accent_material_dark = 2131099674;
    public static final int accent_material_light = 2131099675;
    public static final int androidx_core_ripple_material_light = 2131099676;
    public static final int androidx_core_secondary_text_default_material_light = 2131099677;
    /**
     * The answer_ entries whose suffix looks like a code are still only resource IDs. For example,
     * answer_363828 holds 2131099678, not any value its name might suggest. The color that is
     * actually drawn is whatever the resource table maps that ID to. Read it through the resource
     * system, and do not parse the field name to get a color.
     */
    public static final int answer_363828 = 2131099678;
    public static final int answer_3a3a3a = 2131099679;
    public static final int answer_5DC05C = 2131099680;
    public static final int answer_6B2005 = 2131099681;
    public static final int answer_767676 = 2131099682;
    public static final int answer_804111 = 2131099683;
    public static final int answer_89361C = 2131099684;
    public static final int answer_916724 = 2131099685;
    public static final int answer_923E0F = 2131099686;
    public static final int answer_E06F4A = 2131099687;
    public static final int answer_EAEAEA = 2131099688;
    public static final int answer_F33210 = 2131099689;
    public static final int answer_F3502D = 2131099690;
    public static final int answer_F4663F = 2131099691;
    public static final int answer_F7D655 = 2131099692;
    public static final int answer_FB884C = 2131099693;
    public static final int answer_FF9F38 = 2131099694;
    public static final int answer_FFAB11 = 2131099695;
    public static final int answer_FFD9B3 = 2131099696;
    public static final int answer_FFDB50 = 2131099697;
    public static final int answer_FFE2AB = 2131099698;
    public static final int answer_a94d2d = 2131099699;
    public static final int answer_afafaf = 2131099700;
    /**
     * The descriptive answer_ names run from 2131099701 to 2131099749 without a gap, each a
     * distinct resource. Several names differ only slightly, such as answer_dialog_50_bg,
     * answer_dialog_60_bg and answer_dialog_bg (2131099731, 2131099732, 2131099733). Mixing them
     * up changes the look without any compile error.
     */
    public static final int answer_all_right_hint = 2131099701;
    public static final int answer_bg_all_money = 2131099702;
    public static final int answer_bg_fc = 2131099703;
    public static final int answer_choose_btn_bg = 2131099704;
    public static final int answer_choose_btn_solid = 2131099705;
    public static final int answer_color_attention_content = 2131099706;
    public static final int answer_color_attention_hint = 2131099707;
    public static final int answer_color_ingots_title = 2131099708;
    public static final int answer_color_main_tab_bg = 2131099709;
    /**
     * Some names contain misspellings, such as cotent, revicer, bootom and deault. They must be
     * written exactly as declared, because callers and resource XML match the identifier character
     * for character. Correcting the spelling in one place only would break every other reference.
     */
    public static final int answer_color_new_user_dialog_btn_tv = 2131099710;
    public static final int answer_color_new_user_dialog_cotent = 2131099711;
    public static final int answer_color_new_user_dialog_hint = 2131099712;
    public static final int answer_color_new_user_dialog_title = 2131099713;
    public static final int answer_color_setting_background = 2131099714;
    public static final int answer_color_sign_btn = 2131099715;
    public static final int answer_color_sign_red_hint = 2131099716;
    public static final int answer_color_sign_unsign = 2131099717;
    public static final int answer_color_status_revicer = 2131099718;
    public static final int answer_color_store_black = 2131099719;
    public static final int answer_color_task_item_bg = 2131099720;
    public static final int answer_color_task_item_content_hint = 2131099721;
    public static final int answer_color_task_item_number = 2131099722;
    /**
     * The task_sign_dialog IDs, 2131099723 to 2131099729, cover several states of the same dialog
     * element. Each state is a separate resource, so code that switches appearance by state must
     * pick the matching field itself.
     */
    public static final int answer_color_task_sign_dialog_bootom_deault = 2131099723;
    public static final int answer_color_task_sign_dialog_current = 2131099724;
    public static final int answer_color_task_sign_dialog_deault = 2131099725;
    public static final int answer_color_task_sign_dialog_hint = 2131099726;
    public static final int answer_color_task_sign_dialog_money = 2131099727;
    public static final int answer_color_task_sign_dialog_signed = 2131099728;
    public static final int answer_color_task_sign_dialog_white_signed = 2131099729;
    public static final int answer_color_withdrawal_hint = 2131099730;
    public static final int answer_dialog_50_bg = 2131099731;
    public static final int answer_dialog_60_bg = 2131099732;
    public static final int answer_dialog_bg = 2131099733;
    public static final int answer_e29041 = 2131099734;
    public static final int answer_e40020 = 2131099735;
    public static final int answer_egg_progess_bg_E5D1AD = 2131099736;
    public static final int answer_f4963f = 2131099737;
    public static final int answer_f9b66d = 2131099738;
    public static final int answer_f9f6f1 = 2131099739;
    public static final int answer_fdf5d0 = 2131099740;
    public static final int answer_fe5c26 = 2131099741;
    public static final int answer_feed_edit = 2131099742;
    public static final int answer_feffb3 = 2131099743;
    public static final int answer_ff5324 = 2131099744;
    public static final int answer_ffffc8 = 2131099745;
    public static final int answer_hint_color = 2131099746;
    public static final int answer_no_network_hint = 2131099747;
    public static final int answer_progress_bg = 2131099748;
    public static final int answer_progress_color = 2131099749;
    /**
     * This prefixed block shares the integer range with the app's own colors. Values 2131099750 to
     * 2131099792 are consecutive, so nothing in the ID marks which module a color belongs to. Only
     * the name tells them apart.
     */
    public static final int anythink_black_alpha_50 = 2131099750;
    public static final int anythink_cm_feedback_dialog_chice_bg_pressed = 2131099751;
    public static final int anythink_cm_feedback_rb_text_color_color_list = 2131099752;
    /**
     * Names such as _color_40000000 and _color_ff000000 look like literal color codes but, like
     * every field here, are IDs (2131099753 and 2131099760). They have to be resolved before
     * drawing.
     */
    public static final int anythink_color_40000000 = 2131099753;
    public static final int anythink_color_73000000 = 2131099754;
    public static final int anythink_color_999999 = 2131099755;
    public static final int anythink_color__confirm_dialog_continue = 2131099756;
    public static final int anythink_color_cccccc = 2131099757;
    public static final int anythink_color_confirm_dialog_line = 2131099758;
    public static final int anythink_color_d9ffffff = 2131099759;
    public static final int anythink_color_ff000000 = 2131099760;
    public static final int anythink_color_spread = 2131099761;
    public static final int anythink_common_white = 2131099762;
    public static final int anythink_confirm_dialog_0244e5 = 2131099763;
    public static final int anythink_confirm_dialog_cccccc = 2131099764;
    public static final int anythink_confirm_dialog_d8d8d8 = 2131099765;
    public static final int anythink_confirm_dialog_d9000000 = 2131099766;
    public static final int anythink_dailog_background_color = 2131099767;
    public static final int anythink_reward_black = 2131099768;
    public static final int anythink_reward_cta_bg = 2131099769;
    public static final int anythink_reward_desc_textcolor = 2131099770;
    public static final int anythink_reward_endcard_hor_bg = 2131099771;
    public static final int anythink_reward_endcard_land_bg = 2131099772;
    public static final int anythink_reward_endcard_line_bg = 2131099773;
    public static final int anythink_reward_endcard_vast_bg = 2131099774;
    public static final int anythink_reward_kiloo_background = 2131099775;
    public static final int anythink_reward_minicard_bg = 2131099776;
    public static final int anythink_reward_six_black_transparent = 2131099777;
    public static final int anythink_reward_title_textcolor = 2131099778;
    public static final int anythink_reward_white = 2131099779;
    public static final int anythink_splash_background_color = 2131099780;
    public static final int anythink_splash_count_time_skip_text_color = 2131099781;
    public static final int anythink_splash_cta_color_single = 2131099782;
    public static final int anythink_video_common_alertview_bg = 2131099783;
    /**
     * The alertview button entries come in _default and _pressed pairs with adjacent IDs. For the
     * cancel button these are 2131099784 and 2131099785, and for confirm 2131099787 and
     * 2131099788. Any state switching between them is done by the caller or by a resource
     * selector, not by this class.
     */
    public static final int anythink_video_common_alertview_cancel_button_bg_default = 2131099784;
    public static final int anythink_video_common_alertview_cancel_button_bg_pressed = 2131099785;
    public static final int anythink_video_common_alertview_cancel_button_textcolor = 2131099786;
    public static final int anythink_video_common_alertview_confirm_button_bg_default = 2131099787;
    public static final int anythink_video_common_alertview_confirm_button_bg_pressed = 2131099788;
    public static final int anythink_video_common_alertview_confirm_button_textcolor = 2131099789;
    public static final int anythink_video_common_alertview_content_textcolor = 2131099790;
    public static final int anythink_video_common_alertview_feedback_rb_bg = 2131099791;
    public static final int anythink_video_common_alertview_title_textcolor = 2131099792;
    /**
     * The value jumps from 2131099792 in the entry just above to 2131099795 here. This gap is one
     * example of why IDs cannot be found by arithmetic from a neighbor.
     */
    public static final int background_floating_material_dark = 2131099795;
    public static final int background_floating_material_light = 2131099796;
    public static final int background_material_dark = 2131099797;
    public static final int background_material_light = 2131099798;
    /**
     * black (2131099799), color_black (2131099827) and text_black_color (2131100106) are three
     * different IDs. Their similar names do not make them the same resource, and changing the
     * color behind one leaves the others as they are.
     */
    public static final int black = 2131099799;
    /**
     * Ends in _selector but is declared like every other field, as a plain int. Whether the
     * resource behind it is a single color or a state list cannot be read from here. A caller that
     * needs every state should resolve it as a state list.
     */
    public static final int bnav_setting_btn_text_selector = 2131099801;
    public static final int bright_foreground_disabled_material_dark = 2131099802;
    public static final int bright_foreground_disabled_material_light = 2131099803;
    public static final int bright_foreground_inverse_material_dark = 2131099804;
    public static final int bright_foreground_inverse_material_light = 2131099805;
    public static final int bright_foreground_material_dark = 2131099806;
    public static final int bright_foreground_material_light = 2131099807;
    public static final int button_material_dark = 2131099809;
    public static final int button_material_light = 2131099810;
    /**
     * The cardview background and shadow IDs, 2131099811 to 2131099814, are consecutive. The
     * shadow pair is declared end first and start second (2131099813, 2131099814) because the
     * values follow name order, not drawing order.
     */
    public static final int cardview_dark_background = 2131099811;
    public static final int cardview_light_background = 2131099812;
    public static final int cardview_shadow_end_color = 2131099813;
    public static final int cardview_shadow_start_color = 2131099814;
    public static final int checkbox_themeable_attribute_color = 2131099815;
    public static final int clear_item_text_color = 2131099816;
    /**
     * colorAccent is 2131099817 and colorPrimary is 2131099820, with nothing in between. Names in
     * camel case sort before the underscore names below, because uppercase letters come before the
     * underscore in character order.
     */
    public static final int colorAccent = 2131099817;
    public static final int colorPrimary = 2131099820;
    public static final int colorPrimaryDark = 2131099821;
    public static final int colorTransparentWhite = 2131099822;
    public static final int colorWhite = 2131099823;
    /**
     * The color_ block overlaps in meaning with colorPrimary and similar names: color_primary
     * (2131099828) and colorPrimary (2131099820) are separate entries. Make sure a change targets
     * the ID the layout or code actually uses.
     */
    public static final int color_FC7163 = 2131099824;
    public static final int color_FE9E51 = 2131099825;
    public static final int color_black = 2131099827;
    public static final int color_primary = 2131099828;
    public static final int color_primary2 = 2131099829;
    public static final int color_primary_dark = 2131099830;
    public static final int color_speed_detail_bg = 2131099831;
    public static final int color_splash_bg = 2131099832;
    public static final int color_transparent = 2131099833;
    public static final int color_white = 2131099834;
    /**
     * The design_dark_default_ and design_default_ groups mirror each other name for name, running
     * from 2131099837 to 2131099849 and from 2131099850 to 2131099862. A role in one group is 13
     * IDs away from the same role in the other, but that spacing holds only while both groups stay
     * complete. Do not rely on it.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099835;
    public static final int design_box_stroke_color = 2131099836;
    public static final int design_dark_default_color_background = 2131099837;
    public static final int design_dark_default_color_error = 2131099838;
    public static final int design_dark_default_color_on_background = 2131099839;
    public static final int design_dark_default_color_on_error = 2131099840;
    public static final int design_dark_default_color_on_primary = 2131099841;
    public static final int design_dark_default_color_on_secondary = 2131099842;
    public static final int design_dark_default_color_on_surface = 2131099843;
    public static final int design_dark_default_color_primary = 2131099844;
    public static final int design_dark_default_color_primary_dark = 2131099845;
    public static final int design_dark_default_color_primary_variant = 2131099846;
    public static final int design_dark_default_color_secondary = 2131099847;
    public static final int design_dark_default_color_secondary_variant = 2131099848;
    public static final int design_dark_default_color_surface = 2131099849;
    public static final int design_default_color_background = 2131099850;
    public static final int design_default_color_error = 2131099851;
    public static final int design_default_color_on_background = 2131099852;
    public static final int design_default_color_on_error = 2131099853;
    public static final int design_default_color_on_primary = 2131099854;
    public static final int design_default_color_on_secondary = 2131099855;
    public static final int design_default_color_on_surface = 2131099856;
    public static final int design_default_color_primary = 2131099857;
    public static final int design_default_color_primary_dark = 2131099858;
    public static final int design_default_color_primary_variant = 2131099859;
    public static final int design_default_color_secondary = 2131099860;
    public static final int design_default_color_secondary_variant = 2131099861;
    public static final int design_default_color_surface = 2131099862;
    public static final int design_error = 2131099863;
    /**
     * The fab shadow and stroke IDs run in name order, so end, mid and start (2131099864 to
     * 2131099866) are not in gradient order. Read each one by name.
     */
    public static final int design_fab_shadow_end_color = 2131099864;
    public static final int design_fab_shadow_mid_color = 2131099865;
    public static final int design_fab_shadow_start_color = 2131099866;
    public static final int design_fab_stroke_end_inner_color = 2131099867;
    public static final int design_fab_stroke_end_outer_color = 2131099868;
    public static final int design_fab_stroke_top_inner_color = 2131099869;
    public static final int design_fab_stroke_top_outer_color = 2131099870;
    public static final int design_icon_tint = 2131099871;
    public static final int design_snackbar_background_color = 2131099872;
    /**
     * The dim_ and error_ pairs keep the dark/light scheme. The skip from 2131099877 to 2131099879
     * is another gap in the sequence.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099874;
    public static final int dim_foreground_disabled_material_light = 2131099875;
    public static final int dim_foreground_material_dark = 2131099876;
    public static final int dim_foreground_material_light = 2131099877;
    public static final int error_color_material_dark = 2131099879;
    public static final int error_color_material_light = 2131099880;
    public static final int foreground_material_dark = 2131099883;
    public static final int foreground_material_light = 2131099884;
    public static final int highlighted_text_material_dark = 2131099885;
    public static final int highlighted_text_material_light = 2131099886;
    /**
     * This prefixed block runs from 2131099893 to 2131099921. Names such as ksad_99_black and
     * ksad_black_alpha50 read like opacity levels, but each field holds only an ID. Any
     * transparency comes from the resource it points to, not from this number.
     */
    public static final int ksad_88_white = 2131099893;
    public static final int ksad_99_black = 2131099894;
    public static final int ksad_99_white = 2131099895;
    public static final int ksad_black_6c = 2131099896;
    public static final int ksad_black_alpha100 = 2131099897;
    public static final int ksad_black_alpha20 = 2131099898;
    public static final int ksad_black_alpha50 = 2131099899;
    public static final int ksad_default_dialog_bg_color = 2131099900;
    public static final int ksad_default_privacy_link_color = 2131099901;
    public static final int ksad_gray_9c = 2131099902;
    public static final int ksad_jinniu_end_origin_color = 2131099903;
    public static final int ksad_no_title_common_dialog_negativebtn_color = 2131099904;
    public static final int ksad_no_title_common_dialog_positivebtn_color = 2131099905;
    /**
     * The play_again text and background entries have separate horizontal variants with their own
     * IDs, for example 2131099906 and 2131099907. Code that lays out in a different orientation
     * must choose the matching field explicitly.
     */
    public static final int ksad_play_again_desc_text_color = 2131099906;
    public static final int ksad_play_again_desc_text_color_horizontal = 2131099907;
    public static final int ksad_play_again_horizontal_bg = 2131099908;
    public static final int ksad_play_again_horizontal_bg_light = 2131099909;
    public static final int ksad_play_again_title_text_color = 2131099910;
    public static final int ksad_play_again_title_text_color_horizontal = 2131099911;
    public static final int ksad_playable_pre_tips_icon_bg = 2131099912;
    public static final int ksad_reward_main_color = 2131099913;
    public static final int ksad_reward_original_price = 2131099914;
    public static final int ksad_reward_undone_color = 2131099915;
    public static final int ksad_secondary_btn_color = 2131099916;
    public static final int ksad_shake_icon_bg_start_color = 2131099917;
    public static final int ksad_text_black_222 = 2131099918;
    public static final int ksad_translucent = 2131099919;
    public static final int ksad_white = 2131099920;
    public static final int ksad_white_alpha_20 = 2131099921;
    /**
     * After the prefixed block ends at 2131099921, the next value is 2131099925, another gap.
     * main_bottom_item_color is the only entry in its name group.
     */
    public static final int main_bottom_item_color = 2131099925;
    /**
     * The material_ grey and teal entries sort by text, not by number, so material_grey_50
     * (2131099934) comes after material_grey_300 (2131099933). Find a shade by its exact name, not
     * by its place in the list.
     */
    public static final int material_blue_grey_800 = 2131099926;
    public static final int material_blue_grey_900 = 2131099927;
    public static final int material_blue_grey_950 = 2131099928;
    public static final int material_cursor_color = 2131099929;
    public static final int material_deep_teal_200 = 2131099930;
    public static final int material_deep_teal_500 = 2131099931;
    public static final int material_grey_100 = 2131099932;
    public static final int material_grey_300 = 2131099933;
    public static final int material_grey_50 = 2131099934;
    public static final int material_grey_600 = 2131099935;
    public static final int material_grey_800 = 2131099936;
    public static final int material_grey_850 = 2131099937;
    public static final int material_grey_900 = 2131099938;
    /**
     * The on_background, on_primary and on_surface entries each come in disabled,
     * emphasis_high_type and emphasis_medium forms. The three sets hold consecutive IDs,
     * 2131099939 to 2131099947, so a wrong suffix still compiles to a real but different resource.
     */
    public static final int material_on_background_disabled = 2131099939;
    public static final int material_on_background_emphasis_high_type = 2131099940;
    public static final int material_on_background_emphasis_medium = 2131099941;
    public static final int material_on_primary_disabled = 2131099942;
    public static final int material_on_primary_emphasis_high_type = 2131099943;
    public static final int material_on_primary_emphasis_medium = 2131099944;
    public static final int material_on_surface_disabled = 2131099945;
    public static final int material_on_surface_emphasis_high_type = 2131099946;
    public static final int material_on_surface_emphasis_medium = 2131099947;
    public static final int material_on_surface_stroke = 2131099948;
    public static final int material_slider_active_tick_marks_color = 2131099949;
    public static final int material_slider_active_track_color = 2131099950;
    public static final int material_slider_halo_color = 2131099951;
    public static final int material_slider_inactive_tick_marks_color = 2131099952;
    public static final int material_slider_inactive_track_color = 2131099953;
    public static final int material_slider_thumb_color = 2131099954;
    public static final int material_timepicker_button_background = 2131099955;
    public static final int material_timepicker_button_stroke = 2131099956;
    public static final int material_timepicker_clock_text_color = 2131099957;
    public static final int material_timepicker_clockface = 2131099958;
    public static final int material_timepicker_modebutton_tint = 2131099959;
    /**
     * This prefixed block repeats many suffixes of the earlier prefixed block, such as
     * reward_black, reward_cta_bg and video_common_alertview_bg, but under its own IDs. For
     * example, reward_black is 2131099768 there and 2131099986 here. Changing the resource behind
     * one does not affect the other.
     */
    public static final int mbridge_black_alpha_50 = 2131099960;
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131099961;
    public static final int mbridge_cm_feedback_rb_text_color_color_list = 2131099962;
    public static final int mbridge_color_999999 = 2131099963;
    public static final int mbridge_color_cc000000 = 2131099964;
    public static final int mbridge_common_white = 2131099965;
    /**
     * The cpb_ color entries and the three _state_selector entries sit together by name. They are
     * all plain int here and must be resolved through the resource system before use.
     */
    public static final int mbridge_cpb_blue = 2131099966;
    public static final int mbridge_cpb_blue_dark = 2131099967;
    public static final int mbridge_cpb_complete_state_selector = 2131099968;
    public static final int mbridge_cpb_error_state_selector = 2131099969;
    public static final int mbridge_cpb_green = 2131099970;
    public static final int mbridge_cpb_green_dark = 2131099971;
    public static final int mbridge_cpb_grey = 2131099972;
    public static final int mbridge_cpb_idle_state_selector = 2131099973;
    public static final int mbridge_cpb_red = 2131099974;
    public static final int mbridge_cpb_red_dark = 2131099975;
    public static final int mbridge_cpb_white = 2131099976;
    public static final int mbridge_interstitial_black = 2131099977;
    public static final int mbridge_interstitial_white = 2131099978;
    public static final int mbridge_more_offer_list_bg = 2131099979;
    public static final int mbridge_nativex_cta_txt_nor = 2131099980;
    public static final int mbridge_nativex_cta_txt_pre = 2131099981;
    public static final int mbridge_nativex_land_cta_bg_nor = 2131099982;
    public static final int mbridge_nativex_por_cta_bg_nor = 2131099983;
    public static final int mbridge_nativex_por_cta_bg_pre = 2131099984;
    public static final int mbridge_nativex_sound_bg = 2131099985;
    public static final int mbridge_reward_black = 2131099986;
    public static final int mbridge_reward_cta_bg = 2131099987;
    public static final int mbridge_reward_desc_textcolor = 2131099988;
    public static final int mbridge_reward_endcard_hor_bg = 2131099989;
    public static final int mbridge_reward_endcard_land_bg = 2131099990;
    public static final int mbridge_reward_endcard_line_bg = 2131099991;
    public static final int mbridge_reward_endcard_vast_bg = 2131099992;
    public static final int mbridge_reward_kiloo_background = 2131099993;
    public static final int mbridge_reward_layer_text_bg = 2131099994;
    public static final int mbridge_reward_minicard_bg = 2131099995;
    public static final int mbridge_reward_six_black_transparent = 2131099996;
    /**
     * transparent, transparent1 and transparent2 are three distinct IDs, 2131099996 to 2131099998.
     * The numeric suffix is part of the name and does not give an ordering or strength.
     */
    public static final int mbridge_reward_six_black_transparent1 = 2131099997;
    public static final int mbridge_reward_six_black_transparent2 = 2131099998;
    public static final int mbridge_reward_title_textcolor = 2131099999;
    /**
     * mbridge_reward_white is 2131100000, which is 0x7F0601A0. The values cross into five more
     * decimal digits here but stay inside the same 0x7F06 type range.
     */
    public static final int mbridge_reward_white = 2131100000;
    public static final int mbridge_splash_count_time_skip_text_color = 2131100001;
    public static final int mbridge_video_common_alertview_bg = 2131100002;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131100003;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131100004;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131100005;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131100006;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131100007;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131100008;
    public static final int mbridge_video_common_alertview_content_textcolor = 2131100009;
    public static final int mbridge_video_common_alertview_feedback_rb_bg = 2131100010;
    public static final int mbridge_video_common_alertview_title_textcolor = 2131100011;
    /**
     * The mtrl_ entries run from 2131100012 to 2131100062 with no gap. Many of them end in
     * _selector or _tint, or are ripple colors, and none of this shows in the int. Callers resolve
     * each according to how the resource is defined.
     */
    public static final int mtrl_btn_bg_color_selector = 2131100012;
    public static final int mtrl_btn_ripple_color = 2131100013;
    public static final int mtrl_btn_stroke_color_selector = 2131100014;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100015;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100016;
    public static final int mtrl_btn_text_color_disabled = 2131100017;
    public static final int mtrl_btn_text_color_selector = 2131100018;
    public static final int mtrl_btn_transparent_bg_color = 2131100019;
    public static final int mtrl_calendar_item_stroke_color = 2131100020;
    public static final int mtrl_calendar_selected_range = 2131100021;
    public static final int mtrl_card_view_foreground = 2131100022;
    public static final int mtrl_card_view_ripple = 2131100023;
    public static final int mtrl_chip_background_color = 2131100024;
    public static final int mtrl_chip_close_icon_tint = 2131100025;
    public static final int mtrl_chip_surface_color = 2131100026;
    public static final int mtrl_chip_text_color = 2131100027;
    public static final int mtrl_choice_chip_background_color = 2131100028;
    public static final int mtrl_choice_chip_ripple_color = 2131100029;
    public static final int mtrl_choice_chip_text_color = 2131100030;
    public static final int mtrl_error = 2131100031;
    public static final int mtrl_fab_bg_color_selector = 2131100032;
    public static final int mtrl_fab_icon_text_color_selector = 2131100033;
    public static final int mtrl_fab_ripple_color = 2131100034;
    public static final int mtrl_filled_background_color = 2131100035;
    public static final int mtrl_filled_icon_tint = 2131100036;
    public static final int mtrl_filled_stroke_color = 2131100037;
    public static final int mtrl_indicator_text_color = 2131100038;
    /**
     * The navigation bar item tint and ripple entries each have a colored variant with its own ID,
     * for example 2131100041 plain and 2131100039 colored. The variant is chosen by naming the
     * field, not by a flag.
     */
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100039;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100040;
    public static final int mtrl_navigation_bar_item_tint = 2131100041;
    public static final int mtrl_navigation_bar_ripple_color = 2131100042;
    public static final int mtrl_navigation_item_background_color = 2131100043;
    public static final int mtrl_navigation_item_icon_tint = 2131100044;
    public static final int mtrl_navigation_item_text_color = 2131100045;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100046;
    public static final int mtrl_on_surface_ripple_color = 2131100047;
    public static final int mtrl_outlined_icon_tint = 2131100048;
    public static final int mtrl_outlined_stroke_color = 2131100049;
    public static final int mtrl_popupmenu_overlay_color = 2131100050;
    public static final int mtrl_scrim_color = 2131100051;
    public static final int mtrl_tabs_colored_ripple_color = 2131100052;
    public static final int mtrl_tabs_icon_color_selector = 2131100053;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100054;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100055;
    public static final int mtrl_tabs_ripple_color = 2131100056;
    public static final int mtrl_text_btn_text_color_selector = 2131100057;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100058;
    public static final int mtrl_textinput_disabled_color = 2131100059;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100060;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100061;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100062;
    /**
     * The notification entries, 2131100063 to 2131100065, are followed by a skip to 2131100067
     * before the permissionx group. This is another place where neighbors are not one apart.
     */
    public static final int notification_action_color_filter = 2131100063;
    public static final int notification_icon_bg_color = 2131100064;
    public static final int notification_material_background_media_default_color = 2131100065;
    /**
     * The permissionx entries are four consecutive IDs, 2131100067 to 2131100070. Like all others,
     * they are only valid with the resources packaged with these same constants.
     */
    public static final int permissionx_default_dialog_bg = 2131100067;
    public static final int permissionx_split_line = 2131100068;
    public static final int permissionx_text_color = 2131100069;
    public static final int permissionx_tint_color = 2131100070;
    /**
     * The primary_ and secondary_ text entries come in default and disabled forms, each with dark
     * and light variants, making four IDs per role. For example, primary text runs from 2131100075
     * to 2131100078.
     */
    public static final int primary_dark_material_dark = 2131100071;
    public static final int primary_dark_material_light = 2131100072;
    public static final int primary_material_dark = 2131100073;
    public static final int primary_material_light = 2131100074;
    public static final int primary_text_default_material_dark = 2131100075;
    public static final int primary_text_default_material_light = 2131100076;
    public static final int primary_text_disabled_material_dark = 2131100077;
    public static final int primary_text_disabled_material_light = 2131100078;
    /**
     * purple_ and teal_ names use numeric suffixes such as 200, 500 and 700 as part of the
     * identifier. The fields themselves are IDs 2131100079 to 2131100081 and 2131100102 to
     * 2131100103.
     */
    public static final int purple_200 = 2131100079;
    public static final int purple_500 = 2131100080;
    public static final int purple_700 = 2131100081;
    public static final int radiobutton_themeable_attribute_color = 2131100082;
    /**
     * The jump from 2131100082 to 2131100088 is the widest gap in this class. The ripple,
     * switch_thumb and text entries that follow keep increasing but are not at fixed distances
     * from earlier ones.
     */
    public static final int ripple_material_dark = 2131100088;
    public static final int ripple_material_light = 2131100089;
    public static final int secondary_text_default_material_dark = 2131100090;
    public static final int secondary_text_default_material_light = 2131100091;
    public static final int secondary_text_disabled_material_dark = 2131100092;
    public static final int secondary_text_disabled_material_light = 2131100093;
    public static final int switch_thumb_disabled_material_dark = 2131100096;
    public static final int switch_thumb_disabled_material_light = 2131100097;
    public static final int switch_thumb_material_dark = 2131100098;
    public static final int switch_thumb_material_light = 2131100099;
    public static final int switch_thumb_normal_material_dark = 2131100100;
    public static final int switch_thumb_normal_material_light = 2131100101;
    public static final int teal_200 = 2131100102;
    public static final int teal_700 = 2131100103;
    public static final int test_mtrl_calendar_day = 2131100104;
    public static final int test_mtrl_calendar_day_selected = 2131100105;
    /**
     * The text_ names include near duplicates such as text_black_color_33 (2131100108) and
     * text_color_black_33 (2131100110). They are separate resources, so match the exact name
     * already used by the layout or code being changed.
     */
    public static final int text_black_color = 2131100106;
    public static final int text_black_color_22 = 2131100107;
    public static final int text_black_color_33 = 2131100108;
    public static final int text_color = 2131100109;
    public static final int text_color_black_33 = 2131100110;
    public static final int text_color_gray_99 = 2131100111;
    public static final int text_gray_color = 2131100112;
    public static final int text_gray_color66 = 2131100113;
    public static final int text_gray_color99 = 2131100114;
    public static final int text_hint_color = 2131100115;
    public static final int text_hint_color_aaaa = 2131100116;
    /**
     * The tooltip entries have dark and light variants like the abc_ pairs. The tt_ entries that
     * follow have short suffixes such as s1 and s13. Those suffixes are opaque parts of the name,
     * sorted as text, so s13 and s18 come before s4.
     */
    public static final int tooltip_background_dark = 2131100117;
    public static final int tooltip_background_light = 2131100118;
    public static final int tt_appdownloader_notification_material_background_color = 2131100119;
    public static final int tt_appdownloader_notification_title_color = 2131100120;
    public static final int tt_appdownloader_s1 = 2131100121;
    public static final int tt_appdownloader_s13 = 2131100122;
    public static final int tt_appdownloader_s18 = 2131100123;
    public static final int tt_appdownloader_s4 = 2131100124;
    public static final int tt_appdownloader_s8 = 2131100125;
    public static final int ttdownloader_transparent = 2131100126;
    /**
     * The values skip from 2131100126 to 2131100131 and then to 2131100134. The last three fields
     * are far apart, so no ID here can be found from its neighbor.
     */
    public static final int video_red_hint_red = 2131100131;
    /**
     * white (2131100134) is a separate resource from colorWhite (2131099823), color_white
     * (2131099834) and the prefixed white entries above. Changing one leaves the others unchanged.
     */
    public static final int white = 2131100134;
    /**
     * window_bg is the highest value at 2131100136, which is entry 488 in the 0x7F06 range. A new
     * color added by name sorting would not necessarily get a higher value, so do not treat this
     * as a maximum.
     */
    public static final int window_bg = 2131100136;
}
