/*
 * Binds the carousel pager in a banner row's layout to the holder's field, and clears it on
 * unbind. The constructor looks the view up by id and requires it to be a CarouselViewPager.
 * Unbind may run only once, because it clears the stored target.
 */
package com.mt.marryyou.module.club.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaza.R;
import com.selmetix.view.CarouselViewPager;

public class BannerDelegate$ViewHolder_ViewBinding implements Unbinder {
  private BannerDelegate.ViewHolder target;

  @UiThread
  public BannerDelegate$ViewHolder_ViewBinding(BannerDelegate.ViewHolder target, View source) {
    this.target = target;

    target.carousel_view_pager = Utils.findRequiredViewAsType(source, R.id.carousel_view_pager, "field 'carousel_view_pager'", CarouselViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerDelegate.ViewHolder target = this.target;
    // A second unbind finds the target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carousel_view_pager = null;
  }
}
