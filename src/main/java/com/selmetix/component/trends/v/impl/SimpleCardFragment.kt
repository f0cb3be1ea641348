package com.selmetix.component.trends.v.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmetix.base.lifecycle.LifecycleFragment
import com.selmetix.base.utils.JsonParser
import com.selmetix.component.trends.R
import com.selmetix.component.trends.adapter.DynamicTagListAdapter
import com.selmetix.component.trends.response.HotTagListResponse

class SimpleCardFragment : LifecycleFragment() {

    private var mList: List<HotTagListResponse.TagItem>? = null
    private lateinit var mTagsAdapter: DynamicTagListAdapter
    private lateinit var recyclerView: RecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTagsAdapter = DynamicTagListAdapter(requireActivity())
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // Three tags per row.
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = mTagsAdapter
        // A fragment that the system rebuilt reads its list back from the arguments. When
        // getInstance was never called, mList stays null and the grid stays empty.
        if (mList == null) mList = JsonParser.parserArray(arguments?.getString("tags"), HotTagListResponse.TagItem::class.java)
        mList?.also {
            // toList gives the adapter its own list instance rather than mList itself.
            mTagsAdapter.replace(it.toList())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // onViewCreated reads recyclerView, so it must be assigned here; onCreateView always runs
        // first.
        return inflater.inflate(R.layout.fragment_simple_card, null).also {
            recyclerView = it.findViewById(R.id.recycler_view)
        }
    }

    companion object {
        fun getInstance(list: List<HotTagListResponse.TagItem>): SimpleCardFragment {
            return SimpleCardFragment().apply {
                // Kept in a field, and in the arguments Bundle for a fragment that the system rebuilds.
                mList = list
                arguments = Bundle().apply { putString("tags", JsonParser.list2Json(list)) }
            }
        }
    }
}
