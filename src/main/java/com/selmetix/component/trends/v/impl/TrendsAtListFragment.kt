/*
 * Shows a paged list of users who can be @-mentioned and hands the chosen ones back to the calling
 * activity. A JSON list under "extra_key_json" in the arguments pre-selects users on the first
 * load. The close button writes the adapter's current selection back under the same key with
 * RESULT_OK. Paging, requests and the empty and error views come from BasePageFragment through the
 * overridden hooks.
 */
package com.selmetix.component.trends.v.impl

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.selmetix.base.BaseApplication
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.mvp.view.BasePageFragment
import com.selmetix.base.request.BaseRequest
import com.selmetix.base.utils.JsonParser
import com.selmetix.component.trends.R
import com.selmetix.component.trends.adapter.TrendsAtListAdapter
import com.selmetix.component.trends.bean.AtUser
import com.selmetix.component.trends.databinding.DynamicFragmentTrendsAtListBinding
import com.selmetix.component.trends.di.DaggerTrendsAtListComponent
import com.selmetix.component.trends.di.TrendsAtListComponent
import com.selmetix.component.trends.request.TrendsAtListRequest
import com.selmetix.component.trends.response.TrendsAtListResponse
import com.selmetix.component.trends.v.TrendsAtListView
import com.selmetix.component.trends.v.impl.presenter.TrendsAtListPresenter
import java.util.LinkedHashMap

class TrendsAtListFragment : BasePageFragment<TrendsAtListView, TrendsAtListPresenter, TrendsAtListComponent, TrendsAtListResponse>(), TrendsAtListView {

    private lateinit var binding: DynamicFragmentTrendsAtListBinding

    /**
     * The view is built by the data-binding inflate in onCreateView, not from this resource value.
     */
    override fun getLayoutRes(): Int {
        return 0
    }
    override fun createComponent(): TrendsAtListComponent {
        return DaggerTrendsAtListComponent.builder()
                .appComponent(BaseApplication.getInstance().appComponent)
                .build()
    }

    override fun inject() {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dynamic_fragment_trends_at_list, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping outside the panel finishes without setResult, so the caller gets the default
        // canceled result and no JSON.
        binding.mOutView.setOnClickListener(View.OnClickListener { requireActivity().finish() })
        binding.mCloseButton.setOnClickListener(View.OnClickListener {
            // The selection is copied in the map's iteration order. A null selection gives an
            // empty list, so the caller still receives a JSON array.
            val data: MutableList<AtUser?> = ArrayList()
            val selected: LinkedHashMap<String, AtUser>? = (mAdapter as TrendsAtListAdapter).selected
            if (selected != null) {
                for (entry in selected.entries) {
                    data.add(entry.value)
                }
            }
            val intent = Intent()
            intent.putExtra("extra_key_json", JsonParser.list2Json(data))
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        })
        mLayoutManager
                .setEmpty(R.layout.base_list_empty_2)
                .setEmptyImage(R.drawable.base_icon_empty_2)
                .setEmptyText("暂时没有可@的用户")
                .setError(R.layout.base_list_error_small)
    }

    /**
     * The pre-selection is put on the adapter before the base class loads the first page.
     */
    override fun loadFirstPage() {
        val bundle: Bundle? = getArguments()
        if (bundle != null) {
            val json: String? = bundle.getString("extra_key_json")
            if (json != null) {
                // Removing the key makes the pre-selection apply only once. A later refresh
                // through loadFirstPage keeps the user's changes instead of restoring the passed
                // list.
                getArguments()?.remove("extra_key_json")
                val atUsers = JsonParser.parserArray(json, AtUser::class.java)
                val map = LinkedHashMap<String, AtUser>()
                // Entries are keyed by uid, so duplicates collapse and the later one wins: [A(uid
                // 1), B(uid 1)] leaves only B.
                for (atUser in atUsers) {
                    map[atUser.uid] = atUser
                }
                (mAdapter as TrendsAtListAdapter).selected = map
            }
        }
        super.loadFirstPage()
    }

    override fun getAdapter(): BaseDelegateRecyclerAdapter? {
        return TrendsAtListAdapter()
    }

    override fun buildRequest(isFirstPage: Boolean): BaseRequest? {
        val request = TrendsAtListRequest()
        request.setFirstPage(isFirstPage)
        return request
    }

    /**
     * The requested mode is ignored and only pull-from-end is set, so the list loads more from the
     * bottom and offers no pull-down refresh.
     */
    override fun setPrvMode(mode: PullToRefreshBase.Mode?) {
        super.setPrvMode(PullToRefreshBase.Mode.PULL_FROM_END)
    }
}
