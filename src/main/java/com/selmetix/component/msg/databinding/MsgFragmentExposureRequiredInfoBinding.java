/*
 * Declares nineteen view handles for msg_fragment_exposure_required_info, together with static
 * factories that inflate that layout or bind an existing root of it. The handles cover two edit
 * texts, several image and text views, a loading layout, an EaseImageView and a
 * ReadyToExposureLayout. Every inflate overload reaches inflateInternal with this layout id, and
 * every bind overload reaches the superclass bind. The caller therefore gets a concrete subclass,
 * which finds the views and hands them to the protected constructor. The fields are final and are
 * assigned only there, after the superclass constructor has run.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.layout.ReadyToExposureLayout;
import com.selmetix.view.EaseImageView;

/**
 * The field and parameter order is alphabetical by name, and a concrete subclass must pass the
 * views in exactly this order.
 */
public abstract class MsgFragmentExposureRequiredInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView bgAvatarNopass;

  @NonNull
  public final EditText etIdname;

  @NonNull
  public final EditText etIdnumber;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final EaseImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarProgress;

  @NonNull
  public final ImageView ivIdProgress;

  @NonNull
  public final LoadingLayout layoutLoading;

  @NonNull
  public final ReadyToExposureLayout layoutReadyRequiredInfo;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvAvatarProgress;

  @NonNull
  public final TextView tvAvatarTip;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvIdAuthTip;

  @NonNull
  public final TextView tvIdProgress;

  @NonNull
  public final TextView tvIdname;

  @NonNull
  public final TextView tvIdnumber;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvUploadPhotoAuth;

  /**
   * _localFieldCount sets how many observed fields the superclass tracks. The nineteen views that
   * follow must already be found and typed to match the layout before this constructor is called.
   */
  protected MsgFragmentExposureRequiredInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bgAvatarNopass, EditText etIdname, EditText etIdnumber, ImageView ivAdd, EaseImageView ivAvatar, ImageView ivAvatarProgress, ImageView ivIdProgress, LoadingLayout layoutLoading, ReadyToExposureLayout layoutReadyRequiredInfo, TextView tvAuth, TextView tvAvatarProgress, TextView tvAvatarTip, TextView tvCardTitle, TextView tvIdAuthTip, TextView tvIdProgress, TextView tvIdname, TextView tvIdnumber, TextView tvNameTitle, TextView tvUploadPhotoAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAvatarNopass = bgAvatarNopass;
    this.etIdname = etIdname;
    this.etIdnumber = etIdnumber;
    this.ivAdd = ivAdd;
    this.ivAvatar = ivAvatar;
    this.ivAvatarProgress = ivAvatarProgress;
    this.ivIdProgress = ivIdProgress;
    this.layoutLoading = layoutLoading;
    this.layoutReadyRequiredInfo = layoutReadyRequiredInfo;
    this.tvAuth = tvAuth;
    this.tvAvatarProgress = tvAvatarProgress;
    this.tvAvatarTip = tvAvatarTip;
    this.tvCardTitle = tvCardTitle;
    this.tvIdAuthTip = tvIdAuthTip;
    this.tvIdProgress = tvIdProgress;
    this.tvIdname = tvIdname;
    this.tvIdnumber = tvIdnumber;
    this.tvNameTitle = tvNameTitle;
    this.tvUploadPhotoAuth = tvUploadPhotoAuth;
  }

  @NonNull
  public static MsgFragmentExposureRequiredInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgFragmentExposureRequiredInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root. With a null root no parent
    // layout params apply.
    return ViewDataBinding.<MsgFragmentExposureRequiredInfoBinding>inflateInternal(inflater, R.layout.msg_fragment_exposure_required_info, root, attachToRoot, component);
  }

  @NonNull
  public static MsgFragmentExposureRequiredInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgFragmentExposureRequiredInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach step, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<MsgFragmentExposureRequiredInfoBinding>inflateInternal(inflater, R.layout.msg_fragment_exposure_required_info, null, false, component);
  }

  public static MsgFragmentExposureRequiredInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgFragmentExposureRequiredInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of msg_fragment_exposure_required_info; the binding found for it
    // is cast to this type.
    return (MsgFragmentExposureRequiredInfoBinding)bind(component, view, R.layout.msg_fragment_exposure_required_info);
  }
}
