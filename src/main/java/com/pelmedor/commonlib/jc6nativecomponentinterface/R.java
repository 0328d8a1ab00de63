package com.pelmedor.commonlib.jc6nativecomponentinterface;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_launcher = 2131231807;

        private drawable() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131820610;
        public static final int app_name = 2131820626;
        public static final int hello_world = 2131820944;

        private string() {
        }
    }
}
