package com.talnelin.pda.device;

public final class R {

    private R() {
    }

    public static final class raw {

        public final static int scan_success = 2131689507;
        public final static int scan_warn = 2131689508;

        private raw() {
        }
    }
}
