/*
 * Base class of a message row. convert stores the bound holder's view, context and message, finds
 * the shared frame views and inflates the subclass content on the first bind only, then refresh
 * lays out the frame and bindContentView fills the content. Subclasses supply the content layout
 * and binding, and override hooks such as isMiddleItem or isShowBubble to change how refresh
 * arranges the row. Because bindContentView runs after refresh, anything a subclass sets on the
 * frame views there wins.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One message row: time label, avatars on either side, sender name, status, and the content that
 * a subclass inflates into the bubble. Received messages sit on the left, sent ones on the right,
 * middle items (tips, notices) in the centre without avatars.
 */
public abstract class MsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {

    /**
     * The row frame every message is shown in; the content goes into its message_item_content.
     */
    public static final int ITEM_LAYOUT = R.layout.nim_message_item;

    /**
     * Reassigned on every convert, so they always describe the message bound last; the avatar
     * click listener reads message when clicked, not when bound.
     */
    protected View view;
    protected Context context;
    protected IMMessage message;

    /**
     * Found once in inflate on the first convert and null before it; later binds of this holder
     * reuse them.
     */
    protected TextView timeTextView;
    protected HeadImageView avatarLeft;
    protected HeadImageView avatarRight;
    protected TextView nameTextView;
    protected ImageView nameIconView;
    protected FrameLayout contentContainer;
    protected View alertButton;
    protected ProgressBar progressBar;
    protected TextView readReceiptTextView;

    /**
     * One holder shows many messages over time; the flag keeps inflate, and with it the content
     * inflation, to the first bind.
     */
    private boolean inflated;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        view = holder.itemView;
        context = holder.getContext();
        message = data;
        if (!inflated) {
            inflate();
            inflated = true;
        }
        refresh();
        bindContentView();
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /**
     * Tips and notices: centred, without avatars.
     */
    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowBubble() {
        return true;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    /**
     * The sender's name shows above received team messages.
     */
    protected boolean shouldDisplayNick() {
        // Example: a received team message shows the sender's name; one-to-one messages, sent
        // messages and middle items do not. refresh looks the name up as a one-to-one title.
        return message.getSessionType() == SessionTypeEnum.Team && isReceivedMessage() && !isMiddleItem();
    }

    /**
     * Whether the row may carry a read receipt.
     */
    protected boolean shouldDisplayReceipt() {
        // Even when true, the receipt shows only on sent, non-middle rows and only if
        // receiveReceiptCheck also returns true.
        return true;
    }

    protected int leftBackground() {
        // Bubble backgrounds come from the global UI options; refresh uses the left one for
        // received rows and the right one for sent rows.
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    protected int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    protected int leftSVipBackground() {
        return R.drawable.mu_chat_receive_bubble_svip;
    }

    protected int rightSVipBackground() {
        return R.drawable.mu_chat_send_bubble_svip;
    }

    public MsgAdapter getMsgAdapter() {
        // The cast throws when the adapter is not a MsgAdapter; refresh uses an instanceof check
        // instead.
        return (MsgAdapter) getAdapter();
    }

    /**
     * Whether the peer has read this sent message; the SDK here reports no receipts.
     */
    protected boolean receiveReceiptCheck(IMMessage message) {
        // Since this returns false, refresh never shows the read receipt unless a subclass
        // overrides it.
        return false;
    }

    public boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the result is assigned.
        return (T) view.findViewById(id);
    }

    protected void setBackgroundResource(View target, int resId) {
        target.setBackgroundResource(resId);
    }

    /**
     * Sets the gravity of a view inside a LinearLayout or FrameLayout, or of a LinearLayout's
     * children.
     */
    protected final void setGravity(View target, int gravity) {
        // Layout gravity is set only for LinearLayout or FrameLayout parents; for other parents it
        // stays unchanged. setLayoutParams is called again so the change is laid out.
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
            target.setLayoutParams(params);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
            target.setLayoutParams(params);
        }
        // A LinearLayout target also gets the gravity for its own children, which is how the
        // message body is moved left, right or centre.
        if (target instanceof LinearLayout) {
            ((LinearLayout) target).setGravity(gravity);
        }
    }

    private void inflate() {
        timeTextView = findViewById(R.id.message_item_time);
        avatarLeft = findViewById(R.id.message_item_portrait_left);
        avatarRight = findViewById(R.id.message_item_portrait_right);
        nameTextView = findViewById(R.id.message_item_nickname);
        nameIconView = findViewById(R.id.message_item_name_icon);
        contentContainer = findViewById(R.id.message_item_content);
        alertButton = findViewById(R.id.message_item_alert);
        progressBar = findViewById(R.id.message_item_progress);
        readReceiptTextView = findViewById(R.id.textViewAlreadyRead);
        // The frame is emptied first so it holds only this subclass's content, which is attached
        // directly and then looked up by inflateContentView.
        contentContainer.removeAllViews();
        LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        inflateContentView();
    }

    private void refresh() {
        // The time rule lives in MsgAdapter; under any other adapter the time label stays hidden.
        MsgAdapter msgAdapter = getAdapter() instanceof MsgAdapter ? (MsgAdapter) getAdapter() : null;
        // Shows for the first message or after a gap above five minutes: 09:00 then 09:06 shows
        // it, 09:00 then 09:04 hides it.
        if (msgAdapter != null && msgAdapter.needShowTime(message)) {
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(TimeUtil.getTimeShowString(message.getTime(), false));
        } else {
            timeTextView.setVisibility(View.GONE);
        }

        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        // Middle items never show an avatar, whatever isShowHeadImage returns.
        boolean showHead = !middle && isShowHeadImage();
        avatarLeft.setVisibility(showHead && received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(showHead && !received ? View.VISIBLE : View.GONE);
        if (showHead) {
            HeadImageView avatar = received ? avatarLeft : avatarRight;
            // Sent rows show the signed-in account's avatar on the right; received rows show the
            // sender's on the left.
            avatar.loadBuddyAvatar(received ? message.getFromAccount() : NimUIKit.getAccount());
            avatar.setOnClickListener(v -> {
                if (NimUIKitImpl.getSessionListener() != null) {
                    NimUIKitImpl.getSessionListener().onAvatarClicked(context, message);
                }
            });
        }

        if (shouldDisplayNick()) {
            nameTextView.setVisibility(View.VISIBLE);
            nameTextView.setText(UserInfoHelper.getUserTitleName(message.getFromAccount(), SessionTypeEnum.P2P));
        } else {
            nameTextView.setVisibility(View.GONE);
        }

        if (isShowBubble()) {
            // With no bubble the background is removed, because a reused holder may still carry
            // the previous message's bubble.
            contentContainer.setBackgroundResource(received ? leftBackground() : rightBackground());
        } else {
            contentContainer.setBackground(null);
        }

        LinearLayout body = findViewById(R.id.message_item_body);
        setGravity(body, middle ? Gravity.CENTER : received ? Gravity.LEFT : Gravity.RIGHT);

        MsgStatusEnum status = message.getStatus();
        // Only sent rows show the failure alert or the progress spinner; received rows hide both
        // whatever their status.
        alertButton.setVisibility(!received && status == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(!received && status == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        readReceiptTextView.setVisibility(!received && !middle && shouldDisplayReceipt() && receiveReceiptCheck(message)
                ? View.VISIBLE : View.GONE);
    }
}
