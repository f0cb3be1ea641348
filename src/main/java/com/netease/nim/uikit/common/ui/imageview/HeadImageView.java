/*
 * Avatar view that loads the image URL cached in UserInfoHelper for an account, with a default
 * placeholder and an optional blur while the anonymous flag is set.
 */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.peltaza.libs.imageloader.ILProxy;

/**
 * Avatar of an IM account. While anonymous the avatar is shown blurred.
 */
public class HeadImageView extends AppCompatImageView {

    private boolean anonymous;

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnonymous(boolean anonymous) {
        // Only later loads read this flag; an image already shown is not reloaded.
        this.anonymous = anonymous;
    }

    /**
     * The sender's avatar of the message.
     */
    public void loadBuddyAvatar(IMMessage message) {
        loadBuddyAvatar(message.getFromAccount());
    }

    public void loadBuddyAvatar(String account) {
        ILProxy proxy = ILProxy.with(getContext()).placeholder(R.drawable.nim_avatar_default);
        if (anonymous) {
            proxy.blur(25, 3);
        }
        // The URL is null until UserInfoHelper has fetched the account's profile, so another call
        // is needed once the profile arrives.
        proxy.show(UserInfoHelper.getAvatar(account), this);
    }
}
