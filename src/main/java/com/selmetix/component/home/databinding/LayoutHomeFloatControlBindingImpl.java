/*
 * Binds layout_home_float_control, which is passed in as an array of root views, through a
 * six-slot array that mapBindings fills. Slots 2 to 5 come from the id table, while slots 0 and 1,
 * the center LinearLayout and the ViewPager2, are found through their binding tags. The
 * constructor casts every slot into a superclass field, and a rebind only clears one dirty flag,
 * because the layout has no variables.
 */
package com.selmetix.component.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.R;

public class LayoutHomeFloatControlBindingImpl extends LayoutHomeFloatControlBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the casts below: [2] icon, [3] title, [4] subtitle and [5]
    // arrow.
    sViewsWithIds.put(R.id.mFcIconView1, 2);
    sViewsWithIds.put(R.id.mFcTitleView, 3);
    sViewsWithIds.put(R.id.mFcSubTitleView, 4);
    sViewsWithIds.put(R.id.mFcArrow, 5);
  }

  public LayoutHomeFloatControlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 6 is the array length, covering the two tagged slots and the four slots from the id table.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }
  private LayoutHomeFloatControlBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] becomes the binding's root view, while setRootTag below receives the whole roots
    // array.
    super(bindingComponent, roots[0], 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the binding tags on the two tagged views once they have been located.
    this.mFcCenterLayout.setTag(null);
    this.mFcSmallLayout.setTag(null);
    setRootTag(roots);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true until executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts any id without storing it, because no variables exist.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view values are written; clearing the flag under the shared lock is the whole rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
