/*
 * Butter Knife binder for DynamicDetailActivity. The constructor finds four views by id in the
 * source view and assigns them to the activity's fields, and unbind sets those fields back to
 * null. The one-argument constructor uses the window's decor view as the source, so it must run
 * after the content view is set. findRequiredViewAsType throws if a view is missing or has the
 * wrong type.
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

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  private DynamicDetailActivity target;

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.commet_listView, "field 'contentView'", PullToRefreshListView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.edit_back, "field 'back'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'editText'", EditText.class);
    target.publicBtn = Utils.findRequiredViewAsType(source, R.id.public_comment_btn, "field 'publicBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.back = null;
    target.editText = null;
    target.publicBtn = null;
  }
}
