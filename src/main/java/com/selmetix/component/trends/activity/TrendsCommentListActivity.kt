/*
 * Opens the comment list for a trend as a bottom-anchored dialog activity. The launching intent
 * must carry a JSON string under "extra_key_json". That string is parsed into a
 * TrendsCommentIntentBean, and its ids, edit flag, hit value and comment bean are passed to a
 * DynamicCommentListFragment, which is then placed in the layout.
 */
package com.selmetix.component.trends.activity

import android.os.Bundle
import android.view.Gravity

import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.bean.TrendsCommentIntentBean
import com.selmetix.base.utils.JsonParser
import com.selmetix.component.trends.R
import com.selmetix.component.trends.v.impl.DynamicCommentListFragment

/**
 * 动态评论列表
 */
class TrendsCommentListActivity : BaseDialogActivity() {
    /**
     * Holds the parsed launch parameters; it is assigned once in onCreate and read straight away
     * to build the fragment.
     */
    var mParams: TrendsCommentIntentBean? = null

    override fun getDialogParams(): DialogParams {
        return DialogParams(1.0f, 1.0f, Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trends_comment_layout)
        mParams = JsonParser.parserObject(
            intent.getStringExtra("extra_key_json"),
            TrendsCommentIntentBean::class.java
        )
        // These reads need the extra to parse into a non-null bean; if parsing yields null, the
        // first non-null assertion throws and the activity fails to start.
        val dyId: Int = mParams!!.d_id
        val uid: Int = mParams!!.uid
        val isEdit: Boolean = mParams!!.isEdit
        val c_id: Int = mParams!!.c_id
        val phoneHitValue = mParams!!.hitValue
        val phoneCommentBean = mParams!!.phoneDetailCommentBean
        // The factory receives the values positionally, so their order here must match its
        // parameter order.
        val fragment =
            DynamicCommentListFragment.getInstance(
                dyId,
                uid,
                isEdit,
                c_id,
                phoneHitValue,
                phoneCommentBean
            )
        replaceFragment(fragment)
    }
}
