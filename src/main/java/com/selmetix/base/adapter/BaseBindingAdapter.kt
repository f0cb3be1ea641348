/*
 * Base for a single-layout RecyclerView adapter: every row inflates the same data-binding layout
 * and exposes the binding through Holder, so subclasses only write onBindViewHolder.
 */
package com.selmetix.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseBindingAdapter<DATA, Binding : ViewDataBinding>(
    val layoutRes: Int,
    list: List<DATA>? = null
) : RecyclerView.Adapter<BaseBindingAdapter.Holder<Binding>>() {

    /**
     * Null means zero rows. Each assignment calls notifyDataSetChanged, including the one made
     * from init.
     */
    open var data: List<DATA>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        // Goes through the setter, so the constructor list is handled the same way as a later
        // assignment.
        data = list
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<Binding> {
        val bind: Binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layoutRes,
            parent,
            false
        )
        return Holder(bind)
    }


    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    /**
     * Accepts any ViewBinding, so this holder is also shared with the delegate classes in this
     * package.
     */
    class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    }

}
