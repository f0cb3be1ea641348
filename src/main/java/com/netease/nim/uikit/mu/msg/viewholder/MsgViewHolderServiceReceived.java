/*
 * Shows a service-start confirmation message and lets the receiver agree or refuse. On a received
 * message, the content bubble and the agree and refuse buttons are shown; on a sent message they
 * are hidden and a centred waiting label is shown instead. Whether the buttons are usable is kept
 * as an "enabled" Boolean in the message's local extension. Each bind applies that flag at once,
 * then applies it again from a uuid query to the SDK. A click stores false and deactivates both
 * buttons before sending the confirm request with the record id. If the request fails, enableAgain
 * stores true and reactivates the buttons.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.ServiceReceivedAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.response.LiveInviteServiceConfirmResponse;
import com.selmetix.base.task.FriendStatusTask;
import com.selmetix.base.task.LiveInviteServiceConfirmTask;
import com.selmetix.base.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务邀请确认消息的控件
 */
public class MsgViewHolderServiceReceived extends MsgViewHolderBase {

    /**
     * Sends the agree or refuse answer. It is built in inflateContentView from the context cast to
     * Activity, so the holder must be created with an Activity context.
     */
    LiveInviteServiceConfirmTask liveInviteServiceConfirmTask;
    FriendStatusTask mFriendStatusTask;
    private BaseMultiItemFetchLoadAdapter multiItemFetchLoadAdapter;
    View ll_send_content;
    TextView tv_content;
    TextView tv_agree;
    TextView tv_refuse;
    TextView message_item_receive_notification_label;
    /**
     * Reset to 0 at each bind, so it stays 0 when the attachment is missing, of another type or
     * has no record.
     */
    private int mRec_id = 0;

    @Override
    protected int getContentResId() {
        // The layout must provide tv_content, tv_agree, tv_refuse, ll_send_content and
        // message_item_receive_notification_label, which inflateContentView looks up.
        return R.layout.mu_message_item_receive_friend;
    }

    @Override
    protected boolean isMiddleItem() {
        // Sent messages count as middle items, so bindContentView centres them, while received
        // ones are aligned left.
        return !isReceivedMessage();
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    public MsgViewHolderServiceReceived(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        multiItemFetchLoadAdapter = adapter;
    }

    @Override
    protected void inflateContentView() {
        tv_content = findViewById(R.id.tv_content);
        tv_agree = findViewById(R.id.tv_agree);
        tv_refuse = findViewById(R.id.tv_refuse);
        ll_send_content = findViewById(R.id.ll_send_content);
        // The cast throws ClassCastException unless the context is an Activity; the same applies
        // to FriendStatusTask below.
        liveInviteServiceConfirmTask = new LiveInviteServiceConfirmTask((Activity)context);
        message_item_receive_notification_label = (TextView) view.findViewById(R.id.message_item_receive_notification_label);
        mFriendStatusTask = new FriendStatusTask((Activity) context);
    }

    @Override
    protected void bindContentView() {
        MsgAttachment msgAttachment = message.getAttachment();
        mRec_id = 0;
        if (msgAttachment != null && msgAttachment instanceof ServiceReceivedAttachment) {
            // If the attachment holds no ServiceReceived record, mRec_id keeps the 0 set just
            // above, and a click then sends 0 as the record id.
            ServiceReceivedAttachment.ServiceReceived exchangeReceived = (((ServiceReceivedAttachment) msgAttachment).getExchangeReceived());
            if (exchangeReceived != null) {
                mRec_id = exchangeReceived.getRec_id();
            }
        }
        // The content text is fixed and is not read from the attachment.
        tv_content.setText("我已和您确认服务时间，请确认是否开始服务");

        LinearLayout layout = (LinearLayout) view.findViewById(R.id.message_item_body);
        if (isMiddleItem()) {
            setGravity(layout, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        } else if (isReceivedMessage()) {
            setGravity(layout, Gravity.LEFT);
        } else {
            setGravity(layout, Gravity.RIGHT);
        }
        // Only a received message gets buttons and the query that restores their state.
        if (isReceivedMessage()) {
            List<String> list = new ArrayList<>();
            list.add(message.getUuid());
            // Holders are recycled, so the uuid is captured now; the callback compares it with the
            // message bound when the result arrives.
            final String boundUuid = message.getUuid();
            //查询消息的本地扩展，恢复按钮的可用状态
            NIMClient.getService(MsgService.class).queryMessageListByUuid(list).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                // This runs later than the synchronous state set below. Once it returns, and the
                // holder still shows the same message, the stored "enabled" flag overrides
                // whatever the buttons show.
                public void onResult(int code, List<IMMessage> list, Throwable exception) {
                    if (!boundUuid.equals(message.getUuid())) {
                        return;
                    }
                    try {
                        if (!CollectionUtil.isEmpty(list)) {
                            Map<String, Object> resultmap = list.get(0).getLocalExtension();
                            if (resultmap != null) {
                                // The cast unboxes the stored value. A missing "enabled" key
                                // yields null and throws, which the catch below logs, leaving the
                                // state set during bind.
                                boolean enableControl = (boolean) resultmap.get("enabled");
                                System.out.println("queryMessageListByUuid enabled:" + enableControl);
                                tv_agree.setActivated(enableControl);
                                tv_refuse.setActivated(enableControl);
                                // Only the disabled case sets a colour; an enabled result leaves
                                // the agree text colour unchanged.
                                if (!enableControl) {
                                    tv_agree.setTextColor(Color.WHITE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            ll_send_content.setVisibility(View.VISIBLE);
            message_item_receive_notification_label.setVisibility(View.GONE);
            Map<String, Object> localExtension = message.getLocalExtension();
            // With no local extension the buttons start enabled. A stored map must hold a Boolean
            // under "enabled".
            boolean enabled = true;
            if (localExtension != null) {
                enabled = (boolean) localExtension.get("enabled");
            }
            tv_content.setBackgroundResource(R.drawable.mu_bubble_exchange_wechat);
            // The activated state both styles the buttons and gates the click handlers, which
            // ignore taps on a deactivated button.
            tv_agree.setActivated(enabled);
            if (!enabled) {
                tv_agree.setTextColor(Color.WHITE);
            }
            tv_refuse.setActivated(enabled);
            // The lambdas read the message field when they run, so a click acts on whichever
            // message is bound at that moment.
            tv_agree.setOnClickListener((View.OnClickListener)(view) ->  agreeClick());
            tv_refuse.setOnClickListener((View.OnClickListener)(view) ->  refuseClick());
        } else {
            // Sent message: the buttons are hidden and only the waiting label is shown.
            ll_send_content.setVisibility(View.GONE);
            message_item_receive_notification_label.setVisibility(View.VISIBLE);
            message_item_receive_notification_label.setText("你已向对方发送服务邀请，请耐心等待");
        }
    }

    /**
     * 同意服务开始
     */
    private void agreeClick() {
        // A deactivated agree button ignores taps, so an answered invitation cannot be sent twice.
        if (tv_agree.isActivated()) {
            LoadingDialogHelper.showOpLoading(context);
            // The message and the current agree text colours are captured because the holder may
            // be rebound before the response arrives; enableAgain needs both to restore the right
            // message and colour.
            final IMMessage answered = message;
            final ColorStateList agreeColors = tv_agree.getTextColors();
            // The answered state is stored and the buttons are disabled as soon as the request is
            // sent; if the request fails they are enabled again.
            Map<String, Object> resultmap = new HashMap<>();
            resultmap.put("enabled", false);
            message.setLocalExtension(resultmap);
            NIMClient.getService(MsgService.class).updateIMMessage(message);
            tv_agree.setTextColor(Color.WHITE);
            tv_agree.setActivated(false);
            tv_refuse.setActivated(false);
            // Action code 1 agrees and refuseClick sends 0. The record id is the one read at the
            // most recent bind.
            liveInviteServiceConfirmTask.doLiveInviteServiceConfirm(mRec_id, 1, new BaseLayout.OnLoadListener<LiveInviteServiceConfirmResponse>() {
                @Override
                public void onSuccess(LiveInviteServiceConfirmResponse liveInviteServiceConfirmResponse) {
                    // On success the stored flag stays false, so later binds and the uuid query
                    // keep the buttons disabled.
                    LoadingDialogHelper.hideOpLoading();
                }

                @Override
                public void onError(ErrorBean errorBean) {
                    LoadingDialogHelper.hideOpLoading();
                    enableAgain(answered, agreeColors);
                }
            });
        }
    }

    /**
     * Undoes the answered state of a failed request: the stored flag, and the buttons while the
     * holder still shows that message.
     */
    private void enableAgain(IMMessage answered, ColorStateList agreeColors) {
        // A new map replaces the whole local extension, just as the click did, so only the
        // "enabled" key is kept.
        Map<String, Object> resetmap = new HashMap<>();
        resetmap.put("enabled", true);
        answered.setLocalExtension(resetmap);
        NIMClient.getService(MsgService.class).updateIMMessage(answered);
        // This is a reference comparison: the views are changed only while the holder still shows
        // the same message object. The stored flag is reset either way.
        if (answered == message) {
            // This puts back the colour captured before the click turned the text white.
            tv_agree.setTextColor(agreeColors);
            tv_agree.setActivated(true);
            tv_refuse.setActivated(true);
        }
    }

    /**
     * Unlike agreeClick, this shows no loading dialog; like it, a failed request enables the
     * buttons again.
     */
    private void refuseClick() {
        if (tv_refuse.isActivated()) {
            final IMMessage answered = message;
            // The agree colours are captured here as well, because a refusal also turns the agree
            // text white.
            final ColorStateList agreeColors = tv_agree.getTextColors();
            Map<String, Object> resultmap = new HashMap<>();
            resultmap.put("enabled", false);
            message.setLocalExtension(resultmap);
            NIMClient.getService(MsgService.class).updateIMMessage(message);
            tv_agree.setActivated(false);
            tv_refuse.setActivated(false);
            tv_agree.setTextColor(Color.WHITE);
            // Action code 0 refuses, with the same record id that agreeing would send.
            liveInviteServiceConfirmTask.doLiveInviteServiceConfirm(mRec_id, 0, new BaseLayout.OnLoadListener<LiveInviteServiceConfirmResponse>() {
                @Override
                public void onSuccess(LiveInviteServiceConfirmResponse liveInviteServiceConfirmResponse) {
                    LoadingDialogHelper.hideOpLoading();
                }

                @Override
                public void onError(ErrorBean errorBean) {
                    LoadingDialogHelper.hideOpLoading();
                    enableAgain(answered, agreeColors);
                }
            });
        }
    }

}
