/*
 * Typed holder for the views of layout lg_activity_faq_detail: a title bar, a title text and a
 * RecyclerView list. The final fields are set once by the constructor that the concrete subclass
 * calls. The static inflate overloads build a new tree from that layout, and bind wraps an
 * existing one. Both go through ViewDataBinding, using the default component unless one is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.component.login.R;
import com.selmetix.view.TitleBar;

public abstract class LgActivityFaqDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mListView;

    @NonNull
    public final TextView mTitleView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * The list, the title text and the title bar must be passed in this order, matching the
     * subclass's slot casts.
     */
    protected LgActivityFaqDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView mListView, TextView mTitleView, TitleBar titleBar) {
      super(_bindingComponent, _root, _localFieldCount);
      this.mListView = mListView;
      this.mTitleView = mTitleView;
      this.titleBar = titleBar;
    }

    @NonNull
    public static LgActivityFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot true, the tree is added to root immediately; with false, root only
      // supplies layout params.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LgActivityFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<LgActivityFaqDetailBinding>inflateInternal(inflater, R.layout.lg_activity_faq_detail, root, attachToRoot, component);
    }

    @NonNull
    public static LgActivityFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LgActivityFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // This form inflates with no parent, so the root element's layout params are not resolved
      // against a container.
      return ViewDataBinding.<LgActivityFaqDetailBinding>inflateInternal(inflater, R.layout.lg_activity_faq_detail, null, false, component);
    }

    public static LgActivityFaqDetailBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LgActivityFaqDetailBinding bind(@NonNull View view, @Nullable Object component) {
      return (LgActivityFaqDetailBinding)bind(component, view, R.layout.lg_activity_faq_detail);
    }
}
