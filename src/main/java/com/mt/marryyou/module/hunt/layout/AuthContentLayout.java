/*
 * A FrameLayout inflates a fixed layout and shows the details of one verified item: education,
 * identity, house, real-person or car. setCheckInfo tests the runtime type of checkInfo.getT()
 * against each kind in turn. Each matching kind fills the name, method, extra and pass-time views
 * and, for education, house, real-person and car, wires the re-verify button to that kind's
 * verification screen. sameInfo lets a caller skip rebinding when the same CheckInfo object is
 * already shown.
 */
package com.mt.marryyou.module.hunt.layout;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.auth.RealAuthActivity;
import com.mt.marryyou.module.hunt.bean.CheckInfo;
import com.mt.marryyou.module.main.bean.CarInfo;
import com.mt.marryyou.module.main.bean.EducationInfo;
import com.mt.marryyou.module.main.bean.HouseInfo;
import com.mt.marryyou.module.main.bean.IdentityInfo;
import com.mt.marryyou.module.mine.bean.RealInfo;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.SystemUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class AuthContentLayout extends FrameLayout {
    /**
     * Last bound CheckInfo; sameInfo compares against it, and it stays null until the first
     * setCheckInfo call.
     */
    private CheckInfo mCheckInfo;
    TextView tv_auth_method;
    TextView tv_auth_pass_time;
    TextView tv_name;
    TextView tv_auth_extra_1;
    TextView tv_reauth;
    List<String> have_house_list;
    List<String> have_car_list;

    public AuthContentLayout(@NonNull Context context) {
        this(context, null);
    }


    public AuthContentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init runs exactly once per instance whichever
     * constructor is used.
     */
    public AuthContentLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout's children, so the findViewById
        // calls below must come after this line.
        inflate(getContext(), R.layout.layout_auth_content, this);

        tv_auth_method = (TextView) findViewById(R.id.tv_auth_method);
        tv_auth_pass_time = (TextView) findViewById(R.id.tv_auth_pass_time);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_auth_extra_1 = (TextView) findViewById(R.id.tv_auth_extra_1);
        tv_reauth = (TextView) findViewById(R.id.tv_reauth);

        // Hidden by default; only the education, house, real and car branches make it visible, and
        // only when isMine is true.
        tv_reauth.setVisibility(GONE);

        have_house_list = Arrays.asList(getResources().getStringArray(R.array.have_house));
        have_car_list = Arrays.asList(getResources().getStringArray(R.array.have_car));
    }

    public boolean sameInfo(CheckInfo checkInfo) {
        // This is reference equality, not equals, so a new CheckInfo with identical contents still
        // counts as different.
        return mCheckInfo == checkInfo;
    }

    /**
     * checkInfo must be non-null, since getT() is called on it directly. The type checks are
     * separate ifs, so a payload matching none leaves every view as it was. isMine false never
     * hides tv_reauth here; its visibility stays whatever init or an earlier bind left.
     */
    public void setCheckInfo(final CheckInfo checkInfo, boolean isMine) {
        this.mCheckInfo = checkInfo;
        if (checkInfo.getT() instanceof EducationInfo) {
            if (isMine) {
                tv_reauth.setVisibility(VISIBLE);
            }
            EducationInfo degreePhoto = (EducationInfo) checkInfo.getT();
            //更新学校
            String university = degreePhoto.getUniversityName();
            if (TextUtils.isEmpty(university)) {
                tv_name.setText("");
            } else {
                // Long names are cut to 10 characters plus "...": a 12-character name shows its
                // first 10 characters followed by "...", 13 characters in all, while names of 10
                // or fewer show in full.
                if (university.length() > 10) {
                    university = university.substring(0, 10) + "...";
                }
                tv_name.setText(university);
            }
            //更新认证方式
            tv_auth_extra_1.setVisibility(View.GONE);
            // getAuth() is dereferenced without a check, so it must be non-null for education
            // payloads.
            if (!TextUtils.isEmpty(degreePhoto.getAuth().getAuthDesc())) {
                tv_auth_method.setText(degreePhoto.getAuth().getAuthDesc());
                tv_auth_method.setVisibility(View.VISIBLE);
            } else {
                tv_auth_method.setText("");
                tv_auth_method.setVisibility(View.GONE);
            }
            //认证时间更新
            Date date = new Date(Long.parseLong(degreePhoto.getAuth().getAuthTime()) * 1000);
            int dayCount = SystemUtil.daysBetween(date, new Date());
            // If daysBetween reports more than 30 days, the text is a fixed "passed a month ago"
            // label. At 30 days or fewer it shows the formatted date: 31 days gives the fixed
            // label, and 30 gives the date.
            if (dayCount > 30) {
                tv_auth_pass_time.setText("认证通过时间:一个月前");
            } else {
                tv_auth_pass_time.setText("认证通过时间:" + SystemUtil.convertMilliTimeToDate(Long.parseLong(degreePhoto.getAuth().getAuthTime()) * 1000));
            }
            // The listener captures the final checkInfo parameter and re-reads getT() at click
            // time, so it needs that object to stay unchanged.
            tv_reauth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The hosting context is cast to Activity, so a context that is not an
                    // Activity throws ClassCastException on click.
                    Navigetor.navigateToDegreeAuthentication((Activity) getContext(), (EducationInfo) checkInfo.getT());
                }
            });
        }


        // The identity branch sets no listener and never touches tv_auth_method or tv_reauth, so
        // both keep their earlier state.
        if (checkInfo.getT() instanceof IdentityInfo) {
            IdentityInfo identityCheckInfo = (IdentityInfo) checkInfo.getT();
            //更新姓名
            tv_name.setText(identityCheckInfo.getName());
            //更新身份证
            tv_auth_extra_1.setVisibility(View.VISIBLE);
            tv_auth_extra_1.setText(identityCheckInfo.getCard());
            //认证时间更新
            Date date = new Date(Long.parseLong(identityCheckInfo.getAuth().getAuthTime()) * 1000);
            int dayCount = SystemUtil.daysBetween(date, new Date());
            if (dayCount > 30) {
                tv_auth_pass_time.setText("认证通过时间:一个月前");
            } else {
                tv_auth_pass_time.setText("认证通过时间:" + SystemUtil.convertMilliTimeToDate(Long.parseLong(identityCheckInfo.getAuth().getAuthTime()) * 1000));
            }
        }

        if (checkInfo.getT() instanceof HouseInfo) {
            if (isMine) {
                tv_reauth.setVisibility(VISIBLE);
            }
            HouseInfo houseCheckInfo = (HouseInfo) checkInfo.getT();
            // An empty description hides tv_name entirely instead of showing blank text.
            if (!TextUtils.isEmpty(houseCheckInfo.getDesc())) {
                tv_name.setVisibility(View.VISIBLE);
                tv_name.setText(houseCheckInfo.getDesc());
            } else {
                tv_name.setVisibility(View.GONE);
            }
            // The method text is written only when non-empty; otherwise tv_auth_method keeps its
            // previous text and visibility. The mark check below likewise only shows
            // tv_auth_extra_1 and never hides it.
            if (!TextUtils.isEmpty(houseCheckInfo.getHouseAuth().getAuthDesc())) {
                tv_auth_method.setText(houseCheckInfo.getHouseAuth().getAuthDesc());
            }
            if (!TextUtils.isEmpty(houseCheckInfo.getMark())) {
                tv_auth_extra_1.setText(houseCheckInfo.getMark());
                tv_auth_extra_1.setVisibility(View.VISIBLE);
            }
            //认证时间更新
            Date date = new Date(Long.parseLong(houseCheckInfo.getHouseAuth().getAuthTime()) * 1000);
            int dayCount = SystemUtil.daysBetween(date, new Date());
            if (dayCount > 30) {
                tv_auth_pass_time.setText("认证通过时间:一个月前");
            } else {
                tv_auth_pass_time.setText("认证通过时间:" + SystemUtil.convertMilliTimeToDate(Long.parseLong(houseCheckInfo.getHouseAuth().getAuthTime()) * 1000));
            }
            tv_reauth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The navigator receives the fixed tag "house_auth" together with the current
                    // payload.
                    Navigetor.navigateToHouseAuthentication((Activity) getContext(), "house_auth", (HouseInfo) checkInfo.getT());
                }
            });
        }

        // For real-person payloads the method text is fixed to a gesture-selfie description, and
        // the name and extra lines are hidden.
        if (checkInfo.getT() instanceof RealInfo) {
            RealInfo realCheckInfo = (RealInfo) checkInfo.getT();
            if (isMine) {
                tv_reauth.setVisibility(VISIBLE);
            }
            //认证时间更新
            Date date = new Date(Long.parseLong(realCheckInfo.getAuth().getAuthTime()) * 1000);
            int dayCount = SystemUtil.daysBetween(date, new Date());
            if (dayCount > 30) {
                tv_auth_pass_time.setText("认证通过时间:一个月前");
            } else {
                tv_auth_pass_time.setText("认证通过时间:" + SystemUtil.convertMilliTimeToDate(Long.parseLong(realCheckInfo.getAuth().getAuthTime()) * 1000));
            }

            tv_name.setVisibility(GONE);
            tv_auth_extra_1.setVisibility(GONE);
            tv_auth_method.setText("通过固定手势自拍认证");
            tv_reauth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This branch starts RealAuthActivity directly with false as its last
                    // argument, not through Navigetor.
                    RealAuthActivity.start(getContext(), (RealInfo) checkInfo.getT(), false);
                }
            });
        }

        if (checkInfo.getT() instanceof CarInfo) {
            if (isMine) {
                tv_reauth.setVisibility(VISIBLE);
            }
            CarInfo carInfo = (CarInfo) checkInfo.getT();

            if (!TextUtils.isEmpty(carInfo.getDesc())) {
                tv_name.setVisibility(View.VISIBLE);
                tv_name.setText(carInfo.getDesc());
            } else {
                tv_name.setVisibility(View.GONE);
            }

            // As in the house branch, an empty method description leaves the previous
            // tv_auth_method text in place.
            if (!TextUtils.isEmpty(carInfo.getCarAuth().getAuthDesc())) {
                tv_auth_method.setText(carInfo.getCarAuth().getAuthDesc());
            }

            // The brand overwrites the description set just above. With desc "A" and brand "B",
            // tv_name shows "B"; with brand empty, tv_name is hidden even though desc was set.
            if (!TextUtils.isEmpty(carInfo.getBrand())) {
                tv_name.setText(carInfo.getBrand());
                tv_name.setVisibility(View.VISIBLE);
            } else {
                tv_name.setVisibility(View.GONE);
            }
            // Unlike the house branch, an empty mark here explicitly hides tv_auth_extra_1.
            if (!TextUtils.isEmpty(carInfo.getMark())) {
                tv_auth_extra_1.setText(carInfo.getMark());
                tv_auth_extra_1.setVisibility(View.VISIBLE);
            } else {
                tv_auth_extra_1.setVisibility(View.GONE);
            }

            //认证时间更新
            Date date = new Date(Long.parseLong(carInfo.getCarAuth().getAuthTime()) * 1000);
            int dayCount = SystemUtil.daysBetween(date, new Date());
            if (dayCount > 30) {
                tv_auth_pass_time.setText("认证通过时间:一个月前");
            } else {
                tv_auth_pass_time.setText("认证通过时间:" + SystemUtil.convertMilliTimeToDate(Long.parseLong(carInfo.getCarAuth().getAuthTime()) * 1000));
            }
            tv_reauth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The car screen needs a FragmentActivity, a stricter cast than the Activity
                    // casts in the other branches, together with the fixed tag "car_auth".
                    Navigetor.navigateToCarAuthentication((FragmentActivity) getContext(), "car_auth", (CarInfo) checkInfo.getT());
                }
            });
        }

    }
}
