/*
 * Shows an incoming request to swap WeChat IDs as a card with agree and refuse buttons, and shows
 * a sent request as a centered text label holding the message content. The buttons' state comes
 * from the message's local extension, keys "enabled" and "agreeTag", read on each bind: first from
 * the in-memory message, then again from the stored copy queried by UUID. Agreeing or refusing
 * calls the server first. Only on success is the new state written to the local extension and
 * saved with updateIMMessage, and then a custom reply message with the matching attachment is sent
 * into the same session through the adapter's container proxy.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.mu.msg.attachment.AgreeWeChatAttachment;
import com.netease.nim.uikit.mu.msg.attachment.RefuseWeChatAttachment;
import com.netease.nim.uikit.mu.response.AgreeWechatResponse;
import com.netease.nim.uikit.mu.task.AgreeWechatLayout;
import com.netease.nim.uikit.mu.task.WechatRefuseTask;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.response.EmptyResponse;
import com.selmetix.base.task.BaseTask;
import com.selmetix.base.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgViewHolderExchangeReceived extends MsgViewHolderBase {
    View ll_send_content;
    TextView tv_content;
    TextView tv_agree;
    TextView tv_refuse;
    View view_space;
    AgreeWechatLayout mAgreeWechatLayout;
    WechatRefuseTask mRefuseWechatTask;
    TextView message_item_receive_notification_label;

    public MsgViewHolderExchangeReceived(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_message_item_receive_exchangewechat;
    }

    @Override
    protected void inflateContentView() {
        tv_content = findViewById(R.id.tv_content);
        tv_agree = findViewById(R.id.tv_agree);
        tv_refuse = findViewById(R.id.tv_refuse);
        ll_send_content = findViewById(R.id.ll_send_content);
        view_space = findViewById(R.id.view_space);
        // Both helpers are built by casting context to Activity, so this holder must be created
        // with an Activity context or inflation throws.
        mAgreeWechatLayout = new AgreeWechatLayout((Activity) context);
        mRefuseWechatTask = new WechatRefuseTask((Activity) context);
        // Because isShowBubble returns false, the card's own container takes the left bubble
        // background from the global UI kit options.
        ll_send_content.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
        message_item_receive_notification_label = view.findViewById(R.id.message_item_receive_notification_label);
    }


    /**
     * Builds the agree reply. The parameters cross over: the first argument becomes the
     * attachment's receiver_wechat and the second its sender_wechat. agreeClick passes the
     * server's items value first and the user's own WeChat second, so the user's ID lands in
     * sender_wechat.
     */
    private void sendWechat(String sendWechat, String receiverWechat) {
        AgreeWeChatAttachment.WeChat mWeChat = new AgreeWeChatAttachment.WeChat();
        mWeChat.setSender_wechat(receiverWechat);
        mWeChat.setReceiver_wechat(sendWechat);
        AgreeWeChatAttachment attachment = new AgreeWeChatAttachment(mWeChat);
        String content = "[交换微信]";
        // The reply goes to the same session and session type as the request; setPushContent sets
        // the text used for its notification.
        IMMessage agreeWechatMessage = MessageBuilder.createCustomMessage(message.getSessionId(), message.getSessionType(), content, attachment);
        agreeWechatMessage.setPushContent("[同意交换微信]");
        ((MsgAdapter) getAdapter()).getContainer().proxy.sendMessage(agreeWechatMessage);
    }


    @Override
    protected void bindContentView() {
        LinearLayout messageBody = view.findViewById(R.id.message_item_body);
        // Sent requests count as middle items (see isMiddleItem) and are centered; received ones
        // are placed on the left.
        if (isMiddleItem()) {
            setGravity(messageBody, Gravity.CENTER);
        } else {
            // gravity
            if (isReceivedMessage()) {
                setGravity(messageBody, Gravity.LEFT);
            } else {
                setGravity(messageBody, Gravity.RIGHT);
            }
        }

        if (isReceivedMessage()) {
            List<String> uuids = new ArrayList<>();
            uuids.add(message.getUuid());
            // Re-reads the message from local storage by UUID, so the buttons follow the stored
            // extension even if the bound object differs from it; the callback applies the same
            // display rules as the synchronous block below.
            NIMClient.getService(MsgService.class).queryMessageListByUuid(uuids).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                @Override
                public void onResult(int code, List<IMMessage> msgList, Throwable exception) {
                    try {
                        if (!CollectionUtil.isEmpty(msgList)) {
                            IMMessage mMessage = msgList.get(0);
                            // The holder may have been bound to another message by the time the
                            // query returns; the result is then dropped so it cannot overwrite the
                            // newer item's buttons.
                            if (message == null || !TextUtils.equals(mMessage.getUuid(), message.getUuid())) {
                                return;
                            }
                            Map<String, Object> map = mMessage.getLocalExtension();
                            if (map != null) {
                                // If the stored map lacks "enabled", this unboxing throws; the
                                // catch below swallows it and the state set by the synchronous
                                // block stays on screen.
                                boolean enabledOrigin = (Boolean) map.get("enabled");
                                int agreeTag = 0;
                                if (map.get("agreeTag") != null) {
                                    agreeTag = (int) map.get("agreeTag");
                                }
                                System.out.println("queryMessageListByUuid enabled:" + enabledOrigin);
                                tv_agree.setActivated(enabledOrigin);
                                tv_refuse.setActivated(enabledOrigin);
                                // enabled false means the request was already answered. agreeTag 0
                                // shows the grey "chosen" label, 1 the grey "agreed" label, and
                                // any other value (refuseClick stores 2) hides agree and shows the
                                // grey "refused" label; the spacer is hidden in all three. For
                                // example, {enabled=false, agreeTag=2} leaves only the refuse
                                // view, reading 已拒绝.
                                if (!enabledOrigin) {
                                    if (agreeTag == 0) {
                                        tv_agree.setTextColor(context.getResources().getColor(R.color.coloreC2C3C8));
                                        tv_agree.setVisibility(View.VISIBLE);
                                        tv_agree.setText("已选择");
                                        tv_refuse.setVisibility(View.GONE);
                                    } else if (agreeTag == 1) {
                                        tv_agree.setTextColor(context.getResources().getColor(R.color.coloreC2C3C8));
                                        tv_agree.setVisibility(View.VISIBLE);
                                        tv_agree.setText("已同意");
                                        tv_refuse.setVisibility(View.GONE);
                                    } else {
                                        tv_refuse.setTextColor(context.getResources().getColor(R.color.coloreC2C3C8));
                                        tv_agree.setVisibility(View.GONE);
                                        tv_refuse.setText("已拒绝");
                                        tv_refuse.setVisibility(View.VISIBLE);
                                    }
                                    view_space.setVisibility(View.GONE);
                                } else {
                                    view_space.setVisibility(View.VISIBLE);
                                    tv_agree.setVisibility(View.VISIBLE);
                                    tv_refuse.setVisibility(View.VISIBLE);
                                    tv_agree.setTextColor(Color.WHITE);
                                    tv_agree.setText("同意");
                                    tv_refuse.setText("拒绝");
                                    tv_refuse.setTextColor(context.getResources().getColor(R.color.color1C212E));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Renders at once from the in-memory message. With no local extension the request
            // counts as open (enabled true, agreeTag 0).
            boolean enabled = true;
            int agreeTag = 0;
            ll_send_content.setVisibility(View.VISIBLE);
            message_item_receive_notification_label.setVisibility(View.GONE);
            Map<String, Object> map = message.getLocalExtension();
            if (map != null) {
                // Unlike agreeTag, "enabled" gets no null check here; both the agree and refuse
                // paths write both keys together.
                enabled = (boolean) map.get("enabled");
                if (map.get("agreeTag") != null) {
                    agreeTag = (int) map.get("agreeTag");
                }
            }

            // The activated flag mirrors enabled and is what agreeClick and refuseClick test, so
            // an answered request ignores further taps.
            tv_agree.setActivated(enabled);
            if (!enabled) {
                if (agreeTag == 0) {
                    tv_agree.setTextColor(context.getResources().getColor(R.color.coloreC2C3C8));
                    tv_agree.setVisibility(View.VISIBLE);
                    tv_agree.setText("已选择");
                    tv_refuse.setVisibility(View.GONE);
                } else if (agreeTag == 1) {
                    tv_agree.setTextColor(context.getResources().getColor(R.color.coloreC2C3C8));
                    tv_agree.setVisibility(View.VISIBLE);
                    tv_agree.setText("已同意");
                    tv_refuse.setVisibility(View.GONE);
                } else {
                    tv_refuse.setTextColor(context.getResources().getColor(R.color.coloreC2C3C8));
                    tv_agree.setVisibility(View.GONE);
                    tv_refuse.setText("已拒绝");
                    tv_refuse.setVisibility(View.VISIBLE);
                }
                view_space.setVisibility(View.GONE);
            } else {
                view_space.setVisibility(View.VISIBLE);
                tv_agree.setVisibility(View.VISIBLE);
                tv_refuse.setVisibility(View.VISIBLE);
                tv_agree.setTextColor(Color.WHITE);
                tv_agree.setText("同意");
                tv_refuse.setText("拒绝");
                tv_refuse.setTextColor(context.getResources().getColor(R.color.color1C212E));
            }
            tv_refuse.setActivated(enabled);
            // Listeners are set on every bind, so they act on whichever message the holder
            // currently shows.
            tv_agree.setOnClickListener(view -> agreeClick());
            tv_refuse.setOnClickListener(view -> refuseClick());
        } else {
            // Sent requests hide the card and show the message content as a notification label
            // instead.
            ll_send_content.setVisibility(View.GONE);
            message_item_receive_notification_label.setVisibility(View.VISIBLE);
            message_item_receive_notification_label.setText(message.getContent());
        }
    }

    /**
     * Does nothing unless the agree button is active. If the user has no WeChat ID on file, it
     * opens the input dialog route and makes no request.
     */
    private void agreeClick() {
        MEvent.onEvent(context, "bp_57");
        if (tv_agree.isActivated()) {
            if (TextUtils.isEmpty(UserRepo.getInstance().get(context).getInfo().getWechat())) {
                ARouter.getInstance().build("/msg/input_wechat__dialog").navigation();
            } else {
                String sessionId = message.getSessionId();
                // Captures the current message, because the message field may point at another
                // item when the response arrives; the agreed state is saved on this captured
                // message.
                final IMMessage target = message;
                // The loading dialog is hidden in both callbacks below.
                LoadingDialogHelper.showOpLoading(context);
                mAgreeWechatLayout.get(message.getSessionId(), new BaseLayout.OnLoadListener<AgreeWechatResponse>() {
                    @Override
                    public void onSuccess(AgreeWechatResponse response) {
                        LoadingDialogHelper.hideOpLoading();
                        String itemWechat = response.getItems();
                        String sendWechat = UserRepo.getInstance().get(context).getInfo().getWechat();

                        // The agreed state is saved once the server has answered, so a failed
                        // request can be tried again. The new map replaces the whole local
                        // extension.
                        Map<String, Object> map = new HashMap<>();
                        map.put("enabled", false);
                        map.put("agreeTag", 1);
                        target.setLocalExtension(map);
                        NIMClient.getService(MsgService.class).updateIMMessage(target);
                        // The views are updated only if the holder still shows the answered
                        // message; otherwise only the stored state changes, and the next bind
                        // reads it back from storage.
                        if (target == message) {
                            tv_agree.setTextColor(Color.WHITE);
                            tv_agree.setActivated(false);
                            tv_agree.setText("已同意");
                            tv_refuse.setActivated(false);
                        }
                        // 发送
                        sendWechat(itemWechat, sendWechat);

                    }

                    // On failure no state is saved and the buttons stay active. The chat-limited
                    // route opens with a JSON extra that holds the session ID under "to_uid".
                    @Override
                    public void onError(ErrorBean bean) {
                        LoadingDialogHelper.hideOpLoading();
                        JSONObject limitParams = new JSONObject();
                        limitParams.put("to_uid", message.getSessionId());
                        ARouter.getInstance().build("/msg/chat_limited")
                                .withString("extra_key_json", limitParams.toJSONString())
                                .navigation();
                    }
                });
            }
        }
    }

    /**
     * As with agree, the refused state (agreeTag 2) is saved only after the server confirms. After
     * that, the refusal message is sent to the peer.
     */
    private void refuseClick() {
        MEvent.onEvent(context, "bp_58");
        // Taps on an answered request do nothing. Only onSuccess changes anything, so a failed
        // refusal leaves the card as it was.
        if (!tv_refuse.isActivated()) {
            return;
        }
        mRefuseWechatTask.refuse(message.getSessionId(), new BaseTask.SimpleOnLoadListener<EmptyResponse>() {
            @Override
            public void onSuccess(EmptyResponse response) {

                Map<String, Object> map = new HashMap<>();
                map.put("enabled", false);
                map.put("agreeTag", 2);
                message.setLocalExtension(map);
                NIMClient.getService(MsgService.class).updateIMMessage(message);

                tv_agree.setTextColor(Color.WHITE);
                tv_agree.setActivated(false);
                tv_refuse.setActivated(false);
                tv_refuse.setText("已拒绝");
                // 发送拒绝的消息
                sendRefuseMsg();
            }
        });

    }


    /**
     * Builds the refusal reply for the same session, using the same text as both content and push
     * content.
     */
    private void sendRefuseMsg() {
        RefuseWeChatAttachment attachment = new RefuseWeChatAttachment();
        String content = "[拒绝交换微信]";
        IMMessage refuseWechatMessage = MessageBuilder.createCustomMessage(message.getSessionId(), message.getSessionType(), content, attachment);
        refuseWechatMessage.setPushContent("[拒绝交换微信]");
        ((MsgAdapter) getAdapter()).getContainer().proxy.sendMessage(refuseWechatMessage);
    }

    /**
     * Sent requests are laid out as centered items, which bindContentView pairs with the label
     * branch.
     */
    @Override
    protected boolean isMiddleItem() {
        return !isReceivedMessage();
    }

    /**
     * The card draws its own background, set in inflateContentView, so the base bubble is turned
     * off.
     */
    @Override
    protected boolean isShowBubble() {
        return false;
    }

    /**
     * No read receipt is shown under this card.
     */
    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
