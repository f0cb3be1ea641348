/*
 * Holds typed references to the views of the dialog_trueness_reward layout: a RecyclerView named
 * mChildList and a close image button, each in a public final field. The inflate overloads build
 * the tree, and bind wraps an existing one. ViewDataBinding creates the concrete subclass, which
 * passes both views to the protected constructor.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selmetix.component.user.R;

public abstract class DialogTruenessRewardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mChildList;

  @NonNull
  public final ImageView mCloseButton;

  /**
   * Stores the two views in the order the subclass passes them: list first, then close button.
   */
  protected DialogTruenessRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mChildList, ImageView mCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mChildList = mChildList;
    this.mCloseButton = mCloseButton;
  }

  @NonNull
  public static DialogTruenessRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTruenessRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parented inflation ends here, with R.layout.dialog_trueness_reward selecting the tree.
    return ViewDataBinding.<DialogTruenessRewardBinding>inflateInternal(inflater, R.layout.dialog_trueness_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTruenessRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root has no container until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTruenessRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTruenessRewardBinding>inflateInternal(inflater, R.layout.dialog_trueness_reward, null, false, component);
  }

  public static DialogTruenessRewardBinding bind(@NonNull View view) {
    // Wraps a tree that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTruenessRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root of a dialog_trueness_reward tree, since the base bind
    // chooses the class from that id.
    return (DialogTruenessRewardBinding)bind(component, view, R.layout.dialog_trueness_reward);
  }
}
