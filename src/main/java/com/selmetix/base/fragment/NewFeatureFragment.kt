/*
 * Shows one new-feature guide image whose source string travels through the fragment arguments.
 * newInstance stores it under a key, and onViewCreated reads it back and passes it to the image
 * loader. enableClick may only be called after onViewCreated, because iv is set there.
 */
package com.selmetix.base.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.BaseFragment
import com.selmetix.base.R

/**
 * @describe  新功能引导页
 */
class NewFeatureFragment : BaseFragment() {
    private lateinit var iv: ImageView

    companion object {
        fun newInstance(feature: String): NewFeatureFragment {
            return NewFeatureFragment().also {
                var bundle = Bundle()
                bundle.putString("extra_key_json", feature)
                it.arguments = bundle
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.base_fragment_feature

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val json = arguments?.getString("extra_key_json")
        iv = view.findViewById(R.id.iv)
        ILProxy.with(context).show(json, iv)
    }

    fun enableClick(enable: Boolean) {
        iv.setOnClickListener {
            // A listener is always installed; with false, taps do nothing, but it still replaces
            // any earlier listener on the image.
            if (enable) {
                activity?.onBackPressed()
            }
        }
    }
}
