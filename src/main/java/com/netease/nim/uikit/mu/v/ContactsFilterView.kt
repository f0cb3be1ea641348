/*
 * Screen contract whose presenter delivers a ContactsFilterResponse.
 */
package com.netease.nim.uikit.mu.v

import com.netease.nim.uikit.mu.response.ContactsFilterResponse
import com.selmetix.base.mvp.view.PureMvpView

interface ContactsFilterView : PureMvpView<ContactsFilterResponse>
