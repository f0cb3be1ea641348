/*
 * Holds references to the three TextViews of the dialog_wheel_layout layout (cancel, confirm and
 * title) and offers static ways to get an instance. The overloads without a component forward
 * DataBindingUtil's default component to their deprecated counterparts. Those pass
 * R.layout.dialog_wheel_layout to ViewDataBinding.inflateInternal, or to ViewDataBinding's bind
 * for a view that already exists. A concrete subclass supplies the views, and callers use the
 * public fields after inflate or bind returns.
 */
package com.selmetix.app_dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.app_dialog.R;

public abstract class DialogWheelLayoutBinding extends ViewDataBinding {
	
	public final TextView mCancelButton;
	
	public final TextView mConfirmButton;
	
	public final TextView mTitleView;
	
	/**
	 * localFieldCount counts the observable fields tracked; the subclass shown passes 0 since
	 * nothing is data-bound.
	 */
	protected DialogWheelLayoutBinding(Object bindingComponent, View root, int localFieldCount,
									   TextView mCancelButton, TextView mConfirmButton,
									   TextView mTitleView) {
		super(bindingComponent, root, localFieldCount);
		this.mCancelButton = mCancelButton;
		
		this.mConfirmButton = mConfirmButton;
		
		this.mTitleView = mTitleView;
	}
	
	/**
	 * attachToRoot decides whether the inflated view is added to root, matching
	 * LayoutInflater.inflate.
	 */
	public static DialogWheelLayoutBinding inflate(LayoutInflater inflater,
												   ViewGroup root,
												   boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static DialogWheelLayoutBinding inflate(LayoutInflater inflater,
												   ViewGroup root,
												   boolean attachToRoot,
												   Object component) {
		return ViewDataBinding.<DialogWheelLayoutBinding>inflateInternal(inflater, R.layout.dialog_wheel_layout, root, attachToRoot, component);
	}
	
	/**
	 * Inflates with a null parent and attachToRoot false, so the caller attaches the returned root
	 * itself.
	 */
	public static DialogWheelLayoutBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static DialogWheelLayoutBinding inflate(LayoutInflater inflater,
												   Object component) {
		return ViewDataBinding.<DialogWheelLayoutBinding>inflateInternal(inflater, R.layout.dialog_wheel_layout, null, false, component);
	}
	
	/**
	 * Wraps a view already inflated from dialog_wheel_layout rather than inflating a new one.
	 */
	public static DialogWheelLayoutBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static DialogWheelLayoutBinding bind(View view,
												Object component) {
		return (DialogWheelLayoutBinding)bind(component, view, R.layout.dialog_wheel_layout);
	}
}
