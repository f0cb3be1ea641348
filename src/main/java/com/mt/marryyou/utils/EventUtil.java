/*
 * Static helpers that report user actions to Umeng analytics through MobclickAgent.onEvent. The
 * three top-level methods send a bare event id. Each nested class fixes one event name in
 * EVENT_NAME and sends its methods' strings as labels under it through a private onEvent, so one
 * event groups many labels. Some labels are built at call time from arguments such as a zone,
 * activity name, amount or source page. Renaming a method changes nothing in the reports, but
 * changing a label string makes it report as a different label.
 */
package com.mt.marryyou.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class EventUtil {

    /**
     * Sent as an event id with no label, unlike the methods in the nested classes.
     */
    public static void dateTaInMine(Context ctx){
        MobclickAgent.onEvent(ctx, "personal_home_page_appointment_TA");
    }

    public static void dateTaInChat(Context ctx){
        MobclickAgent.onEvent(ctx, "Chat_appointment_TA");
    }

    public static void setupHelloInChat(Context ctx){
        MobclickAgent.onEvent(ctx, "set_a_greeting");
    }

    /**
     * Labels for the register, profile, id and authfee screens all go under the single event name
     * NewAdd.
     */
    public static class NewAdd {

        private static final String EVENT_NAME = "NewAdd";

        /**
         * Every nested class repeats this private helper with its own EVENT_NAME, so identical
         * label text in two classes still counts under different events.
         */
        private static void onEvent(Context ctx, String label) {
            MobclickAgent.onEvent(ctx, EVENT_NAME, label);
        }

        public static void  quickEnter(Context ctx){
            onEvent(ctx, "quick_enter");
        }
        
        public static void registerBack(Context ctx){
            onEvent(ctx, "register_back");
        }
        
        public static void registerLogin(Context ctx){
            onEvent(ctx, "register_login");
        }
        
        public static void registerRegister(Context ctx){
            onEvent(ctx, "register_register");
        }
        
        public static void registerDialogGiveup(Context ctx){
            onEvent(ctx, "register_dialog_giveup");
        }
        
        public static void registerDialogConsider(Context ctx){
            onEvent(ctx, "register_dialog_consider");
        }
        
        public static void profileBack(Context ctx){
            onEvent(ctx, "profile_back");
        }
        
        public static void profileNext(Context ctx){
            onEvent(ctx, "profile_next");
        }
        
        public static void idBack(Context ctx){
            onEvent(ctx, "id_back");
        }
        
        public static void idCommit(Context ctx){
            onEvent(ctx, "id_commit");
        }
        
        public static void idSkip(Context ctx){
            onEvent(ctx, "id_skip");
        }
        
        public static void authFeeBack(Context ctx){
            onEvent(ctx, "authfee_back");
        }
        
        public static void authFeeAuth(Context ctx){
            onEvent(ctx, "authfee_auth");
        }
        
        public static void authFeeDialogShare(Context ctx){
            onEvent(ctx, "authfee_dialog_share");
        }
        
        public static void authFeeDialogLeave(Context ctx){
            onEvent(ctx, "authfee_dialog_leave");
        }

    }

    /**
     * Square labels each carry a square_ prefix inside the Square event.
     */
    public static class Square {

        private static final String EVENT_NAME = "Square";

        private static void onEvent(Context ctx, String label) {
            MobclickAgent.onEvent(ctx, EVENT_NAME, label);
        }

        public static void openRoom(Context ctx) {
            onEvent(ctx, "square_open_the_room");
        }

        public static void openBox(Context ctx) {
            onEvent(ctx, "square_open_the_box");
        }

    }

    public static class Zone {

        private static final String EVENT_NAME = "Zone";

        private static void onEvent(Context ctx, String label) {
            MobclickAgent.onEvent(ctx, EVENT_NAME, label);
        }

        /**
         * The label is built as gender + "_zone_" + zone, where sex 0 gives Man and any other
         * value gives Women. For example, sex 1 with zone "A" reports "Women_zone_A".
         */
        public static void zone(Context context, String zone, int sex) {
            String genderStr = "Man";
            if (sex == 0) {
                genderStr = "Man";
            } else {
                genderStr = "Women";
            }
            onEvent(context, genderStr + "_zone_" + zone);
        }

    }

    /**
     * Two click labels under the Stick event: one for applying and one for the purchase entry.
     */
    public static class Stick {

        private static final String EVENT_NAME = "Stick";

        private static void onEvent(Context ctx, String label) {
            MobclickAgent.onEvent(ctx, EVENT_NAME, label);
        }

        /*
         *申请置顶
         */
        public static void apply_stick(Context context) {
            onEvent(context, "apply_stick_click");
        }

        /*
         *置顶购买入口
         */
        public static void stick_purchase(Context context) {
            onEvent(context, "stick_purchase_click");
        }

    }

    /**
     * The USelector event has a single fixed label, U_recommend.
     */
    public static class USelector {

        private static final String EVENT_NAME = "USelector";

        private static void onEvent(Context ctx, String label) {
            MobclickAgent.onEvent(ctx, EVENT_NAME, label);
        }

        public static void uSelect(Context context) {
            onEvent(context, "U_recommend");
        }

    }

    /**
     * The activity name is appended verbatim, so each activity reports under its own label. For
     * name "x", the popup sends Activity_popup_x and the click sends Activity_x, and a null name
     * becomes the text null.
     */
    public static class Activity {

        private static final String EVENT_NAME = "Activity";

        private static void onEvent(Context ctx, String label) {
            MobclickAgent.onEvent(ctx, EVENT_NAME, label);
        }

        /*
         *活动按钮
         */
        public static void activityBtn(Context context) {
            onEvent(context, "Activity_entry_click");
        }

        /*
         *活动按钮
         */
        public static void activityPopupBtn(Context context,String activityName) {
            onEvent(context, "Activity_popup_" + activityName);
        }

        /*
         *活动按钮
         */
        public static void activityClick(Context context,String activityName) {
            onEvent(context, "Activity_" + activityName);
        }


    }

    /**
     * Labels here repeat the event name as their prefix, so they read fully qualified on their
     * own.
     */
    public static class OneToOneService {

        private static final String EVENT_NAME = "OneToOneService";

        private static void onEvent(Context ctx, String label) {
            MobclickAgent.onEvent(ctx, EVENT_NAME, label);
        }

        /**
         * 1对1付款
         * @param ctx
         */
        public static void payOne2OneService(Context ctx) {
            onEvent(ctx, "OneToOneService_Service_opened_1_to_1");
        }

        /**
         * 开启1对1服务
         * @param ctx
         */
        public static void openOne2OneService(Context ctx) {
            onEvent(ctx, "OneToOneService_Open_the_service");
        }
    }

    /**
     * Reports under the event name Greetings, not the class name, and its labels use the
     * Greetings_ prefix.
     */
    public static class SetupHello {

        private static final String EVENT_NAME = "Greetings";

        private static void onEvent(Context ctx, String label) {
            MobclickAgent.onEvent(ctx, EVENT_NAME, label);
        }

        /**
         * 保存打招呼
         * @param ctx
         */
        public static void saveGreeting(Context ctx) {
            onEvent(ctx, "Greetings_Save");
        }

        /**
         * 开始使用
         * @param ctx
         */
        public static void startGreeting(Context ctx) {
            onEvent(ctx, "Greetings_start_using");
        }

    }

    public static class VipService {

        private static final String EVENT_NAME = "VipService";

        private static void onEvent(Context ctx, String label) {
            MobclickAgent.onEvent(ctx, EVENT_NAME, label);
        }

        /**
         * 付款
         * @param ctx
         */
        public static void payHowMuch(Context ctx, String howmuch) {
            // The amount string is appended as given, so "30" reports Membership_service_30, and
            // differently formatted amounts land in separate labels.
            onEvent(ctx, "Membership_service_" + howmuch);
        }

        /**
         * 哪个页面的会员服务
         * @param ctx
         */
        public static void fromWhere(Context ctx, String fromWhere) {
            // There is no separator before the source: "Home" reports as MemberFromHome.
            onEvent(ctx, "MemberFrom" + fromWhere);
        }
    }

    /**
     * Two labels under PayEntrance: the popup window and the membership service entry.
     */
    public static class PayEntrance {

        private static final String EVENT_NAME = "PayEntrance";

        private static void onEvent(Context ctx, String label) {
            MobclickAgent.onEvent(ctx, EVENT_NAME, label);
        }

        /**
         * 弹出窗
         * @param context
         */
        public static void payPopupWindow(Context context) {
            onEvent(context, "Pay_Popup_window");
        }

        /**
         * 会员服务
         * @param context
         */
        public static void payMembershipService(Context context) {
            onEvent(context, "Pay_Membership_service");
        }
    }

    //设置
    public static class Setting {

        /**
         * Reports under Setting; closeAccout sends the label Install_cancellation, whose wording
         * does not match the method name.
         */
        private static final String EVENT_NAME = "Setting";

        private static void onEvent(Context ctx, String label) {
            MobclickAgent.onEvent(ctx, EVENT_NAME, label);
        }

        /**
         * 注销APP
         * @param context
         */
        public static void closeAccout(Context context) {
            onEvent(context, "Install_cancellation");
        }
    }


    //搜索页面
    public static class Filter {

        /**
         * This class reports under the event name Search, with one Search_ label per filter field
         * or option.
         */
        private static final String EVENT_NAME = "Search";

        private static void onEvent(Context ctx, String label) {
            MobclickAgent.onEvent(ctx, EVENT_NAME, label);
        }

        /**
         *身高是否还是默认值
         * @param context
         */
        public static void high(Context context) {
            onEvent(context, "Search_height");
        }

        /**
         *年龄是否保持默认值
         * @param context
         */
        public static void age(Context context) {
            onEvent(context, "Search_age");
        }

        /**
         *Annual_income 是否保持默认值
         * @param context
         */
        public static void annualIncome(Context context) {
            onEvent(context, "Search_Annual_income");
        }

        /**
         * To_live
         * @param context
         */
        public static void abode(Context context) {
            onEvent(context, "Search_To_live");
        }

        /**
         * 身份
         * @param context
         */
        public static void identity(Context context) {
            onEvent(context, "Search_identity");
        }

        /**
         *房产
         * @param context
         */
        public static void house(Context context) {
            onEvent(context, "Search_house_property");
        }

        /**
         * 学历
         * @param context
         */
        public static void degree(Context context) {
            onEvent(context, "Search_Record_of_formal_schooling");
        }

        /**
         * 全选
         * @param context
         */
        public static void allCheck(Context context) {
            onEvent(context, "Search_all");
        }

        /**
         *Search_online
         * @param context
         */
        public static void online(Context context) {
            onEvent(context, "Search_online");
        }

    }

    /**
     * The labels under TaHome share no common prefix with the event name, so look them up by the
     * exact strings below.
     */
    public static class TaHome {

        private static final String EVENT_NAME = "TaHome";

        private static void onEvent(Context ctx, String label) {
            MobclickAgent.onEvent(ctx, EVENT_NAME, label);
        }

        /**
         * 会员标志
         * @param context
         */
        public static void vip(Context context) {
            onEvent(context, "Oline_V");
        }

        /**
         * 约TA按钮
         * @param context
         */
        public static void dateTa(Context context) {
            onEvent(context, "Others_personal_home_page_appointment TA");
        }



    }

    //注册
    public static class Register {

        /**
         * The ZC labels go to register, commitInfo, applyCert and charmCommit in order 1 to 4;
         * back, abandon and stay use word labels.
         */
        private static final String EVENT_NAME = "Register";

        private static void onEvent(Context ctx, String label) {
            MobclickAgent.onEvent(ctx, EVENT_NAME, label);
        }

        /*
         *去注册按钮
         */
        public static void register(Context context) {
            onEvent(context, "Register_ZC1");
        }
        /*
         *提交资料按钮
         */
        public static void commitInfo(Context context) {
            onEvent(context, "Register_ZC2");
        }

        public static void back(Context context) {
            onEvent(context, "Register_back");
        }

        public static void registerAbandon(Context context) {
            onEvent(context, "Register_abandon");
        }

        public static void registerStay(Context context) {
            onEvent(context, "Register_stay");
        }

        /*
         *申请认证按钮
         */
        public static void applyCert(Context context) {
            onEvent(context, "Register_ZC3");
        }

        public static void charmCommit(Context context) {
            onEvent(context, "Register_ZC4");
        }


    }

    /**
     * Login button and forgotten-password clicks, each its own label under Login.
     */
    public static class Login {

        private static final String EVENT_NAME = "Login";

        private static void onEvent(Context ctx, String label) {
            MobclickAgent.onEvent(ctx, EVENT_NAME, label);
        }

        /*
         *登录按钮
         */
        public static void login(Context context) {
            onEvent(context, "Login_ZS");
        }
        /*
         *忘记密码
         */
        public static void forgetPwd(Context context) {
            onEvent(context, "Login_Forgot_password");
        }

    }

    public static class Stroll {

        /**
         * Reports under Guang rather than the class name, and every label uses the Guang_ prefix.
         */
        private static final String EVENT_NAME = "Guang";

        private static void onEvent(Context ctx, String label) {
            MobclickAgent.onEvent(ctx, EVENT_NAME, label);
        }

        /*
         *逛一逛的登录按钮
         */
        public static void login(Context context) {
            onEvent(context, "Guang_login");
        }
        /*
         *逛一逛的注册按钮
         */
        public static void register(Context context) {
            onEvent(context, "Guang_registered");
        }

        public static void female(Context context) {
            onEvent(context, "Guang_female");
        }

        public static void male(Context context) {
            onEvent(context, "Guang_male");
        }

    }

    /**
     * Reports under StartPage. The boy, girl and regOrLogin labels carry no Start_page_ prefix,
     * unlike the first three.
     */
    public static class Start {

        private static final String EVENT_NAME = "StartPage";

        private static void onEvent(Context ctx, String label) {
            MobclickAgent.onEvent(ctx, EVENT_NAME, label);
        }

        /*
         *单身逛一逛
         */
        public static void stroll(Context context) {
            onEvent(context, "Start_page_guang");
        }
        /*
         *已有注册账号登录
         */
        public static void login(Context context) {
            onEvent(context, "Start_page_login");
        }

        public static void register(Context context) {
            onEvent(context, "Start_page_registered");
        }

        public static void boy(Context context) {
            onEvent(context, "I_AM_MAN");
        }

        public static void girl(Context context) {
            onEvent(context, "I_AM_GIRL");
        }

        public static void regOrLogin(Context context) {
            onEvent(context, "register_or_login");
        }

    }
}
