/*
 * Lets the user set up a targeted push and buy a U-coin package for it, with an optional coupon.
 * The push settings are an age range, city scope, annual income, send time and optional message
 * text. onCreate loads the packages and preselects one into vipPkgBean, which setCouponShow, the
 * coupon toggle, doGoChoose and doPay all read. Later package changes arrive through RxBus
 * SelectChangedEvent, and coupon picks arrive through EventBus ChooseCouponEvent. Tapping pay
 * validates the form and sends the settings request, and only when that succeeds does doPay send
 * the U-coin payment. A successful payment finishes the page.
 */
package com.selmetix.component.user.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.app.C;
import com.peltaza.base.custom.utils.IntentParser;
import com.peltaza.libs.wpay.api.event.PayResultEvent;
import com.selmetix.app_dialog.wheel.utils.WheelHelper;
import com.selmetix.base.bean.Coupon;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.VipPkgBean;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.event.ChooseCouponEvent;
import com.selmetix.base.layout.GetVipPackageLayout;
import com.selmetix.base.layout.UCoinPkgLayout;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.recyclerview.decoration.DividerGridItemDecoration;
import com.selmetix.base.request.UCoinPayRequest;
import com.selmetix.base.response.UCoinPayResponse;
import com.selmetix.base.response.UCoinPkgResponse;
import com.selmetix.base.task.UCoinPayTask;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.AnnualIncomeAdapter;
import com.selmetix.component.user.adapter.DirectedPushPkgAdapter;
import com.selmetix.component.user.bean.StatefulString;
import com.selmetix.component.user.event.SelectChangedEvent;
import com.selmetix.component.user.request.DirectedPushSettingRequest;
import com.selmetix.component.user.response.DirectedPushSettingResponse;
import com.selmetix.component.user.task.DirectedPushSettingTask;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息炸弹购买页
 */
public class DirectedPushBuyActivity extends LifecycleActivity implements View.OnClickListener {

    TextView tv_age_min;
    TextView tv_age_max;

    TextView tv_city_same;
    TextView tv_city_all;

    RecyclerView rv_annual_income;

    AnnualIncomeAdapter mAnnualIncomeAdapter;

    RecyclerView rv_pkg;
    DirectedPushPkgAdapter mDirectedPushPkgAdapter;

    TextView tv_push_time;

    TextView tv_price;
    TextView tv_price_old;
    TextView tv_pay;

    TextView numberText;
    private TextView tv_coupon_title;
    private ImageView iv_choose_tag;
    private ImageView iv_tag_arrow;
    /**
     * Maximum length of editText. onTextChanged shows the count as "len/limitNum" and cuts longer
     * input back to this length.
     */
    private int limitNum = 120;
    private EditText editText;
    private LinearLayout ll_choose_coupon;


    private GetVipPackageLayout mGetVipPackageLayout;
    private UCoinPkgLayout uCoinPkgLayout;

    private DirectedPushSettingTask mDirectedPushSettingTask;
    private UCoinPayTask mUCoinPayTask;
    /**
     * Coupon passed in the intent under "coupon". It is reset to null when absent or when its id
     * is not positive. When non-null it steers package preselection in onCreate and makes
     * doGoChoose finish the page.
     */
    private Coupon chooseCoupon;
    /**
     * Settings callback. Payment starts only from onSuccess, so nothing is charged unless the push
     * settings were saved first. onError takes no action.
     */
    private BaseLayout.OnLoadListener<DirectedPushSettingResponse> mListener = new BaseLayout.OnLoadListener<DirectedPushSettingResponse>() {

        @Override
        public void onSuccess(DirectedPushSettingResponse data) {
            LoadingDialogHelper.hideOpLoading();
            doPay();
        }

        @Override
        public void onError(ErrorBean error) {

        }
    };

    @Override
    protected void setTitle() {
        mTitleBar.setTitle("消息炸弹");
    }

    /**
     * Currently selected package. It stays null until the package list loads and is dereferenced
     * by setCouponShow, doPay and the coupon click handlers.
     */
    private VipPkgBean vipPkgBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_directedpushbuy);
        chooseCoupon = IntentParser.getObject(getIntent(), Coupon.class, "coupon");
        if (chooseCoupon != null && chooseCoupon.getId() <= 0) {
            chooseCoupon = null;
        }
        // Registration is needed for the @Subscribe methods onChooseCoupon and onPayResultEvent
        // and is undone in onDestroy.
        EventBus.getDefault().register(this);
        initView();

        uCoinPkgLayout = createApiTask(UCoinPkgLayout.class);
        mDirectedPushSettingTask = createApiTask(DirectedPushSettingTask.class);
        mUCoinPayTask = createApiTask(UCoinPayTask.class);

        // The package list drives every price shown. Until this callback runs, vipPkgBean is null
        // and the coupon handlers exit early via couponIsNo.
        uCoinPkgLayout.getUCoinPkg(17, new BaseLayout.OnLoadListener<UCoinPkgResponse>() {
            @Override
            public void onSuccess(UCoinPkgResponse data) {
                List<VipPkgBean> list = data.getItems().getPackageInfoList();
                if (CollectionUtil.isEmpty(list)) {
                    return;
                }
                boolean hasChoose = false;
                // There are three cases. With no incoming coupon, the first package flagged
                // default is selected. With a coupon tied to a package id, that coupon is attached
                // to the matching package and it is selected. With a coupon whose package_id is 0,
                // the coupon is attached to every package and none is selected here.
                if (chooseCoupon == null) {
                    for (VipPkgBean vipPkgBean : list) {
                        if (vipPkgBean.getDefaultPkg() == 1) {
                            vipPkgBean.setSelected(true);
                            hasChoose = true;
                            DirectedPushBuyActivity.this.vipPkgBean = vipPkgBean;
                            break;
                        }
                        vipPkgBean.setSelected(vipPkgBean.getDefaultPkg() == 1);
                    }
                } else if (chooseCoupon.getPackage_id() != 0) {
                    for (VipPkgBean vipPkgBean : list) {
                        // Package ids are strings, so each one is parsed to int to compare with
                        // the coupon's package_id.
                        if (chooseCoupon.getPackage_id() == Integer.valueOf(vipPkgBean.getId())) {
                            vipPkgBean.setCoupon(chooseCoupon);
                            vipPkgBean.setSelected(true);
                            hasChoose = true;
                            DirectedPushBuyActivity.this.vipPkgBean = vipPkgBean;
                        }
                    }
                } else {
                    for (VipPkgBean vipPkgBean : list) {
                        vipPkgBean.setCoupon(chooseCoupon);
                    }
                }
                // Fallback when no branch selected anything: the first package becomes current.
                // The package_id 0 coupon case always reaches this, as does a list with no default
                // package.
                if (!hasChoose && !list.isEmpty()) {
                    list.get(0).setSelected(true);
                    mDirectedPushPkgAdapter.replace(list);
                    vipPkgBean = list.get(0);
                }
                mDirectedPushPkgAdapter.replace(list);
                // This must run after vipPkgBean is assigned, because setCouponShow reads it
                // without a null check.
                setCouponShow();
            }

            @Override
            public void onError(ErrorBean error) {

            }
        });


        handleRxBus();
    }


    private void handleRxBus() {

        // The adapter reports the tapped index. The item at that index becomes the current package
        // and the price and coupon area are redrawn for it.
        createDestroySubscription(SelectChangedEvent.class, selectChangedEvent -> {
            vipPkgBean = mDirectedPushPkgAdapter.getItem(selectChangedEvent.getIndex());
            setCouponShow();
        });

    }

    @Subscribe
    public void onChooseCoupon(ChooseCouponEvent event) {
        // A null coupon or an empty adapter is ignored. Otherwise the coupon goes onto the adapter
        // item flagged selected, and the display is refreshed.
        if (event.getCoupon() == null || mDirectedPushPkgAdapter.getItems() == null) {
            return;
        }
        for (VipPkgBean p : mDirectedPushPkgAdapter.getItems()) {
            if (p.isSelected()) {
                p.setCoupon(event.getCoupon());
                setCouponShow();
                break;
            }
        }
    }

    /**
     * Redraws the price, coupon title and tag icons for vipPkgBean. The discounted price uses
     * integer arithmetic. Example: price 100 with coupon_type 1 and coupon_val 80 gives 80. Price
     * 99 with type 1 and value 85 gives 8415 / 100 = 84, truncated. Price 100 with another type
     * and value 20 gives 80.
     */
    private void setCouponShow() {
        if (couponIsNo()) {
            int price = Integer.valueOf(vipPkgBean.getPrice());
            int price_ = price;
            if (vipPkgBean.getCoupon().getCoupon_type() == 1) {
                // coupon_type 1: percentage discount, coupon_val is the percentage paid
                price_ = price * vipPkgBean.getCoupon().getCoupon_val() / 100;
            } else {
                // otherwise coupon_val is subtracted from the price
                price_ = price - vipPkgBean.getCoupon().getCoupon_val();
            }
            tv_coupon_title.setText(vipPkgBean.getCoupon().getTitle());
            tv_coupon_title.setTextColor(getResources().getColor(com.selmetix.base.R.color.color_B38659));
            iv_tag_arrow.setVisibility(View.VISIBLE);
            // The coupon title shows whenever a valid coupon exists, but the discounted price only
            // shows once the user has toggled the coupon on via iv_choose_tag.
            if (vipPkgBean.getCoupon().isChoose()) {
                tv_price.setText("现价 " + price_ + " U币");
                tv_price_old.setText("原价" + price + "U币");
                tv_price_old.setVisibility(View.VISIBLE);
                iv_choose_tag.setImageDrawable(getResources().getDrawable(com.selmetix.base.R.drawable.ic_vip_coupon_right_get_two));
            } else {

                tv_price.setText("支付" + vipPkgBean.getPrice() + "U币");
                tv_price_old.setText("");
                tv_price_old.setVisibility(View.GONE);
                iv_choose_tag.setImageDrawable(getResources().getDrawable(com.selmetix.base.R.drawable.ic_vip_coupon_right_get_zero));
            }
        } else {
            // There is no usable coupon, so the full price is shown, the arrow is hidden and a
            // grey "no coupon" title is shown.
            tv_price.setText("支付" + vipPkgBean.getPrice() + "U币");
            tv_price_old.setText("");
            tv_price_old.setVisibility(View.GONE);
            iv_choose_tag.setImageDrawable(getResources().getDrawable(com.selmetix.base.R.drawable.ic_vip_coupon_right_get_zero));
            iv_tag_arrow.setVisibility(View.GONE);
            tv_coupon_title.setText("暂无优惠券");
            tv_coupon_title.setTextColor(getResources().getColor(com.selmetix.base.R.color.color999999));
        }
    }

    private void initView() {
        tv_age_min = (TextView) $(R.id.tv_age_min);
        tv_age_max = (TextView) $(R.id.tv_age_max);

        tv_city_same = (TextView) $(R.id.tv_city_same);
        tv_city_all = (TextView) $(R.id.tv_city_all);

        rv_annual_income = (RecyclerView) $(R.id.rv_annual_income);
        rv_annual_income.setNestedScrollingEnabled(false);
        rv_pkg = (RecyclerView) $(R.id.rv_pkg);

        tv_push_time = (TextView) $(R.id.tv_push_time);

        tv_price = (TextView) $(R.id.tv_price);
        tv_price_old = (TextView) $(R.id.tv_price_old);
        // The strikethrough flag is ORed in so the paint flags already set are kept.
        tv_price_old.getPaint().setFlags(tv_price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_pay = (TextView) $(R.id.tv_pay);
        numberText = (TextView) $(R.id.signature_num);
        editText = (EditText) $(R.id.public_text_edittext);
        iv_choose_tag = (ImageView) $(R.id.iv_choose_tag);
        tv_coupon_title = (TextView) $(R.id.tv_coupon_title);
        iv_tag_arrow = (ImageView) $(R.id.iv_tag_arrow);
        // Toggles the coupon's chosen state on the adapter item whose id matches the current
        // package. vipPkgBean is then pointed at that adapter instance, so setCouponShow and doPay
        // see the toggled state. The click does nothing without a valid coupon.
        iv_choose_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!couponIsNo()) {
                    return;
                }
                List<VipPkgBean> vipPkgBeans = mDirectedPushPkgAdapter.getItems();
                for (VipPkgBean p : vipPkgBeans) {
                    if (vipPkgBean.getId().equals(p.getId())) {
                        if (p.getCoupon().isChoose()) {
                            p.getCoupon().setChoose(false);
                        } else {
                            p.getCoupon().setChoose(true);
                        }
                        vipPkgBean = p;
                    }
                }
                setCouponShow();
            }
        });
        ll_choose_coupon = (LinearLayout) $(R.id.ll_choose_coupon);
        // The arrow and the coupon title both lead to doGoChoose.
        iv_tag_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doGoChoose();
            }
        });

        tv_coupon_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doGoChoose();
            }
        });
        tv_age_min.setOnClickListener(this);
        tv_age_max.setOnClickListener(this);

        tv_city_same.setOnClickListener(this);
        tv_city_all.setOnClickListener(this);

        tv_pay.setOnClickListener(this);
        tv_push_time.setOnClickListener(this);
        $(R.id.tv_push_xieyi).setOnClickListener(this);


        mAnnualIncomeAdapter = new AnnualIncomeAdapter(getActivity(), R.layout.user_item_annual_income);

        // Three columns with both scroll checks forced false, so the income grid never scrolls on
        // its own. Nested scrolling is also switched off above.
        rv_annual_income.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_annual_income.addItemDecoration(new DividerGridItemDecoration(DisplayUtil.dip2px(getActivity(), 10)));
        rv_annual_income.setAdapter(mAnnualIncomeAdapter);

        // buildSettingRequest maps these exact label strings to income codes, so any label change
        // must be matched there.
        List<StatefulString> annual = new ArrayList<>();
        annual.add(new StatefulString(false, "不限"));
        annual.add(new StatefulString(false, "10W以下"));
        annual.add(new StatefulString(false, "10W-30W"));
        annual.add(new StatefulString(false, "30W-100W"));
        annual.add(new StatefulString(false, "100W以上"));

        mAnnualIncomeAdapter.replace(annual);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is updated before truncation. Calling setText re-enters this method
                // once with the shortened text, which is then within the limit. Example: pasting
                // past 120 characters with the cursor at 130 leaves 120 characters and clamps the
                // cursor to 120.
                Editable editable = editText.getText();
                int len = editable.length();
                numberText.setText(len + "/" + limitNum);
                if (len > limitNum) {
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, limitNum);
                    editText.setText(newStr);
                    editable = editText.getText();
                    int newLen = editable.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        rv_pkg.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mDirectedPushPkgAdapter = new DirectedPushPkgAdapter(getActivity(), R.layout.user_item_directed_push_pkg);
        rv_pkg.setAdapter(mDirectedPushPkgAdapter);

    }

    /**
     * If the page was opened with a coupon, finishing returns to the caller instead of opening
     * another coupon list. Otherwise the list opens only when the current package has a valid
     * coupon, and it receives the package id and type.
     */
    private void doGoChoose() {
        if (chooseCoupon != null) {
            finish();
        } else {
            if (!couponIsNo()) {
                return;
            }
            ARouter.getInstance().build("/user/activity_my_coupon_list").withInt("package_id", Integer.valueOf(vipPkgBean.getId())).withString("package_type", vipPkgBean.getType() + "").navigation();
        }
    }

    @Override
    public void onClick(View v) {
        // The wheel's default is rebuilt from the two labels as "min-max", e.g. "20-30". It is
        // just the min label when max is empty, and empty when min is empty.
        if (v.getId() == R.id.tv_age_min || v.getId() == R.id.tv_age_max) {

            String minAgeStr = tv_age_min.getText().toString();
            if (!TextUtils.isEmpty(minAgeStr)) {
                String maxAgeStr = tv_age_max.getText().toString();
                if (!TextUtils.isEmpty(maxAgeStr)) {
                    minAgeStr += "-" + maxAgeStr;
                }
            }

            // Ages range from 18 to 100. A side left unset comes back null and is shown as "不限",
            // which buildSettingRequest later turns back into 18 or 100.
            WheelHelper.INSTANCE.withRangeAge(this, 18, 100).setHint("不限", "不限").setDefaultSelected(minAgeStr).setCallback(selected -> {
                String min = selected[0] == null ? "不限" : selected[0].getLabel();
                String max = selected[1] == null ? "不限" : selected[1].getLabel();
                tv_age_min.setText(min);
                tv_age_max.setText(max);
                tv_age_min.setActivated(true);
                tv_age_max.setActivated(true);
            }).show();

        } else if (v.getId() == R.id.tv_city_same) {
            // The two city options behave as a radio pair. Their activated state is what
            // validation and buildSettingRequest read, and the text colours only mirror it.
            tv_city_same.setActivated(true);
            tv_city_all.setActivated(false);
            tv_city_same.setTextColor(Color.parseColor("#1a1a1a"));
            tv_city_all.setTextColor(Color.parseColor("#999999"));
        } else if (v.getId() == R.id.tv_city_all) {
            tv_city_same.setActivated(false);
            tv_city_all.setActivated(true);
            tv_city_all.setTextColor(Color.parseColor("#1a1a1a"));
            tv_city_same.setTextColor(Color.parseColor("#999999"));
        } else if (v.getId() == R.id.tv_push_time) {
            // The chosen date string is shown as is and must match the "yyyy-MM-dd HH:mm" pattern
            // parsed in buildSettingRequest.
            WheelHelper.INSTANCE.withDateAfter10(this).setTitle("推送时间").setDefaultSelected(tv_push_time.getText().toString()).setCallback(selected -> tv_push_time.setText(selected[0])).show();
        } else if (v.getId() == R.id.tv_pay) {
            // Checks run in this order, and the first failing check shows its toast and stops the
            // purchase.
            if (TextUtils.isEmpty(tv_age_min.getText().toString())) {
                ToastUtil2.showToast(getActivity(), "请选择最小年龄");
                return;
            }
            if (TextUtils.isEmpty(tv_age_max.getText().toString())) {
                ToastUtil2.showToast(getActivity(), "请选择最大年龄");
                return;
            }
            if (!tv_city_same.isActivated() && !tv_city_all.isActivated()) {
                ToastUtil2.showToast(getActivity(), "请选择城市");
                return;
            }
            if (CollectionUtil.isEmpty(mAnnualIncomeAdapter.getSelectedItems())) {
                ToastUtil2.showToast(getActivity(), "请选择年收入");
                return;
            }
            if (TextUtils.isEmpty(tv_push_time.getText().toString())) {
                ToastUtil2.showToast(getActivity(), "请选择推送时间");
                return;
            }
            if (mDirectedPushPkgAdapter.getSelectedIndex() == -1) {
                ToastUtil2.showToast(getActivity(), "请选择套餐");
                return;
            }
            // The loading dialog opened here is hidden in mListener.onSuccess before doPay opens
            // its own.
            LoadingDialogHelper.showOpLoading(getActivity());
            mDirectedPushSettingTask.setting(buildSettingRequest(), mListener);
        } else if (v.getId() == R.id.tv_push_xieyi) {
            H5Param.by(C.Api.getAgreementUrl(C.AgreementType.Push)).jump();
        }
    }

    /**
     * Pays for vipPkgBean. A coupon id is sent only when a valid coupon exists and the user
     * toggled it on. On success the handler posts UCoinPayEvent(true) on RxBus, shows the server
     * message and closes the page.
     */
    private void doPay() {
        LoadingDialogHelper.showOpLoading(getActivity());
        UCoinPayRequest request = new UCoinPayRequest();
        request.setId(vipPkgBean.getId() + "");
        if (couponIsNo() && vipPkgBean.getCoupon().isChoose()) {
            request.setCoupon_id(vipPkgBean.getCoupon().getId() + "");
        }
        mUCoinPayTask.uCoinPay(request, new BaseLayout.OnLoadListener<UCoinPayResponse>() {
            @Override
            public void onSuccess(UCoinPayResponse data) {
                LoadingDialogHelper.hideOpLoading();
                RxBus.getInstance().post(new UCoinPayTask.UCoinPayEvent(true));
                ToastUtil2.showToast(getActivity(), data.getErrMsg());
                ActivityUtil.finish(getActivity());
            }

            @Override
            public void onError(ErrorBean error) {
                LoadingDialogHelper.hideOpLoading();
                // not enough U coins: open the recharge dialog
                if (error.getCode() == 1003) {
                    ARouter.getInstance().build("/user/ub_coin_dialog").navigation();
                }
                ToastUtil2.showToast(getActivity(), error.getMsg());
            }
        });
    }

    /**
     * Delivered on the main thread. Only a successful result shows the toast and closes the page,
     * and failures are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(final PayResultEvent resultEvent) {
        if (resultEvent.getResult().isSuccess()) {
            ToastUtil2.showToast(getActivity(), "购买成功，请及时完善您资料，推送效果会更佳哦！");
            ActivityUtil.finish(getActivity());
        }
    }

    /**
     * Collects the form into a settings request. Each selected income label becomes a code, in the
     * order getSelectedItems returns them, with a comma after each. Example: "不限" and "10W-30W"
     * give "0,7," and then "0,7" once the last comma is removed.
     */
    private DirectedPushSettingRequest buildSettingRequest() {

        DirectedPushSettingRequest request = new DirectedPushSettingRequest();

        List<StatefulString> annualList = mAnnualIncomeAdapter.getSelectedItems();
        StringBuilder sb = new StringBuilder();
        for (StatefulString s : annualList) {
            switch (s.getContent()) {
                case "不限":
                    sb.append("0");
                    sb.append(",");
                    break;
                case "10W以下":
                    sb.append("1");
                    sb.append(",");
                    break;
                case "10W-30W":
                    sb.append("7");
                    sb.append(",");
                    break;
                case "30W-100W":
                    sb.append("8");
                    sb.append(",");
                    break;
                case "100W以上":
                    sb.append("6");
                    sb.append(",");
                    break;
            }
        }

        // Removes the trailing comma left by the loop.
        sb.deleteCharAt(sb.length() - 1);

        request.setAnnual_income(sb.toString());

        String min = tv_age_min.getText().toString();
        String max = tv_age_max.getText().toString();

        // "不限" on either side becomes the wheel bound, 18 or 100, so the server always receives
        // numbers.
        if ("不限".equals(min)) {
            min = "18";
        }
        if ("不限".equals(max)) {
            max = "100";
        }

        request.setMin_age(min);
        request.setMax_age(max);

        // Only tv_city_same is checked, so any state other than same-city sends the all-city code.
        // Validation ensures one of the two is active.
        request.setCity_range(tv_city_same.isActivated() ? DirectedPushSettingRequest.CODE_CITY_SAME : DirectedPushSettingRequest.CODE_CITY_ALL);

        String timeStr = tv_push_time.getText().toString();
        // Message text is trimmed and sent only when something remains after trimming.
        if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
            request.setMass_content(editText.getText().toString().trim());
        }
        try {
            // The time is parsed in the device's default time zone, and milliseconds are divided
            // by 1000 to give epoch seconds. A parse failure is only logged and leaves send_time
            // unset.
            long time = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(timeStr).getTime() / 1000;
            request.setSend_time(time);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return request;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * True only when a package is current and carries a coupon with a positive id, meaning a
     * usable coupon exists. Callers use it to guard coupon display, toggling, navigation and
     * coupon_id in payment.
     */
    private boolean couponIsNo() {
        return vipPkgBean != null && vipPkgBean.getCoupon() != null && vipPkgBean.getCoupon().getId() > 0;
    }

}
