/*
 * Shows the message tab. onViewCreated finds the header, the connection bar and the chat list,
 * gives the list an adapter of plain names, then calls refresh. refresh rebuilds the names from
 * the chat manager's conversations, using each contact's stored name or else the chat uid, and
 * asks the header to check for new activity. The remove, add-conversation and unread events all
 * end in refresh, while missed-call events and loadMissedCallsCount go to the presenter. The
 * fragment also builds permission requests from the logged-in user's token.
 */
package com.mt.marryyou.module.main.view.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.easemob.chat.EMChatManager;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.ActiveState;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.module.main.prsenter.MsgPresenter;
import com.mt.marryyou.module.main.response.CheckResponse;
import com.mt.marryyou.module.main.response.MissedCallsCountResponse;
import com.mt.marryyou.module.main.view.MsgView;
import com.mt.marryyou.module.mine.event.RemoveMessageEvent;
import com.mt.marryyou.module.msg.bean.Contact;
import com.mt.marryyou.module.msg.dao.ContactDao;
import com.mt.marryyou.module.msg.event.AddNewConversationEvent;
import com.mt.marryyou.module.msg.event.MissedCallLookedEvent;
import com.mt.marryyou.module.msg.event.UpdateUnreadLabelEvent;
import com.mt.marryyou.module.msg.view.MsgHeaderMvpLinearLayout;
import com.peltaza.R;
import com.selmetix.base.response.BaseResponse;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The message tab of the main screen: the header of activity counts, and the chats the user has,
 * by the other user's name. A bar shows while the chat server is not connected.
 */
public class MainMsgFragment extends BasePermissionFragment<MsgView, MsgPresenter> implements MsgView {
    /**
     * Set in onViewCreated before the adapter, so whenever refresh passes its null check the
     * header exists too.
     */
    private MsgHeaderMvpLinearLayout layoutMsgHeader;
    private View errorItem;
    private ArrayAdapter<String> conversationAdapter;

    @Override
    public MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.main_fragment_msg;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutMsgHeader = (MsgHeaderMvpLinearLayout) view.findViewById(R.id.layout_msg_header);
        errorItem = view.findViewById(R.id.ll_error_item);
        // The adapter owns its own list; refresh replaces its contents each time instead of
        // building a new adapter.
        conversationAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        ((ListView) view.findViewById(R.id.lv_conversation)).setAdapter(conversationAdapter);
        refresh();
    }

    /**
     * Null until onViewCreated has run.
     */
    public View getErrorItem() {
        return errorItem;
    }

    /**
     * Reloads the chats, and the header's counts.
     */
    public void refresh() {
        // Events can arrive before the view exists. With no adapter there is nothing to fill, so
        // the call returns without touching the header.
        if (conversationAdapter == null) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (String hxUid : EMChatManager.getInstance().getAllConversations().keySet()) {
            Contact contact = ContactDao.getInstance().findByHxUid(hxUid);
            // Falls back to the chat uid when no contact is stored for it or the contact has no
            // name, so an unknown uid is listed as the uid itself.
            names.add(contact != null && contact.getName() != null ? contact.getName() : hxUid);
        }
        // Clearing first keeps a removed chat from staying in the list.
        conversationAdapter.clear();
        conversationAdapter.addAll(names);
        layoutMsgHeader.hasNewActive();
    }

    public void hasBox() {
        layoutMsgHeader.loadHeaderData();
    }

    public void checkMsgPopup() {
        presenter.checkMsgPopup();
    }

    /**
     * Stores the state on the header first, then redraws its red dots from the same state.
     */
    public void refreshMsgHeader(ActiveState activeState) {
        layoutMsgHeader.setmActiveState(activeState);
        layoutMsgHeader.updateRedDots(activeState);
    }

    @Override
    public void loadMissedCallsCount() {
        presenter.loadMissedCallsCount();
    }

    @Override
    public void loadMissedCallsCountSuccess(MissedCallsCountResponse missedCallsCountResponse) {
    }

    @Override
    public void handleRemoveMessageEvent(RemoveMessageEvent event) {
        refresh();
    }

    @Override
    public void handleAddNewConversationEvent(AddNewConversationEvent event) {
        refresh();
    }

    @Override
    public void handleMissedCallEvent(MissedCallLookedEvent event) {
        // A looked-at missed call reloads the count rather than the chat list.
        presenter.loadMissedCallsCount();
    }

    @Override
    public void updateUnreadLabel(UpdateUnreadLabelEvent event) {
        refresh();
    }

    @Override
    public void onCheckMsgPopupReturn(CheckResponse response) {
    }

    @Override
    public void onSendMsgSuccess(BaseResponse baseResponse) {
        // Shows the server's message text as the toast, whatever it says.
        ToastUtil.showToast(getActivity(), baseResponse.getErrMsg());
    }

    @Override
    public void onHeaderClick(int position) {
    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        PermissionRequest request = new PermissionRequest();
        request.setPowerType(operationType);
        // The token is read from the logged-in user at the moment the request is built.
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        return request;
    }

    @Override
    public void checkPermisionSuccess(String operationType) {
    }
}
