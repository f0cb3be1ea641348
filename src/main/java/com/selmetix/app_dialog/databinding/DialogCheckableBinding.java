/*
 * Holds references to the views of the dialog_checkable layout (a RecyclerView and three
 * TextViews) and offers static ways to get an instance. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated sibling. That sibling hands
 * R.layout.dialog_checkable to ViewDataBinding.inflateInternal, or to ViewDataBinding's bind for
 * an existing view. A concrete subclass supplies the view instances, so callers read rv, tvCancel,
 * tvOk and tvTitle only after inflate or bind returns.
 */
package com.selmetix.app_dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.app_dialog.R;

public abstract class DialogCheckableBinding extends ViewDataBinding {
	
	public final RecyclerView rv;
	
	public final TextView tvCancel;
	
	public final TextView tvOk;
	
	public final TextView tvTitle;
	
	/**
	 * localFieldCount is the number of observable fields the binding tracks; the concrete subclass
	 * shown passes 0 because the layout binds no data.
	 */
	protected DialogCheckableBinding(Object bindingComponent, View root, int localFieldCount,
									 RecyclerView rv, TextView tvCancel,
									 TextView tvOk, TextView tvTitle) {
		super(bindingComponent, root, localFieldCount);
		this.rv = rv;
		
		this.tvCancel = tvCancel;
		
		this.tvOk = tvOk;
		
		this.tvTitle = tvTitle;
	}
	
	/**
	 * Whether the inflated root is added to root is decided by attachToRoot, as with
	 * LayoutInflater.inflate.
	 */
	public static DialogCheckableBinding inflate(LayoutInflater inflater,
												 ViewGroup root,
												 boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static DialogCheckableBinding inflate(LayoutInflater inflater,
												 ViewGroup root,
												 boolean attachToRoot,
												 Object component) {
		return ViewDataBinding.<DialogCheckableBinding>inflateInternal(inflater, R.layout.dialog_checkable, root, attachToRoot, component);
	}
	
	/**
	 * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
	 * root view itself.
	 */
	public static DialogCheckableBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static DialogCheckableBinding inflate(LayoutInflater inflater,
												 Object component) {
		return ViewDataBinding.<DialogCheckableBinding>inflateInternal(inflater, R.layout.dialog_checkable, null, false, component);
	}
	
	/**
	 * Wraps a view that was already inflated from dialog_checkable instead of inflating a new one.
	 */
	public static DialogCheckableBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static DialogCheckableBinding bind(View view,
											  Object component) {
		return (DialogCheckableBinding)bind(component, view, R.layout.dialog_checkable);
	}
}
