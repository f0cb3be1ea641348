/*
 * Swaps BaseDialog's plain inflation for DataBinding: on first show, the layout from
 * createLayoutRes is inflated and kept in binding, which stays null until then or when the
 * resource is 0.
 */
package com.selmetix.app_dialog

import android.content.Context

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingDialog<Binding : ViewDataBinding>(context: Context) : BaseDialog(context) {

    /**
     * DataBinding object
     */
    protected var binding: Binding? = null

    override fun setContentViewSelf() {
        createLayoutRes().takeIf { it != 0 }?.also { viewId ->
            DataBindingUtil.inflate<Binding>(layoutInflater, viewId, null, false)
                .run {
                    setContentView(root)
                    binding = this
                }
        }
    }
}
