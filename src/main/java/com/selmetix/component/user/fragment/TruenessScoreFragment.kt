/*
 * Shows the paged list of trueness score records under the title 分值明细. Its overrides give the page
 * fragment its adapter, a request for each page, the layout resource and the injection step.
 * onViewCreated then sets the title bar text.
 */
package com.selmetix.component.user.fragment

import android.os.Bundle
import android.view.View
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.mvp.view.BasePageFragment
import com.selmetix.base.request.BaseRequest
import com.selmetix.component.user.R
import com.selmetix.component.user.adapter.TruenessScoreAdapter
import com.selmetix.component.user.di.TruenessScoreComponent
import com.selmetix.component.user.fragment.presenter.TruenessScorePresenter
import com.selmetix.component.user.request.TruenessScoreRequest
import com.selmetix.component.user.response.TruenessScoreResponse
import com.selmetix.component.user.v.TruenessScoreView
import com.selmetix.view.TitleBar

/**
 * 真实度分值明细: every score change, paged (records of type 0; the violation list asks type 1).
 */
class TruenessScoreFragment : BasePageFragment<TruenessScoreView, TruenessScorePresenter, TruenessScoreComponent, TruenessScoreResponse>()
    , TruenessScoreView {

    override fun getAdapter(): BaseDelegateRecyclerAdapter {
        return TruenessScoreAdapter(false)
    }

    override fun buildRequest(isFirstPage: Boolean): BaseRequest {
        // A new request is built on each call, so each page request carries its own firstPage
        // value from the caller.
        val request = TruenessScoreRequest(0)
        request.firstPage = isFirstPage
        return request
    }

    override fun inject() {
        component.inject(this)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_user_trueness_score
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout lacks title_bar, findViewById returns null and the setTitle call throws.
        view.findViewById<TitleBar>(R.id.title_bar).setTitle("分值明细")
    }
}
