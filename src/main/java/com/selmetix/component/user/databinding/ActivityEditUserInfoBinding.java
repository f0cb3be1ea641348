/*
 * Declares the typed view handles for the activity_edit_user_info layout, along with the static
 * entry points that create a binding for it or attach one to existing views. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The concrete subclass fills every final field once through the protected
 * constructor. Callers then reach views directly through the public fields instead of looking them
 * up. The fields hold no data of their own and are not reassigned after construction.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.base.layout.UserInfoProgressLayout;
import com.selmetix.base.widget.BallLabelLayout;
import com.selmetix.base.widget.NoFlexibleGridView;
import com.selmetix.base.widget.YFlowLayout;
import com.selmetix.component.user.R;
import com.selmetix.component.user.widget.MbtiLayout;
import com.selmetix.view.EaseImageView;
import com.selmetix.view.TitleBar;

public abstract class ActivityEditUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView bgAvatarNopass;

  @NonNull
  public final FrameLayout flCameraTag;

  @NonNull
  public final RelativeLayout flCover;

  @NonNull
  public final FrameLayout flData;

  @NonNull
  public final FrameLayout flManagePhoto;

  @NonNull
  public final LinearLayout flNickName;

  @NonNull
  public final FrameLayout flNoMbti;

  @NonNull
  public final LinearLayout flWx;

  @NonNull
  public final NoFlexibleGridView gvPhotos;

  @NonNull
  public final ImageView ivAddInterestBtn;

  @NonNull
  public final ImageView ivAddLoveBtn;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final EaseImageView ivCover;

  /**
   * The subclass passes slot 0 of its bindings array here, which is the root of the inflated
   * layout, so this is the same view that getRoot() returns.
   */
  @NonNull
  public final LoadingLayout layoutLoading;

  @NonNull
  public final UserInfoProgressLayout layoutUserinfoProgress;

  @NonNull
  public final LinearLayout llManagePhoto;

  @NonNull
  public final LinearLayout llUploadVideo;

  /**
   * mAuthView1 through mAuthView6 share one type, so a swapped argument in the subclass
   * constructor would compile and run but bind the wrong view. The argument order there must
   * follow the parameter order here.
   */
  @NonNull
  public final TextView mAuthView1;

  @NonNull
  public final TextView mAuthView2;

  @NonNull
  public final TextView mAuthView3;

  @NonNull
  public final TextView mAuthView4;

  @NonNull
  public final TextView mAuthView5;

  @NonNull
  public final TextView mAuthView6;

  /**
   * mBallInfoLayout, mInterestStandardLayout, mLoveStandardLayout and mMbtiInfoLayout are custom
   * widget types, so the subclass casts to these exact classes. The layout must declare the same
   * classes at those ids or binding creation fails.
   */
  @NonNull
  public final BallLabelLayout mBallInfoLayout;

  @NonNull
  public final YFlowLayout mInterestStandardLayout;

  @NonNull
  public final YFlowLayout mLoveStandardLayout;

  @NonNull
  public final MbtiLayout mMbtiInfoLayout;

  @NonNull
  public final TextView mMbtiMatchButton;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAddAvatar;

  @NonNull
  public final RelativeLayout rlEmotion;

  @NonNull
  public final RelativeLayout rlFamily;

  @NonNull
  public final RelativeLayout rlHiTitle;

  @NonNull
  public final RelativeLayout rlJob;

  @NonNull
  public final RelativeLayout rlQtTitle;

  @NonNull
  public final LinearLayout rlSpouseTitle;

  @NonNull
  public final LinearLayout rlTagTitle;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAboutMe;

  @NonNull
  public final TextView tvAvater;

  @NonNull
  public final TextView tvEditName;

  @NonNull
  public final TextView tvEmotion;

  @NonNull
  public final TextView tvEmotionMe;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvFamilyEdit;

  @NonNull
  public final TextView tvHiContent;

  @NonNull
  public final TextView tvHiTitle;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvJobEdit;

  @NonNull
  public final TextView tvMbtiBtn;

  @NonNull
  public final TextView tvQt;

  @NonNull
  public final TextView tvQtContent;

  @NonNull
  public final TextView tvTopInfo;

  @NonNull
  public final TextView tvUploadVideo;

  @NonNull
  public final TextView tvWx;

  /**
   * viewDotHobby, viewDotNo and viewDotNoMany are typed as plain View, so without a cast only View
   * methods such as setVisibility are available on them.
   */
  @NonNull
  public final View viewDotHobby;

  @NonNull
  public final View viewDotNo;

  @NonNull
  public final View viewDotNoMany;

  /**
   * Receives every view already resolved and cast by the subclass and only stores it.
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass
   * passes 0. The parameter order is the contract with the subclass: argument positions, not
   * names, decide which view lands in which field.
   */
  protected ActivityEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgAvatarNopass, FrameLayout flCameraTag, RelativeLayout flCover,
      FrameLayout flData, FrameLayout flManagePhoto, LinearLayout flNickName,
      FrameLayout flNoMbti, LinearLayout flWx, NoFlexibleGridView gvPhotos,
      ImageView ivAddInterestBtn, ImageView ivAddLoveBtn, ImageView ivCamera,
      EaseImageView ivCover, LoadingLayout layoutLoading,
      UserInfoProgressLayout layoutUserinfoProgress, LinearLayout llManagePhoto,
      LinearLayout llUploadVideo, TextView mAuthView1, TextView mAuthView2, TextView mAuthView3,
      TextView mAuthView4, TextView mAuthView5, TextView mAuthView6, BallLabelLayout mBallInfoLayout,
      YFlowLayout mInterestStandardLayout, YFlowLayout mLoveStandardLayout,
      MbtiLayout mMbtiInfoLayout, TextView mMbtiMatchButton, RelativeLayout rlAbout,
      RelativeLayout rlAddAvatar, RelativeLayout rlEmotion, RelativeLayout rlFamily,
      RelativeLayout rlHiTitle, RelativeLayout rlJob, RelativeLayout rlQtTitle,
      LinearLayout rlSpouseTitle, LinearLayout rlTagTitle, NestedScrollView sv, TitleBar titleBar,
      TextView tvAbout, TextView tvAboutMe, TextView tvAvater, TextView tvEditName,
      TextView tvEmotion, TextView tvEmotionMe, TextView tvFamily, TextView tvFamilyEdit,
      TextView tvHiContent, TextView tvHiTitle, TextView tvJob, TextView tvJobEdit,
      TextView tvMbtiBtn, TextView tvQt, TextView tvQtContent, TextView tvTopInfo,
      TextView tvUploadVideo, TextView tvWx, View viewDotHobby, View viewDotNo, View viewDotNoMany) {
    // The base class keeps the root view and binding component before any field is set, so
    // getRoot() is valid as soon as construction returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAvatarNopass = bgAvatarNopass;
    this.flCameraTag = flCameraTag;
    this.flCover = flCover;
    this.flData = flData;
    this.flManagePhoto = flManagePhoto;
    this.flNickName = flNickName;
    this.flNoMbti = flNoMbti;
    this.flWx = flWx;
    this.gvPhotos = gvPhotos;
    this.ivAddInterestBtn = ivAddInterestBtn;
    this.ivAddLoveBtn = ivAddLoveBtn;
    this.ivCamera = ivCamera;
    this.ivCover = ivCover;
    this.layoutLoading = layoutLoading;
    this.layoutUserinfoProgress = layoutUserinfoProgress;
    this.llManagePhoto = llManagePhoto;
    this.llUploadVideo = llUploadVideo;
    this.mAuthView1 = mAuthView1;
    this.mAuthView2 = mAuthView2;
    this.mAuthView3 = mAuthView3;
    this.mAuthView4 = mAuthView4;
    this.mAuthView5 = mAuthView5;
    this.mAuthView6 = mAuthView6;
    this.mBallInfoLayout = mBallInfoLayout;
    this.mInterestStandardLayout = mInterestStandardLayout;
    this.mLoveStandardLayout = mLoveStandardLayout;
    this.mMbtiInfoLayout = mMbtiInfoLayout;
    this.mMbtiMatchButton = mMbtiMatchButton;
    this.rlAbout = rlAbout;
    this.rlAddAvatar = rlAddAvatar;
    this.rlEmotion = rlEmotion;
    this.rlFamily = rlFamily;
    this.rlHiTitle = rlHiTitle;
    this.rlJob = rlJob;
    this.rlQtTitle = rlQtTitle;
    this.rlSpouseTitle = rlSpouseTitle;
    this.rlTagTitle = rlTagTitle;
    this.sv = sv;
    this.titleBar = titleBar;
    this.tvAbout = tvAbout;
    this.tvAboutMe = tvAboutMe;
    this.tvAvater = tvAvater;
    this.tvEditName = tvEditName;
    this.tvEmotion = tvEmotion;
    this.tvEmotionMe = tvEmotionMe;
    this.tvFamily = tvFamily;
    this.tvFamilyEdit = tvFamilyEdit;
    this.tvHiContent = tvHiContent;
    this.tvHiTitle = tvHiTitle;
    this.tvJob = tvJob;
    this.tvJobEdit = tvJobEdit;
    this.tvMbtiBtn = tvMbtiBtn;
    this.tvQt = tvQt;
    this.tvQtContent = tvQtContent;
    this.tvTopInfo = tvTopInfo;
    this.tvUploadVideo = tvUploadVideo;
    this.tvWx = tvWx;
    this.viewDotHobby = viewDotHobby;
    this.viewDotNo = viewDotNo;
    this.viewDotNoMany = viewDotNoMany;
  }

  /**
   * Supplies the default component from DataBindingUtil and otherwise behaves like the
   * four-argument overload. With attachToRoot true, the layout is added to root, but the binding
   * still wraps the layout's own root view.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_edit_user_info through inflateInternal. When root is non-null, its
   * layout params are applied to the new root view, and the view is added to root only if
   * attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditUserInfoBinding>inflateInternal(inflater, R.layout.activity_edit_user_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params declared on the layout root are not resolved
   * against any container until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false for the parent and attach flag, so the new view stays detached until the
   * caller adds it.
   */
  @Deprecated
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditUserInfoBinding>inflateInternal(inflater, R.layout.activity_edit_user_info, null, false, component);
  }

  /**
   * Wraps views that were already inflated from activity_edit_user_info, for example by
   * setContentView, instead of inflating new ones.
   */
  public static ActivityEditUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id. The cast succeeds only when
   * the binding created for the view is of this type.
   */
  @Deprecated
  public static ActivityEditUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditUserInfoBinding)bind(component, view, R.layout.activity_edit_user_info);
  }
}
