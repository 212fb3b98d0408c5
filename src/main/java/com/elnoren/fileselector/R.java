package com.elnoren.fileselector;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int anim_button_show = 2130771982;
        public static final int anim_item_lv = 2130771983;
        public static final int list_load_anim = 2130772035;
        public static final int main_bottom_hide = 2130772036;
        public static final int main_bottom_show = 2130772037;
    }

    public static final class color {
        private color() {
        }

        public static final int black = 2131099685;
        public static final int white = 2131100331;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_selector_empty = 2131230933;
        public static final int ic_selector_permission = 2131230934;
        public static final int selector_audio_file = 2131231033;
        public static final int selector_doc_file = 2131231034;
        public static final int selector_image_file = 2131231035;
        public static final int selector_pdf_file = 2131231036;
        public static final int selector_ppt_file = 2131231037;
        public static final int selector_video_file = 2131231038;
        public static final int selector_xls_file = 2131231039;
        public static final int selector_zip_file = 2131231040;
    }

    public static final class id {
        private id() {
        }

        public static final int fbr_btn_check = 2131296576;
        public static final int fbr_btn_submit = 2131296577;
        public static final int fbr_data_list = 2131296578;
        public static final int fbr_empty_group = 2131296579;
        public static final int fbr_hint_group = 2131296580;
        public static final int fbr_icon_group = 2131296581;
        public static final int fbr_page_title = 2131296582;
        public static final int fbr_submit_group = 2131296583;
        public static final int fbr_submit_hint = 2131296584;
        public static final int fbr_top_group = 2131296585;
        public static final int fbr_txt_count = 2131296586;
        public static final int fbr_txt_hint = 2131296587;
        public static final int sli_check_box = 2131296958;
        public static final int sli_img_icon = 2131296959;
        public static final int sli_item_group = 2131296960;
        public static final int sli_txt_size = 2131296961;
        public static final int sli_txt_title = 2131296963;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_selector = 2131492898;
        public static final int selector_list_item = 2131493012;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131755036;
    }

    public static final class style {
        private style() {
        }

        public static final int CheckBox = 2131820825;
        public static final int CheckBox2 = 2131820826;
    }
}
