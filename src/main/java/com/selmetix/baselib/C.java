package com.selmetix.baselib;

/**
 * Constants of the old module: server paths, keys, preference names and text symbols.
 */
public class C {

    public static class Api {
        /**
         * The server address of a path such as "/user/user_share".
         */
        public static String getUrl(String path) {
            return com.peltaza.base.custom.app.C.Api.getCityUrl(path);
        }
    }

    public static class Key {
        public static final String EASEMOB_APP_KEY = "EASEMOB_APP_KEY";
    }

    public static class Mode {
        public static boolean sDebug;
    }

    public static class PREF_KEY {
        public static final String CHANNEL = "pref_key_channel";
        public static final String HAND_IN_HAND_NUM = "pref_key_hand_in_hand_num";
    }

    public static class Symbol {
        public static final String EN_DOT = " · ";
    }
}
