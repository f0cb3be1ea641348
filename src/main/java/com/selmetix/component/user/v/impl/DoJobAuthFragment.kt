/*
 * Fragment form for job authentication: a verification way picked from a sheet, a job picked from
 * a wheel dialog, a company text and photos held by an adapter. On view creation it styles the
 * title bar, pads the top layout below the status bar plus toolbar, and fades the bar in as the
 * content scrolls. It also prefills the fields from the stored user's job auth when is_job is
 * nonzero. Picking a way chains straight into the job wheel, and picking a job focuses the company
 * field. The adapter must exist before showWay runs, and submit hands every field to the
 * presenter.
 */
package com.selmetix.component.user.v.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView

import com.selmetix.app_dialog.SheetDialog
import com.selmetix.app_dialog.wheel.custom.OnWheelCallback
import com.selmetix.app_dialog.wheel.model.WheelItem
import com.selmetix.app_dialog.wheel.utils.WheelHelper
import com.selmetix.base.BaseFragment
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.KeyboardHelper
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.component.user.R
import com.selmetix.component.user.adapter.AuthJobAdapter
import com.selmetix.component.user.databinding.FragmentDoJobAuthBinding
import com.selmetix.component.user.https.presenter.AuthJobPresenter

import kotlin.math.min

class DoJobAuthFragment : BaseFragment() {

    private var adapter: AuthJobAdapter? = null
    lateinit var binding: FragmentDoJobAuthBinding
    private var toolbarHeight = 0
    private val presenter = AuthJobPresenter(this)
    /**
     * -1 means no way chosen; otherwise it is a 1-based index into WAY_LIST.
     */
    private var selectWay = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDoJobAuthBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KeyboardHelper.hideKeyBoard(activity)
        val titleBar = binding.titleBar
        titleBar.setTextColor(resources.getColor(R.color.white))
        titleBar.setTitle("职业认证")
        titleBar.setBgAlpha(0)
        titleBar.setTitleVisible(false)
        // Serves both as extra top padding and as the scroll distance over which the bar becomes
        // fully opaque.
        toolbarHeight = resources.getDimensionPixelOffset(R.dimen.action_bar_height)
        val topLayout = binding.mTopLayout
        topLayout.setPadding(
            topLayout.paddingLeft,
            SystemUiUtil.getStatusBarHeight(context) + toolbarHeight,
            topLayout.paddingRight,
            topLayout.paddingBottom
        )
        binding.mScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val bar = binding.titleBar
            // With toolbarHeight 120 and scrollY 60, alpha is 0.5 * 255 = 127; from 120 on it
            // stays at 255 and the title appears.
            bar.setBgAlpha((min(1f, scrollY * 1f / toolbarHeight) * 0xFF).toInt())
            bar.setTitleVisible(scrollY >= toolbarHeight)
        })
        binding.mWayValueView.setOnClickListener {
            if (FastClickUtil.isFastClick())
                return@setOnClickListener
            KeyboardHelper.hideKeyBoard(activity)
            SheetDialog.Builder(it.context)
                .addNormalItem(WAY_LIST, object : SheetDialog.OnItemClickListener {
                    override fun onClick(label: String, position: Int) {
                        // Sheet positions are 0-based while showWay expects 1-based types, so the
                        // first item becomes type 1.
                        showWay(position + 1)
                        // 直接打开职业选择
                        binding.mJobValueView.performClick()
                    }
                }).build().show()

        }
        binding.mJobValueView.setOnClickListener {
            if (FastClickUtil.isFastClick())
                return@setOnClickListener
            WheelHelper.withDoubleJob(it.context)
                .setDefaultSelected(binding.mJobValueView.text.toString())
                .setCallback(object : OnWheelCallback<WheelItem> {
                    override fun onResult(vararg result: WheelItem) {
                        // The second selected wheel item supplies the job label.
                        binding.mJobValueView.text = result[1].label
                        showKeyboard()
                    }
                })
                .show()
        }
        binding.mCompanyValueView.setMaxLength(100)
        binding.mSubmitButton.setOnClickListener {
            submit()
        }
        adapter = AuthJobAdapter(this, binding.mPhotosView)
        // 查询旧的认证数据
        val isJob = UserRepo.getInstance().get(context).status?.is_job ?: 0
        if (isJob == 0) {
            showWay(-1)
        } else {
            val job = UserRepo.getInstance().get(context)?.auth?.job
            // A missing auth_type falls back to -1, which leaves the way text empty.
            showWay(job?.auth_type ?: -1)
            binding.mJobValueView.text = job?.desc
            binding.mCompanyValueView.setText(job?.mark)
            // Only a non-blank stored path is loaded, as a single-photo list.
            if (job?.path?.isNotBlank() == true) {
                adapter!!.data = mutableListOf(job!!.path!!)
            }
        }
    }

    fun showKeyboard() {
        // Focus and keyboard are requested 100 ms later on the company field, not right away.
        binding.mCompanyValueView.postDelayed({
            binding.mCompanyValueView.requestFocus()
            KeyboardHelper.showOrHideKeyBoard(requireActivity())
        }, 100)
    }

    fun showWay(type: Int) {
        // Out-of-range types such as -1 or 7 show empty text but are still stored in selectWay and
        // the adapter.
        binding.mWayValueView.text = if (type > 0 && type <= WAY_LIST.size) WAY_LIST[type - 1] else ""
        selectWay = type
        adapter!!.way = type
    }

    /**
     * Passes selectWay unchanged, so -1 reaches the presenter when no way was chosen; the company
     * text is trimmed.
     */
    private fun submit() {
        presenter.submit(
            selectWay,
            binding.mJobValueView.text?.toString(),
            binding.mCompanyValueView.text.toString().trim(),
            adapter!!.data
        )
    }

    private companion object {
        @Deprecated("")
        val WAY_LIST = arrayOf(
            "钉钉/企微（带二维码）",
            "工牌/名片/工作证",
            "支付宝社保截图/社保证明",
            "在职证明/劳动合同/营业执照",
            "录取offer/工资单",
            "在校（学生证/在读证明）"
        )
    }
}
