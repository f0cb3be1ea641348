/*
 * Saves one search filter as JSON in shared preferences and ties it to the signed-in user. store
 * writes the current user's uid into the Filter before it is serialized. get parses the JSON back
 * and returns a new default Filter in two cases: when parsing gives null, and when the saved uid
 * differs from a non-null current uid, in which case the saved JSON is also wiped. Filter keeps
 * every criterion as a string whose field initializer is its unfiltered default, and isSearch
 * reports whether any criterion differs from those defaults.
 */
package com.selmetix.base.repo;

import android.content.Context;

import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.PrefsUtil;

public class FilterRepo {
    /**
     * The whole Filter is kept as one JSON string under this preference file and key, so every
     * save replaces the previous filter completely.
     */
    private static final String SP_FILE_FILTER = "sp_file_filter";

    private static final String PREF_KEY_FILTER = "pref_key_filter";

    /**
     * Holder-class idiom: the JVM creates INSTANCE once, when this class is first initialized,
     * which normally happens on the first getInstance call.
     */
    public static class LazyHolder {
        public static final FilterRepo INSTANCE = new FilterRepo();
    }

    public static FilterRepo getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * A null filter writes an empty string over any saved JSON. A non-null filter is changed in
     * place: its currentUser is overwritten with the current uid before serializing, so the
     * caller's object keeps that uid afterwards.
     */
    public void store(Context context,Filter filter){
        String json = "";
        if(filter!=null){
            filter.setCurrentUser(UserRepo.getInstance().getWithSafe(context).getUser().getUid());
            json = JsonParser.object2Json(filter);
        }
        PrefsUtil.setString(context,SP_FILE_FILTER,PREF_KEY_FILTER,json);
    }

    /**
     * Never returns null. Example: a filter saved while uid A was signed in, read while uid B is
     * signed in, fails the uid check, so B gets defaults and the saved JSON is cleared. If A signs
     * in again later, A also gets defaults.
     */
    public Filter get(Context context){
        String json = PrefsUtil.getString(context,SP_FILE_FILTER,PREF_KEY_FILTER,"");
        Filter filter = JsonParser.parserObject(json,Filter.class);
        if (filter==null){
            filter = new Filter();
        }else {
            String uid = UserRepo.getInstance().getWithSafe(context).getUser().getUid();
            // A null current uid skips the check, so the saved filter is returned whoever saved
            // it.
            if(uid!=null&&!uid.equals(filter.getCurrentUser())){
                filter = new Filter();
                PrefsUtil.setString(context,SP_FILE_FILTER,PREF_KEY_FILTER,"");
            }
        }
        return filter;
    }

    /**
     * Each field initializer is the unfiltered default, and isSearch compares against literal
     * copies of those defaults. Changing a default or adding a criterion therefore means changing
     * isSearch in the same way.
     */
    public static class Filter {

        /**
         * Uid of the user who saved this filter. store writes it and get checks it. isSearch does
         * not compare it.
         */
        private String currentUser = null;

        /**
         * 年龄
         */
        private String tv_age = "18";

        /**
         * 年龄
         */
        private String tv_age_t = "51";


        /**
         * 身高
         */
        private String tv_high = "140";
        private String tv_high_t = "200";

        /**
         * 年收入
         */
        private String tv_annual_income = "0";
        private String tv_annual_income_t = "12";

        private String tv_abode_vip = "不限";

        /**
         * 城市
         */
        private String tv_native_place = "不限";
        private String tv_native_place_t = "不限";

        /**
         * 学历
         */
        private String tv_degree = "不限";

        /**
         * 是否有房
         */
        private String tv_has_house = "不限";

        /**
         * 有车
         */
        private String tv_has_car = "不限";

        /**
         * 星座
         */
        private String tv_constellation = "不限";

        /**
         * 婚姻状态
         */
        private String tv_marry = "不限";

        /**
         * 在线
         */
        private String tv_online = "不限";

        /**
         * 孩子状况
         */
        private String tv_child = "不限";

        /**
         * 是否是实人
         */
        private String iv_read_rz = "0";

        /**
         * 是否在线
         */
        private String iv_online = "";

        /**
         * 资料搜索
         */
        private String et_search = "不限";


        public String getTv_age() {
            return tv_age;
        }

        public void setTv_age(String tv_age) {
            this.tv_age = tv_age;
        }

        public String getTv_age_t() {
            return tv_age_t;
        }

        /**
         * Caps the value: any number above 50 is stored as "51", which equals the default. For
         * example, "60" becomes "51", and that field then counts as unfiltered in isSearch.
         * Numbers up to 50 are stored as given. Text that does not parse falls through the catch
         * and is stored unchanged, and so is null, because Integer.valueOf(null) throws
         * NumberFormatException.
         */
        public void setTv_age_t(String tv_age_t) {
            try {
                int ageTM = Integer.valueOf(tv_age_t);
                if(ageTM>50){
                    this.tv_age_t = "51";
                    return;
                }
            }catch (Exception e){
                // not a number: store the value as given
            }
            this.tv_age_t = tv_age_t;
        }

        public String getTv_high() {
            return tv_high;
        }

        public void setTv_high(String tv_high) {
            this.tv_high = tv_high;
        }

        public String getTv_high_t() {
            return tv_high_t;
        }

        public void setTv_high_t(String tv_high_t) {
            this.tv_high_t = tv_high_t;
        }

        public String getTv_annual_income() {
            return tv_annual_income;
        }

        public void setTv_annual_income(String tv_annual_income) {
            this.tv_annual_income = tv_annual_income;
        }

        public String getTv_abode_vip() {
            return tv_abode_vip;
        }

        public void setTv_abode_vip(String tv_abode_vip) {
            this.tv_abode_vip = tv_abode_vip;
        }

        public String getTv_native_place() {
            return tv_native_place;
        }

        public void setTv_native_place(String tv_native_place) {
            this.tv_native_place = tv_native_place;
        }

        public String getTv_native_place_t() {
            return tv_native_place_t;
        }

        public void setTv_native_place_t(String tv_native_place_t) {
            this.tv_native_place_t = tv_native_place_t;
        }

        public String getTv_degree() {
            return tv_degree;
        }

        public void setTv_degree(String tv_degree) {
            this.tv_degree = tv_degree;
        }

        public String getTv_has_house() {
            return tv_has_house;
        }

        public void setTv_has_house(String tv_has_house) {
            this.tv_has_house = tv_has_house;
        }

        public String getTv_has_car() {
            return tv_has_car;
        }

        public void setTv_has_car(String tv_has_car) {
            this.tv_has_car = tv_has_car;
        }

        public String getTv_constellation() {
            return tv_constellation;
        }

        public void setTv_constellation(String tv_constellation) {
            this.tv_constellation = tv_constellation;
        }

        public String getTv_marry() {
            return tv_marry;
        }

        public void setTv_marry(String tv_marry) {
            this.tv_marry = tv_marry;
        }

        public String getEt_search() {
            return et_search;
        }

        public void setEt_search(String et_search) {
            this.et_search = et_search;
        }

        public String getTv_online() {
            return tv_online;
        }

        public void setTv_online(String tv_online) {
            this.tv_online = tv_online;
        }

        public String getTv_child() {
            return tv_child;
        }

        public void setTv_child(String tv_child) {
            this.tv_child = tv_child;
        }

        public String getTv_annual_income_t() {
            return tv_annual_income_t;
        }

        public void setTv_annual_income_t(String tv_annual_income_t) {
            this.tv_annual_income_t = tv_annual_income_t;
        }

        public String getIv_read_rz() {
            return iv_read_rz;
        }

        public void setIv_read_rz(String iv_read_rz) {
            this.iv_read_rz = iv_read_rz;
        }

        public String getIv_online() {
            return iv_online;
        }

        public void setIv_online(String iv_online) {
            this.iv_online = iv_online;
        }

        public String getCurrentUser() {
            return currentUser;
        }

        public void setCurrentUser(String currentUser) {
            this.currentUser = currentUser;
        }

        /**
         * Returns true as soon as one criterion differs from its default, that is, when the user
         * has narrowed the search. Each literal is on the left of equals, so a null field counts
         * as non-default and does not throw. Example: all defaults except tv_degree makes the
         * inner AND false, so the result is true.
         */
        public boolean isSearch() {
            return !("18".equals(getTv_age()) && "51".equals(getTv_age_t())&&
                    "140".equals(getTv_high()) && "200".equals(getTv_high_t()) &&
                    "0".equals(getTv_annual_income()) && "12".equals(getTv_annual_income_t()) &&
                    "不限".equals(getTv_abode_vip()) && "不限".equals(getTv_native_place()) &&  "不限".equals(getTv_native_place_t()) &&
                    "不限".equals(getTv_degree()) && "不限".equals(getTv_has_house()) &&
                    "不限".equals(getTv_has_car()) && "不限".equals(getTv_child()) &&
                    "不限".equals(getTv_constellation()) && "不限".equals(getTv_online()) &&
                    "不限".equals(getTv_marry()) && "0".equals(getIv_read_rz()) &&
                    "".equals(getIv_online()) && "不限".equals(getEt_search()));
        }
    }
}
