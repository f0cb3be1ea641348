/*
 * Holds sixteen views of a settings screen and offers static factories to inflate that layout or
 * bind an existing tree. The views are a loading layout, a title bar, two Switches, four
 * RelativeLayout rows, a LinearLayout and seven TextViews. Overloads without a component use
 * DataBindingUtil's default and forward to the component-taking ones. All paths pass the same
 * layout id. The fields are assigned once in the constructor and are read directly by callers.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.component.msg.R;
import com.selmetix.view.TitleBar;

public abstract class MsgActivityMsgSettingsV2Binding extends ViewDataBinding {
  /**
   * Wrapper view of type LoadingLayout; it is assigned like the others and has no extra handling
   * here.
   */
  @NonNull
  public final LoadingLayout layoutLoading;

  /**
   * The only LinearLayout among the fields; tvInterceptCancel is a separate TextView field.
   */
  @NonNull
  public final LinearLayout llInterceptCancel;

  /**
   * One of four RelativeLayout fields; the same type is also used by rlAge, rlAuth and rlIncome.
   */
  @NonNull
  public final RelativeLayout rlAbode;

  @NonNull
  public final RelativeLayout rlAge;

  @NonNull
  public final RelativeLayout rlAuth;

  @NonNull
  public final RelativeLayout rlIncome;

  /**
   * Switch fields; reading or changing their checked state is left to callers.
   */
  @NonNull
  public final Switch swAvatar;

  @NonNull
  public final Switch swHi;

  @NonNull
  public final TitleBar titleBar;

  /**
   * One of four content TextViews whose names match the four RelativeLayout fields.
   */
  @NonNull
  public final TextView tvAbodeContent;

  @NonNull
  public final TextView tvAgeContent;

  @NonNull
  public final TextView tvAuthContent;

  @NonNull
  public final TextView tvIncomeContent;

  @NonNull
  public final TextView tvIntercept;

  @NonNull
  public final TextView tvInterceptCancel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The sixteen views arrive in alphabetical field order. Many share a type: four RelativeLayouts
   * and seven TextViews. So swapping two same-typed arguments would compile, pass every cast and
   * silently wire the wrong view to a field.
   */
  protected MsgActivityMsgSettingsV2Binding(Object _bindingComponent, View _root, int _localFieldCount, LoadingLayout layoutLoading, LinearLayout llInterceptCancel, RelativeLayout rlAbode, RelativeLayout rlAge, RelativeLayout rlAuth, RelativeLayout rlIncome, Switch swAvatar, Switch swHi, TitleBar titleBar, TextView tvAbodeContent, TextView tvAgeContent, TextView tvAuthContent, TextView tvIncomeContent, TextView tvIntercept, TextView tvInterceptCancel, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.llInterceptCancel = llInterceptCancel;
    this.rlAbode = rlAbode;
    this.rlAge = rlAge;
    this.rlAuth = rlAuth;
    this.rlIncome = rlIncome;
    this.swAvatar = swAvatar;
    this.swHi = swHi;
    this.titleBar = titleBar;
    this.tvAbodeContent = tvAbodeContent;
    this.tvAgeContent = tvAgeContent;
    this.tvAuthContent = tvAuthContent;
    this.tvIncomeContent = tvIncomeContent;
    this.tvIntercept = tvIntercept;
    this.tvInterceptCancel = tvInterceptCancel;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static MsgActivityMsgSettingsV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgActivityMsgSettingsV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through inflateInternal with this layout id, attaching to root only when attachToRoot
    // is true.
    return ViewDataBinding.<MsgActivityMsgSettingsV2Binding>inflateInternal(inflater, R.layout.msg_activity_msg_settings_v2, root, attachToRoot, component);
  }

  @NonNull
  public static MsgActivityMsgSettingsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgActivityMsgSettingsV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attachment leave the returned root unattached.
    return ViewDataBinding.<MsgActivityMsgSettingsV2Binding>inflateInternal(inflater, R.layout.msg_activity_msg_settings_v2, null, false, component);
  }

  public static MsgActivityMsgSettingsV2Binding bind(@NonNull View view) {
    // Uses the default component; the view tree must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgActivityMsgSettingsV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on the view if there is one, else binds the tree as this layout.
    return (MsgActivityMsgSettingsV2Binding)bind(component, view, R.layout.msg_activity_msg_settings_v2);
  }
}
