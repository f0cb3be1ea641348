/*
 * Adapts the AdapterDelegates library's delegate contract to data binding. Each view holder is
 * made by inflating layoutRes through DataBindingUtil and wrapping the binding in
 * BaseBindingAdapter.Holder. Each bind call is passed on to a simpler abstract method that gets
 * the item's context and the typed holder.
 */
package com.selmetix.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate

abstract class BaseAdapterBindingDelegate<Binding : ViewDataBinding>(val layoutRes: Int) :
    AdapterDelegate<List<DisplayItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The binding is not attached to parent here, because RecyclerView adds the row view
        // itself later.
        val bind: Binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layoutRes,
            parent,
            false
        )
        return BaseBindingAdapter.Holder(bind)
    }

    override fun onBindViewHolder(
        items: List<DisplayItem>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val context = viewHolder.itemView.context
        // The cast assumes the holder came from this delegate's onCreateViewHolder. Payloads are
        // dropped, so a partial rebind still runs the full bind.
        onBindViewHolder(context, viewHolder as BaseBindingAdapter.Holder<Binding>, items, position)
    }

    protected abstract fun onBindViewHolder(
        context: Context,
        viewHolder: BaseBindingAdapter.Holder<Binding>,
        items: List<DisplayItem>,
        position: Int
    )
}
