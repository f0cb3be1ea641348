/*
 * Gives typed access to the eleven id'd views of activity_complete_profile: close and upgrade
 * images, a close text, two count texts, four linear sections, a guests recycler and a
 * complete-profile text. Every inflate overload reaches ViewDataBinding.inflateInternal with this
 * layout id, and bind wraps a view already inflated from it. The concrete subclass sets the final
 * fields once in its constructor.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selmetix.component.home.R;

public abstract class ActivityCompleteProfileBinding extends ViewDataBinding {
  /**
   * Although named as a button, btnCompleteProfile is typed TextView, so code using it gets only
   * TextView methods.
   */
  @NonNull
  public final TextView btnCompleteProfile;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUpgrade;

  @NonNull
  public final LinearLayout llFeaturedGuests;

  @NonNull
  public final LinearLayout llMassiveExposure;

  @NonNull
  public final LinearLayout llRomanceSection;

  @NonNull
  public final LinearLayout llTagUsers;

  @NonNull
  public final RecyclerView rvGuests;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHasCount;

  /**
   * The eleven views arrive in field name order; the subclass matches each to its mapped index and
   * passes 0 local fields.
   */
  protected ActivityCompleteProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCompleteProfile, ImageView ivClose, ImageView ivUpgrade, LinearLayout llFeaturedGuests, LinearLayout llMassiveExposure, LinearLayout llRomanceSection, LinearLayout llTagUsers, RecyclerView rvGuests, TextView tvClose, TextView tvCount, TextView tvHasCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleteProfile = btnCompleteProfile;
    this.ivClose = ivClose;
    this.ivUpgrade = ivUpgrade;
    this.llFeaturedGuests = llFeaturedGuests;
    this.llMassiveExposure = llMassiveExposure;
    this.llRomanceSection = llRomanceSection;
    this.llTagUsers = llTagUsers;
    this.rvGuests = rvGuests;
    this.tvClose = tvClose;
    this.tvCount = tvCount;
    this.tvHasCount = tvHasCount;
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new hierarchy is added to root, while
    // the binding still refers to the layout's own root.
    return ViewDataBinding.<ActivityCompleteProfileBinding>inflateInternal(inflater, R.layout.activity_complete_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false returns a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ActivityCompleteProfileBinding>inflateInternal(inflater, R.layout.activity_complete_profile, null, false, component);
  }

  public static ActivityCompleteProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats the given view as the root of an activity_complete_profile hierarchy.
    return (ActivityCompleteProfileBinding)bind(component, view, R.layout.activity_complete_profile);
  }
}
