/*
 * Decides the footer row beneath a one-to-one chat list, showing at most one of four panels:
 * greeting stickers, a "top" tip, a "read" tip or an online-reminder tip. convert recomputes the
 * choice from scratch each time, reading the adapter's loaded messages, the cached relation for
 * the peer and the user's VIP level. The stickers come first and are decided from local SDK
 * history. A sticker being sent, or any MsgDongTuEvent on RxBus, turns them off for good and asks
 * the adapter to refresh the footer. Taps route to VIP pages, notification settings or an
 * online-reminder request, and release must be called to end the RxBus subscription and the task.
 */
package com.netease.nim.uikit.business.session.module.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.app.C;
import com.peltaza.dongtu.widget.MuDongTuListView;
import com.netease.nim.uikit.SessionHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.databinding.MsgLayoutListFooterBinding;
import com.netease.nim.uikit.mu.event.MsgDongTuEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.lifecycle.LifecycleFrameLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.response.MessageRelationResponse;
import com.selmetix.base.response.UserOnlineRemindResponse;
import com.selmetix.base.task.BaseTask;
import com.selmetix.base.task.UserOnlineRemindTask;
import com.selmetix.base.utils.AppUtil;
import com.selmetix.base.utils.FastClickUtil;
import com.selmetix.base.utils.NotificationUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.UserInfoUtil;

import java.util.List;
import java.util.Random;

import rx.Subscription;

public class MsgFooterView extends LifecycleFrameLayout implements View.OnClickListener {

    /**
     * Caps how many messages are scanned: from local history in isShowDongTu, and from the tail of
     * the adapter's list in hasReplyMessage and isEvery3.
     */
    private final int queryCount = 20;
    private MsgAdapter adapter;
    private MsgLayoutListFooterBinding binding;
    /**
     * Created lazily on the first accepted online-tip tap, reused after that, and destroyed in
     * release.
     */
    private UserOnlineRemindTask onlineSetTask = null;

    public MsgFooterView(Context context, MsgAdapter adapter) {
        super(context);

        this.adapter = adapter;

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the footer spans the full width and
        // takes its content's height.
        setLayoutParams(new MarginLayoutParams(-1, -2));

        handleRxBus();

        binding = MsgLayoutListFooterBinding.inflate(LayoutInflater.from(context), this, true);
        // Stays hidden until convert decides that something should show.
        setVisibility(GONE);
        binding.mMsgFooterTopView.setOnClickListener(this);
        binding.mMsgFooterReadView.setOnClickListener(this);
        binding.mMsgFooterOnlineView.setOnClickListener(this);
    }

    public void   release() {
        if (onlineSetTask != null) {
            onlineSetTask.onDestroy();
        }


        if (dongTuSubscription != null && !dongTuSubscription.isUnsubscribed()) {
            dongTuSubscription.unsubscribe();
        }
    }

    private Subscription dongTuSubscription = null;
    private void   handleRxBus() {
        // Any MsgDongTuEvent hides the sticker panel permanently; once the flag is already false
        // the handler returns early, so repeated events do not refresh the footer again.
        dongTuSubscription = RxBus.getInstance()
                .toObservable(MsgDongTuEvent.class)
                .subscribe(event -> {
                    if (isShowDongTu != null && !isShowDongTu) {
                        return;
                    }

                    isShowDongTu = false;
                    adapter.notifyFooter();
                });
    }

    /**
     * One of these greetings is picked at random as the sticker list's text.
     */
    private String[] strArray = new String[] {"哈喽", "你好", "Hi"};
    /**
     * Makes sure the greeting is set only once per footer, so calling convert again does not pick
     * a new one.
     */
    private boolean hasSetDongTu = false;
    /**
     * null means history has not been checked yet, true means stickers are still eligible, and
     * false is final: isShowDongTu() returns false without querying again.
     */
    private Boolean isShowDongTu = null;

    public void   convert() {

        String account = adapter.getContainer().account;

        if (TextUtils.isEmpty(account) || C.Account.isSystemAccount(getContext(), account)) {
            setVisibility(GONE);
            return;
        }

        // Without an activity or user info, every flag stays false and the whole footer is hidden
        // below.
        UserInfo userInfo = adapter.getContainer().activity != null
                ? UserRepo.getInstance().getWithSafe(adapter.getContainer().activity) : null;

        boolean isShowTopTip = false;
        boolean isShowReadTip = false;
        boolean isShowOnlineTip = false;
        boolean showDongTu = false;
        if (userInfo != null) {
            /// 先添加打招呼动图
            if (isShowDongTu()) {
                MuDongTuListView listView = binding.mMsgFooterDongTuListView;
                // Picking a sticker sends it through the container's proxy and then turns the
                // panel off for good.
                listView.setDongTuListener((item, selected) -> {
                    IMMessage message = SessionHelper.createDongTu(adapter.getContainer().account, item, selected);
                    adapter.getContainer().proxy.sendMessage(message);

                    isShowDongTu = false;
                    adapter.notifyFooter();
                });
                // The list view reports its own visibility, so the wrapper can collapse even
                // though showDongTu set it visible.
                listView.setDongTuVisibleChangedCallback(isShow -> {
                    binding.mMsgFooterDongTu.setVisibility(isShow ? VISIBLE : GONE);
                });

                queryDongTu(listView);
                showDongTu = true;

            }else {

                if (adapter.getDataSize() > 0) {
                    if (adapter.isHasSendMessage()) {
                        if (!hasReplyMessage()) {
                            MessageRelationResponse.Item relation = getRelation();
                            if (relation != null) {
                                // For non-VIPs: if the peer is online (getOnline() == 1), the read
                                // tip shows when perfect_num > 50 OR completeness is 1; if
                                // offline, the top tip needs both and an unused top. Example:
                                // perfect_num 60 and completeness 0 shows the read tip when online
                                // and nothing when offline.
                                if (isNotVip(null)) {
                                    if (relation.getOnline() == 1) {
                                        if (userInfo.getExt().getPerfect_num() > 50 || relation.is_completeness() == 1) {
                                            isShowReadTip = true;
                                        }
                                    }else {
                                        if (userInfo.getExt().getPerfect_num() > 50 && relation.is_completeness() == 1) {
                                            isShowTopTip = !relation.is_use_top();
                                        }
                                    }
                                }else {
                                    // For VIPs, the top tip appears only for an offline peer who
                                    // is VIP or SVIP, or is flagged is_to_user_vip, and only if
                                    // top has not been used yet.
                                    if (relation.getOnline() != 1 && (relation.getHe_is_svip() || relation.getHe_is_vip() || relation.is_to_user_vip() == 1)) {
                                        isShowTopTip = !relation.is_use_top();
                                    }
                                }
                            }
                        }
                    }else {
                        if (isNotVip(null)) {
                            if (adapter.isLastSendOut()) {
                                isShowReadTip = true;
                            }
                        }
                    }

                    // The online tip is a fallback for when neither other tip applies and the chat
                    // has any traffic; it needs at least 3 messages each way among the recent
                    // ones.
                    if (!isShowTopTip && !isShowReadTip &&
                            (adapter.isHasReceiveMessage() || adapter.isHasSendMessage())) {
                        isShowOnlineTip = isEvery3();
                        if (isShowOnlineTip) {
                            // Normal or gold VIPs also need a known relation whose reminder has
                            // not been sent; non-VIPs pass on isEvery3 alone, and their tap leads
                            // to the VIP center.
                            if (UserInfoUtil.isNormalVip(getContext()) ||
                                    UserInfoUtil.isGoldVip(getContext())) {
                                MessageRelationResponse.Item relation = getRelation();
                                isShowOnlineTip = relation != null && !relation.is_send_online_msg();
                            }
                        }
                    }
                }
            }
        }

        // Every child is set on each call, so a panel shown by an earlier call is hidden once it
        // no longer applies.
        setVisibility(isShowTopTip || isShowReadTip || isShowOnlineTip || showDongTu ? VISIBLE : GONE);
        binding.mMsgFooterTopView.setVisibility(isShowTopTip ? VISIBLE : GONE);
        if (isShowTopTip) {
            // The wording's pronoun is chosen from the current user's gender, referring to the
            // peer as the other gender.
            if ("女".equals(UserRepo.getInstance().getGender(getContext()))) {
                binding.mMsgFooterTopView.setText("他不在线，试试消息提醒，并短信通知他");
            }else {
                binding.mMsgFooterTopView.setText("她不在线，试试消息提醒，并短信通知她");
            }
        }
        binding.mMsgFooterReadView.setVisibility(isShowReadTip ? VISIBLE : GONE);
        binding.mMsgFooterOnlineView.setVisibility(isShowOnlineTip ? VISIBLE : GONE);
        binding.mMsgFooterDongTu.setVisibility(showDongTu ? VISIBLE : GONE);
    }

    /**
     * The flag plus synchronized make the greeting get set once, even if calls overlap.
     */
    private synchronized void queryDongTu(MuDongTuListView muDongTuListView) {
        if (hasSetDongTu) {
            return;
        }

        hasSetDongTu = true;

        muDongTuListView.setText(strArray[new Random().nextInt(strArray.length)], true);

    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        if (v ==  binding.mMsgFooterTopView) {
            MEvent.onEvent(getContext(), "bp_170");
            String account = adapter.getContainer().account;
            // Users who are not gold VIPs are routed to the top-tip dialog; gold VIPs go straight
            // to the use-top dialog.
            if (!UserInfoUtil.isGoldVip(getContext())) {
                ARouter.getInstance().build("/msg/dialog_use_top_tip")
                        .withString("account", account)
                        .navigation();
            } else {
                ARouter.getInstance().build("/msg/dialog_use_top")
                        .withString("account", account)
                        .navigation();
            }
        } else if (v ==  binding.mMsgFooterReadView) {
            MEvent.onEvent(getContext(), "bp_171");
            // For non-VIPs this opens the VIP center; for VIPs the tap has no further effect.
            isNotVip(C.VipCode.CHAT_VIEW_READ);
        } else if (v ==  binding.mMsgFooterOnlineView) {
            MEvent.onEvent(getContext(), "bp_172");
            // If notifications are off, a dialog points to the system settings instead of setting
            // the reminder.
            if (!NotificationUtil.isNotificationEnabled(getContext())) {
                new AlertDialog.Builder(getContext())
                        .setContent("您还未开启通知推送，无法设置，请前往\"通知\"中开启")
                        .setConfirmLabel("去设置")
                        .setConfirmClickListener(v1 -> {
                            AppUtil.startSettings(getContext());
                        })
                        .create().show();
            } else {
                // isNotVip has already sent non-VIPs to the VIP center, so only VIPs reach the
                // reminder request.
                if (!isNotVip(C.VipCode.HOME_NOTIFY_ONLINE)) {
                    if (onlineSetTask == null) {
                        onlineSetTask = new UserOnlineRemindTask(adapter.getContainer().activity, new BaseTask.SimpleOnLoadListener<UserOnlineRemindResponse>() {
                            @Override
                            public void onSuccess(UserOnlineRemindResponse data) {
                                // On success the panel and footer are hidden, and the cached
                                // relation is marked as sent so the check in convert keeps the tip
                                // off; then the list refreshes.
                                binding.mMsgFooterOnlineView.setVisibility(GONE);
                                setVisibility(GONE);
                                MessageRelationResponse.Item item = getRelation();
                                if (item != null) {
                                    item.set_send_online_msg(true);
                                }

                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                    onlineSetTask.set(adapter.getContainer().account);
                }
            }
        }
    }

    private boolean isShowDongTu() {
        if (isShowDongTu != null && !isShowDongTu) {
            return false;
        }

        IMMessage message = MessageBuilder.createEmptyMessage(adapter.getContainer().account, SessionTypeEnum.P2P, Long.MAX_VALUE);
        List<IMMessage> list = NIMClient.getService(MsgService.class).queryMessageListExBlock(message, QueryDirectionEnum.QUERY_OLD, queryCount, true);
        int sendCount = 0;
        int receiveCount = 0;
        for (IMMessage tmp : list) {
            if (sendCount > 0 || receiveCount > 1) {
                break;
            }

            if (adapter.isTipMessage(tmp)) {
                continue;
            }

            if (tmp.getDirect() == MsgDirectionEnum.Out) {
                sendCount++;
            }

            if (tmp.getDirect() == MsgDirectionEnum.In) {
                receiveCount++;
            }
        }

        return isShowDongTu = sendCount == 0 && receiveCount < 2;
    }

    private boolean hasReplyMessage() {
        int index = 0;
        boolean canReply = false;
        int count = adapter.getDataSize();
        // Walks the last min(queryCount, count) messages from oldest to newest: with count 30, i
        // runs from 19 down to 0, so index runs from 10 to 29. After the first outgoing message,
        // any later incoming one returns true.
        for (int i = Math.min(queryCount, count) - 1; i >= 0; i--) {
            index = count - 1 - i;
            IMMessage message = adapter.getData().get(index);
            if (adapter.isTipMessage(message)) {
                continue;
            }

            if (message.getDirect() == MsgDirectionEnum.Out) {
                canReply = true;
            }
            if (canReply) {
                // 我第一句发出以后，只要对方回了一句，就可以
                if (message.getDirect() == MsgDirectionEnum.In) {
                    return true;
                }
            }

        }

        return false;
    }

    private boolean isEvery3() {
        int index = 0;
        int sendCount = 0;
        int receiveCount = 0;
        int count = adapter.getDataSize();
        // Walks the same window newest first and counts each direction, skipping tips. Example: 5
        // sent and 2 received gives false.
        for (int i = 0; i  < Math.min(queryCount, count); i++) {
            index = count - 1 - i;
            IMMessage message = adapter.getData().get(index);
            if (adapter.isTipMessage(message)) {
                continue;
            }

            if (message.getDirect() == MsgDirectionEnum.In) {
                receiveCount++;
            }else {
                sendCount++;
            }

            if (sendCount >= 3 && receiveCount >= 3) {
                break;
            }
        }

        return sendCount >= 3 && receiveCount >= 3;
    }

    /**
     * True when the user is neither a normal nor a gold VIP; a non-null code also opens the VIP
     * center on page 2, although the code's value itself is not passed along.
     */
    private boolean isNotVip(C.VipCode code) {
        if (!UserInfoUtil.isNormalVip(getContext()) &&
                !UserInfoUtil.isGoldVip(getContext())) {
            if (code != null) {
                ARouter.getInstance().build("/user/vip_center_activity")
                        .withInt("openPage", 2)
                        .navigation();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the cached relation for the current peer from UserInfoHelper; it may be null, and
     * every caller checks for that.
     */
    private MessageRelationResponse.Item getRelation() {
        String account = adapter.getContainer().account;

        return UserInfoHelper.getRelation(account);
    }
}
