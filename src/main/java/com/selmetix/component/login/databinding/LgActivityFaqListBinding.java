/*
 * Typed holder for the views of layout lg_activity_faq_list: a title bar and four TextViews named
 * as buttons. Each field is final and assigned once by the constructor, which the concrete
 * subclass calls with the views it looked up. The inflate overloads create a new tree from that
 * layout, and bind wraps a tree that is already inflated. Each goes through ViewDataBinding with
 * the default component unless a component is supplied.
 */
package com.selmetix.component.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.login.R;
import com.selmetix.view.TitleBar;

public abstract class LgActivityFaqListBinding extends ViewDataBinding {
    @NonNull
    public final TextView mButton1;

    @NonNull
    public final TextView mButton2;

    @NonNull
    public final TextView mButton3;

    @NonNull
    public final TextView mButton4;

    @NonNull
    public final TitleBar titleBar;

    /**
     * The four text views are positional. Passing them out of order still compiles but swaps which
     * view each field refers to.
     */
    protected LgActivityFaqListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView mButton1, TextView mButton2, TextView mButton3, TextView mButton4,
        TitleBar titleBar) {
      super(_bindingComponent, _root, _localFieldCount);
      this.mButton1 = mButton1;
      this.mButton2 = mButton2;
      this.mButton3 = mButton3;
      this.mButton4 = mButton4;
      this.titleBar = titleBar;
    }

    @NonNull
    public static LgActivityFaqListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LgActivityFaqListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Every inflate overload here ends in inflateInternal with this layout id, so the returned
      // object always belongs to lg_activity_faq_list.
      return ViewDataBinding.<LgActivityFaqListBinding>inflateInternal(inflater, R.layout.lg_activity_faq_list, root, attachToRoot, component);
    }

    @NonNull
    public static LgActivityFaqListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LgActivityFaqListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      return ViewDataBinding.<LgActivityFaqListBinding>inflateInternal(inflater, R.layout.lg_activity_faq_list, null, false, component);
    }

    public static LgActivityFaqListBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LgActivityFaqListBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast assumes the view tree came from lg_activity_faq_list.
      return (LgActivityFaqListBinding)bind(component, view, R.layout.lg_activity_faq_list);
    }
}
