/*
 * Shows a dialog with a title, a scrolling list of checkbox rows and two text buttons, and reports
 * which rows the user ticked. Builder collects the title, the button labels with optional
 * callbacks and the items, and build() passes them to the private constructor. initView() binds
 * them to the layout. CheckboxViewHolder writes each toggle straight into the shared ItemCheckable
 * objects, and the confirm click scans those same objects for ticked positions.
 */
package com.selmetix.app_dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selmetix.app_dialog.databinding.DialogCheckableBinding

class ItemCheckableDialog private constructor(
    context: Context,
    val items: List<ItemCheckable>,
    val title: String,
    val cancel: Button,
    val confirm: Button
) :
    BaseBindingDialog<DialogCheckableBinding>(context) {

    /**
     * checked is mutable because the row's checkbox listener writes the user's choice back into
     * it; its starting value is what the box shows first.
     */
    data class ItemCheckable(val content: String, var checked: Boolean = false)

    data class Button(
        val content: String,
        val callback: Callback? = null
    )

    interface Callback {
        /**
         * Receives row indices: an empty list from the cancel button, or the ascending positions
         * of checked items from confirm.
         */
        fun call(items: List<Int>)
    }

    override fun createLayoutRes(): Int = R.layout.dialog_checkable

    override fun initView() {
        binding?.run {
            tvTitle.text = title
            tvCancel.text = cancel.content
            tvOk.text = confirm.content
            rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val itemDecoration = DividerItemDecoration(
                context, RecyclerView.VERTICAL
            )
            itemDecoration.setDrawable(ColorDrawable(Color.parseColor("#F4F5F6")))
            rv.addItemDecoration(itemDecoration)
            val adapter = CheckboxAdapter(items)
            rv.adapter = adapter
            // cancel.callback runs only from this click, not for other ways the dialog may close;
            // a null callback just closes the dialog.
            tvCancel.setOnClickListener {
                cancel.callback?.call(mutableListOf<Int>())
                dismiss()
            }
            tvOk.setOnClickListener {
                // Indices follow list order, so with three items where the second and third are
                // checked the callback gets [1, 2].
                val indexList = mutableListOf<Int>()
                adapter.items?.forEachIndexed { index, itemCheckable ->
                    if (itemCheckable.checked) {
                        indexList.add(index)
                    }
                }
                confirm.callback?.call(indexList)
                dismiss()
            }
        }
    }

    class Builder(private val context: Context) {
        private var title: String = ""
        /**
         * With no cancel() or confirm() call, both buttons keep their default labels and have no
         * callback, so they only close the dialog.
         */
        private var cancel: Button = Button("取消")
        private var confirm: Button = Button("确定")
        private val items = mutableListOf<ItemCheckable>()

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        fun cancel(content: String, callback: Callback? = null): Builder {
            this.cancel = Button(content, callback)
            return this
        }

        fun confirm(
            content: String = "确定",
            callback: Callback? = null
        ): Builder {
            this.confirm = Button(content, callback)
            return this
        }

        fun item(content: String, checked: Boolean = false): Builder {
            items.add(ItemCheckable(content, checked))
            return this
        }

        /**
         * Appends rather than replaces, so mixed item() and items() calls keep call order, and
         * that order fixes the reported indices.
         */
        fun items(items: List<ItemCheckable>): Builder {
            this.items.addAll(items)
            return this
        }

        fun build(): ItemCheckableDialog {
            return ItemCheckableDialog(context, items, title, cancel, confirm)
        }
    }

    class CheckboxAdapter(val items: List<ItemCheckable>) :
        RecyclerView.Adapter<CheckboxViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.dialog_item_checkable, parent, false)
            return CheckboxViewHolder(view)
        }

        override fun onBindViewHolder(holder: CheckboxViewHolder, position: Int) {
            val item = items[position]
            holder.bind(item)
        }

        override fun getItemCount(): Int {
            return items.size
        }

    }

    class CheckboxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tv = itemView.findViewById<CheckBox>(R.id.tv)

        fun bind(item: ItemCheckable) {
            tv.text = item.content
            // The listener is cleared before isChecked is set so that, on a recycled holder, the
            // previous row's listener cannot fire and write this row's state into the old item.
            tv.setOnCheckedChangeListener(null)
            tv.isChecked = item.checked
            tv.setOnCheckedChangeListener { buttonView, isChecked ->
                item.checked = isChecked
            }
        }
    }

    override fun isShowBottom(): Boolean {
        return true
    }

    override fun isCancelable(): Boolean = true

    override fun isCanceledOnTouchOutside(): Boolean = true
}
