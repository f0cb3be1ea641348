/*
 * Shows the current user's feed posts in a pull-to-refresh list, loading them page by page through
 * MyDynamicPresenter and rendering them with MyDynamicAdapter. Adapter rows talk back by posting
 * EventBus events for viewing, commenting, deleting, praise and cai. The matching
 * onEventMainThread handler stores the event, opens a popup or dialog, and calls the presenter,
 * whose success callback edits the shared loveUserInfos list using the stored event and refreshes
 * the adapter. Paging state (page, isLoadMore, onResume) is set before each request and read back
 * in loadDataSuccess and showErrorView. Publishing goes through a permission check and then
 * PublicDynamicActivity, whose OK result may show a tip dialog at most once a week.
 */
package com.mt.marryyou.module.love.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.PaymentTip;
import com.mt.marryyou.common.request.PermissionRequest;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.love.adapter.MyDynamicAdapter;
import com.mt.marryyou.module.love.bean.CommentInfo;
import com.mt.marryyou.module.love.bean.DeleteCommentEvent;
import com.mt.marryyou.module.love.bean.DeleteDynamicEvent;
import com.mt.marryyou.module.love.bean.LookDetailEvent;
import com.mt.marryyou.module.love.bean.LoveUserBasic;
import com.mt.marryyou.module.love.bean.LoveUserInfo;
import com.mt.marryyou.module.love.bean.PraiseDynamicEvent;
import com.mt.marryyou.module.love.bean.SendMessageEvent;
import com.mt.marryyou.module.love.custom.LoveInputMsgDialog;
import com.mt.marryyou.module.love.event.CaiDynamicEvent;
import com.mt.marryyou.module.love.presenter.MyDynamicPresenter;
import com.mt.marryyou.module.love.request.DeleteCommentRequest;
import com.mt.marryyou.module.love.request.DeleteDynamicRequest;
import com.mt.marryyou.module.love.request.DynamicPraiseRequest;
import com.mt.marryyou.module.love.request.GetMyDynamicRequest;
import com.mt.marryyou.module.love.request.SendMessageRequest;
import com.mt.marryyou.module.love.response.CommentPraiseResponse;
import com.mt.marryyou.module.love.response.DeleteCommentResponse;
import com.mt.marryyou.module.love.response.DeleteDynamicResponse;
import com.mt.marryyou.module.love.response.LoveDynamicResponse;
import com.mt.marryyou.module.love.response.SendMessageResponse;
import com.mt.marryyou.module.love.view.MyDynamicView;
import com.mt.marryyou.module.mine.VipPackageActivity;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;
import com.mt.marryyou.module.register.view.impl.IdNumberAuthActivity;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.base.utils.PrefsUtil;
import com.mt.marryyou.utils.SystemUtil;
import com.mt.marryyou.utils.TextUtil;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as both the MVP view and the EventBus subscriber; the presenter reports back through the
 * MyDynamicView callbacks below.
 */
public class MyDynamicActivity extends BaseMvpActivity<MyDynamicView, MyDynamicPresenter> implements MyDynamicView {


    @BindView(R.id.edit_back)
    ImageView editBack;
    private LinearLayout headView;

    @BindView(R.id.notifycation_list)
    PullToRefreshListView contentView;

    private MyDynamicAdapter adapter;
    /**
     * True while the current request appends a further page; it is passed to the presenter and
     * checked in showErrorView to undo the page increment.
     */
    private boolean isLoadMore;
    /**
     * Set to true before every request, for both pull-down and pull-up, and forwarded to loadData.
     */
    private boolean pullToRefresh;
    /**
     * Page number sent with each request, starting at 1; page 1 makes loadDataSuccess rebuild the
     * list from scratch.
     */
    private int page = 1;
    /**
     * Number of items requested per page.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Marks a reload started by onResume so that loadDataSuccess skips its empty-result toasts;
     * reset after every successful load.
     */
    private Boolean onResume = false;
    /**
     * Publish button in the list header; its click listener is attached only in loadDataSuccess.
     */
    private ImageView faBuBtn;
    /**
     * Cleared by the first onResume, so only later resumes start a reload.
     */
    private Boolean isFirst = true;

    @Override
    public void setTitle() {

    }

    @NonNull
    @Override
    public MyDynamicPresenter createPresenter() {
        return new MyDynamicPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_dynamic_layout);
        // initData must run before initView, because initView hands loveUserInfos to the adapter
        // and initData creates that list.
        initData();
        initView();
    }

    @Override
    public void noMatchPermission() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is skipped because initView already starts the first load; later
        // resumes re-trigger the widget's refresh without the scroll animation so changes made
        // elsewhere show up.
        if (!isFirst) {
            onResume = true;
            contentView.setRefreshing(false);
        }
        isFirst = false;
    }

    private void initView() {

        editBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // An empty view of bottom-bar height is added as a footer to pad the end of the list.
        TextView bg = new TextView(this);
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(SystemUtil.getScreenWidth(this),
                getResources().getDimensionPixelSize(R.dimen.bottom_bar_height));
        bg.setLayoutParams(lp);
        contentView.getRefreshableView().addFooterView(bg);
        headView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.my_public_head_layout, null);
        faBuBtn = (ImageView) headView.findViewById(R.id.fa_bu_btn);
        // The header holds the publish button found just above.
        contentView.getRefreshableView().addHeaderView(headView);
        adapter = new MyDynamicAdapter(this, loveUserInfos);
        contentView.setAdapter(adapter);
        contentView.getLoadingLayoutProxy().setPullLabel(getString(R.string.marry_right_person));
        contentView.getLoadingLayoutProxy().setRefreshingLabel(getString(R.string.marry_right_person));
        contentView.getLoadingLayoutProxy().setReleaseLabel(getString(R.string.marry_right_person));
        contentView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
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
        // Starts the first load through the refresh listener as soon as the views are set up.
        contentView.setRefreshing();
    }

    private void initData() {
        // Paired with unregister in onDestroy; the onEventMainThread handlers receive events only
        // between the two.
        EventBus.getDefault().register(this);
        loveUserInfos = new ArrayList<>();
    }


    @Override
    public void loadData(boolean pullToRefresh) {
        // The presenter gets a request built from the current page together with isLoadMore.
        presenter.loadData(pullToRefresh, buildRequest(), isLoadMore);
    }

    /**
     * Advances the page before the request; if it fails, showErrorView steps it back, e.g. a
     * failing page 3 returns page to 2, so the next pull-up asks for 3 again.
     */
    private void loadMore() {
        page++;
        pullToRefresh = true;
        isLoadMore = true;
        loadData(pullToRefresh);
    }


    private GetMyDynamicRequest buildRequest() {
        GetMyDynamicRequest request = new GetMyDynamicRequest();
        // With no logged-in user the request carries a fixed visitor token instead; both branches
        // send the same page and count.
        if (MYApplication.getInstance().getLoginUser() != null) {
            request.setToken(MYApplication.getInstance().getLoginUser().getToken());
            request.setCount(PAGE_SIZE);
            request.setPage(page);
        } else {
            request.setToken("i-am-visitor");
            request.setCount(PAGE_SIZE);
            request.setPage(page);
        }
        request.setPage(page);
        request.setCount(PAGE_SIZE);
        return request;
    }

    @Override
    public void showLoading() {

    }

    private ArrayList<LoveUserInfo> loveUserInfos;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers events to onEventMainThread methods on the main thread, so these handlers
     * can touch views directly; this one opens the detail screen for the event's post id.
     */
    public void onEventMainThread(LookDetailEvent event) {

        NewDynamicDetailActivity.start(getActivity(), event.getDid());
    }

    public void onEventMainThread(SendMessageEvent event) {
        // A target user id marks a reply to someone's comment, so the dialog gets that user's name
        // and the comment id; otherwise it is a plain comment on the post with neither.
        if (TextUtil.notNull(event.getToUid())) {
            inputMsgDialog(event.getdId(), event.getToUid(), event.getName(), event.getId());
        } else {
            inputMsgDialog(event.getdId(), event.getToUid(), null, null);

        }
    }

    public void onEventMainThread(DeleteCommentEvent event) {
        // Stored so that deleteCommentSuccess knows which post and comment to remove; a newer
        // event overwrites it.
        deleteCommentEvent = event;
        showSelectPicWindow(event.getId());
    }

    public void onEventMainThread(DeleteDynamicEvent event) {
        deleteDynamicEvent = event;
        showDeleteDynamicWindow(event.getDid());
    }

    public void onEventMainThread(PraiseDynamicEvent event) {
        // Kept for commentPraiseSuccess, which toggles the praise state of this event's post.
        praiseDynamicEvent = event;
        DynamicPraiseRequest dynamicPraiseRequest = new DynamicPraiseRequest();
        dynamicPraiseRequest.setD_id(event.getUserInfo().getBasic().getD_id());
        presenter.dynamicPraise(dynamicPraiseRequest);
    }

    private CaiDynamicEvent caiDynamicEvent;

    public void onEventMainThread(CaiDynamicEvent event) {
        // The waiting dialog opened here is closed in onCaiDynamicSuccess.
        showWaitingDialog();
        caiDynamicEvent = event;
        presenter.dynamicCai(caiDynamicEvent.getUserInfo().getBasic().getD_id());
    }

    private PraiseDynamicEvent praiseDynamicEvent;

    private DeleteCommentEvent deleteCommentEvent;
    /**
     * Shared by both confirmation popups; the button handlers dismiss whichever popup was created
     * last.
     */
    PopupWindow photoPopupWindow;

    protected int getPicFromLayout() {
        return R.layout.delete_comment_layout;
    }

    private DeleteDynamicEvent deleteDynamicEvent;

    /**
     * Builds a bottom confirmation popup for deleting post d_id; confirming sends
     * DeleteDynamicRequest, and deleteDynamicSuccess later removes the post using
     * deleteDynamicEvent.
     */
    protected void showDeleteDynamicWindow(String d_id) {
        View content = LayoutInflater.from(this).inflate(R.layout.delete_dynamic_layout, null, false);
        content.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first lets the dismiss listener restore the window alpha before the
                // request goes out.
                photoPopupWindow.dismiss();
                DeleteDynamicRequest deleteCommentRequest = new DeleteDynamicRequest();
                deleteCommentRequest.setD_id(d_id);
                presenter.deleteDynamic(deleteCommentRequest);

            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
            }
        });
        photoPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        photoPopupWindow.setAnimationStyle(R.style.popupAnimation);
        // Dims the window to 0.2 alpha while the popup is open; the dismiss listener sets it back
        // to 1.0.
        changeBackground(0.2f);
        photoPopupWindow.setFocusable(true);
        photoPopupWindow.setOutsideTouchable(false);
        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1.0f);
            }
        });
        // The color -1 is the ARGB int with all bits set, which is opaque white.
        ColorDrawable dw = new ColorDrawable(-1);
        photoPopupWindow.setBackgroundDrawable(dw);
        // Shown at the bottom of the window; the anchor view only supplies the window the popup
        // attaches to.
        photoPopupWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Works the same way as showDeleteDynamicWindow but for one comment id, with its layout taken
     * from getPicFromLayout; confirming sends DeleteCommentRequest.
     */
    protected void showSelectPicWindow(String id) {
        View content = LayoutInflater.from(this).inflate(getPicFromLayout(), null, false);
        content.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
                DeleteCommentRequest deleteCommentRequest = new DeleteCommentRequest();
                deleteCommentRequest.setId(id);
                presenter.deleteComment(deleteCommentRequest);
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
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
                changeBackground(1.0f);
            }
        });
        ColorDrawable dw = new ColorDrawable(-1);
        photoPopupWindow.setBackgroundDrawable(dw);
        photoPopupWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets alpha on the activity window's attributes; 0.2 dims everything behind a popup and 1.0
     * restores it.
     */
    private void changeBackground(float value) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = value;
        this.getWindow().setAttributes(lp);
    }

    private LoveInputMsgDialog mInputMsgDialog;

    /**
     * Opens the comment input dialog for post did; name goes to the dialog and is set only for
     * replies.
     */
    private void inputMsgDialog(final String did, final String toUid, final String name, final String id) {
        mInputMsgDialog = new LoveInputMsgDialog(this,
                R.style.inputmsgdialog, new LoveInputMsgDialog.SureCallBack() {
            @Override
            public void confirm(String content) {
                SendMessageRequest sendMessageRequest = new SendMessageRequest();
                sendMessageRequest.setComment_content(content);
                sendMessageRequest.setD_id(did);
                // to_uid and id are set only when present, so a top-level comment sends neither.
                if (TextUtil.notNull(toUid)) {
                    sendMessageRequest.setTo_uid(toUid);
                }
                if (TextUtil.notNull(id)) {
                    sendMessageRequest.setId(id);
                }
                presenter.sendLoveMessage(sendMessageRequest);
            }
        }, name);
        WindowManager windowManager = this.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputMsgDialog.getWindow().getAttributes();
        // Stretches the dialog to the full display width.
        lp.width = display.getWidth();
        mInputMsgDialog.getWindow().setAttributes(lp);
        mInputMsgDialog.setCancelable(true);
        mInputMsgDialog.show();
    }

    @Override
    public void loadDataSuccess(LoveDynamicResponse response, boolean isLoadMore) {
        // Attached again on each successful load, so the publish button does nothing before the
        // first load returns; without hasAuthFeed it opens Apply4CertActivity, otherwise it checks
        // the "dynamics" permission, which on success opens the publish screen.
        faBuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasAuthFeed()) {
                    Apply4CertActivity.start(getContext());
                } else {
                    checkPermision("dynamics", false);
                }
            }
        });
        // Page 1 means a fresh load, so the old rows are dropped before new ones are appended.
        if (page == 1) {
            adapter.clear();
        }
        if (response.getLoveDynamicInfo().getUser() != null && response.getLoveDynamicInfo().getUser().size() > 0) {
            adapter.addAll(response.getLoveDynamicInfo().getUser());
        } else {
            // An empty result on a later page means the end of the list, and on page 1 that the
            // user has no posts; both toasts are skipped for reloads started from onResume.
            if (page != 1) {
                if (!onResume) {
                    ToastUtil.showToast(this, "没有更多数据咯~");
                }
            } else {
                if (!onResume) {
                    ToastUtil.showToast(this, "您还没有发布过任何动态，赶快去发布吧~");
                }
            }
        }
        // Cleared here so that only the one reload started by onResume stays silent.
        onResume = false;

        adapter.notifyDataSetChanged();
        contentView.onRefreshComplete();
    }

    @Override
    public void showErrorView() {
        // Only a failed pull-up undoes its page increment; a failed pull-down stays at page 1.
        if (isLoadMore && contentView.isRefreshing() && page > 1) {
            page--;
        }
        contentView.onRefreshComplete();
    }

    @Override
    public void sendMessageSuccess(SendMessageResponse response) {
        // Appends the returned comment to each loaded post whose d_id matches the comment's d_id,
        // editing the list that initView gave to the adapter.
        for (int i = 0; i < loveUserInfos.size(); i++) {
            if (response.getItems().getD_id().equals(loveUserInfos.get(i).getBasic().getD_id())) {
                loveUserInfos.get(i).getBasic().getComment().add(response.getItems());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void sendMessageFail(String message) {
        ToastUtil.showToast(this, message);

    }

    @Override
    public void deleteCommentSuccess(DeleteCommentResponse response) {
        // Finds the post of the stored deleteCommentEvent and removes the comment whose id equals
        // the event's id; comments with a null id are skipped.
        for (int i = 0; i < loveUserInfos.size(); i++) {
            if (deleteCommentEvent.getDid().equals(loveUserInfos.get(i).getBasic().getD_id())) {
                List<CommentInfo> commentInfos = loveUserInfos.get(i).getBasic().getComment();
                for (int j = 0; j < commentInfos.size(); j++) {
                    String id = commentInfos.get(j).getId();
                    if (id != null) {
                        if (id.equals(deleteCommentEvent.getId())) {
                            commentInfos.remove(j);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void deleteCommentFail(String message) {
        ToastUtil.showToast(this, message);
    }

    @Override
    public void deleteDynamicSuccess(DeleteDynamicResponse response) {
        // Removes the post matching deleteDynamicEvent's d_id from the adapter's list.
        for (int i = 0; i < loveUserInfos.size(); i++) {
            if (deleteDynamicEvent.getDid().equals(loveUserInfos.get(i).getBasic().getD_id())) {
                loveUserInfos.remove(i);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void deleteDynamicFail(String message) {
        ToastUtil.showToast(this, message);
    }

    @Override
    public void commentPraiseSuccess(CommentPraiseResponse response) {
        // Toggles praise on the event's post: praise_num "5" with is_praise 0 becomes "6" and 1,
        // and a second success turns it back to "5" and 0. praise_num must hold an integer,
        // because Integer.parseInt throws otherwise.
        LoveUserInfo model = praiseDynamicEvent.getUserInfo();
        int dingNumSec = Integer.parseInt(model.getBasic().getPraise_num());
        if (model.getStatus().getIs_praise() == 0) {
            model.getBasic().setPraise_num((++dingNumSec) + "");
            model.getStatus().setIs_praise(1);
        } else {
            model.getStatus().setIs_praise(0);
            model.getBasic().setPraise_num((--dingNumSec) + "");
        }
        adapter.notifyDataSetChanged();
        dismissWaitingDialog();
    }

    @Override
    public void commentPraiseFail(String message) {
        ToastUtil.showToast(this, message);
    }

    @Override
    public void onCaiDynamicSuccess(BaseResponse response) {
        // Applies the same toggle as commentPraiseSuccess to cai_num and is_cai of the stored
        // caiDynamicEvent's post.
        LoveUserInfo model = caiDynamicEvent.getUserInfo();
        int dingNumSec = Integer.parseInt(model.getBasic().getCai_num());
        if (model.getStatus().getIs_cai() == 0) {
            model.getBasic().setCai_num((++dingNumSec) + "");
            model.getStatus().setIs_cai(1);
        } else {
            model.getStatus().setIs_cai(0);
            model.getBasic().setCai_num((--dingNumSec) + "");
        }
        adapter.notifyDataSetChanged();
        dismissWaitingDialog();
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void checkPermision(String operationType, Boolean comeFrom) {
        // The presenter answers through checkPermisionSuccess or one of the other permission
        // callbacks below; comeFrom is passed through unchanged.
        presenter.checkPermision(buildPermissionRequest(operationType), comeFrom);
    }

    @Override
    public void checkPermisionSuccess(String operationType) {
        // Request code 7777 is matched again in onActivityResult.
        startActivityForResult(new Intent(this, PublicDynamicActivity.class), 7777);
    }

    @Override
    public void noPermision(int errCode, Boolean comeFrom) {

    }

    @Override
    public void parsePermissionError(int errCode, Boolean comeFrom) {

    }

    @Override
    public void parsePermissionSuccess(PaymentTip paymentTip, String errCode, Boolean comeFrom) {

    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.setPowerType(operationType);
        // Unlike buildRequest, this reads the token from the logged-in user without a visitor
        // fallback, so it expects a user to be logged in.
        permissionRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
        return permissionRequest;
    }

    @Override
    public void showNormalDialog(String msg) {

    }

    @Override
    public void toEditPersonalInfo() {
        Navigetor.navigateToRequiredPersonalInfoActivity(this, "");
    }

    @Override
    public void noticeUcoinNotEnough(String msg) {

    }

    @Override
    public void toUploadIdcard() {
        dismissWaitingDialog();
        IdNumberAuthActivity.start(getContext());
    }

    @Override
    public void guideToUploadVideo() {

    }

    @Override
    public void showVipDialog(String powerType) {
        VipPackageActivity.start(getContext());
    }

    @Override
    public void showMessageVipDialog(String powerType) {

    }

    @Override
    public void showAuthenticationRequired() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the publish screen can lead to the tip.
        if(requestCode == 7777 && resultCode == Activity.RESULT_OK){
            this.showDynamicTopTipDialog();
        }
    }

    // Shows the top tip if it was never shown or more than a week has passed
    private void showDynamicTopTipDialog() {
        // The stored value is a millisecond timestamp string in the "config" preferences; a blank
        // value shows the tip at once.
        String milliTime = PrefsUtil.getString(this, "config", "pref_key_dynamic_top_interval_week", "");
        if(TextUtil.isBlank(milliTime)){
            AppDialogHelper.showDynamicTopDialog(this);
        }else{
            // Long.parseLong throws if the stored value is not numeric.
            long time = Long.parseLong(milliTime);
            // 7 * 24 * 3600 * 1000 = 604,800,000 ms, which still fits in an int; a time stored 8
            // days ago gives 691,200,000 ms elapsed, so the tip shows.
            boolean isShow = (new Date().getTime() - time) > 7 * 24 * 3600 * 1000;
            if(isShow){
                AppDialogHelper.showDynamicTopDialog(this);
            }
        }

    }
}
