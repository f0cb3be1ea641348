/*
 * Connects VideoUserDialog's annotated view fields to the views under a root view and routes
 * clicks on the left button, center button and close icon to onViewClick. Views that have a click
 * listener are also kept in this class's own fields, so unbind can detach those listeners. Once
 * unbind has run, the dialog holds no view references, and each of the three views has its
 * listener removed.
 */
package com.mt.marryyou.module.square.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

public class VideoUserDialog_ViewBinding implements Unbinder {
  private VideoUserDialog target;

  /**
   * Keeps the left button so its listener can be removed in unbind.
   */
  private View view2131298207;

  private View view2131298043;

  private View view2131296941;

  @UiThread
  public VideoUserDialog_ViewBinding(final VideoUserDialog target, View source) {
    this.target = target;

    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_uid = Utils.findRequiredViewAsType(source, R.id.tv_uid, "field 'tv_uid'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.tv_online = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tv_online'", TextView.class);
    target.tv_base_info = Utils.findRequiredViewAsType(source, R.id.tv_base_info, "field 'tv_base_info'", TextView.class);
    target.tv_auth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tv_auth'", TextView.class);
    // A lookup used both for a field and for a click handler must find the view. The cast to
    // TextView is checked separately, so a wrong view type is reported against the field.
    view2131298207 = Utils.findRequiredView(source, R.id.tv_left_btn, "field 'tv_left_btn' and method 'onViewClick'");
    target.tv_left_btn = Utils.castView(view2131298207, R.id.tv_left_btn, "field 'tv_left_btn'", TextView.class);
    // DebouncingOnClickListener filters rapid repeat taps before calling onViewClick with the
    // tapped view. onViewClick then tells the three buttons apart by id.
    view2131298207.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view2131298043 = Utils.findRequiredView(source, R.id.tv_center_btn, "field 'tv_center_btn' and method 'onViewClick'");
    target.tv_center_btn = Utils.castView(view2131298043, R.id.tv_center_btn, "field 'tv_center_btn'", TextView.class);
    view2131298043.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The close icon has no field in the dialog, so it is looked up only to attach the click
    // handler.
    view2131296941 = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    view2131296941.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoUserDialog target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
    target.tv_uid = null;
    target.tv_name = null;
    target.iv_vip = null;
    target.tv_online = null;
    target.tv_base_info = null;
    target.tv_auth = null;
    target.tv_left_btn = null;
    target.tv_center_btn = null;

    // Removing each listener drops the anonymous listener's reference to the dialog, and nulling
    // the field drops this class's reference to the view.
    view2131298207.setOnClickListener(null);
    view2131298207 = null;
    view2131298043.setOnClickListener(null);
    view2131298043 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
  }
}
