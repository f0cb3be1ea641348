package com.selmetix.base.utils

import android.content.Context
import com.peltaza.base.custom.app.C
import com.peltaza.share.api.ImageMedia
import com.peltaza.share.api.MiniMedia
import com.peltaza.share.api.ShareAction
import com.peltaza.share.api.WebMedia

/**
 * WeChat sharing and mini-program launching, handed on to ShareAction. scene 1 is the moments
 * timeline, any other value a chat.
 */
object ShareUtil {
    private const val MINI_PROGRAM_ID = "MINI_PROGRAM_ORIGINAL_ID"

    fun openWxMini(context: Context, programId: String?, path: String?) {
        ShareAction(context).launch(MiniMedia("", "", programId, path, "", null))
    }

    fun shareWeb(context: Context, thumbUrl: String?, title: String?, url: String?, description: String?, scene: Int) {
        ShareAction(context).with(WebMedia(title, description, scene, url, thumbUrl)).share()
    }

    fun shareImage(context: Context, imageUrl: String?, thumbUrl: String?, scene: Int) {
        ShareAction(context).with(ImageMedia("", "", scene, imageUrl, thumbUrl)).share()
    }

    @JvmOverloads
    fun shareWxMiniProgram(
        context: Context, title: String?, description: String?, thumbUrl: String?,
        path: String?, programId: String?, webPageUrl: String? = ""
    ) {
        ShareAction(context).with(MiniMedia(title, description, programId, path, webPageUrl, thumbUrl)).share()
    }

    /**
     * Shares a user's profile page of the mini program, with the avatar as the card picture.
     */
    fun shareToWxMiniWithUser(context: Context?, uid: String?, avatar: String?) {
        context ?: return
        shareWxMiniProgram(context, "推荐一位优质用户给你", "", avatar, C.Api.getAppletsToDetailUrl(uid), MINI_PROGRAM_ID)
    }
}
