/*
 * Runs a contacts filter request built by the caller, after storing the caller's listener in the
 * base task's listener field.
 */
package com.netease.nim.uikit.mu.task

import android.app.Activity

import com.netease.nim.uikit.mu.request.ContactsFilterRequest
import com.netease.nim.uikit.mu.response.ContactsFilterResponse
import com.netease.nim.uikit.mu.task.presenter.ContactsFilterTaskPresenter
import com.netease.nim.uikit.mu.v.ContactsFilterView
import com.selmetix.base.task.BaseTask

class ContactsFilterTask(activity: Activity) : BaseTask<ContactsFilterTaskPresenter, ContactsFilterResponse, ContactsFilterView>(activity), ContactsFilterView {
    fun filter(request: ContactsFilterRequest, listener: SimpleOnLoadListener<ContactsFilterResponse?>) {
        // Set before execute, so the field already holds this listener when the presenter replies.
        mListener = listener
        presenter.execute(request)
    }
}
