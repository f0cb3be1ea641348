/*
 * Shows a viewed user's verification details in three parts: the identity section, a grid of
 * house, car, education and real-person badges, and a list of spouse criteria. setUserInfo stores
 * the user in mUserInfo and rebuilds all three parts. The click handlers read mUserInfo later, so
 * setUserInfo has to be called before the user can tap. The badge order produced by
 * buildAuthStatus is the position mapping that getAuthContentBean relies on when a badge is
 * tapped. AuthContentBean carries the detail text for the dialog opened on a tap.
 */
package com.mt.marryyou.module.hunt.layout;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.hunt.adapter.KeyValueAdapter;
import com.mt.marryyou.module.hunt.adapter.NewAuthAdapter;
import com.mt.marryyou.module.hunt.adapter.NewAuthAdapter.AuthStatusBean;
import com.mt.marryyou.module.main.bean.CarInfo;
import com.mt.marryyou.module.main.bean.EducationInfo;
import com.mt.marryyou.module.main.bean.HouseInfo;
import com.mt.marryyou.module.main.bean.SpouseCriteria;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.bean.RealInfo;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.SystemUtil;
import com.selmetix.baselib.C;
import com.selmetix.baselib.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaAuthLayout extends FrameLayout {

    ListView lv_spouse;
    TextView tv_spouse_more;

    NewAuthAdapter mNewAuthAdapter;
    KeyValueAdapter mKeyValueAdapter;
    ImageView iv_id_pic;
    TextView tv_new_auth_name;
    TextView tv_new_auth_idcard;
    TextView tv_new_auth_id_passtime;
    RecyclerView rv_auth;
    /**
     * Titles from R.array.have_house. A house title found here gets a description built from
     * location and count, and any other title is shown as is. have_car_list does the same for
     * cars.
     */
    List<String> have_house_list;
    List<String> have_car_list;
    /**
     * Null until setUserInfo. The spouse "more" handler and the badge tap handler both dereference
     * it.
     */
    private UserInfo mUserInfo;

    public TaAuthLayout(@NonNull Context context) {
        this(context, null);
    }

    public TaAuthLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaAuthLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_ta_auth, this);

        iv_id_pic = (ImageView) findViewById(R.id.iv_id_pic);
        tv_new_auth_name = (TextView) findViewById(R.id.tv_new_auth_name);
        tv_new_auth_idcard = (TextView) findViewById(R.id.tv_new_auth_idcard);
        tv_new_auth_id_passtime = (TextView) findViewById(R.id.tv_new_auth_id_passtime);
        tv_spouse_more = (TextView) findViewById(R.id.tv_spouse_more);
        tv_spouse_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires this view to be created with an Activity context, or it throws
                // ClassCastException.
                Navigetor.navigateToSpouseCriteriaInfo((Activity) getContext(), mUserInfo);
            }
        });
        rv_auth = (RecyclerView) findViewById(R.id.rv_auth);
        lv_spouse = (ListView) findViewById(R.id.lv_spouse);


        // Four columns with vertical scrolling disabled, so the four badges sit in a single fixed
        // row and the grid never scrolls on its own.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_auth.setLayoutManager(manager);
        mNewAuthAdapter = new NewAuthAdapter((Activity) getContext());
        rv_auth.setAdapter(mNewAuthAdapter);
        mNewAuthAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The adapter position is passed straight through, so it follows the order of the
                // list handed to mNewAuthAdapter.replace.
                AuthContentBean contentBean = getAuthContentBean(position);
                AppDialogHelper.showAuthPassedDialog(getContext(), contentBean);
            }
        });


        mKeyValueAdapter = new KeyValueAdapter(getContext(), R.layout.hunt_item_baseinfo);
        lv_spouse.setAdapter(mKeyValueAdapter);

        // Arrays.asList returns a fixed-size list. It is only read with contains.
        have_house_list = Arrays.asList(getContext().getResources().getStringArray(R.array.have_house));
        have_car_list = Arrays.asList(getContext().getResources().getStringArray(R.array.have_car));
    }

    /**
     * Positions map to the order set by buildAuthStatus: 0 house, 1 car, 2 education, 3 real
     * person. Any other position returns an empty bean. Unlike buildAuthStatus, this method does
     * no null check on the auth objects, and Long.parseLong throws NumberFormatException on a
     * non-numeric time. So the tapped item must have an auth object with a numeric time.
     */
    private AuthContentBean getAuthContentBean(int position) {
        AuthContentBean contentBean = new AuthContentBean();
        switch (position) {
            case 0:
                HouseInfo houseInfo = mUserInfo.getBaseUserInfo().getHouseInfo();
                String desc = "";
                if (have_house_list.contains(houseInfo.getTitle())) {
                    // Concatenates location, count and the unit 套, for example location "上海" and
                    // number "2" give "上海2套".
                    desc = houseInfo.getLocation() + houseInfo.getNumber() + "套";
                } else {
                    desc = houseInfo.getTitle();
                }
                contentBean.setDesc(desc);
                // The auth time is in seconds and is multiplied by 1000 to get milliseconds, for
                // example "1600000000" becomes 1600000000000 before date formatting.
                long lrTime = Long.parseLong(houseInfo.getHouseAuth().getAuthTime()) * 1000;
                String strTime = "认证通过时间：" + SystemUtil.convertMilliTimeToDate(lrTime);
                contentBean.setAuthTime(strTime);
                contentBean.setAuthMethod(houseInfo.getHouseAuth().getAuthDesc());
                contentBean.setAuthImageRes(R.drawable.auth_icon_house_light);
                break;
            case 1:
                CarInfo carInfo = mUserInfo.getBaseUserInfo().getCarInfo();
                String carDesc = "";
                if (have_car_list.contains(carInfo.getTitle())) {
                    // Same pattern as the house case, with brand, count and the unit 辆, for
                    // example "宝马1辆".
                    carDesc = carInfo.getBrand() + carInfo.getNumber() + "辆";
                } else {
                    carDesc = carInfo.getTitle();
                }
                contentBean.setDesc(carDesc);
                long carPassedTime = Long.parseLong(carInfo.getCarAuth().getAuthTime()) * 1000;
                String carTime = "认证通过时间：" + SystemUtil.convertMilliTimeToDate(carPassedTime);
                contentBean.setAuthTime(carTime);
                contentBean.setAuthMethod(carInfo.getCarAuth().getAuthDesc());
                contentBean.setAuthImageRes(R.drawable.auth_icon_car_light);
                break;
            case 2:
                EducationInfo educationInfo = mUserInfo.getBaseUserInfo().getEducationInfo();
                String school = educationInfo.getUniversityName();
                // Names longer than 10 characters are cut to the first 10 plus "...", so a
                // 14-character name becomes 13 characters. Null or empty names pass through
                // unchanged.
                if (!TextUtils.isEmpty(school) && school.length() > 10) {
                    school = school.substring(0, 10) + "...";
                }
                contentBean.setDesc(school);
                long eduPassedTime = Long.parseLong(educationInfo.getAuth().getAuthTime()) * 1000;
                String eduTime = "认证通过时间：" + SystemUtil.convertMilliTimeToDate(eduPassedTime);
                contentBean.setAuthTime(eduTime);
                contentBean.setAuthMethod(educationInfo.getAuth().getAuthDesc());
                contentBean.setAuthImageRes(R.drawable.auth_icon_edu_light);

                break;
            case 3:
                RealInfo realInfo = mUserInfo.getBaseUserInfo().getRealInfo();
                long realPassedTime = Long.parseLong(realInfo.getAuth().getAuthTime()) * 1000;
                String realTime = "认证通过时间：" + SystemUtil.convertMilliTimeToDate(realPassedTime);
                contentBean.setAuthTime(realTime);
                // The real-person case sets no description, so desc stays null, and it uses a
                // fixed method text instead of the server's auth description.
                contentBean.setAuthMethod("通过固定手势自拍认证");
                contentBean.setAuthImageRes(R.drawable.auth_icon_real_light);
                break;
        }
        return contentBean;
    }

    public void setUserInfo(UserInfo userInfo) {
        //更新身份认证信息
        mUserInfo = userInfo;
        // Defaults to 0 when the identity auth object is missing, so only a status of exactly 1
        // counts as verified.
        int idAuthStatus = 0;
        if (userInfo.getBaseUserInfo().getIdentityInfo().getAuth() != null) {
            idAuthStatus = userInfo.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus();
        }
        boolean isIdentifyAuth = idAuthStatus == 1;
        // Toggles the activated state, which a state-list drawable on iv_id_pic can use to switch
        // images.
        iv_id_pic.setActivated(isIdentifyAuth);

        if (isIdentifyAuth) {
            String name = userInfo.getBaseUserInfo().getIdentityInfo().getName();
            tv_new_auth_name.setText(name);
            String card = userInfo.getBaseUserInfo().getIdentityInfo().getCard();
            tv_new_auth_idcard.setText(card);
            tv_new_auth_idcard.setVisibility(VISIBLE);
            // Seconds to milliseconds, as in getAuthContentBean. This parse only runs on the
            // verified branch, where the auth object is known to be non-null.
            long idAuthTimeMilli = Long.parseLong(userInfo.getBaseUserInfo().getIdentityInfo().getAuth().getAuthTime()) * 1000;
            String IdAuthTime = SystemUtil.convertMilliTimeToDate(idAuthTimeMilli);
            // The date and the "passed identity verification" text are joined with
            // C.Symbol.EN_DOT.
            tv_new_auth_id_passtime.setText(IdAuthTime + C.Symbol.EN_DOT + "通过身份认证");
        } else {
            // When not verified, the name line shows a fixed "identity verification not passed"
            // notice, the time line warns the viewer to be cautious, and the card number is
            // hidden.
            tv_new_auth_name.setText("身份认证未通过");
            tv_new_auth_id_passtime.setText("请谨慎交往");
            tv_new_auth_idcard.setVisibility(GONE);
        }

        // Both adapters get full replacement lists on every call, so nothing from a previous user
        // carries over.
        List<KeyValueAdapter.Entry> entries = buildEntries(userInfo);
        mKeyValueAdapter.replaceAll(entries);

        List<AuthStatusBean> authStatusBeanList = buildAuthStatus(userInfo);
        mNewAuthAdapter.replace(authStatusBeanList);
    }

    /**
     * Builds four badges, each defaulting to status 0 when its auth object is null. A status of 1
     * gets the "已认证" (verified) label and any other value gets "未认证" (not verified). The raw
     * status is still stored on the bean for the adapter. The house, car and real-person lookups
     * call getHouseInfo, getCarInfo and getRealInfo without null checks, so those info objects
     * must be present.
     */
    private List<AuthStatusBean> buildAuthStatus(UserInfo userInfo) {
        List<AuthStatusBean> authStatusBeanList = new ArrayList<>();

        int eduStatus = 0;
        if (userInfo.getBaseUserInfo().getEducationInfo().getAuth() != null) {
            eduStatus = userInfo.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus();
        }

        int houseStatus = 0;
        if (userInfo.getBaseUserInfo().getHouseInfo().getHouseAuth() != null) {
            houseStatus = userInfo.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus();
        }

        int carStatus = 0;
        if (userInfo.getBaseUserInfo().getCarInfo().getCarAuth() != null) {
            carStatus = userInfo.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus();
        }

        int realStatus = 0;
        if (userInfo.getBaseUserInfo().getRealInfo().getAuth() != null) {
            realStatus = userInfo.getBaseUserInfo().getRealInfo().getAuth().getAuthStatus();
        }

        AuthStatusBean houseStatusBean = new AuthStatusBean();
        houseStatusBean.setStatus(houseStatus);
        houseStatusBean.setAuthImageRes(R.drawable.selector_auth_house_new);
        if (houseStatus == 1) {
            houseStatusBean.setAuthContent("房产已认证");
        } else {
            houseStatusBean.setAuthContent("房产未认证");
        }

        AuthStatusBean carStatusBean = new AuthStatusBean();
        carStatusBean.setStatus(carStatus);
        carStatusBean.setAuthImageRes(R.drawable.selector_auth_car_new);
        if (carStatus == 1) {
            carStatusBean.setAuthContent("车辆已认证");
        } else {
            carStatusBean.setAuthContent("车辆未认证");
        }

        AuthStatusBean eduStatusBean = new AuthStatusBean();
        eduStatusBean.setStatus(eduStatus);
        eduStatusBean.setAuthImageRes(R.drawable.selector_auth_edu_new);
        if (eduStatus == 1) {
            eduStatusBean.setAuthContent("学历已认证");
        } else {
            eduStatusBean.setAuthContent("学历未认证");
        }

        AuthStatusBean realStatusBean = new AuthStatusBean();
        realStatusBean.setStatus(realStatus);
        realStatusBean.setAuthImageRes(R.drawable.selector_auth_real_new);
        if (realStatus == 1) {
            realStatusBean.setAuthContent("真人已认证");
        } else {
            realStatusBean.setAuthContent("真人未认证");
        }

        // This order (house, car, education, real person) is what getAuthContentBean's switch
        // cases assume. Reordering here requires reordering the cases there.
        authStatusBeanList.add(houseStatusBean);
        authStatusBeanList.add(carStatusBean);
        authStatusBeanList.add(eduStatusBean);
        authStatusBeanList.add(realStatusBean);

        return authStatusBeanList;
    }

    /**
     * getMate must return non-null criteria. TextUtils.isEmpty is true for both null and "", so
     * any missing criterion shows "不限" (no limit). The four entries are always age, height, income
     * and work location, in that order.
     */
    private List<KeyValueAdapter.Entry> buildEntries(UserInfo userInfo) {
        SpouseCriteria spouseCriteria = userInfo.getMate();

        String ageSpouse = spouseCriteria.getAge();
        if (TextUtils.isEmpty(ageSpouse)) {
            ageSpouse = "不限";
        }
        String highSpouse = spouseCriteria.getHigh();
        if (TextUtils.isEmpty(highSpouse)) {
            highSpouse = "不限";
        }
        String incomeSpouse = spouseCriteria.getAnnualIncome();
        if (TextUtils.isEmpty(incomeSpouse)) {
            incomeSpouse = "不限";
        }
        String abodeSpouse = spouseCriteria.getAbode();
        if (TextUtils.isEmpty(abodeSpouse)) {
            abodeSpouse = "不限";
        }
        List<KeyValueAdapter.Entry> entries = new ArrayList<>();
        KeyValueAdapter.Entry ageEntry = new KeyValueAdapter.Entry("年纪", ageSpouse);
        KeyValueAdapter.Entry highEntry = new KeyValueAdapter.Entry("身高", highSpouse);
        KeyValueAdapter.Entry incomeEntry = new KeyValueAdapter.Entry("收入", incomeSpouse);
        KeyValueAdapter.Entry abodeEntry = new KeyValueAdapter.Entry("工作地", abodeSpouse);
        entries.add(ageEntry);
        entries.add(highEntry);
        entries.add(incomeEntry);
        entries.add(abodeEntry);

        return entries;
    }

    /**
     * Data holder filled by getAuthContentBean and passed to AppDialogHelper.showAuthPassedDialog.
     * authTime already includes its label text, and authImageRes is a drawable resource id.
     */
    public static class AuthContentBean {
        private String authMethod;
        private String desc;
        private String authTime;
        private int authImageRes;


        public String getAuthMethod() {
            return authMethod;
        }

        public void setAuthMethod(String authMethod) {
            this.authMethod = authMethod;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getAuthTime() {
            return authTime;
        }

        public void setAuthTime(String authTime) {
            this.authTime = authTime;
        }

        public int getAuthImageRes() {
            return authImageRes;
        }

        public void setAuthImageRes(int authImageRes) {
            this.authImageRes = authImageRes;
        }
    }
}
