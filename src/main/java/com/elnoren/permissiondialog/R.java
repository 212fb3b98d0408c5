package com.elnoren.permissiondialog;

public final class R {
    private R() {}
  
    public static final class anim {
        private anim() {}
    
        public static final int dialog_top_hide = 2130772015;
    
        public static final int dialog_top_show = 2130772016;
    }
    
    public static final class color {
        private color() {}
    
        public static final int black = 2131099685;
    
        public static final int purple_200 = 2131100234;
    
        public static final int purple_500 = 2131100235;
    
        public static final int purple_700 = 2131100236;
    
        public static final int teal_200 = 2131100250;
    
        public static final int teal_700 = 2131100251;
    
        public static final int white = 2131100331;
    }
    
    public static final class drawable {
        private drawable() {}
    
        public static final int ic_hint_success = 2131230865;
    }
    
    public static final class id {
        private id() {}
    
        public static final int dal_txt_hint;
    
        public static final int dal_txt_title;
    
        public static final int dli_dialog_group;
    
        public static final int fdi_dialog_group;
    
        public static final int fdi_img_icon;
    
        public static final int fdi_txt_hint;
    
        public static final int fdi_txt_title;

        static {
            dal_txt_hint = 2131296498;
            dal_txt_title = 2131296499;
            dli_dialog_group = 2131296533;
            fdi_dialog_group = 2131296614;
            fdi_img_icon = 2131296615;
            fdi_txt_hint = 2131296616;
            fdi_txt_title = 2131296617;
        }
    }
    
    public static final class layout {
        private layout() {}
    
        public static final int dialog_layout;
    
        public static final int float_dialog_layout;

        static {
            dialog_layout = 2131492922;
            float_dialog_layout = 2131492931;
        }
    }
    
    public static final class string {
        private string() {}
    
        public static final int app_name = 2131755036;
    }
    
    public static final class style {
        private style() {}
    
        public static final int FloatDialogAnimation;
    
        public static final int PermissionDialogStyle;
    
        public static final int Theme_SlimTransport = 2131821187;

        static {
            FloatDialogAnimation = 2131820840;
            PermissionDialogStyle = 2131820864;
        }
    }
}
