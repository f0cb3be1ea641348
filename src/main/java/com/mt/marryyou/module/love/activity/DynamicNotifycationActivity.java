/*
 * Shows a paged, pull-to-refresh list of dynamic notifications and lets the user delete one entry
 * or all of them. Pull-down resets page to 1 and pull-up increments it. Both go through loadData,
 * which gives the presenter a request built from page, PAGE_SIZE and the login token; the
 * presenter answers through loadDataSuccess or showErrorView. A long press or the clear button
 * sends a DeleteNotifycationRequest through presenter.dynamicPraise. notifycationDeleteSuccess
 * then uses isClearAll and the stored entry to update the local list. Most permission and payment
 * callbacks of the view interface are empty here.
 */
package com.mt.marryyou.module.love.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import com.mt.marryyou.module.love.adapter.DynamicMessageAdapter;
import com.mt.marryyou.module.love.bean.NotifycationInfo;
import com.mt.marryyou.module.love.presenter.DynamicNotifycationPresenter;
import com.mt.marryyou.module.love.request.DeleteNotifycationRequest;
import com.mt.marryyou.module.love.request.GetDynamicNotifycationRequest;
import com.mt.marryyou.module.love.response.DynamicNotifycationDeleteResponse;
import com.mt.marryyou.module.love.response.DynamicNotifycationResponse;
import com.mt.marryyou.module.love.view.DynamicNotifycationView;
import com.mt.marryyou.module.mine.VipPackageActivity;
import com.mt.marryyou.utils.AppDialogHelper;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;

public class DynamicNotifycationActivity extends BaseMvpActivity<DynamicNotifycationView, DynamicNotifycationPresenter> implements DynamicNotifycationView, AdapterView.OnItemClickListener {
    @BindView(R.id.notifycation_list)
    PullToRefreshListView contentView;
    @BindView(R.id.edit_back)
    ImageView editBack;
    @BindView(R.id.tv_right)
    TextView rightBtn;
    @BindView(R.id.empty_view)
    TextView emptyView;

    /**
     * List handed to the adapter in initView. The delete and click handlers index into it
     * directly.
     */
    private ArrayList<NotifycationInfo> loveUserInfos;
    /**
     * Set to true by both refresh paths and passed on to the presenter.
     */
    private boolean pullToRefresh;
    /**
     * True during a pull-up load. It is passed to the presenter, and showErrorView checks it to
     * decide whether to roll back page.
     */
    private boolean isLoadMore;
    private static final int PAGE_SIZE = 10;
    /**
     * 1-based page number sent with each request. It is reset to 1 on pull-down, incremented on
     * pull-up and decremented when a pull-up fails.
     */
    private int page = 1;

    private DynamicMessageAdapter adapter;

    /**
     * A new popup is created on each long press, and its own click handlers dismiss it through
     * this field.
     */
    PopupWindow photoPopupWindow;

    /**
     * Entry chosen by the last long press. A single-item delete compares ids against it.
     */
    private NotifycationInfo notifycationInfoSelect = null;
    /**
     * Set when the user confirms clear-all and reset when the delete returns, whether it succeeds
     * or fails. It tells notifycationDeleteSuccess which kind of delete finished.
     */
    private Boolean isClearAll = false;

    @NonNull
    @Override
    public DynamicNotifycationPresenter createPresenter() {
        return new DynamicNotifycationPresenter();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, DynamicNotifycationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_notifycation);
        // initData must run before initView, because the adapter is built with loveUserInfos,
        // which is null until initData creates it.
        initData();
        initView();
    }

    @Override
    public void checkPermision(String operationType, Boolean comeFrom) {

    }

    @Override
    public void checkPermisionSuccess(String operationType) {

    }

    @Override
    public void noPermision(int errCode, Boolean comeFrom) {

    }

    @Override
    public void noMatchPermission() {

    }

    @Override
    public void parsePermissionError(int errCode, Boolean comeFrom) {

    }

    @Override
    public void parsePermissionSuccess(PaymentTip paymentTip, String errCode, Boolean comeFrom) {

    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        return null;
    }

    @Override
    public void showNormalDialog(String msg) {

    }

    @Override
    public void toEditPersonalInfo() {

    }

    @Override
    public void noticeUcoinNotEnough(String msg) {

    }

    @Override
    public void toUploadIdcard() {

    }

    @Override
    public void guideToUploadVideo() {

    }

    /**
     * The only permission callback here that does anything. It opens the VIP package screen
     * whatever powerType is.
     */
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

    private void initView() {
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm callback is handled. Cancelling sends nothing and leaves
                // isClearAll false.
                AppDialogHelper.showNormalDialog(DynamicNotifycationActivity.this, "您确定要清空动态消息吗?", new AppDialogHelper.DialogOperCallback() {
                    @Override
                    public void onDialogConfirmClick() {
                        // The flag is set before the request so the success callback clears the
                        // whole list. del_type "1" with no id is the clear-all form used here.
                        isClearAll = true;
                        DeleteNotifycationRequest deleteNotifycationRequest = new DeleteNotifycationRequest();
                        deleteNotifycationRequest.setDel_type("1");
                        presenter.dynamicPraise(deleteNotifycationRequest);
                    }
                });
            }
        });
        editBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new DynamicMessageAdapter(this, loveUserInfos);

        contentView.setAdapter(adapter);
        // The same string is used for the pull, refreshing and release labels, so the header shows
        // one text in every state.
        contentView.getLoadingLayoutProxy().setPullLabel(getString(R.string.marry_right_person));
        contentView.getLoadingLayoutProxy().setRefreshingLabel(getString(R.string.marry_right_person));
        contentView.getLoadingLayoutProxy().setReleaseLabel(getString(R.string.marry_right_person));
        contentView.setOnItemClickListener(this);
        contentView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down starts again from page 1 and is not a load-more, so loadDataSuccess
                // clears the adapter before adding results.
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
        contentView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // position - 1 turns the row into an index into loveUserInfos, counting one header
                // row before the items. Returning true consumes the long press, so no item click
                // follows.
                notifycationInfoSelect = loveUserInfos.get(position - 1);
                showSelectPicWindow(notifycationInfoSelect.getBasic().getId());
                return true;
            }
        });
        // Puts the list into its refreshing state as soon as the screen is set up.
        contentView.setRefreshing();
    }

    private void initData() {
        loveUserInfos = new ArrayList<>();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setTitle() {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.loadData(pullToRefresh, buildRequest(), isLoadMore);
    }

    /**
     * The page is advanced before the request is built, so on page 2 the next call asks for page
     * 3. showErrorView undoes the increment if that load fails.
     */
    private void loadMore() {
        page++;
        pullToRefresh = true;
        isLoadMore = true;
        loadData(pullToRefresh);
    }

    /**
     * Builds a new popup on each call, with a delete action for the given id and a cancel action.
     * The window is dimmed to 0.2 alpha while the popup shows and restored to 1 by the dismiss
     * listener, which also runs when the delete button dismisses it.
     */
    protected void showSelectPicWindow(final String id) {
        View content = LayoutInflater.from(this)
                .inflate(R.layout.delete_notifycation_layout,
                        null,
                        false);
        content.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
                DeleteNotifycationRequest deleteNotifycationRequest = new DeleteNotifycationRequest();
                deleteNotifycationRequest.setId(id);
                // del_type "0" together with an id is the single-entry form, the counterpart of
                // the clear-all request sent from the title button.
                deleteNotifycationRequest.setDel_type("0");
                presenter.dynamicPraise(deleteNotifycationRequest);
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
            }
        });

        photoPopupWindow = new PopupWindow(content,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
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
        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        photoPopupWindow.setBackgroundDrawable(dw);
        // tvTitle comes from the base activity and only supplies the window the popup attaches to.
        // Gravity.BOTTOM places the popup at the bottom of the screen.
        photoPopupWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the alpha of the whole activity window, where 1f is fully opaque.
     */
    private void changeBackground(float value) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = value;
        getWindow().setAttributes(lp);
    }

    /**
     * Logged-in users send their own token, and anyone else sends a fixed visitor token. In both
     * cases page and count come from page and PAGE_SIZE, so page 2 asks for the second block of
     * 10.
     */
    private GetDynamicNotifycationRequest buildRequest() {
        GetDynamicNotifycationRequest request = new GetDynamicNotifycationRequest();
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
    public void loadDataSuccess(DynamicNotifycationResponse response, boolean isLoadMore) {
        // A first-page result replaces the list, and later pages are appended.
        if (page == 1) {
            adapter.clear();
        }

        // A null or empty user list means no data. On page 1 the empty view is shown; on later
        // pages a toast says there are no more messages.
        if (response.getDynamicNotifycationInfo().getUser() != null && response.getDynamicNotifycationInfo().getUser().size() > 0) {
            adapter.addAll(response.getDynamicNotifycationInfo().getUser());
            emptyView.setVisibility(View.GONE);
        } else {
            if (page == 1) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showToast(this, "没有更多消息咯~");
            }
        }

        // The clear-all button shows only while the adapter holds at least one entry.
        if(adapter.getCount()>0){
            rightBtn.setVisibility(View.VISIBLE);
        }else{
            rightBtn.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
        // Ends the refresh animation for both pull directions.
        contentView.onRefreshComplete();
    }

    @Override
    public void showErrorView() {
        // The page is rolled back only when a pull-up past page 1 fails. For example, a failed
        // request for page 3 resets page to 2, so the next pull-up asks for page 3 again.
        // Pull-down failures leave page at 1.
        if (isLoadMore && contentView.isRefreshing() && page > 1) {
            page--;
        }
        contentView.onRefreshComplete();
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void notifycationDeleteSuccess(DynamicNotifycationDeleteResponse dynamicNotifycationDeleteResponse) {
        // The local list is updated to match the delete without reloading from the server.
        if (isClearAll) {
            loveUserInfos.clear();
            isClearAll = false;
            ToastUtil.showToast(this, "消息记录已成功清空");
        } else {
            // Removes entries whose basic id equals the id of the long-pressed entry.
            for (int i = 0; i < loveUserInfos.size(); i++) {
                if (notifycationInfoSelect.getBasic().getId().equals(loveUserInfos.get(i).getBasic().getId())) {
                    loveUserInfos.remove(i);
                }
            }
        }

        // When nothing remains, the clear button is hidden and the empty view is shown.
        if (loveUserInfos.size() == 0) {
            rightBtn.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifycationDeleteFail(String message) {
        // Reset so that a later single delete is not treated as clear-all.
        isClearAll = false;
        ToastUtil.showToast(this, message);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Subtracts the list's header count to map the clicked row to an index in loveUserInfos.
        NotifycationInfo loveInfo = loveUserInfos.get(position - contentView.getRefreshableView().getHeaderViewsCount());
        // An image_video value of "5" opens PkDetailActivity, and any other value opens
        // NewDynamicDetailActivity. Both are given the dynamic's d_id.
        boolean pk = "5".equals(loveInfo.getBasic().getDynamics().getImage_video());
        if (pk) {
            PkDetailActivity.start(getActivity(), loveInfo.getBasic().getD_id());
        } else {
            NewDynamicDetailActivity.start(getActivity(), loveInfo.getBasic().getD_id());
        }
    }
}
