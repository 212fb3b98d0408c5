package com.elnoren.loadingdialog;

public final class R {
    private R() {}
  
    public static final class drawable {
        private drawable() {}
    
        public static final int bg_loading_dialog = 2131230827;
    
        public static final int ic_areo_completed;
        public static final int ic_areo_fail;
        public static final int ic_areo_loading;

        static {
            ic_areo_completed = 2131230855;
            ic_areo_fail = 2131230856;
            ic_areo_loading = 2131230857;
        }
    }
    
    public static final class id {
        private id() {}
    
        public static final int iv_loading;
    
        public static final int tv_loading;

        static {
            iv_loading = 2131296739;
            tv_loading = 2131297113;
        }
    }
    
    public static final class layout {
        private layout() {}
    
        public static final int dialog_loading;

        static {
            dialog_loading = 2131492924;
        }
    }
    
    public static final class style {
        private style() {}
    
        public static final int LoadingDialog;

        static {
            LoadingDialog = 2131820843;
        }
    }
}
