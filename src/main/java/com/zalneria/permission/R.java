package com.zalneria.permission;

public final class R {
    private R() {
    }

    public static final class id {
        public static int tv_cancel = 2131232112;
        public static int tv_message = 2131232217;
        public static int tv_setting = 2131232287;

        private id() {
        }
    }

    public static final class drawable {
        public static int permission_shape_bg_round = 2131165600;

        private drawable() {
        }
    }

    public static final class style {
        public static int permission = 2131821803;
        public static int permission_white_bg_dialog = 2131821804;

        private style() {
        }
    }

    public static final class color {
        public static int permission_black = 2131035034;
        public static int permission_text_color_normal = 2131035035;

        private color() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558492;
        public static int ic_launcher_round = 2131558493;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755080;

        private string() {
        }
    }

    public static final class layout {
        public static int activity_permission = 2131427440;
        public static int dialog_setting = 2131427533;

        private layout() {
        }
    }
}
