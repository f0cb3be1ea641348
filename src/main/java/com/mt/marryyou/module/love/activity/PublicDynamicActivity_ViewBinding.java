/*
 * Looks up the views of a PublicDynamicActivity inside a root view, stores them in the activity's
 * fields, and routes clicks on the cb_sync and rl_topic views to the activity's onViewClick. The
 * constructor does all of the binding at once. unbind reverses it by nulling each field and
 * removing both click listeners, and it may be called only once per instance.
 */
package com.mt.marryyou.module.love.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;
import com.mt.marryyou.widget.MediaTypeSelectLayout;
import com.mt.marryyou.widget.RecordLayout;

public class PublicDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private PublicDynamicActivity target;

  /**
   * The two clickable views are kept here so that unbind can detach their listeners after the
   * activity fields are nulled.
   */
  private View cbSyncView;
  private View rlTopicView;

  @UiThread
  public PublicDynamicActivity_ViewBinding(PublicDynamicActivity target) {
    // Uses the window's decor view as the search root, so each required id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicDynamicActivity_ViewBinding(final PublicDynamicActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted text names the field in that error.
    target.numberText = Utils.findRequiredViewAsType(source, R.id.signature_num, "field 'numberText'", TextView.class);
    target.emoticons = Utils.findRequiredViewAsType(source, R.id.iv_emoticons, "field 'emoticons'", Button.class);
    target.emojiSrueBtn = Utils.findRequiredViewAsType(source, R.id.emoji_sure_btn, "field 'emojiSrueBtn'", TextView.class);
    target.emojiLayout = Utils.findRequiredViewAsType(source, R.id.emoji_layout, "field 'emojiLayout'", RelativeLayout.class);
    target.emojiIconContainer = Utils.findRequiredViewAsType(source, R.id.fl_face_container, "field 'emojiIconContainer'", FrameLayout.class);
    target.layout_record = Utils.findRequiredViewAsType(source, R.id.layout_record, "field 'layout_record'", RecordLayout.class);
    // cb_sync is both a field and a click target, so it is found as a plain View first and then
    // cast, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.cb_sync, "field 'cb_sync' and method 'onViewClick'");
    target.cb_sync = Utils.castView(view, R.id.cb_sync, "field 'cb_sync'", ImageView.class);
    cbSyncView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick burst of taps reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.iv_media_add = Utils.findRequiredViewAsType(source, R.id.iv_media_add, "field 'iv_media_add'", ImageView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.layout_media_type_select = Utils.findRequiredViewAsType(source, R.id.layout_media_type_select, "field 'layout_media_type_select'", MediaTypeSelectLayout.class);
    target.rl_sync = Utils.findRequiredViewAsType(source, R.id.rl_sync, "field 'rl_sync'", RelativeLayout.class);
    // rl_topic has no field; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.rl_topic, "method 'onViewClick'");
    rlTopicView = view;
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
    PublicDynamicActivity target = this.target;
    // Clearing target first makes a second call fail here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberText = null;
    target.emoticons = null;
    target.emojiSrueBtn = null;
    target.emojiLayout = null;
    target.emojiIconContainer = null;
    target.layout_record = null;
    target.cb_sync = null;
    target.iv_media_add = null;
    target.tv_topic = null;
    target.layout_media_type_select = null;
    target.rl_sync = null;

    cbSyncView.setOnClickListener(null);
    cbSyncView = null;
    rlTopicView.setOnClickListener(null);
    rlTopicView = null;
  }
}
