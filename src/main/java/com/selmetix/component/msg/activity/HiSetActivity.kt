/*
 * Lets the user edit and submit a greeting text. onCreate reads the "complete_and_auth" extra into
 * auth, fills the text field from the stored user's say_hello_content, and wires the sample list,
 * the counter and the submit button to HiSetPresenter. When auth equals "auth", a right title-bar
 * button skips ahead via CompleteUtils and finishes. A keyboard listener, registered in onCreate
 * and unregistered in onDestroy, moves the submit button above the keyboard.
 */
package com.selmetix.component.msg.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.selmetix.base.BaseActivity
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.CompleteUtils
import com.selmetix.base.utils.KeyBoardListenerHelper
import com.selmetix.component.msg.R
import com.selmetix.component.msg.adapter.HiSetSampleAdapter
import com.selmetix.component.msg.databinding.MsgActivityHiSetBinding
import com.selmetix.component.msg.https.prsenter.HiSetPresenter

class HiSetActivity : BaseActivity() {
    lateinit var binding: MsgActivityHiSetBinding

    /**
     * Lazy, so the presenter is built on the first submit click.
     */
    private val presenter by lazy { HiSetPresenter(this) }
    /**
     * Falls back to "" when the extra is absent, so the skip button stays hidden.
     */
    private var auth: String = ""
    /**
     * Built on its first use at register() in onCreate, after binding is assigned, so update() can
     * read binding safely.
     */
    private val keyBoardListenerHelper by lazy {
        KeyBoardListenerHelper(this, object : KeyBoardListenerHelper.OnKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                update(height, R.dimen.qb_px_16)
            }

            override fun keyBoardHide(height: Int) {
                update(0, R.dimen.qb_px_100)
            }

            // Lifts the submit button above the keyboard and keeps the content scrolled to the end
            private fun update(height: Int, offsetRes: Int) {
                val target = binding.mSubmitButton
                val layoutParams = target.layoutParams as ViewGroup.MarginLayoutParams
                // The margin is the dimension plus the keyboard height: with the keyboard showing
                // at 800px, this gives qb_px_16 + 800. On hide it is qb_px_100 + 0.
                layoutParams.bottomMargin =
                    resources.getDimensionPixelOffset(offsetRes) + height
                target.layoutParams = layoutParams
                if (height > 0) {
                    val scrollView = binding.mScrollView
                    // Posted so the scroll runs after layout applies the new margin. The offset is
                    // the content height minus the viewport height, for example 2000 - 1200 = 800,
                    // which reaches the bottom.
                    scrollView.post(Runnable {
                        scrollView.scrollTo(
                            0,
                            scrollView.getChildAt(0).measuredHeight - scrollView.measuredHeight
                        )
                    })
                } else {
                    binding.mScrollView.scrollTo(0, 0)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.msg_activity_hi_set)
        auth = intent.getStringExtra("complete_and_auth") ?: ""
        mTitleBar.setTitle("设置打招呼语")
        if (auth == "auth") {
            val rightView: TextView = mTitleBar.getRightView()
            rightView.setVisibility(View.VISIBLE)
            rightView.text = "跳过"
            // -0x1 is the ARGB int 0xFFFFFFFF, opaque white.
            rightView.setTextColor(-0x1)
            rightView.setOnClickListener(View.OnClickListener {
                CompleteUtils.startActivity(
                    this,
                    8
                )
                finish()
            })
        }

        keyBoardListenerHelper.register()
        // The adapter reference is not kept; it is built for its effect on mSampleList, with
        // setText as the callback that copies a picked sample into etContent.
        HiSetSampleAdapter(
            binding.mSampleList,
            binding.etContent::setText
        )

        binding.etContent.setOnFilterChangedListener(280) { v, content, _ ->
            binding.tvCount.setText(content)
            // Submit is enabled only while the field has text, so an empty greeting cannot be
            // sent.
            binding.mSubmitButton.setEnabled(v.text.isNotEmpty())
        }
        binding.mSubmitButton.setOnClickListener {
            presenter.submit(
                binding.etContent.text.toString(),
                auth
            )
        }

        // If there is no user or no ext, this passes null, and setText(null) leaves the field
        // empty.
        binding.etContent.setText(
            UserRepo.getInstance().get(this)?.ext?.say_hello_content
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered here to pair with register() in onCreate.
        keyBoardListenerHelper.unregister()
    }
}
