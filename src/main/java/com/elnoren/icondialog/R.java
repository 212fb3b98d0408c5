package com.elnoren.icondialog;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static final int device_info = 2130903041;
    }

    public static final class attr {
        private attr() {
        }

        public static final int maxHeight = 2130969321;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int center_item_shape = 2131230836;
        public static final int cursor_color = 2131230837;
        public static final int edit_shape = 2131230852;
        public static final int ic_fed_delete = 2131230863;
        public static final int ic_fed_edit = 2131230864;
        public static final int ic_pme_camera = 2131230923;
        public static final int ic_pme_contact = 2131230924;
        public static final int ic_pme_info = 2131230925;
        public static final int ic_pme_location = 2131230926;
        public static final int ic_pme_mic = 2131230927;
        public static final int ic_pme_storage = 2131230928;
        public static final int ic_pme_vip = 2131230929;
        public static final int ic_pwd_password = 2131230930;
    }

    public static final class id {
        private id() {
        }

        public static final int center_item_content = 2131296450;
        public static final int center_item_group = 2131296451;
        public static final int cli_btn_close = 2131296467;
        public static final int cli_data_list = 2131296468;
        public static final int cli_dialog_title = 2131296469;
        public static final int cli_frame_layout = 2131296470;
        public static final int ddi_btn_close = 2131296503;
        public static final int ddi_btn_submit = 2131296504;
        public static final int ddi_content_edit = 2131296505;
        public static final int ddi_edit_content = 2131296506;
        public static final int ddi_edit_hint = 2131296507;
        public static final int ddi_edit_title = 2131296508;
        public static final int ddi_frame_layout = 2131296509;
        public static final int ddi_pwd_img = 2131296510;
        public static final int ddi_title_edit = 2131296511;
        public static final int ll_item_group = 2131296764;
        public static final int pdi_btn_close = 2131296886;
        public static final int pdi_btn_submit = 2131296887;
        public static final int pdi_content_edit = 2131296888;
        public static final int pdi_edit_hint = 2131296889;
        public static final int pdi_edit_title = 2131296890;
        public static final int pdi_frame_layout = 2131296891;
        public static final int pdi_pwd_img = 2131296892;
        public static final int tdi_btn_close = 2131297012;
        public static final int tdi_btn_submit = 2131297013;
        public static final int tdi_btn_warrant = 2131297014;
        public static final int tdi_content_edit1 = 2131297015;
        public static final int tdi_content_edit2 = 2131297016;
        public static final int tdi_edit_content1 = 2131297017;
        public static final int tdi_edit_content2 = 2131297018;
        public static final int tdi_edit_hint = 2131297019;
        public static final int tdi_edit_title = 2131297020;
        public static final int tdi_frame_layout = 2131297021;
        public static final int tdi_icon_group1 = 2131297022;
        public static final int tdi_icon_group2 = 2131297023;
        public static final int tdi_icon_group3 = 2131297024;
        public static final int tdi_note_content = 2131297025;
        public static final int tdi_pme_img1 = 2131297026;
        public static final int tdi_pme_img2 = 2131297027;
        public static final int tdi_pme_img3 = 2131297028;
        public static final int tdi_title_edit = 2131297029;
        public static final int tdi_top_img = 2131297030;
        public static final int tdl_btn_close = 2131297031;
        public static final int tdl_data_list = 2131297032;
        public static final int tdl_frame_layout = 2131297033;
        public static final int tdl_icon_group1 = 2131297034;
        public static final int tdl_icon_group2 = 2131297035;
        public static final int tdl_icon_group3 = 2131297036;
        public static final int tdl_pme_img1 = 2131297037;
        public static final int tdl_pme_img2 = 2131297038;
        public static final int tdl_pme_img3 = 2131297039;
        public static final int tv_item_hint = 2131297111;
        public static final int tv_item_title = 2131297112;
    }

    public static final class layout {
        private layout() {
        }

        public static final int center_list_dialog = 2131492900;
        public static final int center_list_item = 2131492901;
        public static final int dialog_list_item = 2131492923;
        public static final int edit_double_dialog = 2131492927;
        public static final int edit_single_dialog = 2131492928;
        public static final int edit_three_dialog = 2131492929;
        public static final int icon_dialog_layout = 2131492941;
        public static final int list_dialog_layout = 2131492949;
    }

    public static final class style {
        private style() {
        }

        public static final int IconDialogStyle = 2131820841;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] MaxHeightListView = {2130969321};
        public static final int MaxHeightListView_maxHeight = 0;
    }
}
