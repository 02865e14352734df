package com.jalraren.imageselector;

public final class R {
    private R() {}

    public static final class anim {
        public static int picker_dialog_slide_dismiss = 2130772023;
        public static int picker_dialog_slide_show = 2130772024;

        private anim() {}
    }

    public static final class attr {
        public static int cropImgAspectRatioX = 2130968957;
        public static int cropImgAspectRatioY = 2130968958;
        public static int cropImgAutoZoomEnabled = 2130968959;
        public static int cropImgBackgroundColor = 2130968960;
        public static int cropImgBorderCornerColor = 2130968961;
        public static int cropImgBorderCornerLength = 2130968962;
        public static int cropImgBorderCornerOffset = 2130968963;
        public static int cropImgBorderCornerThickness = 2130968964;
        public static int cropImgBorderLineColor = 2130968965;
        public static int cropImgBorderLineThickness = 2130968966;
        public static int cropImgFixAspectRatio = 2130968967;
        public static int cropImgGuidelines = 2130968968;
        public static int cropImgGuidelinesColor = 2130968969;
        public static int cropImgGuidelinesThickness = 2130968970;
        public static int cropImgInitialCropWindowPaddingRatio = 2130968971;
        public static int cropImgMaxCropResultHeightPX = 2130968972;
        public static int cropImgMaxCropResultWidthPX = 2130968973;
        public static int cropImgMaxZoom = 2130968974;
        public static int cropImgMinCropResultHeightPX = 2130968975;
        public static int cropImgMinCropResultWidthPX = 2130968976;
        public static int cropImgMinCropWindowHeight = 2130968977;
        public static int cropImgMinCropWindowWidth = 2130968978;
        public static int cropImgMultiTouchEnabled = 2130968979;
        public static int cropImgScaleType = 2130968980;
        public static int cropImgShape = 2130968981;
        public static int cropImgShowCropOverlay = 2130968982;
        public static int cropImgShowProgressBar = 2130968983;
        public static int cropImgSnapRadius = 2130968984;
        public static int cropImgTouchRadius = 2130968985;

        private attr() {}
    }

    public static final class drawable {
        public static int btn_back_selector = 2131231024;
        public static int btn_foreground_selector = 2131231030;
        public static int btn_green_shape = 2131231031;
        public static int crop_menu_crop = 2131231114;
        public static int crop_menu_rotate_left = 2131231115;
        public static int crop_menu_rotate_right = 2131231116;
        public static int folder_bg = 2131231270;
        public static int ic_gif = 2131231302;
        public static int ic_photo_camera = 2131231315;
        public static int icon_back = 2131231336;
        public static int icon_image_select = 2131231343;
        public static int icon_image_un_select = 2131231344;
        public static int photo_red_border_four_radius_bg = 2131231523;
        public static int photo_red_four_radius_bg = 2131231524;
        public static int photo_white_eight_radius_bg = 2131231525;
        public static int text_indicator = 2131231612;

        private drawable() {}
    }

    public static final class id {
        public static int CropOverlayView = 2131361800;
        public static int CropProgressBar = 2131361801;
        public static int ImageView_image = 2131361806;
        public static int btn_back = 2131362015;
        public static int btn_confirm = 2131362021;
        public static int btn_folder = 2131362035;
        public static int btn_preview = 2131362044;
        public static int center = 2131362092;
        public static int centerCrop = 2131362093;
        public static int centerInside = 2131362094;
        public static int cropImageView = 2131362208;
        public static int crop_image_menu_crop = 2131362209;
        public static int crop_image_menu_rotate_left = 2131362210;
        public static int crop_image_menu_rotate_right = 2131362211;
        public static int fitCenter = 2131362392;
        public static int fl_folder = 2131362405;
        public static int iv_camera = 2131362563;
        public static int iv_gif = 2131362579;
        public static int iv_image = 2131362580;
        public static int iv_masking = 2131362590;
        public static int iv_select = 2131362601;
        public static int m_cancel_btn = 2131363721;
        public static int m_content_msg_txt = 2131363790;
        public static int m_img_view = 2131363974;
        public static int m_ok_btn = 2131364117;
        public static int m_one_btn_dialog_layout = 2131364119;
        public static int masking = 2131364544;
        public static int off = 2131364676;
        public static int on = 2131364680;
        public static int onTouch = 2131364682;
        public static int oval = 2131364700;
        public static int process_img = 2131364796;
        public static int rectangle = 2131364852;
        public static int rl_bottom_bar = 2131364881;
        public static int rl_top_bar = 2131364916;
        public static int rv_folder = 2131364930;
        public static int rv_image = 2131364931;
        public static int tv_confirm = 2131365241;
        public static int tv_folder_name = 2131365267;
        public static int tv_folder_size = 2131365268;
        public static int tv_indicator = 2131365280;
        public static int tv_preview = 2131365325;
        public static int tv_select = 2131365342;
        public static int tv_time = 2131365363;
        public static int vp_image = 2131365469;

        private id() {}
    }

    public static final class layout {
        public static int activity_clip_image_layout = 2131558542;
        public static int activity_image_select_layout = 2131558563;
        public static int image_activity_preview = 2131559005;
        public static int image_adapter_camera = 2131559006;
        public static int image_adapter_folder = 2131559007;
        public static int image_adapter_images_item = 2131559008;
        public static int image_crop_activity = 2131559009;
        public static int image_crop_view = 2131559010;
        public static int photo_dialog_two_btn_msg_layout = 2131559202;

        private layout() {}
    }

    public static final class menu {
        public static int crop_menu = 2131623936;

        private menu() {}
    }

    public static final class string {
        public static int crop_activity_title = 2131886376;
        public static int crop_menu_crop = 2131886377;
        public static int crop_menu_rotate_left = 2131886378;
        public static int crop_menu_rotate_right = 2131886379;
        public static int crop_saving_image = 2131886380;
        public static int pick_chooser_title = 2131886850;
        public static int selector_all_image = 2131887136;
        public static int selector_camera_permissions_hint = 2131887137;
        public static int selector_cancel = 2131887138;
        public static int selector_confirm = 2131887139;
        public static int selector_hint = 2131887141;
        public static int selector_image = 2131887142;
        public static int selector_image_num = 2131887143;
        public static int selector_permissions_hint = 2131887144;
        public static int selector_preview = 2131887145;
        public static int selector_select = 2131887146;
        public static int selector_send = 2131887147;
        public static int selector_this_month = 2131887148;
        public static int selector_this_today = 2131887149;
        public static int selector_this_week = 2131887150;
        public static int selector_write_permissions_hint = 2131887151;

        private string() {}
    }

    public static final class style {
        public static int imageFolderAnimator = 2131952791;
        public static int photo_lib_dialog = 2131952815;

        private style() {}
    }

    public static final class styleable {
        public static int ImgMyCropImageView_cropImgAspectRatioX = 0;
        public static int ImgMyCropImageView_cropImgAspectRatioY = 1;
        public static int ImgMyCropImageView_cropImgAutoZoomEnabled = 2;
        public static int ImgMyCropImageView_cropImgBackgroundColor = 3;
        public static int ImgMyCropImageView_cropImgBorderCornerColor = 4;
        public static int ImgMyCropImageView_cropImgBorderCornerLength = 5;
        public static int ImgMyCropImageView_cropImgBorderCornerOffset = 6;
        public static int ImgMyCropImageView_cropImgBorderCornerThickness = 7;
        public static int ImgMyCropImageView_cropImgBorderLineColor = 8;
        public static int ImgMyCropImageView_cropImgBorderLineThickness = 9;
        public static int ImgMyCropImageView_cropImgFixAspectRatio = 10;
        public static int ImgMyCropImageView_cropImgGuidelines = 11;
        public static int ImgMyCropImageView_cropImgGuidelinesColor = 12;
        public static int ImgMyCropImageView_cropImgGuidelinesThickness = 13;
        public static int ImgMyCropImageView_cropImgInitialCropWindowPaddingRatio = 14;
        public static int ImgMyCropImageView_cropImgMaxCropResultHeightPX = 15;
        public static int ImgMyCropImageView_cropImgMaxCropResultWidthPX = 16;
        public static int ImgMyCropImageView_cropImgMaxZoom = 17;
        public static int ImgMyCropImageView_cropImgMinCropResultHeightPX = 18;
        public static int ImgMyCropImageView_cropImgMinCropResultWidthPX = 19;
        public static int ImgMyCropImageView_cropImgMinCropWindowHeight = 20;
        public static int ImgMyCropImageView_cropImgMinCropWindowWidth = 21;
        public static int ImgMyCropImageView_cropImgMultiTouchEnabled = 22;
        public static int ImgMyCropImageView_cropImgScaleType = 23;
        public static int ImgMyCropImageView_cropImgShape = 24;
        public static int ImgMyCropImageView_cropImgShowCropOverlay = 25;
        public static int ImgMyCropImageView_cropImgShowProgressBar = 26;
        public static int ImgMyCropImageView_cropImgSnapRadius = 27;
        public static int ImgMyCropImageView_cropImgTouchRadius = 28;
        public static int[] ImgMyCropImageView = {
            2130968957, 2130968958, 2130968959, 2130968960, 
            2130968961, 2130968962, 2130968963, 2130968964, 
            2130968965, 2130968966, 2130968967, 2130968968, 
            2130968969, 2130968970, 2130968971, 2130968972, 
            2130968973, 2130968974, 2130968975, 2130968976, 
            2130968977, 2130968978, 2130968979, 2130968980, 
            2130968981, 2130968982, 2130968983, 2130968984, 
            2130968985
        };

        private styleable() {}
    }

    public static final class xml {
        public static int image_selector_file_paths = 2132082692;

        private xml() {}
    }
}
