package com.beldeza.priweb;

public final class R {

    public static final class anim {
        public static final int dialog_bottom_hide = 2130772013;
        public static final int dialog_bottom_show = 2130772014;
        public static final int password_shake_anim = 2130772041;
        public static final int view_bottom_hide = 2130772049;
        public static final int view_bottom_show = 2130772050;

        private anim() {
        }
    }

    public static final class array {
        public static final int block_keywords = 2130903040;
        public static final int ext_item_title = 2130903042;
        public static final int ext_item_url = 2130903043;
        public static final int search_engine_label = 2130903044;
        public static final int search_engine_list = 2130903045;
        public static final int start_item_title = 2130903046;
        public static final int start_item_url = 2130903047;
        public static final int uri_ignore_list = 2130903048;
        public static final int user_agent_label = 2130903049;
        public static final int user_agent_list = 2130903050;

        private array() {
        }
    }

    public static final class attr {
        public static final int max = 2130969316;
        public static final int progress = 2130969429;
        public static final int progressBg = 2130969432;
        public static final int progressColor = 2130969433;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099685;
        public static final int white = 2131100331;

        private color() {
        }
    }

    public static final class drawable {
        public static final int data_item_shape1 = 2131230838;
        public static final int data_item_shape2 = 2131230839;
        public static final int data_item_shape3 = 2131230840;
        public static final int dot_background = 2131230847;
        public static final int dot_disable = 2131230848;
        public static final int dot_enable = 2131230849;
        public static final int dot_unsed_shape = 2131230850;
        public static final int dot_used_shape = 2131230851;
        public static final int edit_shape1 = 2131230853;
        public static final int ic_areo_back = 2131230854;
        public static final int ic_border_main = 2131230858;
        public static final int ic_data_decrypt = 2131230860;
        public static final int ic_data_encrypt = 2131230861;
        public static final int ic_edit_scan = 2131230862;
        public static final int ic_input_add = 2131230866;
        public static final int ic_input_back = 2131230867;
        public static final int ic_input_close = 2131230868;
        public static final int ic_input_encrypt = 2131230869;
        public static final int ic_input_menu = 2131230870;
        public static final int ic_item_add = 2131230871;
        public static final int ic_item_audio = 2131230872;
        public static final int ic_item_browser = 2131230873;
        public static final int ic_item_collect = 2131230874;
        public static final int ic_item_cover = 2131230875;
        public static final int ic_item_download = 2131230876;
        public static final int ic_item_exit = 2131230877;
        public static final int ic_item_file = 2131230878;
        public static final int ic_item_gallery = 2131230879;
        public static final int ic_item_goto = 2131230880;
        public static final int ic_item_history = 2131230881;
        public static final int ic_item_home = 2131230882;
        public static final int ic_item_left = 2131230883;
        public static final int ic_item_light = 2131230884;
        public static final int ic_item_logo = 2131230885;
        public static final int ic_item_menu = 2131230886;
        public static final int ic_item_music = 2131230887;
        public static final int ic_item_next = 2131230888;
        public static final int ic_item_pause = 2131230889;
        public static final int ic_item_play = 2131230890;
        public static final int ic_item_refresh = 2131230891;
        public static final int ic_item_right = 2131230892;
        public static final int ic_item_scan = 2131230893;
        public static final int ic_item_search = 2131230894;
        public static final int ic_item_setting = 2131230895;
        public static final int ic_item_star = 2131230896;
        public static final int ic_item_url = 2131230897;
        public static final int ic_item_video = 2131230898;
        public static final int ic_item_voice = 2131230899;
        public static final int ic_item_weather = 2131230900;
        public static final int ic_item_window = 2131230901;
        public static final int ic_launcher_background = 2131230903;
        public static final int ic_launcher_foreground = 2131230904;
        public static final int ic_list_empty = 2131230905;
        public static final int ic_logo_baidu = 2131230906;
        public static final int ic_logo_bilibili = 2131230907;
        public static final int ic_logo_deepseek = 2131230908;
        public static final int ic_logo_douyin = 2131230909;
        public static final int ic_logo_jingdong = 2131230910;
        public static final int ic_logo_taobao = 2131230911;
        public static final int ic_logo_weather = 2131230912;
        public static final int ic_logo_weibo = 2131230913;
        public static final int ic_logo_zhihu = 2131230914;
        public static final int ic_new_window = 2131230922;
        public static final int ic_search_empty = 2131230931;
        public static final int ic_secure_access = 2131230932;
        public static final int ic_switch_off = 2131230935;
        public static final int ic_switch_on = 2131230936;
        public static final int item_edit_shape = 2131230937;
        public static final int item_stroke_shape = 2131230938;
        public static final int page_edit_shape = 2131231028;
        public static final int pwd_bg_selector = 2131231029;
        public static final int pwd_shape_normal = 2131231030;
        public static final int pwd_shape_pressed = 2131231031;
        public static final int search_edit_shape = 2131231032;
        public static final int shape_bg_progressbar = 2131231041;
        public static final int side_tab_indicator = 2131231042;

        private drawable() {
        }
    }

    public static final class id {
        public static final int FL_back = 2131296265;
        public static final int FL_decr = 2131296266;
        public static final int FL_down = 2131296267;
        public static final int FL_encr = 2131296268;
        public static final int FL_hist = 2131296269;
        public static final int FL_home = 2131296270;
        public static final int FL_page = 2131296271;
        public static final int FL_prew = 2131296272;
        public static final int FL_sear = 2131296273;
        public static final int TV_config = 2131296296;
        public static final int acd_btn_back = 2131296332;
        public static final int acd_dn_list = 2131296333;
        public static final int acd_top_group = 2131296334;
        public static final int acd_txt_clear = 2131296335;
        public static final int acs_btn_light = 2131296336;
        public static final int acs_custom = 2131296337;
        public static final int afu_frame_layout = 2131296361;
        public static final int ama_bottom_btn = 2131296367;
        public static final int ama_bottom_group = 2131296368;
        public static final int ama_btn_back = 2131296369;
        public static final int ama_btn_forward = 2131296370;
        public static final int ama_btn_menu = 2131296371;
        public static final int ama_btn_weather = 2131296372;
        public static final int ama_btn_window = 2131296373;
        public static final int ama_controller_group = 2131296374;
        public static final int ama_icon_back = 2131296375;
        public static final int ama_icon_forward = 2131296376;
        public static final int ama_icon_menu = 2131296377;
        public static final int ama_icon_weather = 2131296378;
        public static final int ama_icon_window = 2131296379;
        public static final int ama_main_group = 2131296380;
        public static final int ama_menu_part = 2131296381;
        public static final int ama_page_group = 2131296382;
        public static final int ama_pager_controller = 2131296383;
        public static final int ama_top_group = 2131296384;
        public static final int ama_view_pager = 2131296385;
        public static final int apr_audio_group = 2131296390;
        public static final int apr_audio_play = 2131296391;
        public static final int apr_audio_title = 2131296392;
        public static final int apr_photo_group = 2131296393;
        public static final int apr_photo_view = 2131296394;
        public static final int apr_top_group = 2131296395;
        public static final int apr_video_view = 2131296396;
        public static final int asc_light_hint = 2131296399;
        public static final int ase_btn_clear = 2131296400;
        public static final int ase_btn_scan = 2131296401;
        public static final int ase_btn_start = 2131296402;
        public static final int ase_history_empty = 2131296403;
        public static final int ase_info_recycler = 2131296404;
        public static final int ase_txt_edit = 2131296405;
        public static final int btn_enter = 2131296430;
        public static final int btn_exit = 2131296431;
        public static final int cdi_btn_cancel = 2131296440;
        public static final int cdi_btn_clear = 2131296441;
        public static final int cdi_check_box1 = 2131296442;
        public static final int cdi_check_box2 = 2131296443;
        public static final int cdi_check_box3 = 2131296444;
        public static final int cdi_check_box4 = 2131296445;
        public static final int cli_item_check = 2131296471;
        public static final int cli_item_group = 2131296472;
        public static final int cli_item_icon = 2131296473;
        public static final int cli_item_title = 2131296474;
        public static final int cli_item_url = 2131296475;
        public static final int dli_btn_goto = 2131296532;
        public static final int dli_img_icon = 2131296534;
        public static final int dli_txt_date = 2131296535;
        public static final int dli_txt_hint = 2131296536;
        public static final int dli_txt_size = 2131296537;
        public static final int dli_txt_title = 2131296538;
        public static final int dpd_btn_close = 2131296539;
        public static final int dpd_complete_count = 2131296540;
        public static final int dpd_frame_layout = 2131296541;
        public static final int dpd_lottie_view = 2131296542;
        public static final int dpd_progress = 2131296543;
        public static final int dpd_skip_count = 2131296544;
        public static final int dpd_total_count = 2131296545;
        public static final int dpd_txt_title = 2131296546;
        public static final int fco_btn_back = 2131296588;
        public static final int fco_data_list = 2131296589;
        public static final int fco_top_group = 2131296590;
        public static final int fco_txt_clear = 2131296591;
        public static final int fco_txt_count = 2131296592;
        public static final int fco_txt_title = 2131296593;
        public static final int fde_btn_audio = 2131296594;
        public static final int fde_btn_image = 2131296595;
        public static final int fde_btn_menu = 2131296596;
        public static final int fde_btn_video = 2131296597;
        public static final int fde_data_group = 2131296598;
        public static final int fde_dot_group = 2131296599;
        public static final int fde_empty_group = 2131296600;
        public static final int fde_file_list = 2131296601;
        public static final int fde_input_group = 2131296602;
        public static final int fde_input_hint = 2131296603;
        public static final int fde_key_dot1 = 2131296604;
        public static final int fde_key_dot2 = 2131296605;
        public static final int fde_key_dot3 = 2131296606;
        public static final int fde_key_dot4 = 2131296607;
        public static final int fde_key_dot5 = 2131296608;
        public static final int fde_key_dot6 = 2131296609;
        public static final int fde_list_group = 2131296610;
        public static final int fde_pwd_list = 2131296611;
        public static final int fde_short_group = 2131296612;
        public static final int fde_top_group = 2131296613;
        public static final int fen_btn_add = 2131296618;
        public static final int fen_btn_encrypt = 2131296619;
        public static final int fen_empty_group = 2131296620;
        public static final int fen_erase_check = 2131296621;
        public static final int fen_file_list = 2131296622;
        public static final int fen_list_group = 2131296623;
        public static final int fen_pwd_edit = 2131296624;
        public static final int fen_setting_group = 2131296625;
        public static final int fen_tab_group = 2131296626;
        public static final int fen_tab_hint1 = 2131296627;
        public static final int fen_tab_hint2 = 2131296628;
        public static final int fen_tab_hint3 = 2131296629;
        public static final int fen_tab_hint4 = 2131296630;
        public static final int fen_tab_item1 = 2131296631;
        public static final int fen_tab_item2 = 2131296632;
        public static final int fen_tab_item3 = 2131296633;
        public static final int fen_tab_item4 = 2131296634;
        public static final int fen_top_group = 2131296635;
        public static final int fhi_btn_back = 2131296636;
        public static final int fhi_collect_list = 2131296637;
        public static final int fhi_data_list = 2131296638;
        public static final int fhi_options_tab = 2131296639;
        public static final int fhi_preset_list = 2131296640;
        public static final int fhi_tab_group = 2131296641;
        public static final int fhi_top_group = 2131296642;
        public static final int fhi_txt_clear = 2131296643;
        public static final int fhi_txt_count = 2131296644;
        public static final int fhi_txt_title = 2131296645;
        public static final int fhi_user_collect = 2131296646;
        public static final int fho_collect_group = 2131296647;
        public static final int fho_history_group = 2131296648;
        public static final int fho_lock_group = 2131296649;
        public static final int fho_lock_list = 2131296650;
        public static final int fho_page_group = 2131296651;
        public static final int fho_search_group = 2131296652;
        public static final int fho_top_group = 2131296653;
        public static final int fho_trending_list = 2131296654;
        public static final int fho_url_group = 2131296655;
        public static final int fho_url_list = 2131296656;
        public static final int fli_item_check = 2131296667;
        public static final int fli_item_group = 2131296668;
        public static final int fli_item_icon = 2131296669;
        public static final int fli_item_image = 2131296670;
        public static final int fli_item_path = 2131296671;
        public static final int fli_item_remove = 2131296672;
        public static final int fli_item_title = 2131296673;
        public static final int fme_txt_title = 2131296676;
        public static final int fpa_btn_refresh = 2131296678;
        public static final int fpa_btn_scan = 2131296679;
        public static final int fpa_top_group = 2131296680;
        public static final int fpa_url_edit = 2131296681;
        public static final int fpa_url_group = 2131296682;
        public static final int fpa_url_icon = 2131296683;
        public static final int fpa_web_group = 2131296684;
        public static final int fse_btn_back = 2131296687;
        public static final int fse_engine_hint = 2131296688;
        public static final int fse_item_agreement = 2131296689;
        public static final int fse_item_clear = 2131296690;
        public static final int fse_item_engine = 2131296691;
        public static final int fse_item_feedback = 2131296692;
        public static final int fse_item_privacy = 2131296693;
        public static final int fse_item_storage = 2131296694;
        public static final int fse_item_ua = 2131296695;
        public static final int fse_pull_switch = 2131296696;
        public static final int fse_screen_switch = 2131296697;
        public static final int fse_ua_hint = 2131296698;
        public static final int hih_txt_label = 2131296714;
        public static final int hli_item_group = 2131296715;
        public static final int hli_item_icon = 2131296716;
        public static final int hli_item_title = 2131296717;
        public static final int hli_item_url = 2131296718;
        public static final int layout_privacy_title = 2131296747;
        public static final int layout_to_do = 2131296748;
        public static final int ldd_btn_cancel = 2131296750;
        public static final int ldd_btn_delete = 2131296751;
        public static final int ldd_check_box = 2131296752;
        public static final int line = 2131296756;
        public static final int lli_item_group = 2131296765;
        public static final int lli_item_icon = 2131296766;
        public static final int lli_item_label = 2131296767;
        public static final int main = 2131296770;
        public static final int mdi_icon_download = 2131296794;
        public static final int mdi_icon_exit = 2131296795;
        public static final int mdi_icon_history = 2131296796;
        public static final int mdi_icon_label = 2131296797;
        public static final int mdi_icon_refresh = 2131296798;
        public static final int mdi_icon_setting = 2131296799;
        public static final int mdi_icon_star = 2131296800;
        public static final int mdi_item_group = 2131296801;
        public static final int mdi_label_download = 2131296802;
        public static final int mdi_label_exit = 2131296803;
        public static final int mdi_label_history = 2131296804;
        public static final int mdi_label_refresh = 2131296805;
        public static final int mdi_label_setting = 2131296806;
        public static final int mdi_label_star = 2131296807;
        public static final int mdi_layout_group = 2131296808;
        public static final int mdi_menu_collect = 2131296809;
        public static final int mdi_menu_download = 2131296810;
        public static final int mdi_menu_exit = 2131296811;
        public static final int mdi_menu_group = 2131296812;
        public static final int mdi_menu_history = 2131296813;
        public static final int mdi_menu_refresh = 2131296814;
        public static final int mdi_menu_setting = 2131296815;
        public static final int mdi_top_line = 2131296816;
        public static final int par_video_group = 2131296877;
        public static final int pnk_key_group = 2131296897;
        public static final int pnk_key_hint = 2131296898;
        public static final int pnk_key_pic = 2131296899;
        public static final int sli_btn_item = 2131296957;
        public static final int sli_img_icon = 2131296959;
        public static final int sli_txt_tag = 2131296962;
        public static final int text_privacy_title = 2131297054;
        public static final int tli_item_label = 2131297066;
        public static final int tv_content = 2131297106;
        public static final int tv_note = 2131297114;
        public static final int tv_privacy_tips = 2131297117;
        public static final int uli_item_group = 2131297122;
        public static final int uli_item_icon = 2131297123;
        public static final int uli_item_label = 2131297124;
        public static final int vis_btn_add = 2131297140;
        public static final int vis_indicator_group = 2131297141;
        public static final int vis_switch_group = 2131297142;
        public static final int vis_view_pager = 2131297143;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_download = 2131492892;
        public static final int activity_function = 2131492893;
        public static final int activity_main = 2131492894;
        public static final int activity_preview = 2131492895;
        public static final int activity_scan = 2131492896;
        public static final int activity_search = 2131492897;
        public static final int activity_term = 2131492899;
        public static final int clear_dialog = 2131492902;
        public static final int collect_list_item = 2131492903;
        public static final int data_progress_dialog = 2131492905;
        public static final int dialog_exit = 2131492921;
        public static final int dialog_privacy = 2131492925;
        public static final int download_list_item = 2131492926;
        public static final int file_list_item = 2131492930;
        public static final int fragment_collect = 2131492932;
        public static final int fragment_decrypt = 2131492933;
        public static final int fragment_encrypt = 2131492934;
        public static final int fragment_history = 2131492935;
        public static final int fragment_home = 2131492936;
        public static final int fragment_page = 2131492937;
        public static final int fragment_setting = 2131492938;
        public static final int history_item_head = 2131492939;
        public static final int history_list_item = 2131492940;
        public static final int list_delete_dialog = 2131492948;
        public static final int lock_list_item = 2131492951;
        public static final int menu_part = 2131492970;
        public static final int password_num_key = 2131493007;
        public static final int search_list_item = 2131493008;
        public static final int trending_list_item = 2131493030;
        public static final int url_list_item = 2131493039;
        public static final int viewpage_switch = 2131493042;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int complete = 2131689472;
        public static final int gears = 2131689473;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755036;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Theme_PrivateBrowser = 2131820660;
        public static final int CheckBox = 2131820825;
        public static final int DialogAnimation = 2131820828;
        public static final int ExitThemeDialog = 2131820838;
        public static final int MarkDialogStyle = 2131820844;
        public static final int PrivacyThemeDialog = 2131820880;
        public static final int TabLayoutTextStyle = 2131820951;
        public static final int Theme_PrivateBrowser = 2131821186;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ProgressButton = {com.beldeza.priweb.R.attr.max, com.beldeza.priweb.R.attr.progress, com.beldeza.priweb.R.attr.progressBg, com.beldeza.priweb.R.attr.progressColor};
        public static final int ProgressButton_max = 0;
        public static final int ProgressButton_progress = 1;
        public static final int ProgressButton_progressBg = 2;
        public static final int ProgressButton_progressColor = 3;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;
        public static final int file_paths = 2131951618;
        public static final int network_security_config = 2131951620;

        private xml() {
        }
    }

    private R() {
    }
}
