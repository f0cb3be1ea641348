/*
 * Shows a heart gift message with its text and a receive button that only the receiving side sees.
 * The background is applied to the card root directly. It picks an SVIP variant when the peer
 * qualifies on received messages, or a gold-VIP variant when the current user qualifies on sent
 * ones. The button shows as already received when the attachment's hide flag is set or its record
 * ID is in the comma-separated list stored under "is_flower_2". Otherwise tapping it posts a
 * sticky ReceiveFlowerEvent for other code to act on.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.event.ReceiveFlowerEvent;
import com.netease.nim.uikit.mu.msg.attachment.SendFlowerAttachment;
import com.netease.nim.uikit.mu.response.ReceiveFlowerResponse;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.response.MessageRelationResponse;
import com.selmetix.base.task.BaseTask;
import com.selmetix.base.utils.SpUtils;
import com.selmetix.base.utils.UserInfoUtil;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MsgViewHolderFlower extends MsgViewHolderBase implements BaseTask.OnLoadListener<ReceiveFlowerResponse> {

    TextView tv_desc;
    ImageView iv_flower_left;
    Button bt_reciver;
    ConstraintLayout cl_root;

    public MsgViewHolderFlower(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_message_item_flower;
    }

    @Override
    protected void inflateContentView() {
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        iv_flower_left = (ImageView) findViewById(R.id.iv_flower_left);
        cl_root = (ConstraintLayout) findViewById(R.id.cl_root);
        bt_reciver = (Button) findViewById(R.id.bt_reciver);
    }

    /**
     * Received messages go left, and the peer's relation decides the SVIP background; a missing
     * relation falls back to the normal one. Sent messages go right and use the current user's
     * gold-VIP status.
     */
    private void layoutDirection() {
        LinearLayout messageBody = (LinearLayout) view.findViewById(R.id.message_item_body);
        if (isReceivedMessage()) {
            setGravity(messageBody, Gravity.LEFT);
            MessageRelationResponse.Item relation= UserInfoHelper.getRelation(message.getSessionId());
            boolean isSVip=relation!=null&& relation.getHe_is_svip();
            super.setBackgroundResource(cl_root,isSVip? super.leftSVipBackground():super.leftBackground());
            return;
        }
        setGravity(messageBody, Gravity.RIGHT);
        super.setBackgroundResource(cl_root,UserInfoUtil.isGoldVip(context)?super.rightSVipBackground(): super.rightBackground());
    }

    @Override
    protected void bindContentView() {
        layoutDirection();
        // The cast assumes this holder is only bound to SendFlowerAttachment messages; any other
        // attachment type throws here.
        SendFlowerAttachment attachment = (SendFlowerAttachment) message.getAttachment();
        if (attachment != null ) {
            SendFlowerAttachment.Flower content = attachment.getContent();
            if (content == null || iv_flower_left == null){
                return;
            }
            String recordId = content.getRecord_id();
            String toUid = content.getTo_uid();
            iv_flower_left.setImageResource(R.drawable.ic_love_chat);
            if (isReceivedMessage()) {
                bt_reciver.setVisibility(View.VISIBLE);
            }else{
                //发送方也隐藏
                bt_reciver.setVisibility(View.GONE);
            }

            String text="";
            // An empty text falls back to a default greeting.
            if(TextUtils.isEmpty(content.getText())){
                text="送个比心给你 很想认识你!";
            }else {
                text=content.getText();
            }
            tv_desc.setText(text);
            // The hide flag shows the button as received and greyed out, and returns before any
            // listener is attached.
            if(content.isHide()){
                bt_reciver.setText("已收下");
                bt_reciver.setClickable(false);
                bt_reciver.setBackgroundResource(R.drawable.shape_reciver_flower_gry);
                return;
            }

            // Example: with "is_flower_2" holding "r1,r2" and recordId "r2", the button shows as
            // received. The list is read from storage on every bind.
            List<String> ids = Arrays.asList(SpUtils.INSTANCE.getString("is_flower_2").split(","));
            if (ids.contains(recordId)) {
                if (bt_reciver!=null) {
                    bt_reciver.setClickable(false);
                    bt_reciver.setText("已收下");
                    bt_reciver.setBackgroundResource(R.drawable.shape_reciver_flower_gry);
                    return;
                }
            }
            // Set explicitly because a reused holder may still carry the disabled state from an
            // earlier message.
            bt_reciver.setClickable(true);
            bt_reciver.setOnClickListener(v -> {
                safeClick(recordId, toUid);
            });
            bt_reciver.setText("收下");
            bt_reciver.setBackgroundResource(R.drawable.shape_reciver_flower_red);
        }
    }

    private void safeClick(String recordId, String toUid) {
        try {
            // Nothing is posted unless both IDs are present.
            if (TextUtils.isEmpty(recordId) || TextUtils.isEmpty(toUid)) {
                return;
            }

            ReceiveFlowerEvent event = new ReceiveFlowerEvent(recordId, toUid);
            // Sticky posting keeps the event for subscribers that register after this call.
            EventBus.getDefault().postSticky(event);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    public void onSuccess(ReceiveFlowerResponse data) {

    }

    @Override
    public void onError(ErrorBean errorBean) {

    }
}
