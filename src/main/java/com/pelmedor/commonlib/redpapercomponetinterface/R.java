package com.pelmedor.commonlib.redpapercomponetinterface;

public final class R {
    private R() {
    }

    public static final class raw {
        public static final int redpapercomponetinterface_version = 2131755022;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820626;

        private string() {
        }
    }
}
