/*
 * Shows the posts of one topic in a pull-to-refresh list under a topic header, ten per page,
 * loaded through LovePresenter. Item actions arrive as EventBus events. Each handler stores its
 * event in a field, sets the isPraise action code and calls checkPermision. When that check
 * passes, checkPermisionSuccess reads the code and calls the presenter or opens a dialog. The
 * presenter then answers through the LoveView callbacks, which edit loveUserInfos (the list given
 * to the adapter) in place and refresh the adapter. Events are handled only between onResume and
 * onStop, and the popup menus share one PopupWindow field.
 */
package com.mt.marryyou.module.main.view.impl;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.dialog.WheelViewDialog;
import com.mt.marryyou.common.event.WheelViewEvent;
import com.mt.marryyou.common.request.PermissionRequest;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.love.activity.NewDynamicDetailActivity;
import com.mt.marryyou.module.love.activity.PublicDynamicActivity;
import com.mt.marryyou.module.love.adapter.DynamicAdapter;
import com.mt.marryyou.module.love.bean.CommentInfo;
import com.mt.marryyou.module.love.bean.DeleteCommentEvent;
import com.mt.marryyou.module.love.bean.LookDetailEvent;
import com.mt.marryyou.module.love.bean.LoveMoreEvent;
import com.mt.marryyou.module.love.bean.LoveUserBasic;
import com.mt.marryyou.module.love.bean.LoveUserInfo;
import com.mt.marryyou.module.love.bean.PraiseDynamicEvent;
import com.mt.marryyou.module.love.bean.SendMessageEvent;
import com.mt.marryyou.module.love.bean.TextTopic;
import com.mt.marryyou.module.love.bean.Topic;
import com.mt.marryyou.module.love.custom.LoveInputMsgDialog;
import com.mt.marryyou.module.love.event.CaiDynamicEvent;
import com.mt.marryyou.module.love.presenter.LovePresenter;
import com.mt.marryyou.module.love.request.DeleteCommentRequest;
import com.mt.marryyou.module.love.request.DeleteDynamicRequest;
import com.mt.marryyou.module.love.request.DynamicPraiseRequest;
import com.mt.marryyou.module.love.request.JoinIntrestRequest;
import com.mt.marryyou.module.love.request.PowerViewRequest;
import com.mt.marryyou.module.love.request.ReportDynamicRequest;
import com.mt.marryyou.module.love.request.SendMessageRequest;
import com.mt.marryyou.module.love.request.TopicDynamicRequest;
import com.mt.marryyou.module.love.response.CommentPraiseResponse;
import com.mt.marryyou.module.love.response.DeleteCommentResponse;
import com.mt.marryyou.module.love.response.DeleteDynamicResponse;
import com.mt.marryyou.module.love.response.GetDynamicNumberResponse;
import com.mt.marryyou.module.love.response.JoinIntrestResponse;
import com.mt.marryyou.module.love.response.LoveDynamicResponse;
import com.mt.marryyou.module.love.response.PowerViewResponse;
import com.mt.marryyou.module.love.response.ReportResponse;
import com.mt.marryyou.module.love.response.SendMessageResponse;
import com.mt.marryyou.module.love.view.LoveView;
import com.mt.marryyou.module.mine.view.impl.VipServiceActivity;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.TextUtil;
import com.mt.marryyou.widget.TopicHeaderView;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TopicDynamicListFragment extends BasePermissionFragment<LoveView, LovePresenter> implements LoveView {

    /**
     * Sent as the count of every list request; pages are numbered from 1.
     */
    protected static final int PAGE_SIZE = 10;

    /**
     * Set by the pull-down and load-more paths; the first load leaves both false, so it behaves
     * like a refresh.
     */
    protected boolean pullToRefresh;
    protected boolean isLoadMore;

    /**
     * Action code that checkPermisionSuccess reads: 0 praise, 1 comment, 2 more menu, 3 open
     * detail, 4 cai. It always pairs with the event field that the same handler stored.
     */
    protected int isPraise = 0;
    /**
     * Set to 1 on pull-down, raised by loadMore and lowered again by showErrorView when a
     * load-more fails; loadDataSuccess treats page 1 as a fresh list.
     */
    protected int page = 1;

    protected PraiseDynamicEvent praiseDynamicEvent;
    private CaiDynamicEvent caiDynamicEvent;
    protected SendMessageEvent sendMessageEvent;
    protected LoveMoreEvent loveMoreEvent;
    protected LookDetailEvent lookDetailEvent;
    protected DeleteCommentEvent deleteCommentEvent;
    protected LoveInputMsgDialog mInputMsgDialog;

    @BindView(R.id.love_list)
    PullToRefreshListView contentView;
    @BindView(R.id.layout_loading)
    LoadingLayout layout_loading;

    protected DynamicAdapter adapter;

    /**
     * Success callbacks find entries here by d_id or uid and change them in place, then call
     * notifyDataSetChanged.
     */
    protected ArrayList<LoveUserInfo> loveUserInfos = new ArrayList<>();
    /**
     * Created on first use only, so its arguments are fixed by the first showWheelViewDialog call.
     */
    WheelViewDialog wheelViewDialog;

    private TopicHeaderView mTopicHeaderView;

    /**
     * A Serializable Topic must be stored under this key; mTopic is used without a null check when
     * requests are built and when participate is tapped.
     */
    public static final String ARG_KEY_TOPIC = "arg_key_topic";
    private Topic mTopic;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_topic_dynamic_list;
    }

    @Override
    public LovePresenter createPresenter() {
        return new LovePresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Read before anything else so mTopic is ready for the first loadData call at the end of
        // this method.
        mTopic = (Topic) getArguments().getSerializable(ARG_KEY_TOPIC);
        super.onViewCreated(view, savedInstanceState);
        // Stays visible until loadDataSuccess calls showContent; showErrorView does not leave this
        // state.
        layout_loading.showLoading();
        adapter = new DynamicAdapter(getActivity(), loveUserInfos, false);
        mTopicHeaderView = new TopicHeaderView(getContext());
        // The header is added before setAdapter, which older ListView versions require.
        contentView.getRefreshableView().addHeaderView(mTopicHeaderView);

        contentView.setAdapter(adapter);
        // The pull, refreshing and release states all show the same label.
        contentView.getLoadingLayoutProxy().setPullLabel(getString(R.string.marry_right_person));
        contentView.getLoadingLayoutProxy().setRefreshingLabel(getString(R.string.marry_right_person));
        contentView.getLoadingLayoutProxy().setReleaseLabel(getString(R.string.marry_right_person));
        contentView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Going back to page 1 with isLoadMore false makes loadDataSuccess clear the
                // adapter and reset the header topic.
                pullToRefresh = true;
                isLoadMore = false;
                page = 1;
                loadData(pullToRefresh);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadMore();
            }
        });
        // First load: page is 1 and isLoadMore is false.
        loadData(true);
    }

    @OnClick({R.id.tv_participate})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_participate:
                // Copies the current topic into a TextTopic for the publish screen; the topic id
                // is a string here, and Integer.parseInt throws if it is not numeric.
                TextTopic textTopic = new TextTopic();
                textTopic.setT_id(Integer.parseInt(mTopic.getT_id()));
                textTopic.setTitle(mTopic.getTitle());
                textTopic.setTopic_type(mTopic.getTopic_type());
                PublicDynamicActivity.start(getActivity(), textTopic);
                break;
        }
    }

    /**
     * The page is raised before the request is sent. If the request fails, showErrorView lowers it
     * again, for example 2 -> 3 -> 2, so the next pull-up asks for page 3 again.
     */
    protected void loadMore() {
        page++;
        pullToRefresh = false;
        isLoadMore = true;
        loadData(pullToRefresh);
    }

    /**
     * Praise path: code 0 and the event are stored, then the "general" permission check runs;
     * checkPermisionSuccess sends the praise request when the check passes.
     */
    public void onEventMainThread(PraiseDynamicEvent event) {
        showWaitingDialog();
        isPraise = 0;
        praiseDynamicEvent = event;
        checkPermision("general", false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times; the check keeps the fragment from being registered twice,
        // which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here means events posted while the fragment is stopped are never handled
        // by it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The request takes its page from the field, and the isLoadMore field tells the presenter
        // whether the result is a follow-up page.
        presenter.loadTopicDynamicList(buildTopicRequest(), isLoadMore);

    }

    @Override
    public void showLoading() {

    }

    /**
     * A logged-in user sends their own token and gender. A visitor sends the fixed visitor token
     * and the gender stored under visitor_gender, or "0" when nothing is stored. Both send the
     * page size and the current page, and every request carries the topic id.
     */
    protected TopicDynamicRequest buildTopicRequest() {
        TopicDynamicRequest topicDynamicRequest = new TopicDynamicRequest();
        if (MYApplication.getInstance().getLoginUser() != null) {
            topicDynamicRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
            topicDynamicRequest.setGender(MYApplication.getInstance().getLoginUser().getGender());
            topicDynamicRequest.setCount(PAGE_SIZE);
            topicDynamicRequest.setPage(page);
        } else {
            topicDynamicRequest.setToken("i-am-visitor");
            String gender = readPreference("visitor_gender");
            if (TextUtils.isEmpty(gender)) {
                gender = "0";
            }
            // Integer.parseInt throws if the stored preference is not numeric.
            topicDynamicRequest.setGender(Integer.parseInt(gender));
            topicDynamicRequest.setCount(PAGE_SIZE);
            topicDynamicRequest.setPage(page);
        }
        topicDynamicRequest.setT_id(mTopic.getT_id());
        return topicDynamicRequest;
    }

    @Override
    public void loadDataSuccess(LoveDynamicResponse response, boolean isLoadMore) {
        layout_loading.showContent();
        dismissWaitingDialog();
        // A member_fees_status of 1 switches the adapter into pay mode; any other value switches
        // it off.
        if (response.getLoveDynamicInfo().getMember_fees_status() == 1) {
            adapter.setPay(true);
        } else {
            adapter.setPay(false);
        }
        // Page 1 replaces the list and reloads the header topic; later pages only append.
        if (page == 1) {
            adapter.clear();
            mTopicHeaderView.setTopic(response.getLoveDynamicInfo().getTopic());
        }
        // A null or empty user list adds nothing. For a visitor it also opens the register dialog.
        if (response.getLoveDynamicInfo().getUser() != null && response.getLoveDynamicInfo().getUser().size() > 0) {
            adapter.addAll(response.getLoveDynamicInfo().getUser());
        } else {
            if (MYApplication.getInstance().getLoginUser() == null) {
                showRegisterDialog();
            }

        }
        adapter.notifyDataSetChanged();
        // Ends the refresh spinner in both the append case and the empty case.
        contentView.onRefreshComplete();

    }

    @Override
    public void showErrorView() {
        // The page is rolled back only when a pull-up load was running beyond page 1. Example:
        // loading page 3 fails, page drops to 2, and the next pull-up asks for page 3 again.
        if (isLoadMore && contentView.isRefreshing() && page > 1) {
            page--;
        }
        contentView.onRefreshComplete();
    }

    @Override
    public void sendMessageSuccess(SendMessageResponse response) {
        // Appends the returned comment to every post whose d_id matches the comment's d_id.
        for (int i = 0; i < loveUserInfos.size(); i++) {
            if (response.getItems().getD_id().equals(loveUserInfos.get(i).getBasic().getD_id())) {
                loveUserInfos.get(i).getBasic().getComment().add(response.getItems());
                adapter.notifyDataSetChanged();
            }
        }

        dismissWaitingDialog();
    }

    @Override
    public void sendMessageFail(String message) {
        showError(message);
    }

    @Override
    public void commentPraiseSuccess(CommentPraiseResponse response) {
        // Flips the praise state on the entry from the last praise event. praise_num is kept as a
        // string, so it is parsed, then moved by one. Example: "5" with is_praise 0 becomes "6"
        // with is_praise 1, and calling this again gives "5" and 0.
        LoveUserInfo model = praiseDynamicEvent.getUserInfo();
        int dingNumSec = Integer.parseInt(model.getBasic().getPraise_num());
        if (model.getStatus().getIs_praise() == 0) {
            LoveUserBasic basic = model.getBasic();
            basic.setPraise_num((dingNumSec + 1) + "");
            model.getStatus().setIs_praise(1);
        } else {
            model.getStatus().setIs_praise(0);
            model.getBasic().setPraise_num((dingNumSec - 1) + "");
        }
        adapter.notifyDataSetChanged();
        dismissWaitingDialog();
    }

    @Override
    public void commentPraiseFail(String message) {
        showError(message);
    }

    @Override
    public void joinIntrestSuccess(JoinIntrestResponse response) {
        // Removes every post whose author uid equals the uid taken from the last more-menu event.
        for(int i = 0;i<loveUserInfos.size();i++){
            if(loveMoreEvent.getToUid().equals(loveUserInfos.get(i).getBasic().getUid())){
                loveUserInfos.remove(i);
                // stay on this index, the next item has shifted into it
                i--;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void joinIntrestFail(String message) {
        showError(message);
    }

    @Override
    public void powerViewSuccess(PowerViewResponse response) {
        // The success message is shown through showError as well.
        showError(response.getErrMsg());
    }

    @Override
    public void powerViewFail(String message) {
        // Only when the failure text equals this fixed message is the VIP dialog opened; any other
        // message is shown as a toast.
        if (message.equals("成为加V会员才可以使用该功能")) {
            showVipDialog("");
        } else {
            ToastUtil.showToast(getActivity(), message);
        }

    }

    @Override
    public void reportSuccess(ReportResponse response) {
        showError(response.getErrMsg());
    }

    @Override
    public void reportFail(String message) {
        showError(message);
    }

    @Override
    public void deleteCommentSuccess(DeleteCommentResponse response) {
        // In the post matching the event's did, removes each comment whose id matches the event's
        // id.
        for (int i = 0; i < loveUserInfos.size(); i++) {
            if (deleteCommentEvent.getDid().equals(loveUserInfos.get(i).getBasic().getD_id())) {
                List<CommentInfo> commentInfos = loveUserInfos.get(i).getBasic().getComment();
                for (int j = 0; j < commentInfos.size(); j++) {
                    if (commentInfos.get(j).getId().equals(deleteCommentEvent.getId())) {
                        commentInfos.remove(j);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void deleteCommentFail(String message) {

    }

    @Override
    public void getDynamicNumberSuccess(GetDynamicNumberResponse response) {

    }

    @Override
    public void deleteDynamicSuccess(DeleteDynamicResponse response) {
        // Removes the post whose d_id equals the did from the last more-menu event.
        for (int i = 0; i < loveUserInfos.size(); i++) {
            if (loveMoreEvent.getDid().equals(loveUserInfos.get(i).getBasic().getD_id())) {
                loveUserInfos.remove(i);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void deleteDynamicFail(String message) {
        showError(message);
    }

    @Override
    public void onVipTooLow(final JoinIntrestResponse response) {
        // Confirming opens the VIP service screen and passes the response's error code as a
        // string.
        AppDialogHelper.showNormalDialog(getContext(), response.getErrMsg(), "取消", "升级会员", new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogConfirmClick() {
                VipServiceActivity.start(getActivity(), response.getErrCode() + "");
            }
        });
    }

    @Override
    public void onCaiDynamicSuccess(BaseResponse response) {
        // Works the same way as commentPraiseSuccess, but on cai_num and is_cai for the entry from
        // the last cai event.
        LoveUserInfo model = caiDynamicEvent.getUserInfo();
        int dingNumSec = Integer.parseInt(model.getBasic().getCai_num());
        if (model.getStatus().getIs_cai() == 0) {
            LoveUserBasic basic = model.getBasic();
            basic.setCai_num((dingNumSec + 1) + "");
            model.getStatus().setIs_cai(1);
        } else {
            model.getStatus().setIs_cai(0);
            model.getBasic().setCai_num((dingNumSec - 1) + "");
        }
        adapter.notifyDataSetChanged();
        dismissWaitingDialog();
    }

    @Override
    public void checkPermisionSuccess(final String operationType) {
        // Each branch reads the event field stored by the handler that set this code. For codes 0
        // and 4 the waiting dialog stays up until the presenter's success callback closes it.
        if (isPraise == 0) {
            DynamicPraiseRequest dynamicPraiseRequest = new DynamicPraiseRequest();
            dynamicPraiseRequest.setD_id(praiseDynamicEvent.getUserInfo().getBasic().getD_id());
            presenter.dynamicPraise(dynamicPraiseRequest);
        } else if (isPraise == 1) {
            dismissWaitingDialog();
            // When a target uid is present the comment is a reply, so the name and comment id are
            // passed on; otherwise it is a top-level comment and both are null.
            if (TextUtil.notNull(sendMessageEvent.getToUid())) {
                inputMsgDialog(sendMessageEvent.getdId(), sendMessageEvent.getToUid(), sendMessageEvent.getName(), sendMessageEvent.getId());
            } else {
                inputMsgDialog(sendMessageEvent.getdId(), sendMessageEvent.getToUid(), null, null);
            }

        } else if (isPraise == 2) {
            dismissWaitingDialog();
            showSelectPicWindow(loveMoreEvent.getToUid());
        } else if (isPraise == 3) {
            dismissWaitingDialog();
            NewDynamicDetailActivity.start(getActivity(), lookDetailEvent.getDid());

        }else if(isPraise==4){
            presenter.dynamicCai(caiDynamicEvent.getUserInfo().getBasic().getD_id());
        }
    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.setPowerType(operationType);
        permissionRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
        return permissionRequest;
    }

    public void onEventMainThread(CaiDynamicEvent event) {
        showWaitingDialog();
        isPraise = 4;
        caiDynamicEvent = event;
        checkPermision("general", false);
    }

    public void onEventMainThread(SendMessageEvent event) {
        showWaitingDialog();
        isPraise = 1;
        sendMessageEvent = event;
        checkPermision("general", false);
    }

    public void onEventMainThread(LookDetailEvent event) {
        showWaitingDialog();
        isPraise = 3;
        lookDetailEvent = event;
        checkPermision("general", false);
    }

    /**
     * A user without auth feed is sent to certification. On the user's own post, the delete popup
     * opens directly, with no permission check. On someone else's post, the permission check runs
     * first and then the more menu opens.
     */
    public void onEventMainThread(LoveMoreEvent event) {
        if (!hasAuthFeed()) {
            Apply4CertActivity.start(getContext());
        } else {
            isPraise = 2;
            loveMoreEvent = event;
            if (MYApplication.getInstance().getLoginUser() != null && MYApplication.getInstance().getLoginUser().getUid().equals(event.getToUid())) {
                showDeleteDynamicWindow(event.getDid());
            } else {
                checkPermision("general", false);
            }
        }


    }

    /**
     * A bottom popup whose tv_album item deletes the post; the window is dimmed to 0.2 while it is
     * open and set back to 1 when it closes.
     */
    protected void showDeleteDynamicWindow(final String d_id) {
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.delete_dynamic_layout, null, false);
        content.findViewById(R.id.tv_album).setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View v) {
                photoPopupWindow.dismiss();
                DeleteDynamicRequest deleteDynamicRequest = new DeleteDynamicRequest();
                deleteDynamicRequest.setD_id(d_id);
                presenter.deleteDynamic(deleteDynamicRequest);

            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View v) {
                photoPopupWindow.dismiss();
            }
        });

        // Every popup writes to this shared field; the click handlers close whatever popup the
        // field holds at click time.
        photoPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        photoPopupWindow.setAnimationStyle(R.style.popupAnimation);
        changeBackground(0.2f);

        photoPopupWindow.setFocusable(true);
        photoPopupWindow.setOutsideTouchable(false);
        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1f);
            }
        });
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        photoPopupWindow.setBackgroundDrawable(dw);

        photoPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Layout for the more menu; subclasses can return a different one as long as it has the same
     * item ids.
     */
    protected int getPicFromLayout() {
        return R.layout.love_more_layout;

    }

    /**
     * A bottom popup whose tv_album item deletes the comment with the given id;
     * deleteCommentSuccess then matches it using the stored deleteCommentEvent.
     */
    protected void showSelectPicWindowDelete(final String id) {
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.delete_comment_layout, null, false);
        content.findViewById(R.id.tv_album).setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View v) {
                photoPopupWindow.dismiss();
                DeleteCommentRequest deleteCommentRequest = new DeleteCommentRequest();
                deleteCommentRequest.setId(id);
                presenter.deleteComment(deleteCommentRequest);
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View v) {
                photoPopupWindow.dismiss();
            }
        });

        photoPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        photoPopupWindow.setAnimationStyle(R.style.popupAnimation);
        changeBackground(0.2f);

        photoPopupWindow.setFocusable(true);
        photoPopupWindow.setOutsideTouchable(false);
        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1f);
            }
        });
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        photoPopupWindow.setBackgroundDrawable(dw);

        photoPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shared by showDeleteDynamicWindow, showSelectPicWindowDelete and showSelectPicWindow.
     */
    PopupWindow photoPopupWindow;

    protected void showSelectPicWindow(final String id) {
        View content = LayoutInflater.from(getActivity()).inflate(getPicFromLayout(), null, false);
        // tv_camera sends a join-interest request for this uid, and its success removes that
        // user's posts; tv_album asks for power view; tv_jubao opens the report reason picker.
        content.findViewById(R.id.tv_camera).setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                photoPopupWindow.dismiss();
                JoinIntrestRequest joinIntrestRequest = new JoinIntrestRequest();
                joinIntrestRequest.setTo_uid(id);
                presenter.joinIntrest(joinIntrestRequest);
            }
        });
        content.findViewById(R.id.tv_album).setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View v) {
                photoPopupWindow.dismiss();
                PowerViewRequest powerViewRequest = new PowerViewRequest();
                powerViewRequest.setTo_uid(id);
                presenter.powerView(powerViewRequest);
            }
        });
        content.findViewById(R.id.tv_jubao).setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View v) {
                photoPopupWindow.dismiss();
                // Report reasons come from a string array resource; the chosen one comes back as a
                // WheelViewEvent.
                String[] reportArr = getResources().getStringArray(R.array.report_array);
                ArrayList<String> reportDatas = new ArrayList<String>(Arrays.asList(reportArr));
                showWheelViewDialog(R.id.rl_report, reportDatas);
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View v) {
                photoPopupWindow.dismiss();
            }
        });

        photoPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        photoPopupWindow.setAnimationStyle(R.style.popupAnimation);
        changeBackground(0.2f);

        photoPopupWindow.setFocusable(true);
        photoPopupWindow.setOutsideTouchable(false);
        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1f);
            }
        });
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        photoPopupWindow.setBackgroundDrawable(dw);

        photoPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window: 0.2 dims it behind a popup and 1 restores
     * it.
     */
    private void changeBackground(float value) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = value;
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * On confirm, to_uid and id are set only when they are not empty, so a top-level comment
     * leaves them unset.
     */
    private void inputMsgDialog(final String did, final String toUid, final String name, final String id) {
        mInputMsgDialog = new LoveInputMsgDialog(getActivity(), R.style.inputmsgdialog, new LoveInputMsgDialog.SureCallBack() {
            @Override
            public void confirm(String content) {
                SendMessageRequest sendMessageRequest = new SendMessageRequest();
                sendMessageRequest.setComment_content(content);
                sendMessageRequest.setD_id(did);
                if (TextUtil.notNull(toUid)) {
                    sendMessageRequest.setTo_uid(toUid);
                }

                if (TextUtil.notNull(id)) {
                    sendMessageRequest.setId(id);
                }
                presenter.sendLoveMessage(sendMessageRequest);
            }
        }, name);
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputMsgDialog.getWindow().getAttributes();
        // Makes the input dialog as wide as the default display.
        lp.width = display.getWidth();
        mInputMsgDialog.getWindow().setAttributes(lp);
        mInputMsgDialog.setCancelable(true);
        mInputMsgDialog.show();
    }

    private void showWheelViewDialog(int resId, ArrayList<String> wheelViewDatas) {
        // Arguments are set only when the dialog is first created, so later calls show the first
        // data list again.
        if (wheelViewDialog == null) {
            wheelViewDialog = new WheelViewDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("args_type", resId);
            bundle.putSerializable("args_data1", wheelViewDatas);
            wheelViewDialog.setArguments(bundle);
        }
        // Skips show when the dialog is already added, so it is not added twice.
        if (!wheelViewDialog.isAdded()) {
            wheelViewDialog.show(getActivity().getSupportFragmentManager(), "WheelViewDialog");
        }
    }

    /**
     * Reports the post from the last more-menu event, using the chosen value as the inform type.
     */
    public void onEventMainThread(WheelViewEvent event) {
        ReportDynamicRequest reportDynamicRequest = new ReportDynamicRequest();
        reportDynamicRequest.setInform_type(event.getValue1());
        reportDynamicRequest.setD_id(loveMoreEvent.getDid());
        presenter.reportDynamic(reportDynamicRequest);
    }
}
