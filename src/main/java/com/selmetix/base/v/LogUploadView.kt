/*
 * Declares an MVP view typed to LogUploadResponse through PureMvpView.
 */
package com.selmetix.base.v

import com.selmetix.base.mvp.view.PureMvpView
import com.selmetix.base.response.LogUploadResponse

interface LogUploadView : PureMvpView<LogUploadResponse>
