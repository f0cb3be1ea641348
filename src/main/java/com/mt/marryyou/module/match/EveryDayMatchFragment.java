/*
 * Shows the daily match screen: a two-column grid of matched users under a header, inside a
 * loading layout that switches between loading, empty, error and content states. Each resume,
 * throttled to once per 500 ms, asks the presenter for the user's own profile.
 * loadPersonalInfoSuccess scores how complete that profile is out of 34 items, then shows either
 * the grid or a prompt to finish the profile, and asks for the match count. Grid rows arrive
 * through onFirstLoadingSuccess. Card, praise and join taps arrive as EventBus events; the card
 * and join handlers store their target in a field and start a permission check whose result
 * reaches checkPermisionSuccess.
 */
package com.mt.marryyou.module.match;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.module.club.UsersInClubActivity;
import com.mt.marryyou.module.club.event.JoinClickEvent;
import com.mt.marryyou.module.club.event.PraiseClickEvent;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.match.adapter.GridDivisionItemMatchDecoration;
import com.mt.marryyou.module.match.adapter.MatchAdapter;
import com.mt.marryyou.module.match.event.MatchUserItemClick;
import com.mt.marryyou.module.match.presenter.MatchPresenter;
import com.mt.marryyou.module.match.response.MatchCountResponse;
import com.mt.marryyou.module.match.response.MatchResponse;
import com.mt.marryyou.module.match.view.MatchView;
import com.mt.marryyou.module.mine.VipPackageActivity;
import com.selmetix.base.utils.DisplayUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.widget.FindMatchLayout;
import com.selmetix.baselib.adapter.DisplayItem;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EveryDayMatchFragment extends BasePermissionFragment<MatchView, MatchPresenter> implements MatchView {
    @BindView(R.id.loading_layout)
    LoadingLayout mLayoutManager;
    /**
     * This wrapper, not mAdapter, is the adapter set on the RecyclerView. It places the header
     * view ahead of mAdapter's rows, so data changes must be notified on the wrapper.
     */
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    @BindView(R.id.prv)
    PullToRefreshRecyclerView prv;
    @BindView(R.id.layout_find_match)
    FindMatchLayout layout_find_match;//找TA
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tv_left;

    MatchAdapter mAdapter;


    public static final int REQUEST_CODE_SEL_CITY = 5680;
    private String mCity = "";   //用户未选择前默认查询全国
    public static final String EXTRA_KEY_CITY = "extra_key_city";
    /**
     * Login state read once in onViewCreated. The praise and join handlers use it to choose
     * between the register dialog and the real action.
     */
    private boolean mLogin;
    /**
     * Holds the last join event from the event handler until checkPermisionSuccess runs the
     * "general" branch.
     */
    private JoinClickEvent mJoinClickEvent;
    /**
     * Set by the card-click handler before its permission check starts, because
     * checkPermisionSuccess and buildPermissionRequest read it afterwards.
     */
    private UserInfo currentUserInfo; //聊天

    @Override
    public MatchPresenter createPresenter() {
        return new MatchPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_every_match;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflated without a parent because the HeaderAndFooterWrapper attaches it as the list
        // header.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.match_head_view, null);
        // Binding must happen before any @BindView field below is used, or those fields are still
        // null.
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView. Handlers named onEventMainThread are
        // delivered on the main thread.
        EventBus.getDefault().register(this);

        tvTitle.setText("每日匹配");
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TestListActivity.start(getActivity());
            }
        });

        mLogin = MYApplication.getInstance().getLoginUser() != null;

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        prv.getRefreshableView().setLayoutManager(manager);

        // The spacing is 8 dp converted to pixels, and the column count of 2 matches the
        // GridLayoutManager span.
        prv.getRefreshableView().addItemDecoration(new GridDivisionItemMatchDecoration(DisplayUtil.dip2px(getContext(), 8),2));
        mAdapter = new MatchAdapter(getActivity());
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        mHeaderAndFooterWrapper.addHeaderView(headView);

        // Pull gestures are turned off, so dragging the list does not trigger a refresh.
        prv.setMode(PullToRefreshBase.Mode.DISABLED);
        prv.getRefreshableView().setAdapter(mHeaderAndFooterWrapper);

        // The empty state is the complete-your-profile layout. loadPersonalInfoSuccess wires its
        // complete button.
        mLayoutManager.setEmpty(R.layout.match_complete_data_layout);

        // The screen stays in the loading state until loadPersonalInfoSuccess or
        // onFirstLoadingError switches it.
        mLayoutManager.showLoading();
    }

    private long lastClickTime = 0;
    private int MIN_CLICK_DELAY_TIME = 500;

    /**
     * Returns true and records the time only when more than MIN_CLICK_DELAY_TIME ms have passed
     * since the last accepted call; otherwise it returns false and leaves the time unchanged.
     * lastClickTime starts at 0, so the first call passes. For example, calls at t and t+300 ms
     * give true then false, and a call at t+600 gives true.
     */
    private Boolean isTimeOk() {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        Boolean b = false;
        if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            b = true;
        }
        return b;
    }



    @Override
    public void onResume() {
        super.onResume();
        // Resumes that come less than 500 ms after the last accepted one skip the reload.
        if (isTimeOk()) {
            loadPersonalInfo(false, 1);
        }
    }

    public void loadPersonalInfo(boolean pullToRefresh, int loadFrom) {
        presenter.loadPersonalInfo(pullToRefresh, loadFrom);
    }

    /**
     * Uses the current mCity, which stays empty until a city is chosen.
     */
    private void getFirstPageClubs() {
        presenter.getFirstPageClubs(buildParamsMap(mCity));
    }

    //默认搜索全国
    private Map<String, String> buildParamsMap(String city) {
        // The region key is always sent. The literal 全国 maps to an empty region, and any other
        // value is sent as it is, including the initial empty mCity. city must be non-null because
        // equals is called on it.
        Map<String, String> params = new HashMap<>();
        if(city.equals("全国")){
            params.put("region", "");
        }else {
            params.put("region", city);
        }

        // Guests with no login user also send a gender read from the visitor_gender preference,
        // and "0" when that preference is empty.
        if (MYApplication.getInstance().getLoginUser() == null) {
            String gender = readPreference("visitor_gender");
            if (TextUtils.isEmpty(gender)) {
                gender = "0";
            }
            params.put("gender", gender);
        }
        return params;
    }

    @Override
    public void onFirstLoadingError() {
        // Shows the error state and clears the waiting dialog and any refresh indicator.
        mLayoutManager.showError();
        dismissWaitingDialog();
        prv.onRefreshComplete();
    }

    @Override
    public void onLoadMatchCountSuccess(MatchCountResponse response) {
        // The match number and the user list from the same response go to the find-match layout
        // together.
        int match_num = response.getItems().getMatching_num();
        layout_find_match.setCount(match_num,response.getItems().getUsers());
    }

    @Override
    public void loadPersonalInfoSuccess(final UserInfo mine, int loadFrom) {
        // Each filled item adds one point. The items are the cover, 19 base-profile strings, 13
        // partner-preference strings and a non-empty interest list, 34 in total, which matches the
        // divisor below.
        if (null != mine) {
            int completeCount = 0;
            // The cover point is added with no emptiness check, so it counts whenever this chain
            // of getters returns without an exception.
            mine.getBaseUserInfo().getCover().getImg().getUrl();
            completeCount++;
            String name = mine.getBaseUserInfo().getName();
            if (!TextUtils.isEmpty(name)) {
                completeCount++;
            }
            String uid = mine.getBaseUserInfo().getUid();
            if (!TextUtils.isEmpty(uid)) {
                completeCount++;
            }
            String birthday = mine.getBaseUserInfo().getBirthday();
            if (!TextUtils.isEmpty(birthday)) {
                completeCount++;
            }
            String constellation = mine.getBaseUserInfo().getConstellation();
            if (!TextUtils.isEmpty(constellation)) {
                completeCount++;
            }
            String high = mine.getBaseUserInfo().getHigh();
            if (!TextUtils.isEmpty(high)) {
                completeCount++;
            }
            String annualIncome = mine.getBaseUserInfo().getAnnualIncome();
            if (!TextUtils.isEmpty(annualIncome)) {
                completeCount++;
            }
            String abode = mine.getBaseUserInfo().getAbode();
            if (!TextUtils.isEmpty(abode)) {
                completeCount++;
            }
            String planMarryTime = mine.getBaseUserInfo().getPlanMarryTime();
            if (!TextUtils.isEmpty(planMarryTime)) {
                completeCount++;
            }
            String wechat = mine.getBaseUserInfo().getWechat();
            if (!TextUtils.isEmpty(wechat)) {
                completeCount++;
            }
            String nation = mine.getBaseUserInfo().getNation();
            if (!TextUtils.isEmpty(nation)) {
                completeCount++;
            }
            String nativePlace = mine.getBaseUserInfo().getNative_place();
            if (!TextUtils.isEmpty(nativePlace)) {
                completeCount++;
            }
            String marryStatus = mine.getBaseUserInfo().getMaritalStatus();
            if (!TextUtils.isEmpty(marryStatus)) {
                completeCount++;
            }
            String job = mine.getBaseUserInfo().getJob();
            if (!TextUtils.isEmpty(job)) {
                completeCount++;
            }
            String belief = mine.getBaseUserInfo().getBelief();
            if (!TextUtils.isEmpty(belief)) {
                completeCount++;
            }
            String drink = mine.getBaseUserInfo().getDrink();
            if (!TextUtils.isEmpty(drink)) {
                completeCount++;
            }
            String smoke = mine.getBaseUserInfo().getSmoke();
            if (!TextUtils.isEmpty(smoke)) {
                completeCount++;
            }
            String familyRanking = mine.getBaseUserInfo().getFamilyRanking();
            if (!TextUtils.isEmpty(familyRanking)) {
                completeCount++;
            }
            String childrenStatus = mine.getBaseUserInfo().getChildrenStatus();
            if (!TextUtils.isEmpty(childrenStatus)) {
                completeCount++;
            }
            String weight = mine.getBaseUserInfo().getWeight();
            if (!TextUtils.isEmpty(weight)) {
                completeCount++;
            }

            // getMate() must return non-null here, just as getBaseUserInfo() must above.
            String mate_say = mine.getMate().getSayToU();
            if (!TextUtils.isEmpty(mate_say)) {
                completeCount++;
            }
            String mate_age = mine.getMate().getAge();
            if (!TextUtils.isEmpty(mate_age)) {
                completeCount++;
            }
            String mate_high = mine.getMate().getHigh();
            if (!TextUtils.isEmpty(mate_high)) {
                completeCount++;
            }
            String mate_income = mine.getMate().getAnnualIncome();
            if (!TextUtils.isEmpty(mate_income)) {
                completeCount++;
            }
            String mate_abode = mine.getMate().getAbode();
            if (!TextUtils.isEmpty(mate_abode)) {
                completeCount++;
            }
            String mate_nativeplace = mine.getMate().getNativePlace();
            if (!TextUtils.isEmpty(mate_nativeplace)) {
                completeCount++;
            }
            String mate_maritalStatuse = mine.getMate().getMaritalStatus();
            if (!TextUtils.isEmpty(mate_maritalStatuse)) {
                completeCount++;
            }
            String mate_belief = mine.getMate().getBelief();
            if (!TextUtils.isEmpty(mate_belief)) {
                completeCount++;
            }
            String mate_drink = mine.getMate().getDrink();
            if (!TextUtils.isEmpty(mate_drink)) {
                completeCount++;
            }
            String mate_smoke = mine.getMate().getSmoke();
            if (!TextUtils.isEmpty(mate_smoke)) {
                completeCount++;
            }
            String mate_children = mine.getMate().getChildrenStatus();
            if (!TextUtils.isEmpty(mate_children)) {
                completeCount++;
            }
            String mate_weight = mine.getMate().getWeight();
            if (!TextUtils.isEmpty(mate_weight)) {
                completeCount++;
            }
            String mate_constellation = mine.getMate().getConstellation();
            if (!TextUtils.isEmpty(mate_constellation)) {
                completeCount++;
            }
            if (mine.getInterestList() != null && !mine.getInterestList().isEmpty()) {
                completeCount++;
            }
            // Float division gives a value from 0 to 1; for example, 27 of 34 gives about 0.794.
            float percent = (float) completeCount / 34;
            // The preference defaults to true, so the first result uses an 80 percent bar. At that
            // bar 27/34 gives 79.4 and shows the prompt, and 28/34 gives 82.4 and shows the grid.
            // The flag is then written false, so later results use the 50 percent bar, where 17/34
            // gives exactly 50 and passes.
            if (readBoolenPreference("pref_show_first_match", true)) {
                if ((percent * 100) < 80) {
                    mLayoutManager.showEmpty();
                } else {
                    mLayoutManager.showContent();
                }
                writeBooleanPreference("pref_show_first_match", false);
            } else {
                if ((percent * 100) < 50) {
                    mLayoutManager.showEmpty();
                } else {
                    mLayoutManager.showContent();
                }
            }
            // The match count is requested only when a profile came back.
            presenter.getMatchCount();//获得匹配数量

        } else {
            // A null profile always shows the complete-your-profile prompt.
            mLayoutManager.showEmpty();
        }

        // The listener is set again on every result, so the complete button opens the editor with
        // the latest profile. In the null branch the profile passed along is null.
        mLayoutManager.setOnEmptyInflateListener(new LoadingLayout.OnInflateListener() {
            @Override
            public void onInflate(View inflated) {
                inflated.findViewById(R.id.complete_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigetor.navigateToInfoAndSpouseActivity(getActivity(), mine);
                    }
                });
            }
        });
    }

    @Override
    public void onFirstLoadingSuccess(MatchResponse response) {

        // The users are copied into a DisplayItem list for replace. getUser() must be non-null,
        // because addAll throws on null.
        List<DisplayItem> items = new ArrayList<>();
        List<UserInfo> userInfos = response.getItems().getUser();
        items.addAll(userInfos);
        mAdapter.replace(items);
        // The wrapper is notified because it is the adapter attached to the list, and its
        // positions include the header.
        mHeaderAndFooterWrapper.notifyDataSetChanged();

        prv.onRefreshComplete();
        dismissWaitingDialog();
    }


    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public String getVipCode() {
        // This fixed code is handed to VipPackageActivity when a masked match is opened from the
        // chat check.
        return "-10024";
    }

    @Override
    public void onGetAlipayWithhold(String url) {
    }


    @Override
    public void showError(String msg) {
        super.showError(msg);
        dismissWaitingDialog();
        prv.onRefreshComplete();
    }

    // ======================  E V E N T   B U S   ======================

    /**
     * 聊天
     */
    public void onEventMainThread(MatchUserItemClick event) {
        // Stored before the check, because checkPermisionSuccess reads it once the check passes.
        currentUserInfo = event.getUserInfo();
        checkPermision("matching_chat", false);
    }

    /**
     * 点赞
     */
    public void onEventMainThread(PraiseClickEvent event) {
        // mLogin reflects the login state at the time the view was created.
        if (!mLogin) {
            showRegisterDialog();
        } else {
            String clubId = event.getClubId();
            Intent intent = new Intent(getActivity(), UsersInClubActivity.class);
            // The club id from the event goes to UsersInClubActivity under this extra key.
            intent.putExtra("extra_key_clubid", clubId);
            startActivity(intent);
        }
    }

    /**
     * 加入
     */
    public void onEventMainThread(JoinClickEvent event) {
        if (!mLogin) {
            showRegisterDialog();
        } else {
            // Kept for the "general" branch of checkPermisionSuccess.
            mJoinClickEvent = event;
            checkPermision("general", false);
        }
    }
    // ======================  E V E N T   B U S   ======================

    private Map<String, String> buildOperParams(String cId, boolean isJoin) {
        Map<String, String> params = new HashMap<>();
        params.put("c_id", cId);
        return params;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, so a destroyed view receives no events.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void checkPermisionSuccess(String operationType) {
        // operationType tells apart the two checks started by the join handler ("general") and the
        // card handler ("matching_chat").
        if (operationType.equals("general")) {
            mJoinClickEvent.isJoin();
        } else if (operationType.equals("matching_chat")) {
            //判断匹配 打码
            if (currentUserInfo.getStatus().getMatching_mask_status() == 1) {
                // A mask status of 1 opens the VIP package screen; any other value opens the
                // matched user's profile.
                VipPackageActivity.start(getActivity(), getVipCode());
            } else {
                Navigetor.navigateToTaProfileByMatch(getActivity(), currentUserInfo, true);
            }
        }
    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.setPowerType(operationType);
        // toUid is set only once a card has been tapped; a join check can run while
        // currentUserInfo is still null. The token line needs a logged-in user.
        if (currentUserInfo != null) {
            permissionRequest.setToUid(currentUserInfo.getBaseUserInfo().getUid());
        }
        permissionRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
        return permissionRequest;
    }
}
