/*
 * Builds an advanced search filter screen where members set age, height and income ranges, pick
 * house, car, child and marriage options, choose residence, native place and degree, toggle
 * verified and online flags, and enter an ID search term. Every control reads and writes one
 * shared FilterRepo.Filter loaded in onCreate. initView pushes that filter into the widgets, and
 * each listener writes its change back before redrawing its own widget. Most edits first call
 * checkPermission and otherwise open the VIP center. doSearch stores the filter and returns it as
 * JSON under "RESULT" with RESULT_OK.
 */
package com.selmetix.component.home.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.app_dialog.wheel.model.WheelItem;
import com.selmetix.app_dialog.wheel.utils.WheelHelper;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.cache.AdministrativeRegionManager;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.repo.ConfigRepo;
import com.selmetix.base.repo.FilterRepo;
import com.selmetix.base.repo.LimitedOperateRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.base.widget.LimitedEditText;
import com.selmetix.base.widget.YRangeSeekBar;
import com.selmetix.component.home.R;
import com.selmetix.component.home.adapter.SearchOneAdapter;
import com.selmetix.component.home.bean.ChooseValue;
import com.selmetix.component.home.guide.SearchCityGuide;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends LifecycleActivity {
    /**
     * Links the city selection launched from the residence row to the branch in onActivityResult
     * that reads its "result" extra.
     */
    private static final int REQUEST_CODE_CHOOSE_CITY = 6001;

    ImageView cb_real_rz, cb_online;
    TextView tv_cb_real, tv_cb, tv_confirm, tv_reset;
    View rl_abode_vip, rl_native_place, rl_degree;
    LimitedEditText et_search_uid;
    TextView tv_search_uid, tv_abode_vip, tv_native_place, tv_degree;
    RecyclerView lv_has_house, lv_has_car, lv_marry, lv_child;
    SearchOneAdapter hoseAdapter, carAdapter, marryAdapter, childAdapter;
    YRangeSeekBar age_seek_bar, high_seek_bar, annual_income_seek_bar;
    TextView tv_age, tv_high, tv_annual_income;
    RelativeLayout rl_center;
    /**
     * Each label is also the value stored in the filter: a tapped chip stores its own label, and
     * the set*List methods select the chip whose label equals the stored value. "不限" is the
     * no-preference value and the fallback when a chosen chip is tapped again.
     */
    String[] houses = {"有", "不限"};
    List<ChooseValue> houseValueList = new ArrayList<ChooseValue>();
    String[] cars = {"有", "不限"};
    List<ChooseValue> carValueList = new ArrayList<ChooseValue>();
    String[] childs = {"没有", "有", "不限"};
    List<ChooseValue> childValueList = new ArrayList<ChooseValue>();
    String[] marrys = {"离异", "未婚", "不限"};
    List<ChooseValue> marryValueList = new ArrayList<ChooseValue>();
    /**
     * Shared filter state that every listener and initView dereference, so it is loaded in
     * onCreate before any view is wired.
     */
    FilterRepo.Filter mFilter;
    UserInfo userInfo;
    /**
     * The income seek bar runs from position 0 to 12, one position per entry, and the filter
     * stores the position index rather than the label. For example, positions 2 and 11 are stored
     * as "2" and "11" and shown as "20 ~ 500".
     */
    public static final String[] income = {"0", "10", "20", "30", "40", "50", "60", "70", "80", "90", "100", "500", "500+"};

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed city result is applied; a cancelled picker leaves the previous
        // residence untouched. The result goes into both the filter and the label, so the initView
        // run from onResume shows the same value.
        if (requestCode == REQUEST_CODE_CHOOSE_CITY && resultCode == RESULT_OK) {
            final String result = data.getStringExtra("result");
            mFilter.setTv_abode_vip(result);
            tv_abode_vip.setText(result);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_search);
        SystemUiUtil.enableStatusBarTranslucent(getActivity());
        // userInfo is read later by the degree row to check education status.
        userInfo = UserRepo.getInstance().get(getActivity());
        mFilter = FilterRepo.getInstance().get(this);
        // Fills the four chip model lists that the adapters created below are given.
        doSetLimiteData();
        findViewById(R.id.rl_left).setOnClickListener(v -> getActivity().finish());

        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(v -> doSearch());
        tv_reset = findViewById(R.id.tv_reset);
        tv_reset.setOnClickListener(v -> clearSearchView());
        et_search_uid = (LimitedEditText) findViewById(R.id.et_search_uid);
        // Caps the ID search term at 10 characters.
        et_search_uid.setMaxLength(10);
        et_search_uid.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action behaves like the confirm button; other actions
                // return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });

        // Keeps the filter's search term in step with each input. Blank or whitespace-only text is
        // stored as "不限", so the filter never holds an empty term.
        et_search_uid.setOnTextInputListener((text) -> {
            if (TextUtils.isEmpty(et_search_uid.getText().toString().trim())) {
                mFilter.setEt_search("不限");
            } else {
                mFilter.setEt_search(et_search_uid.getText().toString().trim());
            }
        });
        // Pushes the header below the status bar, which onCreate made translucent.
        findViewById(R.id.view_search).setPadding(0, SystemUiUtil.getStatusBarHeight(SearchActivity.this), 0, 0);

        rl_center = (RelativeLayout) findViewById(R.id.rl_center);
        // Non-members are sent to the VIP center. Members get focus on the ID field with the
        // cursor at the end of the text, then KeyboardHelper is called to show or hide the
        // keyboard.
        rl_center.setOnClickListener(v -> {
            if (!checkPermission()) {
                goTobuyVip();
            } else {
                et_search_uid.requestFocus();
                et_search_uid.setSelection(et_search_uid.getText().toString().length());
                KeyboardHelper.showOrHideKeyBoard(getActivity());
            }
        });
        tv_search_uid = (TextView) findViewById(R.id.tv_search_uid);
        tv_age = (TextView) findViewById(R.id.tv_age);
        age_seek_bar = (YRangeSeekBar) findViewById(R.id.age_seek_bar);
        // The default range is 18 to 51, where 51 is the bar's top and setAgeValue shows it as
        // "50+". These defaults match clearSearchView and initView's fallbacks.
        age_seek_bar.setProgress(18, 51);
        age_seek_bar.setOnRangeChangeListener(new YRangeSeekBar.SimpleOnRangeChangeListener() {
            @Override
            public void onRangeChanged(YRangeSeekBar bar, int progressMin, int progressMax, boolean fromUser) {
                // Only user drags write into the filter; the setProgress calls from initView do
                // not feed back through this path.
                if (fromUser) {
                    final String progressMinStr = "" + progressMin;
                    final String progressMaxStr = "" + progressMax;
                    setAgeValue(progressMinStr, progressMaxStr);
                    mFilter.setTv_age("" + progressMinStr);
                    mFilter.setTv_age_t("" + progressMaxStr);
                }
            }

            @Override
            public void onStartDrag(YRangeSeekBar bar) {
                // Records an analytics event when a drag starts; the height and income bars do the
                // same with their own keys.
                MEvent.onEvent(SearchActivity.this, "bp_186");
            }
        });
        tv_high = (TextView) findViewById(R.id.tv_high);
        high_seek_bar = (YRangeSeekBar) findViewById(R.id.high_seek_bar);
        // Height runs from 140 to 200. The raw numbers are stored as strings and shown as "min ~
        // max".
        high_seek_bar.setProgress(140, 200);
        high_seek_bar.setOnRangeChangeListener(new YRangeSeekBar.SimpleOnRangeChangeListener() {
            @Override
            public void onRangeChanged(YRangeSeekBar bar, int progressMin, int progressMax, boolean fromUser) {
                if (fromUser) {
                    tv_high.setText(progressMin + " ~ " + progressMax);
                    mFilter.setTv_high("" + progressMin);
                    mFilter.setTv_high_t("" + progressMax);
                }
            }

            @Override
            public void onStartDrag(YRangeSeekBar bar) {
                MEvent.onEvent(SearchActivity.this, "bp_187");
            }
        });
        tv_annual_income = (TextView) findViewById(R.id.tv_annual_income);
        annual_income_seek_bar = (YRangeSeekBar) findViewById(R.id.annual_income_seek_bar);
        // Positions 0 to 12 index the income array, so 12 is "500+".
        annual_income_seek_bar.setProgress(0, 12);
        annual_income_seek_bar.setOnRangeChangeListener(new YRangeSeekBar.SimpleOnRangeChangeListener() {
            @Override
            public void onRangeChanged(YRangeSeekBar bar, int progressMin, int progressMax, boolean fromUser) {
                if (fromUser) {
                    // The indices, not the labels, go into the filter, because initView parses
                    // them back with Integer.valueOf to restore the bar.
                    tv_annual_income.setText(income[progressMin] + " ~ " + income[progressMax]);
                    mFilter.setTv_annual_income("" + progressMin);
                    mFilter.setTv_annual_income_t("" + progressMax);
                }
            }

            @Override
            public void onStartDrag(YRangeSeekBar bar) {
                MEvent.onEvent(SearchActivity.this, "bp_188");
            }
        });
        cb_real_rz = (ImageView) findViewById(R.id.cb_real_rz);
        // Toggles the verified flag between "1" and "0", then setRealRz redraws it. The keyboard
        // is hidden first so the change is visible.
        cb_real_rz.setOnClickListener(v -> {
            MEvent.onEvent(SearchActivity.this, "bp_193");
            KeyboardHelper.hideKeyBoard(getActivity());
            if (!checkPermission()) {
                goTobuyVip();
            } else {
                // Any value other than "1" counts as off, so a missing or "0" value toggles to
                // "1".
                if ("1".equals(mFilter.getIv_read_rz())) {
                    mFilter.setIv_read_rz("0");
                } else {
                    mFilter.setIv_read_rz("1");
                }
                setRealRz();
            }

        });
        tv_cb_real = (TextView) findViewById(R.id.tv_cb_real);
        // Tapping the caption forwards to the icon, so both share one code path, including the
        // membership check.
        tv_cb_real.setOnClickListener(v -> cb_real_rz.performClick());
        cb_online = (ImageView) findViewById(R.id.cb_online);
        cb_online.setOnClickListener(v -> {
            MEvent.onEvent(SearchActivity.this, "bp_192");
            if (!checkPermission()) {
                goTobuyVip();
            } else {
                // The online flag uses "在线" for on and an empty string for off, and setOnline
                // compares against "在线".
                if ("在线".equals(mFilter.getIv_online())) {
                    mFilter.setIv_online("");
                } else {
                    mFilter.setIv_online("在线");
                }
                setOnline();
            }
        });
        tv_cb = (TextView) findViewById(R.id.tv_cb);
        tv_cb.setOnClickListener(v -> cb_online.performClick());
        lv_has_house = (RecyclerView) findViewById(R.id.lv_has_house);
        lv_has_car = (RecyclerView) findViewById(R.id.lv_has_car);
        lv_child = (RecyclerView) findViewById(R.id.lv_child);
        lv_marry = (RecyclerView) findViewById(R.id.lv_marry);
        lv_has_house = (RecyclerView) findViewById(R.id.lv_has_house);
        LinearLayoutManager houseLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        lv_has_house.setLayoutManager(houseLayoutManager);
        hoseAdapter = new SearchOneAdapter(getActivity(), houseValueList);
        lv_has_house.setAdapter(hoseAdapter);
        // Tapping the selected chip resets the value to "不限"; tapping any other chip stores its
        // label. setHouseList then redraws. For example, with "有" selected, tapping "有" stores
        // "不限", and the "不限" chip becomes selected because its label matches.
        hoseAdapter.setOnSearchOneChooseItemListener(position -> {
            MEvent.onEvent(SearchActivity.this, "bp_194");
            KeyboardHelper.hideKeyBoard(getActivity());
            if (!checkPermission()) {
                goTobuyVip();
            } else {
                if (houseValueList.get(position).isChoose()) {
                    mFilter.setTv_has_house("不限");
                } else {
                    mFilter.setTv_has_house(houseValueList.get(position).getValue());
                }
                setHouseList();
            }

        });
        LinearLayoutManager carLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        lv_has_car.setLayoutManager(carLayoutManager);
        carAdapter = new SearchOneAdapter(getActivity(), carValueList);
        lv_has_car.setAdapter(carAdapter);
        // Follows the same select-or-reset pattern as the house chips, but sends no analytics
        // event.
        carAdapter.setOnSearchOneChooseItemListener(position -> {
            KeyboardHelper.hideKeyBoard(getActivity());
            if (!checkPermission()) {
                goTobuyVip();
            } else {
                if (carValueList.get(position).isChoose()) {
                    mFilter.setTv_has_car("不限");
                } else {
                    mFilter.setTv_has_car(carValueList.get(position).getValue());
                }
                setCarList();
            }


        });
        LinearLayoutManager childLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        lv_child.setLayoutManager(childLayoutManager);
        childAdapter = new SearchOneAdapter(getActivity(), childValueList);
        lv_child.setAdapter(childAdapter);
        // Uses the same select-or-reset pattern for the child options.
        childAdapter.setOnSearchOneChooseItemListener(position -> {
            MEvent.onEvent(SearchActivity.this, "bp_195");
            KeyboardHelper.hideKeyBoard(getActivity());
            if (!checkPermission()) {
                goTobuyVip();
            } else {
                if (childValueList.get(position).isChoose()) {
                    mFilter.setTv_child("不限");
                } else {
                    mFilter.setTv_child(childValueList.get(position).getValue());
                }
                setChildList();
            }


        });
        LinearLayoutManager marryLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        lv_marry.setLayoutManager(marryLayoutManager);
        marryAdapter = new SearchOneAdapter(getActivity(), marryValueList);
        lv_marry.setAdapter(marryAdapter);
        // Uses the same select-or-reset pattern for the marriage options.
        marryAdapter.setOnSearchOneChooseItemListener(position -> {
            MEvent.onEvent(SearchActivity.this, "bp_196");
            KeyboardHelper.hideKeyBoard(getActivity());
            if (!checkPermission()) {
                goTobuyVip();
            } else {
                if (marryValueList.get(position).isChoose()) {
                    mFilter.setTv_marry("不限");
                } else {
                    mFilter.setTv_marry(marryValueList.get(position).getValue());
                }
                setMarryList();
            }


        });

        // The config flag is read once and captured by the residence listener, so it is not
        // re-read while this screen stays open.
        final int high_level_search_city_open = ConfigRepo.getInstance().get(SearchActivity.this).getHigh_level_search_city_open();

        rl_abode_vip = findViewById(R.id.rl_abode_vip);
        tv_abode_vip = (TextView) findViewById(R.id.tv_abode_vip);

        final TextView tvLimited = findViewById(R.id.tv_limited);
        // When the flag is 1 the limited label is hidden; for any other value the city guide may
        // be shown.
        if (high_level_search_city_open == 1) {
            tvLimited.setVisibility(View.GONE);
        } else {
            showGuide();
        }

        rl_abode_vip.setOnClickListener(v -> {
            MEvent.onEvent(SearchActivity.this, "bp_189");

            // The keyboard is hidden here only on API level 24 and above.
            if (Build.VERSION.SDK_INT >= 24) {
                KeyboardHelper.hideKeyBoard(getActivity());
            }

            // With the flag at 1, only normal or gold VIPs reach the city picker and others go to
            // the VIP center. With any other value, everyone reaches it. The current residence is
            // passed so the picker can preselect it, and null is sent as "".
            if (high_level_search_city_open == 1) {
                if (UserInfoUtil.isGoldVip(SearchActivity.this) || UserInfoUtil.isNormalVip(SearchActivity.this)) {
                    ARouter.getInstance().build("/home/home/citySelect")
                            .withString("value", mFilter.getTv_abode_vip() != null ? mFilter.getTv_abode_vip() : "").navigation(SearchActivity.this, REQUEST_CODE_CHOOSE_CITY);
                } else {
                    ARouter.getInstance().build("/user/vip_center_activity")
                            .withInt("openPage", 2)
                            .navigation();
                }
            } else {
                ARouter.getInstance().build("/home/home/citySelect")
                        .withString("value", mFilter.getTv_abode_vip() != null ? mFilter.getTv_abode_vip() : "").navigation(SearchActivity.this, REQUEST_CODE_CHOOSE_CITY);
            }
        });
        rl_native_place = findViewById(R.id.rl_native_place);
        tv_native_place = (TextView) findViewById(R.id.tv_native_place);
        // Membership-gated; opens the province/city wheel built in getAllCity.
        rl_native_place.setOnClickListener(v -> {
            MEvent.onEvent(SearchActivity.this, "bp_190");
            KeyboardHelper.hideKeyBoard(getActivity());
            if (!checkPermission()) {
                goTobuyVip();
            } else {
                getAllCity();
            }
        });
        rl_degree = findViewById(R.id.rl_degree);
        tv_degree = (TextView) findViewById(R.id.tv_degree);
        rl_degree.setOnClickListener(v -> {
            MEvent.onEvent(SearchActivity.this, "bp_191");
            KeyboardHelper.hideKeyBoard(getActivity());
            if (!checkPermission()) {
                goTobuyVip();
            } else {
                // An education status of 0 or -1 blocks this filter. A dialog offers the
                // certification screen instead, and the return keeps the wheel from opening.
                if (userInfo.getStatus().getIs_education() == 0 || userInfo.getStatus().getIs_education() == -1) {
                    (new AlertDialog.Builder(this))
                            .setContent("基于公平原则，您需要先完成学历认证才能使用该条件筛选。")
                            .setConfirmLabel("去认证")
                            .setConfirmClickListener((v1) -> {
                                ARouter.getInstance().build("/user/my_certificationn_activity").navigation();
                            }).create().show();
                    return;
                }
                KeyboardHelper.hideKeyBoard(getActivity());
                // Opens a single-choice education wheel preselected with the current label. The
                // first selected item's label is stored and shown.
                WheelHelper.INSTANCE.withSingleEducation(this)
                        .setTitle("学历")
                        .setHint("不限")
                        .setDefaultSelected(tv_degree.getText().toString())
                        .setCallback((items) -> {
                            WheelItem item = items[0];
                            String label = item.getLabel();
                            mFilter.setTv_degree(label);
                            tv_degree.setText(label);
                        }).show();
            }

        });

        initView();
    }

    /**
     * Resets every field to the values that initView and the seek bar defaults also use, then
     * redraws through initView. Income "12" is the index of "500+". The ID field is emptied
     * because initView turns the "不限" search term into "".
     */
    private void clearSearchView() {
        mFilter.setTv_age("18");
        mFilter.setTv_age_t("51");
        mFilter.setTv_high("140");
        mFilter.setTv_high_t("200");
        mFilter.setTv_annual_income("0");
        mFilter.setTv_annual_income_t("12");
        mFilter.setTv_abode_vip("不限");
        mFilter.setTv_native_place("不限");
        mFilter.setTv_native_place_t("不限");
        mFilter.setTv_degree("不限");
        mFilter.setTv_has_house("不限");
        mFilter.setTv_has_car("不限");
        mFilter.setTv_child("不限");
        mFilter.setTv_marry("不限");
        mFilter.setIv_read_rz("0");
        mFilter.setIv_online("");
        mFilter.setEt_search("不限");
        initView();
    }

    /**
     * Non-members see the read-only ID caption, members the editable field. The rest copies the
     * filter into the widgets. Runs from onCreate, onResume and clearSearchView.
     */
    private void initView() {
        if (!checkPermission()) {
            tv_search_uid.setVisibility(View.VISIBLE);
            et_search_uid.setVisibility(View.GONE);
        } else {
            tv_search_uid.setVisibility(View.GONE);
            et_search_uid.setVisibility(View.VISIBLE);
        }
        // Any exception thrown while parsing or reading the filter ends the rest of the redraw and
        // is only printed.
        try {
            if (mFilter != null) {
                if (!TextUtils.isEmpty(mFilter.getEt_search()) && !"不限".equals(mFilter.getEt_search())) {
                    et_search_uid.setText(mFilter.getEt_search());
                } else {
                    et_search_uid.setText("");
                }
                // "不限" and values containing "岁" cannot be parsed as numbers, so they are replaced
                // with the defaults and written back before Integer.valueOf runs. For example,
                // "25岁" becomes "18".
                if ("不限".equals(mFilter.getTv_age()) || mFilter.getTv_age().contains("岁")) {
                    mFilter.setTv_age("18");
                }
                if ("不限".equals(mFilter.getTv_age_t()) || mFilter.getTv_age_t().contains("岁")) {
                    mFilter.setTv_age_t("51");
                }
                age_seek_bar.setProgress(Integer.valueOf(mFilter.getTv_age()), Integer.valueOf(mFilter.getTv_age_t()));
                setAgeValue(mFilter.getTv_age(), mFilter.getTv_age_t());
                // Height values that are "不限" or contain "cm" fall back to 140 and 200 before
                // being parsed.
                if ("不限".equals(mFilter.getTv_high()) || mFilter.getTv_high().contains("cm")) {
                    mFilter.setTv_high("140");
                }
                if ("不限".equals(mFilter.getTv_high_t()) || mFilter.getTv_high_t().contains("cm")) {
                    mFilter.setTv_high_t("200");
                }
                high_seek_bar.setProgress(Integer.valueOf(mFilter.getTv_high()), Integer.valueOf(mFilter.getTv_high_t()));
                tv_high.setText(mFilter.getTv_high() + " ~ " + mFilter.getTv_high_t());
                // Income values that are "不限" or contain "~" or "W" are not indices, so they fall
                // back to 0 and 12.
                if ("不限".equals(mFilter.getTv_annual_income()) || mFilter.getTv_annual_income().contains("~") || mFilter.getTv_annual_income().contains("W")) {
                    mFilter.setTv_annual_income("0");
                }
                if ("不限".equals(mFilter.getTv_annual_income_t()) || mFilter.getTv_annual_income_t().contains("~") || mFilter.getTv_annual_income_t().contains("W")) {
                    mFilter.setTv_annual_income_t("12");
                }
                annual_income_seek_bar.setProgress(Integer.valueOf(mFilter.getTv_annual_income()), Integer.valueOf(mFilter.getTv_annual_income_t()));
                // Converts the stored indices back into labels: "0" and "12" show as "0 ~ 500+".
                tv_annual_income.setText(income[Integer.valueOf(mFilter.getTv_annual_income())] + " ~ " + income[Integer.valueOf(mFilter.getTv_annual_income_t())]);
                setHouseList();
                setCarList();
                setChildList();
                setMarryList();
                setRealRz();
                setOnline();

                // A residence that is empty or "不限" shows the placeholder "可多选" instead of a
                // value.
                if (TextUtils.isEmpty(mFilter.getTv_abode_vip()) || mFilter.getTv_abode_vip().equals("不限")) {
                    tv_abode_vip.setText("可多选");
                } else {
                    tv_abode_vip.setText(mFilter.getTv_abode_vip());
                }
                // When province and city are equal, the value is shown once; after a reset both
                // are "不限", so the label is "不限". Otherwise it is shown as "province-city".
                if (mFilter.getTv_native_place().equals(mFilter.getTv_native_place_t())) {
                    tv_native_place.setText(mFilter.getTv_native_place());
                } else {
                    tv_native_place.setText(mFilter.getTv_native_place() + "-" + mFilter.getTv_native_place_t());
                }
                tv_degree.setText(mFilter.getTv_degree());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 51 is the top of the age bar and is shown as "50+". For example, 18 and 51 give "18 ~ 50+",
     * while the filter keeps "51".
     */
    private void setAgeValue(String min, String max) {
        if ("51".equals(min)) {
            min = "50+";
        }
        if ("51".equals(max)) {
            max = "50+";
        }
        tv_age.setText(min + " ~ " + max);
    }

    /**
     * Rebuilds each chip model list from its label array with every chip unselected; clearing
     * first keeps a repeated call from duplicating chips.
     */
    private void doSetLimiteData() {
        houseValueList.clear();
        for (int i = 0; i < houses.length; i++) {
            houseValueList.add(new ChooseValue(false, houses[i]));
        }
        carValueList.clear();
        for (int i = 0; i < cars.length; i++) {
            carValueList.add(new ChooseValue(false, cars[i]));
        }
        childValueList.clear();
        for (int i = 0; i < childs.length; i++) {
            childValueList.add(new ChooseValue(false, childs[i]));
        }
        marryValueList.clear();
        for (int i = 0; i < marrys.length; i++) {
            marryValueList.add(new ChooseValue(false, marrys[i]));
        }

    }

    /**
     * Parses the verified flag as an integer: 1 activates the icon and turns the caption white,
     * and anything else turns it grey.
     */
    private void setRealRz() {
        cb_real_rz.setActivated(Integer.valueOf(mFilter.getIv_read_rz()) == 1);
        tv_cb_real.setTextColor(Integer.valueOf(mFilter.getIv_read_rz()) == 1 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color999999));
    }

    /**
     * The icon is active and the caption white only when the flag equals "在线".
     */
    private void setOnline() {
        cb_online.setActivated(mFilter.getIv_online().equals("在线"));
        tv_cb.setTextColor(mFilter.getIv_online().equals("在线") ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color999999));
    }

    /**
     * Selects each chip whose label equals the stored value and deselects the rest. Because the
     * labels are distinct, at most one chip is selected, and a value matching no label leaves none
     * selected. The adapter is then refreshed.
     */
    private void setMarryList() {
        for (int i = 0; i < marryValueList.size(); i++) {
            if (marryValueList.get(i).getValue().equals(mFilter.getTv_marry())) {
                marryValueList.get(i).setChoose(true);
            } else {
                marryValueList.get(i).setChoose(false);
            }
        }
        marryAdapter.notifyDataSetChanged();
    }

    private void setChildList() {
        for (int i = 0; i < childValueList.size(); i++) {
            if (childValueList.get(i).getValue().equals(mFilter.getTv_child())) {
                childValueList.get(i).setChoose(true);
            } else {
                childValueList.get(i).setChoose(false);
            }
        }
        childAdapter.notifyDataSetChanged();
    }

    private void setCarList() {
        for (int i = 0; i < carValueList.size(); i++) {
            if (carValueList.get(i).getValue().equals(mFilter.getTv_has_car())) {
                carValueList.get(i).setChoose(true);
            } else {
                carValueList.get(i).setChoose(false);
            }
        }
        carAdapter.notifyDataSetChanged();
    }

    private void setHouseList() {
        for (int i = 0; i < houseValueList.size(); i++) {
            if (houseValueList.get(i).getValue().equals(mFilter.getTv_has_house())) {
                houseValueList.get(i).setChoose(true);
            } else {
                houseValueList.get(i).setChoose(false);
            }
        }
        hoseAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the ID field again instead of relying on the input listener, using the same
     * blank-to-"不限" rule. Then it saves the filter to FilterRepo and returns it to the caller as a
     * fastjson string before finishing.
     */
    private void doSearch() {
        if (TextUtils.isEmpty(et_search_uid.getText().toString().trim())) {
            mFilter.setEt_search("不限");
        } else {
            mFilter.setEt_search(et_search_uid.getText().toString().trim());
        }
        FilterRepo.getInstance().store(getActivity(), mFilter);
        Intent intent = new Intent();
        intent.putExtra("RESULT", JSONObject.toJSONString(mFilter));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Membership is looked up through UserInfoUtil on each call, not taken from the userInfo
     * field.
     */
    private boolean checkPermission() {
        return UserInfoUtil.isNormalVip(SearchActivity.this) || UserInfoUtil.isGoldVip(SearchActivity.this);
    }

    /**
     * Opens the VIP center with openPage set to 2, the same route the residence row uses for
     * non-members.
     */
    private void goTobuyVip() {
        ARouter.getInstance().build("/user/vip_center_activity").withInt("openPage", 2).navigation();
    }
    /**
     * The region list arrives through a callback, and a null list shows nothing. In the wheel
     * callback, an empty city shows only the province while "不限" is stored as the city. Otherwise
     * the label shows "province-city". Both parts go into the filter.
     */
    private void getAllCity() {
        AdministrativeRegionManager.getInstance().get(this, (list) -> {
            if (list != null) {
                WheelHelper.INSTANCE.withArea(this, (ArrayList) list)
                        .setTitle("户籍（老家）")
                        .showHintProvince()
                        .showHintCity()
                        .setCallback((selected) -> {
                            String province = selected[0];
                            String city = selected[1];
                            if ("".equals(city)) {
                                tv_native_place.setText(province);
                                city = "不限";
                            } else {
                                tv_native_place.setText(province + "-" + city);
                            }
                            mFilter.setTv_native_place(province);
                            mFilter.setTv_native_place_t(city);
                        })
                        .setDefaultSelected(tv_native_place.getText().toString())
                        .show();
            }
        });

    }
    /**
     * Reloads the user and reruns initView, so the membership-dependent ID field and all widgets
     * are redrawn each time the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        userInfo = UserRepo.getInstance().get(this);
        initView();
    }

    /**
     * Shows the city guide, anchored to the residence row, only when LimitedOperateRepo allows its
     * key.
     */
    private void showGuide() {
        if (LimitedOperateRepo.can(LimitedOperateRepo.Key.GuideHomeFiveFilterCity)) {
            SearchCityGuide guide = new SearchCityGuide(findViewById(R.id.rl_abode_vip));
            guide.show();
        }
    }
}
