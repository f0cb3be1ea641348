/*
 * Shows a list of TruenessChild items in a RecyclerView built in code, fed entirely from the
 * fragment's arguments Bundle, where the list travels as a JSON string. change() replaces the
 * arguments and calls init(), which copies them into the adapter. init() does nothing until
 * onViewCreated has set inited, so a change() made before the view exists only stores arguments
 * that are applied once the view is created.
 */
package com.selmetix.component.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.selmetix.component.user.adapter.TruenessListAdapter
import com.selmetix.component.user.bean.TruenessItem

class TruenessListFragment : Fragment() {

    private var mListView: RecyclerView? = null
    private var isUnknown = false
    private var illegalCount = 0

    /**
     * Set once in onViewCreated and never reset; it keeps init() from reaching mListView before
     * onCreateView has built it.
     */
    private var inited = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mListView = RecyclerView(requireContext())
        mListView!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mListView!!.overScrollMode = View.OVER_SCROLL_NEVER
        mListView!!.layoutManager = LinearLayoutManager(requireContext())
        // isLeftTab is read only here, defaulting to true, so a later change() call does not
        // update an adapter that already exists.
        mListView!!.adapter = TruenessListAdapter(this, arguments?.getBoolean("isLeftTab") ?: true)
        return mListView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inited = true
        init()
    }

    private fun init() {
        if (!inited) {
            return
        }
        // A missing Bundle keeps the current isUnknown value but resets illegalCount to 0.
        isUnknown = arguments?.getBoolean("isUnknown") ?: isUnknown
        illegalCount = arguments?.getInt("illegalCount") ?: 0
        val list = JSONArray.parseArray(
            arguments?.getString("list"),
            TruenessItem.TruenessChild::class.java
        )
        (mListView!!.adapter as TruenessListAdapter).apply {
            // Parameters are set before data, so the new rows bind with them.
            setParam(isUnknown, illegalCount)
            data = list
        }
    }

    fun change(isUnknown: Boolean, list: List<TruenessItem.TruenessChild>, illegalCount: Int, isLeftTab: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("isUnknown", isUnknown)
        bundle.putInt("illegalCount", illegalCount)
        bundle.putString("list", JSONArray.toJSONString(list))
        bundle.putBoolean("isLeftTab", isLeftTab)
        arguments = bundle
        init()
    }
}
