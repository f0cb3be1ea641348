/*
 * Concrete binding for the same layout. A static table gives each id-carrying view a slot,
 * mapBindings walks the inflated tree to fill a 63-slot array, and the private constructor casts
 * those slots and passes them up in the superclass's parameter order. The layout has no variables
 * or expressions, so the rebind cycle tracks one dirty flag. The constructor sets it through
 * invalidateAll, requestRebind schedules executeBindings, and executeBindings clears it.
 * mDirtyFlags is the only mutable state and is read and written inside synchronized(this).
 */
package com.selmetix.component.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.R;

public class ActivityOverSpouseUserInfoBindingImpl extends ActivityOverSpouseUserInfoBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the bindings array. Slot 0 holds the root LinearLayout, read
   * separately, so ids start at 1; the highest slot, 62, plus one gives the count of 63 passed to
   * mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots run in groups of four per topic (container, title, value, arrow) after the title bar.
    // The education group has five because tv_edu_dot takes slot 8.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.rl_age, 2);
    sViewsWithIds.put(R.id.tv_age_title, 3);
    sViewsWithIds.put(R.id.tv_age, 4);
    sViewsWithIds.put(R.id.iv_age_arrow, 5);
    sViewsWithIds.put(R.id.rl_education, 6);
    sViewsWithIds.put(R.id.tv_education_title, 7);
    sViewsWithIds.put(R.id.tv_edu_dot, 8);
    sViewsWithIds.put(R.id.tv_education, 9);
    sViewsWithIds.put(R.id.iv_education_arrow, 10);
    sViewsWithIds.put(R.id.rl_income, 11);
    sViewsWithIds.put(R.id.tv_income_title, 12);
    sViewsWithIds.put(R.id.tv_income, 13);
    sViewsWithIds.put(R.id.iv_income_arrow, 14);
    sViewsWithIds.put(R.id.rl_abode, 15);
    sViewsWithIds.put(R.id.tv_abode_title, 16);
    sViewsWithIds.put(R.id.tv_abode, 17);
    sViewsWithIds.put(R.id.iv_abode_arrow, 18);
    sViewsWithIds.put(R.id.rl_marry, 19);
    sViewsWithIds.put(R.id.tv_marry_title, 20);
    sViewsWithIds.put(R.id.tv_marry, 21);
    sViewsWithIds.put(R.id.iv_marry_arrow, 22);
    sViewsWithIds.put(R.id.rl_high, 23);
    sViewsWithIds.put(R.id.tv_high_title, 24);
    sViewsWithIds.put(R.id.tv_high, 25);
    sViewsWithIds.put(R.id.iv_high_arrow, 26);
    sViewsWithIds.put(R.id.rl_weight, 27);
    sViewsWithIds.put(R.id.tv_weight_title, 28);
    sViewsWithIds.put(R.id.tv_weight, 29);
    sViewsWithIds.put(R.id.iv_weight_arrow, 30);
    sViewsWithIds.put(R.id.rl_native_place, 31);
    sViewsWithIds.put(R.id.tv_native_place_title, 32);
    sViewsWithIds.put(R.id.tv_native_place, 33);
    sViewsWithIds.put(R.id.iv_native_place_arrow, 34);
    sViewsWithIds.put(R.id.rl_have_children, 35);
    sViewsWithIds.put(R.id.tv_have_children_title, 36);
    sViewsWithIds.put(R.id.tv_have_children, 37);
    sViewsWithIds.put(R.id.iv_have_children_arrow, 38);
    sViewsWithIds.put(R.id.rl_constellation, 39);
    sViewsWithIds.put(R.id.tv_constellation_title, 40);
    sViewsWithIds.put(R.id.tv_constellation, 41);
    sViewsWithIds.put(R.id.iv_constellation_arrow, 42);
    sViewsWithIds.put(R.id.rl_job, 43);
    sViewsWithIds.put(R.id.tv_job_title, 44);
    sViewsWithIds.put(R.id.tv_job, 45);
    sViewsWithIds.put(R.id.iv_job_arrow, 46);
    sViewsWithIds.put(R.id.rl_spouse, 47);
    sViewsWithIds.put(R.id.tv_spouse_title, 48);
    sViewsWithIds.put(R.id.tv_spouse, 49);
    sViewsWithIds.put(R.id.iv_spouse_arrow, 50);
    sViewsWithIds.put(R.id.rl_drinking, 51);
    sViewsWithIds.put(R.id.tv_drinking_title, 52);
    sViewsWithIds.put(R.id.tv_drinking, 53);
    sViewsWithIds.put(R.id.iv_drinking_arrow, 54);
    sViewsWithIds.put(R.id.rl_smoking, 55);
    sViewsWithIds.put(R.id.tv_smoking_title, 56);
    sViewsWithIds.put(R.id.tv_smoking, 57);
    sViewsWithIds.put(R.id.iv_smoking_arrow, 58);
    sViewsWithIds.put(R.id.rl_home_rank, 59);
    sViewsWithIds.put(R.id.tv_home_rank_title, 60);
    sViewsWithIds.put(R.id.tv_home_rank, 61);
    sViewsWithIds.put(R.id.iv_home_rank_arrow, 62);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * mapBindings fills a 63-entry array from root using sViewsWithIds, then the private constructor
   * distributes the entries; bindings[0] is the root view itself.
   */
  public ActivityOverSpouseUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
  }
  /**
   * Each argument reads the slot of its matching field. For example, ivAbodeArrow is first in the
   * superclass list and gets bindings[18], the slot given to R.id.iv_abode_arrow. Editing the
   * table or this list without the other puts views in the wrong fields or fails a cast.
   */
  private ActivityOverSpouseUserInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the local field count: nothing is observed, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.ImageView) bindings[54]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[62]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[46]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[58]
        , (android.widget.ImageView) bindings[50]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[39]
        , (android.widget.RelativeLayout) bindings[51]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[35]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[59]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[43]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[31]
        , (android.widget.RelativeLayout) bindings[55]
        , (android.widget.RelativeLayout) bindings[47]
        , (android.widget.RelativeLayout) bindings[27]
        , (com.selmetix.view.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[61]
        , (android.widget.TextView) bindings[60]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[28]
        );
    // The root LinearLayout has no id entry in the table and is read from slot 0.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the root's marker tag that mapBindings reads, now that mapping is finished.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later lookup of the binding from that view finds
    // this instance.
    setRootTag(root);
    // Runs after field initializers, so it replaces the all-ones starting value of mDirtyFlags
    // with 0x1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so scheduling happens outside the synchronized block.
    requestRebind();
  }

  /**
   * True from construction or invalidateAll until executeBindings has cleared the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * The layout declares no variables, so nothing is stored; any id and value still gets true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * With zero local fields no change arrives here, and false requests no rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With no expressions to evaluate, a pass only clears the flags, after which hasPendingBindings
   * returns false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
