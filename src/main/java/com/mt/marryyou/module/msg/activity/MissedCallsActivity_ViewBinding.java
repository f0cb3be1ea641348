/*
 * Looks up MissedCallsActivity's three bound views by id, assigns them to its fields, and clears
 * them again on unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws if the
 * id is missing from the source view or the view has a different type, so the layout must be set
 * before binding.
 */
package com.mt.marryyou.module.msg.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peltaza.R;

public class MissedCallsActivity_ViewBinding implements Unbinder {
  private MissedCallsActivity target;

  @UiThread
  public MissedCallsActivity_ViewBinding(MissedCallsActivity target) {
    // Searches from the window's decor view, which covers the activity's whole content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissedCallsActivity_ViewBinding(MissedCallsActivity target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", PullToRefreshListView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissedCallsActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.empty_view = null;
    target.errorView = null;
  }
}
