/*
 * Combines a page-loading MVP view typed to the score response with page-operation callbacks.
 */
package com.selmetix.component.user.v

import com.selmetix.base.mvp.view.MvpPageLoadingView
import com.selmetix.base.mvp.view.MvpPageOpView
import com.selmetix.component.user.response.TruenessScoreResponse

interface TruenessScoreView : MvpPageLoadingView<TruenessScoreResponse>, MvpPageOpView
