/*
 * Callbacks for the message list on top of PermisionView. They cover removing and adding
 * conversations, missed-call counts, unread labels, header clicks, and the results of the popup
 * check and message send.
 */
package com.mt.marryyou.module.main.view;

import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.main.response.CheckResponse;
import com.mt.marryyou.module.main.response.MissedCallsCountResponse;
import com.mt.marryyou.module.mine.event.RemoveMessageEvent;
import com.mt.marryyou.module.msg.event.AddNewConversationEvent;
import com.mt.marryyou.module.msg.event.MissedCallLookedEvent;
import com.mt.marryyou.module.msg.event.UpdateUnreadLabelEvent;

public interface MsgView extends PermisionView{
    void handleRemoveMessageEvent(RemoveMessageEvent event);

    void handleAddNewConversationEvent(AddNewConversationEvent event);

    void handleMissedCallEvent(MissedCallLookedEvent event);

    /**
     * Paired with loadMissedCallsCountSuccess, which takes the count response.
     */
    void loadMissedCallsCount();

    void loadMissedCallsCountSuccess(MissedCallsCountResponse missedCallsCountResponse);

    /**
     * Receives the CheckResponse whose items carry is_chat, chat_uid and chat_content.
     */
    void onCheckMsgPopupReturn(CheckResponse response);

    void onSendMsgSuccess(BaseResponse baseResponse);

    void onHeaderClick(int position);

    void updateUnreadLabel(UpdateUnreadLabelEvent event);
}
