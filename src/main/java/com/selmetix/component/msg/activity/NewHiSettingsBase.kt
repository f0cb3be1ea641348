/*
 * Base for the hi-settings screens: it loads the subclass layout, fills the edit box with the
 * user's saved greeting, and submits edited text through HiSetPresenter. Sample greetings from the
 * presenter are shown one at a time and cycled with the next button. Subclasses choose the layout
 * and decide how the sample views are shown or hidden.
 */
package com.selmetix.component.msg.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.selmetix.base.BaseActivity
import com.selmetix.base.repo.UserRepo
import com.selmetix.component.msg.R
import com.selmetix.component.msg.https.prsenter.HiSetPresenter
import com.selmetix.view.LimitedNotAllowedEmojiEditText

abstract class NewHiSettingsBase : BaseActivity() {

    private var etContent: LimitedNotAllowedEmojiEditText? = null
    private var tvCount: TextView? = null
    private var sampleList: List<String>? = null
    private var position: Int = 0

    /**
     * Created on first use, which happens inside initView.
     */
    private val presenter: HiSetPresenter by lazy { HiSetPresenter(this) }

    protected abstract fun getLayoutRes(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(getLayoutRes())
        initView()
    }

    protected open fun initView() {
        etContent = findViewById(R.id.et_content)
        tvCount = findViewById(R.id.tv_count)

        // The filter listener writes the string it receives into tvCount.
        etContent?.let { content ->
            content.setOnFilterChangedListener(280) { _: EditText, s: String, _: String ->
                tvCount!!.text = s
            }

            // Any exception while reading the saved greeting is swallowed, and the box keeps
            // whatever text it had.
            try {
                UserRepo.getInstance().get(this)?.let { user ->
                    user.ext?.let {
                        it.say_hello_content?.let {
                            content.setText(it)
                            // Puts the cursor after the preloaded text.
                            content.setSelection(it.length)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        this.findViewById<View>(R.id.btn_hi).setOnClickListener {
            // Submits the edited text with an empty second argument.
            presenter.submit(etContent!!.text.toString(), "")
        }

        this.findViewById<View>(R.id.btn_next).setOnClickListener {
            // 到最后一条后回到第一条
            if (position >= (sampleList?.size ?: 0) - 1) {
                position = 0
            } else {
                position += 1
            }
            setSample()
        }

        // A null or empty result hides the sample views; otherwise they are shown, starting from
        // the first sample.
        presenter.getSamples {
            this.sampleList = it
            if (it.isNullOrEmpty()) {
                showSample(false)
            } else {
                showSample(true)
                position = 0
                this.setSample()
            }
        }
    }

    protected abstract fun showSample(show: Boolean)


    private fun setSample() {

        sampleList?.let { samples ->
            if (samples.size > this.position) {
                val view: TextView = this.findViewById(R.id.tv_shili_content)
                view.text = samples[position]
            }
        }
    }
}
