/*
 * Shows a paged list of the user's violation records, with a header that displays the total count.
 * The base page fragment drives the list: it asks getAdapter and buildRequest for each page and
 * passes each response to showPage. The total is read only from first-page responses, and the
 * header starts with the no-records text until one arrives. A collapsing app bar switches the
 * list's pull-start mode, and the header is pushed below the title bar once the title bar has been
 * measured.
 */
package com.selmetix.component.user.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.appbar.AppBarLayout
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.mvp.view.BasePageFragment
import com.selmetix.base.request.BaseRequest
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.setColorText
import com.selmetix.base.widget.AppcompatPullToRefreshRecyclerView
import com.selmetix.component.user.R
import com.selmetix.component.user.adapter.TruenessScoreAdapter
import com.selmetix.component.user.di.TruenessIllegalComponent
import com.selmetix.component.user.fragment.presenter.TruenessIllegalPresenter
import com.selmetix.component.user.request.TruenessScoreRequest
import com.selmetix.component.user.response.TruenessScoreResponse
import com.selmetix.component.user.v.TruenessScoreView
import com.selmetix.view.TitleBar

/**
 * 真情值违规记录界面
 */
class TruenessIllegalFragment : BasePageFragment<TruenessScoreView, TruenessIllegalPresenter, TruenessIllegalComponent, TruenessScoreResponse>()
    , TruenessScoreView {

    /**
     * Assigned in onViewCreated; it stays null before that, and setCount uses safe calls so an
     * earlier call does nothing.
     */
    private var countView: TextView ?= null

    override fun getAdapter(): BaseDelegateRecyclerAdapter {
        return TruenessScoreAdapter(true)
    }

    override fun buildRequest(isFirstPage: Boolean): BaseRequest {
        // The request is built with the argument 1 and flags whether it loads the first page,
        // which showPage later relies on to update the total.
        val request = TruenessScoreRequest(1)
        request.firstPage = isFirstPage
        return request
    }

    override fun inject() {
        component.inject(this)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_user_trueness_illegal
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SystemUiUtil.adjustStatusBarIcon(requireActivity(), false)

        val mAppBarLayout = view.findViewById<AppBarLayout>(R.id.mAppBarLayout)
        // An offset of 0 means the app bar is fully expanded, which selects pull-start type 1; any
        // negative (collapsed or scrolling) offset selects type 2.
        mAppBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, i ->
            ( mPrv as AppcompatPullToRefreshRecyclerView).setPullStartType(
                if (i >= 0) 1
                else 2
            )
        })

        val titleBar = view.findViewById<TitleBar>(R.id.title_bar)
        titleBar.setBgResource(0)
        titleBar.setTextColor(titleBar.resources.getColor(R.color.color1a1a1a))
        titleBar.setLeftIcon(R.drawable.icon_titlebar_back)
        titleBar.setTitle("违规记录")

        // Posted so that it runs after layout, when measuredHeight holds the title bar's real
        // height instead of 0.
        titleBar.post {
            //设置距顶部距离
            val my_top_box = view.findViewById<View>(R.id.mCountView)
            val layoutParams = my_top_box.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = titleBar.measuredHeight
            my_top_box.layoutParams = layoutParams
        }

        countView = view.findViewById(R.id.mCountView)
        setCount(0)
    }

    override fun getEmptyLayout(): Int {
        return R.layout.base_list_empty_3
    }

    override fun getEmptyImage(): Int {
        return R.drawable.base_icon_empty_3
    }

    override fun getEmptyText(): String? {
        return "暂无记录"
    }

    override fun showPage(response: TruenessScoreResponse?) {
        super.showPage(response)
        // Later pages are appended without touching the header, so the total always comes from the
        // first page.
        if (response != null && response.isFirstPage) {
            setCount(response.count)
        }
    }

    /**
     * A zero or negative count shows the no-violations message instead of a total.
     */
    private fun setCount(count: Int) {
        if (count <= 0) {
            countView?.text = "暂无违规记录，请继续保持哦"
            return
        }
        val countStr = "共 $count 条违规记录\n请文明参与社区，共创美好社区环境"
        // The colour span runs from the first space to the last space, which surround the number.
        // For a count of 5 the text starts "共 5 条", giving indices 1 and 3, so the number is
        // highlighted.
        val firstHitStartIndex = countStr.indexOf(" ")
        val lastHitEndIndex = countStr.lastIndexOf(" ")
        countView?.let {
            it.setColorText(countStr, Color.parseColor("#FF4D65"), firstHitStartIndex, lastHitEndIndex)
        }
    }
}
