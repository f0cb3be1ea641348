/*
 * Renders an ice-breaker message from an IceAttachment as a text bubble whose text is the
 * attachment data's title. Received messages sit on the left with the left background and show a
 * setting link unless the data marks the setting as the user's own. Sent messages sit on the right
 * and show no link. The link opens the ice-break question screen with a JSON extra whose content
 * is empty.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.IceAttachment;

public class MsgViewHolderIce extends MsgViewHolderBase {

    TextView nim_message_item_text_body;
    TextView tv_ice_setting;

    public MsgViewHolderIce(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_message_item_ice;
    }

    @Override
    protected void inflateContentView() {
        nim_message_item_text_body = (TextView) findViewById(R.id.nim_message_item_text_body);
        tv_ice_setting = (TextView) findViewById(R.id.tv_ice_setting);

    }

    @Override
    protected void bindContentView() {
        // A missing attachment or missing data returns without touching the views, so they keep
        // whatever was last bound.
        IceAttachment attachment = (IceAttachment) message.getAttachment();
        if (attachment != null) {
            IceAttachment.Data data = attachment.getData();
            if (data == null) {
                return;
            }
            LinearLayout body = (LinearLayout) view.findViewById(R.id.message_item_body);
            if (isReceivedMessage()) {
                tv_ice_setting.setVisibility(data.isSelf_setting() ? View.GONE : View.VISIBLE);
                setGravity(body, Gravity.LEFT);
                nim_message_item_text_body.setBackgroundResource(NimUIKit.getOptions().messageLeftBackground);
            } else {
                tv_ice_setting.setVisibility(View.GONE);
                setGravity(body, Gravity.RIGHT);
                nim_message_item_text_body.setBackgroundResource(NimUIKit.getOptions().messageRightBackground);
            }
            nim_message_item_text_body.setText(data.getTitle());
            // 点设置按钮打开破冰问题页
            tv_ice_setting.setOnClickListener(v -> {
                JSONObject json = new JSONObject();
                json.put("content", "");
                ARouter.getInstance().build("/user/ice_break_problem_activtiy")
                        .withString("extra_key_json", json.toJSONString())
                        .navigation();
            });
        }
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

}
