/*
 * Lists one user's dynamics in a pull-to-refresh list, ten per page, loading them through
 * LovePresenter and showing them with DynamicAdapter. Taps inside list items arrive as EventBus
 * events. Five of these handlers (praise, cai, comment, more, detail) store their event in a
 * field, set isPraise to an action code and run a "general" permission check.
 * checkPermisionSuccess then carries out the action chosen by that code. Presenter success
 * callbacks read the stored event back, so each one expects its matching event to have arrived
 * first. The activity registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.mt.marryyou.module.love.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.PaymentTip;
import com.mt.marryyou.common.dialog.WheelViewDialog;
import com.mt.marryyou.common.event.WheelViewEvent;
import com.mt.marryyou.common.request.PermissionRequest;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.love.adapter.DynamicAdapter;
import com.mt.marryyou.module.love.bean.CommentInfo;
import com.mt.marryyou.module.love.bean.DeleteCommentEvent;
import com.mt.marryyou.module.love.bean.LookDetailEvent;
import com.mt.marryyou.module.love.bean.LoveMoreEvent;
import com.mt.marryyou.module.love.bean.LoveUserBasic;
import com.mt.marryyou.module.love.bean.LoveUserInfo;
import com.mt.marryyou.module.love.bean.PraiseDynamicEvent;
import com.mt.marryyou.module.love.bean.SendMessageEvent;
import com.mt.marryyou.module.love.custom.LoveInputMsgDialog;
import com.mt.marryyou.module.love.event.CaiDynamicEvent;
import com.mt.marryyou.module.love.presenter.LovePresenter;
import com.mt.marryyou.module.love.request.DeleteCommentRequest;
import com.mt.marryyou.module.love.request.DynamicPraiseRequest;
import com.mt.marryyou.module.love.request.LoveDynamicRequest;
import com.mt.marryyou.module.love.request.ReportDynamicRequest;
import com.mt.marryyou.module.love.request.SendMessageRequest;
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
import com.mt.marryyou.module.mine.VipPackageActivity;
import com.mt.marryyou.module.mine.view.impl.VipServiceActivity;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.base.utils.PrefsUtil;
import com.mt.marryyou.utils.TextUtil;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements LoveView so the presenter can call back into it; many of the LoveView callbacks do
 * nothing on this screen.
 */
public class OtherDynamicActivity extends BaseMvpActivity<LoveView, LovePresenter> implements LoveView {

    @BindView(R.id.love_list)
    PullToRefreshListView contentView;//列表布局

    @BindView(R.id.edit_back)
    ImageView back;


    /**
     * Sent as the count on every list request.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * 1-based page index. Pull-down resets it to 1, loadMore increments it, and showErrorView
     * rolls it back when a pull-up load fails.
     */
    private int page = 1;
    private DynamicAdapter adapter;
    /**
     * Handed to the adapter at construction. The comment, interest and delete callbacks search and
     * edit this list directly, then call notifyDataSetChanged.
     */
    private ArrayList<LoveUserInfo> loveUserInfos;
    private boolean pullToRefresh;
    /**
     * True only for a pull-up load. It is passed to the presenter and checked by showErrorView to
     * decide whether to undo the page increment.
     */
    private boolean isLoadMore;
    /**
     * Holds whichever bottom popup was shown last, either delete-comment or more-menu; the popup's
     * click listeners dismiss it through this field.
     */
    PopupWindow photoPopupWindow;
    private SendMessageEvent sendMessageEvent;
    private PraiseDynamicEvent praiseDynamicEvent;
    private LookDetailEvent lookDetailEvent;
    private String visitorGender;
    private LoveMoreEvent loveMoreEvent;
    private DeleteCommentEvent deleteCommentEvent;
    private LoveInputMsgDialog mInputMsgDialog;
    /**
     * visitorGender parsed once in onCreate; used as the gender for logged-in requests.
     */
    private int intSex;
    /**
     * Owner of the listed dynamics, read from the "uid" intent extra and sent as query_uid.
     */
    private String uid = null;
    /**
     * Pending action for checkPermisionSuccess: 0 praise, 1 comment, 2 more menu, 3 detail, 4 cai.
     */
    private int isPraise = 0;
    private CaiDynamicEvent caiDynamicEvent;

    @Override
    public void setTitle() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_love);
        // The "0" default lets parseInt succeed when the preference was never written.
        visitorGender = PrefsUtil.getString(this, "default_preference", "visitor_gender", "0");
        intSex = Integer.parseInt(visitorGender);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must be read before setRefreshing below starts the first request, because buildRequest
        // sends it.
        uid = getIntent().getStringExtra("uid");
        // Registered before any list item can post events; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        loveUserInfos = new ArrayList<>();
        adapter = new DynamicAdapter(getActivity(), loveUserInfos, false);
        contentView.setAdapter(adapter);
        contentView.getLoadingLayoutProxy().setPullLabel(getString(R.string.marry_right_person));
        contentView.getLoadingLayoutProxy().setRefreshingLabel(getString(R.string.marry_right_person));
        contentView.getLoadingLayoutProxy().setReleaseLabel(getString(R.string.marry_right_person));
        // Pull-down clears isLoadMore and reloads page 1, replacing the rows; pull-up appends the
        // next page through loadMore.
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
        // Starts a refresh from code. This runs the pull-down listener, so the first page loads
        // without a user gesture.
        contentView.setRefreshing();
    }

    @NonNull
    @Override
    public LovePresenter createPresenter() {
        return new LovePresenter();
    }

    /**
     * The two branches differ only in token and gender source. A logged-in user sends their token
     * and intSex. A guest sends a fixed visitor token and a gender re-read through readPreference,
     * with empty treated as "0". Both send page, count, view_status 0 and query_uid.
     */
    private LoveDynamicRequest buildRequest() {
        LoveDynamicRequest request = new LoveDynamicRequest();
        if (MYApplication.getInstance().getLoginUser() != null) {
            request.setToken(MYApplication.getInstance().getLoginUser().getToken());
            request.setGender(intSex);
            request.setCount(PAGE_SIZE);
            request.setPage(page);
            request.setView_status(0);
            request.setQuery_uid(uid);
        } else {
            request.setToken("i-am-visitor");
            String gender = readPreference("visitor_gender");
            if (TextUtils.isEmpty(gender)) {
                gender = "0";
            }
            request.setGender(Integer.parseInt(gender));
            request.setCount(PAGE_SIZE);
            request.setPage(page);
            request.setView_status(0);
            request.setQuery_uid(uid);
        }
        request.setPage(page);
        request.setCount(PAGE_SIZE);
        return request;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.loadData(pullToRefresh, buildRequest(), isLoadMore);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void loadDataSuccess(LoveDynamicResponse response, boolean isLoadMore) {
        // Page 1 means a fresh pull-down, so old rows are cleared before the new ones are added;
        // later pages append.
        if (page == 1) {
            adapter.clear();
        }
        // A null or empty user list shows the no-more-data toast. The refresh animation is still
        // ended below.
        if (response.getLoveDynamicInfo().getUser() != null && response.getLoveDynamicInfo().getUser().size() > 0) {
            adapter.addAll(response.getLoveDynamicInfo().getUser());
        } else {
            ToastUtil.showToast(this, "没有更多数据咯~");
        }
        adapter.notifyDataSetChanged();
        contentView.onRefreshComplete();
    }

    private void loadMore() {
        // The page advances before the request is built, so from page 1 this asks for page 2.
        // showErrorView undoes the step on failure.
        page++;
        pullToRefresh = true;
        isLoadMore = true;
        loadData(pullToRefresh);
    }

    @Override
    public void showErrorView() {
        // Undoes only a failed pull-up. For example, if page 3 fails, page goes back to 2, so the
        // next pull-up asks for 3 again; page never drops below 1.
        if (isLoadMore && contentView.isRefreshing() && page > 1) {
            page--;
        }
        contentView.onRefreshComplete();
    }

    @Override
    public void sendMessageSuccess(SendMessageResponse response) {
        // Appends the returned comment to each row whose d_id matches the comment's d_id.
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
    public void commentPraiseSuccess(CommentPraiseResponse response) {
        // Toggles the item carried by the stored praiseDynamicEvent. With is_praise 0, it becomes
        // 1 and praise_num "5" becomes "6"; otherwise it becomes 0 and "6" becomes "5". praise_num
        // is kept as a numeric string.
        LoveUserInfo model = praiseDynamicEvent.getUserInfo();
        int praiseNum = Integer.parseInt(model.getBasic().getPraise_num());
        if (model.getStatus().getIs_praise() == 0) {
            model.getBasic().setPraise_num((++praiseNum) + "");
            model.getStatus().setIs_praise(1);
        } else {
            model.getStatus().setIs_praise(0);
            model.getBasic().setPraise_num((--praiseNum) + "");
        }
        adapter.notifyDataSetChanged();
        // Closes the waiting dialog opened by the PraiseDynamicEvent handler.
        dismissWaitingDialog();
    }

    @Override
    public void commentPraiseFail(String message) {

    }

    @Override
    public void joinIntrestSuccess(JoinIntrestResponse response) {
        for (int i = 0; i < loveUserInfos.size(); i++) {
            // Removes every row by the user targeted in the last LoveMoreEvent; for example, rows
            // by A, B, A with target A leave only B.
            if (loveMoreEvent.getToUid().equals(loveUserInfos.get(i).getBasic().getUid())) {
                loveUserInfos.remove(i);
                // 删除后下一项前移到当前位置
                i--;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void joinIntrestFail(String message) {
        ToastUtil.showToast(this, message);
    }

    @Override
    public void powerViewSuccess(PowerViewResponse response) {
        ToastUtil.showToast(this, response.getErrMsg());
    }

    @Override
    public void powerViewFail(String message) {
        ToastUtil.showToast(this, message);
    }

    @Override
    public void reportSuccess(ReportResponse response) {
        ToastUtil.showToast(this, response.getErrMsg());
    }

    @Override
    public void reportFail(String message) {
        ToastUtil.showToast(this, message);
    }


    @Override
    public void deleteCommentSuccess(DeleteCommentResponse response) {
        for (int i = 0; i < loveUserInfos.size(); i++) {
            // Finds the dynamic by the stored event's did, then drops the comment whose id matches
            // the event's id.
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

    /**
     * Bottom confirm popup for deleting a comment: tv_album sends the delete for the given comment
     * id, and tv_cancel only closes. The window dims to 0.2 while the popup is open. The dismiss
     * listener restores full brightness whichever button closed it.
     */
    protected void showSelectPicWindowDelete(final String id) {
        View content = LayoutInflater.from(this).inflate(R.layout.delete_comment_layout, null, false);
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
                changeBackground(1f);
            }
        });
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        photoPopupWindow.setBackgroundDrawable(dw);
        photoPopupWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Deleting skips the permission check and goes straight to the confirm popup. The event is
     * kept so deleteCommentSuccess knows which dynamic and comment to remove.
     */
    public void onEventMainThread(DeleteCommentEvent event) {
        deleteCommentEvent = event;
        showSelectPicWindowDelete(event.getId());
    }

    @Override
    public void deleteCommentFail(String message) {
        ToastUtil.showToast(this, message);
    }

    @Override
    public void getDynamicNumberSuccess(GetDynamicNumberResponse response) {

    }

    @Override
    public void deleteDynamicSuccess(DeleteDynamicResponse response) {

    }

    @Override
    public void deleteDynamicFail(String message) {

    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void checkPermision(String operationType, Boolean comeFrom) {
        presenter.checkPermision(buildPermissionRequest(operationType), comeFrom);
    }

    @Override
    public void checkPermisionSuccess(String operationType) {
        // Acts on the code set by the most recent event handler. Code 3, and any code not listed,
        // falls through to the detail branch.
        if (isPraise == 0) {
            //点赞
            DynamicPraiseRequest dynamicPraiseRequest = new DynamicPraiseRequest();
            dynamicPraiseRequest.setD_id(praiseDynamicEvent.getUserInfo().getBasic().getD_id());
            presenter.dynamicPraise(dynamicPraiseRequest);
        } else if (isPraise == 1) {
            //评论
            dismissWaitingDialog();
            // With a target uid this is a reply, so the replied user's name and comment id go to
            // the dialog; without one it is a plain comment with no name or id.
            if (TextUtil.notNull(sendMessageEvent.getToUid())) {
                inputMsgDialog(sendMessageEvent.getdId(), sendMessageEvent.getToUid(), sendMessageEvent.getName(), sendMessageEvent.getId());
            } else {
                inputMsgDialog(sendMessageEvent.getdId(), sendMessageEvent.getToUid(), null, null);
            }
        } else if (isPraise == 2) {
            //更多
            showSelectPicWindow(loveMoreEvent.getToUid());
        } else if (isPraise == 4) {
            //踩
            presenter.dynamicCai(caiDynamicEvent.getUserInfo().getBasic().getD_id());
        } else {
            //查看动态详情.
            NewDynamicDetailActivity.start(getContext(), lookDetailEvent.getDid());
        }
    }

    /**
     * Opening details shows no waiting dialog, unlike the praise, comment and cai flows.
     */
    public void onEventMainThread(LookDetailEvent event) {
        isPraise = 3;
        lookDetailEvent = event;
        checkPermision("general", false);
    }

    @Override
    public void noPermision(int errCode, Boolean comeFrom) {

    }

    @Override
    public void noMatchPermission() {

    }

    @Override
    public void onVipTooLow(final JoinIntrestResponse response) {
        // The confirm button opens the VIP service page, passing the server error code as a
        // string.
        AppDialogHelper.showNormalDialog(getContext(), response.getErrMsg(), "取消", "升级会员", new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogConfirmClick() {
                VipServiceActivity.start(OtherDynamicActivity.this, response.getErrCode() + "");
            }
        });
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
        // Always uses the logged-in user's token; there is no guest branch as in buildRequest.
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
        Navigetor.navigateToIdentityAuthentication(this, "PersonalInfoFragment");
    }

    @Override
    public void guideToUploadVideo() {

    }

    @Override
    public void showVipDialog(String powerType) {
        //提示成为会员
        VipPackageActivity.start(getContext());
    }

    @Override
    public void showMessageVipDialog(String powerType) {

    }

    @Override
    public void onCaiDynamicSuccess(BaseResponse response) {
        // Same toggle as praise, applied to cai_num and is_cai of the item in the stored
        // caiDynamicEvent; for example, "2" becomes "3" when is_cai was 0.
        LoveUserInfo model = caiDynamicEvent.getUserInfo();
        int caiNum = Integer.parseInt(model.getBasic().getCai_num());
        if (model.getStatus().getIs_cai() == 0) {
            LoveUserBasic basic = model.getBasic();
            basic.setCai_num((++caiNum) + "");
            model.getStatus().setIs_cai(1);
        } else {
            model.getStatus().setIs_cai(0);
            model.getBasic().setCai_num((--caiNum) + "");
        }
        adapter.notifyDataSetChanged();
        dismissWaitingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The waiting dialog shown here is closed in checkPermisionSuccess, just before the input
     * dialog opens.
     */
    public void onEventMainThread(SendMessageEvent event) {
        showWaitingDialog();
        isPraise = 1;
        sendMessageEvent = event;
        checkPermision("general", false);
    }

    public void onEventMainThread(PraiseDynamicEvent event) {
        showWaitingDialog();
        isPraise = 0;
        praiseDynamicEvent = event;
        checkPermision("general", false);
    }

    public void onEventMainThread(CaiDynamicEvent event) {
        showWaitingDialog();
        isPraise = 4;
        caiDynamicEvent = event;
        checkPermision("general", false);
    }

    /**
     * No waiting dialog is shown. The stored event is read again later: its did for the report
     * request, and its target uid in joinIntrestSuccess.
     */
    public void onEventMainThread(LoveMoreEvent event) {
        isPraise = 2;
        loveMoreEvent = event;
        checkPermision("general", false);
    }


    protected int getPicFromLayout() {
        return R.layout.love_more_layout;
    }

    protected void showSelectPicWindow(String id) {
        // The shared layout's camera and album entries are hidden, leaving report and cancel.
        // Report loads report_array into the wheel dialog, typed with R.id.rl_report.
        View content = LayoutInflater.from(this).inflate(getPicFromLayout(), null, false);
        content.findViewById(R.id.tv_camera).setVisibility(View.GONE);
        content.findViewById(R.id.tv_album).setVisibility(View.GONE);
        content.findViewById(R.id.tv_jubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
                String[] reportArr = getResources().getStringArray(R.array.report_array);
                ArrayList<String> reportDatas = new ArrayList<>(Arrays.asList(reportArr));
                showWheelViewDialog(R.id.rl_report, reportDatas);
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
                changeBackground(1f);
            }
        });
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        photoPopupWindow.setBackgroundDrawable(dw);
        photoPopupWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
    }

    private void changeBackground(float value) {
        // Dims or restores the whole activity window through its alpha: 0.2f while a popup shows,
        // 1f after it closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = value;
        getWindow().setAttributes(lp);
    }

    WheelViewDialog wheelViewDialog;

    private void showWheelViewDialog(int resId, ArrayList<String> wheelViewDatas) {
        // Built once and reused, so later calls keep the first arguments. The isAdded check stops
        // the same fragment from being shown twice.
        if (wheelViewDialog == null) {
            wheelViewDialog = new WheelViewDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("args_type", resId);
            bundle.putSerializable("args_data1", wheelViewDatas);
            wheelViewDialog.setArguments(bundle);
        }
        if (!wheelViewDialog.isAdded()) {
            wheelViewDialog.show(getSupportFragmentManager(), "WheelViewDialog");
        }
    }

    public void onEventMainThread(WheelViewEvent event) {
        // The chosen wheel value becomes inform_type, and the reported dynamic is the one from the
        // last LoveMoreEvent.
        ReportDynamicRequest reportDynamicRequest = new ReportDynamicRequest();
        reportDynamicRequest.setInform_type(event.getValue1());
        reportDynamicRequest.setD_id(loveMoreEvent.getDid());
        presenter.reportDynamic(reportDynamicRequest);
    }

    private void inputMsgDialog(final String did, final String toUid, String name, final String id) {
        // Confirm sends the typed text with d_id. It adds to_uid and id only when TextUtil.notNull
        // accepts them. The new comment comes back through sendMessageSuccess.
        mInputMsgDialog = new LoveInputMsgDialog(OtherDynamicActivity.this, R.style.inputmsgdialog, new LoveInputMsgDialog.SureCallBack() {
            @Override
            public void confirm(String content) {
                //向服务器发送评论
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
        WindowManager windowManager = OtherDynamicActivity.this.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp =
                mInputMsgDialog.getWindow().getAttributes();
        // Stretches the dialog to the full display width; the attributes are applied before
        // show().
        lp.width = display.getWidth(); //设置宽度
        mInputMsgDialog.getWindow().setAttributes(lp);
        mInputMsgDialog.setCancelable(true);
        mInputMsgDialog.show();
    }

    @Override
    public void showAuthenticationRequired() {

    }
}
