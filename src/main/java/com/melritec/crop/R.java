package com.melritec.crop;

public final class R {
    private R() {}

    public static final class anim {
        public static final int anim_dialog_enter = 2130771983;
        public static final int anim_dialog_exit = 2130771984;
        public static final int anim_fade_in = 2130771987;
        public static final int anim_fade_out = 2130771988;
        public static final int ucrop_loader_circle_path = 2130772103;
        public static final int ucrop_loader_circle_scale = 2130772104;

        private anim() {}
    }

    public static final class attr {
        public static final int hasExtraType = 2130969626;
        public static final int image_color = 2130969887;
        public static final int image_stroke_color = 2130969889;
        public static final int ucrop_artv_ratio_title = 2130971270;
        public static final int ucrop_artv_ratio_x = 2130971271;
        public static final int ucrop_artv_ratio_y = 2130971272;
        public static final int ucrop_aspect_ratio_x = 2130971273;
        public static final int ucrop_aspect_ratio_y = 2130971274;
        public static final int ucrop_circle_dimmed_layer = 2130971275;
        public static final int ucrop_dimmed_color = 2130971276;
        public static final int ucrop_frame_color = 2130971277;
        public static final int ucrop_frame_stroke_size = 2130971278;
        public static final int ucrop_grid_color = 2130971279;
        public static final int ucrop_grid_column_count = 2130971280;
        public static final int ucrop_grid_row_count = 2130971281;
        public static final int ucrop_grid_stroke_size = 2130971282;
        public static final int ucrop_show_frame = 2130971283;
        public static final int ucrop_show_grid = 2130971284;
        public static final int ucrop_show_oval_crop_frame = 2130971285;

        private attr() {}
    }

    public static final class color {
        public static final int image_color_accent = 2131100635;
        public static final int image_color_black = 2131100636;
        public static final int image_color_blue = 2131100637;
        public static final int image_color_cyan = 2131100638;
        public static final int image_color_primary = 2131100639;
        public static final int image_color_purple = 2131100640;
        public static final int image_color_red = 2131100641;
        public static final int image_color_white = 2131100642;
        public static final int image_color_yellow = 2131100643;
        public static final int transparent = 2131101787;
        public static final int ucrop_color_active_aspect_ratio = 2131101812;
        public static final int ucrop_color_active_controls_color = 2131101813;
        public static final int ucrop_color_black = 2131101814;
        public static final int ucrop_color_blaze_orange = 2131101815;
        public static final int ucrop_color_crop_background = 2131101816;
        public static final int ucrop_color_default_crop_frame = 2131101817;
        public static final int ucrop_color_default_crop_grid = 2131101818;
        public static final int ucrop_color_default_dimmed = 2131101819;
        public static final int ucrop_color_default_logo = 2131101820;
        public static final int ucrop_color_ebony_clay = 2131101821;
        public static final int ucrop_color_heather = 2131101822;
        public static final int ucrop_color_inactive_aspect_ratio = 2131101823;
        public static final int ucrop_color_inactive_controls_color = 2131101824;
        public static final int ucrop_color_progress_wheel_line = 2131101825;
        public static final int ucrop_color_statusbar = 2131101826;
        public static final int ucrop_color_toolbar = 2131101827;
        public static final int ucrop_color_toolbar_widget = 2131101828;
        public static final int ucrop_color_white = 2131101829;
        public static final int ucrop_color_widget = 2131101830;
        public static final int ucrop_color_widget_active = 2131101831;
        public static final int ucrop_color_widget_background = 2131101832;
        public static final int ucrop_color_widget_rotate_angle = 2131101833;
        public static final int ucrop_color_widget_rotate_mid_line = 2131101834;
        public static final int ucrop_color_widget_text = 2131101835;
        public static final int ucrop_scale_text_view_selector = 2131101836;

        private color() {}
    }

    public static final class dimen {
        public static final int image_color = 2131165479;
        public static final int image_color_margin = 2131165480;
        public static final int image_mode_space = 2131165481;
        public static final int ucrop_default_crop_frame_stoke_width = 2131166200;
        public static final int ucrop_default_crop_grid_stoke_width = 2131166201;
        public static final int ucrop_default_crop_logo_size = 2131166202;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2131166203;
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 2131166204;
        public static final int ucrop_default_crop_rect_min_size = 2131166205;
        public static final int ucrop_height_crop_aspect_ratio_text = 2131166206;
        public static final int ucrop_height_divider_shadow = 2131166207;
        public static final int ucrop_height_horizontal_wheel_progress_line = 2131166208;
        public static final int ucrop_height_wrapper_controls = 2131166209;
        public static final int ucrop_height_wrapper_states = 2131166210;
        public static final int ucrop_margin_horizontal_wheel_progress_line = 2131166211;
        public static final int ucrop_margin_top_controls_text = 2131166212;
        public static final int ucrop_margin_top_widget_text = 2131166213;
        public static final int ucrop_padding_crop_frame = 2131166214;
        public static final int ucrop_progress_size = 2131166215;
        public static final int ucrop_size_dot_scale_text_view = 2131166216;
        public static final int ucrop_size_wrapper_rotate_button = 2131166217;
        public static final int ucrop_text_size_controls_text = 2131166218;
        public static final int ucrop_text_size_widget_text = 2131166219;
        public static final int ucrop_width_horizontal_wheel_progress_line = 2131166220;
        public static final int ucrop_width_middle_wheel_progress_line = 2131166221;

        private dimen() {}
    }

    public static final class drawable {
        public static final int bg_bottom = 2131230933;
        public static final int bg_top = 2131231099;
        public static final int btn_doodle = 2131231158;
        public static final int enable_draw_bg = 2131231730;
        public static final int progress_anim = 2131232390;
        public static final int ucrop_crop = 2131232781;
        public static final int ucrop_ic_angle = 2131232782;
        public static final int ucrop_ic_crop = 2131232783;
        public static final int ucrop_ic_crop_unselected = 2131232784;
        public static final int ucrop_ic_cross = 2131232785;
        public static final int ucrop_ic_done = 2131232786;
        public static final int ucrop_ic_next = 2131232787;
        public static final int ucrop_ic_reset = 2131232788;
        public static final int ucrop_ic_rotate = 2131232789;
        public static final int ucrop_ic_rotate_unselected = 2131232790;
        public static final int ucrop_ic_scale = 2131232791;
        public static final int ucrop_ic_scale_unselected = 2131232792;
        public static final int ucrop_rotate = 2131232793;
        public static final int ucrop_scale = 2131232794;
        public static final int ucrop_shadow_upside = 2131232795;
        public static final int ucrop_vector_ic_crop = 2131232796;
        public static final int ucrop_vector_loader = 2131232797;
        public static final int ucrop_vector_loader_animated = 2131232798;
        public static final int ucrop_wrapper_controls_shape = 2131232799;
        public static final int white_rectangle = 2131232877;

        private drawable() {}
    }

    public static final class id {
        public static final int action_container = 2131296404;
        public static final int bottom_action_bar = 2131296649;
        public static final int bottom_bar = 2131296651;
        public static final int btn_clip = 2131296742;
        public static final int btn_text = 2131296817;
        public static final int btn_undo = 2131296818;
        public static final int cg_colors = 2131296940;
        public static final int controls_shadow = 2131297335;
        public static final int controls_wrapper = 2131297336;
        public static final int enable_bg_btn = 2131297676;
        public static final int et_text = 2131297749;
        public static final int ib_clip_cancel = 2131298493;
        public static final int ib_clip_done = 2131298494;
        public static final int ib_clip_rotate = 2131298495;
        public static final int image_canvas = 2131298652;
        public static final int image_view_crop = 2131298661;
        public static final int image_view_logo = 2131298662;
        public static final int image_view_state_aspect_ratio = 2131298663;
        public static final int image_view_state_rotate = 2131298664;
        public static final int image_view_state_scale = 2131298665;
        public static final int layout_aspect_ratio = 2131299700;
        public static final int layout_op_sub = 2131299721;
        public static final int layout_rotate_wheel = 2131299727;
        public static final int layout_scale_wheel = 2131299729;
        public static final int menu_crop = 2131300851;
        public static final int menu_loader = 2131300853;
        public static final int rb_doodle = 2131301373;
        public static final int refreshing = 2131301528;
        public static final int rg_modes = 2131301572;
        public static final int root_dialog = 2131301772;
        public static final int root_view = 2131301777;
        public static final int rotate_scroll_wheel = 2131301779;
        public static final int scale_scroll_wheel = 2131301963;
        public static final int state_aspect_ratio = 2131302265;
        public static final int state_rotate = 2131302266;
        public static final int state_scale = 2131302267;
        public static final int sticker_img = 2131302279;
        public static final int sticker_img_space = 2131302280;
        public static final int text = 2131302431;
        public static final int text_view_crop = 2131302448;
        public static final int text_view_rotate = 2131302449;
        public static final int text_view_scale = 2131302450;
        public static final int title_bar = 2131302494;
        public static final int toolbar = 2131302613;
        public static final int toolbar_title = 2131302616;
        public static final int tv_cancel = 2131303019;
        public static final int tv_clip_reset = 2131303106;
        public static final int tv_done = 2131303460;
        public static final int ucrop = 2131305852;
        public static final int ucrop_frame = 2131305853;
        public static final int ucrop_photobox = 2131305854;
        public static final int view_overlay = 2131306169;
        public static final int vs_op = 2131306300;
        public static final int vs_op_sub = 2131306301;
        public static final int wrapper_controls = 2131306442;
        public static final int wrapper_reset_rotate = 2131306443;
        public static final int wrapper_rotate_by_angle = 2131306444;
        public static final int wrapper_states = 2131306445;

        private id() {}
    }

    public static final class integer {
        public static final int ucrop_progress_loading_anim_time = 2131361871;

        private integer() {}
    }

    public static final class layout {
        public static final int edit_clip_layout = 2131493683;
        public static final int edit_opt_layout = 2131493684;
        public static final int edit_text_dialog = 2131493685;
        public static final int picture_edit_activity = 2131495393;
        public static final int progress_dialog_view = 2131495413;
        public static final int sticker_layout = 2131495436;
        public static final int ucrop_activity_photobox = 2131495628;
        public static final int ucrop_aspect_ratio = 2131495629;
        public static final int ucrop_controls = 2131495630;
        public static final int ucrop_fragment_photobox = 2131495631;
        public static final int ucrop_layout_rotate_wheel = 2131495632;
        public static final int ucrop_layout_scale_wheel = 2131495633;
        public static final int ucrop_view = 2131495634;

        private layout() {}
    }

    public static final class menu {
        public static final int ucrop_menu_activity = 2131558404;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_adjust = 2131624833;
        public static final int ic_back = 2131624846;
        public static final int ic_clip = 2131624855;
        public static final int ic_delete = 2131624875;
        public static final int ic_doodle = 2131624879;
        public static final int ic_doodle_checked = 2131624880;
        public static final int ic_draw_bg = 2131624881;
        public static final int ic_draw_bg_none = 2131624882;
        public static final int ic_emoji = 2131624885;
        public static final int ic_reset = 2131624919;
        public static final int ic_rotate = 2131624920;
        public static final int ic_undo = 2131624940;
        public static final int progress = 2131626244;

        private mipmap() {}
    }

    public static final class string {
        public static final int comm_cancel = 2131887339;
        public static final int comm_done = 2131887344;
        public static final int ucrop_crop = 2131893650;
        public static final int ucrop_error_input_data_is_absent = 2131893651;
        public static final int ucrop_label_edit_photo = 2131893652;
        public static final int ucrop_label_original = 2131893653;
        public static final int ucrop_menu_crop = 2131893654;
        public static final int ucrop_mutate_exception_hint = 2131893655;
        public static final int ucrop_rotate = 2131893656;
        public static final int ucrop_scale = 2131893657;

        private string() {}
    }

    public static final class style {
        public static final int BottomDialog = 2131951926;
        public static final int BottomDialogAnimation = 2131951927;
        public static final int EditTheme = 2131951939;
        public static final int ProgressDialog = 2131952019;
        public static final int TextEditDialog = 2131952209;
        public static final int ucrop_ImageViewWidgetIcon = 2131953046;
        public static final int ucrop_TextViewCropAspectRatio = 2131953047;
        public static final int ucrop_TextViewWidget = 2131953048;
        public static final int ucrop_TextViewWidgetText = 2131953049;
        public static final int ucrop_WrapperIconState = 2131953050;
        public static final int ucrop_WrapperRotateButton = 2131953051;

        private style() {}
    }

    public static final class styleable {
        public static final int[] ColorRadio = {2130969887, 2130969889};
        public static final int ColorRadio_image_color = 0;
        public static final int ColorRadio_image_stroke_color = 1;
        public static final int[] CustomColorGroup = {2130969626};
        public static final int CustomColorGroup_hasExtraType = 0;
        public static final int[] ucrop_AspectRatioTextView = {2130971270, 2130971271, 2130971272};
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 1;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 2;
        public static final int[] ucrop_UCropView = {2130971273, 2130971274, 2130971275, 2130971276, 2130971277, 2130971278, 2130971279, 2130971280, 2130971281, 2130971282, 2130971283, 2130971284, 2130971285};
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 0;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 1;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 2;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 3;
        public static final int ucrop_UCropView_ucrop_frame_color = 4;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 5;
        public static final int ucrop_UCropView_ucrop_grid_color = 6;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 7;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 8;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 9;
        public static final int ucrop_UCropView_ucrop_show_frame = 10;
        public static final int ucrop_UCropView_ucrop_show_grid = 11;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 12;

        private styleable() {}
    }
}
