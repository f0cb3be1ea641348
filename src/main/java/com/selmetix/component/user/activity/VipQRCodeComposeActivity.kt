/*
 * Shows the VIP QR code screen in Compose and lets the user save it. The screen reports the QR
 * code view it currently shows, and that view is kept in mutable state. Saving goes through the
 * view model at most once per distinct view instance. The success toast appears on every tap, even
 * when nothing new is written.
 */
package com.selmetix.component.user.activity

import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.selmetix.base.BaseActivity
import com.selmetix.base.compose.MuTheme
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.user.compose.VipQRCodeScreen
import com.selmetix.component.user.viewmodel.VipQRCodeViewModel
import com.selmetix.component.user.widget.VipQRCodeView

class VipQRCodeComposeActivity : BaseActivity() {

    private val viewModel by viewModels<VipQRCodeViewModel>()

    /**
     * 上一次显示的VIP会员二维码
     * */
    private var mQRCodeView:MutableState<VipQRCodeView>? = null

    /**
     * Set after a save. It is cleared when the screen reports a different view instance, compared
     * by identity, so an unchanged view is not saved twice.
     */
    private var mSaved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUiUtil.setStatusBarColor(this, Color.parseColor("#FAFAFA"))
        setContent {
            MuTheme {
                // remember keeps one state object across recompositions, so the field keeps
                // pointing at that same state each time.
                mQRCodeView = remember { mutableStateOf(VipQRCodeView(getActivity())) }
                VipQRCodeScreen(
                        onBackClick = {
                            ActivityUtil.finish(getActivity())
                        },
                        onGetQRCodeViewListener = {
                            if (mQRCodeView?.value !== it) mSaved = false
                            mQRCodeView?.value = it
                        },
                        onSaveClick = {
                            val vipView = mQRCodeView?.value ?: return@VipQRCodeScreen
                            if (!mSaved) {
                                // The save is only requested here; the toast below does not wait
                                // for it to finish.
                                viewModel.saveToAlbumAction(vipView)
                                mSaved = true
                            }
                            ToastUtil2.showToast(getActivity(), "保存成功")
                        })
            }

        }

    }
}
