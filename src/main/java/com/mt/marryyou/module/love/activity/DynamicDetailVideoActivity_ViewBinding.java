/*
 * Butter Knife binder for DynamicDetailVideoActivity. It uses the same four ids and field names as
 * the DynamicDetailActivity binder: the comment list, the back icon, the comment input and the
 * publish button. The one-argument constructor takes its views from the window's decor view, so
 * the content view must already be set. Any missing or mistyped view makes findRequiredViewAsType
 * throw.
 */
package com.mt.marryyou.module.love.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peltaza.R;

public class DynamicDetailVideoActivity_ViewBinding implements Unbinder {
  private DynamicDetailVideoActivity target;

  @UiThread
  public DynamicDetailVideoActivity_ViewBinding(DynamicDetailVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailVideoActivity_ViewBinding(DynamicDetailVideoActivity target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.commet_listView, "field 'contentView'", PullToRefreshListView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.edit_back, "field 'back'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'editText'", EditText.class);
    target.publicBtn = Utils.findRequiredViewAsType(source, R.id.public_comment_btn, "field 'publicBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailVideoActivity target = this.target;
    // Clearing target first means a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.back = null;
    target.editText = null;
    target.publicBtn = null;
  }
}
