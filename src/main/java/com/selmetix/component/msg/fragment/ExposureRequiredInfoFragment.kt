/*
 * Runs a screen where the signed-in user completes two required items, a profile photo and an
 * identity check, and reveals a ready section once both are in an accepted state. Both sections
 * are drawn from the user cached in UserRepo. inflateAvatar re-reads that user into mLoginUser, so
 * it must run before inflateIdAuth, which reads the same field. Every resume runs a token login,
 * and its success re-renders both sections and swaps the loading state for content. Submitting the
 * identity form leads either to a face-check screen or straight to the success view, depending on
 * a config flag. Bus events from other screens fill the form, mark it done or start a fresh login.
 */
package com.selmetix.component.msg.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.event.AcOverEvent
import com.selmetix.base.event.AvatarUploadSuccessEvent
import com.selmetix.base.event.CompleteFaceEvent
import com.selmetix.base.layout.TokenLoginLayout
import com.selmetix.base.lifecycle.LifecycleFragment
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.TokenLoginResponse
import com.selmetix.base.response.UserAuthResponse
import com.selmetix.base.response.UserIdAuthResponse
import com.selmetix.base.task.UserAuthTask
import com.selmetix.base.task.UserIdAuthTask
import com.selmetix.base.utils.AvatarUtil
import com.selmetix.base.utils.GalleryHelper2
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.msg.R
import com.selmetix.component.msg.databinding.MsgFragmentExposureRequiredInfoBinding

class ExposureRequiredInfoFragment : LifecycleFragment() {
    /**
     * All lateinit fields are set in onCreateView or onViewCreated, so touching them before the
     * view exists throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: MsgFragmentExposureRequiredInfoBinding
    lateinit var mLoginUser: UserInfo
    lateinit var mUserIdAuthTask: UserIdAuthTask
    lateinit var mUserAuthTask: UserAuthTask
    lateinit var mTokenLoginLayout: TokenLoginLayout
    lateinit var config: ConfigRepo.Config

    override fun getLayoutRes() = R.layout.msg_fragment_exposure_required_info

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        // Every later method reaches views through mBinding.
        mBinding = MsgFragmentExposureRequiredInfoBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading state stays up until the token login started in onResume calls back, since
        // both its success and error paths call showContent.
        mBinding.layoutLoading.showLoading()
        mUserIdAuthTask = createApiTask(UserIdAuthTask::class.java)
        mUserAuthTask = createApiTask(UserAuthTask::class.java)
        mTokenLoginLayout = createApiTask(TokenLoginLayout::class.java)
        mLoginUser = UserRepo.getInstance().get(context)
        // The config is read only here, so auth() branches on the flag as it stood when the view
        // was created.
        config = ConfigRepo.getInstance().get(context)
        // The avatar section must be drawn first, because it refreshes mLoginUser before the
        // identity section reads it.
        inflateAvatar()
        inflateIdAuth()
        initView()

        // Fills the form with the event's name and number, then locks it and hides both submit
        // actions. The status text is reset to the grey pending style.
        createDestroySubscription(AcOverEvent::class.java) {
            mBinding.run {
                etIdname.setText(it.idName)
                etIdnumber.setText(it.idNumber.toString() + "")
                tvIdProgress.text = "待完成"
                tvIdProgress.setTextColor(Color.parseColor("#999999"))
                etIdname.isEnabled = false
                etIdnumber.isEnabled = false
                tvIdProgress.isActivated = false
                tvUploadPhotoAuth.visibility = View.GONE
                tvAuth.visibility = View.GONE
            }
        }

        // After a new avatar is uploaded, a token login runs again so the listener re-renders both
        // sections from whatever UserRepo then holds.
        createDestroySubscription(AvatarUploadSuccessEvent::class.java){
            mTokenLoginLayout.tokenLogin(mTokenLoginListener)
        }

        // The face-check flow reports completion through this event, which finishes the two-step
        // path that mListener starts.
        createDestroySubscription(CompleteFaceEvent::class.java){
            setSuccessView()
        }
    }

    /**
     * Shared by onResume and the avatar-upload event. Each success re-renders both sections in the
     * same order as onViewCreated.
     */
    private var mTokenLoginListener: BaseLayout.OnLoadListener<TokenLoginResponse> = object : BaseLayout.OnLoadListener<TokenLoginResponse> {
        override fun onSuccess(response: TokenLoginResponse) {
            inflateAvatar()
            inflateIdAuth()
            mBinding.layoutLoading.showContent()
            // The ready section needs both statuses in {1, 2}. For example, avatar 2 with identity
            // 1 shows it, while avatar 3 leaves it untouched.
            if ((UserInfoUtil.getAvatarStatus(mLoginUser) == 1 || UserInfoUtil.getAvatarStatus(mLoginUser) == 2) &&
                (UserInfoUtil.getIdAuthStatus(mLoginUser) == 1 || UserInfoUtil.getIdAuthStatus(mLoginUser) == 2)) {
                mBinding.layoutReadyRequiredInfo.visibility = View.VISIBLE
            }
        }

        override fun onError(errorBean: ErrorBean?) {
            // Content is shown on failure too, so the loading state never stays up. The toast
            // message is null when errorBean is null.
            mBinding.layoutLoading.showContent()
            ToastUtil2.showToast(activity, errorBean?.msg)
        }
    }

    /**
     * Created on the first pick and reused for later picks.
     */
    private var galleryHelper: GalleryHelper2? = null

    private fun chooseAvatar() {
        if (galleryHelper == null) {
            galleryHelper = GalleryHelper2(this)
        }
        galleryHelper?.chooseAvatar(false)
    }

    private fun initView() {
        if (mBinding != null) {
            mBinding.ivAdd.setOnClickListener {
                chooseAvatar()
            }

            // Tapping the avatar opens the picker only when one of the two texts matches. That
            // holds for status 0 (both match) and status 3 (badge). Status 2 shows a different
            // badge and tip text, so the tap does nothing.
            mBinding.ivAvatar.setOnClickListener {
                if ("未通过" == mBinding.bgAvatarNopass.text.toString() ||
                        "请上传本人照片" == mBinding.tvAvatarTip.text.toString()) {
                    chooseAvatar()
                }
            }

            // Opens the manual ID-card certification route, the same route the error dialog's
            // confirm button uses.
            mBinding.tvUploadPhotoAuth.setOnClickListener {
                ARouter.getInstance().build("/user/id_card_certification_activity").navigation()
            }

            mBinding.tvAuth.setOnClickListener {
                auth()
            }

            mBinding.tvAvatarTip.setOnClickListener {
                // The tip carries this text only in avatar statuses 2 and 3, so re-upload through
                // the tip works only there.
                if("重新上传" == mBinding.tvAvatarTip.text.toString()){
                    chooseAvatar()
                }
            }
        }
    }

    private fun inflateIdAuth() {
        if (mBinding != null) {
            val tvIdProgress: TextView = mBinding.tvIdProgress
            val etIdname: EditText = mBinding.etIdname
            val etIdnumber: EditText = mBinding.etIdnumber
            val ivIdProgress: ImageView = mBinding.ivIdProgress
            val tvUploadPhotoAuth: TextView = mBinding.tvUploadPhotoAuth
            val tvAuth: TextView = mBinding.tvAuth
            // Status 1 locks the form. Status 2 shows the done style but keeps the fields and both
            // actions available. Every other value, 0 included, falls to the pending style.
            when (UserInfoUtil.getIdAuthStatus(mLoginUser).toInt()) {
                1 -> {
                    tvIdProgress.text = "已完成"
                    tvIdProgress.setTextColor(Color.BLACK)
                    etIdname.isEnabled = false
                    etIdnumber.isEnabled = false
                    ivIdProgress.isActivated = true
                    tvUploadPhotoAuth.visibility = View.GONE
                    tvAuth.visibility = View.GONE
                }
                2 -> {
                    tvIdProgress.text = "已完成"
                    tvIdProgress.setTextColor(Color.BLACK)
                    ivIdProgress.isActivated = true
                    etIdname.isEnabled = true
                    etIdnumber.isEnabled = true
                    tvUploadPhotoAuth.visibility = View.VISIBLE
                    tvAuth.visibility = View.VISIBLE
                }
                else -> {
                    tvIdProgress.text = "待完成"
                    tvIdProgress.setTextColor(Color.parseColor("#" + "999999"))
                    etIdname.isEnabled = true
                    etIdnumber.isEnabled = true
                    ivIdProgress.isActivated = false
                    tvUploadPhotoAuth.visibility = View.VISIBLE
                    tvAuth.visibility = View.VISIBLE
                }
            }

            // A null auth, identity or field gives an empty string. Each re-render overwrites
            // anything the user typed with the cached values.
            val name = mLoginUser.auth?.identity?.name ?: ""
            etIdname.setText(name)
            val idnumber = mLoginUser.auth?.identity?.mark ?: ""
            etIdnumber.setText(idnumber)
        }
    }

    private fun inflateAvatar() {
        if (mBinding != null) {
            // Re-reads the cached user so this render, and the code that runs after it, see the
            // latest stored statuses.
            mLoginUser = UserRepo.getInstance().get(context)
            val avatarStatus = UserInfoUtil.getAvatarStatus(mLoginUser)
            val bgAvatarNopass = mBinding.bgAvatarNopass
            val ivAdd = mBinding.ivAdd
            val tvAvatarTip = mBinding.tvAvatarTip
            val ivAvatarProgress = mBinding.ivAvatarProgress
            val tvAvatarProgress = mBinding.tvAvatarProgress
            val ivAvatar = mBinding.ivAvatar

            // There is no else branch, so any status outside 0 to 3 leaves the avatar views as
            // they were.
            when (avatarStatus.toInt()) {
                0 -> {// 未开始
                    bgAvatarNopass.visibility = View.GONE
                    // The badge is hidden, but it still holds the text that the avatar click
                    // handler tests for, so tapping the avatar opens the picker in this state.
                    bgAvatarNopass.text = "未通过"
                    ivAdd.visibility = View.VISIBLE
                    tvAvatarTip.text = "请上传本人照片"
                    tvAvatarTip.setTextColor(Color.parseColor("#B38659"))
                    ivAvatarProgress.isActivated = false
                    tvAvatarProgress.text = "待完成"
                    tvAvatarProgress.setTextColor(Color.parseColor("#999999"))
                }
                1 -> {// 审核通过
                    bgAvatarNopass.visibility = View.INVISIBLE
                    bgAvatarNopass.text = ""
                    ivAdd.visibility = View.INVISIBLE
                    tvAvatarTip.text = ""
                    tvAvatarTip.visibility = View.INVISIBLE
                    ivAvatarProgress.isActivated = true
                    tvAvatarProgress.text = "已完成"
                    tvAvatarProgress.setTextColor(Color.BLACK)
                }
                2 -> {// 审核中
                    bgAvatarNopass.visibility = View.VISIBLE
                    bgAvatarNopass.text = "审核中"
                    ivAdd.visibility = View.INVISIBLE
                    tvAvatarTip.text = "重新上传"
                    tvAvatarTip.setTextColor(Color.parseColor("#B38659"))
                    ivAvatarProgress.isActivated = true
                    tvAvatarProgress.text = "已完成"
                    tvAvatarProgress.setTextColor(Color.BLACK)
                }
                3 -> {// 审核不通过
                    bgAvatarNopass.visibility = View.VISIBLE
                    bgAvatarNopass.text = "未通过"
                    ivAdd.visibility = View.INVISIBLE
                    tvAvatarTip.text = "重新上传"
                    tvAvatarTip.setTextColor(Color.parseColor("#B38659"))
                    ivAvatarProgress.isActivated = false
                    tvAvatarProgress.text = "待完成"
                    tvAvatarProgress.setTextColor(Color.parseColor("#999999"))
                }
            }

            // While the avatar URL loads, a placeholder chosen by the user's gender is shown.
            ILProxy.with(context)
                    .placeholder(AvatarUtil.getAvatarPlaceholder(mLoginUser.user.gender, true))
                    .show(mLoginUser.avatar, ivAvatar)
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the picker, certification and face-check
        // screens, so each return refreshes both sections.
        mTokenLoginLayout.tokenLogin(mTokenLoginListener)
    }

    fun auth() {
        // The trim predicate drops leading and trailing characters with codes at or below a space.
        // For example, "  Li Ming\t" becomes "Li Ming", and input of only whitespace counts as
        // empty.
        val name = mBinding.etIdname.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(name)) {
            ToastUtil2.showToast(activity, "姓名不能为空")
            return
        }
        val idCardNo = mBinding.etIdnumber.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(idCardNo)) {
            ToastUtil2.showToast(activity, "身份证号码不能为空")
            return
        }
        // The dialog opens before either request. Both callbacks of each listener hide it before
        // doing anything else.
        LoadingDialogHelper.showOpLoading(activity)

        // A flag of 0 takes the two-step path through a face check. Any other value takes a single
        // request that completes the form directly.
        if (config.third_identity_auth == 0) {
            mUserIdAuthTask.idAuth(name, idCardNo, mListener)
        } else {
            mUserAuthTask.idAuth(name, idCardNo, mListenerUserAuth)
        }
    }

    /**
     * A success here needs no further step, so the form is locked at once.
     */
    private var mListenerUserAuth: BaseLayout.OnLoadListener<UserAuthResponse> = object : BaseLayout.OnLoadListener<UserAuthResponse> {
        override fun onSuccess(response: UserAuthResponse) {
            LoadingDialogHelper.hideOpLoading()
            setSuccessView()
        }

        override fun onError(errorBean: ErrorBean?) {
            LoadingDialogHelper.hideOpLoading()
            dealWithError(errorBean)
        }
    }

    private var mListener: BaseLayout.OnLoadListener<UserIdAuthResponse> = object : BaseLayout.OnLoadListener<UserIdAuthResponse> {
        override fun onSuccess(response: UserIdAuthResponse) {
            LoadingDialogHelper.hideOpLoading()
            // The fields are read again when the callback runs, not taken from the submitted
            // values. They are passed to the face-check route as the "name" and "id" extras.
            val idName = mBinding.etIdname.text.toString().trim { it <= ' ' }
            val idNumber = mBinding.etIdnumber.text.toString().trim { it <= ' ' }
            ARouter.getInstance().build("/user/face_auth_tencent_activity")
                    .withString("name", idName)
                    .withString("id", idNumber)
                    .navigation()
        }

        override fun onError(errorBean: ErrorBean?) {
            LoadingDialogHelper.hideOpLoading()
            dealWithError(errorBean)
        }
    }

    /**
     * Locks the form and shows the identity step as done. The ready section appears only if the
     * avatar status is also 1 or 2. Called after the one-step request succeeds and on
     * CompleteFaceEvent.
     */
    private fun setSuccessView() {
        val etIdname: EditText = mBinding.etIdname
        val etIdnumber: EditText = mBinding.etIdnumber
        val tvIdProgress: TextView = mBinding.tvIdProgress
        val ivIdProgress: ImageView = mBinding.ivIdProgress
        val tvUploadPhotoAuth: TextView = mBinding.tvUploadPhotoAuth
        val tvAuth: TextView = mBinding.tvAuth
        val layoutReadyRequiredInfo: View = mBinding.layoutReadyRequiredInfo

        etIdname.isEnabled = false
        etIdnumber.isEnabled = false
        ivIdProgress.isActivated = true
        tvIdProgress.setText("已完成")
        tvIdProgress.setTextColor(Color.BLACK)
        tvUploadPhotoAuth.visibility = View.GONE
        tvAuth.visibility = View.GONE
        if (UserInfoUtil.getAvatarStatus(mLoginUser) == 1 || UserInfoUtil.getAvatarStatus(mLoginUser) == 2) {
            layoutReadyRequiredInfo.visibility = View.VISIBLE
        }
    }

    private fun dealWithError(errorBean: ErrorBean?) {
        // Codes 2013 and 2010 open a dialog that offers manual review, differing in cancel label
        // and whether a touch outside dismisses it. A null errorBean gives a null code and falls
        // to the toast.
        when (errorBean?.code) {
            2013 -> alert(errorBean.msg, "不了", true)
            2010 -> alert(errorBean.msg, "明日再来", false)
            else -> ToastUtil2.showToast(activity, errorBean?.msg)
        }
    }

    private fun alert(msg: String, cancelLabel: String, canceledOnTouchOutside: Boolean) {
        // requireContext throws IllegalStateException if the fragment is detached when the error
        // arrives.
        val context = requireContext()
        AlertDialog.Builder(context)
                .isCanceledOnTouchOutside(canceledOnTouchOutside)
                .setContent(msg)
                .setCancelLabel(cancelLabel)
                .setConfirmLabel("人工审核")
                .setConfirmClickListener {
                    ARouter.getInstance().build("/user/id_card_certification_activity").navigation()
                }
                .create()
                .show()
    }

}
