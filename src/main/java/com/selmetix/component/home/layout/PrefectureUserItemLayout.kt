/*
 * Frame view that inflates the in-prefecture user item binding into itself and binds no data.
 */
package com.selmetix.component.home.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selmetix.component.home.databinding.HomeItemUserInPrefectureBinding

class PrefectureUserItemLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding = HomeItemUserInPrefectureBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )
}
