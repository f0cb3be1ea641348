/*
 * Lets the user choose a preferred partner age range on a two-thumb seek bar, shown as a full-size
 * bottom dialog, and submits it through UserInfoPresenter. The range listener copies the thumb
 * values into the start, end and result labels, while the submit button reads the seek bar's own
 * values rather than the labels. getDefaultRange derives a starting range from the stored
 * profile's age and gender. onCreate seeds the seek bar with that range, and UserAgeSurveyDialog
 * submits the same range directly.
 */
package com.selmetix.component.home.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.presenter.UserInfoPresenter
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.widget.YRangeSeekBar
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.DialogUserAgeSetBinding
import kotlin.math.min

class UserAgeSetDialog : BaseDialogActivity() {
    lateinit var binding: DialogUserAgeSetBinding

    private val presenter: UserInfoPresenter by lazy {
        // The lambda tells the presenter where the submitted value goes: into the mate_ask age of
        // the user data.
        UserInfoPresenter(this) { data, value -> data.mate_ask.setAge(value) }
    }

    override fun getDialogParams(): DialogParams {
        return DialogParams(1.0f, 1.0f, Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_user_age_set)

        val seekBar = binding.mAgeSeek
        val startTV = binding.mAgeStartView
        val endTV = binding.mAgeEndView
        val radius = resources.getDimension(R.dimen.qb_px_8)
        seekBar.setOnRangeChangeListener(object : YRangeSeekBar.DragListener(startTV, endTV, radius) {
            override fun onRangeChanged(seekBar: YRangeSeekBar, progressFrom: Int, progressTo: Int, fromUser: Boolean) {
                // 51 is the top of the range and is shown as "50+"
                if (progressFrom == progressTo && progressFrom == 51) {
                    binding.mAgeStartView.text = "50+"
                    binding.mAgeEndView.text = "50+"
                    binding.mResultView.text = "50+"
                } else {
                    // Here only the end label is turned into the 50+ form, and the start shows its
                    // raw number; for example, 30 and 51 give "30 ~ 50+".
                    val endLabel = if (progressTo == 51) {
                        "50+"
                    } else {
                        "$progressTo"
                    }
                    binding.mAgeStartView.text = "$progressFrom"
                    binding.mAgeEndView.text = endLabel
                    binding.mResultView.text = "$progressFrom ~ $endLabel"
                }
            }
        })

        binding.mCloseButton.setOnClickListener { onBackPressed() }
        binding.mSubmitButton.setOnClickListener {
            // Raw thumb values are sent, so the top stop goes out as 51, not as the 50+ text.
            val from = binding.mAgeSeek.progressFrom
            val to = binding.mAgeSeek.progressTo
            presenter.submitLoveAge(from, to) { finish() }
        }

        val ageRange = getDefaultRange(this)
        binding.mAgeSeek.setProgress(ageRange[0], ageRange[1])
    }

    companion object {
        fun getDefaultRange(context: Context): IntArray {
            val userInfo = UserRepo.getInstance().get(context)
            val age = userInfo?.user?.age ?: 18
            // Ages above 51 are clamped to the seek bar's top value, and a missing profile or age
            // falls back to 18.
            val cappedAge = min(age, 51)
            val gender = userInfo?.user?.gender

            // Worked cases for this branch: age 20 gives 20..30, age 30 gives 27..37, and age 60
            // is capped to 51 and gives 46..51.
            return if (gender == "女") {
                val range = IntArray(2)
                when {
                    cappedAge < 25 -> {
                        range[0] = cappedAge
                        range[1] = cappedAge + 10
                    }
                    cappedAge <= 35 -> {
                        range[0] = cappedAge - 3
                        range[1] = cappedAge + 7
                    }
                    else -> {
                        range[0] = min(cappedAge - 5, 51)
                        range[1] = min(cappedAge + 7, 51)
                    }
                }
                range
            } else {
                // Any other gender, including null, lands here: age 22 gives 18..25, 28 gives
                // 19..29, 35 gives 25..36, 42 gives 30..42, and 60 (capped to 51) gives 36..51.
                when {
                    cappedAge <= 23 -> intArrayOf(18, 25)
                    cappedAge <= 26 -> intArrayOf(18, 29)
                    cappedAge <= 30 -> intArrayOf(19, cappedAge + 1)
                    cappedAge <= 39 -> intArrayOf(cappedAge - 10, cappedAge + 1)
                    cappedAge <= 44 -> intArrayOf(cappedAge - 12, cappedAge)
                    else -> intArrayOf(cappedAge - 15, cappedAge)
                }
            }
        }
    }
}
