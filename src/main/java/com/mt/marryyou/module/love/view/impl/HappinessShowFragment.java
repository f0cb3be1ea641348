/*
 * Shows a paged, pull-to-refresh list of dynamics under a header that displays a success count,
 * and acts on feed-item events received over EventBus. Each action handler stores its event in a
 * field, sets isPraise to a code and calls checkPermision. The overridden checkPermisionSuccess
 * then dispatches on that code to the presenter, a comment dialog, a popup menu or the detail
 * screen. Presenter results return through the LoveView callbacks, which patch loveUserInfos (the
 * list handed to the adapter) and call notifyDataSetChanged. Paging state (page, isLoadMore) is
 * set before each loadData and read when the request is built and when a response or error
 * arrives.
 */
package com.mt.marryyou.module.love.view.impl;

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
import com.mt.marryyou.module.love.activity.NewDynamicDetailActivity;
import com.mt.marryyou.module.love.adapter.DynamicAdapter;
import com.mt.marryyou.module.love.bean.CommentInfo;
import com.mt.marryyou.module.love.bean.DeleteCommentEvent;
import com.mt.marryyou.module.love.bean.LookDetailEvent;
import com.mt.marryyou.module.love.bean.LoveMoreEvent;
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
import com.mt.marryyou.utils.ActivityUtil;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.TextUtil;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HappinessShowFragment extends BasePermissionFragment<LoveView, LovePresenter> implements LoveView {
    @BindView(R.id.layout_loading)
    LoadingLayout layout_loading;
    /**
     * Sent as the count on every feed request, in both the logged-in and the visitor branch.
     */
    protected static final int PAGE_SIZE = 10;   // 分页的单页大小
    @BindView(R.id.love_list)
    PullToRefreshListView contentView;
    /**
     * Code of the pending action that checkPermisionSuccess dispatches on: 0 praise, 1 comment, 2
     * more menu, 3 detail, 4 CaiDynamicEvent; each event handler sets it together with the
     * matching event field before calling checkPermision.
     */
    protected int isPraise = 0;
    /**
     * Last event of each kind, read later by the permission callback and by presenter success
     * callbacks; a newer event of the same kind replaces the stored one.
     */
    protected LoveMoreEvent loveMoreEvent;
    protected PraiseDynamicEvent praiseDynamicEvent;
    protected SendMessageEvent sendMessageEvent;
    protected DeleteCommentEvent deleteCommentEvent;
    protected LookDetailEvent lookDetailEvent;
    /**
     * Passed to the presenter with each load and checked in showErrorView to decide whether to
     * roll the page back.
     */
    protected boolean isLoadMore;
    protected boolean pullToRefresh;
    /**
     * Starts at 1, raised by loadMore and reset to 1 on pull-down and onResume; a response while
     * it is 1 clears the adapter first.
     */
    protected int page = 1;
    protected DynamicAdapter adapter;
    protected ArrayList<LoveUserInfo> loveUserInfos = new ArrayList<LoveUserInfo>();
    private HappinessHeaderView mHappinessHeaderView;

    @Override
    public LovePresenter createPresenter() {
        return new LovePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_happiness_dynamic_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stays in the loading state until loadDataSuccess calls showContent.
        layout_loading.showLoading();
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(getActivity());
            }
        });
        adapter = new DynamicAdapter(getActivity(), loveUserInfos, false);
        mHappinessHeaderView=new HappinessHeaderView(getContext());
        // Added before setAdapter, since older ListView versions reject a header added after an
        // adapter is set.
        contentView.getRefreshableView().addHeaderView(mHappinessHeaderView);
        contentView.setAdapter(adapter);
        contentView.getLoadingLayoutProxy().setPullLabel(getString(R.string.marry_right_person));
        contentView.getLoadingLayoutProxy().setRefreshingLabel(getString(R.string.marry_right_person));
        contentView.getLoadingLayoutProxy().setReleaseLabel(getString(R.string.marry_right_person));
        // OnRefreshListener2 gives separate callbacks for pulling down (refresh) and pulling up
        // (next page).
        contentView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to page 1 with isLoadMore off makes the response replace the list
                // rather than append to it.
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
        // onResume runs after onViewCreated, so the first display sends this load and onResume's
        // page-1 load as well.
        loadData(true);
    }

    /**
     * Advances the page before the request; if it fails, showErrorView steps it back, e.g. page 2
     * becomes 3 and returns to 2 on error, so the next pull-up asks for 3 again.
     */
    protected void loadMore() {
        page++;
        pullToRefresh = false;
        isLoadMore = true;
        loadData(pullToRefresh);
    }

    @Override
    public void checkPermisionSuccess(String operationType) {
        // The praise branch leaves the waiting dialog open until commentPraiseSuccess dismisses
        // it; the other branches dismiss it before opening their own UI.
        if (isPraise == 0) {
            DynamicPraiseRequest dynamicPraiseRequest = new DynamicPraiseRequest();
            dynamicPraiseRequest.setD_id(praiseDynamicEvent.getUserInfo().getBasic().getD_id());
            presenter.dynamicPraise(dynamicPraiseRequest);
        } else if (isPraise == 1) {
            dismissWaitingDialog();
            // With a toUid this is a reply to a specific comment, so the name and comment id are
            // passed; otherwise it is a top-level comment with neither.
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
        } else if (isPraise == 4) {
            // 踩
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
        // Each resume reloads the first page, so the feed is refreshed on returning from another
        // screen.
        page = 1;
        loadData(false);
        // Registered here and unregistered in onStop, so feed events are handled only while the
        // fragment is started; the guard avoids registering the same subscriber twice.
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
        // The request takes its page from the field rather than the argument; isLoadMore tells the
        // presenter whether this response is an append.
        presenter.loadDynamicTypeList(buildHappinessRequest(), isLoadMore);
    }

    /**
     * Logged-in users send their token and gender; visitors send a fixed visitor token and the
     * gender saved under "visitor_gender". Both set count to PAGE_SIZE and the current page.
     */
    protected DynamicTypeRequest buildHappinessRequest() {
        DynamicTypeRequest request = new DynamicTypeRequest();
        if (MYApplication.getInstance().getLoginUser() != null) {
            request.setToken(MYApplication.getInstance().getLoginUser().getToken());
            request.setGender(MYApplication.getInstance().getLoginUser().getGender());
            request.setCount(PAGE_SIZE);
            request.setPage(page);
        } else {
            request.setToken("i-am-visitor");
            String gender = readPreference("visitor_gender");
            // A missing or empty stored gender falls back to "0"; any stored value must be numeric
            // because it goes through Integer.parseInt.
            if (TextUtils.isEmpty(gender)) {
                gender = "0";
            }
            request.setGender(Integer.parseInt(gender));
            request.setCount(PAGE_SIZE);
            request.setPage(page);
        }
        request.setImage_video(6 + "");
        return request;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void loadDataSuccess(LoveDynamicResponse response, boolean isLoadMore) {
        // Replaces the loading indicator shown in onViewCreated.
        layout_loading.showContent();
        dismissWaitingDialog();
        // A member_fees_status of 1 switches the adapter to paid mode; any other value switches it
        // off.
        if (response.getLoveDynamicInfo().getMember_fees_status() == 1) {
            adapter.setPay(true);
        } else {
            adapter.setPay(false);
        }
        // Page 1 replaces the list and later pages append, e.g. 10 items on page 1 then 10 on page
        // 2 leaves 20 rows.
        if (page == 1) {
            adapter.clear();
        }
        if (response.getLoveDynamicInfo().getUser() != null && response.getLoveDynamicInfo().getUser().size() > 0) {
            adapter.addAll(response.getLoveDynamicInfo().getUser());
        } else {
            // An empty or null page adds nothing; for a visitor it also opens the register prompt.
            if (MYApplication.getInstance().getLoginUser() == null) {
                showRegisterDialog();
            }
        }
        mHappinessHeaderView.setNumber(response.getLoveDynamicInfo().getSuccess_count());
        adapter.notifyDataSetChanged();
        // Stops the pull-to-refresh indicator in both directions.
        contentView.onRefreshComplete();
    }

    @Override
    public void showErrorView() {
        // Rolls back only a failed load-more that is still refreshing beyond the first page,
        // keeping page equal to the last page actually loaded.
        if (isLoadMore && contentView.isRefreshing() && page > 1) {
            page--;
        }
        contentView.onRefreshComplete();
    }

    @Override
    public void sendMessageSuccess(SendMessageResponse response) {
        // Finds every item whose d_id matches the returned comment and appends it to that item's
        // comment list; the waiting dialog closes even when nothing matches.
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
            dingNumSec++;
            model.getBasic().setPraise_num(dingNumSec + "");
            model.getStatus().setIs_praise(1);
        } else {
            model.getStatus().setIs_praise(0);
            dingNumSec--;
            model.getBasic().setPraise_num(dingNumSec + "");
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
        // Removes every item by the target uid; the i-- keeps the index on the element shifted
        // into the removed slot, e.g. matches at 2 and 3: remove 2, i returns to 1, then 2 hits
        // the former 3.
        for (int i = 0; i < loveUserInfos.size(); i++) {
            if (loveMoreEvent.getToUid().equals(loveUserInfos.get(i).getBasic().getUid())) {
                loveUserInfos.remove(i);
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
        showError(response.getErrMsg());
    }

    @Override
    public void powerViewFail(String message) {
        // This one fixed server message opens the VIP dialog; any other message is shown as a
        // toast.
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
        // Finds the dynamic by the event's d_id and removes its comments whose id equals the
        // event's comment id.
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
        // Matches on the d_id of the last LoveMoreEvent, which is the one whose delete popup was
        // opened.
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
        // Confirming opens the VIP service screen, passing the response's error code as a string.
        AppDialogHelper.showNormalDialog(getContext(), response.getErrMsg(), "取消", "升级会员", new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogConfirmClick() {
                VipServiceActivity.start(getActivity(), response.getErrCode() + "");
            }
        });
    }

    @Override
    public void onCaiDynamicSuccess(BaseResponse response) {
        LoveUserInfo model = caiDynamicEvent.getUserInfo();
        int dingNumSec = Integer.parseInt(model.getBasic().getCai_num());
        if (model.getStatus().getIs_cai() == 0) {
            dingNumSec++;
            model.getBasic().setCai_num(dingNumSec + "");
            model.getStatus().setIs_cai(1);
        } else {
            model.getStatus().setIs_cai(0);
            dingNumSec--;
            model.getBasic().setCai_num(dingNumSec + "");
        }
        adapter.notifyDataSetChanged();
        dismissWaitingDialog();
    }

    /**
     * Protected hook for the more-menu layout, so a subclass can supply its own layout with the
     * same view ids.
     */
    protected int getPicFromLayout() {
        return R.layout.love_more_layout;
    }

    /**
     * Shared by the more menu and the delete popup; each show replaces it, and every click handler
     * dismisses whichever one is current.
     */
    PopupWindow photoPopupWindow;
    /**
     * Built once with the first call's arguments and reused after that.
     */
    WheelViewDialog wheelViewDialog;
    protected LoveInputMsgDialog mInputMsgDialog;

    /**
     * The request is built only on confirm; to_uid and id are set only when non-empty, so a
     * top-level comment omits both.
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
        // Stretches the dialog window to the full display width.
        lp.width = display.getWidth();
        mInputMsgDialog.getWindow().setAttributes(lp);
        mInputMsgDialog.setCancelable(true);
        mInputMsgDialog.show();
    }

    /**
     * Menu for another user's dynamic: tv_camera sends joinIntrest for the id, tv_album sends
     * powerView, and tv_jubao opens the report wheel whose choice comes back as a WheelViewEvent.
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
            }
        });
        content.findViewById(R.id.tv_jubao).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
                String[] reportArr = getResources().getStringArray(R.array.report_array);
                ArrayList<String> reportDatas = new ArrayList<String>(Arrays.asList(reportArr));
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
        // Dims the whole activity window to 0.2 while the popup is up; the dismiss listener
        // restores it to 1.
        changeBackground(0.2f);
        // Focusable so it takes key and touch input while shown; outside touches do not dismiss
        // it.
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
     * 更改背景和弹出窗口状态
     *
     * @param alpha
     */
    private void changeBackground(float alpha) {
        // Alpha on the activity window's layout params fades everything behind the popup.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 显示选项列表
     *
     * @param wheelViewDatas
     */
    private void showWheelViewDialog(int resId, ArrayList<String> wheelViewDatas) {
        // Only the first call sets the arguments, so later calls show the dialog with the first
        // resId and data.
        if (this.wheelViewDialog == null) {
            wheelViewDialog = new WheelViewDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("args_type", resId);
            bundle.putSerializable("args_data1", wheelViewDatas);
            wheelViewDialog.setArguments(bundle);
        }
        // Skips showing when the dialog is already added, so a quick double tap cannot stack two
        // copies.
        if (!this.wheelViewDialog.isAdded()) {
            wheelViewDialog.show(getActivity().getSupportFragmentManager(), "WheelViewDialog");
        }
    }

    /**
     * Any WheelViewEvent received while registered becomes a report: the chosen value is the
     * inform_type and the target is the dynamic from the last LoveMoreEvent.
     */
    public void onEventMainThread(WheelViewEvent event) {
        ReportDynamicRequest reportDynamicRequest = new ReportDynamicRequest();
        reportDynamicRequest.setInform_type(event.getValue1());
        reportDynamicRequest.setD_id(loveMoreEvent.getDid());
        presenter.reportDynamic(reportDynamicRequest);
    }

    public void onEventMainThread(LoveMoreEvent event) {
        // Without hasAuthFeed the user is sent to certification and nothing else is stored.
        if (!hasAuthFeed()) {
            Apply4CertActivity.start(getContext());
        } else {
            isPraise = 2;
            loveMoreEvent = event;
            // On the user's own dynamic the delete popup opens at once; for others a permission
            // check leads to the more menu through code 2.
            if (MYApplication.getInstance().getLoginUser() != null && MYApplication.getInstance().getLoginUser().getUid().equals(event.getToUid())) {//删除动态
                showDeleteDynamicWindow(event.getDid());
            } else {
                checkPermision("general", false);
            }
        }
    }

    /**
     * 显示删除动态窗口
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
                changeBackground(1f);
            }
        });
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        photoPopupWindow.setBackgroundDrawable(dw);
        photoPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 点赞
     *
     * @param event
     */
    public void onEventMainThread(PraiseDynamicEvent event) {
        showWaitingDialog();
        isPraise = 0;
        praiseDynamicEvent = event;
        checkPermision("general", false);
    }

    private CaiDynamicEvent caiDynamicEvent;

    /**
     * 踩
     *
     * @param event
     */
    public void onEventMainThread(CaiDynamicEvent event) {
        showWaitingDialog();
        isPraise = 4;
        caiDynamicEvent = event;
        checkPermision("general", false);
    }

    /**
     * 发表评论
     *
     * @param event
     */
    public void onEventMainThread(SendMessageEvent event) {
        showWaitingDialog();
        isPraise = 1;
        sendMessageEvent = event;
        checkPermision("general", false);
    }

    /**
     * 查看动态详情
     *
     * @param event
     */
    public void onEventMainThread(LookDetailEvent event) {
        showWaitingDialog();
        isPraise = 3;
        lookDetailEvent = event;
        checkPermision("general", false);
    }
}
