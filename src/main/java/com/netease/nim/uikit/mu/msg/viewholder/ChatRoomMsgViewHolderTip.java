/*
 * Renders a centered tip row from the message content, adjusted by an operationType taken from the
 * local extension if present and otherwise from the remote extension. Notice and system types add
 * a colored prefix, mute types hide the tip container, and every other case shows the content as
 * it is.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

public class ChatRoomMsgViewHolderTip extends ChatRoomMsgViewHolderBase {


    TextView tv_tip;
    View ll_tip;

    public ChatRoomMsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected int getContentResId() {
        return R.layout.live_chatroom_msg_item_tip;
    }

    @Override
    protected void inflateContentView() {
        tv_tip = findViewById(R.id.tv_tip);
        ll_tip = findViewById(R.id.ll_tip);
    }

    @Override
    protected boolean shouldDisplayNick() {
        return false;
    }

    @Override
    protected void bindContentView() {
        nameTextView.setVisibility(View.GONE);
        nameIconView.setVisibility(View.GONE);
        // The container is made visible first because the mute branches below hide ll_tip, and a
        // reused row would otherwise stay hidden.
        ll_tip.setVisibility(View.VISIBLE);

        String content = message.getContent();


        Map<String,Object> remoteExtension = message.getRemoteExtension() ;
        Map<String,Object> localExtension = message.getLocalExtension() ;


        // When a local extension exists, the remote one is not consulted, even if it carries an
        // operationType.
        if(localExtension != null)
        {
            String operationType = (String) localExtension.get("operationType");
            if("notice".equals(operationType))
            {
                // The prefix ends in an ASCII colon and is five characters long, matching the
                // colored span from 0 to 5.
                content = "系统通知:" + content;
                SpannableString spannableString = new SpannableString(content);

                int color = Color.parseColor("#DEA164");

                spannableString.setSpan(new ForegroundColorSpan(color),0,5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                tv_tip.setText(spannableString);
            }
            else
            {
                // Any other local operationType, including null, shows the plain content.
                tv_tip.setText(content);
            }



        }
        else if(remoteExtension != null) {
            String operationType = (String) remoteExtension.get("operationType");

            // The remote "system" type gets the same prefix and coloring as the local "notice"
            // type.
            if ("system".equals(operationType)) {
                content = "系统通知:" + content;
                SpannableString spannableString = new SpannableString(content);

                int color = Color.parseColor("#DEA164");

                spannableString.setSpan(new ForegroundColorSpan(color), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                tv_tip.setText(spannableString);


            } else if ("applyJoin".equals(operationType)) {
                tv_tip.setText(content);
            } else if ("muteVoice".equals(operationType)) {
                // Both mute types blank the text and hide the container, so these messages show
                // nothing in the content area.
                tv_tip.setText("");
                ll_tip.setVisibility(View.GONE);
            } else if ("muteVoiceCancel".equals(operationType)) {
                remoteExtension.get("uid") ;

                tv_tip.setText("");
                ll_tip.setVisibility(View.GONE);
            } else {
                tv_tip.setText(content);
            }

        } else {
            // With neither extension, the content is shown unchanged.
            tv_tip.setText(content);
        }

    }

}
