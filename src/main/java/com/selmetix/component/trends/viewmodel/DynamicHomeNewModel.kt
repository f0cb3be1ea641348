/*
 * Holds page-wide state in a LiveData whose value is itself. Observers get the same Data object on
 * every post and read the tab position, the sender, the pay-success flag and the coupon from it.
 */
package com.selmetix.component.trends.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.selmetix.base.bean.Coupon

class DynamicHomeNewModel : ViewModel() {
    val data = Data()

    fun init() {

    }

    class Data : LiveData<Data>() {

        var tabPosition:Int = -1
            private set
        /**
         * Holds the hash code of the sender of the last pay or coupon event, or -1 when there is
         * none.
         */
        var fragment = -1
            private set
        var isPaySuccess: Boolean = false
        private set
        var selectedCoupon: Coupon? = null
        private set

        /**
         * With notify set to false the field changes silently, and observers only see it on the
         * next post.
         */
        fun setTabPosition(position: Int, notify: Boolean = true) {
            tabPosition = position
            if (notify) {
                postValue(this)
            }
        }

        fun onPaySuccessEvent(hashCode: Int) {
            this.fragment = hashCode
            this.isPaySuccess = true
            this.postValue(this)
        }

        fun onCouponChanged(hashCode: Int, coupon: Coupon) {
            this.fragment = hashCode
            this.selectedCoupon = coupon
            this.postValue(this)
        }

        /**
         * Clears the event fields without posting, so observers are not told of the reset.
         */
        fun reset() {
            fragment = -1
            isPaySuccess = false
            selectedCoupon = null
        }
    }
}
