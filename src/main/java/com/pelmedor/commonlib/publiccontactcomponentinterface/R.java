package com.pelmedor.commonlib.publiccontactcomponentinterface;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165292;
        public static final int activity_vertical_margin = 2131165293;

        private dimen() {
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
