/*
 * RecyclerView adapter for mixed layouts, whose view types are indexes into a delegate list that
 * the subclass fills in addDelegates during construction. getItemViewType asks each delegate in
 * order whether it handles a position. onCreateViewHolder lets the chosen delegate inflate its
 * binding, and onBindViewHolder hands the stored binding back to that same delegate with an
 * unchecked cast to its binding type.
 */
package com.selmetix.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseMultiBindingAdapter<DATA>(
    list: List<DATA>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    open var data: List<DATA>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * A delegate's index in this list is the view type value that getItemViewType returns, so the
     * order of adds matters.
     */
    private val delegates: MutableList<AdapterDelegate<DATA, *>> = mutableListOf()

    init {
        data = list
        addDelegates(delegates)
    }

    protected abstract fun addDelegates(delegates: MutableList<AdapterDelegate<DATA, *>>)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegates[viewType].onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        // data!! relies on getItemCount returning 0 while data is null, so no bind is requested
        // then.
        delegates[itemViewType].onBindViewHolder2((holder as Holder<*>).binding, data!!, position)
    }

    override fun getItemCount(): Int {
        // With no delegates, every position would fall back to index 0, which would not exist, so
        // the list reports itself as empty.
        if (delegates.size <= 0 || data == null) return 0
        return data!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // The first match wins. For example, if delegates 0 and 2 both accept a position, type 0
        // is used.
        delegates.forEachIndexed { index, delegate ->
            if (delegate.isForViewType(data!!, position)) {
                return index
            }
        }
        // When no delegate matches, the first delegate is used.
        return 0
    }

    class Holder<Binding : ViewDataBinding>(val binding: Binding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    abstract class AdapterDelegate<D, Binding : ViewDataBinding>(val layoutRes: Int) {

        abstract fun isForViewType(data: List<D>, position: Int): Boolean

        fun onCreateViewHolder(parent: ViewGroup): Holder<Binding> {
            val bind: Binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                layoutRes,
                parent,
                false
            )
            return Holder(bind)
        }

        /**
         * Bridges the adapter's untyped binding to the delegate's own Binding type. Being internal
         * keeps it out of reach of other modules.
         */
        internal fun onBindViewHolder2(binding: ViewDataBinding, data: List<D>, position: Int) {
            onBindViewHolder(binding as Binding, data,position)
        }

        abstract fun onBindViewHolder(binding: Binding, data: List<D>, position: Int)

    }

    /**
     * The bind step is empty, for layouts that need no per-item setup. Subclasses still have to
     * provide isForViewType.
     */
    abstract class SimpleDelegate<D, Binding : ViewDataBinding>(layoutRes: Int) :
        AdapterDelegate<D, Binding>(layoutRes) {
        override fun onBindViewHolder(binding: Binding, data: List<D>, position: Int) {

        }
    }
}
