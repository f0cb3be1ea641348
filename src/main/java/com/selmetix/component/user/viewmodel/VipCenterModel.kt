/*
 * Shares state between the VIP center's pages through Data, a LiveData whose value is always
 * itself. Setters change a field and post the same object, and observers read the fields from it.
 */
package com.selmetix.component.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.selmetix.base.bean.Coupon

class VipCenterModel : ViewModel() {

    val data = Data()

    fun init() {
    }

    class Data : LiveData<Data>() {
        var tabPosition = -1
            private set
        var fragment = -1
            private set
        var isPaySuccess = false
            private set
        var selectedCoupon: Coupon? = null
            private set

        /**
         * Passing notify as false changes the tab without waking observers.
         */
        fun setTabPosition(position: Int, notify: Boolean = true) {
            this.tabPosition = position
            if (notify) {
                postValue(this)
            }
        }

        /**
         * hashCode records the sender in fragment, so observers can tell which page raised the
         * event.
         */
        fun onPaySuccessEvent(hashCode: Int) {
            this.fragment = hashCode
            this.isPaySuccess = true
            postValue(this)
        }

        fun onCouponChanged(hashCode: Int, coupon: Coupon) {
            this.fragment = hashCode
            this.selectedCoupon = coupon
            postValue(this)
        }

        /**
         * Does not post a value and leaves tabPosition untouched.
         */
        fun reset() {
            this.fragment = -1
            this.isPaySuccess = false
            this.selectedCoupon = null
        }
    }
}
