/*
 * Sends action events to the Umeng analytics SDK through MobclickAgent.onEvent. Each nested class
 * fixes one event name and exposes one static method per label, so every report is that event name
 * paired with a label string. Each class has its own private onEvent helper, which is the one
 * place where the event name is attached. Callers pass any Context, and no state is kept between
 * calls.
 */
package com.mt.marryyou.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UmengEvent {
    /**
     * Labels under "W_IdAuth". Each public method sends one fixed label and has no other side
     * effect.
     */
    public static class IdAuth {
        private static final String EVENT_NAME = "W_IdAuth";

        /**
         * Shared by the public methods of this class, so the event name is attached in one place.
         * The label reaches the SDK unchanged. Every other nested class repeats this helper with
         * its own event name.
         */
        private static void onEvent(Context context, String label) {
            MobclickAgent.onEvent(context, EVENT_NAME, label);
        }

        public static void auth(Context context) {
            onEvent(context, "auth");
        }

        public static void ren_gong(Context context) {
            onEvent(context, "ren_gong");
        }
    }

    /**
     * Labels under "W_FenLiuYe". Each label string is identical to its method name.
     */
    public static class FenLiuYe {
        private static final String EVENT_NAME = "W_FenLiuYe";

        private static void onEvent(Context context, String label) {
            MobclickAgent.onEvent(context, EVENT_NAME, label);
        }

        public static void liJiDengLu(Context context) {
            onEvent(context, "liJiDengLu");
        }

        public static void userClick(Context context) {
            onEvent(context, "userClick");
        }
    }

    /**
     * Two labels under "W_ShanYan": "phoneLogin" and "otherLogin".
     */
    public static class ShanYan {
        private static final String EVENT_NAME = "W_ShanYan";

        private static void onEvent(Context context, String label) {
            MobclickAgent.onEvent(context, EVENT_NAME, label);
        }

        public static void phoneLogin(Context context) {
            onEvent(context, "phoneLogin");
        }

        public static void otherLogin(Context context) {
            onEvent(context, "otherLogin");
        }
    }

    /**
     * Event "W_InputPhoneLogin" has a single label.
     */
    public static class InputPhoneLogin {
        private static final String EVENT_NAME = "W_InputPhoneLogin";

        private static void onEvent(Context context, String label) {
            MobclickAgent.onEvent(context, EVENT_NAME, label);
        }

        /**
         * The method is named login but reports the label "phoneLogin", the same string that
         * ShanYan.phoneLogin sends. Only the event name keeps the two reports apart.
         */
        public static void login(Context context) {
            onEvent(context, "phoneLogin");
        }
    }

    /**
     * Reports "commit" under "W_BasicProfile". CompleteProfile.commit sends the same label under
     * "W_CompleteProfile", so only the event name tells the two apart.
     */
    public static class BasicProfile {
        private static final String EVENT_NAME = "W_BasicProfile";

        private static void onEvent(Context context, String label) {
            MobclickAgent.onEvent(context, EVENT_NAME, label);
        }

        public static void commit(Context context) {
            onEvent(context, "commit");
        }
    }

    /**
     * Two labels under "W_AuthFee": "fee" and "share".
     */
    public static class AuthFee {
        private static final String EVENT_NAME = "W_AuthFee";

        private static void onEvent(Context context, String label) {
            MobclickAgent.onEvent(context, EVENT_NAME, label);
        }

        public static void fee(Context context) {
            onEvent(context, "fee");
        }

        public static void share(Context context) {
            onEvent(context, "share");
        }
    }

    public static class CompleteProfile {
        private static final String EVENT_NAME = "W_CompleteProfile";

        private static void onEvent(Context context, String label) {
            MobclickAgent.onEvent(context, EVENT_NAME, label);
        }

        public static void commit(Context context) {
            onEvent(context, "commit");
        }
    }

    /**
     * Six labels under "W_XunTa", one method each, and each label equals its method name.
     */
    public static class XunTa {
        private static final String EVENT_NAME = "W_XunTa";

        private static void onEvent(Context context, String label) {
            MobclickAgent.onEvent(context, EVENT_NAME, label);
        }

        public static void ping_bi(Context context) {
            onEvent(context, "ping_bi");
        }

        public static void zhuan_qu(Context context) {
            onEvent(context, "zhuan_qu");
        }

        public static void shai_xuan(Context context) {
            onEvent(context, "shai_xuan");
        }

        public static void jia_v_zhuan_shu(Context context) {
            onEvent(context, "jia_v_zhuan_shu");
        }

        public static void xin_ren_zhuan_shu(Context context) {
            onEvent(context, "xin_ren_zhuan_shu");
        }

        public static void re_men_tui_jian(Context context) {
            onEvent(context, "re_men_tui_jian");
        }
    }

    /**
     * Seven labels under "W_ShaiXuan". They are counted separately from the "shai_xuan" label that
     * XunTa reports under its own event name.
     */
    public static class ShaiXuan {
        private static final String EVENT_NAME = "W_ShaiXuan";

        private static void onEvent(Context context, String label) {
            MobclickAgent.onEvent(context, EVENT_NAME, label);
        }

        public static void gong_zuo_sheng_huo_zai(Context context) {
            onEvent(context, "gong_zuo_sheng_huo_zai");
        }

        public static void lao_jia(Context context) {
            onEvent(context, "lao_jia");
        }

        public static void xue_li(Context context) {
            onEvent(context, "xue_li");
        }

        public static void xing_zuo(Context context) {
            onEvent(context, "xing_zuo");
        }

        public static void shu_xiang(Context context) {
            onEvent(context, "shu_xiang");
        }

        public static void hun_shi(Context context) {
            onEvent(context, "hun_shi");
        }

        public static void zai_xian(Context context) {
            onEvent(context, "zai_xian");
        }

    }

    /**
     * Two labels under "W_VipDialog".
     */
    public static class VipDialog {
        private static final String EVENT_NAME = "W_VipDialog";

        private static void onEvent(Context context, String label) {
            MobclickAgent.onEvent(context, EVENT_NAME, label);
        }

        public static void kai_tong_hui_yuan(Context context) {
            onEvent(context, "kai_tong_hui_yuan");
        }

        public static void geng_duo_quan_yi(Context context) {
            onEvent(context, "geng_duo_quan_yi");
        }
    }

    /**
     * Four labels under "W_TaPage".
     */
    public static class TaPage {
        private static final String EVENT_NAME = "W_TaPage";

        private static void onEvent(Context context, String label) {
            MobclickAgent.onEvent(context, EVENT_NAME, label);
        }

        public static void cha_kan_zai_xian(Context context) {
            onEvent(context, "cha_kan_zai_xian");
        }

        public static void jiao_huan_weixin(Context context) {
            onEvent(context, "jiao_huan_weixin");
        }

        public static void bang_wo_yue_ta(Context context) {
            onEvent(context, "bang_wo_yue_ta");
        }

        public static void yin_shen_fang_wen(Context context) {
            onEvent(context, "yin_shen_fang_wen");
        }
    }

    /**
     * Three labels under "W_WoDe".
     */
    public static class WoDe {
        private static final String EVENT_NAME = "W_WoDe";

        private static void onEvent(Context context, String label) {
            MobclickAgent.onEvent(context, EVENT_NAME, label);
        }

        public static void vip(Context context) {
            onEvent(context, "vip");
        }

        public static void si_ren_zhu_li(Context context) {
            onEvent(context, "si_ren_zhu_li");
        }

        public static void hun_lian_guan_jia(Context context) {
            onEvent(context, "hun_lian_guan_jia");
        }
    }

    /**
     * Three labels under "W_MsgPage".
     */
    public static class MsgPage {
        private static final String EVENT_NAME = "W_MsgPage";

        private static void onEvent(Context context, String label) {
            MobclickAgent.onEvent(context, EVENT_NAME, label);
        }

        public static void xin_dong(Context context) {
            onEvent(context, "xin_dong");
        }

        public static void zui_jin_lai_fang(Context context) {
            onEvent(context, "zui_jin_lai_fang");
        }

        public static void xin_xiang(Context context) {
            onEvent(context, "xin_xiang");
        }
    }

    /**
     * "W_VipPage" is the only group whose labels are not all fixed, because pkg builds its label
     * at run time.
     */
    public static class VipPage {
        private static final String EVENT_NAME = "W_VipPage";

        private static void onEvent(Context context, String label) {
            MobclickAgent.onEvent(context, EVENT_NAME, label);
        }

        /**
         * Prefixes the caller's text with "pkg_", so pkg(ctx, "12") reports the label "pkg_12". By
         * string concatenation, a null label gives "pkg_null". Each distinct value becomes a
         * separate label in the analytics data.
         */
        public static void pkg(Context context, String label) {
            onEvent(context, "pkg_" + label);
        }

        public static void li_ji_kai_tong(Context context) {
            onEvent(context, "li_ji_kai_tong");
        }
    }

}
