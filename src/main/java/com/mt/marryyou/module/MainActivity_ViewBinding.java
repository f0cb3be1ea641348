/*
 * Connects the views in MainActivity's layout to its fields and click handlers, and disconnects
 * them again. The constructor looks up each view by id under the source view and casts it to the
 * field's type. For clickable views it also attaches a debouncing listener that forwards to goTop
 * or onViewClick, and keeps those views in its own fields. unbind clears every target field,
 * detaches those listeners, and can run only once per binding.
 */
package com.mt.marryyou.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the binding as cleared.
   */
  private MainActivity target;

  /**
   * This field and the next five keep the views that got click listeners; unbind needs them
   * because some of these views have no target field and the target fields are cleared first.
   */
  private View view2131297639;

  private View view2131297268;

  private View view2131297267;

  private View view2131297269;

  private View view2131297270;

  private View view2131297656;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has a
    // different type, so the layout and the field types must match.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContent'", FrameLayout.class);
    target.ivHunt = Utils.findRequiredViewAsType(source, R.id.iv_hunt, "field 'ivHunt'", ImageView.class);
    target.tvHunt = Utils.findRequiredViewAsType(source, R.id.tv_hunt, "field 'tvHunt'", TextView.class);
    // When a view serves both a field and a handler, it is looked up once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.rl_go_top, "field 'rl_go_top' and method 'goTop'");
    target.rl_go_top = Utils.castView(view, R.id.rl_go_top, "field 'rl_go_top'", RelativeLayout.class);
    view2131297639 = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has
    // finished with the first, so a double tap runs goTop once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTop(p0);
      }
    });
    target.ivExplore = Utils.findRequiredViewAsType(source, R.id.iv_explore, "field 'ivExplore'", ImageView.class);
    target.tvExplore = Utils.findRequiredViewAsType(source, R.id.tv_explore, "field 'tvExplore'", TextView.class);
    // The four tab containers and rl_main_msg all forward to onViewClick, and the clicked view
    // passed along is the only clue to which one was tapped.
    view = Utils.findRequiredView(source, R.id.ll_main_hunt, "field 'llMainHunt' and method 'onViewClick'");
    target.llMainHunt = Utils.castView(view, R.id.ll_main_hunt, "field 'llMainHunt'", LinearLayout.class);
    view2131297268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.fl_main_hunt = Utils.findRequiredViewAsType(source, R.id.fl_main_hunt, "field 'fl_main_hunt'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_main_explore, "field 'llMainExplore' and method 'onViewClick'");
    target.llMainExplore = Utils.castView(view, R.id.ll_main_explore, "field 'llMainExplore'", LinearLayout.class);
    view2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivMainMsg = Utils.findRequiredViewAsType(source, R.id.iv_main_msg, "field 'ivMainMsg'", ImageView.class);
    target.tvMainMsg = Utils.findRequiredViewAsType(source, R.id.tv_main_msg, "field 'tvMainMsg'", TextView.class);
    target.llMainMsg = Utils.findRequiredViewAsType(source, R.id.ll_main_msg, "field 'llMainMsg'", LinearLayout.class);
    target.ivMainMine = Utils.findRequiredViewAsType(source, R.id.iv_main_mine, "field 'ivMainMine'", ImageView.class);
    target.tvMainMine = Utils.findRequiredViewAsType(source, R.id.tv_main_mine, "field 'tvMainMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_mine, "field 'llMainMine' and method 'onViewClick'");
    target.llMainMine = Utils.castView(view, R.id.ll_main_mine, "field 'llMainMine'", LinearLayout.class);
    view2131297270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivLove = Utils.findRequiredViewAsType(source, R.id.iv_love, "field 'ivLove'", ImageView.class);
    target.tvLove = Utils.findRequiredViewAsType(source, R.id.tv_love, "field 'tvLove'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_love, "field 'llMainlove' and method 'onViewClick'");
    target.llMainlove = Utils.castView(view, R.id.ll_main_love, "field 'llMainlove'", LinearLayout.class);
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Bound as a plain View, so no cast is done for ll_main.
    target.ll_main = Utils.findRequiredView(source, R.id.ll_main, "field 'll_main'");
    target.unreadLabel = Utils.findRequiredViewAsType(source, R.id.unread_msg_number, "field 'unreadLabel'", TextView.class);
    target.ll_bottom_bar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'll_bottom_bar'", LinearLayout.class);
    target.authView = Utils.findRequiredViewAsType(source, R.id.authView, "field 'authView'", Button.class);
    target.rl_auth_view = Utils.findRequiredViewAsType(source, R.id.rl_auth_view, "field 'rl_auth_view'", RelativeLayout.class);
    target.publicTip = Utils.findRequiredViewAsType(source, R.id.love_pubic_tip, "field 'publicTip'", RelativeLayout.class);
    // rl_main_msg has a click handler but no target field, so this listener field is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.rl_main_msg, "method 'onViewClick'");
    view2131297656 = view;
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
    MainActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the remaining steps marks the binding as cleared even if a later step
    // throws.
    this.target = null;

    // Clearing these fields drops the activity's references to its views.
    target.flContent = null;
    target.ivHunt = null;
    target.tvHunt = null;
    target.rl_go_top = null;
    target.ivExplore = null;
    target.tvExplore = null;
    target.llMainHunt = null;
    target.fl_main_hunt = null;
    target.llMainExplore = null;
    target.ivMainMsg = null;
    target.tvMainMsg = null;
    target.llMainMsg = null;
    target.ivMainMine = null;
    target.tvMainMine = null;
    target.llMainMine = null;
    target.ivLove = null;
    target.tvLove = null;
    target.llMainlove = null;
    target.ll_main = null;
    target.unreadLabel = null;
    target.ll_bottom_bar = null;
    target.authView = null;
    target.rl_auth_view = null;
    target.publicTip = null;

    // The listeners capture the target activity, so they are detached to stop the views from
    // keeping the activity reachable.
    view2131297639.setOnClickListener(null);
    view2131297639 = null;
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131297270.setOnClickListener(null);
    view2131297270 = null;
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131297656.setOnClickListener(null);
    view2131297656 = null;
  }
}
