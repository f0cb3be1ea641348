/*
 * Lists users who can be invited to the user's own box, lets the user pick up to three, and sends
 * their ids through InviteUserPresenter. The house id comes from the box info stored on
 * MYApplication, for example by CreateVideoHouseFragment after creation, so that info must be set
 * before this screen opens. Selection lives in InviteUserAdapter as a list of row positions, and
 * the title's right button toggles between select-all and clear.
 */
package com.mt.marryyou.module.square.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.square.adapter.InviteUserAdapter;
import com.mt.marryyou.module.square.presenter.InviteUserPresenter;
import com.mt.marryyou.module.square.response.InviteResponse;
import com.selmetix.baselib.utils.LogUtils;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;

public class InviteUserActivity extends BaseMvpActivity<InviteUserView, InviteUserPresenter> implements InviteUserView
        , AdapterView.OnItemClickListener {
    @BindView(R.id.lv)
    ListView lv;
    private InviteUserAdapter adapter;

    @Override
    public void setTitle() {
        tvTitle.setText("邀请");
        tvRight.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public InviteUserPresenter createPresenter() {
        return new InviteUserPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.square_activity_invite_user);
        adapter = new InviteUserAdapter(this, R.layout.square_item_invite_user);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        loadData();
    }

    private void loadData() {
        presenter.loadData(MYApplication.getInstance().getOwnBoxInfo().getHouseId());
    }

    @OnClick({R.id.tv_left, R.id.tv_right, R.id.tv_confirm})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // With nothing selected the button selects all rows; otherwise it clears them, and
                // its label shows the next action.
                if (adapter.getIsSelected().isEmpty()) {
                    adapter.setAllSelected();
                    tvRight.setText("清除");
                } else {
                    adapter.clearSelected();
                    tvRight.setText("全选");
                }
                break;
            case R.id.tv_confirm:
                if (adapter.getIsSelected().isEmpty()) {
                    ToastUtil.showToast(this, "请选择需要邀请连线的用户");
                } else {
                    // Joins the selected rows' uids with commas and drops the trailing one:
                    // positions 0 and 2 with uids a and b give "a,b". The empty check above means
                    // there is always a comma to delete.
                    StringBuilder sb = new StringBuilder();
                    ArrayList<Integer> list = adapter.getIsSelected();
                    for (int i = 0; i < list.size(); i++) {
                        int pos = list.get(i);
                        String uid = adapter.getItem(pos).getBaseUserInfo().getUid();
                        sb.append(uid).append(",");
                    }
                    sb.deleteCharAt(sb.length() - 1);
                    String str = sb.toString();
                    presenter.sendInvite(MYApplication.getInstance().getOwnBoxInfo().getHouseId(), str);
                }
                break;
        }
    }

    @Override
    public void loadInviteListSuccess(InviteResponse response) {
        // Rows are appended to whatever the adapter already holds, then the waiting dialog from
        // showLoading is hidden.
        adapter.addAll(response.getInvite().getUserInfos());
        dismissWaitingDialog();
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void onSendInviteSuccess(String s) {
        ToastUtil.showToast(this, s);
        dismissWaitingDialog();
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // isSelected is true when the tapped row is not yet selected, meaning the tap would add
        // it. With three already chosen, adding is refused with a toast, while tapping a chosen
        // row still removes it. The right button's label then follows whether anything remains
        // selected.
        boolean isBig = false;
        boolean isSelected = false;
        if (adapter.getIsSelected().size() >= 3) {
            isBig = true;
        }
        if (!adapter.isSelected(position)) {
            isSelected = true;
        }
        LogUtils.e("onItemClick", "isBig" + isBig + "  isSelected" + isSelected);
        if (isBig && isSelected) {
            ToastUtil.showToast(this, "最多只可以邀请三人");
        } else {
            adapter.changeSeleteState(position);
            if (adapter.getIsSelected().size() == 0) {
                tvRight.setText("全选");
            } else {
                tvRight.setText("清除");
            }
        }

    }
}
