/*
 * Publishes a hardcoded set of three packages to observers as a Resource through LiveData.
 * Construction calls getPackages, which posts a loading state and then, inside viewModelScope,
 * wraps getFakePkgs in a YueBean and posts success. No error state is ever emitted.
 */
package com.selmetix.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selmetix.base.bean.Resource
import com.selmetix.base.bean.VipPkgBean
import com.selmetix.base.bean.YueBean
import kotlinx.coroutines.launch

class BuyYuePackageViewModel: ViewModel() {

    /**
     * Observers see loading and then success, both with a YueBean payload or null.
     */
    val resource = MutableLiveData<Resource<YueBean>>()
    /**
     * Cleared on the first load, and nothing in this class sets it back to true.
     */
    var initialLoad: Boolean = true

    init {
        getPackages()
    }

    fun getPackages() {
        // setValue must run on the main thread. viewModelScope's main dispatcher keeps the later
        // success post there too.
        resource.value = Resource.loading(null)
        viewModelScope.launch {
            initialLoad = false
            val fakePkgs = getFakePkgs()
            val bean = YueBean(
                fakePkgs,
                1,
                "100"
            )
            resource.value = Resource.success(bean)
        }
    }

    /**
     * Builds three packages with ids "1" to "3". Prices and labels are fixed strings, not parsed
     * numbers.
     */
    fun getFakePkgs(): List<VipPkgBean> {
        val pkg1 = VipPkgBean().apply {
            id = "1"
            price = "99"
            market_price = "135"
            title = "牵线1次"
            desc = "访问量1倍提升"
            discount_desc = "￥99"
            reduction_desc = "￥99"
        }
        val pkg2 = VipPkgBean().apply {
            id = "2"
            price = "122"
            market_price = "188"
            title = "牵线2次"
            desc = "访问量3倍提升"
            discount_desc = "￥199"
            reduction_desc = "￥99"
        }
        val pkg3 = VipPkgBean().apply {
            id = "3"
            price = "150"
            market_price = "288"
            title = "牵线8次"
            desc = "访问量5倍提升"
            discount_desc = "￥199"
            reduction_desc = "￥199"
        }
        return mutableListOf(pkg1, pkg2, pkg3)
    }

}
