/*
 * Wires the degree-authentication screen's views into DegreeAuthActivity. bind looks up the
 * college input, the add-certificate button and the certificate list by id and stores them in the
 * activity's package-visible fields. It also routes clicks on the add-certificate, right and left
 * title views to onViewClick through debouncing listeners. findRequiredView fails if any of these
 * ids is absent from the layout, and unbind clears only the three stored fields.
 */
package com.mt.marryyou.module.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peltaza.R;

public class DegreeAuthActivity$$ViewBinder<T extends DegreeAuthActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_college, "field 'et_college'");
    target.et_college = finder.castView(view, R.id.et_college, "field 'et_college'");
    view = finder.findRequiredView(source, R.id.tv_add_certificate, "field 'tv_add_certificate' and method 'onViewClick'");
    target.tv_add_certificate = finder.castView(view, R.id.tv_add_certificate, "field 'tv_add_certificate'");
    // Each view gets its own listener. The debouncing base drops clicks that arrive in quick
    // succession, so a double tap does not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_certs, "field 'lv_certs'");
    target.lv_certs = finder.castView(view, R.id.lv_certs, "field 'lv_certs'");
    // tv_right and tv_left only get click listeners; no field is assigned for them.
    view = finder.findRequiredView(source, R.id.tv_right, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.et_college = null;
    target.tv_add_certificate = null;
    target.lv_certs = null;
  }
}
