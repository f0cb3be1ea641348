/*
 * Opens the detail view for one item. onCreate reads a JSON string from the intent extra
 * "extra_key_json" and parses it into Params. It ends early if the string is blank or d_id is not
 * positive. Otherwise it passes d_id and type to a DynamicDetailFragment as "DID" and "TYPE". When
 * the user comes back from the album shared transition, onActivityReenter asks that fragment for
 * the ViewPager2.
 */
package com.selmetix.component.trends.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.peltaza.base.custom.app.C
import com.peltaza.libs.sharedtransition.SharedTransitions
import com.peltaza.libs.sharedtransition.handler.ViewPager2ReenterHandler
import com.selmetix.base.BaseActivity
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.trends.R
import com.selmetix.component.trends.v.impl.DynamicDetailFragment

class DynamicDetailActivity : BaseActivity() {

    /**
     * Kept so the reenter handler can reach the fragment. It stays null when onCreate returns
     * early.
     */
    var mFragment :DynamicDetailFragment? =null

    data class Params(
        val d_id: Int,
        val type: Int = 0
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_container)
        SystemUiUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"))

        val json = intent?.getStringExtra("extra_key_json")
        /**
         * A missing or blank extra closes the activity before any parsing.
         */
        if (json.isNullOrBlank()) {
            finish()
            return
        }

        val params = JsonParser.parserObject(json, Params::class.java)
        /**
         * Zero or negative ids show an error toast and close the activity, so no fragment is
         * created.
         */
        if (params.d_id <= 0) {
            ToastUtil2.showToast(this, "参数错误")
            finish()
            return
        }

        val args = Bundle()
        args.putInt("DID", params.d_id)
        args.putInt("TYPE", params.type)
        val fragment = DynamicDetailFragment()
        fragment.arguments = args
        mFragment = fragment
        replaceFragment(fragment)
    }
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)

        // The transition is handled only when result data came back.
        if (data != null) {
            val transition = SharedTransitions.getTransition(C.TransitionId.TRANSITION_CODE_DYNAMIC_DETAIL_ALBUM)
            transition.onActivityReenter(activity, resultCode, data, object :
                ViewPager2ReenterHandler(activity) {
                override fun getViewPager2(bundle: Bundle): ViewPager2? {
                    // Returns null when no fragment was created.
                    return mFragment?.getViewPager2(bundle)
                }
            })
        }
    }
}
