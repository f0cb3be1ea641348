// Stand-in for hi-dhl binding's ViewHolderDataBinding: a property delegate giving a ViewHolder the data binding of its item view.
package com.hi.dhl.binding.databind

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewHolderDataBinding<T : ViewDataBinding>(private val classes: Class<T>) :
    ReadOnlyProperty<RecyclerView.ViewHolder, T> {
    private var binding: T? = null

    override fun getValue(thisRef: RecyclerView.ViewHolder, property: KProperty<*>): T =
        binding ?: classes.cast(
            DataBindingUtil.bind<T>(thisRef.itemView)
                ?: throw IllegalStateException("${thisRef.itemView} has no data binding layout")
        )!!.also { binding = it }
}
