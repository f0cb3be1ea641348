/*
 * Runs a one-key login through OneKeyLoginManager and routes to the code-login page whenever that
 * login cannot finish. check() passes jumpOneLogin to presenter.checkLogin as its callback.
 * jumpOneLogin clears the stored user, shows a loading dialog, applies a theme config built from
 * two agreement URLs and two click listeners, and opens the auth page with two callbacks. The
 * first callback hides the loading dialog and resets oneLogining. The second hands a successful
 * token to the presenter, then removes all listeners and finishes the auth activity. The
 * oneLogining and isDestroying flags are the shared state that gates these callbacks.
 */
package com.selmetix.component.login.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.peltaza.base.custom.app.C
import com.peltaza.libs.performance.Performance
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.login.R
import com.selmetix.component.login.activity.FAQListActivity
import com.selmetix.component.login.dialog.PrivacyAgreeDialog
import com.selmetix.component.login.presenter.ShanYanLoginPresenter
import com.selmetix.shanyan.ConfigUtils

class LoginHolderFragment : Fragment() {

    /**
     * Built when the fragment is constructed, with this fragment passed in.
     */
    private val presenter = ShanYanLoginPresenter(this)
    /**
     * Set before the auth page is requested and cleared only in the open-result callback, so a
     * second call in between shows a toast and returns.
     */
    private var oneLogining = false

    /**
     * The token callback can arrive after the fragment is destroyed. This flag makes that callback
     * only remove the listeners and close the page before it exits.
     */
    private var isDestroying = false
    override fun onDestroy() {
        super.onDestroy()
        isDestroying = true
    }

    fun check() {
        presenter.checkLogin {
            jumpOneLogin()
        }
    }

    private fun jumpOneLogin() {
        // The config and the loading dialog both need a context, so without one nothing starts.
        if (context == null) return
        if (oneLogining) {
            ToastUtil2.showToast(activity, "正在执行登录，请等待")
            return
        }
        // UserRepo is cleared before the attempt begins, whatever its outcome turns out to be.
        UserRepo.getInstance().clear(context)
        oneLogining = true
        LoadingDialogHelper.showOpLoading(context)
        val config = ConfigUtils.getMuConfig(
                context?.applicationContext,
                C.Api.getAgreementUrl(C.AgreementType.Register),
                C.Api.getAgreementUrl(C.AgreementType.Single),
                problemClickListener, otherClickListener,
                resources.getDimension(R.dimen.qb_px_1))
        // Applied before openLoginAuth is called, so the config is already in place when the page
        // is requested.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(config, null)
        // Only the event with type 3 and code 0 is acted on, by showing the privacy dialog.
        OneKeyLoginManager.getInstance().setActionListener { type, code, message ->
            if (type == 3 && code == 0) { /*弹出窗口*/
                showPrivacyAgreeDialog()
            }
        }
        // The first lambda reports whether the page opened; the trailing lambda receives the token
        // result.
        OneKeyLoginManager.getInstance().openLoginAuth(false, { code: Int, result: String? ->
            LoadingDialogHelper.hideOpLoading()
            oneLogining = false
            // On 1000 the checkbox starts unchecked, so login needs agreement, given directly or
            // through the privacy dialog; any other code abandons one-key login.
            if (code == 1000) {
                //授权页拉起成功，默认不勾选协议框
                OneKeyLoginManager.getInstance().setCheckBoxValue(false)
            } else { //拉起授权页失败，跳转验证码登录
                jumpCodeLogin()
            }
        }) { code: Int, result: String ->
            if (context == null || isDestroying) {
                // Cleanup alone, so no navigation or presenter call runs against a destroyed
                // fragment.
                OneKeyLoginManager.getInstance().removeAllListener() //移除所有监听
                OneKeyLoginManager.getInstance().finishAuthActivity() //关闭授权页面
                return@openLoginAuth
            }
            // On 1000 the presenter receives the token, and jumpCodeLogin is its fallback. On 1011
            // nothing more happens. Any other code goes to code login.
            when (code) {
                1000 -> {//成功，使用返回的token登录
                    presenter.shanYanLogin(result) {
                        jumpCodeLogin()
                    }
                }
                1011 -> {//不跳转验证码登录

                }
                else -> { //其他失败，跳转验证码登录
                    jumpCodeLogin()
                }
            }
            // Runs after every branch of the when, right after the presenter call rather than
            // inside its callback.
            OneKeyLoginManager.getInstance().removeAllListener() //移除所有监听
            OneKeyLoginManager.getInstance().finishAuthActivity() //关闭授权页面
        }
    }

    /**
     * Passed to the config as its first click listener; it starts FAQListActivity from the clicked
     * view's context.
     */
    private val problemClickListener: View.OnClickListener =
            View.OnClickListener { v: View ->
                if (context == null) return@OnClickListener
                //常见问题
                startActivity(Intent(v.context, FAQListActivity::class.java))
            }

    /**
     * Passed as the second listener; it routes to the same path as jumpCodeLogin.
     */
    private val otherClickListener =
            View.OnClickListener {
                if (context == null) return@OnClickListener
                //使用其他方式登录
                ARouter.getInstance().build("/login/getcode_activity")
                        .navigation()
            }


    private fun showPrivacyAgreeDialog() {
        // Takes the top activity from Performance rather than the fragment's host; with none, no
        // dialog appears and the checkbox is left as it is.
        val activity = Performance.get().topActivity
        if (activity == null) {
            return
        }
        val agreeDialog = PrivacyAgreeDialog(activity,
                2, object : PrivacyAgreeDialog.Callback {
            override fun agree() {
                // The checkbox is ticked before the login click is triggered, so the click goes
                // ahead with the agreement accepted.
                OneKeyLoginManager.getInstance().setCheckBoxValue(true)
                OneKeyLoginManager.getInstance().performLoginClick()
            }
        })
        agreeDialog.show()
    }

    /**
     * Shared by both auth callbacks and the presenter's fallback.
     */
    internal fun jumpCodeLogin() {
        ARouter.getInstance().build("/login/getcode_activity").navigation()
    }
}
