package com.chuanglan.shanyan_sdk;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int umcsdk_anim_loading = 2130772047;
    }

    public static final class drawable {
        private drawable() {}

        public static int umcsdk_check_image = 2131231625;
        public static int umcsdk_load_dot_white = 2131231626;
        public static int umcsdk_login_btn_bg = 2131231627;
        public static int umcsdk_mobile_logo = 2131231628;
        public static int umcsdk_return_bg = 2131231629;
        public static int umcsdk_shanyan_authbackground = 2131231630;
        public static int umcsdk_shanyan_btn_normal = 2131231631;
        public static int umcsdk_shanyan_btn_press = 2131231632;
        public static int umcsdk_shanyan_loading_bg = 2131231633;
        public static int umcsdk_shanyan_progress_anim = 2131231634;
        public static int umcsdk_shanyan_progress_bar_states = 2131231635;
        public static int umcsdk_uncheck_image = 2131231636;
    }

    public static final class id {
        private id() {}

        public static int shanyan_view_authority_finish = 2131364978;
        public static int shanyan_view_baseweb_webview = 2131364979;
        public static int shanyan_view_bt_one_key_login = 2131364980;
        public static int shanyan_view_identify_tv = 2131364981;
        public static int shanyan_view_loading = 2131364982;
        public static int shanyan_view_loading_parent = 2131364983;
        public static int shanyan_view_log_image = 2131364984;
        public static int shanyan_view_login_boby = 2131364985;
        public static int shanyan_view_login_layout = 2131364986;
        public static int shanyan_view_navigationbar_back = 2131364987;
        public static int shanyan_view_navigationbar_back_root = 2131364988;
        public static int shanyan_view_navigationbar_include = 2131364989;
        public static int shanyan_view_navigationbar_title = 2131364990;
        public static int shanyan_view_onkeylogin_loading = 2131364991;
        public static int shanyan_view_privacy_checkbox = 2131364992;
        public static int shanyan_view_privacy_checkbox_rootlayout = 2131364993;
        public static int shanyan_view_privacy_include = 2131364994;
        public static int shanyan_view_privacy_layout = 2131364995;
        public static int shanyan_view_privacy_text = 2131364996;
        public static int shanyan_view_shanyan_navigationbar_root = 2131364997;
        public static int shanyan_view_shanyan_privacy_rootlayout = 2131364998;
        public static int shanyan_view_slogan = 2131364999;
        public static int shanyan_view_tv_per_code = 2131365000;
    }

    public static final class layout {
        private layout() {}

        public static int layout_shanyan_loading_item = 2131559054;
        public static int layout_shanyan_login = 2131559055;
        public static int layout_shanyan_navigationbar_item = 2131559056;
        public static int layout_shanyan_privacy = 2131559057;
        public static int layout_shanyan_privacy_item = 2131559058;
    }
}
