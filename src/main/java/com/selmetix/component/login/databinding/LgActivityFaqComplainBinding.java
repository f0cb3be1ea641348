/*
 * Typed holder for the views of layout lg_activity_faq_complain, a form screen. It holds a title
 * bar, a scroll container, a phone input and its label, a content input of an emoji-rejecting
 * type, a counter label and a submit button. Fields are final and set once by the constructor that
 * the concrete subclass calls, so callers read views directly. The inflate overloads create a new
 * view tree from the layout and bind wraps an existing one. Each goes through ViewDataBinding with
 * either the default component or one passed in.
 */
package com.selmetix.component.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.login.R;
import com.selmetix.view.LimitedNotAllowedEmojiEditText;
import com.selmetix.view.TitleBar;

public abstract class LgActivityFaqComplainBinding extends ViewDataBinding {
    @NonNull
    public final LimitedNotAllowedEmojiEditText etContent;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final NestedScrollView mScrollView;

    @NonNull
    public final TextView mSubmitButton;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvPhoneTitle;

    /**
     * Views arrive in a fixed order that the subclass must match. Swapping two arguments of the
     * same type, such as tvCount and tvPhoneTitle, still compiles but binds the wrong labels.
     */
    protected LgActivityFaqComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LimitedNotAllowedEmojiEditText etContent, EditText etPhone, NestedScrollView mScrollView,
        TextView mSubmitButton, TitleBar titleBar, TextView tvCount, TextView tvPhoneTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.etContent = etContent;
      this.etPhone = etPhone;
      this.mScrollView = mScrollView;
      this.mSubmitButton = mSubmitButton;
      this.titleBar = titleBar;
      this.tvCount = tvCount;
      this.tvPhoneTitle = tvPhoneTitle;
    }

    @NonNull
    public static LgActivityFaqComplainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LgActivityFaqComplainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Passing a parent with attachToRoot false resolves the layout params against that parent
      // without adding the tree to it, leaving the caller to attach it.
      return ViewDataBinding.<LgActivityFaqComplainBinding>inflateInternal(inflater, R.layout.lg_activity_faq_complain, root, attachToRoot, component);
    }

    @NonNull
    public static LgActivityFaqComplainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LgActivityFaqComplainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      return ViewDataBinding.<LgActivityFaqComplainBinding>inflateInternal(inflater, R.layout.lg_activity_faq_complain, null, false, component);
    }

    /**
     * Use this for a tree that was already inflated, for example one set as the content view
     * through DataBindingUtil.
     */
    public static LgActivityFaqComplainBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LgActivityFaqComplainBinding bind(@NonNull View view, @Nullable Object component) {
      return (LgActivityFaqComplainBinding)bind(component, view, R.layout.lg_activity_faq_complain);
    }
}
