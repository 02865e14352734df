package com.lannotor.library.imagepicker;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int picker_dialog_slide_dismiss = 2130772023;
        public static int picker_dialog_slide_show = 2130772024;
    }

    public static final class attr {
        private attr() {}

        public static int cropAspectRatioX = 2130968943;
        public static int cropAspectRatioY = 2130968944;
        public static int cropAutoZoomEnabled = 2130968945;
        public static int cropBackgroundColor = 2130968946;
        public static int cropBorderCornerColor = 2130968947;
        public static int cropBorderCornerLength = 2130968948;
        public static int cropBorderCornerOffset = 2130968949;
        public static int cropBorderCornerThickness = 2130968950;
        public static int cropBorderLineColor = 2130968951;
        public static int cropBorderLineThickness = 2130968952;
        public static int cropFixAspectRatio = 2130968953;
        public static int cropGuidelines = 2130968954;
        public static int cropGuidelinesColor = 2130968955;
        public static int cropGuidelinesThickness = 2130968956;
        public static int cropInitialCropWindowPaddingRatio = 2130968986;
        public static int cropMaxCropResultHeightPX = 2130968987;
        public static int cropMaxCropResultWidthPX = 2130968988;
        public static int cropMaxZoom = 2130968989;
        public static int cropMinCropResultHeightPX = 2130968990;
        public static int cropMinCropResultWidthPX = 2130968991;
        public static int cropMinCropWindowHeight = 2130968992;
        public static int cropMinCropWindowWidth = 2130968993;
        public static int cropMultiTouchEnabled = 2130968994;
        public static int cropScaleType = 2130968995;
        public static int cropShape = 2130968996;
        public static int cropShowCropOverlay = 2130968997;
        public static int cropShowProgressBar = 2130968998;
        public static int cropSnapRadius = 2130968999;
        public static int cropTouchRadius = 2130969000;
    }

    public static final class color {
        private color() {}

        public static int bg_black = 2131099696;
        public static int bg_color = 2131099697;
        public static int text_bg_gray = 2131100658;
        public static int text_color_white = 2131100659;
        public static int tool_bar_color = 2131100663;
    }

    public static final class drawable {
        private drawable() {}

        public static int crop_menu_crop = 2131231114;
        public static int crop_menu_rotate_left = 2131231115;
        public static int crop_menu_rotate_right = 2131231116;
        public static int photo_red_border_four_radius_bg = 2131231523;
        public static int photo_red_four_radius_bg = 2131231524;
        public static int photo_white_eight_radius_bg = 2131231525;
        public static int selector_bt_commit = 2131231579;
    }

    public static final class id {
        private id() {}

        public static int CropOverlayView = 2131361800;
        public static int CropProgressBar = 2131361801;
        public static int ImageView_image = 2131361806;
        public static int center = 2131362092;
        public static int centerCrop = 2131362093;
        public static int centerInside = 2131362094;
        public static int cropImageView = 2131362208;
        public static int crop_image_menu_crop = 2131362209;
        public static int crop_image_menu_rotate_left = 2131362210;
        public static int crop_image_menu_rotate_right = 2131362211;
        public static int fitCenter = 2131362392;
        public static int iv_actionBar_back = 2131362556;
        public static int iv_item_check = 2131362582;
        public static int iv_item_gif = 2131362583;
        public static int iv_item_image = 2131362584;
        public static int iv_item_imageCover = 2131362585;
        public static int iv_item_video = 2131362586;
        public static int iv_main_play = 2131362589;
        public static int layout_actionBar = 2131362652;
        public static int ll_pre_select = 2131362717;
        public static int m_cancel_btn = 2131363721;
        public static int m_content_msg_txt = 2131363790;
        public static int m_ok_btn = 2131364117;
        public static int m_one_btn_dialog_layout = 2131364119;
        public static int off = 2131364676;
        public static int on = 2131364680;
        public static int onTouch = 2131364682;
        public static int oval = 2131364700;
        public static int rectangle = 2131364852;
        public static int rl_main_bottom = 2131364895;
        public static int rv_main_imageFolders = 2131364933;
        public static int rv_main_images = 2131364934;
        public static int srl_item = 2131365050;
        public static int tv_actionBar_commit = 2131365196;
        public static int tv_actionBar_title = 2131365197;
        public static int tv_image_time = 2131365279;
        public static int tv_item_folderName = 2131365282;
        public static int tv_item_imageSize = 2131365283;
        public static int tv_item_videoDuration = 2131365284;
        public static int tv_main_imageFolders = 2131365298;
        public static int vp_main_preImage = 2131365470;
    }

    public static final class layout {
        private layout() {}

        public static int activity_imagepicker = 2131558564;
        public static int activity_pre_image = 2131558592;
        public static int activity_take_photo_layout = 2131558608;
        public static int crop_activity = 2131558822;
        public static int crop_view = 2131558823;
        public static int include_layout_actionbar = 2131559013;
        public static int item_recyclerview_camera = 2131559036;
        public static int item_recyclerview_folder = 2131559037;
        public static int item_recyclerview_image = 2131559038;
        public static int item_recyclerview_video = 2131559039;
        public static int photo_dialog_two_btn_msg_layout = 2131559202;
        public static int window_image_folders = 2131559284;
    }

    public static final class menu {
        private menu() {}

        public static int crop_menu = 2131623936;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int icon_actionbar_back = 2131689703;
        public static int icon_album_index = 2131689704;
        public static int icon_gif = 2131689705;
        public static int icon_image_camera = 2131689706;
        public static int icon_image_check = 2131689707;
        public static int icon_image_checked = 2131689708;
        public static int icon_image_default = 2131689709;
        public static int icon_image_error = 2131689710;
        public static int icon_image_folder = 2131689711;
        public static int icon_image_folder_checked = 2131689712;
        public static int icon_video = 2131689713;
        public static int icon_video_play = 2131689714;
    }

    public static final class string {
        private string() {}

        public static int all_media = 2131886157;
        public static int all_video = 2131886158;
        public static int app_name = 2131886165;
        public static int confirm = 2131886355;
        public static int confirm_msg = 2131886358;
        public static int crop_activity_title = 2131886376;
        public static int crop_menu_crop = 2131886377;
        public static int crop_menu_rotate_left = 2131886378;
        public static int crop_menu_rotate_right = 2131886379;
        public static int image_num = 2131886550;
        public static int image_picker = 2131886551;
        public static int image_select = 2131886552;
        public static int permission_camera_tip = 2131886843;
        public static int permission_store_tip = 2131886847;
        public static int permission_tip = 2131886848;
        public static int pick_chooser_title = 2131886850;
        public static int picker_camera_permissions_hint = 2131886851;
        public static int picker_cancel = 2131886852;
        public static int picker_confirm = 2131886853;
        public static int picker_hint = 2131886854;
        public static int picker_permissions_hint = 2131886855;
        public static int picker_write_permissions_hint = 2131886856;
        public static int scanner_image = 2131887121;
        public static int select_image_max = 2131887129;
        public static int single_type_choose = 2131887186;
        public static int take_photo = 2131887217;
    }

    public static final class style {
        private style() {}

        public static int dialog_anim_style = 2131952777;
        public static int imageFolderAnimator = 2131952791;
        public static int photo_lib_dialog = 2131952815;
    }

    public static final class styleable {
        private styleable() {}

        public static int MyCropImageView_cropAspectRatioX = 0;
        public static int MyCropImageView_cropAspectRatioY = 1;
        public static int MyCropImageView_cropAutoZoomEnabled = 2;
        public static int MyCropImageView_cropBackgroundColor = 3;
        public static int MyCropImageView_cropBorderCornerColor = 4;
        public static int MyCropImageView_cropBorderCornerLength = 5;
        public static int MyCropImageView_cropBorderCornerOffset = 6;
        public static int MyCropImageView_cropBorderCornerThickness = 7;
        public static int MyCropImageView_cropBorderLineColor = 8;
        public static int MyCropImageView_cropBorderLineThickness = 9;
        public static int MyCropImageView_cropFixAspectRatio = 10;
        public static int MyCropImageView_cropGuidelines = 11;
        public static int MyCropImageView_cropGuidelinesColor = 12;
        public static int MyCropImageView_cropGuidelinesThickness = 13;
        public static int MyCropImageView_cropInitialCropWindowPaddingRatio = 14;
        public static int MyCropImageView_cropMaxCropResultHeightPX = 15;
        public static int MyCropImageView_cropMaxCropResultWidthPX = 16;
        public static int MyCropImageView_cropMaxZoom = 17;
        public static int MyCropImageView_cropMinCropResultHeightPX = 18;
        public static int MyCropImageView_cropMinCropResultWidthPX = 19;
        public static int MyCropImageView_cropMinCropWindowHeight = 20;
        public static int MyCropImageView_cropMinCropWindowWidth = 21;
        public static int MyCropImageView_cropMultiTouchEnabled = 22;
        public static int MyCropImageView_cropScaleType = 23;
        public static int MyCropImageView_cropShape = 24;
        public static int MyCropImageView_cropShowCropOverlay = 25;
        public static int MyCropImageView_cropShowProgressBar = 26;
        public static int MyCropImageView_cropSnapRadius = 27;
        public static int MyCropImageView_cropTouchRadius = 28;
        public static int[] MyCropImageView;

        static {
            int[] attrs = new int[29];
            attrs[0] = 2130968943;
            attrs[1] = 2130968944;
            attrs[2] = 2130968945;
            attrs[3] = 2130968946;
            attrs[4] = 2130968947;
            attrs[5] = 2130968948;
            attrs[6] = 2130968949;
            attrs[7] = 2130968950;
            attrs[8] = 2130968951;
            attrs[9] = 2130968952;
            attrs[10] = 2130968953;
            attrs[11] = 2130968954;
            attrs[12] = 2130968955;
            attrs[13] = 2130968956;
            attrs[14] = 2130968986;
            attrs[15] = 2130968987;
            attrs[16] = 2130968988;
            attrs[17] = 2130968989;
            attrs[18] = 2130968990;
            attrs[19] = 2130968991;
            attrs[20] = 2130968992;
            attrs[21] = 2130968993;
            attrs[22] = 2130968994;
            attrs[23] = 2130968995;
            attrs[24] = 2130968996;
            attrs[25] = 2130968997;
            attrs[26] = 2130968998;
            attrs[27] = 2130968999;
            attrs[28] = 2130969000;
            MyCropImageView = attrs;
        }
    }

    public static final class xml {
        private xml() {}

        public static int image_picker = 2132082691;
    }
}
