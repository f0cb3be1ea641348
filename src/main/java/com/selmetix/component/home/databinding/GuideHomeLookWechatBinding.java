/*
 * Exposes the views of guide_home_look_wechat as public final fields: a LinearLayout, two
 * ImageViews and five TextViews. Instances come from inflate, which builds the tree from the
 * layout resource, or from bind, which wraps a tree already inflated. In each case the data
 * binding library creates the concrete subclass and hands the views it found to the protected
 * constructor.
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
import com.selmetix.component.home.R;

public abstract class GuideHomeLookWechatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLock;

  @NonNull
  public final ImageView mCloseButton;

  @NonNull
  public final ImageView mTargetAvatar;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvImmediatelyLock;

  @NonNull
  public final TextView tvMyU;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvWechatName;

  /**
   * Arguments are taken in alphabetical field order, btnLock through tvWechatName, so the subclass
   * must supply its located views in that sequence.
   */
  protected GuideHomeLookWechatBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnLock, ImageView mCloseButton, ImageView mTargetAvatar, TextView tvFirst, TextView tvImmediatelyLock, TextView tvMyU, TextView tvOriginalPrice, TextView tvWechatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLock = btnLock;
    this.mCloseButton = mCloseButton;
    this.mTargetAvatar = mTargetAvatar;
    this.tvFirst = tvFirst;
    this.tvImmediatelyLock = tvImmediatelyLock;
    this.tvMyU = tvMyU;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvWechatName = tvWechatName;
  }

  /**
   * Default-component shortcut; the tree joins root only when attachToRoot is true and root is
   * non-null.
   */
  @NonNull
  public static GuideHomeLookWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideHomeLookWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideHomeLookWechatBinding>inflateInternal(inflater, R.layout.guide_home_look_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static GuideHomeLookWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, leaving the caller to add the returned root view to a window
   * or container.
   */
  @NonNull
  @Deprecated
  public static GuideHomeLookWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GuideHomeLookWechatBinding>inflateInternal(inflater, R.layout.guide_home_look_wechat, null, false, component);
  }

  public static GuideHomeLookWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from guide_home_look_wechat; the library result is cast to this type.
   */
  @Deprecated
  public static GuideHomeLookWechatBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuideHomeLookWechatBinding)bind(component, view, R.layout.guide_home_look_wechat);
  }
}
