/*
 * Routes urls raised by an H5 page to handler objects chosen by url prefix. The init block creates
 * each handler class by reflection with the same Activity and H5Param this dispatcher received,
 * and stores it under its prefix in registration order. handle delegates to the first registered
 * prefix the url starts with. It reports false when no prefix matches or the chosen handler
 * declines.
 */
package com.peltaza.base.custom.activity.h5

import android.app.Activity
import com.peltaza.base.custom.activity.h5.strategy.AnswerUselessStrategy
import com.peltaza.base.custom.activity.h5.strategy.AppMarketStrategy
import com.peltaza.base.custom.activity.h5.strategy.BackMyPageStrategy
import com.peltaza.base.custom.activity.h5.strategy.BaseStrategy
import com.peltaza.base.custom.activity.h5.strategy.CompleteCerStrategy
import com.peltaza.base.custom.activity.h5.strategy.CopyTextStrategy
import com.peltaza.base.custom.activity.h5.strategy.CouponStrategy
import com.peltaza.base.custom.activity.h5.strategy.DownloadImgStrategy
import com.peltaza.base.custom.activity.h5.strategy.GoBackStrategy
import com.peltaza.base.custom.activity.h5.strategy.LogoutStrategy
import com.peltaza.base.custom.activity.h5.strategy.NewScreenStrategy
import com.peltaza.base.custom.activity.h5.strategy.OpenMapStrategy
import com.peltaza.base.custom.activity.h5.strategy.OpenMiniProgramStrategy
import com.peltaza.base.custom.activity.h5.strategy.PartakeInfoStrategy
import com.peltaza.base.custom.activity.h5.strategy.TelStrategy
import com.peltaza.base.custom.activity.h5.strategy.TitleStrategy
import com.peltaza.base.custom.activity.h5.strategy.UPaySuccStrategy

/**
 * Dispatches H5 event urls to the strategy registered for the matching url prefix.
 */
class H5EventStrategy(
    activity: Activity,
    h5Param: H5Param
) : BaseStrategy(activity,h5Param) {
    /**
     * Keyed by url prefix; a LinkedHashMap keeps registration order, and that order decides the
     * winner whenever more than one prefix fits a url.
     */
    private val mStrategyList = linkedMapOf<String, IH5EventStrategy>()

    init {
        registerStrategy("mu://app/user/upay/success", UPaySuccStrategy::class.java)
        registerStrategy("mu://app/new_screen", NewScreenStrategy::class.java)
        registerStrategy("mu://app/download_img", DownloadImgStrategy::class.java)
        registerStrategy("mu://app/openMiniProgram", OpenMiniProgramStrategy::class.java)
        registerStrategy("mu://app/partakeInfo", PartakeInfoStrategy::class.java)
        registerStrategy("mu://app/map", OpenMapStrategy::class.java)
        registerStrategy("mu://app/completeCer", CompleteCerStrategy::class.java)
        registerStrategy("mu://app/answer/useless", AnswerUselessStrategy::class.java)
        registerStrategy("mu://app/user/logout", LogoutStrategy::class.java)
        registerStrategy("mu://app/backMyPage", BackMyPageStrategy::class.java)
        registerStrategy("mu://app/market", AppMarketStrategy::class.java)
        registerStrategy("mu://app/copyText", CopyTextStrategy::class.java)
        registerStrategy("mu://app/goBack", GoBackStrategy::class.java)
        registerStrategy("mu://app/tel", TelStrategy::class.java)
        registerStrategy("mu://h5/page", TitleStrategy::class.java)
        registerStrategy("mu://app/coupon", CouponStrategy::class.java)
    }

    /**
     * The handler class needs a public constructor taking exactly (Activity, H5Param), because
     * getConstructor only finds public constructors.
     */
    private fun registerStrategy(key:String, clazz : Class<out IH5EventStrategy>){
        try {
            val constructor = clazz.getConstructor(
                Activity::class.java,
                H5Param::class.java
            )
            val s = constructor.newInstance(activity, h5Param) as IH5EventStrategy
            mStrategyList[key] = s
        } catch (e: Exception) {
            // A class whose constructor is missing or throws is only logged and left unregistered,
            // so urls with its prefix fall through to false unless an earlier prefix also fits.
            e.printStackTrace()
        }
    }

    override fun handle(url: String): Boolean {
        val key = mStrategyList.keys.firstOrNull {
            url.startsWith(it)
        }.orEmpty()

        // With no matching prefix the lookup yields null, and comparing with true turns that, like
        // a false from the handler, into false.
        return mStrategyList[key]?.handle(url) == true
    }
}
