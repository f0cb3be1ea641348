/*
 * Exposes seven views of item_user_trueness_normal as typed fields: an icon, a title, content
 * text, two score texts, an action TextView and a divider. The binding is created by inflating
 * that layout or by attaching to a view that is already inflated. The overloads without a
 * component add DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads pass R.layout.item_user_trueness_normal to ViewDataBinding. A concrete subclass finds
 * the views and supplies them through the protected constructor.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.user.R;

public abstract class ItemUserTruenessNormalBinding extends ViewDataBinding {
  @NonNull
  public final TextView mContentView;

  @NonNull
  public final View mDividerLine;

  @NonNull
  public final ImageView mIconView;

  @NonNull
  public final TextView mOpButton;

  @NonNull
  public final TextView mScoreTotal;

  @NonNull
  public final TextView mScoreValue;

  @NonNull
  public final TextView mTitleView;

  /**
   * The parameters follow alphabetical field order. Five of them are TextViews (content, op
   * button, both scores and title), so a mix-up among them compiles and binds the wrong text view.
   */
  protected ItemUserTruenessNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mContentView, View mDividerLine, ImageView mIconView, TextView mOpButton, TextView mScoreTotal, TextView mScoreValue, TextView mTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentView = mContentView;
    this.mDividerLine = mDividerLine;
    this.mIconView = mIconView;
    this.mOpButton = mOpButton;
    this.mScoreTotal = mScoreTotal;
    this.mScoreValue = mScoreValue;
    this.mTitleView = mTitleView;
  }

  @NonNull
  public static ItemUserTruenessNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserTruenessNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_user_trueness_normal under root. For a list row, root is usually the parent
    // and attachToRoot is false.
    return ViewDataBinding.<ItemUserTruenessNormalBinding>inflateInternal(inflater, R.layout.item_user_trueness_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserTruenessNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserTruenessNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no layout params from a container.
    return ViewDataBinding.<ItemUserTruenessNormalBinding>inflateInternal(inflater, R.layout.item_user_trueness_normal, null, false, component);
  }

  public static ItemUserTruenessNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserTruenessNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated item_user_trueness_normal view. The cast relies
    // on the view having come from that layout.
    return (ItemUserTruenessNormalBinding)bind(component, view, R.layout.item_user_trueness_normal);
  }
}
