/*
 * Gives typed access to the views of the lg_item_faq_detail layout: a title text, a divider view
 * and a content text, each held in a final field. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Both paths end in the concrete subclass constructor, which fills the three fields. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class LgItemFaqDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView mFaqContentView;

  @NonNull
  public final View mFaqDividerView;

  @NonNull
  public final TextView mFaqTitleView;

  /**
   * _localFieldCount is how many observable fields the binding watches; the only subclass shown
   * passes 0.
   */
  protected LgItemFaqDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mFaqContentView, View mFaqDividerView, TextView mFaqTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFaqContentView = mFaqContentView;
    this.mFaqDividerView = mFaqDividerView;
    this.mFaqTitleView = mFaqTitleView;
  }

  @NonNull
  public static LgItemFaqDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LgItemFaqDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LgItemFaqDetailBinding>inflateInternal(inflater, R.layout.lg_item_faq_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LgItemFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LgItemFaqDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added anywhere, so the
    // caller must add getRoot() to a parent itself.
    return ViewDataBinding.<LgItemFaqDetailBinding>inflateInternal(inflater, R.layout.lg_item_faq_detail, null, false, component);
  }

  public static LgItemFaqDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LgItemFaqDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind lookup which layout the view came from, and the result is
    // cast to this type.
    return (LgItemFaqDetailBinding)bind(component, view, R.layout.lg_item_faq_detail);
  }
}
