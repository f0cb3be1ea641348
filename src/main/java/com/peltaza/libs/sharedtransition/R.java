package com.peltaza.libs.sharedtransition;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int shared_transition = 2131298625;
    }

}
