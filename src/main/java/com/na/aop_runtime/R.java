package com.na.aop_runtime;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131820630;

        private string() {
        }
    }
}
