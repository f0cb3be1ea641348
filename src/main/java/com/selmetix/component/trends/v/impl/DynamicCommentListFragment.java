/*
 * Shows the paged comment list for one post, picked by the DID argument, in a dialog-style layout
 * with a comment-count label, a bottom input bar and tap-to-close areas. The base page fragment
 * drives loading through buildRequest and showPage. The count label is filled from a
 * DynamicsDetailHeadEvent received on RxBus after getHeadDetail asks DynamicsDetailHeadLayout for
 * the post. New comments, reply taps and long-presses arrive as EventBus events, registered in
 * onResume and unregistered in onStop. After a comment is added or deleted, sendCommentFreshEvent
 * posts the count and a snapshot of the loaded comments. Comments and replies are written in
 * EtActivity, opened through ARouter with JSON-encoded parameters.
 */
package com.selmetix.component.trends.v.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.utils.ObjectUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.selmetix.app_dialog.SheetDialog;
import com.selmetix.base.BaseApplication;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.bean.CommentAll;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.PhoneDetailCommentBean;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.event.UserOwnerEvent;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.repo.OneTagRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.utils.CompleteUtils;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.activity.EtActivity;
import com.selmetix.component.trends.adapter.DynamicCommentAdapter;
import com.selmetix.component.trends.di.DaggerDynamicCommentListComponent;
import com.selmetix.component.trends.di.DynamicCommentListComponent;
import com.selmetix.component.trends.event.ChatGoTrendEvent;
import com.selmetix.component.trends.event.DynamicDetailEvent;
import com.selmetix.component.trends.event.DynamicLongClickEvent;
import com.selmetix.component.trends.event.DynamicsCommentEvent;
import com.selmetix.component.trends.event.DynamicsCommentFreshEvent;
import com.selmetix.component.trends.event.DynamicsDetailHeadEvent;
import com.selmetix.component.trends.layout.DynamicsCommentLayout;
import com.selmetix.component.trends.layout.DynamicsDetailHeadLayout;
import com.selmetix.component.trends.request.DynamicCommentRequest;
import com.selmetix.component.trends.request.DynamicsDetailHeadRequest;
import com.selmetix.component.trends.response.DynamicCommentResponse;
import com.selmetix.component.trends.response.DynamicsCommentDelResponse;
import com.selmetix.component.trends.utils.DynamicOperations;
import com.selmetix.component.trends.utils.DynamicUtil;
import com.selmetix.component.trends.v.DynamicCommentView;
import com.selmetix.component.trends.v.impl.presenter.DynamicCommentListPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

/**
 * The type arguments bind the base page fragment to this view, its presenter, its Dagger component
 * and the DynamicCommentResponse that showPage receives.
 */
public class DynamicCommentListFragment extends BasePageFragment<DynamicCommentView, DynamicCommentListPresenter, DynamicCommentListComponent, DynamicCommentResponse>implements
        DynamicCommentView {
    /**
     * Filled by DynamicCommentListFragment_MembersInjector when inject() runs on the component.
     */
    @Inject
    DynamicCommentListPresenter presenter;
    DynamicCommentAdapter adapter;
    /**
     * Both are read from the arguments in buildRequest. CId is the parent comment id passed to the
     * editor; the bottom bar passes -1 instead, which starts a new top-level comment.
     */
    private int DId, CId = -1;
    //评论数
    private int commentsNum;
    //我的信息
    private UserInfo locUserInfo;
    private OneTagRepo.TagInfo tagInfo;

    /**
     * The detail-head subscription is cancelled only in onDestroy. The other two are cancelled in
     * onPause and created again by handleRxBus on each onResume.
     */
    Subscription subscribeDynamicsDetailHead, subscribeUserOwner, subscribeCheckChatHomeEvent;
    //主页用户_Uid  判断是否为愿住页面
    private int publicUid;

    /**
     * Kept across pages. buildRequest only updates the first-page flag and the post id on this
     * same object.
     */
    DynamicCommentRequest request = new DynamicCommentRequest();

    private ImageButton mCloseButton;
    private ConstraintLayout cl_all;

    private TextView tv_button_talk;
    private TextView tv_comment_count;

    DynamicsCommentLayout dynamicsCommentLayout;

    DynamicsDetailHeadLayout dynamicsDetailHeadLayout;
    /**
     * Adapter position of the comment last tapped or long-pressed. The delete callback removes the
     * item at the position captured when its menu was built.
     */
    private int doPostion = 0;

    /**
     * Set when a comment arrives while the list is empty. The refresh event then waits until
     * showPage has the reloaded first page, instead of firing on an empty adapter.
     */
    private boolean isOnEventDynamicsCommentThread = false;

    @Override
    protected DynamicCommentListComponent createComponent() {
        return DaggerDynamicCommentListComponent.builder().appComponent(BaseApplication.getInstance().getAppComponent()).build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_trends_comment_dialog;
    }

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        // The adapter gets the same UID argument as publicUid, with 0 when it is absent.
        adapter = new DynamicCommentAdapter(getActivity(), getArguments().getInt("UID", 0));
        return adapter;
    }

    /**
     * The base class calls this for the first page and for each later page. Each call reads DID,
     * CID and UID from the arguments again, so these fields are set whenever a request is built.
     */
    @Override
    protected BaseRequest buildRequest(boolean firstPage) {
        DId = getArguments().getInt("DID", 0);
        CId = getArguments().getInt("CID", -1);
        publicUid = getArguments().getInt("UID", 0);

        dynamicsCommentLayout = new DynamicsCommentLayout(getActivity());

        request.setFirstPage(firstPage);
        request.setD_id(DId);

        return request;
    }


    /**
     * Bundles the arguments read elsewhere. When open is true, onViewCreated opens the editor at
     * once with CId and hit as the hint. When commentBean is non-null, showPage pins it at the top
     * of each first page.
     */
    public static Fragment getInstance(int DId, int uid, boolean open, int CId, String hit, PhoneDetailCommentBean commentBean) {
        Fragment fragment = new DynamicCommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("DID", DId);
        bundle.putInt("CID", CId);
        bundle.putInt("UID", uid);
        bundle.putBoolean("EDIT", open);
        bundle.putString("HIT", hit);
        if (commentBean != null) {
            bundle.putSerializable("BEAN", commentBean);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The keyboard is hidden so the list is not covered when the sheet appears.
        KeyboardHelper.hideKeyBoard(getActivity());
        mLayoutManager.setEmptyImage(R.drawable.base_icon_empty_2);
        mLayoutManager.setEmptyText("快来抢沙发");

        dynamicsDetailHeadLayout = new DynamicsDetailHeadLayout(getActivity());
        // Only asks for the post header for DId. The count label is filled later by the
        // DynamicsDetailHeadEvent subscription in handleRxBus, not by this call.
        getHeadDetail();
        locUserInfo = UserRepo.getInstance().get(getActivity());
        tagInfo = OneTagRepo.getInstance().get(getActivity());
        tv_button_talk = view.findViewById(R.id.tv_button_talk);
        cl_all = view.findViewById(R.id.cl_all);
        tv_comment_count = view.findViewById(R.id.tv_comment_count);
        mCloseButton = view.findViewById(R.id.mCloseButton);
        //底部输入框监听
        tv_button_talk.setOnClickListener(v -> {
            // Users who fail CompleteUtils.check are sent to the profile-completion route with
            // type 1 instead of the editor.
            if (CompleteUtils.check(getActivity())) {
                EtActivity.Params params = new EtActivity.Params();
                // A cid of -1 makes the editor post a new top-level comment rather than a reply.
                params.setCid(-1);
                params.setDid(DId);
                ARouter.getInstance().build("/trends/activity_et").withString("extra_key_json", JsonParser.object2Json(params)).navigation();
            } else {
                ARouter.getInstance().build("/base/complete_and_auth").withInt("type", 1).navigation();
            }
        });
        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button and the outer container both finish the host activity, so
                // tapping outside the sheet dismisses it too.
                getActivity().finish();
            }
        });
        cl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Opens the editor straight away when the caller asked for it. It uses the CID and HIT
        // arguments, so it can start as a reply with a hint.
        if (getArguments().getBoolean("EDIT", false)) {
            EtActivity.Params params = new EtActivity.Params();
            params.setCid(CId);
            params.setDid(DId);
            params.setHitValue(getArguments().getString("HIT", ""));
            ARouter.getInstance().build("/trends/activity_et").withString("extra_key_json", JsonParser.object2Json(params)).navigation();
            // Passing 0 for both animations removes the activity transition.
            getActivity().overridePendingTransition(0, 0);
        }
    }

    private void getHeadDetail() {
        //header
        DynamicsDetailHeadRequest req = new DynamicsDetailHeadRequest();
        req.setD_id(DId);
        dynamicsDetailHeadLayout.getDynamics(req);
    }

    /**
     * Runs on every onResume. Only the detail-head subscription is cancelled here before being
     * replaced; the other two were already cancelled in onPause.
     */
    private void handleRxBus() {
        //动态详情
        if (subscribeDynamicsDetailHead != null) {
            unsubscribe(subscribeDynamicsDetailHead);
        }
        subscribeDynamicsDetailHead = RxBus.getInstance().toObservable(DynamicsDetailHeadEvent.class)
                .subscribe(dynamicsDetailHeadEvent -> {
                    DynamicsInfo detailHeadInfo = dynamicsDetailHeadEvent.getItems();
                    // This overwrites commentsNum with the server's count, discarding any local
                    // plus-one or minus-one changes made earlier.
                    commentsNum = detailHeadInfo.getDynamics().getCommentNum();
                    tv_comment_count.setText(DynamicUtil.Companion.formatCount(detailHeadInfo.getDynamics().getCommentNum(), "0") + "条评论");
                });
        //创建观者模式，订阅监听
        subscribeUserOwner = RxBus.getInstance().toObservable(UserOwnerEvent.class).subscribe(userInfoEvent -> {
            UserInfo params = userInfoEvent.getUserInfo();
            // Only the repository is updated here. locUserInfo picks up the new value on the next
            // onResume.
            UserRepo.getInstance().store(getActivity(), params);
        });
        subscribeCheckChatHomeEvent = RxBus.getInstance().toObservable(ChatGoTrendEvent.class)
                .subscribe(event -> NimUIKit.startP2PSession(getActivity(), event.getTo_uid()));

    }


    //评论成功的回调
    @Subscribe
    public void onEventDynamicsCommentThread(DynamicsCommentEvent event) {

        ToastUtil2.showToast(getActivity(), "评论成功");
        commentsNum = commentsNum + 1;
        tv_comment_count.setText(DynamicUtil.Companion.formatCount(commentsNum, "0") + "条评论");
        if (adapter.getItems().size() == 0) {
            isOnEventDynamicsCommentThread = true;
            loadFirstPage();
        } else {
            adapter.add(event.getCommentInfo());
            sendCommentFreshEvent();
        }

    }


    @Override
    public void showPage(DynamicCommentResponse response) {
        // The base class fills the adapter first, so index 0 below goes in front of the server's
        // first page.
        super.showPage(response);
        if (response.isFirstPage()) {
            if (getArguments().getSerializable("BEAN") != null) {
                // The comment passed in BEAN is put at the top of each first-page load, including
                // reloads. showContent replaces the empty state, which would otherwise still show
                // when the server page is empty.
                adapter.add(0, (PhoneDetailCommentBean) getArguments().getSerializable("BEAN"));
                mLayoutManager.showContent();
            }
            if (isOnEventDynamicsCommentThread) {
                sendCommentFreshEvent();
                isOnEventDynamicsCommentThread = false;
            }
        }

    }

    @Subscribe
    public void onEventDynamicDetailThread(DynamicDetailEvent event) {
        // The position is stored before the user check, so it changes even when no editor is
        // opened.
        doPostion = event.getPostion();
        CommentAll commentAll = event.getCommentAll();
        // Comments without a user object are ignored. Otherwise the editor opens as a reply to
        // that comment, with a hint of the reply prefix plus the author's name.
        if (commentAll.getUser() != null) {
            CId = commentAll.getComment().getId();
            EtActivity.Params params = new EtActivity.Params();
            params.setCid(CId);
            params.setDid(DId);
            params.setHitValue("回复 " + commentAll.getUser().getName());
            ARouter.getInstance().build("/trends/activity_et").withString("extra_key_json", JsonParser.object2Json(params)).navigation();
        }
    }

    @Subscribe
    public void onEventDynamicLongClickThread(DynamicLongClickEvent event) {
        doPostion = event.getPostion();
        CommentAll commentAll = event.getCommentAll();
        boolean isSelf = false, isSelfPage = false;
        // The stored uid is a String. Integer.valueOf below throws NumberFormatException if it is
        // not numeric.
        String uid = locUserInfo.getUser().getUid();
        // isSelf means the comment's author is the signed-in user. isSelfPage means publicUid
        // equals the signed-in user's uid.
        isSelf = commentAll.getUser() != null && commentAll.getUser().getUid() == Integer.valueOf(uid);
        isSelfPage = publicUid == Integer.valueOf(uid);
        if (isSelf) {
            CId = -1;
        }
        // Menu items: reply always; report only on others' comments; delete on own comments or on
        // any comment when isSelfPage; copy id always. For example, another user's comment on your
        // own page shows reply, report, delete and copy id.
        SheetDialog.Builder builder = new SheetDialog.Builder(getActivity()).addNormalItem("回复", (msg, position) -> {
            if (commentAll.getUser() != null) {
                CId = commentAll.getComment().getId();
                EtActivity.Params params = new EtActivity.Params();
                params.setCid(CId);
                params.setDid(DId);
                params.setHitValue("回复 " + commentAll.getUser().getName());
                ARouter.getInstance().build("/trends/activity_et").withString("extra_key_json", JsonParser.object2Json(params)).navigation();
            }
        });
        if (!isSelf) {
            builder.addNormalItem("举报", (msg, position) -> DynamicOperations.INSTANCE.replyReport(DId, commentAll.getComment().getId()));
        }
        if (isSelf || isSelfPage) {
            CId = -1;
            // The position is copied into a final local when the menu is built. A later tap or
            // long-press changes doPostion but not which item this delete removes.
            final int delPostion = doPostion;
            builder.addRedItem("删除", (msg, position) -> DynamicOperations.INSTANCE.deleteReply(commentAll.getComment().getId(), new BaseLayout.SimpleOnLoadListener<DynamicsCommentDelResponse>() {
                @Override
                public void onSuccess(DynamicsCommentDelResponse response) {
                    // The item is looked up by the stored position when the server confirms the
                    // delete. If the list has shifted since then, a different item is at that
                    // position.
                    adapter.remove(adapter.getItem(delPostion));
                    commentsNum--;
                    tv_comment_count.setText(DynamicUtil.Companion.formatCount(commentsNum, "0") + "条评论");
                    ToastUtil2.showToast(getActivity(), "删除成功");
                    sendCommentFreshEvent();
                }
            }));
        }
        builder.addNormalItem("复制评论ID", (msg, position) -> ObjectUtil.copy(commentAll.getComment().getId() + ""));
        builder.build().show();
    }


    /**
     * Builds the payload from the loaded adapter items. With commentsNum 7 and 3 items loaded, it
     * sends those 3. With commentsNum 7 and 9 items, it sends the first 5. With commentsNum 3, it
     * sends every loaded item. With 0 or less, it sends null.
     */
    private void sendCommentFreshEvent() {
        List<CommentAll> items = new ArrayList<>();
        items.clear();
        for (int i = 0; i < adapter.getItems().size(); i++) {
            // Each adapter item is cast to CommentAll, so every entry in the adapter must be of
            // that type.
            items.add((CommentAll) adapter.getItems().get(i));
        }
        List<CommentAll> firstFive = new ArrayList<>();
        if (commentsNum > 4) {
            firstFive.addAll(items.subList(0, Math.min(5, items.size())));
        }
        EventBus.getDefault().post(new DynamicsCommentFreshEvent(commentsNum > 0 ? commentsNum > 4 ? firstFive : items : null, commentsNum, DId));
    }


    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Top, left and right offsets are 0 dp and the bottom offset is left as the base class set
        // it, so items sit with no gaps.
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DisplayUtil.dip2px(getActivity(), 0f);
                outRect.left = DisplayUtil.dip2px(getActivity(), 0f);
                outRect.right = DisplayUtil.dip2px(getActivity(), 0f);
            }
        };
    }


    @Override
    public void onResume() {
        super.onResume();
        // The check avoids registering twice, which EventBus rejects with an exception, when
        // onResume runs again without an onStop in between.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The user and tag info are read again, so changes stored while the fragment was paused,
        // such as through the UserOwnerEvent subscription, are seen.
        locUserInfo = UserRepo.getInstance().get(getContext());
        tagInfo = OneTagRepo.getInstance().get(getActivity());
        handleRxBus();
    }

    @Override
    public void onStop() {
        // After onStop, comment, reply and long-press events are no longer delivered to this
        // fragment until the next onResume.
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        unsubscribe(subscribeUserOwner);
        unsubscribe(subscribeCheckChatHomeEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribe(subscribeDynamicsDetailHead);
        if (dynamicsCommentLayout != null) {
            // The layout created in buildRequest is released here; the null check covers a
            // fragment that never built a request.
            dynamicsCommentLayout.onDestory();
        }
    }
}
