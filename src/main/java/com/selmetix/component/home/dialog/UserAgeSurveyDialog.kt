/*
 * Asks the user whether to accept a default partner age range, shown as a full-size bottom dialog.
 * OK submits the range from UserAgeSetDialog.getDefaultRange, and No opens UserAgeSetDialog for a
 * manual choice. Opening the dialog and pressing either button each log an analytics event. The
 * companion start method decides whether the dialog is shown at all.
 */
package com.selmetix.component.home.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.presenter.UserInfoPresenter
import com.selmetix.base.repo.LimitedOperateRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.DialogUserAgeSurveyBinding

class UserAgeSurveyDialog : BaseDialogActivity() {
    private lateinit var binding: DialogUserAgeSurveyBinding

    private val presenter: UserInfoPresenter by lazy {
        UserInfoPresenter(this) { data, value -> data.mate_ask.setAge(value) }
    }

    override fun getDialogParams(): DialogParams {
        return DialogParams(1.0f, 1.0f, Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_user_age_survey)

        MEvent.onEvent(this, "bp_263")

        binding.mCloseButton.setOnClickListener { onBackPressed() }

        binding.mNoButton.setOnClickListener {
            MEvent.onEvent(this, "bp_265")
            startActivity(Intent(this, UserAgeSetDialog::class.java))
            finish()
        }
        binding.mOkButton.setOnClickListener {
            MEvent.onEvent(this, "bp_264")
            val ageRange = UserAgeSetDialog.getDefaultRange(this)
            // finish is passed as the callback rather than called here, so the dialog closes only
            // when the presenter invokes it.
            presenter.submitLoveAge(ageRange[0], ageRange[1]) { finish() }
        }
    }

    companion object {
        /**
         * Returns true only when it launches the dialog. It returns false on a null context, when
         * LimitedOperateRepo disallows the survey key, when the stored preferred age is already
         * non-blank, or when the user is flagged as newer.
         */
        fun start(context: Context?): Boolean {
            if (context == null) return false
            if (!LimitedOperateRepo.can(LimitedOperateRepo.Key.UserAgeSurvey)) return false

            val userInfo = UserRepo.getInstance().get(context)
            val loveAge = userInfo?.mate_ask?.getAge().orEmpty()
            if (loveAge.isNotBlank()) return false

            val isNewer = userInfo?.user?.isNewer ?: false
            if (isNewer) return false

            val intent = Intent(context, UserAgeSurveyDialog::class.java).run {
                this
            }
            context.startActivity(intent)
            return true
        }
    }
}
