/*
 * Connects OtherDynamicActivity's two @BindView fields to views found under the activity's decor
 * view or a given root, and clears them on unbind. findRequiredViewAsType throws if either view is
 * missing or has the wrong type.
 */
package com.mt.marryyou.module.love.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peltaza.R;

public class OtherDynamicActivity_ViewBinding implements Unbinder {
  private OtherDynamicActivity target;

  @UiThread
  public OtherDynamicActivity_ViewBinding(OtherDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherDynamicActivity_ViewBinding(OtherDynamicActivity target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.love_list, "field 'contentView'", PullToRefreshListView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.edit_back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherDynamicActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.back = null;
  }
}
