/*
 * Renders a friend-request card. A received request gets agree and refuse buttons, and a sent one
 * gets a centered waiting notice. On each bind the card reads the apply id from the attachment,
 * asks the server for the request's status and, once it is decided, stores the outcome in the
 * message's local extension through MsgService. The extension keys enabled and agreeTag are shared
 * by the status query, the stored-message reload and both click handlers. The buttons are drawn
 * from them at once and again when the local store answers. Every async callback checks that its
 * message is still bound before touching views, because holders are recycled.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.mu.event.RefreshFriendStatusEvent;
import com.netease.nim.uikit.mu.msg.attachment.FriendReceivedtAttachment;
import com.netease.nim.uikit.mu.msg.attachment.RefuseWeChatAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.response.AgreeFriendRequestResponse;
import com.selmetix.base.response.FriendStatusResponse;
import com.selmetix.base.response.RefuseFriendRequestResponse;
import com.selmetix.base.task.AgreeFriendRequestTask;
import com.selmetix.base.task.FriendStatusTask;
import com.selmetix.base.task.RefuseFriendRequestTask;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.base.utils.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgViewHolderFriendReceived extends MsgViewHolderBase {

    TextView tv_content;
    /**
     * The activated state doubles as the enabled flag. The click handlers act only when it is set,
     * and every render copies the stored enabled value into it.
     */
    TextView tv_agree;
    TextView tv_refuse;
    /**
     * Holds the two buttons and is visible only for received messages. Its background is the left
     * bubble from the UI kit options, since isShowBubble turns the standard bubble off.
     */
    View ll_send_content;
    AgreeFriendRequestTask mAgreeTask;
    RefuseFriendRequestTask mRefuseTask;
    TextView message_item_receive_notification_label;
    View view_space;
    /**
     * Apply id passed to the status, agree and refuse tasks. It is reset on each bind and falls
     * back to the string 0 when the attachment has none. The click handlers read it at click time,
     * so it belongs to the message bound last.
     */
    private String mApplyId = "0";
    FriendStatusTask mFriendStatusTask;

    public MsgViewHolderFriendReceived(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_message_item_receive_friend;
    }

    @Override
    protected void inflateContentView() {
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_agree = (TextView) findViewById(R.id.tv_agree);
        tv_refuse = (TextView) findViewById(R.id.tv_refuse);
        ll_send_content = findViewById(R.id.ll_send_content);
        view_space = findViewById(R.id.view_space);
        // The task objects are created once per holder and reused across binds. The casts require
        // the holder's context to be an Activity.
        mAgreeTask = new AgreeFriendRequestTask((Activity) context);
        mRefuseTask = new RefuseFriendRequestTask((Activity) context);
        ll_send_content.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
        message_item_receive_notification_label = (TextView) view.findViewById(R.id.message_item_receive_notification_label);
        mFriendStatusTask = new FriendStatusTask((Activity) context);
    }

    @Override
    protected void bindContentView() {

        // The apply id stays at 0 when the attachment is not a FriendReceivedtAttachment or has no
        // FriendReceived payload. The status request below is still made with that 0.
        MsgAttachment msgAttachment = message.getAttachment();
        if (msgAttachment != null && msgAttachment instanceof FriendReceivedtAttachment){
            FriendReceivedtAttachment friendReceivedtAttachment = (FriendReceivedtAttachment) msgAttachment;
            FriendReceivedtAttachment.FriendReceived friendReceived = friendReceivedtAttachment.getExchangeReceived();
            mApplyId = "0";
            if (friendReceived != null){
                mApplyId = friendReceived.getApply_id();
            }
        }else {
            mApplyId = "0";
        }

        // Captures the message bound now so the callbacks can compare it with the field. The
        // holder may be rebound to another message while a request is in flight.
        final IMMessage boundMessage = message;
        mFriendStatusTask.friendStatus(mApplyId, new BaseLayout.OnLoadListener<FriendStatusResponse>() {
            @Override
            public void onSuccess(FriendStatusResponse response) {
                // Status 0 leaves everything as it is. Any other status disables both buttons: 1
                // is stored as agreeTag 1 and every other nonzero value as agreeTag 2. For
                // example, status 2 stores enabled false and agreeTag 2.
                if (response.getItems().getApply_status() != 0){
                    Map<String, Object> remoteExtension = new HashMap();
                    //enabled 代表按钮是否可点
                    remoteExtension.put("enabled", false);
                    if (response.getItems().getApply_status() == 1){
                        remoteExtension.put("agreeTag", 1);
                    }else {
                        remoteExtension.put("agreeTag", 2);
                    }
                    // Replaces the whole local extension rather than merging into it. The
                    // extension is persisted, so later binds and the stored-message query see the
                    // decision even if this row was rebound meanwhile. Only the activation changes
                    // on screen here; the labels follow on the next bind.
                    boundMessage.setLocalExtension(remoteExtension);
                    NIMClient.getService(MsgService.class).updateIMMessage(boundMessage);
                    if (boundMessage == message) {
                        tv_agree.setActivated(false);
                        tv_refuse.setActivated(false);
                    }
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {

            }
        });

        // Given isMiddleItem, sent messages take the center branch and received ones the left
        // branch. The right branch is reached only if isMiddleItem changes.
        LinearLayout body = (LinearLayout) view.findViewById(R.id.message_item_body);
        if (isMiddleItem()) {
            setGravity(body, Gravity.CENTER);
        } else if (isReceivedMessage()) {
            setGravity(body, Gravity.LEFT);
        } else {
            setGravity(body, Gravity.RIGHT);
        }
        if (isReceivedMessage()){

            List<String> uuidList = new ArrayList<>();
            uuidList.add(message.getUuid());
            // Reloads this message from the local store by uuid and redraws the buttons from the
            // stored copy's extension when the callback runs. This covers an in-memory message
            // whose extension is older than the persisted one, while the draw below renders
            // immediately from the in-memory copy.
            NIMClient.getService(MsgService.class).queryMessageListByUuid(uuidList).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                @Override
                public void onResult(int code, List<IMMessage> result, Throwable e) {
                    if (boundMessage != message) {
                        return;
                    }
                    try {
                        if (!CollectionUtil.isEmpty(result)){
                            IMMessage msg =result.get(0);
                            Map<String, Object> map = msg.getLocalExtension();
                            if (map != null) {
                                // If the enabled key is missing, the unboxing throws. The catch
                                // below absorbs it and leaves the earlier render as it was.
                                boolean enabled = (boolean) map.get("enabled");
                                int agreeTag = 0;
                                if (map.get("agreeTag") != null) {
                                    agreeTag = (int) map.get("agreeTag");
                                }
                                System.out.println("queryMessageListByUuid enabled:"+enabled);
                                tv_agree.setActivated(enabled);
                                tv_refuse.setActivated(enabled);
                                if (!enabled) {
                                    // The three disabled looks match the immediate render.
                                    // agreeTag 0 shows a neutral chosen label and 1 shows agreed.
                                    // Any other value shows refused, with the agree button hidden.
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
                                    tv_agree.setTextColor(0xffffffff);
                                    tv_agree.setText("同意");
                                    tv_refuse.setText("拒绝");
                                    tv_refuse.setTextColor(context.getResources().getColor(R.color.color1C212E));
                                }
                            }
                        }
                    }catch (Exception exception){
                        exception.printStackTrace();
                    }
                }
            });
            ll_send_content.setVisibility(View.VISIBLE);
            message_item_receive_notification_label.setVisibility(View.GONE);
            // With no extension the card counts as undecided: enabled true, agreeTag 0. A non-null
            // extension must hold an enabled Boolean, because unboxing a missing value throws
            // here. agreeTag is optional.
            boolean enabled = true;
            int agreeTag = 0;
            Map<String, Object> map = message.getLocalExtension();
            if (map != null){
                enabled = (boolean) map.get("enabled");
                if (map.get("agreeTag") != null){
                    agreeTag = (int) map.get("agreeTag");
                }
            }

            tv_agree.setActivated(enabled);
            // A disabled card shows one grey label in place of both buttons and hides the spacer.
            // An enabled card restores both buttons with their texts and colors, since a recycled
            // view may still carry a disabled look.
            if (!enabled){
                if (agreeTag == 0 ){
                    tv_agree.setTextColor(context.getResources().getColor(R.color.coloreC2C3C8));
                    tv_agree.setVisibility(View.VISIBLE);
                    tv_agree.setText("已选择");
                    tv_refuse.setVisibility(View.GONE);
                }else if (agreeTag == 1){
                    tv_agree.setTextColor(context.getResources().getColor(R.color.coloreC2C3C8));
                    tv_agree.setVisibility(View.VISIBLE);
                    tv_agree.setText("已同意");
                    tv_refuse.setVisibility(View.GONE);
                }else {
                    tv_refuse.setTextColor(context.getResources().getColor(R.color.coloreC2C3C8));
                    tv_agree.setVisibility(View.GONE);
                    tv_refuse.setText("已拒绝");
                    tv_refuse.setVisibility(View.VISIBLE);

                }
                view_space.setVisibility(View.GONE);
            }else {
                view_space.setVisibility(View.VISIBLE);
                tv_agree.setVisibility(View.VISIBLE);
                tv_refuse.setVisibility(View.VISIBLE);
                tv_agree.setTextColor(0xffffffff);
                tv_agree.setText("同意");
                tv_refuse.setText("拒绝");
                tv_refuse.setTextColor(context.getResources().getColor(R.color.color1C212E));
            }

            tv_agree.setActivated(enabled);
            tv_refuse.setActivated(enabled);

            // Listeners are set on each bind. They call methods that read the message field at
            // click time, so they act on whichever message is bound then.
            tv_agree.setOnClickListener(view -> agreeClick());

            tv_refuse.setOnClickListener(view -> refuseClick());

        }else {
            // Sent requests show only a centered waiting notice, and the buttons' state is not
            // read. The status query above still runs for them and may store an outcome.
            ll_send_content.setVisibility(View.GONE);
            message_item_receive_notification_label.setVisibility(View.VISIBLE);
            message_item_receive_notification_label.setText("您已向对方发送好友请求，请耐心等待");
        }
    }

    /**
     * Acts only while the agree button is activated. It shows a loading dialog and sends the
     * session id and current apply id to the agree task. The dialog is hidden on both success and
     * error, and on error nothing is stored.
     */
    private void agreeClick(){
        if(tv_agree.isActivated()){
            UserRepo.getInstance().get(context);

            message.getSessionId();
            final IMMessage target = message;
            LoadingDialogHelper.showOpLoading(context);
            mAgreeTask.agree(message.getSessionId(), mApplyId, new BaseLayout.OnLoadListener<AgreeFriendRequestResponse>() {
                @Override
                public void onSuccess(AgreeFriendRequestResponse response) {
                    LoadingDialogHelper.hideOpLoading();
                    // The agreed state is saved only once the server has it, so a failed request
                    // can be tried again.
                    Map<String, Object> remoteExtension = new HashMap();
                    //enabled 代表按钮是否可点
                    remoteExtension.put("enabled", false);
                    // agreeTag 1 is the agreed state that bindContentView reads back. The new map
                    // replaces any existing extension.
                    remoteExtension.put("agreeTag", 1);
                    target.setLocalExtension(remoteExtension);
                    NIMClient.getService(MsgService.class).updateIMMessage(target);
                    // The extension is always stored on the message that was clicked. The views
                    // change only if this holder still shows that message.
                    if (target == message) {
                        tv_agree.setActivated(false);
                        tv_refuse.setActivated(false);
                        tv_agree.setText("已同意");
                    }
                    // Posted only on success, after the message is stored.
                    RxBus.getInstance().post(new RefreshFriendStatusEvent());
                }

                @Override
                public void onError(ErrorBean errorBean) {
                    LoadingDialogHelper.hideOpLoading();
                }
            });
        }

    }

    /**
     * Mirrors agreeClick for a refusal. It is gated on the refuse button's activated state,
     * handles the loading dialog the same way, sends the same session id and apply id, and stores
     * agreeTag 2 on success.
     */
    private void refuseClick(){
        if(tv_refuse.isActivated()){
            final IMMessage target = message;
            LoadingDialogHelper.showOpLoading(context);
            mRefuseTask.refuse(message.getSessionId(), mApplyId, new BaseLayout.OnLoadListener<RefuseFriendRequestResponse>() {
                @Override
                public void onSuccess(RefuseFriendRequestResponse response) {
                    LoadingDialogHelper.hideOpLoading();
                    // Saved only once the server has the refusal, as in agreeClick.
                    Map<String, Object> remoteExtension = new HashMap();
                    //enabled 代表按钮能不能点击
                    remoteExtension.put("enabled", false);
                    remoteExtension.put("agreeTag", 2);
                    target.setLocalExtension(remoteExtension);
                    NIMClient.getService(MsgService.class).updateIMMessage(target);
                    if (target == message) {
                        tv_agree.setActivated(false);
                        tv_refuse.setActivated(false);
                        tv_refuse.setText("已拒绝");
                        tv_agree.setTextColor(0xffffffff);
                    }
                    RxBus.getInstance().post(new RefreshFriendStatusEvent());
                }

                @Override
                public void onError(ErrorBean errorBean) {
                    LoadingDialogHelper.hideOpLoading();
                }
            });
        }
    }

    /**
     * Builds a custom message with a RefuseWeChatAttachment in this session and uses the same text
     * as its push content. It sends the message through the adapter's container proxy.
     */
    private void sendRefuseMsg(){
        RefuseWeChatAttachment wechat = new RefuseWeChatAttachment();
        IMMessage customMessage = MessageBuilder.createCustomMessage(message.getSessionId(), message.getSessionType(), "[拒绝交换微信]", wechat);
        customMessage.setPushContent("[拒绝交换微信]");
        ((MsgAdapter) getAdapter()).getContainer().proxy.sendMessage(customMessage);
    }

    @Override
    protected boolean isMiddleItem() {
        // Sent requests are laid out as centered items and received ones as ordinary left-side
        // items.
        return !isReceivedMessage();
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
