/*
 * Shows the sign-in calendar as a dialog-style screen, with width factor 1 and a height that wraps
 * its content. onCreate binds the layout, sets up a seven-column grid, observes the view model's
 * item and then asks zeroElementPopup to load it. Each new value sets the title and replaces the
 * grid's adapter with a new one over that value's list.
 */
package com.selmetix.component.home.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.component.home.R
import com.selmetix.component.home.adapter.SignInAdapter
import com.selmetix.component.home.databinding.DialogHomeCalendarBinding
import com.selmetix.component.home.viewmodel.CalendarViewModel

/**
 * The sign-in calendar popup (/home/dialog_calendar): a week-wide grid of days, filled from the
 * zero-element popup; the close image dismisses it.
 */
class CalendarActivity : BaseDialogActivity() {

    private lateinit var mBinding: DialogHomeCalendarBinding

    override fun getDialogParams(): DialogParams {
        return DialogParams(1f, ViewGroup.LayoutParams.WRAP_CONTENT.toFloat())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.dialog_home_calendar)
        // Closing only finishes this activity. Nothing is passed back.
        mBinding.ivClose.setOnClickListener { finish() }
        mBinding.rvCalendar.layoutManager = GridLayoutManager(this, 7)
        val viewModel = ViewModelProvider(this).get(CalendarViewModel::class.java)
        // A null value leaves the title empty and shows an empty grid.
        viewModel.item.observe(this) { items ->
            mBinding.tvTitle.text = items?.title
            // A new adapter is made for every value rather than the old one being updated.
            mBinding.rvCalendar.adapter = SignInAdapter(this, items?.list ?: emptyList())
        }
        viewModel.zeroElementPopup(this)
    }
}
