package com.pelmedor.commonlib.monitorvideointerface;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_launcher = 2131231807;
        public static final int ic_launcher_background = 2131231808;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820626;

        private string() {
        }
    }
}
