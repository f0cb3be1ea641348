/*
 * Renders a call-record message with text from NeteaseIMUtil.getCallDesc and a background chosen
 * by message direction. Received calls in state 1 or 3 also get an unread indicator. The read flag
 * is kept in the message's local extension under "msg_call_reject_read_key". markCallRejectRead
 * sets it to true 500 ms after binding and persists it with MsgService.updateIMMessage, so a later
 * bind of that message hides the indicator. Tapping the container only shows a fixed toast.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.NeteaseIMUtil;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.mu.msg.attachment.CallAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.ToastUtil2;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderVoiceCall extends MsgViewHolderBase {

    private View ll_container;
    private ImageView iv_icon_left;
    private ImageView iv_icon_right;
    private TextView tv_call_state;
    private ImageView iv_unread_indicator;

    private boolean cancelMarked = false;

    public MsgViewHolderVoiceCall(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_message_item_voice_call;
    }

    @Override
    protected void inflateContentView() {
        ll_container = findViewById(R.id.ll_container);
        iv_icon_left = findViewById(R.id.iv_icon_left);
        iv_icon_right = findViewById(R.id.iv_icon_right);
        tv_call_state = findViewById(R.id.tv_call_state);
        iv_unread_indicator = findViewById(R.id.iv_unread_indicator);
    }

    @Override
    protected void bindContentView() {
        final MsgAttachment attachment = message.getAttachment();
        // A missing or non-call attachment, or null call data below, returns without touching any
        // view or listener.
        if (attachment == null || !(attachment instanceof CallAttachment)) {
            return;
        }

        CallAttachment.Data callData = ((CallAttachment) attachment).getData();
        if (callData == null) {
            return;
        }

        String desc = NeteaseIMUtil.getCallDesc(isReceivedMessage(), callData);

        if (isReceivedMessage()) {
            ll_container.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            iv_icon_left.setVisibility(View.GONE);
            iv_icon_right.setVisibility(View.VISIBLE);

            // Only states 1 and 3 of a received call track a read flag. Every other state hides
            // the indicator.
            if (callData.getState() == 1 || callData.getState() == 3) {
                Map<String, Object> localExtension = message.getLocalExtension();

                // The indicator is hidden only when the key holds Boolean true. A null extension,
                // a missing or non-Boolean value, or false all show it and schedule marking.
                if (localExtension != null) {
                    System.out.println("MsgViewHolderVoiceCall CallAttachment.Data.STATE_CANCEL " + message.getUuid());
                    Object read = localExtension.get("msg_call_reject_read_key");

                    if (read != null && read instanceof Boolean) {
                        if ((boolean) read) {
                            iv_unread_indicator.setVisibility(View.GONE);
                        } else {
                            iv_unread_indicator.setVisibility(View.VISIBLE);
                            // The indicator stays visible for this bind. Marking only changes what
                            // later binds read.
                            markCallRejectRead();
                        }
                    } else {
                        iv_unread_indicator.setVisibility(View.VISIBLE);
                        markCallRejectRead();
                    }
                } else {
                    iv_unread_indicator.setVisibility(View.VISIBLE);
                    markCallRejectRead();
                }

            } else {
                iv_unread_indicator.setVisibility(View.GONE);
            }
        } else {
            // Both directions show only the right icon, so sent messages differ only in background
            // and a hidden indicator.
            ll_container.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            iv_icon_left.setVisibility(View.GONE);
            iv_icon_right.setVisibility(View.VISIBLE);
            iv_unread_indicator.setVisibility(View.GONE);
        }

        tv_call_state.setText(desc);

        final String sessionId = message.getSessionId();

        ll_container.setOnClickListener(v -> {
            ToastUtil2.showToast("功能暂不开放");
        });
    }

    /**
     * Both background hooks return 0, and bindContentView sets the container background itself,
     * choosing by direction.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    private void markCallRejectRead() {
        // The message is copied to a local, so the delayed task updates the message that was bound
        // now, even if the holder's message field changes within the 500 ms.
        final IMMessage msg = message;
        ll_container.postDelayed(new Runnable() {
            @Override
            public void run() {
                System.out.println("MsgViewHolderVoiceCall markCallRejectRead " + msg.getUuid());
                // The context is cast to Activity. If ActivityUtil reports it finishing, nothing
                // is persisted, so the next bind shows the indicator and schedules the marking
                // again.
                if (!ActivityUtil.isFinish((Activity) context)) {
                    Map<String, Object> localExtension = msg.getLocalExtension();
                    // A new map is created when the message has no local extension. It is set back
                    // on the message before updateIMMessage stores it.
                    if (localExtension == null) {
                        localExtension = new HashMap<>();
                    }
                    localExtension.put("msg_call_reject_read_key", true);
                    msg.setLocalExtension(localExtension);
                    NIMClient.getService(MsgService.class).updateIMMessage(msg);
                }
            }
        }, 500);
    }
}
