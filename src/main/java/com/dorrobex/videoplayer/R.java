package com.dorrobex.videoplayer;

public final class R {
    public static final class attr {
        public static final int font = 2130771983;
        public static final int fontProviderAuthority = 2130771976;
        public static final int fontProviderCerts = 2130771979;
        public static final int fontProviderFetchStrategy = 2130771980;
        public static final int fontProviderFetchTimeout = 2130771981;
        public static final int fontProviderPackage = 2130771977;
        public static final int fontProviderQuery = 2130771978;
        public static final int fontStyle = 2130771982;
        public static final int fontWeight = 2130771984;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131230720;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131427328;
        public static final int notification_icon_bg_color = 2131427398;
        public static final int notification_material_background_media_default_color = 2131427399;
        public static final int primary_text_default_material_dark = 2131427400;
        public static final int ripple_material_light = 2131427401;
        public static final int secondary_text_default_material_dark = 2131427402;
        public static final int secondary_text_default_material_light = 2131427403;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131296271;
        public static final int compat_button_inset_vertical_material = 2131296272;
        public static final int compat_button_padding_horizontal_material = 2131296273;
        public static final int compat_button_padding_vertical_material = 2131296274;
        public static final int compat_control_corner_material = 2131296275;
        public static final int notification_action_icon_size = 2131296297;
        public static final int notification_action_text_size = 2131296298;
        public static final int notification_big_circle_margin = 2131296299;
        public static final int notification_content_margin_start = 2131296260;
        public static final int notification_large_icon_height = 2131296300;
        public static final int notification_large_icon_width = 2131296301;
        public static final int notification_main_column_padding_top = 2131296261;
        public static final int notification_media_narrow_margin = 2131296262;
        public static final int notification_right_icon_size = 2131296302;
        public static final int notification_right_side_padding_top = 2131296259;
        public static final int notification_small_icon_background_padding = 2131296303;
        public static final int notification_small_icon_size_as_large = 2131296304;
        public static final int notification_subtext_size = 2131296305;
        public static final int notification_top_pad = 2131296306;
        public static final int notification_top_pad_large_text = 2131296307;
    }

    public static final class drawable {
        public static final int ic_launcher = 2130837535;
        public static final int mo_video_player_back = 2130837600;
        public static final int mo_video_player_light_big = 2130837601;
        public static final int mo_video_player_light_small = 2130837602;
        public static final int mo_video_player_next = 2130837603;
        public static final int mo_video_player_pause = 2130837604;
        public static final int mo_video_player_play = 2130837605;
        public static final int mo_video_player_set = 2130837606;
        public static final int mo_video_player_shape = 2130837607;
        public static final int mo_video_player_slider = 2130837608;
        public static final int mo_video_player_touch_backward = 2130837609;
        public static final int mo_video_player_touch_forward = 2130837610;
        public static final int mo_video_player_touch_light = 2130837611;
        public static final int mo_video_player_touch_volumn = 2130837612;
        public static final int mo_video_player_volumn_big = 2130837613;
        public static final int mo_video_player_volumn_small = 2130837614;
        public static final int mo_videoplayer_cancel_fullscreen = 2130837615;
        public static final int mo_videoplayer_fullscreen = 2130837616;
        public static final int notification_action_background = 2130837787;
        public static final int notification_bg = 2130837788;
        public static final int notification_bg_low = 2130837789;
        public static final int notification_bg_low_normal = 2130837790;
        public static final int notification_bg_low_pressed = 2130837791;
        public static final int notification_bg_normal = 2130837792;
        public static final int notification_bg_normal_pressed = 2130837793;
        public static final int notification_icon_background = 2130837794;
        public static final int notification_template_icon_bg = 2130837807;
        public static final int notification_template_icon_low_bg = 2130837808;
        public static final int notification_tile_bg = 2130837795;
        public static final int notify_panel_notification_icon_bg = 2130837796;
        public static final int uz_icon = 2130837803;
        public static final int uz_splash_bg = 2130837805;
    }

    public static final class id {
        public static final int action0 = 2131493228;
        public static final int action_container = 2131493225;
        public static final int action_divider = 2131493232;
        public static final int action_image = 2131493226;
        public static final int action_text = 2131493227;
        public static final int actions = 2131493241;
        public static final int async = 2131492879;
        public static final int blocking = 2131492880;
        public static final int cancel_action = 2131493229;
        public static final int centerPlayBtn = 2131493107;
        public static final int center_process = 2131493098;
        public static final int checkbox = 2131493187;
        public static final int chronometer = 2131493237;
        public static final int content_container = 2131493260;
        public static final int customBtnLayout = 2131493106;
        public static final int end_padder = 2131493244;
        public static final int forever = 2131492881;
        public static final int icon = 2131493239;
        public static final int icon_group = 2131493242;
        public static final int image = 2131493023;
        public static final int info = 2131493238;
        public static final int italic = 2131492882;
        public static final int left_process = 2131493099;
        public static final int light_layout = 2131493092;
        public static final int light_seekBar = 2131493094;
        public static final int line1 = 2131492873;
        public static final int line3 = 2131492874;
        public static final int max_light = 2131493095;
        public static final int max_volume = 2131493091;
        public static final int media_actions = 2131493231;
        public static final int min_light = 2131493093;
        public static final int min_volume = 2131493089;
        public static final int mo_video_player_seekBar = 2131493085;
        public static final int normal = 2131492883;
        public static final int notch_container = 2131493259;
        public static final int notification_background = 2131493240;
        public static final int notification_main_column = 2131493234;
        public static final int notification_main_column_container = 2131493233;
        public static final int process_icon = 2131493097;
        public static final int relayout_all = 2131493105;
        public static final int right_icon = 2131493243;
        public static final int right_process = 2131493100;
        public static final int right_side = 2131493235;
        public static final int status_bar_latest_event_content = 2131493230;
        public static final int text = 2131492875;
        public static final int text2 = 2131492876;
        public static final int time = 2131493236;
        public static final int title = 2131492877;
        public static final int touch_light_seekBar = 2131493102;
        public static final int touch_volumn_seekBar = 2131493104;
        public static final int video_player_back = 2131493077;
        public static final int video_player_currentTime = 2131493083;
        public static final int video_player_foot = 2131493080;
        public static final int video_player_fullscreen = 2131493086;
        public static final int video_player_head = 2131493076;
        public static final int video_player_img = 2131493074;
        public static final int video_player_light_layout = 2131493101;
        public static final int video_player_more = 2131493087;
        public static final int video_player_next = 2131493082;
        public static final int video_player_playOrPause = 2131493081;
        public static final int video_player_process_layout = 2131493096;
        public static final int video_player_progress = 2131493075;
        public static final int video_player_set = 2131493079;
        public static final int video_player_time = 2131493084;
        public static final int video_player_title = 2131493078;
        public static final int video_player_videoView = 2131493073;
        public static final int video_player_volumn_layout = 2131493103;
        public static final int volume_layout = 2131493088;
        public static final int volume_seekBar = 2131493090;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131558400;
        public static final int status_bar_notification_info_maxnum = 2131558401;
    }

    public static final class layout {
        public static final int mo_video_player_layout = 2130903100;
        public static final int mo_video_player_layout_v1 = 2130903101;
        public static final int notification_action = 2130903142;
        public static final int notification_action_tombstone = 2130903143;
        public static final int notification_media_action = 2130903144;
        public static final int notification_media_cancel_action = 2130903145;
        public static final int notification_template_big_media = 2130903146;
        public static final int notification_template_big_media_custom = 2130903147;
        public static final int notification_template_big_media_narrow = 2130903148;
        public static final int notification_template_big_media_narrow_custom = 2130903149;
        public static final int notification_template_custom_big = 2130903150;
        public static final int notification_template_icon_group = 2130903151;
        public static final int notification_template_lines_media = 2130903152;
        public static final int notification_template_media = 2130903153;
        public static final int notification_template_media_custom = 2130903154;
        public static final int notification_template_part_chronometer = 2130903155;
        public static final int notification_template_part_time = 2130903156;
        public static final int videoplayer_activity_base = 2130903168;
    }

    public static final class string {
        public static final int app_name = 2131165261;
        public static final int status_bar_notification_info_overflow = 2131165184;
    }

    public static final class style {
        public static final int AppTheme = 2131361803;
        public static final int TextAppearance_Compat_Notification = 2131361793;
        public static final int TextAppearance_Compat_Notification_Info = 2131361794;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131361795;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131361840;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131361841;
        public static final int TextAppearance_Compat_Notification_Media = 2131361796;
        public static final int TextAppearance_Compat_Notification_Time = 2131361797;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131361798;
        public static final int TextAppearance_Compat_Notification_Title = 2131361799;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131361800;
        public static final int Widget_Compat_NotificationActionContainer = 2131361801;
        public static final int Widget_Compat_NotificationActionText = 2131361802;
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[]{2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981};
        public static final int FontFamilyFont_font = 1;
        public static final int FontFamilyFont_fontStyle = 0;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int[] FontFamilyFont = new int[]{2130771982, 2130771983, 2130771984};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
    }
}
