/*
 * Loads a paged list through BasePageFragment. The base class takes its adapter, layout manager
 * and request from the overrides here, and hands each load result to onPreRefreshComplete. Dagger
 * builds this screen's component from the app component held by BaseApplication, and inject fills
 * the fragment from it. When a first page arrives, a second call through MyPrefectureTask fetches
 * the joined prefectures and places them as one header item at index 0 of the adapter.
 */
package com.selmetix.component.home.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.selmetix.base.BaseApplication
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.mvp.view.BasePageFragment
import com.selmetix.base.request.BaseRequest
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.ARouterUtils
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.component.home.R
import com.selmetix.component.home.adapter.PrefectureV2Adapter
import com.selmetix.component.home.bean.PrefectureHeaderItem
import com.selmetix.component.home.di.DaggerPrefectureListComponent
import com.selmetix.component.home.di.PrefectureListComponent
import com.selmetix.component.home.fragment.presenter.PrefectureListPresenter
import com.selmetix.component.home.request.PrefectureListRequest
import com.selmetix.component.home.response.MyPrefectureResponse
import com.selmetix.component.home.response.PrefectureListResponse
import com.selmetix.component.home.task.MyPrefectureTask
import com.selmetix.component.home.v.PrefectureListView

/**
 * The prefectures tab (/prefecture/fragment_prefecture_tab): a two-column grid of prefectures,
 * headed by the prefectures one has joined. Tapping a prefecture opens its users.
 */
class PrefectureListFragment :
    BasePageFragment<PrefectureListView, PrefectureListPresenter, PrefectureListComponent, PrefectureListResponse>(),
    PrefectureListView {

    /**
     * Created in onViewCreated before the base setup runs, so it is ready for the first result;
     * null before that.
     */
    private var mMyPrefectureTask: MyPrefectureTask? = null

    override fun getLayoutRes(): Int = R.layout.home_fragment_prefecture_list

    override fun createComponent(): PrefectureListComponent {
        return DaggerPrefectureListComponent.builder()
            .appComponent(BaseApplication.getInstance().appComponent)
            .build()
    }

    override fun inject() {
        component.inject(this)
    }

    override fun getAdapter(): BaseDelegateRecyclerAdapter {
        val adapter = PrefectureV2Adapter(requireActivity())
        // The second callback argument is ignored; the detail screen gets the prefecture's pid as
        // JSON with the single key id.
        adapter.setOnClickPrefecture { prefecture, _ ->
            ARouterUtils.aroute(
                "/home/activity_prefecture_detail",
                AppJsonHelper.getSingleKeyJson("id", prefecture.prefecture.pid)
            )
        }
        return adapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // A staggered layout lets cells of unequal height pack into the two columns without
        // aligned rows.
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun buildRequest(firstPage: Boolean): BaseRequest {
        val request = PrefectureListRequest()
        // onPreRefreshComplete later checks isFirstPage on the response to decide whether to load
        // the header.
        request.isFirstPage = firstPage
        return request
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mMyPrefectureTask = MyPrefectureTask(requireActivity())
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onPreRefreshComplete(response: PrefectureListResponse) {
        super.onPreRefreshComplete(response)
        // Only first-page results fetch the joined prefectures again; later pages leave any header
        // as it is.
        if (response.isFirstPage) {
            mMyPrefectureTask?.get(object : BaseTask.SimpleOnLoadListener<MyPrefectureResponse>() {
                override fun onSuccess(response: MyPrefectureResponse) {
                    val mine = response.items
                    // A null or empty list adds nothing, and a reply that lands after the fragment
                    // is detached is dropped before it touches the adapter.
                    if (mine.isNullOrEmpty() || !isAdded) {
                        return
                    }
                    // A header left at index 0 by an earlier refresh is removed first, so at most
                    // one header heads the list.
                    if (mAdapter.items.isNotEmpty() && mAdapter.items[0] is PrefectureHeaderItem) {
                        mAdapter.remove(0)
                    }
                    mAdapter.add(0, PrefectureHeaderItem(mine))
                }
            })
        }
    }
}
