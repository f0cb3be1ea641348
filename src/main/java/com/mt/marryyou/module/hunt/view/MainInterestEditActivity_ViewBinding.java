/*
 * Connects MainInterestEditActivity to its layout. The constructor looks up the four annotated
 * views by id, assigns them to the activity's fields, and routes clicks on the save and skip text
 * views to onViewClick. unbind reverses all of this by clearing the fields and the listeners, and
 * it may be called only once.
 */
package com.mt.marryyou.module.hunt.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

public class MainInterestEditActivity_ViewBinding implements Unbinder {
  private MainInterestEditActivity target;

  /**
   * Kept so that unbind can detach the click listeners from these views.
   */
  private View viewSaveOrNext;
  private View viewJump;

  @UiThread
  public MainInterestEditActivity_ViewBinding(MainInterestEditActivity target) {
    // Without an explicit root view, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainInterestEditActivity_ViewBinding(final MainInterestEditActivity target, View source) {
    this.target = target;

    View view;
    target.rv_icon = Utils.findRequiredViewAsType(source, R.id.rv_icon, "field 'rv_icon'", RecyclerView.class);
    target.lv_interest = Utils.findRequiredViewAsType(source, R.id.lv_interest, "field 'lv_interest'", ListView.class);
    // A missing id fails here with the given description instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_save_or_next, "field 'tv_save_or_next' and method 'onViewClick'");
    target.tv_save_or_next = Utils.castView(view, R.id.tv_save_or_next, "field 'tv_save_or_next'", TextView.class);
    viewSaveOrNext = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap does not call
    // onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tv_jump' and method 'onViewClick'");
    target.tv_jump = Utils.castView(view, R.id.tv_jump, "field 'tv_jump'", TextView.class);
    viewJump = view;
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
    MainInterestEditActivity target = this.target;
    // A second call fails, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_icon = null;
    target.lv_interest = null;
    target.tv_save_or_next = null;
    target.tv_jump = null;

    viewSaveOrNext.setOnClickListener(null);
    viewSaveOrNext = null;
    viewJump.setOnClickListener(null);
    viewJump = null;
  }
}
