/*
 * Fetches the VIP package list for one numeric type through GetVipPackagePresenter. The response
 * goes to a listener, or, when none is set, to RxBus subscribers as a GetVipPackageEvent. The
 * presenter is built and attached in the constructor, so getVipPackage can be called right away.
 */
package com.selmetix.base.layout;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.VipPkgBean;
import com.selmetix.base.layout.presenter.GetVipPackagePresenter;
import com.selmetix.base.layout.usecase.GetVipPackageUsecase;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.GetVipPackageView;
import com.selmetix.base.request.GetVipPackageRequest;
import com.selmetix.base.response.GetVipPackageResponse;
import com.selmetix.base.utils.RxBus;

import java.util.List;

public class GetVipPackageLayout extends BaseLayout<GetVipPackagePresenter> implements GetVipPackageView {
  public static final int TYPE_VIP = 1;

  /**
   * Shares the value 1 with TYPE_VIP, so both request the same type.
   */
  public static final int TYPE_GOLD_VIP = 1;//金卡vip
  public static final int TYPE_U = 22;//U卡
  public static final int TYPE_USER_TOP = 9;//排名置顶
  public static final int TYPE_EXPOSURE = 11;//精准曝光
  public static final int TYPE_HEART_VIP = 50;//心动直达
  public static final int TYPE_YUE_TA = 43;//约Ta卡
  public static final int TYPE_BOMB = 35;//爆灯卡
  public static final int TYPE_AUTH = 18;//真人标识卡
  public static final int TYPE_TUO = 34;//托卡
  public static final int TYPE_NORMAL_VIP = 38;//普通VIP卡
  public static final int TYPE_UPGRADE_VIP = 39;//升级VIP卡
  public static final int TYPE_PERIOD_VIP = 42;//周期VIP卡

  private OnLoadListener<GetVipPackageResponse> listener;

  public GetVipPackageLayout(Activity activity) {
    this(activity, null);
  }

  public GetVipPackageLayout(Activity activity, OnLoadListener<GetVipPackageResponse> listener) {
    super(activity);

    this.listener = listener;

    // Uses the Retrofit instance held by BaseLayout.
    presenter = new GetVipPackagePresenter(new GetVipPackageUsecase(mRetrofit));
    presenter.attachView(this);
  }

  public void getVipPackage(int type) {
    GetVipPackageRequest request = new GetVipPackageRequest();
    request.setType(type);
    presenter.execute(request);
  }

  /**
   * The listener is kept for later calls too, including getVipPackage(type) calls made without
   * one.
   */
  public void getVipPackage(int type, OnLoadListener<GetVipPackageResponse> listener) {
    this.listener = listener;
    getVipPackage(type);
  }


  public static class GetVipPackageEvent {
    /**
     * Stays 0 when the event is built with the one-argument constructor.
     */
    private int number;
    private List<VipPkgBean> items;

    public GetVipPackageEvent(List<VipPkgBean> items) {
      this.items = items;
    }

    public List<VipPkgBean> getItems() {
      return items;
    }

    public GetVipPackageEvent(int identity_count, List<VipPkgBean> items) {
      this.number = identity_count;
      this.items = items;
    }

    public int getNumber() {
      return number;
    }

    public void setNumber(int number) {
      this.number = number;
    }
  }

  @Override public void onSuccess(GetVipPackageResponse response) {
    if (listener != null) {
      listener.onSuccess(response);
    } else {
      // The event carries the identity count and package list, both taken from the response items.
      RxBus.getInstance().post(new GetVipPackageEvent(response.getItems().getIdentity_count(),
          response.getItems().getItems()));
    }
  }

  /**
   * The base error handling always runs first; the listener, if any, is notified after it rather
   * than instead of it.
   */
  @Override public void showError(int code, String msg) {
    super.showError(code, msg);
    // For this one code, RxBus subscribers also get an event whose items are null, even when a
    // listener is set.
    if (code == -10000001) {
      RxBus.getInstance().post(new GetVipPackageEvent(null));
    }
    if (listener != null) {
      listener.onError(new ErrorBean(code, msg));
    }
  }
}
