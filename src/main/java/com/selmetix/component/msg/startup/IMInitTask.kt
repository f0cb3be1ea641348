/*
 * Startup task that sets the DemoCache context and initialises NeteaseIMUtil. A login is built
 * from the stored user's uid and token only if the user has agreed to the privacy policy;
 * otherwise init gets null along with the hasAgree flag. DomainTask is declared as its dependency,
 * and the task is not limited to the main process.
 */
package com.selmetix.component.msg.startup

import android.content.Context
import com.peltaza.libs.startup.ITask
import com.peltaza.libs.startup.MainTask
import com.netease.nim.uikit.DemoCache
import com.netease.nim.uikit.NeteaseIMUtil
import com.netease.nimlib.sdk.auth.LoginInfo
import com.selmetix.base.repo.PermissionRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.startup.DomainTask
import java.util.Locale

class IMInitTask(private val context: Context, private val hasAgree: Boolean) : MainTask() {
    override fun run() {
        DemoCache.setContext(context)
        val info: LoginInfo? = if (PermissionRepo.getInstance().isUserAgreePrivacy(context)) getLoginInfo() else null
        NeteaseIMUtil.init(context, info, hasAgree)
    }

    private fun getLoginInfo(): LoginInfo? {
        val user = UserRepo.getInstance().get(context)
        val account = user?.user?.uid
        val token = user?.token
        // The cache is cleared and null returned when either uid or token is blank.
        if (account.isNullOrBlank() || token.isNullOrBlank()) {
            DemoCache.clear()
            return null
        } else {
            // Only the cached account is lowercased; the LoginInfo keeps the uid's original case.
            DemoCache.setAccount(account!!.lowercase(Locale.getDefault()))
            return LoginInfo(account, token)
        }
    }

    override fun dependsOn(): MutableList<Class<out ITask>> {
        return mutableListOf(DomainTask::class.java)
    }

    override fun needWait(): Boolean {
        return true
    }

    override fun onlyRunOnMainProcess(): Boolean {
        return false
    }
}
