package io.weltemex.allhindistories.hindikahaniya.hindivideo.hindistories;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f050021;
        public static final int ic_launcher_background = 0x7f05005e;
        public static final int purple_200 = 0x7f05024f;
        public static final int purple_500 = 0x7f050250;
        public static final int purple_700 = 0x7f050251;
        public static final int teal_200 = 0x7f05025e;
        public static final int teal_700 = 0x7f05025f;
        public static final int white = 0x7f050262;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f060051;
        public static final int activity_vertical_margin = 0x7f060052;
        public static final int fab_margin = 0x7f060092;
        public static final int nav_header_height = 0x7f060257;
        public static final int nav_header_vertical_spacing = 0x7f060258;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ans = 0x7f070072;
        public static final int ans_click = 0x7f070073;
        public static final int ans_normal = 0x7f070074;
        public static final int bg_splash = 0x7f070077;
        public static final int border = 0x7f070078;
        public static final int borderclick = 0x7f070079;
        public static final int headergradient = 0x7f070087;
        public static final int hoverbuuton = 0x7f070088;
        public static final int ic_launcher_background = 0x7f07008b;
        public static final int ic_launcher_foreground = 0x7f07008c;
        public static final int ic_menu_camera = 0x7f070090;
        public static final int ic_menu_gallery = 0x7f070091;
        public static final int ic_menu_slideshow = 0x7f070092;
        public static final int icon = 0x7f070097;
        public static final int play_round_black = 0x7f0700dc;
        public static final int red_scrubber_control = 0x7f0700dd;
        public static final int red_scrubber_control_disabled_holo = 0x7f0700de;
        public static final int red_scrubber_control_focused_holo = 0x7f0700df;
        public static final int red_scrubber_control_normal_holo = 0x7f0700e0;
        public static final int red_scrubber_control_pressed_holo = 0x7f0700e1;
        public static final int red_scrubber_primary_holo = 0x7f0700e2;
        public static final int red_scrubber_progress = 0x7f0700e3;
        public static final int red_scrubber_secondary_holo = 0x7f0700e4;
        public static final int red_scrubber_track_holo_light = 0x7f0700e5;
        public static final int side_nav_bar = 0x7f0700e6;

        private drawable() {}
    }

    public static final class id {
        public static final int app_bar_main = 0x7f080051;
        public static final int card_view = 0x7f080068;
        public static final int drawer_layout = 0x7f0800a9;
        public static final int footer = 0x7f0800c6;
        public static final int framItem = 0x7f0800c9;
        public static final int idNestedSV = 0x7f0800dd;
        public static final int idPBLoading = 0x7f0800de;
        public static final int idRVUsers = 0x7f0800df;
        public static final int imageView = 0x7f0800e4;
        public static final int img_list_icon = 0x7f0800e5;
        public static final int img_play_round_black = 0x7f0800e6;
        public static final int llMainItem = 0x7f0800fb;
        public static final int mobile_navigation = 0x7f080118;
        public static final int nav_gallery = 0x7f080139;
        public static final int nav_home = 0x7f08013a;
        public static final int nav_host_fragment_content_main = 0x7f08013c;
        public static final int nav_rateus = 0x7f08013d;
        public static final int nav_share = 0x7f08013e;
        public static final int nav_slideshow = 0x7f08013f;
        public static final int nav_view = 0x7f080140;
        public static final int progressBar = 0x7f08016a;
        public static final int seekPlayer = 0x7f08018c;
        public static final int textView = 0x7f0801cd;
        public static final int text_gallery = 0x7f0801cf;
        public static final int text_slideshow = 0x7f0801d3;
        public static final int toolbar = 0x7f0801df;
        public static final int tvDuration = 0x7f0801eb;
        public static final int txtVideo = 0x7f0801ec;
        public static final int videoPlayer = 0x7f0801f3;

        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 0x7f0b001c;
        public static final int activity_read = 0x7f0b001d;
        public static final int activity_splash = 0x7f0b001e;
        public static final int activity_youtubeplayer = 0x7f0b001f;
        public static final int app_bar_main = 0x7f0b0020;
        public static final int content_main = 0x7f0b0021;
        public static final int fragment_gallery = 0x7f0b0032;
        public static final int fragment_home = 0x7f0b0033;
        public static final int fragment_slideshow = 0x7f0b0034;
        public static final int item_listing_home = 0x7f0b0035;
        public static final int nav_header_main = 0x7f0b0066;
        public static final int progress_footer = 0x7f0b006d;
        public static final int recycl_adapter_item = 0x7f0b006e;

        private layout() {}
    }

    public static final class menu {
        public static final int activity_main_drawer = 0x7f0d0000;
        public static final int main = 0x7f0d0001;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_adaptive_fore = 0x7f0e0001;
        public static final int ic_launcher_round = 0x7f0e0002;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int mobile_navigation = 0x7f0f0000;

        private navigation() {}
    }

    public static final class string {
        public static final int action_settings = 0x7f12001b;
        public static final int app_name = 0x7f12001d;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f120029;
        public static final int default_web_client_id = 0x7f12002b;
        public static final int gcm_defaultSenderId = 0x7f120031;
        public static final int google_api_key = 0x7f120032;
        public static final int google_app_id = 0x7f120033;
        public static final int google_crash_reporting_api_key = 0x7f120034;
        public static final int google_storage_bucket = 0x7f120035;
        public static final int menu_gallery = 0x7f120058;
        public static final int menu_home = 0x7f120059;
        public static final int menu_more_apps = 0x7f12005a;
        public static final int menu_nav_share = 0x7f12005b;
        public static final int menu_rate_us = 0x7f12005c;
        public static final int menu_slideshow = 0x7f12005d;
        public static final int nav_header_desc = 0x7f120098;
        public static final int nav_header_subtitle = 0x7f120099;
        public static final int nav_header_title = 0x7f12009a;
        public static final int navigation_drawer_close = 0x7f12009b;
        public static final int navigation_drawer_open = 0x7f12009c;
        public static final int project_id = 0x7f1200a2;

        private string() {}
    }

    public static final class style {
        public static final int FullScreen = 0x7f130111;
        public static final int Theme_HindiKahaniyaHindiVideo =  0x7f130202;
        public static final int Theme_HindiKahaniyaHindiVideo_AppBarOverlay =  0x7f130203;
        public static final int Theme_HindiKahaniyaHindiVideo_NoActionBar =  0x7f130204;
        public static final int Theme_HindiKahaniyaHindiVideo_PopupOverlay =  0x7f130205;
        public static final int Theme_MyDialog = 0x7f13024d;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f150000;
        public static final int data_extraction_rules = 0x7f150001;

        private xml() {}
    }
}
