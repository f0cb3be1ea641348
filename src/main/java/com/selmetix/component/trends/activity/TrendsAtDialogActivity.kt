/*
 * Opens the mention list as a bottom-anchored dialog activity. It creates a TrendsAtListFragment,
 * hands it all of the launching intent's extras as arguments, and places it in the shared fragment
 * container layout.
 */
package com.selmetix.component.trends.activity

import android.os.Bundle
import android.view.Gravity

import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.component.trends.R
import com.selmetix.component.trends.v.impl.TrendsAtListFragment

// Bottom dialog hosting the @-mention list
class TrendsAtDialogActivity: BaseDialogActivity() {
    override fun getDialogParams(): DialogParams {
        return DialogParams(1f, 1f, Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_container)
        val fragment = TrendsAtListFragment()
        // The fragment reads its arguments from these extras, so callers configure the list
        // through the intent used to start this activity.
        fragment.arguments = intent.extras
        replaceFragment(fragment)
    }
}
