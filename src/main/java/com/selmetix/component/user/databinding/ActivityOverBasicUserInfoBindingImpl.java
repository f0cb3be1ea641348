/*
 * Maps the inflated activity_over_basic_user_info tree onto the fields of
 * ActivityOverBasicUserInfoBinding and tracks whether a rebind is pending. The static table
 * assigns each view id a slot, and mapBindings fills a 72-element array by those slots. The
 * private constructor casts each slot and passes it to the superclass in field order.
 * invalidateAll then sets the dirty bit, and requestRebind schedules executeBindings, which has no
 * variables to apply and only resets the bit. The flag is read and written under the instance
 * lock, since scheduling and execution may run on different threads.
 */
package com.selmetix.component.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmetix.component.user.R;

public class ActivityOverBasicUserInfoBindingImpl extends ActivityOverBasicUserInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.nsv_all, 2);
        sViewsWithIds.put(R.id.ll_all, 3);
        sViewsWithIds.put(R.id.ll_one, 4);
        // Each row takes consecutive slots for its container, title, optional dot, value and
        // arrow: job uses 5 to 9, while high, which has no dot, uses 25 to 28.
        sViewsWithIds.put(R.id.rl_job, 5);
        sViewsWithIds.put(R.id.tv_job_title, 6);
        sViewsWithIds.put(R.id.tv_job_dot, 7);
        sViewsWithIds.put(R.id.tv_job, 8);
        sViewsWithIds.put(R.id.iv_job_arrow, 9);
        sViewsWithIds.put(R.id.rl_income, 10);
        sViewsWithIds.put(R.id.tv_income_title, 11);
        sViewsWithIds.put(R.id.tv_income_dot, 12);
        sViewsWithIds.put(R.id.tv_income, 13);
        sViewsWithIds.put(R.id.iv_income_arrow, 14);
        sViewsWithIds.put(R.id.rl_education, 15);
        sViewsWithIds.put(R.id.tv_education_title, 16);
        sViewsWithIds.put(R.id.tv_edu_dot, 17);
        sViewsWithIds.put(R.id.tv_education, 18);
        sViewsWithIds.put(R.id.iv_education_arrow, 19);
        sViewsWithIds.put(R.id.rl_abode, 20);
        sViewsWithIds.put(R.id.tv_abode_title, 21);
        sViewsWithIds.put(R.id.tv_abode_dot, 22);
        sViewsWithIds.put(R.id.tv_abode, 23);
        sViewsWithIds.put(R.id.iv_abode_arrow, 24);
        sViewsWithIds.put(R.id.rl_high, 25);
        sViewsWithIds.put(R.id.tv_high_title, 26);
        sViewsWithIds.put(R.id.tv_high, 27);
        sViewsWithIds.put(R.id.iv_high_arrow, 28);
        sViewsWithIds.put(R.id.rl_weight, 29);
        sViewsWithIds.put(R.id.tv_weight_title, 30);
        sViewsWithIds.put(R.id.tv_weight, 31);
        sViewsWithIds.put(R.id.iv_weight_arrow, 32);
        sViewsWithIds.put(R.id.rl_constellation, 33);
        sViewsWithIds.put(R.id.tv_constellation_title, 34);
        sViewsWithIds.put(R.id.tv_constellation, 35);
        sViewsWithIds.put(R.id.iv_constellation_arrow, 36);
        sViewsWithIds.put(R.id.rl_zodiac, 37);
        sViewsWithIds.put(R.id.tv_zodiac_title, 38);
        sViewsWithIds.put(R.id.tv_zodiac, 39);
        sViewsWithIds.put(R.id.iv_zodiac_arrow, 40);
        sViewsWithIds.put(R.id.rl_marry_plan, 41);
        sViewsWithIds.put(R.id.tv_marry_plan_title, 42);
        sViewsWithIds.put(R.id.tv_marry_plan, 43);
        sViewsWithIds.put(R.id.iv_marry_plan_arrow, 44);
        // ll_two takes slot 45 between the rows, and the rows after it continue from 46.
        sViewsWithIds.put(R.id.ll_two, 45);
        sViewsWithIds.put(R.id.rl_nationality, 46);
        sViewsWithIds.put(R.id.tv_nationality_title, 47);
        sViewsWithIds.put(R.id.tv_nationality, 48);
        sViewsWithIds.put(R.id.iv_nationality_arrow, 49);
        sViewsWithIds.put(R.id.rl_blighty, 50);
        sViewsWithIds.put(R.id.tv_blighty_title, 51);
        sViewsWithIds.put(R.id.tv_blighty_dot, 52);
        sViewsWithIds.put(R.id.tv_blighty, 53);
        sViewsWithIds.put(R.id.iv_blighty_arrow, 54);
        sViewsWithIds.put(R.id.rl_marry, 55);
        sViewsWithIds.put(R.id.tv_marry_title, 56);
        sViewsWithIds.put(R.id.tv_marry_dot, 57);
        sViewsWithIds.put(R.id.tv_marry, 58);
        sViewsWithIds.put(R.id.iv_marry_arrow, 59);
        sViewsWithIds.put(R.id.rl_have_children, 60);
        sViewsWithIds.put(R.id.tv_have_children_title, 61);
        sViewsWithIds.put(R.id.tv_have_children, 62);
        sViewsWithIds.put(R.id.iv_have_children_arrow, 63);
        sViewsWithIds.put(R.id.rl_drinking, 64);
        sViewsWithIds.put(R.id.tv_drinking_title, 65);
        sViewsWithIds.put(R.id.tv_drinking, 66);
        sViewsWithIds.put(R.id.iv_drinking_arrow, 67);
        sViewsWithIds.put(R.id.rl_smoking, 68);
        sViewsWithIds.put(R.id.tv_smoking_title, 69);
        sViewsWithIds.put(R.id.tv_smoking, 70);
        sViewsWithIds.put(R.id.iv_smoking_arrow, 71);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public ActivityOverBasicUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 72 is the root plus the 71 mapped views, so it must stay one above the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }

    private ActivityOverBasicUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order. For example, ivAbodeArrow comes
        // first with bindings[24], the slot of iv_abode_arrow. Near the end, tvJob, tvJobDot and
        // tvJobTitle take 8, 7 and 6. A view whose type no longer matches its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[67]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[63]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[59]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.ImageView) bindings[71]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[45]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[50]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[64]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[60]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[55]
                , (android.widget.RelativeLayout) bindings[41]
                , (android.widget.RelativeLayout) bindings[46]
                , (android.widget.RelativeLayout) bindings[68]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[37]
                , (com.selmetix.view.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[38]
        );
        // The root of this layout is a LinearLayout and always sits in slot 0.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is needed only while views are mapped, so it is cleared here.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Leaves one executeBindings pass pending for the new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the all-ones initial value with a single bit, since there are no
            // per-variable bits.
            mDirtyFlags = 0x1L;
        }
        // Schedules the rebind instead of running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings has reset the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and reported as set, and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated; resetting the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
