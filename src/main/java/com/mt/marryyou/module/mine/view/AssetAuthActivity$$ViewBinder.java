/*
 * Connects the asset authentication screen's fields to its layout views and routes clicks on
 * several of those views to one shared handler. bind looks up each view by id in the source, casts
 * it into the matching field on the target activity, and attaches a debounced click listener that
 * forwards to onViewClick. unbind clears the same fields afterwards.
 */
package com.mt.marryyou.module.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peltaza.R;

public class AssetAuthActivity$$ViewBinder<T extends AssetAuthActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is the text ButterKnife puts into its error if the view is absent,
    // because a required view must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state' and method 'onViewClick'");
    target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_certificate, "field 'tv_add_certificate' and method 'onViewClick'");
    target.tv_add_certificate = finder.castView(view, R.id.tv_add_certificate, "field 'tv_add_certificate'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num' and method 'onViewClick'");
    target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_disc, "field 'et_disc'");
    target.et_disc = finder.castView(view, R.id.et_disc, "field 'et_disc'");
    view = finder.findRequiredView(source, R.id.lv_certs, "field 'lv_certs'");
    target.lv_certs = finder.castView(view, R.id.lv_certs, "field 'lv_certs'");
    view = finder.findRequiredView(source, R.id.tv_auth_type, "field 'tv_auth_type'");
    target.tv_auth_type = finder.castView(view, R.id.tv_auth_type, "field 'tv_auth_type'");
    // tv_right and tv_left get only a click listener and no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.tv_right, "method 'onViewClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled here; the click listeners stay attached to the views.
    target.tv_state = null;
    target.tv_add_certificate = null;
    target.tv_num = null;
    target.et_disc = null;
    target.lv_certs = null;
    target.tv_auth_type = null;
  }
}
