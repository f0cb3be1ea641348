/*
 * Shows the freshman frame over an avatar when the flag is set and hides the view otherwise, so
 * the same view can be switched either way.
 */
package com.selmetix.base.utils;

import android.view.View;
import android.widget.ImageView;

import com.selmetix.base.R;

public class VipIconSetter {

    public static void avatarWrap( boolean isFreshman,ImageView iv_wrap) {

        int resId = -1;
        if (isFreshman) {
            resId = R.drawable.base_icon_freshman_frame;
        } else {
            resId = -1;
        }
        if(isFreshman){
            iv_wrap.setVisibility(View.VISIBLE);
            iv_wrap.setImageResource(resId);
        }else{
            // GONE also frees the frame's layout space; an image set earlier stays on the view but
            // is not drawn.
            iv_wrap.setVisibility(View.GONE);
        }
    }

}
