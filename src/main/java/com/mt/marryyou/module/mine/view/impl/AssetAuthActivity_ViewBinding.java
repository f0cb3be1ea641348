/*
 * Wires the views of an AssetAuthActivity layout to that activity's fields and sends clicks on
 * five of them to its onViewClick method. The constructor looks up each view by resource id under
 * a source view, casts it into the target's fields, and keeps the five clickable views in this
 * object's own fields so their listeners can be detached later. unbind undoes both steps and may
 * be called only once per binding.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;
import com.mt.marryyou.widget.LimitedEditText;

public class AssetAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private AssetAuthActivity target;

  private View view2131298169;

  private View view2131298286;

  private View view2131297698;

  private View view2131298367;

  private View view2131298206;

  @UiThread
  public AssetAuthActivity_ViewBinding(AssetAuthActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetAuthActivity_ViewBinding(final AssetAuthActivity target, View source) {
    this.target = target;

    View view;
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    // The description names both the field and the click method, so the error for a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_house_location, "field 'tv_house_location' and method 'onViewClick'");
    target.tv_house_location = Utils.castView(view, R.id.tv_house_location, "field 'tv_house_location'", TextView.class);
    // Kept only so unbind can remove this view's listener.
    view2131298169 = view;
    // Filters out rapid repeat clicks, then passes the clicked view to target.onViewClick, which
    // must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tv_num' and method 'onViewClick'");
    target.tv_num = Utils.castView(view, R.id.tv_num, "field 'tv_num'", TextView.class);
    view2131298286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.et_disc = Utils.findRequiredViewAsType(source, R.id.et_disc, "field 'et_disc'", LimitedEditText.class);
    target.tv_auth_type_subtitles = Utils.findRequiredViewAsType(source, R.id.tv_auth_type_subtitles, "field 'tv_auth_type_subtitles'", TextView.class);
    target.tv_auth_type = Utils.findRequiredViewAsType(source, R.id.tv_auth_type, "field 'tv_auth_type'", TextView.class);
    target.tv_state_tip = Utils.findRequiredViewAsType(source, R.id.tv_state_tip, "field 'tv_state_tip'", TextView.class);
    // rl_state, tv_right and tv_left get listeners but no target field, so only this binding holds
    // them for cleanup.
    view = Utils.findRequiredView(source, R.id.rl_state, "method 'onViewClick'");
    view2131297698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClick'");
    view2131298367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    view2131298206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetAuthActivity target = this.target;
    // A second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_state = null;
    target.tv_house_location = null;
    target.tv_num = null;
    target.et_disc = null;
    target.tv_auth_type_subtitles = null;
    target.tv_auth_type = null;
    target.tv_state_tip = null;

    // Removing the listeners drops their captured reference to the activity, so these views no
    // longer keep it reachable.
    view2131298169.setOnClickListener(null);
    view2131298169 = null;
    view2131298286.setOnClickListener(null);
    view2131298286 = null;
    view2131297698.setOnClickListener(null);
    view2131297698 = null;
    view2131298367.setOnClickListener(null);
    view2131298367 = null;
    view2131298206.setOnClickListener(null);
    view2131298206 = null;
  }
}
