/*
 * Compose-backed view that renders a QR code from the config's enterprise_qrcode field, passing an
 * empty string when the config or field is null.
 */
package com.selmetix.component.user.widget

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.component.user.compose.QRCode

class VipQRCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AbstractComposeView(context, attrs, defStyle) {

    @Composable
    override fun Content() {
        QRCode(getQRCodeUrl())
    }

    private fun getQRCodeUrl() = ConfigRepo.getInstance().get(context)?.enterprise_qrcode ?: ""
}
