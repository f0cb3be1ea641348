/*
 * Binds CharmActivity's views to its fields and routes clicks on the add-image button and both
 * title-bar buttons to onViewClick. For each id, bind looks up the required view, naming the field
 * or method in the failure message if it is absent, casts and assigns it, then attaches a
 * debouncing click listener. unbind nulls the three stored fields only.
 */
package com.mt.marryyou.module.register.view.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peltaza.R;

public class CharmActivity$$ViewBinder<T extends com.mt.marryyou.module.register.view.impl.CharmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_photo_wall, "field 'rvPhotoWall'");
    target.rvPhotoWall = finder.castView(view, R.id.rv_photo_wall, "field 'rvPhotoWall'");
    // The view found here both fills ivAddImg and receives the click listener, which is why its
    // message names the field and the method.
    view = finder.findRequiredView(source, R.id.iv_add_img, "field 'ivAddImg' and method 'onViewClick'");
    target.ivAddImg = finder.castView(view, R.id.iv_add_img, "field 'ivAddImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_about_me, "field 'etAboutMe'");
    target.etAboutMe = finder.castView(view, R.id.et_about_me, "field 'etAboutMe'");
    view = finder.findRequiredView(source, R.id.tv_right, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // tv_right and tv_left are never stored on the target, so only these three fields have
    // anything to clear.
    target.rvPhotoWall = null;
    target.ivAddImg = null;
    target.etAboutMe = null;
  }
}
