/*
 * Shows one promotional image built from a HuoDongInfo and hands taps on it to BannerUtil.
 * newInstance serializes the item to JSON under the "ITEM" argument key, and onViewCreated parses
 * it back. The fragment must therefore be created through newInstance, or requireArguments throws.
 * Event bp_118 is logged on every resume and bp_119 on each tap.
 */
package com.selmetix.component.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject
import com.peltaza.base.custom.utils.BannerUtil
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.HuoDongInfo
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.FragmentHomeFiveAdsBinding

class HomeFiveAdsFragment : Fragment() {
    /**
     * Set only in onViewCreated; if parsing yields null, no image is loaded and no click handler
     * is attached.
     */
    private var adsItem: HuoDongInfo? = null;
    private lateinit var binding: FragmentHomeFiveAdsBinding

    companion object {
        fun newInstance(item: HuoDongInfo): HomeFiveAdsFragment {
            val bundle = Bundle()
            // The item travels as a JSON string, so the bundle only needs a String, and Android
            // keeps arguments when it recreates the fragment.
            bundle.putString("ITEM", JSONObject.toJSONString(item))
            return HomeFiveAdsFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeFiveAdsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adsItem =
            JSONObject.parseObject(requireArguments().getString("ITEM"), HuoDongInfo::class.java)
        adsItem?.let {
            ILProxy.with(requireContext())
                .placeholder(R.drawable.home_bg_five_image_default_2)
                .show(it.user_list_pic, binding.mAdsImage)
            binding.mAdsImage.setOnClickListener {
                MEvent.onEvent(requireContext(), "bp_119")
                // Passes the field rather than the lambda's it; both refer to the same object,
                // because adsItem is assigned before the listener exists.
                BannerUtil.clickBannerDoType(requireActivity(), adsItem)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        MEvent.onEvent(requireContext(), "bp_118")
    }
}
