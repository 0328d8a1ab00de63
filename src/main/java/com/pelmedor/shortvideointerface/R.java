package com.pelmedor.shortvideointerface;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131820626;
        public static final int hello_world = 2131820944;

        private string() {
        }
    }
}
