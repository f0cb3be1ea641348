/*
 * Callbacks that the chat presenter drives on the chat screen: handlers for relayed bus events,
 * and result methods for the auth check, delete reasons, losing interest, the Wx check and
 * exchange, and blacklisting.
 */
package com.mt.marryyou.hx;

import com.mt.marryyou.common.event.SingleContentEvent;
import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.hx.event.ChatPhotoPreviewEvent;
import com.mt.marryyou.hx.event.ResendEvent;
import com.mt.marryyou.hx.event.SmsImageReadEvent;
import com.mt.marryyou.module.main.response.CheckWxResponse;
import com.mt.marryyou.module.main.response.ReasonResponse;
import com.mt.marryyou.module.msg.event.CloseChatEvent;
import com.mt.marryyou.module.msg.response.ExchangeWxResponse;

public interface ChatView extends PermisionView {

    void handleLoveQuestion(String question);

    void handleCloseChatEvent(CloseChatEvent event);

    void handleChatPhotoPreviewEvent(ChatPhotoPreviewEvent event);

    void handleSingleContentEvent(SingleContentEvent event);

    void handResendEvent(ResendEvent event);

    void handSmsImageReadEvent(SmsImageReadEvent event);

    /**
     * Receives the server's msg when the auth check returns a nonzero err.
     */
    void notAuth(String msg);

    void onLoadDelReasonsSuccess(ReasonResponse response);

    void onLoseInterestSuccess(String msg);

    /**
     * errorCode is the numeric code as text; the presenter calls this only for -10030.
     */
    void onVipTooLow(String error, String errorCode);

    void onCheckWxReturn(CheckWxResponse response);

    void onAgreeExchangeWxReturn(ExchangeWxResponse response);

    void onAddToBlackSuccess();

}
