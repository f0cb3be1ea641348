/*
 * Shows the user's own box: a header with its name, appointment time, remaining time and remaining
 * user count, and a pull-to-refresh list of appointed users. Loads go through MyBoxPresenter with
 * the house id held in the application's own box info. The presenter answers through
 * loadBoxInfoSuccess, showError or handleNoBox, and each success writes the returned house info
 * back to that shared slot. Pull-to-refresh, an OK result from the settings screen, and renew or
 * refresh events all reload the box. Deleting, video calls and profile taps act on adapter items.
 */
package com.mt.marryyou.module.square.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.square.adapter.AppointmentUserAdapter;
import com.mt.marryyou.module.square.event.DeleteAppointmentEvent;
import com.mt.marryyou.module.square.event.RefreshBoxEvent;
import com.mt.marryyou.module.square.event.RenewBoxEvent;
import com.mt.marryyou.module.square.event.VideoEvent;
import com.mt.marryyou.module.square.presenter.MyBoxPresenter;
import com.mt.marryyou.module.square.response.BoxResponse;
import com.mt.marryyou.utils.ActivityManager;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.base.widget.WidthRatioFrameLayout;
import com.selmetix.baselib.utils.LogUtils;
import com.selmetix.baselib.utils.NetUtil;

import io.github.fensatix.toastcompat.util.ToastUtil;

public class MyBoxActivity extends BaseMvpActivity<MyBoxView, MyBoxPresenter> implements MyBoxView
    ,AdapterView.OnItemClickListener {
  /**
   * Request code for the settings screen; onActivityResult reloads only when that screen returns
   * RESULT_OK under this code.
   */
  private static final int REQUEST_CODE_BOX_EDIT = 1024;
  public static final String RESULT_RETURN_KEY_HOUSE_INFO = "result_return_key_house_info";

  @BindView(R.id.tv_box_owner)TextView tv_box_owner;
  @BindView(R.id.tv_appointment)TextView tv_appointment;
  @BindView(R.id.iv_del_mode) ImageView iv_del_mode;
  @BindView(R.id.lv) PullToRefreshListView lv;
  @BindView(R.id.ll_op) LinearLayout ll_op;
  @BindView(R.id.tv_balance_time) TextView tv_balance_time;
  @BindView(R.id.tv_balance_user) TextView tv_balance_user;
  @BindView(R.id.rfl) WidthRatioFrameLayout rfl;
  AppointmentUserAdapter adapter;

  /**
   * Latest loaded response; null until the first loadBoxInfoSuccess, so the settings button shows
   * a toast instead of opening before then.
   */
  private BoxResponse mResponse;

  @Override
  public MyBoxPresenter createPresenter() {
    return new MyBoxPresenter();
  }

  @Override
  public void setTitle() {
    // Hides the base screen's title and right text because this layout draws its own header.
    tvRight.setVisibility(View.GONE);
    tvTitle.setVisibility(View.GONE);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main_square_activity_mybox);
    // Pushed here and popped in onDestroy, so the manager's stack only holds screens that are
    // still alive.
    ActivityManager.getInstance().pushActivity(this);

    // Clears the owner label until updateHouseInfo fills it.
    tv_box_owner.setText("");
    lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    View headerView = LayoutInflater.from(this).inflate(R.layout.square_box_lv_header_view,null,false);
    lv.getRefreshableView().addHeaderView(headerView);
    adapter = new AppointmentUserAdapter(this,R.layout.square_item_appointment_user);
    lv.setAdapter(adapter);
    lv.setOnItemClickListener(this);

    View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_box, null, false);
    lv.setEmptyView(emptyView);
    // Posted so it runs after layout, when the ratio frame has a real measured height. The op bar
    // sits top_margin above the frame's bottom edge, and the list starts exactly at that edge:
    // with height 600 and top_margin 40, ll_op gets a top margin of 560 and lv gets 600.
    rfl.post(new Runnable() {
      @Override
      public void run() {
        int height = rfl.getMeasuredHeight();
        LogUtils.e("height", height + "");
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ll_op.getLayoutParams();
        lp.topMargin = height - getResources().getDimensionPixelSize(R.dimen.top_margin);
        ll_op.setLayoutParams(lp);

        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) lv.getLayoutParams();
        flp.topMargin = height;
        lv.setLayoutParams(flp);
      }
    });
    // The first load passes false; every later reload passes true.
    loadBoxInfo(false);
    lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
      @Override
      public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        loadBoxInfo(true);
      }
    });
  }

  @Override
  public void handleRenewBoxEvent(RenewBoxEvent event) {
    loadBoxInfo(true);
  }
  @Override
  public void handleNoBox() {
    // Clearing the shared box info makes any later loadBoxInfo call do nothing until a box is set
    // again.
    MYApplication.getInstance().setOwnBoxInfo(null);
    finish();
  }

  @OnClick({R.id.iv_del_mode, R.id.iv_invite, R.id.iv_setting, R.id.tv_left})
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.iv_del_mode:
        // The icon's activated state mirrors the adapter's delete mode, so each tap flips both
        // together.
        if (iv_del_mode.isActivated()) {
          adapter.setDeleteMode(false);
          iv_del_mode.setActivated(false);
        } else {
          adapter.setDeleteMode(true);
          iv_del_mode.setActivated(true);
        }
        break;
      case R.id.iv_invite:
        Navigetor.navigateToInviteUser(this);
        break;
      case R.id.iv_setting:
        if(mResponse!=null) {
          Navigetor.navigateToBoxSetting(this, mResponse, REQUEST_CODE_BOX_EDIT);
        }else{
          // Toast asks the user to refresh, because there is no loaded box data to hand to the
          // settings screen.
          ToastUtil.showToast(this,"请重新刷新以获取您的约会信息");
        }
        break;
      case R.id.tv_left:
        finish();
        break;
    }
  }

  @Override
  public void loadBoxInfo(boolean pullToRefresh) {
    // Without own box info there is no house id, so no request is made.
    if (MYApplication.getInstance().getOwnBoxInfo() != null) {
      presenter.loadBoxInfo(pullToRefresh,MYApplication.getInstance().getOwnBoxInfo().getHouseId());
    }
  }

  @Override
  public void showError(String msg) {
    ToastUtil.showToast(this, msg);
    // Ends the pull-to-refresh spinner and the waiting dialog, whichever of the two started the
    // load.
    lv.onRefreshComplete();
    dismissWaitingDialog();
  }

  @Override
  public void showLoading() {
    showWaitingDialog();
  }

  @Override
  public void loadBoxInfoSuccess(BoxResponse response) {
    mResponse = response;
    // Writes the returned house info back as the shared box info, so the next load uses its house
    // id.
    MYApplication.getInstance().setOwnBoxInfo(mResponse.getBoxInfo().getHouseInfo());
    adapter.clear();
    adapter.addAll(response.getBoxInfo().getUserInfos());
    // The delete toggle is shown only while there are users to delete.
    if(adapter.isEmpty()) {
      iv_del_mode.setVisibility(View.GONE);
    }else{
      iv_del_mode.setVisibility(View.VISIBLE);
    }
    lv.onRefreshComplete();
    // Runs after mResponse is set, because updateHouseInfo reads it.
    updateHouseInfo();
    dismissWaitingDialog();
  }

  public void updateHouseInfo() {
    String fitTime= getString(R.string.video_appointment_time,mResponse.getBoxInfo().getHouseInfo().getFitTime());
    tv_appointment.setText(fitTime);
    if(!TextUtils.isEmpty(mResponse.getBoxInfo().getHouseInfo().getHouseName())){
      tv_box_owner.setText(mResponse.getBoxInfo().getHouseInfo().getHouseName());
    }else {
      String name = MYApplication.getInstance().getLoginUser().getName() + "的包厢";
      tv_box_owner.setText(name);
    }
    // Divides the balance video time by 60 before appending min. For an integral value the
    // division truncates, so 150 shows as 2min.
    tv_balance_time.setText("剩余的约会时间：" + mResponse.getBoxInfo().getHouseInfo().getBalanceVideoTime() / 60 + "min");
    tv_balance_user.setText("还可以约会人数：" + mResponse.getBoxInfo().getHouseInfo().getBalanceLineNum() );
  }

  @Override
  public void handleStartVideoEvent(VideoEvent event) {
    // The event carries an adapter index, not a list position, so no header offset is subtracted.
    int position = event.getPosition();
    UserInfo userInfo = adapter.getItem(position);
    if(NetUtil.isNetworkConnected(this)) {
      // Opens the call only while a network is connected, passing the login user's uid and true.
      Navigetor.navigateToVideoCall(this, userInfo, MYApplication.getInstance().getLoginUser().getUid(), true);
    }else{
      ToastUtil.showToast(this,getString(R.string.no_net_connect));
    }
  }

  @Override
  public void handleDeleteAppointmentEvent(DeleteAppointmentEvent event) {
    int pos = event.getPosition();
    // The presenter reports this same position back to deleteAppointmentUserSuccess, which removes
    // that row.
    String uid = adapter.getItem(pos).getBaseUserInfo().getUid();
    presenter.deleteAppointmentUser(pos, uid);
  }

  @Override
  public void deleteAppointmentUserSuccess(int position) {
    adapter.remove(position);
    if(adapter.isEmpty()) {
      iv_del_mode.setVisibility(View.GONE);
    }
    dismissWaitingDialog();
  }

  @Override
  public void handleRefreshEvent(RefreshBoxEvent event) {
    loadBoxInfo(true);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if(resultCode == Activity.RESULT_OK){
      switch (requestCode){
        case REQUEST_CODE_BOX_EDIT:
          loadBoxInfo(true);
          break;
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ActivityManager.getInstance().popActivity(this);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // List positions include header rows. The first two positions are treated as headers and
    // skipped, so position 4 maps to adapter item 2.
    if (position >= 2) {
      UserInfo userInfo = adapter.getItem(position - 2);
      Navigetor.navigateToTaProfile(this, userInfo);
    }
  }

}
