/*
 * Shows the user's own list of dynamics as a paged list and handles actions on its rows. A row
 * action arrives as an EventBus event. The handler stores the row's position, user id, dynamic id
 * and action type in fields and starts a request through one of the helper layouts. The matching
 * result event later reads those fields back to update a row or reload the list. RxBus
 * subscriptions, made once, swap in rows edited elsewhere and keep the cached user info current.
 * onResume registers EventBus and reloads the first page, onStop unregisters it, and onDestroy
 * releases the helper layouts and the subscriptions.
 */
package com.selmetix.component.trends.v.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.app.C;
import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.app_dialog.SheetDialog;
import com.selmetix.base.BaseApplication;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.event.DynamicAllEvent;
import com.selmetix.base.event.DynamicDetailExEvent;
import com.selmetix.base.event.UserOwnerEvent;
import com.selmetix.base.layout.UserOwnerLayout;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.task.UCoinPayTask;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.activity.DynamicDetailActivity;
import com.selmetix.component.trends.activity.TopicDynamicListActivity;
import com.selmetix.component.trends.adapter.MyDynamicAdapter;
import com.selmetix.component.trends.di.DaggerMyDynamicComponent;
import com.selmetix.component.trends.di.MyDynamicComponent;
import com.selmetix.component.trends.event.DynamicsDelEvent;
import com.selmetix.component.trends.event.DynamicsPraiseEvent;
import com.selmetix.component.trends.event.DynamicsStepEvent;
import com.selmetix.component.trends.event.RequsetTopCountEvent;
import com.selmetix.component.trends.layout.DynamicsDelLayout;
import com.selmetix.component.trends.layout.DynamicsPraiseLayout;
import com.selmetix.component.trends.layout.DynamicsStepLayout;
import com.selmetix.component.trends.layout.RequsetTopCountLayout;
import com.selmetix.component.trends.request.MyDynamicRequest;
import com.selmetix.component.trends.response.MyDynamicResponse;
import com.selmetix.component.trends.v.MyDynamicView;
import com.selmetix.component.trends.v.impl.presenter.MyDynamicPresenter;
import com.selmetix.view.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

/**
 * Paging fragment whose requests come from one reused MyDynamicRequest and whose rows come from
 * MyDynamicAdapter.
 */
public class MyDynamicFragment extends BasePageFragment<MyDynamicView, MyDynamicPresenter, MyDynamicComponent,
        MyDynamicResponse> implements MyDynamicView {

    /**
     * Filled by the component in inject().
     */
    @Inject
    MyDynamicPresenter presenter;  //  注意你真正使用的presenter
    MyDynamicAdapter adapter;
    MyDynamicRequest request = new MyDynamicRequest();
    DynamicsPraiseLayout dynamicsPraiseLayout;
    DynamicsStepLayout dynamicsStepLayout;
    DynamicsDelLayout dynamicsDelLayout;
    RequsetTopCountLayout requsetTopCountLayout;  //  申请置顶
    UserOwnerLayout userOwnerLayout;
    /**
     * Row index of the last action; praise, step and topic handling read the adapter item at this
     * index.
     */
    private int doItemPostion; //  操作的条目位置
    private int doItemUid; //  操作动态的用户id
    private int doItemDid; //  操作哪一个动态
    /**
     * Type of the action in progress; each result handler acts only when this matches its own type
     * (1 praise, 2 step, 6 top request, 7 delete), so a result that arrives after another action
     * is ignored.
     */
    private int itemEvent = -1;//  -1:默认状态
    /**
     * Cached user; read for the remaining top count and the certification checks. It is reloaded
     * in onResume and in the top branch, and replaced from UserOwnerEvent.
     */
    private UserInfo locUserInfo;  //  用户信息
    LoadingLayout layout_loading;
    private RelativeLayout rl_left, rl_right;   //  标题栏左右按钮
    RelativeLayout rl_no_empty;
    TextView tv_fabu;

    /**
     * Assigned in handleRxBus; while it is null, onResume has not subscribed yet.
     */
    Subscription subscribeDynamicDetailEx;
    Subscription subscribeDynamicsBuyTrue;
    Subscription subscribeUserOwner;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected MyDynamicComponent createComponent() {
        // Builds the fragment's component on the application-wide component, so the presenter's
        // dependencies resolve from it.
        return DaggerMyDynamicComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_dynamic;
    }

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        // Kept in a field as well as returned, because the event handlers read and replace rows
        // through it.
        return adapter = new MyDynamicAdapter(getActivity());
    }

    @Override
    protected BaseRequest buildRequest(boolean isFirstPage) {
        // The same request object serves every page and only its first-page flag changes, so any
        // other state set on it carries over between loads.
        request.setFirstPage(isFirstPage);
        return request;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 沉浸式状态栏
        SystemUiUtil.enableStatusBarTranslucent(getActivity());
        locUserInfo = UserRepo.getInstance().get(getContext());
        layout_loading = view.findViewById(R.id.layout_loading);
        layout_loading.setVisibility(View.VISIBLE);
        // Pads the title bar by the status bar height so it sits below the translucent status bar
        // enabled above.
        view.findViewById(R.id.rl_title).setPadding(0, SystemUiUtil.getStatusBarHeight(requireContext()), 0, 0);
        rl_right = view.findViewById(R.id.rl_right);
        rl_left = view.findViewById(R.id.rl_left);
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        rl_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/trends/dynamic_notifycation_activity").navigation();
            }
        });
        dynamicsPraiseLayout = new DynamicsPraiseLayout(getActivity());
        dynamicsStepLayout = new DynamicsStepLayout(getActivity());
        dynamicsDelLayout = new DynamicsDelLayout(getActivity());
        requsetTopCountLayout = new RequsetTopCountLayout(getActivity());
        userOwnerLayout = new UserOwnerLayout(getActivity());
        // Empty layout for the list manager; the separate rl_no_empty view is toggled in showPage.
        mLayoutManager.setEmpty(R.layout.my_dynamic_list_empty);
        rl_no_empty = view.findViewById(R.id.rl_no_empty);
        tv_fabu = view.findViewById(R.id.tv_fabu);
        tv_fabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/trends/release_trends_activity").navigation();
            }
        });
    }

    @Override
    public void showPage(MyDynamicResponse response) {
        super.showPage(response);
        // Only an empty first page shows the empty view. Any later page, even an empty one, keeps
        // the list visible.
        if (response.isFirstPage()) {
            if (response.getItems() == null || response.getItems().size() == 0) {
                layout_loading.setVisibility(View.GONE);
                rl_no_empty.setVisibility(View.VISIBLE);
            } else {
                layout_loading.setVisibility(View.VISIBLE);
                rl_no_empty.setVisibility(View.GONE);
            }
        } else {
            layout_loading.setVisibility(View.VISIBLE);
            rl_no_empty.setVisibility(View.GONE);
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every offset is 0 dp, so the decoration adds no spacing.
                outRect.top = DisplayUtil.dip2px(getActivity(), 0f);
                outRect.left = DisplayUtil.dip2px(getActivity(), 0f);
                outRect.right = DisplayUtil.dip2px(getActivity(), 0f);
            }
        };
    }

    @Subscribe
    public void onEventTrendsThread(DynamicAllEvent event) {
        // Stored before branching, because the sheet callback and the later result handlers read
        // these fields rather than the event.
        itemEvent = event.getType();
        doItemUid = event.getUid();
        doItemDid = event.getDid();
        doItemPostion = event.getPosition();
        if (event.getType() == 0) {  //  更多操作
            List items = new ArrayList<String>();
            // The remaining count in the label is taken from the cached user when the sheet is
            // built.
            items.add("申请置顶(剩余" + locUserInfo.getExt().getDynamic_top_num() + "次)");
            items.add("删除");
            new SheetDialog.Builder(getActivity())
                    .addNormalItem(items, (s, i) -> {
                        if (i == 0) { //  申请置顶
                            // With no top requests left, opens a web page built from the stored
                            // token instead of sending a request.
                            if (locUserInfo.getExt().getDynamic_top_num() <= 0) {
                                H5Param.by(C.Api.getUserDynamicTopUrl(UserRepo.getInstance()
                                        .get(getActivity()).getToken()))
                                        .title("申请置顶")
                                        .jump();
                            } else {
                                // The sheet was opened under type 0, so itemEvent is set to 6 or 7
                                // here; otherwise the result handlers would ignore the response.
                                itemEvent = 6;
                                requsetTopCountLayout.requsetTopCount(doItemDid);
                            }
                        } else {  //  删除
                            itemEvent = 7;
                            dynamicsDelLayout.delDynamicsD(doItemDid);
                        }
                    })
                    .build()
                    .show();

        } else if (event.getType() == 1) {  //  点赞
            // Praising needs real-name certification, then the required profile. If either is
            // missing, the user is routed to that screen and no request is sent.
            if (!UserInfoUtil.isRealCertification(locUserInfo)) {
                ARouter.getInstance().build("/user/id_number_auth_activity").navigation();
            } else if (!UserInfoUtil.isRequiredUser(getContext())) {
                ARouter.getInstance().build("/user/required_activity").navigation();
            } else {
                Log.e("item点", "赞-点了发出请求");
                dynamicsPraiseLayout.doDynamicsPraise(doItemDid);
            }
        } else if (event.getType() == 2) {  //  踩
            Log.e("item点", "踩-点了发出请求");
            dynamicsStepLayout.doDynamicsStep(doItemDid);
        } else if (event.getType() == 3) {  //  评论

            Log.e("评论", "页面MyDynamicFragment");

            if (!UserInfoUtil.isRealCertification(locUserInfo)) {
                ARouter.getInstance().build("/user/id_number_auth_activity").navigation();
            } else if (!UserInfoUtil.isRequiredUser(getContext())) {
                ARouter.getInstance().build("/user/required_activity").navigation();
            } else {
                // The dynamic id and 1 go to the detail screen as JSON under extra_key_json.
                DynamicDetailActivity.Params params = new DynamicDetailActivity.Params(doItemDid, 1);
                ARouter.getInstance().build("/trends/dynamic_detail_activity").withString("extra_key_json", JsonParser.object2Json(params)).navigation();
            }
        } else if (event.getType() == 5) {  //  话题
            // Reads the row at the stored position; the cast assumes that row is a DynamicsInfo.
            DynamicsInfo data = (DynamicsInfo) adapter.getItem(doItemPostion);
            TopicDynamicListActivity.Params params = new TopicDynamicListActivity.Params();
            params.setTopic(data.getTopic().getTopic());
            ARouter.getInstance().build("/trends/topic_dynamic_list_activity").withString("extra_key_json", JsonParser.object2Json(params)).navigation();
        } else if (event.getType() == 6) {  //  申请置顶
            // Reloads the user from the repository before checking, so the count is the latest
            // stored value.
            locUserInfo = UserRepo.getInstance().get(getContext());
            if (locUserInfo.getExt().getDynamic_top_num() <= 0) {
                H5Param.by(C.Api.getUserDynamicTopUrl(UserRepo.getInstance()
                        .get(getActivity()).getToken()))
                        .title("申请置顶")
                        .jump();
            } else {
                itemEvent = 6;
                requsetTopCountLayout.requsetTopCount(doItemDid);
            }
        } else if (event.getType() == 7) {  //  删除
            itemEvent = 7;
            dynamicsDelLayout.delDynamicsD(doItemDid);
        }
    }

    @Subscribe
    public void onEventTrendsDynamicsDelThread(DynamicsDelEvent event) {
        // After a delete the whole first page is reloaded, rather than one row being removed.
        if (itemEvent == 7) {
            loadFirstPage();
        }
    }

    @Subscribe
    public void onEventTrendsDynamicsPraiseThread(DynamicsPraiseEvent event) {
        Log.e("item点", "赞-点了发出请求-请求返回刷新数据");
        if (itemEvent == 1) {
            // The toggle is applied locally, not read from the response. For example, praised with
            // praiseNum 5 becomes unpraised with 4; unpraised with 5 becomes praised with 6.
            DynamicsInfo dynamicsInfo = (DynamicsInfo) adapter.getItem(doItemPostion);
            if (dynamicsInfo.isPraised()) {
                dynamicsInfo.setPraised(!dynamicsInfo.isPraised());
                dynamicsInfo.getDynamics().setPraiseNum(dynamicsInfo.getDynamics().getPraiseNum() - 1);
            } else {
                dynamicsInfo.setPraised(!dynamicsInfo.isPraised());
                dynamicsInfo.getDynamics().setPraiseNum(dynamicsInfo.getDynamics().getPraiseNum() + 1);
            }
            // Removes the row and re-adds it at the same index, then redraws the whole list.
            adapter.remove(doItemPostion);
            adapter.add(doItemPostion, dynamicsInfo);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onEventTrendsDynamicsStepThread(DynamicsStepEvent event) {
        Log.e("item点", "踩-点了发出请求-请求返回刷新数据");
        if (itemEvent == 2) {
            // Same local toggle as praise, on the stepped flag and stepNum: 3 goes to 2 when
            // un-stepping, 3 goes to 4 when stepping.
            DynamicsInfo dynamicsInfo = (DynamicsInfo) adapter.getItem(doItemPostion);
            if (dynamicsInfo.isStepped()) {
                dynamicsInfo.setStepped(!dynamicsInfo.isStepped());
                dynamicsInfo.getDynamics().setStepNum(dynamicsInfo.getDynamics().getStepNum() - 1);
            } else {
                dynamicsInfo.setStepped(!dynamicsInfo.isStepped());
                dynamicsInfo.getDynamics().setStepNum(dynamicsInfo.getDynamics().getStepNum() + 1);
            }
            adapter.remove(doItemPostion);
            adapter.add(doItemPostion, dynamicsInfo);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onEventMainThread(RequsetTopCountEvent event) {
        // Lowers the cached count and stores it, so the next sheet label shows one fewer; for
        // example 3 becomes 2. A result that is not ok leaves the count unchanged.
        if (itemEvent == 6 && event.isOk()) {  //  申请置顶
            locUserInfo.getExt().setDynamic_top_num(locUserInfo.getExt().getDynamic_top_num() - 1);
            UserRepo.getInstance().store(getActivity(), locUserInfo);
            ToastUtil2.showToast(getActivity(), "申请置顶成功");
        }
    }

    /**
     * Three RxBus subscriptions that live until onDestroy: edited rows, coin payment results and
     * user info updates.
     */
    private void handleRxBus() {
        subscribeDynamicDetailEx = RxBus.getInstance().toObservable(DynamicDetailExEvent.class)
                .subscribe(dynamicDetailExEvent -> {
                    DynamicsInfo dynamicsInfo = dynamicDetailExEvent.getDynamicsInfo();
                    if (dynamicsInfo != null) {
                        // A media type of 13 is rewritten to 2 before the item goes back into the
                        // list.
                        if (dynamicsInfo.getDynamics().getImageVideo() == 13) {
                            dynamicsInfo.getDynamics().setImageVideo(2);
                        }
                        List<Object> items = new ArrayList();
                        // Loops over a copy of the items while the adapter list is being changed.
                        // Each row whose dynamic id matches is replaced at the same index.
                        items.addAll(adapter.getItems());
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i) instanceof DynamicsInfo) {
                                DynamicsInfo dynamicsInfo1 = (DynamicsInfo) items.get(i);
                                if (dynamicsInfo.getDynamics().getDId() == dynamicsInfo1.getDynamics().getDId()) {
                                    adapter.remove(adapter.getItem(i));
                                    adapter.add(i, dynamicsInfo);
                                }
                            }
                        }
                    }
                });
        subscribeDynamicsBuyTrue = RxBus.getInstance().toObservable(UCoinPayTask.UCoinPayEvent.class)
                .subscribe(uCoinPayEvent -> {
                    // On success, asks userOwnerLayout for fresh user info; on failure, shows the
                    // error's message.
                    if (uCoinPayEvent.isSuccess()) {
                        userOwnerLayout.getUserInfo();
                    } else {
                        ToastUtil2.showToast(getActivity(), uCoinPayEvent.getErrorBean().getMsg());
                    }
                });
        subscribeUserOwner = RxBus.getInstance().toObservable(UserOwnerEvent.class)
                .subscribe(userOwnerEvent -> {
                    UserInfo userInfo = userOwnerEvent.getUserInfo();
                    // Replaces the cached user and stores it, so later checks and the top count
                    // use the new data.
                    locUserInfo = userOwnerEvent.getUserInfo();
                    UserRepo.getInstance().store(getActivity(), userInfo);
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 只订阅一次，避免重复回调
        if (subscribeDynamicDetailEx == null) {
            handleRxBus();
        }
        // onResume runs on every return to the fragment, and EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        locUserInfo = UserRepo.getInstance().get(getContext());
        // Reloads the first page on every resume, so the list shows changes made on other screens.
        loadFirstPage();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Unregistered on stop, so row events and results sent while the fragment is stopped do
        // not reach its handlers.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks cover a destroy that happens before onViewCreated has created the layouts.
        if (dynamicsPraiseLayout != null) {
            dynamicsPraiseLayout.onDestroy();
        }
        if (dynamicsStepLayout != null) {
            dynamicsStepLayout.onDestroy();
        }
        if (dynamicsDelLayout != null) {
            dynamicsDelLayout.onDestroy();
        }
        if (requsetTopCountLayout != null) {
            requsetTopCountLayout.onDestroy();
        }
        if (userOwnerLayout != null) {
            userOwnerLayout.onDestroy();
        }
        // Ends the RxBus subscriptions, which would otherwise keep calling into this fragment.
        unsubscribe(subscribeDynamicDetailEx);
        unsubscribe(subscribeDynamicsBuyTrue);
        unsubscribe(subscribeUserOwner);
    }
}
