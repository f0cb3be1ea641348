/*
 * Shows the logged-in user's follow list and lets them unfollow entries. onCreate attaches a
 * FocusAdapter that reports actions back to this activity, then asks the presenter for the list.
 * The presenter answers through showLoading, showFocusList or showNetworkError, and the last two
 * close the waiting dialog. Unfollowing runs in order: selectUserToUnfollow stores the user in
 * selectedUser and opens a confirm dialog. Confirming sends a request built from that user.
 * onUnfollowSuccess then removes the same user from the adapter and posts a FocusChangeEvent on
 * the default EventBus.
 */
package com.mt.marryyou.module.live.view;

import io.github.fensatix.toastcompat.util.ToastUtil;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.app.UserSession;
import com.mt.marryyou.module.live.adapter.FocusAdapter;
import com.mt.marryyou.module.live.event.FocusChangeEvent;
import com.mt.marryyou.module.live.presenter.FocusListPresenter;
import com.mt.marryyou.module.live.request.FocusListRequest;
import com.mt.marryyou.module.live.response.FocusAnchorResponse;
import com.mt.marryyou.module.live.response.FocusResponse;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.module.register.dialog.TipDialogBuilder;
import com.mt.marryyou.utils.Navigator;

import de.greenrobot.event.EventBus;

public class FocusListActivity extends BaseMvpActivity<FocusListView, FocusListPresenter> implements FocusAdapter.OnFocusActionListener, FocusListView {

    @Override
    @NonNull
    public FocusListPresenter createPresenter() {
        return buildPresenter();
    }


    @Override
    public void setTitle() {
        tvTitle.setText("关注列表");
    }

    @NonNull
    public FocusListPresenter buildPresenter() {
        return new FocusListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_focus_list);
        // The adapter is created before the load request so that showFocusList always has an
        // adapter to fill.
        initFocusAdapter();
        presenter.loadFocusList(buildListRequest());
    }

    @Bind(R.id.lv)
    ListView lv;

    FocusAdapter adapter;

    private void initFocusAdapter() {
        adapter = new FocusAdapter(this, R.layout.live_item_focus);

        adapter.setOnFocusActionListener(this);

        lv.setAdapter(adapter);
    }

    private FocusListRequest buildListRequest() {
        FocusListRequest focusRequest = new FocusListRequest();
        // Requires a logged-in user, since getLoginUser() is dereferenced immediately.
        focusRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
        focusRequest.setUid(UserSession.getUid());
        return focusRequest;
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void showNetworkError() {
        ToastUtil.showToast(this, getString(R.string.network_error));
        dismissWaitingDialog();
    }

    @Override
    public void showFocusList(FocusAnchorResponse data) {
        // replaceAll swaps in the full fetched list. The response must carry a non-null
        // focus-anchor block.
        adapter.replaceAll(data.getFocusAnchor().getUserInfos());
        dismissWaitingDialog();
    }


    /**
     * Only tv_left is wired here (see the generated binder), and it closes the screen.
     */
    @OnClick({R.id.tv_left})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }

    @Override
    public void openUserProfile(UserInfo userInfo) {
        Navigator.openUserProfile(this, userInfo, true);
    }


    /**
     * Holds the user between selection and the unfollow success callback. buildUnfollowRequest and
     * onUnfollowSuccess both read it, so both act on the most recent selection.
     */
    private UserInfo selectedUser;

    @Override
    public void selectUserToUnfollow(UserInfo userInfo) {
        this.selectedUser = userInfo;
        showUnfollowDialog();
    }

    /**
     * Replaced with a new dialog on each selection; both button listeners read this field rather
     * than a local copy.
     */
    private MyTipDialog tipDialog;

    private void showUnfollowDialog() {
        tipDialog = new MyTipDialog();
        TipDialogBuilder tipDialogBuilder = new TipDialogBuilder();
        tipDialogBuilder.setContent("真的要取消关注吗？");
        tipDialogBuilder.setLeftText("取消");
        tipDialogBuilder.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipDialog != null) {
                    tipDialog.dismissAllowingStateLoss();
                }
            }
        });
        tipDialogBuilder.setRightText("确定");
        tipDialogBuilder.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only from the confirm button, after dismissing. Dismissing
                // with state loss allowed avoids an exception if the activity has already saved
                // its state.
                if (tipDialog != null) {
                    tipDialog.dismissAllowingStateLoss();
                    presenter.unfollow(buildUnfollowRequest());
                }
            }
        });
        tipDialog.setTipDialogBuilder(tipDialogBuilder);
        tipDialog.show(getSupportFragmentManager(), "MyTipDialog");
    }


    @Override
    public void onUnfollowSuccess(FocusResponse focusResponse, boolean isUnFocus) {
        // Removes the entry by the stored object, then notifies other screens through the event so
        // they can refresh their follow state.
        adapter.remove(selectedUser);
        dismissWaitingDialog();
        EventBus.getDefault().post(new FocusChangeEvent());
    }

    /**
     * Carries the same token and uid as the list request, plus the uid of the user being
     * unfollowed.
     */
    private FocusListRequest buildUnfollowRequest() {
        FocusListRequest unfollowRequest = new FocusListRequest();
        unfollowRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
        unfollowRequest.setUid(UserSession.getUid());
        unfollowRequest.setTargetUid(selectedUser.getBaseUserInfo().getUid());
        return unfollowRequest;
    }
}
