/*
 * Gives the basic user info screen typed access to the views of layout
 * activity_over_basic_user_info: three LinearLayouts, a NestedScrollView, a TitleBar and fifteen
 * rows. Each row has a RelativeLayout, a title text, a value text and an arrow image, and six rows
 * also have a dot text. The static inflate and bind methods pass this layout id to the
 * data-binding library and cast its result to this type. ActivityOverBasicUserInfoBindingImpl
 * extends this class and supplies every view through the protected constructor. The fields are
 * final and set only there, so callers read them directly.
 */
package com.selmetix.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;
import com.selmetix.view.TitleBar;

public abstract class ActivityOverBasicUserInfoBinding extends ViewDataBinding {
    /**
     * Arrow images, one per row suffix. Like every field here, each holds whatever view the
     * subclass passed in, with no null check.
     */
    public final ImageView ivAbodeArrow;

    public final ImageView ivBlightyArrow;

    public final ImageView ivConstellationArrow;

    public final ImageView ivDrinkingArrow;

    public final ImageView ivEducationArrow;

    public final ImageView ivHaveChildrenArrow;

    public final ImageView ivHighArrow;

    public final ImageView ivIncomeArrow;

    public final ImageView ivJobArrow;

    public final ImageView ivMarryArrow;

    public final ImageView ivMarryPlanArrow;

    public final ImageView ivNationalityArrow;

    public final ImageView ivSmokingArrow;

    public final ImageView ivWeightArrow;

    public final ImageView ivZodiacArrow;

    /**
     * These group the rows; the subclass maps ll_all, ll_one and ll_two to slots 3, 4 and 45.
     */
    public final LinearLayout llAll;

    public final LinearLayout llOne;

    public final LinearLayout llTwo;

    /**
     * The NestedScrollView mapped from nsv_all.
     */
    public final NestedScrollView nsvAll;

    /**
     * Row containers. Each row's suffix matches one arrow image and a pair of Title and value
     * TextViews, for example rlJob, tvJobTitle, tvJob and ivJobArrow.
     */
    public final RelativeLayout rlAbode;

    public final RelativeLayout rlBlighty;

    public final RelativeLayout rlConstellation;

    public final RelativeLayout rlDrinking;

    public final RelativeLayout rlEducation;

    public final RelativeLayout rlHaveChildren;

    public final RelativeLayout rlHigh;

    public final RelativeLayout rlIncome;

    public final RelativeLayout rlJob;

    public final RelativeLayout rlMarry;

    public final RelativeLayout rlMarryPlan;

    public final RelativeLayout rlNationality;

    public final RelativeLayout rlSmoking;

    public final RelativeLayout rlWeight;

    public final RelativeLayout rlZodiac;

    /**
     * The TitleBar type comes from the project's own view package.
     */
    public final TitleBar titleBar;

    /**
     * Value and title texts for each row. Only abode, blighty, education (named tvEduDot), income,
     * job and marry also have a Dot text.
     */
    public final TextView tvAbode;

    public final TextView tvAbodeDot;

    public final TextView tvAbodeTitle;

    public final TextView tvBlighty;

    public final TextView tvBlightyDot;

    public final TextView tvBlightyTitle;

    public final TextView tvConstellation;

    public final TextView tvConstellationTitle;

    public final TextView tvDrinking;

    public final TextView tvDrinkingTitle;

    public final TextView tvEduDot;

    public final TextView tvEducation;

    public final TextView tvEducationTitle;

    public final TextView tvHaveChildren;

    public final TextView tvHaveChildrenTitle;

    public final TextView tvHigh;

    public final TextView tvHighTitle;

    public final TextView tvIncome;

    public final TextView tvIncomeDot;

    public final TextView tvIncomeTitle;

    public final TextView tvJob;

    public final TextView tvJobDot;

    public final TextView tvJobTitle;

    public final TextView tvMarry;

    public final TextView tvMarryDot;

    public final TextView tvMarryPlan;

    public final TextView tvMarryPlanTitle;

    public final TextView tvMarryTitle;

    public final TextView tvNationality;

    public final TextView tvNationalityTitle;

    public final TextView tvSmoking;

    public final TextView tvSmokingTitle;

    public final TextView tvWeight;

    public final TextView tvWeightTitle;

    public final TextView tvZodiac;

    public final TextView tvZodiacTitle;

    /**
     * The parameters follow the field declaration order. Many parameters share a type, so swapping
     * two TextView arguments still compiles but binds the wrong views; a subclass must pass them
     * in exactly this sequence. _localFieldCount sets how many observed fields ViewDataBinding
     * tracks, and the subclass passes 0.
     */
    protected ActivityOverBasicUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivAbodeArrow
            , ImageView ivBlightyArrow
            , ImageView ivConstellationArrow
            , ImageView ivDrinkingArrow
            , ImageView ivEducationArrow
            , ImageView ivHaveChildrenArrow
            , ImageView ivHighArrow
            , ImageView ivIncomeArrow
            , ImageView ivJobArrow
            , ImageView ivMarryArrow
            , ImageView ivMarryPlanArrow
            , ImageView ivNationalityArrow
            , ImageView ivSmokingArrow
            , ImageView ivWeightArrow
            , ImageView ivZodiacArrow
            , LinearLayout llAll
            , LinearLayout llOne
            , LinearLayout llTwo
            , NestedScrollView nsvAll
            , RelativeLayout rlAbode
            , RelativeLayout rlBlighty
            , RelativeLayout rlConstellation
            , RelativeLayout rlDrinking
            , RelativeLayout rlEducation
            , RelativeLayout rlHaveChildren
            , RelativeLayout rlHigh
            , RelativeLayout rlIncome
            , RelativeLayout rlJob
            , RelativeLayout rlMarry
            , RelativeLayout rlMarryPlan
            , RelativeLayout rlNationality
            , RelativeLayout rlSmoking
            , RelativeLayout rlWeight
            , RelativeLayout rlZodiac
            , TitleBar titleBar
            , TextView tvAbode
            , TextView tvAbodeDot
            , TextView tvAbodeTitle
            , TextView tvBlighty
            , TextView tvBlightyDot
            , TextView tvBlightyTitle
            , TextView tvConstellation
            , TextView tvConstellationTitle
            , TextView tvDrinking
            , TextView tvDrinkingTitle
            , TextView tvEduDot
            , TextView tvEducation
            , TextView tvEducationTitle
            , TextView tvHaveChildren
            , TextView tvHaveChildrenTitle
            , TextView tvHigh
            , TextView tvHighTitle
            , TextView tvIncome
            , TextView tvIncomeDot
            , TextView tvIncomeTitle
            , TextView tvJob
            , TextView tvJobDot
            , TextView tvJobTitle
            , TextView tvMarry
            , TextView tvMarryDot
            , TextView tvMarryPlan
            , TextView tvMarryPlanTitle
            , TextView tvMarryTitle
            , TextView tvNationality
            , TextView tvNationalityTitle
            , TextView tvSmoking
            , TextView tvSmokingTitle
            , TextView tvWeight
            , TextView tvWeightTitle
            , TextView tvZodiac
            , TextView tvZodiacTitle
    ) {
        // The superclass must be initialised first, with the component, the root and the field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAbodeArrow = ivAbodeArrow;
        this.ivBlightyArrow = ivBlightyArrow;
        this.ivConstellationArrow = ivConstellationArrow;
        this.ivDrinkingArrow = ivDrinkingArrow;
        this.ivEducationArrow = ivEducationArrow;
        this.ivHaveChildrenArrow = ivHaveChildrenArrow;
        this.ivHighArrow = ivHighArrow;
        this.ivIncomeArrow = ivIncomeArrow;
        this.ivJobArrow = ivJobArrow;
        this.ivMarryArrow = ivMarryArrow;
        this.ivMarryPlanArrow = ivMarryPlanArrow;
        this.ivNationalityArrow = ivNationalityArrow;
        this.ivSmokingArrow = ivSmokingArrow;
        this.ivWeightArrow = ivWeightArrow;
        this.ivZodiacArrow = ivZodiacArrow;
        this.llAll = llAll;
        this.llOne = llOne;
        this.llTwo = llTwo;
        this.nsvAll = nsvAll;
        this.rlAbode = rlAbode;
        this.rlBlighty = rlBlighty;
        this.rlConstellation = rlConstellation;
        this.rlDrinking = rlDrinking;
        this.rlEducation = rlEducation;
        this.rlHaveChildren = rlHaveChildren;
        this.rlHigh = rlHigh;
        this.rlIncome = rlIncome;
        this.rlJob = rlJob;
        this.rlMarry = rlMarry;
        this.rlMarryPlan = rlMarryPlan;
        this.rlNationality = rlNationality;
        this.rlSmoking = rlSmoking;
        this.rlWeight = rlWeight;
        this.rlZodiac = rlZodiac;
        this.titleBar = titleBar;
        this.tvAbode = tvAbode;
        this.tvAbodeDot = tvAbodeDot;
        this.tvAbodeTitle = tvAbodeTitle;
        this.tvBlighty = tvBlighty;
        this.tvBlightyDot = tvBlightyDot;
        this.tvBlightyTitle = tvBlightyTitle;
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
        this.tvIncome = tvIncome;
        this.tvIncomeDot = tvIncomeDot;
        this.tvIncomeTitle = tvIncomeTitle;
        this.tvJob = tvJob;
        this.tvJobDot = tvJobDot;
        this.tvJobTitle = tvJobTitle;
        this.tvMarry = tvMarry;
        this.tvMarryDot = tvMarryDot;
        this.tvMarryPlan = tvMarryPlan;
        this.tvMarryPlanTitle = tvMarryPlanTitle;
        this.tvMarryTitle = tvMarryTitle;
        this.tvNationality = tvNationality;
        this.tvNationalityTitle = tvNationalityTitle;
        this.tvSmoking = tvSmoking;
        this.tvSmokingTitle = tvSmokingTitle;
        this.tvWeight = tvWeight;
        this.tvWeightTitle = tvWeightTitle;
        this.tvZodiac = tvZodiac;
        this.tvZodiacTitle = tvZodiacTitle;
    }

    /**
     * Uses the app-wide default component from DataBindingUtil, which is null unless one has been
     * set.
     */
    @NonNull
    public static ActivityOverBasicUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates under root. With attachToRoot false, root only supplies layout parameters, as with
     * LayoutInflater.
     */
    @NonNull
    @Deprecated
    public static ActivityOverBasicUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library returning this layout's binding class for
        // R.layout.activity_over_basic_user_info.
        return (ActivityOverBasicUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_over_basic_user_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach the view.
     */
    @NonNull
    public static ActivityOverBasicUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOverBasicUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the returned root has no parent layout
        // parameters until it is added somewhere.
        return (ActivityOverBasicUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_over_basic_user_info, null, false, component);
    }

    /**
     * Binds a view tree already inflated from this layout, using the default component.
     */
    public static ActivityOverBasicUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOverBasicUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the same layout id, so the view must come from activity_over_basic_user_info for
        // the cast to hold.
        return (ActivityOverBasicUserInfoBinding) bind(component, view, R.layout.activity_over_basic_user_info);
    }
}
