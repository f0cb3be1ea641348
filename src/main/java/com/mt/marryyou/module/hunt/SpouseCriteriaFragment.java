/*
 * Collects a partner-search filter on screen and hands it to the host SpouseCriteriaActivity. Each
 * criterion row opens a picker. The picker's choice comes back over EventBus as a group-2
 * WheelViewEvent and is written into that row's TextView. buildFilter reads those TextViews back
 * into a Filter with a readable summary in its extra, and hasChangeFilter compares that summary
 * with the argument Filter to set the activity's button label. Most rows pass checkPermision
 * first, and checkPermisionSuccess picks the picker from mCurrentFilterId. The search box and
 * hot-search list form a second route, where the typed or tapped text alone becomes the filter.
 */
package com.mt.marryyou.module.hunt;

import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.dialog.PaymentTipDialog;
import com.mt.marryyou.common.dialog.TwoWheelViewDialog;
import com.mt.marryyou.common.dialog.WheelViewDialog;
import com.mt.marryyou.common.dialog.WheelViewLocationDialog;
import com.mt.marryyou.common.event.WheelViewEvent;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.module.hunt.adapter.HotSearchAdapter;
import com.mt.marryyou.module.hunt.bean.Filter;
import com.mt.marryyou.module.hunt.dialog.DegreeSelectedDialog;
import com.mt.marryyou.module.hunt.event.ClickHotSearchItemEvent;
import com.mt.marryyou.module.hunt.presenter.SpouseCriteriaPresenter;
import com.mt.marryyou.module.hunt.response.CheckResponse;
import com.mt.marryyou.module.hunt.response.HotSearchResponse;
import com.mt.marryyou.module.hunt.view.SpouseCriteriaView;
import com.tencent.qcloud.suixinbo.dialog.DialogParams;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.utils.AlipayUtil;
import com.mt.marryyou.utils.CommonUtil;
import com.mt.marryyou.utils.EventUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.UmengEvent;
import com.selmetix.baselib.utils.LogUtils;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SpouseCriteriaFragment extends BasePermissionFragment<SpouseCriteriaView, SpouseCriteriaPresenter> implements SpouseCriteriaView, PaymentTipDialog.OnPaymentTipClickListener, DegreeSelectedDialog.OnSelectDegreeListener {
    /**
     * Bundle key under which getInstance stores the incoming Filter; onViewCreated reads it back
     * into argFilter.
     */
    public static final String EXTRA_KEY_SPOUSE_CRITERIA = "extra_key_spouse_criteria";
    /**
     * Item names sent to presenter.searchPeer and matched against CheckResponse.getItem in
     * onCheckReturn. showSearchTipDialog also uses them to choose its right-button label and where
     * that button navigates.
     */
    public static final String PEER_MARRY = "marital_status";
    public static final String PEER_EDUCATION = "education";
    public static final String PEER_NATIVE_PLACE = "native_place";
    @BindView(R.id.et_search_uid)
    EditText et_search_uid;
    /**
     * Despite its name this is the LoadingLayout that switches between the loading, content, empty
     * and error states of the hot-search area.
     */
    @BindView(R.id.loading_layout)
    LoadingLayout mLayoutManager;
    @BindView(R.id.tv_click_search)
    TextView tv_click_search;
    @BindView(R.id.iv_search_del)
    ImageView iv_search_del;
    /**
     * Only one of the two abode rows is visible, chosen in onViewCreated from a stored preference.
     * The free row opens its picker at once, while the vip row waits for the permission check.
     */
    @BindView(R.id.ll_abode_free)
    View ll_abode_free;
    @BindView(R.id.ll_abode_vip)
    View ll_abode_vip;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    /**
     * Both abode TextViews always receive the same text, in onEventMainThread and in refreshUI. So
     * buildFilter can read tv_abode whichever abode row is visible.
     */
    @BindView(R.id.tv_abode_free)
    TextView tv_abode;
    @BindView(R.id.tv_abode_vip)
    TextView tv_abode_vip;
    @BindView(R.id.tv_annual_income)
    TextView tv_annual_income;
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;
    @BindView(R.id.tv_zodiac)
    TextView tv_zodiac;
    @BindView(R.id.tv_nationality)
    TextView tv_nationality;
    @BindView(R.id.tv_native_place)
    TextView tv_native_place;
    @BindView(R.id.tv_high)
    TextView tv_high;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_has_house)
    TextView tv_has_house;
    @BindView(R.id.tv_has_car)
    TextView tv_has_car;
    @BindView(R.id.tv_online)
    TextView tv_online;
    @BindView(R.id.tv_marry)
    TextView tv_marry;
    @BindView(R.id.tv_degree)
    TextView tv_degree;
    /**
     * view_search is the tappable placeholder bar and view_search_real the row holding the
     * editable box. They are swapped in checkPermisionSuccess and swapped back by the cancel
     * button.
     */
    @BindView(R.id.view_search_real)
    View view_search_real;
    @BindView(R.id.view_search)
    View view_search;
    @BindView(R.id.rv_hot_search)
    RecyclerView rv_hot_search;
    @BindView(R.id.ll_hot_search_content)
    View ll_hot_search_content;
    /**
     * Holds the most recent tip dialog so its button listeners and onDestroyView can dismiss it;
     * it is replaced each time showSearchTipDialog runs.
     */
    MyTipDialog lookMoreTipDialog;

    /**
     * init allocates this array with five slots and fills them with zero.
     */
    private int[] highFilters;
    private int highFilterIId;
    /**
     * The Filter passed in through the arguments, or null. hasChangeFilter uses its extra summary
     * as the baseline when deciding whether the selection changed.
     */
    private Filter argFilter;
    /**
     * Starts as the filter held by the presenter. exceFiler replaces it with a freshly built one,
     * and onSearch saves and sends whatever it holds at that moment.
     */
    private Filter mFilter;
    private Object degreeList;
    /**
     * Kept so showDegreeDialog can dismiss an earlier instance before showing a new one.
     */
    private DegreeSelectedDialog degreeSelectedDialog;
    /**
     * View id of the last tapped row, or tv_confirm when exceFiler needs an advanced search.
     * checkPermisionSuccess switches on it, so it must be set before checkPermision is called.
     */
    private int mCurrentFilterId;

    /**
     * 1 means the free abode row is shown; any other parsed value shows the vip row.
     */
    private int mHuntSearchFiledAbodeIsFree;

    /**
     * Last non-empty selection from onSelectDegree; an empty selection leaves it unchanged.
     */
    private Map<Integer, String> mDegreeMap;
    private HotSearchAdapter mHotSearchAdapter;

    @NonNull
    @Override
    public SpouseCriteriaPresenter createPresenter() {
        return new SpouseCriteriaPresenter();
    }

    /**
     * Layout resource id supplied to the base fragment class.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.hunt_fragment_spouse_criteria;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration lets the onEventMainThread handlers receive picker results and hot-search
        // taps. onDestroyView undoes it, so the two must stay paired to avoid duplicate or leaked
        // subscriptions.
        de.greenrobot.event.EventBus.getDefault().register(this);

        // The loading state stays until the presenter reports back through showPage or one of the
        // state methods further down.
        mLayoutManager.showLoading();

        // The adapter must exist before the hot-search request starts, because showPage writes the
        // result into mHotSearchAdapter.
        initSearchAdapter();
        loadHotSearchs();

        // Integer.parseInt receives the stored string, with "0" used when nothing is stored, so a
        // missing preference shows the vip row. A non-numeric stored value would make parseInt
        // throw NumberFormatException here.
        mHuntSearchFiledAbodeIsFree = Integer.parseInt(readPreference("hunt_search_field_abode_is_free", "0"));
        if (mHuntSearchFiledAbodeIsFree == 1) {
            ll_abode_free.setVisibility(View.VISIBLE);
            ll_abode_vip.setVisibility(View.GONE);
        } else {
            ll_abode_free.setVisibility(View.GONE);
            ll_abode_vip.setVisibility(View.VISIBLE);
        }

        mFilter = presenter.getFilter();
        et_search_uid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box hides the clear icon.
                if (TextUtils.isEmpty(s.toString())) {
                    iv_search_del.setVisibility(View.GONE);
                } else if (!CommonUtil.isQualifiedName(s.toString())) {
                    // Spaces are removed first. Then every character that is not a CJK ideograph
                    // in U+4E00–U+9FA5, an ASCII letter, a digit or Unicode punctuation is
                    // removed. For example, "ab 😀1" becomes "ab1". Calling setText runs this
                    // watcher again with the cleaned text.
                    String searchUid = s.toString().replaceAll(" ", "");
                    searchUid = searchUid.replaceAll("[^\\u4e00-\\u9fa5a-zA-Z0-9\\p{P}]", "");
                    et_search_uid.setText(searchUid);
                    ToastUtil.showToast(getActivity(), "不能输入非法字符");
                } else {
                    iv_search_del.setVisibility(View.VISIBLE);

                }
            }
        });
        // Clears the box. The watcher then sees empty text and hides the clear icon.
        et_search_uid.setText("");

        if (getArguments() != null) {
            argFilter = (Filter) getArguments().getSerializable(EXTRA_KEY_SPOUSE_CRITERIA);
        }
        // Without a saved filter the rows keep whatever text the layout gives them.
        if (mFilter != null) {
            refreshUI(mFilter);
        }
        // Called after refreshUI so the button label compares the restored rows against argFilter.
        hasChangeFilter();

        // The editable search row stays hidden until the placeholder is tapped and the permission
        // check succeeds.
        view_search_real.setVisibility(View.GONE);

        // The keyboard's search action submits the same way as the confirm button, and returning
        // true consumes the action.
        et_search_uid.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                exceFiler();
                return true;
            }
            return false;
        });
    }

    private void loadHotSearchs() {
        // The request parameters are an empty map built by buildHotSearchsMap; the result arrives
        // in showPage.
        presenter.loadHotSearchs(buildHotSearchsMap());
    }

    private Map<String, String> buildHotSearchsMap() {
        return new HashMap<>();
    }

    private void initSearchAdapter() {
        mHotSearchAdapter = new HotSearchAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_hot_search.setLayoutManager(layoutManager);
        rv_hot_search.setAdapter(mHotSearchAdapter);
    }

    /**
     * Opens the two-level place picker. The row id passed as args_type is the value
     * onEventMainThread switches on in event.getType(), and 2 is the only group that handler
     * accepts. Both levels get an unlimited option.
     */
    private void showPlaceDialog(int resId) {
        WheelViewLocationDialog wheelViewLocationDialog = new WheelViewLocationDialog();
        Bundle args = new Bundle();
        args.putInt("args_type", resId);
        args.putInt("args_group", 2);
        args.putInt("args_need_unlimit", 1);
        args.putInt("args_city_need_unlimit", 1);
        wheelViewLocationDialog.setArguments(args);
        wheelViewLocationDialog.show(getActivity().getSupportFragmentManager(), "WheelViewLocationDialog");
    }

    /**
     * Opens a single wheel over the given labels. Callers decide whether "不限" is the first entry,
     * and onEventMainThread writes the chosen label straight into the row.
     */
    private void showWheelDialog(int resId, ArrayList<String> wheelDatas) {
        WheelViewDialog wheelViewDialog = new WheelViewDialog();
        Bundle args = new Bundle();
        args.putSerializable("args_data1", wheelDatas);
        args.putInt("args_type", resId);
        args.putInt("args_group", 2);
        args.putString("args_unit", "");
        args.putInt("args_need_unlimit", 1);
        wheelViewDialog.setArguments(args);

        wheelViewDialog.show(getActivity().getSupportFragmentManager(), "WheelViewDialog");
    }

    //普通数范围选择2个WheelView弹层
    public void showRangeWheelDialog(int resId, int minValue, int maxValue, int needUnlimit) {
        TwoWheelViewDialog wheelViewDialog = new TwoWheelViewDialog();
        Bundle args = new Bundle();
        args.putInt("args_type", resId);
        args.putInt("args_min_value", minValue);
        args.putInt("args_max_value", maxValue);
        args.putInt("args_need_unlimit", needUnlimit);
        args.putString("args_unit", "");
        args.putInt("args_group", 2);
        wheelViewDialog.setArguments(args);
        //弹层
        wheelViewDialog.show(getActivity().getSupportFragmentManager(), "TwoWheelViewDialog");
    }

    @OnClick({
            R.id.tv_search_uid_cancel,
            R.id.iv_search_del,
            //别人的条件筛选
            R.id.rl_native_place, R.id.rl_zodiac, R.id.rl_nationality, R.id.rl_abode_free,
            R.id.rl_abode_vip, R.id.rl_annual_income, R.id.rl_high, R.id.rl_age, R.id.rl_has_house,
            R.id.rl_has_car, R.id.rl_online, R.id.rl_marry, R.id.rl_constellation, R.id.rl_degree,
            R.id.tv_reset, R.id.tv_confirm, R.id.tv_click_search, R.id.view_search, R.id.view_search_real
    })
    public void onViewClick(View v) {
        // The tapped id is stored before any dispatch because checkPermisionSuccess runs after the
        // asynchronous permission check and uses this field to decide which picker to open. Paths
        // that reach checkPermision without a tap (IME search, hot search items) go through
        // exceFiler, which sets the id to tv_confirm itself.
        mCurrentFilterId = v.getId();
        switch (v.getId()) {
            case R.id.tv_search_uid_cancel:
                // Closing the search row hides the keyboard, restores the placeholder and clears
                // both the box and the placeholder text.
                hideKeyBoard();
                view_search.setVisibility(View.VISIBLE);
                view_search_real.setVisibility(View.GONE);
                et_search_uid.setText("");
                tv_click_search.setText("");
                break;
            case R.id.iv_search_del:
                tv_click_search.setText("");
                et_search_uid.setText("");
                break;
            // Both search entry points open the editable row only after the permission check
            // succeeds.
            case R.id.tv_click_search:
            case R.id.view_search:
                checkPermision("search", false);
                break;
            // Unlike rl_abode_free below, the vip abode row needs the permission check before its
            // place picker opens in checkPermisionSuccess.
            case R.id.rl_abode_vip:
                //工作生活在
                UmengEvent.ShaiXuan.gong_zuo_sheng_huo_zai(getContext());
                checkPermision("search", false);
                break;
            // For this row and the other rows that call checkPermision, the picker is chosen later
            // in checkPermisionSuccess from the id saved above.
            case R.id.rl_native_place:
                //老家
                UmengEvent.ShaiXuan.lao_jia(getContext());
                checkPermision("search", false);
                break;
            case R.id.rl_zodiac:
                UmengEvent.ShaiXuan.shu_xiang(getContext());
                checkPermision("search", false);
                break;
            case R.id.rl_nationality:
                checkPermision("search", false);
                break;
            // The free abode row skips the permission check and opens the place picker directly.
            case R.id.rl_abode_free: {
                //工作生活在
                UmengEvent.ShaiXuan.gong_zuo_sheng_huo_zai(getContext());
                EventUtil.Filter.abode(getActivity());
                showPlaceDialog(R.id.rl_abode_free);
                break;
            }
            case R.id.rl_annual_income: {
                EventUtil.Filter.annualIncome(getActivity());
                // The income labels are passed to the wheel exactly as they appear in the resource
                // array, with no "不限" entry added here.
                String[] annual_incomearr = getResources().getStringArray(R.array.criteria_annual_income_array);
                ArrayList<String> wheelAnnualIncomeDatas = new ArrayList<>(Arrays.asList(annual_incomearr));
                showWheelDialog(R.id.rl_annual_income, wheelAnnualIncomeDatas);
                break;
            }
            // Height and age open their range pickers without any permission check.
            case R.id.rl_high:
                EventUtil.Filter.high(getActivity());
                showRangeWheelDialog(R.id.rl_high, 140, 200, 1);
                break;
            case R.id.rl_age:
                EventUtil.Filter.age(getActivity());
                showRangeWheelDialog(R.id.rl_age, 18, 100, 1);
                break;
            case R.id.rl_has_house:
                checkPermision("search", false);
                break;

            case R.id.rl_has_car:
                checkPermision("search", false);
                break;
            case R.id.rl_online:
                UmengEvent.ShaiXuan.zai_xian(getContext());
                checkPermision("search", false);
                break;
            case R.id.rl_marry:
                UmengEvent.ShaiXuan.hun_shi(getContext());
                checkPermision("search", false);
                break;
            case R.id.rl_degree:
                UmengEvent.ShaiXuan.xue_li(getContext());
                checkPermision("search", false);
                break;
            case R.id.rl_constellation:
                UmengEvent.ShaiXuan.xing_zuo(getContext());
                checkPermision("search", false);
                break;
            // Reset clears the search text and the saved filter's search id. It then shows every
            // row as unlimited, because refreshUI prints the unlimited label for each empty string
            // and for each tri-state value other than 1 or 2. Finally it recomputes the button
            // label.
            case R.id.tv_reset:
                tv_click_search.setText("");
                et_search_uid.setText("");
                if (mFilter != null)
                    mFilter.setSearchUid("");
                refreshUI(buildEmptyFilter());
                hasChangeFilter();
                break;
            case R.id.tv_confirm:
                // The action depends on the button's current text. "确定" runs the search, and any
                // other text, such as "取消", closes the host activity.
                String text = tv_confirm.getText().toString();
                if ("确定".equals(text))
                    exceFiler();
                else
                    getActivity().finish();
                break;
        }
    }

    private boolean isVip() {
        boolean isVip = false;//是否是vip
        // With no signed-in user this returns false. Otherwise the result is true only when
        // getMember_fees_status() is 1.
        if (MYApplication.getInstance().getOwerUser() != null) {
            isVip = (MYApplication.getInstance().getOwerUser().getStatus().getMember_fees_status() == 1) ? true : false;
        }
        return isVip;
    }

    private void showDegreeDialog() {

        // Any earlier degree dialog is dismissed with state loss allowed, so a dialog left from a
        // previous call cannot stay on screen alongside the new one.
        if (degreeSelectedDialog != null) {
            degreeSelectedDialog.dismissAllowingStateLoss();
        }
        degreeSelectedDialog = new DegreeSelectedDialog();
        Bundle args = new Bundle();
        // Pre-selects the dialog from the current row text by converting it to 1-based positions
        // in degree_array.
        ArrayList<Integer> degreeList = getDegreeList();
        args.putIntegerArrayList("args_degree", degreeList);
        degreeSelectedDialog.setArguments(args);
        degreeSelectedDialog.show(getChildFragmentManager(), "DegreeSelectedDialog");
    }

    private Filter buildEmptyFilter() {
        return new Filter();
    }

    /**
     * mFilter is rebuilt from the views before the check, so both branches use the current
     * selection. An advanced filter goes through the permission check under the tv_confirm id, so
     * checkPermisionSuccess then reaches onSearch.
     */
    public void exceFiler() {
        mFilter = buildFilter();
        // Nothing is submitted once the host activity is closing.
        if (!getActivity().isFinishing()) {
            if (isUseAdvancedFilter()) {
                // The id is forced to tv_confirm so that checkPermisionSuccess sends a successful
                // check on to onSearch.
                mCurrentFilterId = R.id.tv_confirm;
                checkPermision("search", false);
            } else {
                onSearch();
            }
        }
    }

    /**
     * 是否使用VIP类别的搜索
     */
    private boolean isUseAdvancedFilter() {
        // The result starts as true and becomes false only when six fields are all unset. Each of
        // native place, degree, constellation, zodiac and nation must be empty or equal to the
        // unlimited label, and hasHouse must be -1. Height, age, abode, income, car, online and
        // marriage never affect the result. For example, a filter limiting only age to "20~30"
        // gives false and searches at once, while choosing any degree gives true. The second case
        // holds because buildFilter stores the degree as a numeric code, which never equals the
        // unlimited label.
        boolean isUseAdvanced = true;
        // abode不属于高级筛选
        String nativePlace = mFilter.getNativePlace();
        String criteria_unlimit = getString(R.string.criteria_unlimit);
        // 老家不限或未选 && 房产不限
        if ((TextUtils.isEmpty(nativePlace) || criteria_unlimit.equals(nativePlace))
                && mFilter.getHasHouse() == -1) {
            String degree = null;
            degree = mFilter.getDegree();
            // 学历不限或未选 && 星座不限或未选 && 属像不限或未选 && 民族不限或未选
            if ((TextUtils.isEmpty(degree) || criteria_unlimit.equals(degree))) {
                String constellation = mFilter.getConstellation();
                if ((TextUtils.isEmpty(constellation) || criteria_unlimit.equals(constellation))) {
                    String zodiac = mFilter.getZodiac();
                    if ((TextUtils.isEmpty(zodiac) || criteria_unlimit.equals(zodiac))) {
                        String nation = mFilter.getNation();
                        if ((TextUtils.isEmpty(nation) || criteria_unlimit.equals(nation))) {
                            isUseAdvanced = false;
                        }
                    }
                }
            }
        }
        return isUseAdvanced;
    }

    public void hasChangeFilter() {
        // This local variable shadows the field and holds argFilter, the baseline passed in the
        // arguments, not the working filter.
        Filter mFilter = argFilter;
        // The cast means this fragment must be hosted by SpouseCriteriaActivity; any other host
        // throws ClassCastException here.
        SpouseCriteriaActivity spouseCriteriaActivity = (SpouseCriteriaActivity) getActivity();
        Filter filter = buildFilter();
        LogUtils.e("Filter", filter.getExtra() + "-Filter");
        if (mFilter != null) {
            LogUtils.e("Filter", mFilter.getExtra() + "-mFilter");
            // Both summaries are trimmed because buildFilter ends each part with a space. An
            // unchanged selection such as "年龄：20~30 " on both sides labels the button "取消", and
            // any difference labels it "确定".
            if ((mFilter.getExtra()).trim().equals(filter.getExtra().trim())) {
                spouseCriteriaActivity.setSearchButtonText("取消");
            } else {
                spouseCriteriaActivity.setSearchButtonText("确定");
            }
        } else {
            // With no argument filter, the button says "取消" only while the built summary is empty.
            // With no search text this happens when every row is empty or unlimited, so no part is
            // appended.
            if (TextUtils.isEmpty(filter.getExtra()))
                spouseCriteriaActivity.setSearchButtonText("取消");
            else
                spouseCriteriaActivity.setSearchButtonText("确定");
        }
    }

    public Filter buildFilter() {
        Filter filter = new Filter();

        // Non-empty search text takes priority. The filter then carries only the search id and the
        // summary "用户：" plus that text, and every row setter below is skipped.
        String searchUid = et_search_uid.getText().toString().trim();
        if (!TextUtils.isEmpty(searchUid)) {
            filter.setSearchUid(searchUid);
            filter.setExtra("用户：" + searchUid);
        } else {
            // Each row follows one pattern. An empty or unlimited label stores the unlimited
            // value, which is the label itself for text fields and -1 for the tri-state fields.
            // Any other label stores its value and appends "name：value " to the summary. For
            // example, height "160~180" and house "有" give extra "身高：160~180 房产：有 ".
            String criteria_unlimit = getString(R.string.criteria_unlimit);
            StringBuilder stringBuilder = new StringBuilder();
            //身高
            String high = tv_high.getText().toString().trim();
            if (!TextUtils.isEmpty(high) && !criteria_unlimit.equals(high)) {
                filter.setHighRange(high);
                high="身高："+high;
                stringBuilder.append(high + " ");
            } else {
                filter.setHighRange(criteria_unlimit);
            }
            //年龄
            String age = tv_age.getText().toString().trim();
            if (!TextUtils.isEmpty(age) && !criteria_unlimit.equals(age)) {
                filter.setAgeRange(age);
                age="年龄："+age;
                stringBuilder.append(age + " ");
            } else {
                filter.setAgeRange(criteria_unlimit);
            }
            //工作生活在
            String abode = tv_abode.getText().toString().trim();
            if (!TextUtils.isEmpty(abode) && !criteria_unlimit.equals(abode)) {
                filter.setAbode(abode);
                abode="工作生活在："+abode;
                stringBuilder.append(abode + " ");
            } else {
                filter.setAbode(criteria_unlimit);
            }
            //年收入
            String annualIncome = tv_annual_income.getText().toString().trim();
            if (!TextUtils.isEmpty(annualIncome) && !criteria_unlimit.equals(annualIncome)) {
                filter.setAnnualIncomeRange(annualIncome);
                annualIncome="年收入："+annualIncome;
                stringBuilder.append(annualIncome + " ");
            } else {
                filter.setAnnualIncomeRange(criteria_unlimit);
            }
            //户籍
            String nativePlace = tv_native_place.getText().toString().trim();
            if (!TextUtils.isEmpty(nativePlace) && !criteria_unlimit.equals(nativePlace)) {
                filter.setNativePlace(nativePlace);
                nativePlace="户籍："+nativePlace;
                stringBuilder.append(nativePlace + " ");
            } else {
                filter.setNativePlace(criteria_unlimit);
            }
            //是否有房产
            String hasHouse = tv_has_house.getText().toString().trim();
            // "有" maps to 1 and every other chosen label to 2. refreshUI maps 1 back to "有" and 2
            // to "无".
            if (!TextUtils.isEmpty(hasHouse) && !criteria_unlimit.equals(hasHouse)) {
                if ("有".equals(hasHouse)) {
                    filter.setHasHouse(1);
                } else {
                    filter.setHasHouse(2);
                }
                hasHouse="房产："+hasHouse;
                stringBuilder.append(hasHouse + " ");
            } else {
                filter.setHasHouse(-1);
            }
            //是否有车
            String hasCar = tv_has_car.getText().toString().trim();
            if (!TextUtils.isEmpty(hasCar) && !criteria_unlimit.equals(hasCar)) {
                if ("有".equals(hasCar)) {
                    filter.setHasCar(1);
                } else {
                    filter.setHasCar(2);
                }
                hasCar="车产："+hasCar;
                stringBuilder.append(hasCar + " ");
            } else {
                filter.setHasCar(-1);
            }
            //是否在线
            String online = tv_online.getText().toString().trim();
            if (!TextUtils.isEmpty(online) && !criteria_unlimit.equals(online)) {
                // "是" maps to 1 and every other chosen label to 2; refreshUI shows them as "是" and
                // "否".
                if ("是".equals(online)) {
                    filter.setOnline(1);
                } else {
                    filter.setOnline(2);
                }
                online="在线："+online;
                stringBuilder.append(online + " ");
            } else {
                filter.setOnline(-1);
            }
            //婚姻
            String marryed = tv_marry.getText().toString().trim();
            if (!TextUtils.isEmpty(marryed) && !criteria_unlimit.equals(marryed)) {
                // "离异" maps to 1 and every other chosen label to 2. refreshUI shows 2 as "从未结婚".
                if ("离异".equals(marryed)) {
                    filter.setHasMarryed(1);
                } else {
                    filter.setHasMarryed(2);
                }
                marryed="婚史："+marryed;
                stringBuilder.append(marryed + " ");
            } else {
                filter.setHasMarryed(-1);
            }
            //学历
            String degree = tv_degree.getText().toString().trim();
            if (!TextUtils.isEmpty(degree) && !criteria_unlimit.equals(degree)) {
                int dcode;
                // Each of the seven single labels maps to a code from 1 to 7, stored as a string.
                // For example, "本科及以上" becomes "4". Any other label becomes "-1", which refreshUI
                // shows as "不限".
                switch (degree) {
                    case "专科":
                        dcode = 1;
                        break;
                    case "专科及以上":
                        dcode = 2;
                        break;
                    case "本科"://本科
                        dcode = 3;
                        break;
                    case "本科及以上":
                        dcode = 4;
                        break;
                    case "硕士":
                        dcode = 5;
                        break;
                    case "硕士及以上":
                        dcode = 6;
                        break;
                    case "博士":
                        dcode = 7;
                        break;
                    default:
                        dcode = -1;
                }
                filter.setDegree(dcode + "");
                degree="学历："+degree;
                stringBuilder.append(degree + " ");
            } else {
                filter.setDegree(criteria_unlimit);
            }
            //星座
            String constellation = tv_constellation.getText().toString().trim();
            if (!TextUtils.isEmpty(constellation) && !criteria_unlimit.equals(constellation)) {
                filter.setConstellation(constellation);
                constellation="星座："+constellation;
                stringBuilder.append(constellation + " ");
            } else {
                filter.setConstellation(criteria_unlimit);
            }
            //属相
            String zodiac = tv_zodiac.getText().toString().trim();
            if (!TextUtils.isEmpty(zodiac) && !criteria_unlimit.equals(zodiac)) {
                filter.setZodiac(zodiac);
                zodiac="属相："+zodiac;
                stringBuilder.append(zodiac + " ");
            } else {
                filter.setZodiac(criteria_unlimit);
            }
            //民族
            String nationality = tv_nationality.getText().toString().trim();
            if (!TextUtils.isEmpty(nationality) && !criteria_unlimit.equals(nationality)) {
                filter.setNation(nationality);
                nationality="名族："+nationality;
                stringBuilder.append(nationality + " ");
            } else {
                filter.setNation(criteria_unlimit);
            }

            // The summary is always set in this branch, even when empty, and hasChangeFilter and
            // the activity read it.
            filter.setExtra(stringBuilder.toString());
        }

        return filter;
    }

    /**
     * 获取匹配值所在集合的下标
     *
     * @param item 匹配值
     * @param list 目标集合
     * @return 下标，未找到时为-1
     */
    private int getIndexInList(String item, List<String> list) {
        // Linear scan that returns the first position whose element equals item, or -1 when there
        // is none; list elements must be non-null because equals is called on them.
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(item)) {
                index = i;
                break;
            }
        }
        return index;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound here, before onViewCreated runs, since onViewCreated immediately uses
        // the bound fields.
        ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }

    private void init() {
        int filterNum = 5;
        highFilters = new int[filterNum];
        for (int i = 0; i < highFilters.length; i++) {
            highFilters[i] = 0;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onViewCreated.
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        if (lookMoreTipDialog != null) {
            // Dismissal with state loss allowed still works after the host has saved its state,
            // which a plain dismiss would reject.
            lookMoreTipDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * 热门搜索点击事件
     */
    public void onEventMainThread(ClickHotSearchItemEvent event) {
        // The tapped text becomes the search box content, so exceFiler builds a filter carrying
        // only that search id and submits it.
        String content = event.getContent();
        et_search_uid.setText(content);
        exceFiler();
    }

    public void onEventMainThread(WheelViewEvent event) {
        // Events from pickers opened with a different group are ignored here.
        if (event.getGroup() != 2) {
            return;
        }
        switch (event.getType()) {
            case R.id.rl_native_place:
                //老家
                if (getString(R.string.criteria_unlimit).equals(event.getValue1()) || event.getValue1().equals(event.getValue2())){
                    tv_native_place.setText(event.getValue1());
                }else {
                    if (!TextUtils.isEmpty(event.getValue2()))
                        tv_native_place.setText(event.getValue1() + "-" + event.getValue2());
                    else
                        tv_native_place.setText(event.getValue1());
                }
                break;
            case R.id.rl_zodiac:
                tv_zodiac.setText(event.getValue1());
                break;
            case R.id.rl_nationality:
                tv_nationality.setText(event.getValue1());
                break;
            case R.id.rl_abode_free:
            case R.id.rl_abode_vip:
                // Both abode views get the same text so buildFilter reads the right value from
                // tv_abode whichever row is visible.
                if (getString(R.string.criteria_unlimit).equals(event.getValue1()) || event.getValue1().equals(event.getValue2())){
                    tv_abode.setText(event.getValue1());
                    tv_abode_vip.setText(event.getValue1());
                }else {
                    if (!TextUtils.isEmpty(event.getValue2())) {
                        tv_abode.setText(event.getValue1() + "-" + event.getValue2());
                        tv_abode_vip.setText(event.getValue1() + "-" + event.getValue2());
                    }else {
                        tv_abode.setText(event.getValue1());
                        tv_abode_vip.setText(event.getValue1());
                    }
                }
                break;
            case R.id.rl_annual_income:
                tv_annual_income.setText(event.getValue1());
                break;
            case R.id.rl_high:
                //身高
                if (getString(R.string.criteria_unlimit).equals(event.getValue1())) {
                    tv_high.setText(event.getValue1());
                } else {
                    tv_high.setText(event.getValue1() + "~" + event.getValue2());
                }
                break;
            case R.id.rl_age:
                //年龄
                if (getString(R.string.criteria_unlimit).equals(event.getValue1())) {
                    tv_age.setText(event.getValue1());
                } else {
                    tv_age.setText(event.getValue1() + "~" + event.getValue2());
                }
                break;
            case R.id.rl_has_house:
                tv_has_house.setText(event.getValue1());
                break;
            case R.id.rl_has_car:
                tv_has_car.setText(event.getValue1());
                break;
            case R.id.rl_online:
                tv_online.setText(event.getValue1());
                break;
            case R.id.rl_marry:
                tv_marry.setText(event.getValue1());
                break;
            case R.id.rl_degree:
                tv_degree.setText(event.getValue1());
                break;
            case R.id.rl_constellation:
                tv_constellation.setText(event.getValue1());
                break;
        }
        // Every accepted picker result updates the button label, whichever row it came from.
        hasChangeFilter();
    }

    /**
     * 根据filter赋值textview
     *
     * @param extraFilter
     */
    public void refreshUI(Filter extraFilter) {
        // String fields show the unlimited label when empty and their stored text otherwise.
        // Values that buildFilter saved as the unlimited label therefore also display as that
        // label.
        if (TextUtils.isEmpty(extraFilter.getAbode())) {
            tv_abode.setText(getString(R.string.criteria_unlimit));
            tv_abode_vip.setText(getString(R.string.criteria_unlimit));
        } else {
            tv_abode.setText(extraFilter.getAbode());
            tv_abode_vip.setText(extraFilter.getAbode());
        }
        ;

        if (TextUtils.isEmpty(extraFilter.getAnnualIncomeRange())) {
            tv_annual_income.setText(getString(R.string.criteria_unlimit));
        } else {
            tv_annual_income.setText(extraFilter.getAnnualIncomeRange());
        }
        ;

        if (TextUtils.isEmpty(extraFilter.getHighRange())) {
            tv_high.setText(getString(R.string.criteria_unlimit));
        } else {
            tv_high.setText(extraFilter.getHighRange());
        }
        ;

        if (TextUtils.isEmpty(extraFilter.getAgeRange())) {
            tv_age.setText(getString(R.string.criteria_unlimit));
        } else {
            tv_age.setText(extraFilter.getAgeRange());
        }
        ;

        if (TextUtils.isEmpty(extraFilter.getNativePlace())) {
            tv_native_place.setText(getString(R.string.criteria_unlimit));
        } else {
            tv_native_place.setText(extraFilter.getNativePlace());
        }
        ;

        if (TextUtils.isEmpty(extraFilter.getConstellation())) {
            tv_constellation.setText(getString(R.string.criteria_unlimit));
        } else {
            tv_constellation.setText(extraFilter.getConstellation());
        }
        ;

        if (TextUtils.isEmpty(extraFilter.getZodiac())) {
            tv_zodiac.setText(getString(R.string.criteria_unlimit));
        } else {
            tv_zodiac.setText(extraFilter.getZodiac());
        }
        ;

        if (TextUtils.isEmpty(extraFilter.getNation())) {
            tv_nationality.setText(getString(R.string.criteria_unlimit));
        } else {
            tv_nationality.setText(extraFilter.getNation());
        }
        ;

        // Tri-state fields show 1 and 2 as their labels, and any other value, including -1, as
        // unlimited.
        if (extraFilter.getHasHouse() == 1) {
            tv_has_house.setText("有");
        } else if (extraFilter.getHasHouse() == 2) {
            tv_has_house.setText("无");
        } else {
            tv_has_house.setText(getString(R.string.criteria_unlimit));
        }

        if (extraFilter.getHasCar() == 1) {
            tv_has_car.setText("有");
        } else if (extraFilter.getHasCar() == 2) {
            tv_has_car.setText("无");
        } else {
            tv_has_car.setText(getString(R.string.criteria_unlimit));
        }


        if (extraFilter.getHasMarryed() == 1) {
            tv_marry.setText("离异");
        } else if (extraFilter.getHasMarryed() == 2) {
            tv_marry.setText("从未结婚");
        } else {
            tv_marry.setText(getString(R.string.criteria_unlimit));
        }

        if (extraFilter.getOnline() == 1) {
            tv_online.setText("是");
        } else if (extraFilter.getOnline() == 2) {
            tv_online.setText("否");
        } else {
            tv_online.setText(getString(R.string.criteria_unlimit));
        }

        // Degree codes "1" to "7" map back to the labels used in buildFilter. Any other non-empty
        // code, such as "-1", falls through to "不限".
        String degree = extraFilter.getDegree();
        if (TextUtils.isEmpty(degree)) {
            tv_degree.setText(getString(R.string.criteria_unlimit));
        } else {
            String degreeStr = "不限";
            switch (degree) {
                case "1"://专科
                    degreeStr = "专科";
                    break;
                case "2"://专科及以上
                    degreeStr = "专科及以上";
                    break;
                case "3"://本科
                    degreeStr = "本科";
                    break;
                case "4"://本科及以上
                    degreeStr = "本科及以上";
                    break;
                case "5"://硕士
                    degreeStr = "硕士";
                    break;
                case "6"://硕士及以上
                    degreeStr = "硕士及以上";
                    break;
                case "7"://博士
                    degreeStr = "博士";
                    break;
            }
            tv_degree.setText(degreeStr);
        }
    }

    /**
     * 加载中。。。
     */
    @Override
    public void showLoading(boolean pullToRefresh) {
        // The pull-to-refresh flag is ignored; this always shows the modal waiting dialog.
        showWaitingDialog();
    }

    @Override
    public void onCheckReturn(CheckResponse response) {
        // Each of the three checked items shows the tip dialog when getIsNull() returns 0, and
        // otherwise opens its picker. Marriage and education get a wheel with "不限" added first,
        // and native place gets the place picker. The waiting dialog is dismissed afterwards in
        // every case.
        if (PEER_MARRY.equals(response.getItem())) {
            if (response.getCheck().getIsNull() == 0) {
                showSearchTipDialog(PEER_MARRY, "基于公平原则，您需要先完善“婚姻状况”资料的填写才能使用该条件筛选。");
            } else {
                String[] marryarr = getResources().getStringArray(R.array.creteria_peltaza);
                ArrayList<String> marryDatas = new ArrayList<>(Arrays.asList(marryarr));
                marryDatas.add(0, "不限");//添加新的不限
                showWheelDialog(R.id.rl_marry, marryDatas);
            }
        } else if (PEER_EDUCATION.equals(response.getItem())) {
            if (response.getCheck().getIsNull() == 0) {
                //未完成学历认证
                showSearchTipDialog(PEER_EDUCATION, "基于公平原则，您需要先完成学历认证才能使用该条件筛选。");
            } else {
                String[] degreearr = getResources().getStringArray(R.array.creteria_degree);
                ArrayList<String> degreeDatas = new ArrayList<>(Arrays.asList(degreearr));
                degreeDatas.add(0, "不限");//添加新的不限
                showWheelDialog(R.id.rl_degree, degreeDatas);
            }
        } else if (PEER_NATIVE_PLACE.equals(response.getItem())) {
            if (response.getCheck().getIsNull() == 0) {
                showSearchTipDialog(PEER_NATIVE_PLACE, "基于公平原则，您需要先完善“户籍（老家）”资料的填写才能使用该条件筛选。");
            } else {
                showPlaceDialog(R.id.rl_native_place);
            }
        }
        dismissWaitingDialog();
    }

    private void showSearchTipDialog(String peerType, String msg) {
        // The dialog is shown before its parameters are attached, and the field keeps it so both
        // buttons can dismiss it.
        lookMoreTipDialog = new MyTipDialog();
        lookMoreTipDialog.show(getActivity().getSupportFragmentManager(), "MyTipDialog");
        DialogParams dialogParams = new DialogParams();
        dialogParams.setMsg(msg);
        dialogParams.setLeftBtnName("取消");
        dialogParams.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lookMoreTipDialog != null)
                    lookMoreTipDialog.dismiss();
            }
        });
        if (PEER_EDUCATION.equals(peerType)) {
            dialogParams.setRightBtnName("去认证");
        } else {
            dialogParams.setRightBtnName("去完善");
        }
        // The right button closes the dialog first and then opens either the degree authentication
        // screen, for the education item, or the profile screen for the signed-in user.
        dialogParams.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lookMoreTipDialog != null) {
                    lookMoreTipDialog.dismiss();
                    if (PEER_EDUCATION.equals(peerType)) {
                        Navigetor.navigateToDegreeAuthentication(getActivity(), MYApplication.getInstance().getOwerUser().getBaseUserInfo().getEducationInfo());
                    } else {
                        Navigetor.navigateToInfoAndSpouseActivity(getActivity(), MYApplication.getInstance().getOwerUser());
                    }
                }
            }
        });
        lookMoreTipDialog.setDialogParams(dialogParams);
    }

    @Override
    public void checkPermisionSuccess(String operationType) {
        LogUtils.e("SEARCH", operationType);
        // Only the "search" operation is handled, and the saved row id chooses the follow-up. For
        // example, tapping rl_marry stores its id, a successful check calls
        // searchPeer(PEER_MARRY), and onCheckReturn opens the marriage wheel.
        if ("search".equals(operationType)) {
            switch (mCurrentFilterId) {
                // These three rows leave the waiting dialog open; onCheckReturn or showError
                // dismisses it once the server answers.
                case R.id.rl_native_place:
                    presenter.searchPeer(PEER_NATIVE_PLACE);
                    break;
                case R.id.rl_marry:
                    presenter.searchPeer(PEER_MARRY);
                    break;
                case R.id.rl_degree:
                    presenter.searchPeer(PEER_EDUCATION);
                    break;
                case R.id.rl_abode_vip:
                    dismissWaitingDialog();
                    EventUtil.Filter.abode(getActivity());
                    showPlaceDialog(R.id.rl_abode_vip);
                    break;
                case R.id.rl_nationality: {
                    dismissWaitingDialog();
                    String[] nationnality_array = getResources().getStringArray(R.array.nationnality_array);
                    ArrayList<String> nationnalityDatas = new ArrayList<>(Arrays.asList(nationnality_array));
                    nationnalityDatas.add(0, "不限");//添加新的不限
                    showWheelDialog(R.id.rl_nationality, nationnalityDatas);
                    break;
                }
                case R.id.rl_constellation: {
                    dismissWaitingDialog();
                    String[] constellationarr = getResources().getStringArray(R.array.constellation_array);
                    ArrayList<String> constellationDatas = new ArrayList<>(Arrays.asList(constellationarr));
                    constellationDatas.add(0, "不限");
                    showWheelDialog(R.id.rl_constellation, constellationDatas);
                    break;
                }
                case R.id.rl_online: {
                    dismissWaitingDialog();
                    ArrayList<String> onlineDatas = new ArrayList<>();
                    onlineDatas.add("不限");
                    onlineDatas.add("是");
                    onlineDatas.add("否");
                    showWheelDialog(R.id.rl_online, onlineDatas);
                    break;
                }
                case R.id.rl_zodiac: {
                    dismissWaitingDialog();
                    String[] zodiacarr = getResources().getStringArray(R.array.creteria_zodiac_array);
                    ArrayList<String> zodiacDatas = new ArrayList<>(Arrays.asList(zodiacarr));
                    zodiacDatas.add(0, "不限");//添加新的不限
                    showWheelDialog(R.id.rl_zodiac, zodiacDatas);
                    break;
                }
                case R.id.rl_has_car: {
                    dismissWaitingDialog();
                    String[] carArr = getResources().getStringArray(R.array.creteria_have_or_unlimit);
                    ArrayList<String> hasCarDatas = new ArrayList<>(Arrays.asList(carArr));
                    hasCarDatas.add(0, "不限");//添加新的不限
                    showWheelDialog(R.id.rl_has_car, hasCarDatas);
                    break;
                }
                case R.id.rl_has_house: {
                    dismissWaitingDialog();
                    String[] arr = getResources().getStringArray(R.array.creteria_have_or_unlimit);
                    ArrayList<String> hasDatas = new ArrayList<>(Arrays.asList(arr));
                    hasDatas.add(0, "不限");
                    showWheelDialog(R.id.rl_has_house, hasDatas);
                    break;
                }
                case R.id.tv_click_search:
                case R.id.view_search: {
                    LogUtils.e("SEARCH", "dismissWaitingDialog");
                    dismissWaitingDialog();
                    // Focuses the box and toggles the keyboard before swapping the placeholder for
                    // the editable row.
                    et_search_uid.requestFocus();
                    showOrHideKeyBoard();
                    view_search.setVisibility(View.INVISIBLE);
                    view_search_real.setVisibility(View.VISIBLE);
                    break;
                }
                // Reached from exceFiler after an advanced filter passes the permission check.
                case R.id.tv_confirm:
                    dismissWaitingDialog();
                    onSearch();
                    break;
                // Any other id only closes the waiting dialog.
                default:
                    LogUtils.e("SEARCH", "default dismissWaitingDialog");
                    dismissWaitingDialog();
                    break;
            }
        }
    }

    private void onSearch() {
        // mFilter must already hold the built filter, which exceFiler provides. It is saved
        // through the presenter before being handed to the activity.
        presenter.saveFilter(mFilter);
        ((SpouseCriteriaActivity) getActivity()).onSearch(mFilter);
    }


    @Override
    public String getVipCode() {
        // Fixed code returned through the view interface.
        return "-10007";
    }

    @Override
    public void showError(String msg) {
        // Errors from both the permission check and the peer check end here, so the waiting dialog
        // is dismissed as well.
        ToastUtil.showToast(getActivity(), msg);
        dismissWaitingDialog();
    }


    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        // operationType is not read. Every request carries the logged-in user's token and the
        // power type "search".
        PermissionRequest request = new PermissionRequest();
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        request.setPowerType("search");
        return request;
    }

    /**
     * A null filter is allowed; argFilter then stays null, and hasChangeFilter uses its
     * empty-summary rule instead.
     */
    public static Fragment getInstance(Filter mFilter) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_KEY_SPOUSE_CRITERIA, mFilter);
        SpouseCriteriaFragment fragment = new SpouseCriteriaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 学历选择.
     *
     * @param degreeMap
     */
    @Override
    public void onSelectDegree(Map<Integer, String> degreeMap) {
        // A null or empty selection shows "不限". Otherwise the selected labels are joined with
        // commas in the map's iteration order and the trailing comma is removed, so {3:"本科",
        // 5:"硕士"} shows as "本科,硕士" with a HashMap or TreeMap.
        if (degreeMap == null || degreeMap.isEmpty()) {
            tv_degree.setText("不限");
        } else {
            mDegreeMap = degreeMap;
            StringBuilder sb = new StringBuilder();
            Set<Map.Entry<Integer, String>> entrySet = degreeMap.entrySet();
            for (Map.Entry<Integer, String> entry : entrySet) {
                sb.append(entry.getValue()).append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
            tv_degree.setText(sb.toString());
        }
    }


    /**
     * 筛选资料 , 学历集合 .
     *
     * @return 所选学历在学历数组中的序号（从1开始）
     */
    public ArrayList<Integer> getDegreeList() {
        // Inverse of onSelectDegree. The row text is split on commas, and each part found in
        // degree_array is turned into its 1-based position; parts not found are skipped. "不限" or
        // empty text yields an empty list.
        String degree = tv_degree.getText().toString();
        ArrayList<Integer> degreeIndexList = new ArrayList<>();
        int index = -1;
        if (!TextUtils.isEmpty(degree) && !"不限".equals(degree)) {
            List<String> list = Arrays.asList(getResources().getStringArray(R.array.degree_array));
            String[] degrees = degree.split(",");
            for (int i = 0; i < degrees.length; i++) {
                String item = degrees[i];
                index = getIndexInList(item, list);
                if (index >= 0) {
                    degreeIndexList.add(index + 1);
                }
            }
        }
        return degreeIndexList;
    }

    @Override
    public void showPageLoadingIndicator() {
        // The remaining view-state callbacks below each switch the hot-search LoadingLayout to one
        // state.
        mLayoutManager.showLoading();
    }

    @Override
    public void hidePageLoadingIndicator() {
        mLayoutManager.showContent();
    }

    @Override
    public void showEmptyView() {
        mLayoutManager.showEmpty();
    }

    @Override
    public void showErrorView() {
        mLayoutManager.showError();
    }

    @Override
    public void showPage(HotSearchResponse reponse) {
        // The hot-search section is hidden when the result has no items. The adapter contents are
        // replaced either way.
        if (reponse.getResult().getItems().isEmpty()) ll_hot_search_content.setVisibility(View.GONE);
        else ll_hot_search_content.setVisibility(View.VISIBLE);

        mHotSearchAdapter.replace(reponse.getResult().getItems());
        // A non-empty hot-search keyword becomes the hint of both the placeholder and the edit
        // box.
        if (!TextUtils.isEmpty(reponse.getResult().getHotSearch())) {
            tv_click_search.setHint(reponse.getResult().getHotSearch());
            et_search_uid.setHint(reponse.getResult().getHotSearch());
        }
        mLayoutManager.showContent();
    }

    @Override
    public void onGetAlipayWithhold(String url) {
        // The presenter-supplied url is passed unchanged to AlipayUtil.withhold with the host
        // activity.
        AlipayUtil.withhold(getActivity(), url);
    }
}
