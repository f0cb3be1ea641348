/*
 * Shows a paged, pull-to-refresh list of dynamics and handles the actions a user takes on each
 * item. Pull-down, pull-up and the first load all go through loadData, and the presenter calls
 * back into the LoveView methods, which update both the adapter and the loveUserInfos copy. Item
 * actions come in as EventBus events. Each event handler stores its event, sets isPraise to a code
 * and calls checkPermision, and checkPermisionSuccess then uses that code to pick the action to
 * run. Popup menus share the photoPopupWindow field and dim the activity window while they are
 * open.
 */
package com.mt.marryyou.module.love.view.impl;

import android.content.Intent;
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

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.dialog.WheelViewDialog;
import com.mt.marryyou.common.event.WheelViewEvent;
import com.mt.marryyou.common.request.PermissionRequest;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.love.activity.DynamicDetailActivity;
import com.mt.marryyou.module.love.activity.DynamicDetailVideoActivity;
import com.mt.marryyou.module.love.adapter.PkAdapter;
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
import com.mt.marryyou.module.love.layout.HappinessHeaderView;
import com.mt.marryyou.module.love.presenter.LovePresenter;
import com.mt.marryyou.module.love.request.DeleteDynamicRequest;
import com.mt.marryyou.module.love.request.DynamicPraiseRequest;
import com.mt.marryyou.module.love.request.DynamicTypeRequest;
import com.mt.marryyou.module.love.request.JoinIntrestRequest;
import com.mt.marryyou.module.love.request.PowerViewRequest;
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
import com.mt.marryyou.module.mine.view.impl.VipServiceActivity;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.TextUtil;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PkListFragment extends BasePermissionFragment<LoveView, LovePresenter> implements LoveView {
    /**
     * Sent as the item count of every page request.
     */
    protected static final int PAGE_SIZE = 10;
    @BindView(R.id.layout_loading)
    LoadingLayout layout_loading;
    @BindView(R.id.love_list)
    PullToRefreshListView contentView;
    protected PkAdapter adapter;

    protected LoveInputMsgDialog mInputMsgDialog;
    PopupWindow photoPopupWindow;
    protected PraiseDynamicEvent praiseDynamicEvent;
    private CaiDynamicEvent caiDynamicEvent;
    protected LookDetailEvent lookDetailEvent;
    protected SendMessageEvent sendMessageEvent;
    protected DeleteCommentEvent deleteCommentEvent;
    protected LoveMoreEvent loveMoreEvent;
    /**
     * Records which action checkPermisionSuccess should run: 0 praise, 1 comment input, 2 more
     * menu, 3 open detail, and 4 is set by the cai handler.
     */
    protected int isPraise = 0;
    WheelViewDialog wheelViewDialog;
    /**
     * One-based page number. Pull-down resets it to 1, loadMore raises it, and showErrorView
     * lowers it again after a failed load-more.
     */
    protected int page = 1;
    protected boolean isLoadMore; // 是否是加载更多
    protected boolean pullToRefresh; // 是否是下拉刷新
    /**
     * Holds the same items as the adapter. Removal handlers change this list and then rebuild the
     * adapter from it.
     */
    protected ArrayList<LoveUserInfo> loveUserInfos = new ArrayList<>();
    private HappinessHeaderView mHappinessHeaderView;

    @Override
    public LovePresenter createPresenter() {
        return new LovePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_pk_dynamic_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the loading state until loadDataSuccess switches the layout to its content.
        layout_loading.showLoading();
        adapter = new PkAdapter(getActivity(), R.layout.item_pk);
        contentView.setAdapter(adapter);
        // The pull, refreshing and release states all show the same label.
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
        // The first load runs with isLoadMore still false and page still 1.
        loadData(true);
    }

    /**
     * Raises page before the request. If it fails, showErrorView rolls it back, so a failure going
     * from page 2 to 3 leaves page at 2 and the next pull-up asks for 3 again.
     */
    protected void loadMore() {
        page++;
        pullToRefresh = false;
        isLoadMore = true;
        loadData(pullToRefresh);
    }

    /**
     * Runs the action that the most recent event handler queued by setting isPraise and storing
     * its event before calling checkPermision.
     */
    @Override
    public void checkPermisionSuccess(String operationType) {
        if (isPraise == 0) {
            DynamicPraiseRequest dynamicPraiseRequest = new DynamicPraiseRequest();
            dynamicPraiseRequest.setD_id(praiseDynamicEvent.getUserInfo().getBasic().getD_id());
            presenter.dynamicPraise(dynamicPraiseRequest);
        } else if (isPraise == 1) {
            dismissWaitingDialog();
            // A toUid marks a reply, so the dialog gets the target's name and comment id; a plain
            // comment passes null for both.
            if (TextUtil.notNull(sendMessageEvent.getToUid())) { // 回复
                inputMsgDialog(sendMessageEvent.getdId(), sendMessageEvent.getToUid(), sendMessageEvent.getName(), sendMessageEvent.getId());
            } else {
                inputMsgDialog(sendMessageEvent.getdId(), sendMessageEvent.getToUid(), null, null);
            }
        } else if (isPraise == 2) {
            dismissWaitingDialog();
            showSelectPicWindow(loveMoreEvent.getToUid());
        } else if (isPraise == 3) {
            dismissWaitingDialog();
            // Picks the video or the non-video detail screen; both receive the dynamic id under
            // the key "did".
            if (lookDetailEvent.getVideo()) {
                Intent intent = new Intent(getActivity(), DynamicDetailVideoActivity.class);
                intent.putExtra("did", lookDetailEvent.getDid());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
                intent.putExtra("did", lookDetailEvent.getDid());
                startActivity(intent);
            }
        } else if (isPraise == 4) {
        }
    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.setPowerType(operationType);
        permissionRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
        return permissionRequest;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.loadDynamicTypeList(buildHappinessRequest(), isLoadMore);
    }

    /**
     * A logged-in user sends their own token and gender. A visitor sends the fixed token
     * "i-am-visitor" and the gender saved under "visitor_gender". Both cases request PAGE_SIZE
     * items of the current page.
     */
    protected DynamicTypeRequest buildHappinessRequest() {
        DynamicTypeRequest dynamicTypeRequest = new DynamicTypeRequest();
        if (MYApplication.getInstance().getLoginUser() != null) {
            dynamicTypeRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
            dynamicTypeRequest.setGender(MYApplication.getInstance().getLoginUser().getGender());
            dynamicTypeRequest.setCount(PAGE_SIZE);
            dynamicTypeRequest.setPage(page);
        } else {
            dynamicTypeRequest.setToken("i-am-visitor");
            String gender = readPreference("visitor_gender");
            // A missing or empty preference falls back to "0", so parseInt is not handed an empty
            // string.
            if (TextUtils.isEmpty(gender)) {
                gender = "0";
            }
            dynamicTypeRequest.setGender(Integer.parseInt(gender));
            dynamicTypeRequest.setCount(PAGE_SIZE);
            dynamicTypeRequest.setPage(page);
        }

        dynamicTypeRequest.setImage_video("5");
        return dynamicTypeRequest;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void loadDataSuccess(LoveDynamicResponse response, boolean isLoadMore) {
        layout_loading.showContent();
        dismissWaitingDialog();
        if (page == 1) {
            adapter.clear();
            loveUserInfos.clear();
        }
        if (response.getLoveDynamicInfo().getUser() != null && response.getLoveDynamicInfo().getUser().size() > 0) {
            adapter.addAll(response.getLoveDynamicInfo().getUser());
            loveUserInfos.addAll(response.getLoveDynamicInfo().getUser());
        } else if (MYApplication.getInstance().getLoginUser() == null) {
            showRegisterDialog();
        }
        adapter.notifyDataSetChanged();
        // Ends the pull indicator whether or not any items arrived.
        contentView.onRefreshComplete();
    }

    @Override
    public void showErrorView() {
        if (isLoadMore && contentView.isRefreshing() && page > 1) {
            page--;
        }
        contentView.onRefreshComplete();
    }

    @Override
    public void sendMessageSuccess(SendMessageResponse response) {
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
        LoveUserInfo model = praiseDynamicEvent.getUserInfo();
        int dingNumSec = Integer.parseInt(model.getBasic().getPraise_num());
        if (model.getStatus().getIs_praise() == 0) {
            model.getBasic().setPraise_num(dingNumSec + 1 + "");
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
        for (int i = 0; i < loveUserInfos.size(); i++) {
            if (loveMoreEvent.getToUid().equals(loveUserInfos.get(i).getBasic().getUid())) {
                loveUserInfos.remove(i);
            }
        }
        adapter.clear();
        adapter.addAll(loveUserInfos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void joinIntrestFail(String message) {
        showError(message);

    }

    @Override
    public void powerViewSuccess(PowerViewResponse response) {
        showError(response.getErrMsg());
    }

    @Override
    public void powerViewFail(String message) {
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
        for (int i = 0; i < loveUserInfos.size(); i++) {
            if (loveMoreEvent.getDid().equals(loveUserInfos.get(i).getBasic().getD_id())) {
                loveUserInfos.remove(i);
                adapter.clear();
                adapter.addAll(loveUserInfos);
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
        AppDialogHelper.showNormalDialog(getContext(), response.getErrMsg(), "取消", "升级会员", new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogConfirmClick() {
                VipServiceActivity.start(PkListFragment.this.getActivity(), "" + response.getErrCode());
            }
        });
    }

    @Override
    public void onCaiDynamicSuccess(BaseResponse response) {
        LoveUserInfo model = caiDynamicEvent.getUserInfo();
        int dingNumSec = Integer.parseInt(model.getBasic().getCai_num());
        if (model.getStatus().getIs_cai() == 0) {
            model.getBasic().setCai_num(dingNumSec + 1 + "");
            model.getStatus().setIs_cai(1);
        } else {
            model.getStatus().setIs_cai(0);
            model.getBasic().setCai_num((dingNumSec - 1) + "");
        }
        adapter.notifyDataSetChanged();
        dismissWaitingDialog();
    }

    /**
     * A subclass may return another layout, but it must still contain tv_camera, tv_album,
     * tv_jubao and tv_cancel, because showSelectPicWindow looks all four up.
     */
    protected int getPicFromLayout() {
        return R.layout.love_more_layout;
    }

    /**
     * On confirm the request always carries the content and dynamic id. to_uid and id are added
     * only when they are present, so a plain comment sends neither. The window width is set to the
     * display width before the dialog is shown.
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
        lp.width = display.getWidth(); //设置宽度
        mInputMsgDialog.getWindow().setAttributes(lp);
        mInputMsgDialog.setCancelable(true);
        mInputMsgDialog.show();//显示对话框
    }

    /**
     * id is the uid of the dynamic's author. tv_camera sends a join request, tv_album sends a
     * view-permission request, tv_jubao opens the report wheel and tv_cancel just closes the menu.
     * Each handler dismisses the popup first, which restores the window's brightness through the
     * dismiss listener.
     */
    protected void showSelectPicWindow(final String id) {
        View content = LayoutInflater.from(getActivity()).inflate(getPicFromLayout(), null, false);
        content.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
                JoinIntrestRequest joinIntrestRequest = new JoinIntrestRequest();
                joinIntrestRequest.setTo_uid(id);
                presenter.joinIntrest(joinIntrestRequest);
            }
        });
        content.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
                PowerViewRequest powerViewRequest = new PowerViewRequest();
                powerViewRequest.setTo_uid(id);
                presenter.powerView(powerViewRequest);
                // 查看权限
            }
        });
        content.findViewById(R.id.tv_jubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
                String[] array = getResources().getStringArray(R.array.report_array);
                ArrayList<String> reportArr = new ArrayList<>(Arrays.asList(array));
                showWheelViewDialog(R.id.rl_report, reportArr);
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
            }
        });
        // Replaces any earlier popup held in this field, so the dismiss calls in the click
        // handlers act on this menu.
        photoPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        photoPopupWindow.setAnimationStyle(R.style.popupAnimation);
        // Dims the activity to 0.2 alpha while the menu is open; onDismiss sets it back to 1.0.
        changeBackground(0.2f);
        photoPopupWindow.setFocusable(true);
        photoPopupWindow.setOutsideTouchable(false);
        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1.0f);
            }
        });
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        photoPopupWindow.setBackgroundDrawable(dw);
        // Anchors the menu to the bottom of the activity's decor view.
        photoPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the alpha of the whole activity window, not of a single view.
     */
    private void changeBackground(float value) {
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = value;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * The dialog is created once, and its arguments come from the first call; later calls reuse it
     * unchanged. The isAdded check keeps it from being shown twice.
     */
    private void showWheelViewDialog(int resId, ArrayList<String> wheelViewDatas) {
        if (wheelViewDialog == null) {
            wheelViewDialog = new WheelViewDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("args_type", resId);
            bundle.putSerializable("args_data1", wheelViewDatas);
            wheelViewDialog.setArguments(bundle);
        }

        if (!wheelViewDialog.isAdded()) {
            wheelViewDialog.show(getActivity().getSupportFragmentManager(), "WheelViewDialog");
        }
    }

    /**
     * Sends the reason picked in the wheel as the report type, for the dynamic recorded by the
     * last LoveMoreEvent.
     */
    public void onEventMainThread(WheelViewEvent event) {
        ReportDynamicRequest reportDynamicRequest = new ReportDynamicRequest();
        reportDynamicRequest.setInform_type(event.getValue1());
        reportDynamicRequest.setD_id(loveMoreEvent.getDid());
        presenter.reportDynamic(reportDynamicRequest);
    }

    /**
     * Users without an authenticated feed are sent to certification. On the logged-in user's own
     * dynamic the delete menu opens at once, with no permission check. On anyone else's, code 2 is
     * queued so that a passing check opens showSelectPicWindow.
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
     * Reuses the photoPopupWindow field and the same dimming as showSelectPicWindow. Here tv_album
     * triggers the delete request for d_id.
     */
    protected void showDeleteDynamicWindow(final String d_id) {
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.delete_dynamic_layout, null, false);
        content.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        changeBackground(0.2f);
        photoPopupWindow.setFocusable(true);
        photoPopupWindow.setOutsideTouchable(false);
        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1.0f);
            }
        });
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        photoPopupWindow.setBackgroundDrawable(dw);
        photoPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * The waiting dialog opened here is closed by commentPraiseSuccess or commentPraiseFail.
     */
    public void onEventMainThread(PraiseDynamicEvent event) {
        showWaitingDialog();
        isPraise = 0;
        praiseDynamicEvent = event;
        checkPermision("general", false);
    }

    /**
     * Queues code 4, and onCaiDynamicSuccess later toggles the stored item.
     */
    public void onEventMainThread(CaiDynamicEvent event) {
        showWaitingDialog();
        isPraise = 4;
        caiDynamicEvent = event;
        checkPermision("general", false);
    }

    /**
     * Code 1 makes checkPermisionSuccess close the waiting dialog and open the comment input.
     */
    public void onEventMainThread(SendMessageEvent event) {
        showWaitingDialog();
        isPraise = 1;
        sendMessageEvent = event;
        checkPermision("general", false);
    }

    /**
     * Code 3 makes checkPermisionSuccess open the detail screen for this event's dynamic.
     */
    public void onEventMainThread(LookDetailEvent event) {
        showWaitingDialog();
        isPraise = 3;
        lookDetailEvent = event;
        checkPermision("general", false);
    }

}
