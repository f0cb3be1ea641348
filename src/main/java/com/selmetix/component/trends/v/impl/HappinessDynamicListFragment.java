/*
 * Shows a paged feed of dynamics, fetched with request type 6 and topped by a header item, and
 * routes the user's actions on each feed item to a dialog, another screen or a network layout. The
 * base page fragment drives loading through buildRequest and showPage, using the adapter created
 * in getAdapter. Item taps arrive as DynamicAllEvent on EventBus, which records the tapped item's
 * action type, uid, dId and position in shared fields. The result events from the layouts are
 * applied only when itemEvent still holds the matching action code. RxBus subscriptions made in
 * onResume react to item changes, payments and chat requests posted elsewhere, and onDestroy
 * releases the layouts and both buses.
 */
package com.selmetix.component.trends.v.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.app.C;
import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.libs.loading.LoadingLayout;
import com.netease.nim.uikit.api.NimUIKit;
import com.selmetix.app_dialog.SheetDialog;
import com.selmetix.base.BaseApplication;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.Tophead;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.event.DynamicAllEvent;
import com.selmetix.base.event.DynamicDetailExEvent;
import com.selmetix.base.event.OpenAddFriendEvent;
import com.selmetix.base.event.UserOwnerEvent;
import com.selmetix.base.layout.UserOwnerLayout;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.repo.OneTagRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.task.UCoinPayTask;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.activity.DynamicDetailActivity;
import com.selmetix.component.trends.activity.TopicDynamicListActivity;
import com.selmetix.component.trends.adapter.HappinessDynamicListAdapter;
import com.selmetix.component.trends.di.DaggerHappinessDynamicListComponent;
import com.selmetix.component.trends.di.HappinessDynamicListComponent;
import com.selmetix.component.trends.event.ChatGoTrendEvent;
import com.selmetix.component.trends.event.DynamicsCommentFreshEvent;
import com.selmetix.component.trends.event.DynamicsDelEvent;
import com.selmetix.component.trends.event.DynamicsNotUserEvent;
import com.selmetix.component.trends.event.DynamicsPraiseEvent;
import com.selmetix.component.trends.event.RequsetTopCountEvent;
import com.selmetix.component.trends.event.ResultDynamicPraiseEvent;
import com.selmetix.component.trends.event.TendsRefreshEvent;
import com.selmetix.component.trends.layout.DynamicsDelLayout;
import com.selmetix.component.trends.layout.DynamicsNotUserLayout;
import com.selmetix.component.trends.layout.DynamicsPraiseLayout;
import com.selmetix.component.trends.layout.RequsetTopCountLayout;
import com.selmetix.component.trends.request.HappinessDynamicListRequest;
import com.selmetix.component.trends.response.HappinessDynamicListResponse;
import com.selmetix.component.trends.utils.DynamicOperations;
import com.selmetix.component.trends.v.HappinessDynamicListView;
import com.selmetix.component.trends.v.impl.presenter.HappinessDynamicListPresenter;
import com.selmetix.view.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class HappinessDynamicListFragment extends BasePageFragment<HappinessDynamicListView, HappinessDynamicListPresenter, HappinessDynamicListComponent, HappinessDynamicListResponse> implements HappinessDynamicListView {
    /**
     * Filled in during inject() through the component's members injection; the injector assigns
     * this field directly, so it cannot be private.
     */
    @Inject
    HappinessDynamicListPresenter presenter;
    HappinessDynamicListAdapter adapter;
    /**
     * One request object is reused for every page; buildRequest only changes its first-page flag
     * and type.
     */
    HappinessDynamicListRequest request = new HappinessDynamicListRequest();
    LoadingLayout layout_loading;
    private TitleBar title_bar;
    /**
     * 事件处理
     */
    private UserInfo locUserInfo;
    /**
     * These three fields, together with itemEvent, hold the position, user id and dynamic id from
     * the last DynamicAllEvent. The sheet callbacks and result handlers read them later, so each
     * handler acts on whichever item was tapped last.
     */
    private int doItemPostion;
    private int doItemUid;
    private int doItemDid;
    /**
     * item点击
     */
    private int itemEvent = -1;
    /**
     * 申请置顶
     */
    RequsetTopCountLayout requsetTopCountLayout;
    /**
     * 删除动态
     */
    DynamicsDelLayout dynamicsDelLayout;
    /**
     * 不看动态
     */
    DynamicsNotUserLayout dynamicsNotUserLayout;
    /**
     * 赞动态
     */
    DynamicsPraiseLayout dynamicsPraiseLayout;
    /**
     * Each RxBus subscription is kept in a field so that onDestroy can end it.
     */
    Subscription subscribeDynamicsBuyTrue;

    @Override
    protected HappinessDynamicListComponent createComponent() {
        // Builds this fragment's component on top of the application component held by
        // BaseApplication.
        return DaggerHappinessDynamicListComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_happiness_dynamic_list;
    }

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        // Assigns the field as well as returning it, because the event handlers below read and
        // edit the list through this field.
        return adapter = new HappinessDynamicListAdapter(getActivity());
    }

    @Override
    protected BaseRequest buildRequest(boolean isFirstPage) {
        // The type is set again on every call, although it is always 6.
        request.setFirstPage(isFirstPage);
        request.setType(6);
        return request;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        layout_loading = view.findViewById(R.id.layout_loading);
        // The loading view stays up until a first page arrives in showPage.
        layout_loading.showLoading();
        locUserInfo = UserRepo.getInstance().getWithSafe(getActivity());
        tagInfo = OneTagRepo.getInstance().get(getActivity());
        // Records that the current user has opened this screen by mapping the user's uid to 1 in
        // the tag's showHappiness map, then storing the tag again. The map is created when it is
        // absent.
        Map<String, Integer> map = tagInfo.getShowHappiness();
        if (map == null) {
            map = new HashMap<>();
        }
        String uid = locUserInfo.getUser().getUid();
        // A null uid is stored under the empty key rather than as a null key.
        map.put(uid == null ? "" : uid, 1);
        tagInfo.setShowHappiness(map);
        OneTagRepo.getInstance().store(getActivity(), tagInfo);

        title_bar = view.findViewById(R.id.title_bar);
        title_bar.setTitle("");
        title_bar.setBgColor(getResources().getColor(R.color.teans));
        // Back posts TendsRefreshEvent on RxBus before finishing the activity, so that subscribers
        // elsewhere can refresh.
        title_bar.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post(new TendsRefreshEvent());
                getActivity().finish();
            }
        });
        mPrv.getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // distance adds up every dy, and upward scrolls make dy negative, so it tracks the
                // net scroll since the listener was added. Above 140dp converted to pixels, the
                // bar switches to the gradient background and shows its title. At or below that
                // value, it goes back to the plain colour with no title. The bar is set again on
                // every scroll callback.
                distance += dy;
                if (distance <= DisplayUtil.dip2px(getActivity(), 140)) {
                    title_bar.setBgColor(getActivity().getResources().getColor(R.color.teans));
                    title_bar.setTitle("");
                } else if (distance > DisplayUtil.dip2px(getActivity(), 140)) {
                    title_bar.setBgResource(R.drawable.gradient0f141a_343d51);
                    title_bar.setTitle("晒幸福");
                }
            }
        });
        // Created once per view, used by the sheet dialog and praise actions, and released in
        // onDestroy.
        dynamicsDelLayout = new DynamicsDelLayout(getActivity());
        dynamicsNotUserLayout = new DynamicsNotUserLayout(getActivity());
        dynamicsPraiseLayout = new DynamicsPraiseLayout(getActivity());
        requsetTopCountLayout = new RequsetTopCountLayout(getActivity());
        userOwnerLayout = new UserOwnerLayout(getActivity());
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The top, left and right offsets are all zero; the bottom keeps whatever super
                // set.
                outRect.top = DisplayUtil.dip2px(getActivity(), 0);
                outRect.left = DisplayUtil.dip2px(getActivity(), 0);
                outRect.right = DisplayUtil.dip2px(getActivity(), 0);
            }
        };
    }

    /**
     * Net vertical scroll in pixels, read and updated only by the scroll listener.
     */
    int distance = 0;

    @Override
    public void showPage(HappinessDynamicListResponse response) {
        super.showPage(response);
        Tophead tophead = new Tophead();
        // On a first page, a Tophead is put at index 0 unless one is already there. An empty
        // adapter gets it directly. Otherwise the loop checks index 0 on every pass, so after one
        // insert the test fails and at most one header is added.
        if (response.isFirstPage()) {
            if (adapter.getItems() == null || adapter.getItemCount() <= 0) {
                adapter.add(0, tophead);
            } else {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (!(adapter.getItem(0) instanceof Tophead)) {
                        adapter.add(0, tophead);
                    }
                }

            }
            // Loading is dismissed only for first pages; later pages arrive while the content is
            // already showing.
            layout_loading.showContent();
        }
    }

    @Subscribe
    public void onResultDynamicPraiseEvent(ResultDynamicPraiseEvent event) {
        // Finds the first DynamicsInfo whose dId matches the event, copies the praised flag and
        // count from the event, refreshes, and stops. Other item types, such as the Tophead, are
        // skipped.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof DynamicsInfo) {
                DynamicsInfo paramEntity = (DynamicsInfo) adapter.getItem(i);
                if (event.getDId() == paramEntity.getDynamics().getDId()) {
                    paramEntity.setPraised(event.isPraised());
                    paramEntity.getDynamics().setPraiseNum(event.getCount());
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Subscribe
    public void onDynamicsCommentFreshEvent(DynamicsCommentFreshEvent event) {
        // Uses the same lookup as the praise result, but replaces the comment list and comment
        // count.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof DynamicsInfo) {
                DynamicsInfo paramEntity = (DynamicsInfo) adapter.getItem(i);
                if (event.getDid() == paramEntity.getDynamics().getDId()) {
                    paramEntity.setComments(event.getCommentAlls());
                    paramEntity.getDynamics().setCommentNum(event.getCommentNum());
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Subscribe
    public void onEventTrendsThread(DynamicAllEvent event) {
        // Every tap overwrites itemEvent and the target fields before any branch runs. Type 0
        // opens the action sheet, 1 praises, 3 opens the detail screen and 5 opens the topic list;
        // any other type only updates the fields. The sheet callbacks later set itemEvent to 6 or
        // 7 so that the top and delete result handlers only act on their own requests.
        itemEvent = event.getType();
        doItemUid = event.getUid();
        doItemDid = event.getDid();
        doItemPostion = event.getPosition();
        if (event.getType() == 0) {
            // The item is the user's own when its uid, made into a string, equals the stored uid;
            // for example, doItemUid 42 becomes "42". Own items get top and delete options, and
            // other items get hide and report options.
            if (locUserInfo.getUser().getUid().equals(doItemUid + "")) {
                List<String> list = new ArrayList<>();
                // The label shows the remaining top count. With zero or fewer left, choosing it
                // opens the top page in H5 with the user's token instead of sending a request.
                list.add("申请置顶(剩余" + locUserInfo.getExt().getDynamic_top_num() + "次)");
                list.add("删除");
                SheetDialog sheetIndentity2 = new SheetDialog.Builder(getActivity()).addNormalItem(list, (text, position) -> {
                    if (position == 0) {
                        if (locUserInfo.getExt().getDynamic_top_num() <= 0) {
                            H5Param.by(C.Api.getUserDynamicTopUrl(UserRepo.getInstance().get(getActivity()).getToken())).title("申请置顶").jump();
                        } else {
                            itemEvent = 6;
                            requsetTopCountLayout.requsetTopCount(doItemDid);
                        }
                    } else {
                        itemEvent = 7;
                        dynamicsDelLayout.delDynamicsD(doItemDid);
                    }
                }).build();
                sheetIndentity2.show();
            } else {
                // For an item of dynamics type 2, only report is offered, so any choice reports
                // it. Otherwise, index 0 hides the author's dynamics and index 1 reports.
                DynamicsInfo data = (DynamicsInfo) adapter.getItem(doItemPostion);
                List<String> list = new ArrayList<>();
                if (data.getDynamics().getType() == 2) {
                    list.add("举报");
                } else {
                    list.add("不想看到TA的动态");
                    list.add("举报");
                }
                SheetDialog sheetIndentity2 = new SheetDialog.Builder(getActivity()).addNormalItem(list, (text, position) -> {
                    if (data.getDynamics().getType() == 2) {
                        DynamicOperations.INSTANCE.dynamicReportOnly(doItemDid);
                    } else {
                        if (position == 0) {
                            // Hiding requires VIP, real-name certification and the required
                            // profile, checked in that order. The first unmet one opens its screen
                            // and nothing is sent. itemEvent stays 0 on this path, which is the
                            // value onEventTrendsNotUserThread checks.
                            if (!UserInfoUtil.isVip(locUserInfo)) {
                                ARouter.getInstance().build("/user/vip_center_activity").withInt("openPage", 2).navigation();
                            } else if (!UserInfoUtil.isRealCertification(locUserInfo)) {
                                ARouter.getInstance().build("/user/id_number_auth_activity").navigation();

                            } else if (!UserInfoUtil.isRequiredUser(getContext())) {
                                ARouter.getInstance().build("/user/required_activity")
                                        .navigation();
                            } else {
                                dynamicsNotUserLayout.doDynamicsNotUser(doItemUid);
                            }
                        } else {
                            DynamicOperations.INSTANCE.dynamicReportOnly(doItemDid);
                        }
                    }
                }).build();
                sheetIndentity2.show();
            }
        } else if (event.getType() == 1) {

            // Praising checks certification and the required profile, but not VIP.
            if (!UserInfoUtil.isRealCertification(locUserInfo)) {
                ARouter.getInstance().build("/user/id_number_auth_activity").navigation();
            } else if (!UserInfoUtil.isRequiredUser(getContext())) {
                ARouter.getInstance().build("/user/required_activity")
                        .navigation();
            } else {
                //赞
                Log.e("item点", "赞-点了发出请求");
                dynamicsPraiseLayout.doDynamicsPraise(doItemDid);
            }
        } else if (event.getType() == 3) {
            // Assumes the saved position holds a DynamicsInfo. The detail screen gets the item's
            // dId and 2, serialized to JSON under extra_key_json. The topic branch below passes
            // the topic the same way.
            DynamicsInfo data = (DynamicsInfo) adapter.getItem(doItemPostion);
            DynamicDetailActivity.Params params = new DynamicDetailActivity.Params(data.getDynamics().getDId(), 2);
            ARouter.getInstance().build("/trends/dynamic_detail_activity")
                    .withString("extra_key_json", JsonParser.object2Json(params))
                    .navigation();
        } else if (event.getType() == 5) {
            DynamicsInfo data = (DynamicsInfo) adapter.getItem(doItemPostion);
            TopicDynamicListActivity.Params params = new TopicDynamicListActivity.Params();
            params.setTopic(data.getTopic().getTopic());
            ARouter.getInstance().build("/trends/topic_dynamic_list_activity")
                    .withString("extra_key_json", JsonParser.object2Json(params))
                    .navigation();
        }
    }

    @Subscribe
    public void onEventTrendsNotUserThread(DynamicsNotUserEvent event) {
        // Acts only when the last tap was a hide from the sheet, and then reloads the feed from
        // the first page.
        if (itemEvent == 0) {
            ToastUtil2.showToast(getActivity(), "已屏蔽该用户动态");
            loadFirstPage();
        }
    }

    @Subscribe
    public void onEventTrendsDynamicsDelThread(DynamicsDelEvent event) {
        if (itemEvent == 7) {
            // Removes the row at the position saved from the tap that opened the delete option.
            adapter.remove(doItemPostion);
        }
    }

    @Subscribe
    public void onEventMainThread(RequsetTopCountEvent event) {
        if (itemEvent == 6) {
            // On success, the local top count drops by one and is stored, so the next sheet label
            // and the zero check use the new count; for example, 3 left becomes 2.
            if (event.isOk()) {
                locUserInfo.getExt().setDynamic_top_num(locUserInfo.getExt().getDynamic_top_num() - 1);
                UserRepo.getInstance().store(getActivity(), locUserInfo);
                ToastUtil2.showToast(getActivity(), "申请置顶成功");
            }
        }
    }

    @Subscribe
    public void onEventTrendsDynamicsPraiseThread(DynamicsPraiseEvent event) {
        Log.e("item点", "赞-点了发出请求-请求返回刷新数据");
        // Flips the saved item's praised flag locally and moves the count the same way. Praised
        // with 10 becomes not praised with 9, and not praised with 10 becomes praised with 11. The
        // event's own content is not read. The item is removed and re-added at the same position
        // before a full refresh.
        if (itemEvent == 1) {
            DynamicsInfo paramEntity = (DynamicsInfo) adapter.getItem(doItemPostion);
            if (paramEntity.isPraised()) {
                paramEntity.setPraised(!paramEntity.isPraised());
                paramEntity.getDynamics().setPraiseNum(paramEntity.getDynamics().getPraiseNum() - 1);
            } else {
                paramEntity.setPraised(!paramEntity.isPraised());
                paramEntity.getDynamics().setPraiseNum(paramEntity.getDynamics().getPraiseNum() + 1);
            }
            adapter.remove(doItemPostion);
            adapter.add(doItemPostion, paramEntity);
            adapter.notifyDataSetChanged();
        }
    }

    Subscription subscribeDynamicDetailEx;
    /**
     * Called from onResume only while subscribeDynamicDetailEx is still null.
     */
    private void handleRxBus() {
        subscribeDynamicDetailEx = RxBus.getInstance()
                .toObservable(DynamicDetailExEvent.class)
                .subscribe(dynamicDetailExEvent -> {

                    DynamicsInfo dynamicsInfo = dynamicDetailExEvent.getDynamicsInfo();
                    if (dynamicsInfo != null) {
                        // An imageVideo value of 13 is rewritten to 2 before the item goes back
                        // into the list.
                        if (dynamicsInfo.getDynamics().getImageVideo() == 13) {
                            dynamicsInfo.getDynamics().setImageVideo(2);
                        }
                        List<DisplayItem> list = new ArrayList<>();
                        // Iterates over a copy because remove and add change the adapter's list
                        // during the loop. Every item with the same dId is replaced, not only the
                        // first.
                        list.addAll(adapter.getItems());
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i) instanceof DynamicsInfo) {
                                DynamicsInfo dy = (DynamicsInfo) list.get(i);
                                if (dynamicsInfo.getDynamics().getDId() == dy.getDynamics().getDId()) {
                                    adapter.remove(adapter.getItem(i));
                                    adapter.add(i, dynamicsInfo);
                                }
                            }
                        }
                    }
                });

        subscribeDynamicsBuyTrue = RxBus.getInstance()
                .toObservable(UCoinPayTask.UCoinPayEvent.class)
                .subscribe(uCoinPayEvent -> {

                    // On success, userOwnerLayout fetches the user info again; on failure, the
                    // error message from the event is shown.
                    if (uCoinPayEvent.isSuccess()) {
                        userOwnerLayout.getUserInfo();
                    } else {
                        ToastUtil2.showToast(getActivity(), uCoinPayEvent.getErrorBean().getMsg());

                    }
                });
        subscribeUserOwner = RxBus.getInstance()
                .toObservable(UserOwnerEvent.class)
                .subscribe(uCoinPayEvent -> {

                    // Stores the event's user info in UserRepo; locUserInfo itself is refreshed
                    // from the repo only on the next onResume.
                    UserInfo userInfo = uCoinPayEvent.getUserInfo();
                    UserRepo.getInstance().store(getActivity(), userInfo);
                });
        subscribeDynamicAddFriend = RxBus.getInstance()
                .toObservable(OpenAddFriendEvent.class)
                .subscribe(openAddFriendEvent -> {
                    List<DisplayItem> list = new ArrayList<>();
                    list.addAll(adapter.getItems());
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) instanceof DynamicsInfo) {
                            DynamicsInfo dy = (DynamicsInfo) list.get(i);
                            // Marks every item by the newly added friend with is_friend "1"; items
                            // without a user are skipped.
                            if (dy.getUser() != null && openAddFriendEvent.uid.equals(dy.getUser().getUid())) {
                                dy.getUser().getExt().setIs_friend("1");
                                adapter.remove(adapter.getItem(i));
                                adapter.add(i, dy);
                            }
                        }
                    }
                });
        subscribeCheckChatHomeEvent = RxBus.getInstance()
                .toObservable(ChatGoTrendEvent.class)
                .subscribe(checkChatHomeEvent -> {
                    // Opens a NIM peer-to-peer chat with the uid carried by the event.
                    NimUIKit.startP2PSession(getActivity(), checkChatHomeEvent.getTo_uid());
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // RxBus subscriptions and the EventBus registration are guarded so repeated resumes
        // create them only once.
        if (subscribeDynamicDetailEx == null) {
            handleRxBus();
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Reloads the user from the repo on each resume, so the top count and the permission
        // checks use what other screens stored.
        locUserInfo = UserRepo.getInstance().get(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown happens only here. onStop keeps every subscription, so events are still handled
        // while the fragment is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (dynamicsNotUserLayout != null) {
            dynamicsNotUserLayout.onDestroy();
        }
        if (dynamicsPraiseLayout != null) {
            dynamicsPraiseLayout.onDestroy();
        }
        if (dynamicsDelLayout != null) {
            dynamicsDelLayout.onDestory();
        }
        if (requsetTopCountLayout != null) {
            requsetTopCountLayout.onDestroy();
        }
        if (userOwnerLayout != null) {
            userOwnerLayout.onDestroy();
        }
        // Each stored RxBus subscription is passed to the base unsubscribe.
        unsubscribe(subscribeDynamicsBuyTrue);
        unsubscribe(subscribeUserOwner);
        unsubscribe(subscribeDynamicDetailEx);
        unsubscribe(subscribeCheckChatHomeEvent);
        unsubscribe(subscribeDynamicAddFriend);

    }

    Subscription subscribeUserOwner;
    UserOwnerLayout userOwnerLayout;
    Subscription subscribeDynamicAddFriend;
    Subscription subscribeCheckChatHomeEvent;
    OneTagRepo.TagInfo tagInfo;

}
