package com.selmetix.base.activity

import android.os.Bundle
import com.selmetix.base.R
import com.selmetix.base.fragment.BuyYuePackageFragment
import com.selmetix.base.lifecycle.LifecycleActivity

/**
 * The date-package ("帮我约TA") purchase screen; the page itself is BuyYuePackageFragment, which
 * reads the same extra_key_json (Params).
 */
class BuyYuePackageActivity : LifecycleActivity() {

    class Params {
        var to_uid: String? = null
        var come_from: String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_container)
        if (savedInstanceState == null) {
            replaceFragment(BuyYuePackageFragment.newInstance(intent.getStringExtra("extra_key_json")))
        }
    }
}
