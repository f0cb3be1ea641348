/*
 * Shows a paged feed of user posts ("dynamics") for one topic. Position 0 holds the topic header
 * and the posts follow it. The base page fragment asks buildRequest for each page, and showPage
 * fills the adapter on the first page. User actions on a row arrive as DynamicAllEvent. Each
 * action is recorded in itemEvent and the doItem* fields before a helper layout sends a request.
 * The layout's EventBus reply is applied only when itemEvent still matches that action. RxBus
 * subscriptions opened in handleRxBus patch rows changed by other screens and swap the header when
 * fresh topic data arrives. They are released in onDestroyView and onDestroy.
 */
package com.selmetix.component.trends.v.impl;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.app.C;
import com.peltaza.libs.loading.LoadingLayout;
import com.peltaza.libs.sharedtransition.SharedTransition;
import com.peltaza.libs.sharedtransition.SharedTransitions;
import com.netease.nim.uikit.api.NimUIKit;
import com.selmetix.app_dialog.SheetDialog;
import com.selmetix.base.BaseApplication;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.ReleaseTrendsParams;
import com.selmetix.base.bean.TrendsCommentIntentBean;
import com.selmetix.base.bean.UserDynamicsType;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.event.DynamicAllEvent;
import com.selmetix.base.event.DynamicDetailExEvent;
import com.selmetix.base.event.OpenAddFriendEvent;
import com.selmetix.base.event.UserOwnerEvent;
import com.selmetix.base.layout.UserOwnerLayout;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.task.UCoinPayTask;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.activity.TrendsVideoLastActivity;
import com.selmetix.component.trends.adapter.TopicDynamicListAdapter;
import com.selmetix.component.trends.bean.DynamicSharedElementExt;
import com.selmetix.component.trends.di.DaggerTopicDynamicListComponent;
import com.selmetix.component.trends.di.TopicDynamicListComponent;
import com.selmetix.component.trends.event.ChatGoTrendEvent;
import com.selmetix.component.trends.event.DynamicsCommentFreshEvent;
import com.selmetix.component.trends.event.DynamicsDelEvent;
import com.selmetix.component.trends.event.DynamicsNotUserEvent;
import com.selmetix.component.trends.event.DynamicsPraiseEvent;
import com.selmetix.component.trends.event.DynamicsStepEvent;
import com.selmetix.component.trends.event.DynamicsTopicEvent;
import com.selmetix.component.trends.event.GoTrendsVideoEvent;
import com.selmetix.component.trends.event.RequsetTopCountEvent;
import com.selmetix.component.trends.event.ResultDynamicAddEvent;
import com.selmetix.component.trends.event.ResultDynamicDeleteEvent;
import com.selmetix.component.trends.event.ResultDynamicPingBiEvent;
import com.selmetix.component.trends.event.ResultDynamicPraiseEvent;
import com.selmetix.component.trends.event.TrendsVideoBlackEvent;
import com.selmetix.component.trends.layout.DynamicsDelLayout;
import com.selmetix.component.trends.layout.DynamicsNotUserLayout;
import com.selmetix.component.trends.layout.DynamicsPraiseLayout;
import com.selmetix.component.trends.layout.DynamicsStepLayout;
import com.selmetix.component.trends.layout.DynamicsTopicLayout;
import com.selmetix.component.trends.layout.RequsetTopCountLayout;
import com.selmetix.component.trends.request.TopicDynamicListRequest;
import com.selmetix.component.trends.response.TopicDynamicListResponse;
import com.selmetix.component.trends.utils.DynamicImageSharedProvider;
import com.selmetix.component.trends.utils.DynamicOperations;
import com.selmetix.component.trends.v.TopicDynamicListView;
import com.selmetix.component.trends.v.impl.presenter.TopicDynamicListPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class TopicDynamicListFragment extends BasePageFragment<TopicDynamicListView, TopicDynamicListPresenter, TopicDynamicListComponent, TopicDynamicListResponse> implements TopicDynamicListView {

    /**
     * Filled by inject(), using the component that createComponent builds.
     */
    @Inject
    TopicDynamicListPresenter presenter;

    /**
     * Same instance that getAdapter hands to the base class. Every list edit in this fragment goes
     * through it.
     */
    TopicDynamicListAdapter adapter;
    /**
     * One request object is reused for every page. buildRequest only switches its first-page flag
     * and topic id.
     */
    TopicDynamicListRequest request = new TopicDynamicListRequest();
    DynamicsNotUserLayout dynamicsNotUserLayout;
    DynamicsPraiseLayout dynamicsPraiseLayout;
    DynamicsStepLayout dynamicsStepLayout;
    DynamicsDelLayout dynamicsDelLayout;
    RequsetTopCountLayout requsetTopCountLayout;
    UserOwnerLayout userOwnerLayout;
    DynamicsTopicLayout dynamicsTopicLayout;
    LoadingLayout layout_loading;

    /**
     * Cached current user. It is reloaded in onResume and read for the owner check, VIP and
     * certification gates, and the remaining pin count.
     */
    private UserInfo locUserInfo;

    /**
     * Topic shown as the list header. It comes from the arguments, or is replaced whenever a
     * DynamicsTopicEvent arrives.
     */
    private UserDynamicsType topic;
    private TextView tv_participate;
    private TextView tv_title, tv_title_two;
    private View fl_title_bar_container;
    private RelativeLayout rl_top_bar, rl_set_top;
    private ImageView iv_back;
    /**
     * Set on every scroll step, either to the title bar colour or to 0 while the list is near its
     * top.
     */
    private int mStatusBarColor;
    /**
     * Running total of vertical scroll, summed from every onScrolled dy. It drives the title bar
     * fade and the title switch.
     */
    int distance = 0;

    /**
     * True between onResume and onPause. onResultDynamicPraiseEvent reads it.
     */
    private boolean mVisible;

    /**
     * Last row action that is waiting for a reply. It starts at -1, takes the DynamicAllEvent
     * type, and becomes 6 for a pin request or 7 for a delete. Reply handlers check it so they
     * react only to requests started here.
     */
    private int itemEvent = -1;
    /**
     * Adapter position, uid and dynamic id captured from the last DynamicAllEvent. The reply
     * handlers assume the row is still at this position when the reply comes back.
     */
    private int doItemPostion;
    private int doItemUid;
    private int doItemDid;
    /**
     * Topic id sent with every request. It is resolved in onViewCreated, from the topic when
     * present or else from the "T_ID" argument.
     */
    private int t_id = 0;
    /**
     * Shared element transition for topic album images. It gets an exit callback in onViewCreated
     * and is disposed in onDestroy.
     */
    private SharedTransition mSharedTransition = SharedTransitions.getTransition(C.TransitionId.TRANSITION_CODE_DYNAMIC_TOPIC_ALBUM);

    /**
     * Builds the Dagger component on top of the application component, so the presenter can be
     * injected.
     */
    @Override
    protected TopicDynamicListComponent createComponent() {
        return DaggerTopicDynamicListComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_topic_dynamic_list;
    }

    /**
     * Creates the adapter and keeps it in the adapter field. The base class and this fragment
     * therefore work on the same list.
     */
    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        adapter = new TopicDynamicListAdapter(getActivity());
        return adapter;
    }

    /**
     * Called for each page load. It updates the shared request in place and returns it with the
     * current t_id.
     */
    @Override
    protected BaseRequest buildRequest(boolean first_page) {
        request.setFirstPage(first_page);
        request.setT_id(t_id);
        return request;
    }

    /**
     * Factory method. A null topic is allowed, and then only t_id identifies the topic. The keys
     * "TOPIC" and "T_ID" must match the ones read in onViewCreated.
     */
    public static TopicDynamicListFragment getInstance(UserDynamicsType topic, int t_id) {
        TopicDynamicListFragment fragment = new TopicDynamicListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TOPIC", topic);
        bundle.putInt("T_ID", t_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        // The guard avoids a second registration if the view is created again while the fragment
        // is already registered. EventBus rejects duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // topic and t_id are settled before super.onViewCreated. Any request built from then on
        // therefore carries the right topic id.
        topic = (UserDynamicsType) getArguments().getSerializable("TOPIC");

        if (topic == null) {
            t_id = getArguments().getInt("T_ID");
        } else {
            t_id = topic.getT_id();
        }

        // Called after the arguments are read and before mPrv is used below, since the refreshable
        // list is reached through the base class.
        super.onViewCreated(view, savedInstanceState);
        SystemUiUtil.enableStatusBarTranslucent(getActivity(), view.findViewById(R.id.fl_title_bar_container));

        // The exit callback looks up image views in this fragment's RecyclerView, so shared images
        // can return to the right row.
        mSharedTransition.setExitSharedElementCallback(requireActivity(), new DynamicImageSharedProvider(mPrv.getRefreshableView()));

        // Subscribes to the RxBus events. The Subscription fields it fills are released in
        // onDestroyView and onDestroy.
        handleRxBus();
        layout_loading = (LoadingLayout) view.findViewById(R.id.layout_loading);
        // The loading view stays up until showPage handles the first page and switches it to
        // content.
        layout_loading.showLoading();
        locUserInfo = UserRepo.getInstance().get(getContext());
        fl_title_bar_container = view.findViewById(R.id.fl_title_bar_container);
        rl_top_bar = (RelativeLayout) view.findViewById(R.id.rl_top_bar);
        rl_set_top = (RelativeLayout) view.findViewById(R.id.rl_set_top);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title_two = (TextView) view.findViewById(R.id.tv_title_two);

        iv_back = (ImageView) view.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // The pin-to-top button opens a web page. Its URL is built from the stored user's token.
        rl_set_top.setOnClickListener((v) -> {
            MEvent.onEvent(getContext(), "bp_184");
            H5Param.by(C.Api.getUserDynamicTopUrl(UserRepo.getInstance().get(getContext()).getToken()))
                    .title("申请置顶")
                    .jump();
        });
        // Each helper layout sends one kind of request. Its reply comes back as an EventBus event
        // that the matching handler below processes.
        dynamicsNotUserLayout = new DynamicsNotUserLayout(getActivity());//屏蔽用户
        dynamicsPraiseLayout = new DynamicsPraiseLayout(getActivity());//动态点赞
        dynamicsStepLayout = new DynamicsStepLayout(getActivity());//动态踩
        dynamicsDelLayout = new DynamicsDelLayout(getActivity());//动态删除
        requsetTopCountLayout = new RequsetTopCountLayout(getActivity());//动态置顶
        userOwnerLayout = new UserOwnerLayout(getActivity());
        dynamicsTopicLayout = new DynamicsTopicLayout(getActivity());
        tv_participate = (TextView) view.findViewById(R.id.tv_participate);
        // The participate button passes the current topic, serialised to JSON, to the publish
        // dialog activity. The topic may be null when the fragment was started with only an id.
        tv_participate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MEvent.onEvent(getContext(), "bp_183");
                ReleaseTrendsParams param = new ReleaseTrendsParams();
                param.setTopic(topic);

                // The route path and the "extra_key_json" key must match what the target activity
                // reads.
                ARouter.getInstance().build("/trends/dynamic_notice_dialog_activity")
                        .withString("extra_key_json", JsonParser.object2Json(param))
                        .navigation();

            }
        });

        //滑动监听
        mPrv.getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Empty override with no behaviour of its own.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                distance += dy;
                // The thresholds are recomputed on every scroll step. defHeight is 50 dp, sh is
                // 64% of the first screen size value minus 80 dp, and sHeigh is half of that 64%
                // value.
                int defHeight = DisplayUtil.dip2px(getActivity(), 50);
                int screenHeigh = (int) (SystemUiUtil.getScreenSize(getContext())[0] * 0.64);
                int sh = screenHeigh - DisplayUtil.dip2px(getActivity(), 80);
                int sHeigh = screenHeigh / 2;

                if (distance >= defHeight) {
                    if (distance <= sh) {
                        //距离/最大距离
                        int alpha = (int) (((float) (distance - defHeight) / (sh - defHeight)) * 255);
                        String s = Integer.toHexString(alpha);
                        if (s.length() < 2) {
                            s = "0" + s;
                        }

                        // A drawable is loaded again on each step, so the alpha set here is not
                        // shared with the full-opacity copy used past sh.
                        Drawable background = getResources().getDrawable(R.drawable.gradient0f141a_343d51);
                        background.setAlpha(alpha);
                        fl_title_bar_container.setBackgroundDrawable(background);
                    }
                }

                // Past sh, the gradient is shown at full opacity with no alpha applied.
                if (distance > sh) {
                    Drawable background = getResources().getDrawable(R.drawable.gradient0f141a_343d51);
                    fl_title_bar_container.setBackgroundDrawable(background);
                }

                // The colour is reset on every step, then cleared to 0 below defHeight.
                mStatusBarColor = getResources().getColor(R.color.title_bar_color);

                // Below defHeight the bar is fully transparent. This covers scrolling back to the
                // top after a fade.
                if (distance < defHeight) {
                    fl_title_bar_container.setBackgroundColor(0);
                    mStatusBarColor = 0;
                }

                // The title in tv_title, set in showPage, replaces tv_title_two once the list has
                // scrolled past sHeigh.
                if (distance > sHeigh) {
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title_two.setVisibility(View.GONE);
                } else {
                    tv_title.setVisibility(View.GONE);
                    tv_title_two.setVisibility(View.VISIBLE);
                }

                // The pin button appears only past sh and only when a topic object exists.
                if (distance > sh) {
                    if (topic != null) {
                        rl_set_top.setVisibility(View.VISIBLE);
                    }
                } else {
                    rl_set_top.setVisibility(View.GONE);
                }

            }
        });

        // Requests topic details for the header. The result arrives as the DynamicsTopicEvent
        // handled in handleRxBus.
        dynamicsTopicLayout.getDynamicsTopic(t_id);
    }


    /**
     * A refresh also asks for fresh topic details. This happens only when a topic object exists
     * and the view has created the helper layout.
     */
    @Override
    protected void loadFirstPage() {
        super.loadFirstPage();
        if (dynamicsTopicLayout != null && topic != null) {
            dynamicsTopicLayout.getDynamicsTopic(topic.getT_id());
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Adds zero top, left and right offsets to each row. All three are derived from 0 dp.
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DisplayUtil.dip2px(TopicDynamicListFragment.this.getActivity(), 0);
                outRect.left = DisplayUtil.dip2px(TopicDynamicListFragment.this.getActivity(), 0);
                outRect.right = DisplayUtil.dip2px(TopicDynamicListFragment.this.getActivity(), 0);

            }
        };
    }

    /**
     * Only the first page is handled here. The list is rebuilt as the topic header followed by the
     * returned items, so a refresh drops earlier pages.
     */
    @Override
    public void showPage(TopicDynamicListResponse response) {
        super.showPage(response);

        // On later pages nothing in this method touches the list beyond what super.showPage does.
        if (response.isFirstPage()) {
            List<DisplayItem> data = new ArrayList<>();
            // With no topic object there is no header row, and posts start at position 0.
            if (topic != null) {
                tv_title.setText("#" + topic.getTitle());
                data.add(topic);
            }
            if (response.getItems() != null && response.getItems().size() > 0) {
                data.addAll(response.getItems());
            }
            adapter.replace(data);
            layout_loading.showContent();
        }
    }

    /**
     * Entry point for row actions. Type 0 opens the more-options sheet, 1 praise, 2 step, 3 the
     * comment list and 5 the detail page. Each request's reply is applied later by a handler gated
     * on itemEvent.
     */
    @Subscribe
    public void onEventTrendsThread(DynamicAllEvent dynamicAllEvent) {
        // These values are stored before any branch runs. The reply handlers read them later, not
        // this event.
        itemEvent = dynamicAllEvent.getType();
        doItemUid = dynamicAllEvent.getUid();
        doItemDid = dynamicAllEvent.getDid();
        doItemPostion = dynamicAllEvent.getPosition();
        if (dynamicAllEvent.getType() == 0) {
            // The uid is compared as a string. A match means the post belongs to the current user,
            // who gets the pin and delete options.
            if (locUserInfo.getUser().getUid().equals(doItemUid + "")) {
                List<String> dialogs = new ArrayList<>();
                // The first entry shows the remaining pin count from the cached user. The count is
                // lowered in the RequsetTopCountEvent handler after a pin succeeds.
                dialogs.add("申请置顶" + "(剩余" + locUserInfo.getExt().getDynamic_top_num() + "次)");
                dialogs.add("删除");

                SheetDialog sheetDialog = new SheetDialog.Builder(getActivity())
                        .addNormalItem(dialogs, (paramDialog, paramInt) -> {
                            // Index 0 is the pin entry and any other index is delete. itemEvent
                            // becomes 6 or 7 so that only the matching reply handler acts.
                            if (paramInt == 0) {
                                // With no pins left, the user is sent to the pin web page instead
                                // of sending a request.
                                if (locUserInfo.getExt().getDynamic_top_num() <= 0) {
                                    H5Param.by(C.Api.getUserDynamicTopUrl(UserRepo.getInstance().get(getActivity()).getToken()))
                                            .title("申请置顶")
                                            .jump();
                                } else {
                                    itemEvent = 6;
                                    requsetTopCountLayout.requsetTopCount(doItemDid);
                                }
                            } else {
                                itemEvent = 7;
                                dynamicsDelLayout.delDynamicsD(doItemDid);
                            }
                        })
                        .build();
                sheetDialog.show();
            } else {
                // For another user's post, the row at the stored position is cast to DynamicsInfo.
                // The position must therefore point at a post, not the header.
                DynamicsInfo dynamicsInfo = (DynamicsInfo) adapter.getItem(doItemPostion);
                List<String> dialogs = new ArrayList<>();

                // Posts of type 2 offer only report. Other posts offer hide-this-user first and
                // report second.
                if (dynamicsInfo.getDynamics().getType() == 2) {
                    dialogs.add("举报");
                } else {
                    dialogs.add("不想看到TA的动态");
                    dialogs.add("举报");
                }

                SheetDialog.Builder sheetDialogBuilder =
                        new SheetDialog.Builder(getActivity())
                                .addNormalItem(dialogs, (paramDialog, paramInt) -> {
                                    // The type check repeats here because the sheet indices mean
                                    // different things for the two lists.
                                    if (dynamicsInfo.getDynamics().getType() == 2) {
                                        DynamicOperations.INSTANCE.dynamicReportOnly(doItemDid);
                                    } else {
                                        if (paramInt == 0) {
                                            // Hiding a user is gated in order: VIP, then real-name
                                            // certification, then the required-profile check. The
                                            // first failing check opens its page and no request is
                                            // sent. itemEvent stays 0, which the
                                            // DynamicsNotUserEvent handler depends on.
                                            if (!UserInfoUtil.isVip(locUserInfo)) {
                                                ARouter.getInstance().build("/user/vip_center_activity")
                                                        .withInt("openPage", 2)
                                                        .navigation();

                                            } else if (!UserInfoUtil.isRealCertification(locUserInfo)) {
                                                ARouter.getInstance().build("/user/id_number_auth_activity").navigation();

                                            } else if (!UserInfoUtil.isRequiredUser(getContext())) {
                                                ARouter.getInstance().build("/user/required_activity").navigation();

                                            } else {
                                                dynamicsNotUserLayout.doDynamicsNotUser(doItemUid);
                                            }
                                        } else {
                                            DynamicOperations.INSTANCE.dynamicReportOnly(doItemDid);
                                        }
                                    }
                                });
                sheetDialogBuilder.build().show();
            }
        } else if (dynamicAllEvent.getType() == 1) {
            //点赞点击
            if (!UserInfoUtil.isRealCertification(locUserInfo)) {
                // Praise is gated by certification and the required-profile check only. There is
                // no VIP check.
                ARouter.getInstance().build("/user/id_number_auth_activity").navigation();

            } else if (!UserInfoUtil.isRequiredUser(getContext())) {
                ARouter.getInstance().build("/user/required_activity").navigation();

            } else {
                Log.e("item点", "赞-点了发出请求");
                dynamicsPraiseLayout.doDynamicsPraise(doItemDid);
            }

        } else if (dynamicAllEvent.getType() == 2) {
            //踩点击
            Log.e("item点", "踩-点了发出请求");
            // Step has no gate. The reply is applied in onEventTrendsDynamicsStepThread.
            dynamicsStepLayout.doDynamicsStep(doItemDid);
        } else if (dynamicAllEvent.getType() == 3) {
            //回复点击
            TrendsCommentIntentBean trendsCommentIntentBean = new TrendsCommentIntentBean();
            // The comment list receives the post id and its author uid as JSON.
            trendsCommentIntentBean.setD_id(doItemDid);
            trendsCommentIntentBean.setUid(doItemUid);

            ARouter.getInstance().build("/trends/activity_comment_list")
                    .withString("extra_key_json", JsonParser.object2Json(trendsCommentIntentBean))
                    .navigation();
        } else if (dynamicAllEvent.getType() == 5) {
            //打开动态详情
            DynamicsInfo dynamicsInfo = (DynamicsInfo) adapter.getItem(doItemPostion);

            // Opens the detail page with a single-key JSON holding the post's d_id, read from the
            // row at the stored position.
            ARouter.getInstance().build("/trends/dynamic_detail_activity")
                    .withString("extra_key_json", AppJsonHelper.getSingleKeyJson("d_id", dynamicsInfo.getDynamics().getDId()))
                    .navigation();

        }
    }

    /**
     * Runs only when itemEvent is still 0, which means the last action was a hide started from
     * this screen. It reloads the first page so the hidden user's posts disappear.
     */
    @Subscribe
    public void onEventTrendsNotUserThread(DynamicsNotUserEvent dynamicsNotUserEvent) {
        if (itemEvent == 0) {
            ToastUtil2.showToast(getActivity(), "已屏蔽该用户动态");
            loadFirstPage();
        }
    }

    /**
     * Removes at most one row, the first post whose id matches the deleted one.
     */
    @Subscribe
    public void onResultDynamicDeleteEvent(ResultDynamicDeleteEvent resultDynamicDeleteEvent) {
        int index = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            DisplayItem item = adapter.getItem(i);
            if (item instanceof DynamicsInfo) {
                DynamicsInfo info = (DynamicsInfo) item;
                if (resultDynamicDeleteEvent.getDId() == info.getDynamics().getDId()) {
                    index = i;
                    break;
                }
            }
        }
        // A match is removed wherever it sits. With a topic, position 0 holds the header, which
        // never matches.
        if (index >= 0) {
            adapter.remove(index);
        }
    }

    /**
     * Reacts to a post added elsewhere.
     */
    @Subscribe
    public void onResultDynamicAddEvent(ResultDynamicAddEvent resultDynamicAddEvent) {
        int index = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            DisplayItem item = adapter.getItem(i);
            if (item instanceof DynamicsInfo) {
                index = i;
                break;
            }
        }
        // A new dynamic goes in front of the first existing dynamic, which is just after the
        // header. Nothing is inserted when the list has no dynamic.
        if (index >= 0) {
            adapter.add(index, resultDynamicAddEvent.getItem());
        }
    }

    /**
     * Removes every post by the blocked uid straight from the adapter's backing list, then
     * refreshes the whole list. Nothing is refreshed when no row matches.
     */
    @Subscribe
    public void onResultDynamicPingBiEvent(ResultDynamicPingBiEvent resultDynamicPingBiEvent) {
        List<DynamicsInfo> dynamicsInfos = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            DisplayItem item = adapter.getItem(i);
            if (item instanceof DynamicsInfo) {
                DynamicsInfo info = (DynamicsInfo) item;
                if (info.getUser().getUid() == resultDynamicPingBiEvent.getUid()) {
                    dynamicsInfos.add(info);
                }
            }
        }
        if (!CollectionUtil.isEmpty(dynamicsInfos)) {
            adapter.getItems().removeAll(dynamicsInfos);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mVisible = false;
    }

    /**
     * Applies a praise change made on another screen. It runs only while this fragment is not
     * resumed, because its own praise replies go through onEventTrendsDynamicsPraiseThread. It
     * copies the praised flag and count from the event.
     */
    @Subscribe
    public void onResultDynamicPraiseEvent(ResultDynamicPraiseEvent resultDynamicPraiseEvent) {
        if (mVisible) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            DisplayItem item = adapter.getItem(i);
            if (item instanceof DynamicsInfo) {
                DynamicsInfo info = (DynamicsInfo) item;
                if (resultDynamicPraiseEvent.getDId() == info.getDynamics().getDId()) {
                    info.setPraised(resultDynamicPraiseEvent.isPraised());
                    info.getDynamics().setPraiseNum(resultDynamicPraiseEvent.getCount());
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Copies the new comment list and count into the first matching post, then refreshes the list.
     */
    @Subscribe
    public void onDynamicsCommentFreshEvent(DynamicsCommentFreshEvent dynamicsCommentFreshEvent) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            DisplayItem item = adapter.getItem(i);
            if (item instanceof DynamicsInfo) {
                DynamicsInfo info = (DynamicsInfo) item;
                if (dynamicsCommentFreshEvent.getDid() == info.getDynamics().getDId()) {
                    info.setComments(dynamicsCommentFreshEvent.getCommentAlls());
                    info.getDynamics().setCommentNum(dynamicsCommentFreshEvent.getCommentNum());
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Reply to a praise started here (itemEvent 1). The local state is flipped and the count moved
     * by one, without reading values from the reply. Example: praised with 10 becomes not praised
     * with 9.
     */
    @Subscribe
    public void onEventTrendsDynamicsPraiseThread(DynamicsPraiseEvent dynamicsPraiseEvent) {
        Log.e("item点", "赞-点了发出请求-请求返回刷新数据");
        if (itemEvent == 1) {
            DynamicsInfo dynamicsInfo = (DynamicsInfo) adapter.getItem(doItemPostion);
            if (dynamicsInfo.isPraised()) {
                //点过赞  状态改变 减一
                dynamicsInfo.setPraised(!dynamicsInfo.isPraised());
                // Unpraising lowers the count by one.
                dynamicsInfo.getDynamics().setPraiseNum(dynamicsInfo.getDynamics().getPraiseNum() - 1);
            } else {
                //没点过赞  状态改变 加一
                dynamicsInfo.setPraised(!dynamicsInfo.isPraised());
                // Praising raises the count by one.
                dynamicsInfo.getDynamics().setPraiseNum(dynamicsInfo.getDynamics().getPraiseNum() + 1);
            }
            // The row is removed and re-inserted at the same position so the adapter rebinds it.
            adapter.remove(doItemPostion);
            adapter.add(doItemPostion, dynamicsInfo);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reply to a step started here (itemEvent 2). It mirrors the praise handler: the stepped flag
     * flips and the step count moves by one in the matching direction.
     */
    @Subscribe
    public void onEventTrendsDynamicsStepThread(DynamicsStepEvent dynamicsStepEvent) {
        Log.e("item点", "踩-点了发出请求-请求返回刷新数据");
        if (itemEvent == 2) {
            DynamicsInfo dynamicsInfo = (DynamicsInfo) adapter.getItem(doItemPostion);
            if (dynamicsInfo.isStepped()) {
                //踩过  状态改变 减一
                dynamicsInfo.setStepped(!dynamicsInfo.isStepped());
                // Un-stepping lowers the step count by one.
                dynamicsInfo.getDynamics().setStepNum(dynamicsInfo.getDynamics().getStepNum() - 1);
            } else {
                //没踩过  状态改变 加一
                dynamicsInfo.setStepped(!dynamicsInfo.isStepped());
                // Stepping raises the step count by one.
                dynamicsInfo.getDynamics().setStepNum(dynamicsInfo.getDynamics().getStepNum() + 1);
            }
            adapter.remove(doItemPostion);
            adapter.add(doItemPostion, dynamicsInfo);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes the row at the stored position, but only when the last action was a delete chosen
     * from the own-post sheet.
     */
    @Subscribe
    public void onEventTrendsDynamicsDelThread(DynamicsDelEvent trendsDelEvent) {
        if (itemEvent == 7) {
            adapter.remove(doItemPostion);
        }
    }

    /**
     * Opens the video screen with only the tapped row serialised as its item list, playback
     * starting at 0, and this fragment's topic id.
     */
    @Subscribe
    public void onEventMainThread(GoTrendsVideoEvent videoEvent) {
        TrendsVideoLastActivity.Params params = new TrendsVideoLastActivity.Params();
        params.setPosTime(0L);
        DynamicsInfo data = (DynamicsInfo) adapter.getItem(videoEvent.getPostion());

        List<DisplayItem> allVideoItems = new ArrayList<>();
        allVideoItems.add(adapter.getItem(videoEvent.getPostion()));

        params.setAllItemsJson(JsonParser.list2Json(allVideoItems));
        params.setD_id(data.getDynamics().getDId());
        params.setT_id(t_id);
        ARouter.getInstance()
                .build("/trends/activity_trends_video").
                withString("extra_key_json", JsonParser.object2Json(params))
                .navigation(getActivity());
    }

    /**
     * Handles the pin reply only when the pin was requested from this screen. On success the
     * cached remaining count drops by one and is saved, so the next sheet shows the new count.
     */
    @Subscribe
    public void onEventMainThread(RequsetTopCountEvent requsetTopCountEvent) {
        if (itemEvent == 6) {
            if (requsetTopCountEvent.isOk()) {
                //置顶成功
                locUserInfo.getExt().setDynamic_top_num(locUserInfo.getExt().getDynamic_top_num() - 1);
                // The lowered count is saved so other readers of the repository, and onResume
                // here, see it.
                UserRepo.getInstance().store(getActivity(), locUserInfo);
                ToastUtil2.showToast(getActivity(), "申请置顶成功");
            }
        }
    }


    /**
     * RxBus subscriptions opened in handleRxBus and released in onDestroyView and onDestroy.
     */
    Subscription subscribeDynamicDetailEx;               //本地更改单个动态显示
    Subscription subscribeTrendsVideoBlack;
    Subscription subscribeDynamicsBuyTrue;
    Subscription subscribeUserOwner;
    Subscription subscribeDynamicAddFriend;
    Subscription subscribeCheckChatHomeEvent;
    Subscription subscribeDynamicsTopicEvent;

    /**
     * Opens the RxBus subscriptions. Handlers that edit rows walk a copy of the adapter list,
     * because they remove and insert rows while looping.
     */
    private void handleRxBus() {
        // Replaces every row whose post id matches with the updated post. An image-video value of
        // 13 is rewritten to 2 before the post is stored.
        subscribeDynamicDetailEx = RxBus.getInstance().toObservable(DynamicDetailExEvent.class).subscribe(dynamicDetailExEvent -> {
            DynamicsInfo info = dynamicDetailExEvent.getDynamicsInfo();
            if (info != null) {
                if (info.getDynamics().getImageVideo() == 13) {
                    info.getDynamics().setImageVideo(2);
                }
                List<DisplayItem> datas = new ArrayList<>();
                datas.addAll(adapter.getItems());
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i) instanceof DynamicsInfo) {
                        DynamicsInfo item = (DynamicsInfo) datas.get(i);
                        if (info.getDynamics().getDId() == item.getDynamics().getDId()) {
                            adapter.remove(adapter.getItem(i));
                            adapter.add(i, info);
                        }
                    }
                }
            }
        });

        // For a matching post, a cancel event removes the row. Otherwise the row is replaced with
        // the event's post, with the same 13-to-2 rewrite.
        subscribeTrendsVideoBlack = RxBus.getInstance().toObservable(TrendsVideoBlackEvent.class).subscribe(trendsVideoBlackEvent -> {
            DynamicsInfo info = trendsVideoBlackEvent.getDynamicsInfo();
            if (info != null) {
                if (info.getDynamics().getImageVideo() == 13) {
                    info.getDynamics().setImageVideo(2);
                }
                List<DisplayItem> datas = new ArrayList<>();
                datas.addAll(adapter.getItems());
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i) instanceof DynamicsInfo) {
                        DynamicsInfo item = (DynamicsInfo) datas.get(i);
                        if (info.getDynamics().getDId() == item.getDynamics().getDId()) {
                            if (trendsVideoBlackEvent.isCancel()) {
                                adapter.remove(i);
                            } else {
                                adapter.remove(i);
                                adapter.add(i, info);
                            }
                        }
                    }
                }
            }
        });

        // A successful coin payment triggers a user info fetch. Its result arrives as a
        // UserOwnerEvent. A failure shows the error message.
        subscribeDynamicsBuyTrue = RxBus.getInstance().toObservable(UCoinPayTask.UCoinPayEvent.class).subscribe(montage -> {
            if (montage.isSuccess()) {
                userOwnerLayout.getUserInfo();//获取用户的信息
            } else {
                ToastUtil2.showToast(getActivity(), montage.getErrorBean().getMsg());
            }
        });

        // Saves the fetched user to the repository. locUserInfo picks it up on the next onResume.
        subscribeUserOwner = RxBus.getInstance().toObservable(UserOwnerEvent.class).subscribe(userInfo -> {
            UserInfo info = userInfo.getUserInfo();
            UserRepo.getInstance().store(getActivity(), info);
        });

        // Marks each post by the newly added friend with is_friend "1", then re-inserts the row so
        // it redraws.
        subscribeDynamicAddFriend = RxBus.getInstance().toObservable(OpenAddFriendEvent.class).subscribe(openAddFriendEvent -> {
            List<DisplayItem> datas = new ArrayList<>();
            datas.addAll(adapter.getItems());
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i) instanceof DynamicsInfo) {
                    DynamicsInfo item = (DynamicsInfo) datas.get(i);
                    if (item.getUser() != null && openAddFriendEvent.uid.equals(item.getUser().getUid())) {
                        item.getUser().getExt().setIs_friend("1");
                        adapter.remove(adapter.getItem(i));
                        adapter.add(i, item);

                    }
                }
            }
        });

        // Opens a one-to-one chat with the uid from the event, using NimUIKit.
        subscribeCheckChatHomeEvent = RxBus.getInstance().toObservable(ChatGoTrendEvent.class).subscribe(chatGoTrendEvent -> NimUIKit.startP2PSession(getActivity(), chatGoTrendEvent.getTo_uid()));

        // Replaces the topic and its publish count. If the list already has rows, the header at 0
        // is swapped for the new topic. With an empty list only the field changes, and the next
        // first page adds it as the header.
        subscribeDynamicsTopicEvent = RxBus.getInstance().toObservable(DynamicsTopicEvent.class).subscribe(dynamicsTopicEvent -> {
            topic = dynamicsTopicEvent.getDynamicsTopics().getTopic();
            topic.setCreate_number(dynamicsTopicEvent.getDynamicsTopics().getCreate_number());//发布数
            if (adapter == null || adapter.getItemCount() <= 0) {
                return;
            }
            if (adapter.getItem(0) instanceof UserDynamicsType) {
                adapter.remove(0);
            }
            adapter.add(0, topic);
        });
    }

    /**
     * Marks the fragment visible and reloads the cached user, so changes saved elsewhere show up
     * in the sheets and gates.
     */
    @Override
    public void onResume() {
        super.onResume();
        mVisible = true;
        locUserInfo = UserRepo.getInstance().get(getContext());
    }

    /**
     * Releases the RxBus subscriptions with the view. EventBus stays registered until onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unsubscribe(subscribeDynamicsTopicEvent);
        unsubscribe(subscribeDynamicDetailEx);
        unsubscribe(subscribeTrendsVideoBlack);
        unsubscribe(subscribeDynamicsBuyTrue);
        unsubscribe(subscribeUserOwner);
        unsubscribe(subscribeCheckChatHomeEvent);
        unsubscribe(subscribeDynamicAddFriend);
    }

    /**
     * Disposes the transition, unregisters EventBus, tears down every helper layout and releases
     * the RxBus subscriptions again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSharedTransition != null) {
            mSharedTransition.dispose();
        }

        EventBus.getDefault().unregister(this);
        if (dynamicsNotUserLayout != null) {
            dynamicsNotUserLayout.onDestroy();
        }

        if (dynamicsPraiseLayout != null) {
            dynamicsPraiseLayout.onDestroy();
        }
        if (dynamicsStepLayout != null) {
            dynamicsStepLayout.onDestroy();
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

        if (dynamicsTopicLayout != null) {
            dynamicsTopicLayout.onDestroy();
        }
        unsubscribe(subscribeDynamicsTopicEvent);
        unsubscribe(subscribeDynamicDetailEx);
        unsubscribe(subscribeTrendsVideoBlack);
        unsubscribe(subscribeDynamicsBuyTrue);
        unsubscribe(subscribeUserOwner);
        unsubscribe(subscribeCheckChatHomeEvent);
        unsubscribe(subscribeDynamicAddFriend);
    }

    /**
     * Used for the shared image transition. It finds the row for the post id in the
     * "extra_key_ext" JSON and returns that row's view pager. It returns null when the JSON is
     * empty, no row matches, the row has no laid-out holder, or the view is missing or not a
     * ViewPager.
     */
    public ViewPager getViewPager(Bundle ext) {
        String dynamicJson = ext.getString("extra_key_ext", "");

        if (TextUtils.isEmpty(dynamicJson)) {
            return null;
        }

        DynamicSharedElementExt dynamicSharedElementExt = JsonParser.parserObject(dynamicJson, DynamicSharedElementExt.class);
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            DisplayItem item = mAdapter.getItem(i);
            if (DynamicOperations.INSTANCE.isTargetDynamicItem(item, dynamicSharedElementExt.getDynamicId())) {
                // The holder is null when the row is not laid out, for example when it is scrolled
                // off screen.
                RecyclerView.ViewHolder viewHolder = mPrv.getRefreshableView().findViewHolderForAdapterPosition(i);
                if (viewHolder == null) {
                    return null;
                }

                View viewPager = viewHolder.itemView.findViewById(R.id.view_pager);
                if (viewPager == null) {
                    return null;
                }

                if (viewPager instanceof ViewPager) {
                    return (ViewPager) viewPager;
                }

                return null;
            }
        }

        return null;
    }
}
