/*
 * Renders system-notice rows whose local extension sets operationType to "notice"; for any other
 * row this method never sets tv_tip. An integer code read from the local extension decides three
 * things: the prefix or suffix added to the content, the background shape of ll_tip, and whether
 * the last four characters become a tappable badge. Tapping that badge posts either an
 * InviteUserPkEvent or a RequestLineEvent on RxBus.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.RoundBackgroundColorSpan;
import com.netease.nim.uikit.mu.TypeTransformer;
import com.netease.nim.uikit.mu.event.InviteUserPkEvent;
import com.netease.nim.uikit.mu.event.RequestLineEvent;
import com.selmetix.base.utils.RxBus;

import java.util.Map;

public class ChatRoomMsgViewHolderSystemNotice extends ChatRoomMsgViewHolderBase {


    TextView tv_tip;
    View ll_tip;

    public ChatRoomMsgViewHolderSystemNotice(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.live_chatroom_msg_item_system_notice;
    }

    @Override
    protected void inflateContentView() {
        tv_tip = findViewById(R.id.tv_tip);
        ll_tip = findViewById(R.id.ll_tip);
    }

    @Override
    protected void bindContentView() {

        // All binding runs inside one try, so a failure such as a non-String operationType is
        // printed instead of thrown to the list.
        try {
            nameTextView.setVisibility(View.GONE);
            nameIconView.setVisibility(View.GONE);
            String content = message.getContent();

            Map<String, Object> localExtension = message.getLocalExtension();
            if (localExtension != null) {
                String operationType = (String) localExtension.get("operationType");
                if ("notice".equals(operationType)) {

                    //系统通知
                    int id =  TypeTransformer.getIntOrDefault(localExtension.get("shenqingshangmai"),0);
                    // The code is read with 0 as its default, and codes other than 0 to 4 keep the
                    // content unchanged and set no background.
                    if (id == 0) {
                        // This prefix is five characters long, and the colored span over the first
                        // five positions below depends on that.
                        content = "系统通知：" + content;
                        ll_tip.setBackgroundResource(R.drawable.solid80000000_corner4);
                    } else if (id == 1) {
                        content = "系统通知：" + content + "申请上麦";
                        ll_tip.setBackgroundResource(R.drawable.solid80000000_corner4);
                    } else if (id == 2) {//连麦申请pk
                        // Codes 2 and 4 append a four-character suffix and add no prefix, while
                        // code 3 shows the content as it is.
                        content = content + "申请PK";
                        ll_tip.setBackgroundResource(R.drawable.shape_solid80000000_corner30);
                    } else if (id == 3) {
                        ll_tip.setBackgroundResource(R.drawable.shape_solid80000000_corner30);
                    } else if (id == 4) {//连麦发起pk
                        content = content + "发起PK";
                        ll_tip.setBackgroundResource(R.drawable.shape_solid80000000_corner30);
                    }

                    SpannableString spannableString = new SpannableString(content);

                    int color = Color.parseColor("#DEA164");
                    // Only codes 0 and 1 carry the prefix, so only they color positions 0 to 5.
                    if (id == 0 || id == 1) {
                        spannableString.setSpan(new ForegroundColorSpan(color), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    // The suffixes appended for codes 1, 2 and 4 are each four characters, so
                    // length minus four lands on them; for example, "Ann" with code 2 becomes
                    // "Ann申请PK" of length 7, and the badge covers positions 3 to 7.
                    if (id == 1 || id == 2 || id == 4) {
                        int subColor = Color.parseColor("#EAD7C0");

                        // the last four characters act as a clickable button
                        final int start = content.length() - 4;
                        RoundBackgroundColorSpan backgroundColorSpan = new RoundBackgroundColorSpan(subColor, Color.parseColor("#1a1a1a"));

                        spannableString.setSpan(backgroundColorSpan, start, start + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // id is captured from the enclosing bind, so code 4 posts
                                // InviteUserPkEvent, and codes 1 and 2 post RequestLineEvent.
                                if (id == 4) {
                                    RxBus.getInstance().post(new InviteUserPkEvent());
                                } else {
                                    RxBus.getInstance().post(new RequestLineEvent());
                                }
                            }
                        }, start, start + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // A ClickableSpan only receives taps when the TextView uses a movement
                        // method such as LinkMovementMethod.
                        tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
                    }

                    tv_tip.setText(spannableString);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
