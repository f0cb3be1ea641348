/*
 * Exposes the thirteen views of fragment_do_edu_certification as typed fields: text inputs and
 * labels, two selectable RelativeLayout rows, a tip block, a photo list, a scroll view, a title
 * bar and a button. The binding comes from inflating the layout or from attaching to a view that
 * is already inflated. The overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads pass
 * R.layout.fragment_do_edu_certification to ViewDataBinding. FragmentDoEduCertificationBindingImpl
 * resolves every view from its mapped slots and passes the views through the protected constructor
 * in field-name order.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.base.widget.NoFlexibleRecyclerView;
import com.selmetix.component.user.R;
import com.selmetix.view.TitleBar;

public abstract class FragmentDoEduCertificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSchool;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final NoFlexibleRecyclerView mPhotosView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final LinearLayout mTopLayout;

  @NonNull
  public final RelativeLayout rlSelectEdu;

  @NonNull
  public final RelativeLayout rlSelectWay;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvEdu;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvWay;

  /**
   * The thirteen view parameters come in alphabetical field order. The caller must supply them in
   * exactly this order, because several share a type (five TextViews, two LinearLayouts, two
   * RelativeLayouts) and a swap would still compile.
   */
  protected FragmentDoEduCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSchool, LinearLayout layoutTip, NoFlexibleRecyclerView mPhotosView, NestedScrollView mScrollView, LinearLayout mTopLayout, RelativeLayout rlSelectEdu, RelativeLayout rlSelectWay, TitleBar titleBar, TextView tvBtn, TextView tvEdu, TextView tvTipContent, TextView tvTipTitle, TextView tvWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSchool = etSchool;
    this.layoutTip = layoutTip;
    this.mPhotosView = mPhotosView;
    this.mScrollView = mScrollView;
    this.mTopLayout = mTopLayout;
    this.rlSelectEdu = rlSelectEdu;
    this.rlSelectWay = rlSelectWay;
    this.titleBar = titleBar;
    this.tvBtn = tvBtn;
    this.tvEdu = tvEdu;
    this.tvTipContent = tvTipContent;
    this.tvTipTitle = tvTipTitle;
    this.tvWay = tvWay;
  }

  @NonNull
  public static FragmentDoEduCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoEduCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_do_edu_certification under root and attaches it only if asked.
    return ViewDataBinding.<FragmentDoEduCertificationBinding>inflateInternal(inflater, R.layout.fragment_do_edu_certification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoEduCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoEduCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentDoEduCertificationBinding>inflateInternal(inflater, R.layout.fragment_do_edu_certification, null, false, component);
  }

  public static FragmentDoEduCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoEduCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to an inflated fragment_do_edu_certification view.
    return (FragmentDoEduCertificationBinding)bind(component, view, R.layout.fragment_do_edu_certification);
  }
}
