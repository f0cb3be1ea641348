/*
 * Concrete binding for dialog_checkable. mapBindings walks the root view and fills a five-slot
 * array: slot 0 holds the root LinearLayout and slots 1–4 hold the views whose ids are registered
 * in sViewsWithIds. The private constructor casts those slots into the parent's public fields.
 * With no variables or expressions, the dirty state is one bit: invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.selmetix.app_dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.app_dialog.R;

public class DialogCheckableBindingImpl extends DialogCheckableBinding {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		// Each slot number must match the index the private constructor reads: tvCancel 1, tvTitle
		// 2, tvOk 3, rv 4; a mismatch makes a cast fail or assigns the wrong view.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_cancel, 1);
		sViewsWithIds.put(R.id.tv_title, 2);
		sViewsWithIds.put(R.id.tv_ok, 3);
		sViewsWithIds.put(R.id.rv, 4);
	}
	private final LinearLayout mboundView0;
	
	public DialogCheckableBindingImpl(DataBindingComponent bindingComponent,
									   View root) {
		// 5 is the array size: the root in slot 0 plus the four views with ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	
	private DialogCheckableBindingImpl(DataBindingComponent bindingComponent,
									   View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (RecyclerView) bindings[4]
				, (TextView) bindings[1]
				, (TextView) bindings[3]
				, (TextView) bindings[2]
		);
		this.mboundView0 = (LinearLayout) bindings[0];
		// Clears any tag on the root LinearLayout; setRootTag then tags root with this binding.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Runs after the field initializers, so the all-ones initial mDirtyFlags is replaced by 1
		// before the first rebind.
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
			// There are no expressions to evaluate, so executing bindings only marks the state
			// clean.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
