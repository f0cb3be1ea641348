/*
 * Concrete binding for dialog_wheel_layout. mapBindings fills a four-slot array from the view
 * tree: slot 0 is the root LinearLayout and slots 1–3 are the views whose ids appear in
 * sViewsWithIds. The private constructor casts these into the parent's fields. Because the layout
 * has no variables, a single dirty bit is kept: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.selmetix.app_dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.app_dialog.R;

public class DialogWheelLayoutBindingImpl extends DialogWheelLayoutBinding {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		// Slot numbers must equal the indices read in the private constructor: mCancelButton 1,
		// mTitleView 2, mConfirmButton 3.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.mCancelButton, 1);
		sViewsWithIds.put(R.id.mTitleView, 2);
		sViewsWithIds.put(R.id.mConfirmButton, 3);
	}
	private final LinearLayout mboundView0;
	
	public DialogWheelLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 4 is the array size: root plus three views with ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	
	private DialogWheelLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
										 Object[] bindings) {
		super(bindingComponent, root, 0
				, (TextView) bindings[1]
				, (TextView) bindings[3]
				, (TextView) bindings[2]
		);
		this.mboundView0 = (LinearLayout) bindings[0];
		// Clears the root LinearLayout's tag; setRootTag then tags root with this binding.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Executes after field initialization, so mDirtyFlags goes from all ones to 1 before the
		// first rebind.
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}
	
	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Nothing is bound, so this only resets the dirty bit.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
