/*
 * Collects a real name and ID number, prefilled from the cached user info, and submits them
 * through UserRealNameTask. The submit button is enabled only while both trimmed fields are
 * non-empty. The skip button routes on the intent flags. An auth value of "auth" goes to
 * CompleteUtils with 9, is_view_identity 1 opens the user tag screen, and anything else goes back.
 * A CompleteFaceEvent on EventBus closes the screen, and both finish and onDestroy unregister from
 * the bus.
 */
package com.selmetix.component.user.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.base.BaseActivity
import com.selmetix.base.event.CompleteFaceEvent
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.CompleteUtils
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.SpUtils
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.component.user.R
import com.selmetix.component.user.databinding.UserActivityIdNumberAuthBinding
import com.selmetix.component.user.task.UserRealNameTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IdNumberAuthActivity2 : BaseActivity() {
    private var taskSubmit: UserRealNameTask? = null
    private lateinit var binding: UserActivityIdNumberAuthBinding
    private var is_view_identity = 0
    private var auth: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.user_activity_id_number_auth)

        val userInfo = UserRepo.getInstance().get(this)
        // Without cached user info there is nothing to prefill, so the screen closes before any
        // listener or bus registration.
        if (userInfo == null) {
            finish()
            return
        }
        is_view_identity = intent.getIntExtra("is_view_identity", 0)
        // Only the exact value "auth" changes the skip route below.
        auth = intent.getStringExtra("complete_and_auth")?:""

        SystemUiUtil.setStatusBarColor(this, Color.parseColor("#F6F6F6"))
        binding.mJumpButton.setOnClickListener {
            if (auth == "auth") {
                CompleteUtils.startActivity(this, 9)
                finish()
            } else {
                if (is_view_identity == 1) {
                    SpUtils.put("select_tag_showed", true)
                    ARouter.getInstance().build("/user/user_tag_activity")
                        .withBoolean("from", true)
                        .navigation()
                } else {
                    onBackPressed()
                }
            }
        }
        binding.mSubmitButton.setOnClickListener {
            submit()
        }
        binding.mNameValueView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkButtonEnabled()
            }

        })
        binding.mIdValueView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkButtonEnabled()
            }

        })
        // These setText calls come after the watchers are attached, so they also run
        // checkButtonEnabled and set the initial button state.
        binding.mNameValueView.setText(userInfo.auth?.identity?.name.orEmpty())
        binding.mIdValueView.setText(userInfo.auth?.identity?.mark.orEmpty())
        binding.mNameValueView.requestFocus()
        // The keyboard request is posted on the field with a 100 ms delay rather than made
        // directly inside onCreate.
        binding.mNameValueView.postDelayed({ showKeyboard(true) }, 100)

        // Registered after the early return; finish() or onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun complete(event: CompleteFaceEvent) {
        finish()
    }

    override fun finish() {
        super.finish()
        // Unregistering here stops further CompleteFaceEvent delivery as soon as the screen starts
        // closing.
        EventBus.getDefault().unregister(this)
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is guarded because finish may already have unregistered this subscriber.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        showKeyboard(false)
        // Releases the task created lazily in submit, if there is one.
        taskSubmit?.onDestroy()
    }

    private fun checkButtonEnabled() {
        // Whitespace-only input counts as empty, so a name of three spaces keeps the button
        // disabled.
        binding.mSubmitButton.isEnabled = !TextUtils.isEmpty(binding.mNameValueView.text.trim())
                && !TextUtils.isEmpty(binding.mIdValueView.text.trim())
    }

    private fun submit() {
        // Taps flagged by FastClickUtil are dropped.
        if (FastClickUtil.isFastClick()) return
        val name = binding.mNameValueView.text.toString().trim()
        val id = binding.mIdValueView.text.toString().trim()
        // One task is reused across submits, and the auth and identity flags are applied again
        // each time before submit.
        if (taskSubmit == null) {
            taskSubmit = UserRealNameTask(this)
        }
        taskSubmit?.setAuth(auth)
        taskSubmit?.setIdentity(is_view_identity, this)
        taskSubmit?.submit(name, id)
    }
}
