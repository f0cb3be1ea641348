/*
 * Gives typed, final references to every id-carrying view of the activity_over_spouse_user_info
 * layout, along with static factories that either inflate that layout or wrap a view already
 * inflated from it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. Those calls build the concrete subclass, which hands the located views
 * to the protected constructor in its fixed parameter order. The views form fifteen topic sets,
 * such as age, income or smoking, each holding a container, a title text, a value text and an
 * arrow image. There is also a title bar and one extra education text view.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;
import com.selmetix.view.TitleBar;

/**
 * Abstract so that view lookup and the rebind cycle can live in the subclass. Callers keep this
 * type and get instances from the inflate and bind factories rather than from the protected
 * constructor.
 */
public abstract class ActivityOverSpouseUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAbodeArrow;

  @NonNull
  public final ImageView ivAgeArrow;

  @NonNull
  public final ImageView ivConstellationArrow;

  @NonNull
  public final ImageView ivDrinkingArrow;

  @NonNull
  public final ImageView ivEducationArrow;

  @NonNull
  public final ImageView ivHaveChildrenArrow;

  @NonNull
  public final ImageView ivHighArrow;

  @NonNull
  public final ImageView ivHomeRankArrow;

  @NonNull
  public final ImageView ivIncomeArrow;

  @NonNull
  public final ImageView ivJobArrow;

  @NonNull
  public final ImageView ivMarryArrow;

  @NonNull
  public final ImageView ivNativePlaceArrow;

  @NonNull
  public final ImageView ivSmokingArrow;

  @NonNull
  public final ImageView ivSpouseArrow;

  @NonNull
  public final ImageView ivWeightArrow;

  /**
   * Row containers, one per topic, matching the arrow set name for name; for example, rlAge goes
   * with ivAgeArrow, tvAge and tvAgeTitle.
   */
  @NonNull
  public final RelativeLayout rlAbode;

  @NonNull
  public final RelativeLayout rlAge;

  @NonNull
  public final RelativeLayout rlConstellation;

  @NonNull
  public final RelativeLayout rlDrinking;

  @NonNull
  public final RelativeLayout rlEducation;

  @NonNull
  public final RelativeLayout rlHaveChildren;

  @NonNull
  public final RelativeLayout rlHigh;

  @NonNull
  public final RelativeLayout rlHomeRank;

  @NonNull
  public final RelativeLayout rlIncome;

  @NonNull
  public final RelativeLayout rlJob;

  @NonNull
  public final RelativeLayout rlMarry;

  @NonNull
  public final RelativeLayout rlNativePlace;

  @NonNull
  public final RelativeLayout rlSmoking;

  @NonNull
  public final RelativeLayout rlSpouse;

  @NonNull
  public final RelativeLayout rlWeight;

  /**
   * TitleBar comes from the app's own view package rather than the platform, so the subclass's
   * cast only succeeds if the layout declares that class.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Text views come in pairs per topic: a value view such as tvAbode and its label tvAbodeTitle.
   * Thirty of the thirty-one text fields follow this pattern.
   */
  @NonNull
  public final TextView tvAbode;

  @NonNull
  public final TextView tvAbodeTitle;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeTitle;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvConstellationTitle;

  @NonNull
  public final TextView tvDrinking;

  @NonNull
  public final TextView tvDrinkingTitle;

  /**
   * tvEduDot is the one text view outside the pairs; it has no title or arrow of its own.
   */
  @NonNull
  public final TextView tvEduDot;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEducationTitle;

  @NonNull
  public final TextView tvHaveChildren;

  @NonNull
  public final TextView tvHaveChildrenTitle;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHighTitle;

  @NonNull
  public final TextView tvHomeRank;

  @NonNull
  public final TextView tvHomeRankTitle;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvMarry;

  @NonNull
  public final TextView tvMarryTitle;

  @NonNull
  public final TextView tvNativePlace;

  @NonNull
  public final TextView tvNativePlaceTitle;

  @NonNull
  public final TextView tvSmoking;

  @NonNull
  public final TextView tvSmokingTitle;

  @NonNull
  public final TextView tvSpouse;

  @NonNull
  public final TextView tvSpouseTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightTitle;

  /**
   * Receives all 62 views in one positional list and copies each into its field. Many parameters
   * share a type, so swapping two of them still compiles but puts the wrong view in a field; the
   * order must match the subclass's call exactly. _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected ActivityOverSpouseUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAbodeArrow, ImageView ivAgeArrow,
      ImageView ivConstellationArrow, ImageView ivDrinkingArrow, ImageView ivEducationArrow,
      ImageView ivHaveChildrenArrow, ImageView ivHighArrow, ImageView ivHomeRankArrow,
      ImageView ivIncomeArrow, ImageView ivJobArrow, ImageView ivMarryArrow,
      ImageView ivNativePlaceArrow, ImageView ivSmokingArrow, ImageView ivSpouseArrow,
      ImageView ivWeightArrow, RelativeLayout rlAbode, RelativeLayout rlAge,
      RelativeLayout rlConstellation, RelativeLayout rlDrinking, RelativeLayout rlEducation,
      RelativeLayout rlHaveChildren, RelativeLayout rlHigh, RelativeLayout rlHomeRank,
      RelativeLayout rlIncome, RelativeLayout rlJob, RelativeLayout rlMarry,
      RelativeLayout rlNativePlace, RelativeLayout rlSmoking, RelativeLayout rlSpouse,
      RelativeLayout rlWeight, TitleBar titleBar, TextView tvAbode, TextView tvAbodeTitle,
      TextView tvAge, TextView tvAgeTitle, TextView tvConstellation, TextView tvConstellationTitle,
      TextView tvDrinking, TextView tvDrinkingTitle, TextView tvEduDot, TextView tvEducation,
      TextView tvEducationTitle, TextView tvHaveChildren, TextView tvHaveChildrenTitle,
      TextView tvHigh, TextView tvHighTitle, TextView tvHomeRank, TextView tvHomeRankTitle,
      TextView tvIncome, TextView tvIncomeTitle, TextView tvJob, TextView tvJobTitle,
      TextView tvMarry, TextView tvMarryTitle, TextView tvNativePlace, TextView tvNativePlaceTitle,
      TextView tvSmoking, TextView tvSmokingTitle, TextView tvSpouse, TextView tvSpouseTitle,
      TextView tvWeight, TextView tvWeightTitle) {
    // The superclass takes the component, the root view and the observed-field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAbodeArrow = ivAbodeArrow;
    this.ivAgeArrow = ivAgeArrow;
    this.ivConstellationArrow = ivConstellationArrow;
    this.ivDrinkingArrow = ivDrinkingArrow;
    this.ivEducationArrow = ivEducationArrow;
    this.ivHaveChildrenArrow = ivHaveChildrenArrow;
    this.ivHighArrow = ivHighArrow;
    this.ivHomeRankArrow = ivHomeRankArrow;
    this.ivIncomeArrow = ivIncomeArrow;
    this.ivJobArrow = ivJobArrow;
    this.ivMarryArrow = ivMarryArrow;
    this.ivNativePlaceArrow = ivNativePlaceArrow;
    this.ivSmokingArrow = ivSmokingArrow;
    this.ivSpouseArrow = ivSpouseArrow;
    this.ivWeightArrow = ivWeightArrow;
    this.rlAbode = rlAbode;
    this.rlAge = rlAge;
    this.rlConstellation = rlConstellation;
    this.rlDrinking = rlDrinking;
    this.rlEducation = rlEducation;
    this.rlHaveChildren = rlHaveChildren;
    this.rlHigh = rlHigh;
    this.rlHomeRank = rlHomeRank;
    this.rlIncome = rlIncome;
    this.rlJob = rlJob;
    this.rlMarry = rlMarry;
    this.rlNativePlace = rlNativePlace;
    this.rlSmoking = rlSmoking;
    this.rlSpouse = rlSpouse;
    this.rlWeight = rlWeight;
    this.titleBar = titleBar;
    this.tvAbode = tvAbode;
    this.tvAbodeTitle = tvAbodeTitle;
    this.tvAge = tvAge;
    this.tvAgeTitle = tvAgeTitle;
    this.tvConstellation = tvConstellation;
    this.tvConstellationTitle = tvConstellationTitle;
    this.tvDrinking = tvDrinking;
    this.tvDrinkingTitle = tvDrinkingTitle;
    this.tvEduDot = tvEduDot;
    this.tvEducation = tvEducation;
    this.tvEducationTitle = tvEducationTitle;
    this.tvHaveChildren = tvHaveChildren;
    this.tvHaveChildrenTitle = tvHaveChildrenTitle;
    this.tvHigh = tvHigh;
    this.tvHighTitle = tvHighTitle;
    this.tvHomeRank = tvHomeRank;
    this.tvHomeRankTitle = tvHomeRankTitle;
    this.tvIncome = tvIncome;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvJob = tvJob;
    this.tvJobTitle = tvJobTitle;
    this.tvMarry = tvMarry;
    this.tvMarryTitle = tvMarryTitle;
    this.tvNativePlace = tvNativePlace;
    this.tvNativePlaceTitle = tvNativePlaceTitle;
    this.tvSmoking = tvSmoking;
    this.tvSmokingTitle = tvSmokingTitle;
    this.tvSpouse = tvSpouse;
    this.tvSpouseTitle = tvSpouseTitle;
    this.tvWeight = tvWeight;
    this.tvWeightTitle = tvWeightTitle;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil. root and attachToRoot behave as
   * in LayoutInflater.inflate: a parent with attachToRoot false supplies layout params without
   * adding the view to it.
   */
  @NonNull
  public static ActivityOverSpouseUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component as a plain Object. It is the one that names the
   * layout resource, so the three-argument form ends up here.
   */
  @Deprecated
  @NonNull
  public static ActivityOverSpouseUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_over_spouse_user_info and returns the binding
    // built for it, typed through the explicit type argument.
    return ViewDataBinding.<ActivityOverSpouseUserInfoBinding>inflateInternal(inflater, R.layout.activity_over_spouse_user_info, root, attachToRoot, component);
  }

  /**
   * Parentless variant: it goes through the two-argument overload, which passes a null root and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityOverSpouseUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOverSpouseUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view gets no layout params from a
    // parent; the caller attaches it, for example with setContentView.
    return ViewDataBinding.<ActivityOverSpouseUserInfoBinding>inflateInternal(inflater, R.layout.activity_over_spouse_user_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityOverSpouseUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverSpouseUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the superclass which binding to build for the view, and the cast relies
    // on that id mapping to this class.
    return (ActivityOverSpouseUserInfoBinding)bind(component, view, R.layout.activity_over_spouse_user_info);
  }
}
