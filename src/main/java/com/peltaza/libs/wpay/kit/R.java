package com.peltaza.libs.wpay.kit;

@SuppressWarnings("ALL")
public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static final int pay_result = 2131493808;
    }
}
