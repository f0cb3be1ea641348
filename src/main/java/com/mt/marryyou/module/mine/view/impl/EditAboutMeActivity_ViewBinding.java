/*
 * Connects an EditAboutMeActivity to its views. The constructor looks up the about-me text field
 * and the counter by id and stores them on the activity. It also sends clicks on the right and
 * left title views to the activity's onViewCLick. unbind undoes this once: it clears the
 * activity's view fields and removes both listeners.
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

public class EditAboutMeActivity_ViewBinding implements Unbinder {
  private EditAboutMeActivity target;

  /**
   * The clicked views are kept here so unbind can take their listeners off again.
   */
  private View tvRightView;

  private View tvLeftView;

  @UiThread
  public EditAboutMeActivity_ViewBinding(EditAboutMeActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAboutMeActivity_ViewBinding(final EditAboutMeActivity target, View source) {
    this.target = target;

    target.et_about_me = Utils.findRequiredViewAsType(source, R.id.et_about_me, "field 'et_about_me'", LimitedEditText.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewCLick'");
    tvRightView = view;
    // DebouncingOnClickListener filters out repeated clicks that come in quick succession, so one
    // tap reaches onViewCLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewCLick'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAboutMeActivity target = this.target;
    // target also marks whether the binding is live: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_about_me = null;
    target.tv_count = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
