package com.galrania.mutiimgloader;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_launcher = 2131230947;
        public static final int ic_launcher_round = 2131230950;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 2131624003;

        private string() {
        }
    }
}
