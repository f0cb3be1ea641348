/*
 * Fallback display for custom messages without a dedicated holder: it shows a fixed prompt asking
 * the user to update the app, and tapping the prompt opens the app market.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.view.View;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.DefaultCustomAttachment;
import com.selmetix.base.utils.AppUtil;

public class MsgViewHolderDefCustom extends MsgViewHolderText {


    public MsgViewHolderDefCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected String getDisplayText() {
        DefaultCustomAttachment bottleAttachment = (DefaultCustomAttachment) message.getAttachment();
        return "未知消息，请更新App进行查看";
    }

    @Override
    protected void bindContentView() {
        super.bindContentView();
        // Tapping the update prompt opens the app market so the user can install a newer app.
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.startAppMarket(context);
            }
        });
    }
}
