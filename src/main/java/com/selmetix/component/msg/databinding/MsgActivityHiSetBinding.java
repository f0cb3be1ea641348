/*
 * Holds six views of a screen layout: a TitleBar, a NestedScrollView, a
 * LimitedNotAllowedEmojiEditText, a count label, a RecyclerView and a submit TextView. It offers
 * static factories to inflate or attach. The no-component overloads pass DataBindingUtil's default
 * component on to the component-taking ones. All of them use the same layout id. The fields are
 * fixed at construction and shared read-only with callers.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selmetix.component.msg.R;
import com.selmetix.view.LimitedNotAllowedEmojiEditText;
import com.selmetix.view.TitleBar;

public abstract class MsgActivityHiSetBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the mapped array.
   */
  @NonNull
  public final LimitedNotAllowedEmojiEditText etContent;

  /**
   * Filled from slot 5.
   */
  @NonNull
  public final RecyclerView mSampleList;

  /**
   * Filled from slot 2.
   */
  @NonNull
  public final NestedScrollView mScrollView;

  /**
   * Filled from slot 6.
   */
  @NonNull
  public final TextView mSubmitButton;

  /**
   * Filled from slot 1; tvCount comes from slot 4.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCount;

  /**
   * Parameters follow the fields' alphabetical order, not the order of the subclass's id map, so
   * that subclass passes slots 3, 5, 2, 6, 1 and 4 in this order.
   */
  protected MsgActivityHiSetBinding(Object _bindingComponent, View _root, int _localFieldCount, LimitedNotAllowedEmojiEditText etContent, RecyclerView mSampleList, NestedScrollView mScrollView, TextView mSubmitButton, TitleBar titleBar, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.mSampleList = mSampleList;
    this.mScrollView = mScrollView;
    this.mSubmitButton = mSubmitButton;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
  }

  @NonNull
  public static MsgActivityHiSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgActivityHiSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgActivityHiSetBinding>inflateInternal(inflater, R.layout.msg_activity_hi_set, root, attachToRoot, component);
  }

  @NonNull
  public static MsgActivityHiSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgActivityHiSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment; the caller adds the returned root to a container itself.
    return ViewDataBinding.<MsgActivityHiSetBinding>inflateInternal(inflater, R.layout.msg_activity_hi_set, null, false, component);
  }

  public static MsgActivityHiSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgActivityHiSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree from this layout; a view that is already bound returns its
    // existing binding.
    return (MsgActivityHiSetBinding)bind(component, view, R.layout.msg_activity_hi_set);
  }
}
