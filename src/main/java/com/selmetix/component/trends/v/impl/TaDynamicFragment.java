/*
 * Shows a paged list of one user's posts. The user id enters through the arguments set by
 * getInstance and is read again each time a page request is built. Row taps arrive on EventBus as
 * DynamicAllEvent; the handler records the action type, user id, post id and position, then runs a
 * check-and-navigate flow or calls one of three helper layouts. DynamicsNotUserEvent,
 * DynamicsPraiseEvent and DynamicsStepEvent are applied only when the recorded type matches, and
 * an RxBus subscription swaps in detail-screen updates by matching post id. EventBus registration
 * lasts from onResume to onStop, while the helpers and the RxBus subscription live from
 * onViewCreated to onDestroy.
 */
package com.selmetix.component.trends.v.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.app_dialog.SheetDialog;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.TaDynamicAdapter;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.event.DynamicAllEvent;
import com.selmetix.base.event.DynamicDetailExEvent;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.activity.DynamicDetailActivity;
import com.selmetix.component.trends.activity.TopicDynamicListActivity;
import com.selmetix.component.trends.di.TaDynamicComponent;
import com.selmetix.component.trends.event.DynamicsNotUserEvent;
import com.selmetix.component.trends.event.DynamicsPraiseEvent;
import com.selmetix.component.trends.event.DynamicsStepEvent;
import com.selmetix.component.trends.layout.DynamicsNotUserLayout;
import com.selmetix.component.trends.layout.DynamicsPraiseLayout;
import com.selmetix.component.trends.layout.DynamicsStepLayout;
import com.selmetix.component.trends.request.TaDynamicRequest;
import com.selmetix.component.trends.response.TaDynamicResponse;
import com.selmetix.component.trends.utils.DynamicOperations;
import com.selmetix.component.trends.v.TaDynamicView;
import com.selmetix.component.trends.v.impl.presenter.TaDynamicPresenter;
import com.selmetix.view.DisplayUtil;
import com.selmetix.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class TaDynamicFragment extends BasePageFragment<TaDynamicView, TaDynamicPresenter, TaDynamicComponent, TaDynamicResponse> implements TaDynamicView{

    /**
     * Set by TaDynamicFragment_MembersInjector when inject() runs.
     */
    @Inject
    TaDynamicPresenter presenter;
    TaDynamicAdapter adapter;
    private UserInfo locUserInfo;
    /**
     * buildRequest overwrites this from the arguments on every call, so the empty default is only
     * seen before the first request.
     */
    private String uid = "";
    TaDynamicRequest request = new TaDynamicRequest();

    private TitleBar title_bar;
    /**
     * Stores uid under the key "uid", the same key buildRequest reads back; buildRequest needs
     * this argument to be present.
     */
    public static Fragment getInstance(String uid) {
        Fragment fragment = new TaDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_ta_dynamic;
    }

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        // Kept in a field because the event handlers and the RxBus subscriber read and replace
        // rows through it by position.
        adapter = new TaDynamicAdapter(getActivity());
        return adapter;
    }

    @Override
    protected BaseRequest buildRequest(boolean firstPage) {
        Bundle bundle = getArguments();
        // The value must parse as a decimal integer. For example, "1024" becomes 1024 on the next
        // line, while a non-numeric value makes Integer.valueOf throw NumberFormatException.
        uid = bundle.getString("uid");
        // The same request object is reused for every page, so only the first-page flag and the
        // uid are refreshed here.
        request.setFirstPage(firstPage);
        request.setUid(Integer.valueOf(uid));
        return request;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title_bar = (TitleBar) view.findViewById(R.id.title_bar);
        title_bar.setTitle("Ta的动态");
        title_bar.setTextColor(getResources().getColor(R.color.white));
        // This UserInfo snapshot from UserRepo feeds the VIP and real-name checks in the tap
        // handler; onResume reads it again on each resume.
        locUserInfo = UserRepo.getInstance().get(getActivity());
        // All three helpers are created once per view creation; onDestroy calls their own
        // onDestroy only if they were created.
        dynamicsNotUserLayout = new DynamicsNotUserLayout(getActivity());
        dynamicsPraiseLayout = new DynamicsPraiseLayout(getActivity());
        dynamicsStepLayout = new DynamicsStepLayout(getActivity());
        // handleRxBus first drops any subscription that is still active, so running onViewCreated
        // again does not leave two subscriptions feeding the adapter.
        handleRxBus();
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        RecyclerView.ItemDecoration itemDecoration =  new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // dip2px is given 0 dp, so all three offsets are 0 px and rows sit flush.
                outRect.top = DisplayUtil.dip2px(getActivity(), 0.0F);
                outRect.left = DisplayUtil.dip2px(getActivity(), 0.0F);
                outRect.right = DisplayUtil.dip2px(getActivity(), 0.0F);
            }
        };
        return itemDecoration;
    }

    /**
     * Type of the last tapped action, -1 until the first DynamicAllEvent. The result handlers
     * compare it with 0, 1 or 2, so a result is applied only when the most recent tap was of that
     * kind.
     */
    private int itemEvent = -1;
    DynamicsNotUserLayout dynamicsNotUserLayout;
    DynamicsPraiseLayout dynamicsPraiseLayout;
    DynamicsStepLayout dynamicsStepLayout;
    /**
     * The user id, post id and adapter position of the last tapped row. Result handlers find the
     * row to update by this position, so a second tap before a result arrives sends that update to
     * the newer row.
     */
    private int doItemUid;
    private int doItemDid;
    private int doItemPostion;

    /**
     * item的点击事件
     * type 0：不想看到TA的动态 / 举报
     * 1：点赞
     * 2：点踩
     * 3：评论
     * 5：进入话题
     */
    @Subscribe
    public void onEventTrendsThread(DynamicAllEvent event) {
        // The fields are recorded before branching because the dialog callback and the later
        // result events read them, not this event object.
        itemEvent = event.getType();
        doItemUid = event.getUid();
        doItemDid = event.getDid();
        doItemPostion = event.getPosition();
        if (event.getType() == 0) {//举报和 不想看到TA的动态
            List<String> items = new ArrayList<>();
            items.add("不想看到TA的动态");
            items.add("举报");
            // The sheet index follows insertion order: 0 is the first string added and 1 the
            // second. Any index other than 0 takes the report branch.
            new SheetDialog.Builder(getActivity())
                    .addNormalItem(items, (dialog, which) -> {
                        if (which == 0) {
                            //不想看到TA的动态
                            if (!UserInfoUtil.isVip(locUserInfo)) {//1、判断VIP身份
                                ARouter.getInstance()
                                        .build("/user/vip_center_activity")
                                        .withInt("openPage", 2)
                                        .navigation();
                            } else if (!UserInfoUtil.isRealCertification(locUserInfo)) {//2、判断是否实名认证
                                ARouter.getInstance()
                                        .build("/user/id_number_auth_activity")
                                        .navigation();
                            } else if (!UserInfoUtil.isRequiredUser(getContext())) {//3、判断必要信息是否填写
                                ARouter.getInstance().build("/user/required_activity").navigation();
                            } else {
                                // All three checks passed, so the author's uid (not the post id)
                                // goes to the hide helper; onEventTrendsNotUserThread handles the
                                // resulting event.
                                dynamicsNotUserLayout.doDynamicsNotUser(doItemUid);
                            }
                        } else {
                            //举报
                            DynamicOperations.INSTANCE.dynamicReportOnly(doItemDid);
                        }
                    })
                    .build()
                    .show();

        } else if (event.getType() == 1) {//点赞
            // Praising needs real-name certification and required info but, unlike hiding, no VIP
            // check.
            if (!UserInfoUtil.isRealCertification(locUserInfo)) {//1、判断是否实名认证
                ARouter.getInstance()
                        .build("/user/id_number_auth_activity")
                        .navigation();
            } else if (!UserInfoUtil.isRequiredUser(getContext())) {//2、判断必要信息是否填写
                ARouter.getInstance().build("/user/required_activity").navigation();
            } else {
                Log.e("item点", "赞-点了发出请求");
                dynamicsPraiseLayout.doDynamicsPraise(doItemDid);
            }
        } else if (event.getType() == 2) {//点踩
            Log.e("item点", "踩-点了发出请求");
            // Stepping runs no checks and sends the post id straight to the step helper.
            dynamicsStepLayout.doDynamicsStep(doItemDid);
        } else if (event.getType() == 3) {
            Log.e("评论", "页面TaDynamicFragment");
            // The post id and a fixed second value are serialised to JSON and passed under
            // "extra_key_json" to the detail route.
            DynamicDetailActivity.Params params = new DynamicDetailActivity.Params(doItemDid, 2);
            ARouter.getInstance()
                    .build("/trends/dynamic_detail_activity")
                    .withString("extra_key_json", JsonParser.object2Json(params))
                    .navigation();
        } else if (event.getType() == 5) {//进入话题
            // The cast expects the row at the recorded position to be a DynamicsInfo. Any event
            // type not handled above, such as 4, falls through and does nothing.
            DynamicsInfo dynamicsInfo = (DynamicsInfo) adapter.getItem(doItemPostion);
            TopicDynamicListActivity.Params params = new TopicDynamicListActivity.Params();
            params.setTopic(dynamicsInfo.getTopic().getTopic());
            ARouter.getInstance()
                    .build("/trends/topic_dynamic_list_activity")
                    .withString("extra_key_json", JsonParser.object2Json(params))
                    .navigation();
        }
    }


    @Subscribe
    public void onEventTrendsNotUserThread(DynamicsNotUserEvent event) {
        // Acts only if the last tap was a hide action: it shows a toast and reloads from the first
        // page.
        if (itemEvent == 0) {//刷新动态时，判断是否不看TA的点开了
            ToastUtil2.showToast(getActivity(), "已屏蔽该用户动态");
            loadFirstPage();
        }
    }

    @Subscribe
    public void onEventTrendsDynamicsPraiseThread(DynamicsPraiseEvent event) {
        Log.e("item点", "赞-点了发出请求-请求返回刷新数据");
        // Both branches negate the flag; only the sign of the count change differs. For example, a
        // praised post with 5 becomes unpraised with 4, and an unpraised post with 5 becomes
        // praised with 6.
        if (itemEvent == 1) {//切换赞状态并更新赞数
            DynamicsInfo dynamicsInfo = (DynamicsInfo) adapter.getItem(doItemPostion);
            if (dynamicsInfo.isPraised()) {
                dynamicsInfo.setPraised(!dynamicsInfo.isPraised());
                dynamicsInfo.getDynamics().setPraiseNum(dynamicsInfo.getDynamics().getPraiseNum() - 1);
            } else {
                dynamicsInfo.setPraised(!dynamicsInfo.isPraised());
                dynamicsInfo.getDynamics().setPraiseNum(dynamicsInfo.getDynamics().getPraiseNum() + 1);
            }
            // Removing and re-adding puts the same object back at the same index;
            // notifyDataSetChanged then redraws every row.
            adapter.remove(doItemPostion);
            adapter.add(doItemPostion, dynamicsInfo);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onEventTrendsDynamicsStepThread(DynamicsStepEvent event) {
        Log.e("item点", "踩-点了发出请求-请求返回刷新数据");
        // Same toggle for the step state: a stepped post with 3 becomes unstepped with 2, and an
        // unstepped post with 3 becomes stepped with 4.
        if (itemEvent == 2) {//切换踩状态并更新踩数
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

    //动态详情页评论，点赞，点踩的回传数据刷新过来数据
    Subscription subscribeDynamicDetailEx;

    private void firstPage() {
        loadFirstPage();
    }

    private void handleRxBus() {
        // Guard so the subscription replaced below is ended first and never duplicated.
        if (subscribeDynamicDetailEx != null && !subscribeDynamicDetailEx.isUnsubscribed()) {
            subscribeDynamicDetailEx.unsubscribe();
        }
        subscribeDynamicDetailEx = RxBus.getInstance()
                .toObservable(DynamicDetailExEvent.class)
                .subscribe(dynamicDetailExEvent -> {
                    DynamicsInfo dynamicInfo = dynamicDetailExEvent.getDynamicsInfo();
                    if (dynamicInfo != null) {
                        // The imageVideo value 13 is rewritten to 2 before the object is placed in
                        // the list, so rows fed from this path never carry 13.
                        if (dynamicInfo.getDynamics().getImageVideo() == 13) {
                            dynamicInfo.getDynamics().setImageVideo(2);
                        }
                        // The loop walks a copy, so the remove and add calls on the adapter do not
                        // change the list being iterated. Indices stay aligned because each
                        // replacement removes one item and adds one at the same index.
                        List<Object> items = new ArrayList<>();//复制所有数据
                        items.addAll(adapter.getItems());
                        for (int i = 0; i < items.size(); i++) {
                            if(items.get(i) instanceof DynamicsInfo){
                                DynamicsInfo itemDynamicsInfo = (DynamicsInfo) items.get(i);
                                // Rows are matched by post id, and every match is replaced with
                                // the same incoming object.
                                if (dynamicInfo.getDynamics().getDId() == itemDynamicsInfo.getDynamics().getDId()) {
                                    //根据did一致，更新这个item
                                    adapter.remove(adapter.getItem(i));
                                    adapter.add(i, dynamicInfo);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times, and the guard keeps the registration single.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The user snapshot is reread here so the tap checks use the latest stored UserInfo.
        locUserInfo = UserRepo.getInstance().get(getContext());
    }

    @Override
    public void onStop() {
        super.onStop();
        // While stopped, tap events and result events are not delivered to this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each null check covers the case where onDestroy runs without onViewCreated having
        // created the helpers.
        if (dynamicsNotUserLayout != null) {
            dynamicsNotUserLayout.onDestroy();
        }
        if (dynamicsPraiseLayout != null) {
            dynamicsPraiseLayout.onDestroy();
        }
        if (dynamicsStepLayout != null) {
            dynamicsStepLayout.onDestroy();
        }

        // Ends the detail-screen subscription created in handleRxBus.
        unsubscribe(subscribeDynamicDetailEx);
    }
}
