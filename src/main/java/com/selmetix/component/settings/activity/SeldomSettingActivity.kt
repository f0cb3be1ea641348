/*
 * Backs a switch for personalized recommendations. The stored user's personalized value 0 shows as
 * on, and a missing user or ext also reads as 0. Each toggle writes 0 or 1 into the stored user,
 * sends it through CloseSeldomTask, shows a toast and posts a PersonalizedChangedEvent.
 */
package com.selmetix.component.settings.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.selmetix.base.event.PersonalizedChangedEvent
import com.selmetix.base.lifecycle.LifecycleActivity
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.settings.R
import com.selmetix.component.settings.databinding.StActivitySelfdomBinding
import com.selmetix.component.settings.task.CloseSeldomTask

/**
 * 个性化推荐
 */
class SeldomSettingActivity : LifecycleActivity() {
    private var binding: StActivitySelfdomBinding? = null
    lateinit var mCloseSeldomTask: CloseSeldomTask

    override fun setTitle() {

        mTitleBar.setTitle("个性化推荐设置")


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.st_activity_selfdom)
        // The task must be created before the listener below can fire, because the listener uses
        // this lateinit field.
        mCloseSeldomTask = createApiTask(CloseSeldomTask::class.java)

        binding?.ivSelfdomSwitch?.let { createTask ->
            val personalized = UserRepo.getInstance().get(this)?.ext?.personalized ?: 0
            // The switch is set before the listener is attached, so this initial state sends no
            // request.
            createTask.isChecked = personalized == 0
            createTask.setOnCheckedChangeListener { _, isChecked ->
                val type = if (isChecked) 0 else 1

                // Without a stored user the local copy is skipped, but the request, toast and
                // event below still happen.
                UserRepo.getInstance().get(this)?.let { data ->
                    data.ext?.personalized = type
                    UserRepo.getInstance().store(activity, data)

                }
                // The server call uses the same mapping: checked sends 0, unchecked sends 1.
                mCloseSeldomTask.closeSeldom(type)
                ToastUtil2.showToast(activity, if (isChecked) "个性化推荐开启成功" else "个性化推荐关闭")
                RxBus.getInstance().post(PersonalizedChangedEvent(isChecked))
            }
        }
    }
}
