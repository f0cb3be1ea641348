/*
 * Binds the say-to-you editor's views into EditSayToYouActivity. bind stores the et_about_me input
 * and gives the right and left title views debouncing click listeners; both call onViewCLick,
 * which tells them apart by id. findRequiredView fails if an id is missing from the layout, and
 * unbind clears only the stored input field.
 */
package com.mt.marryyou.module.mine.view;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peltaza.R;

public class EditSayToYouActivity$$ViewBinder<T extends EditSayToYouActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_about_me, "field 'et_about_me'");
    target.et_about_me = finder.castView(view, R.id.et_about_me, "field 'et_about_me'");
    // tv_right and tv_left get listeners only; no field is assigned for them.
    view = finder.findRequiredView(source, R.id.tv_right, "method 'onViewCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.et_about_me = null;
  }
}
