/*
 * Adds an input-panel action that opens a routed question dialog when the hosting MessageFragment
 * allows it, and listens on RxBus for LoveQuestionItemClickEvent. Each received event's question
 * is wrapped in a LoveQuestionAttachment and sent as a custom message to the container's account
 * and session type. The single Subscription is replaced on every click and released in onDestroy,
 * so at most one listener is live per action instance. The other private builders send
 * notification-text, card, gift and exchange messages through the same container, and one writes a
 * tip message to local history without sending it.
 */
package com.netease.nim.uikit.mu.actions;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.mu.event.LoveQuestionItemClickEvent;
import com.netease.nim.uikit.mu.msg.attachment.ExchangeWeChatReceivedtAttachment;
import com.netease.nim.uikit.mu.msg.attachment.LoveQuestionAttachment;
import com.netease.nim.uikit.mu.msg.attachment.NotificationCardAttachment;
import com.netease.nim.uikit.mu.msg.attachment.NotificationTextAttachment;
import com.netease.nim.uikit.mu.msg.attachment.SimpleGiftAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.base.utils.RxBus;

import rx.Subscription;

public class QuestionAction extends BaseAction {
    /**
     * Holds the current bus listener. It is transient, so Java serialization skips it and it stays
     * null after deserialization until the next click.
     */
    private transient Subscription mSubscription;

    public QuestionAction() {
        super(R.drawable.nim_message_plus_question_selector, R.string.input_panel_question);
    }

    @Override
    public void onClick() {
        // Assumes the container's proxy is a MessageFragment; any other proxy type throws
        // ClassCastException here.
        MessageFragment messageFragment = (MessageFragment) this.getContainer().proxy;
        if (messageFragment.canLoveQuestion()) {
            ARouter.getInstance().build("/msg/love_question__dialog").navigation();
        }

        // This runs whether or not the dialog was opened. Dropping the previous subscription first
        // stops repeated clicks from stacking listeners, because each extra listener would send
        // another copy of the message for a single item click.
        unsubscribe();
        mSubscription = RxBus.getInstance().toObservable(LoveQuestionItemClickEvent.class)
                .subscribe(event -> handleItemClick(event));
    }

    /**
     * Repeat calls do nothing harmful: a null or already-unsubscribed subscription is skipped, and
     * the field is cleared in every case.
     */
    private void unsubscribe() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the bus listener here means item clicks posted after the action is destroyed
        // no longer send messages.
        unsubscribe();
    }

    private void handleItemClick(LoveQuestionItemClickEvent event) {
        sendQuestionMessage(event.getQuestion());
    }

    /**
     * The question text is also the content passed to createCustomMessage, while the push
     * notification shows a fixed label instead of the question.
     */
    private void sendQuestionMessage(String question) {
        LoveQuestionAttachment.Data data = new LoveQuestionAttachment.Data();
        data.setQuestion(question);

        LoveQuestionAttachment attachment = new LoveQuestionAttachment(data);
        IMMessage message = MessageBuilder.createCustomMessage(this.getContainer().account, this.getContainer().sessionType, question, attachment);
        message.setPushContent("[爱情36问]");
        this.sendMessage(message);
    }

    private void sendNotificationText() {
        NotificationTextAttachment.NotificationText text = new NotificationTextAttachment.NotificationText();
        text.setOperation_name("立即查看");
        // The route is built from a path and a fixed second argument and attached to the
        // notification text.
        RouteBean r = new RouteBean("/home/user_detail_activity", "413");

        text.setRoute(r);

        NotificationTextAttachment attachment = new NotificationTextAttachment(text);
        IMMessage message = MessageBuilder.createCustomMessage(this.getContainer().account, this.getContainer().sessionType, "文本消息", attachment);
        this.sendMessage(message);
    }

    private void sendTipMessage() {
        // The session type is fixed to P2P here instead of being taken from the container.
        IMMessage message = MessageBuilder.createTipMessage(this.getContainer().account, SessionTypeEnum.P2P);
        message.setContent("您已向对方发送微信交换申请，请耐心等待");
        CustomMessageConfig config = new CustomMessageConfig();
        // With unread counting off and the status preset to success, saveMessageToLocal only
        // stores the tip in local history and never delivers it. The true flag asks the SDK to
        // notify message observers so the chat view can show it.
        config.enableUnreadCount = false;
        message.setConfig(config);
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
    }


    private void sendCardMessage() {
        NotificationCardAttachment.NotificationCard card = new NotificationCardAttachment.NotificationCard();
        card.setIcon("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1571673208279&di=531f538a6aa4c42d14ff6d2d4b09d1dc&imgtype=0&src=http%3A%2F%2Fhbimg.b0.upaiyun.com%2Fcd56ca327c1354f49585f1f7935e388782202d61d5f2b-TH2AiZ_fw658");
        card.setOperation_name("立即查看");
        card.setTitle("巴厘岛");
        card.setSub_title("6天5夜");
        card.setSubject("旅游活动");

        NotificationCardAttachment attachment = new NotificationCardAttachment(card);
        IMMessage message = MessageBuilder.createCustomMessage(this.getContainer().account, this.getContainer().sessionType, "图文消息", attachment);
        this.sendMessage(message);
    }

    private void sendGiftMessage() {
        SimpleGiftAttachment.Gift card = new SimpleGiftAttachment.Gift();
        card.setPic("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1571673208279&di=531f538a6aa4c42d14ff6d2d4b09d1dc&imgtype=0&src=http%3A%2F%2Fhbimg.b0.upaiyun.com%2Fcd56ca327c1354f49585f1f7935e388782202d61d5f2b-TH2AiZ_fw658");
        card.setTitle("鲜花");

        SimpleGiftAttachment attachment = new SimpleGiftAttachment(card);
        IMMessage message = MessageBuilder.createCustomMessage(this.getContainer().account, this.getContainer().sessionType, "礼物消息", attachment);
        this.sendMessage(message);
    }

    private void sendExchangeWeChat() {

        ExchangeWeChatReceivedtAttachment.ExchangeReceived data = new ExchangeWeChatReceivedtAttachment.ExchangeReceived();
        // The attachment is created with its enabled flag set, and the message content repeats the
        // tip text.
        data.setEnabled(true);
        ExchangeWeChatReceivedtAttachment attachment = new ExchangeWeChatReceivedtAttachment(data);

        IMMessage message = MessageBuilder.createCustomMessage(this.getContainer().account, this.getContainer().sessionType, "您已向对方发送微信交换申请，请耐心等待", attachment);
        this.sendMessage(message);
    }

}
