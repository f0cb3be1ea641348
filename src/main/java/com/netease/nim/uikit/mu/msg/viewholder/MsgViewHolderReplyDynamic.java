/*
 * Renders a reply to a feed post. The reply text sits in a bubble, above a preview of the post
 * that shows its thumbnail, a type badge, a subtitle, the title and a date, and tapping the item
 * routes to the post's detail page. bindContentView fills these views from the
 * ReplyDynamicAttachment. It then aligns the reply and the preview to the message's side and runs
 * its own read-receipt label in place of the base class's receipt view. The label's visibility
 * depends on the session type, the receipt state, the adapter's uuid, the message status and the
 * session id.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.peltaza.base.custom.helper.DomainHelper;
import com.peltaza.libs.imageloader.ILProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.ReplyDynamicAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.selmetix.base.Router;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.DateUtil;

/**
 * 动态回复
 */
public class MsgViewHolderReplyDynamic extends MsgViewHolderBase {
    View fl_pic;
    TextView tv_time;
    TextView tv_dynamic_title;
    LinearLayout tv_read_father;
    FrameLayout fl_fragment_container;
    TextView textViewAlreadyReadCustom;
    TextView tv_subtitle;
    TextView tv_reply;
    ImageView iv_pic;
    ImageView iv_type;
    RelativeLayout rl_yin;

    public MsgViewHolderReplyDynamic(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_msg_item_reply_dynamic;
    }

    @Override
    protected void inflateContentView() {
        fl_pic = findViewById(R.id.fl_pic);
        tv_time = findViewById(R.id.tv_time);
        tv_dynamic_title = findViewById(R.id.tv_dynamic_title);
        tv_read_father = findViewById(R.id.tv_read_father);
        fl_fragment_container = findViewById(R.id.fl_fragment_container);
        textViewAlreadyReadCustom = findViewById(R.id.textViewAlreadyReadCustom);
        tv_subtitle = findViewById(R.id.tv_subtitle);
        tv_reply = findViewById(R.id.tv_reply);
        iv_pic = findViewById(R.id.iv_pic);
        iv_type = findViewById(R.id.iv_type);
        rl_yin = findViewById(R.id.rl_yin);
    }

    UserInfo mLoginUser = UserRepo.getInstance().get(context);

    @Override
    protected void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        if (attachment != null && attachment instanceof ReplyDynamicAttachment) {
            ReplyDynamicAttachment replyDynamicAttachment = (ReplyDynamicAttachment) attachment;
            ReplyDynamicAttachment.Data data = replyDynamicAttachment.getData();
            if (data != null) {
                // The reply text is set even when the post itself is missing.
                tv_reply.setText(data.getReply());

                ReplyDynamicAttachment.Dynamic dynamic = data.getDynamic();
                if (dynamic != null) {
                    String pic = dynamic.getPic();
                    if (!TextUtils.isEmpty(pic)) {
                        iv_pic.setVisibility(View.VISIBLE);
                        ILProxy.with(context).show(DomainHelper.getDefault().changeImageUrl(pic), iv_pic);
                    }


                    int type = dynamic.getType();
                    // The picture frame is made visible before the switch so that a recycled
                    // holder is reset; only the text types below may hide it again.
                    fl_pic.setVisibility(View.VISIBLE);
                    switch (type) {
                        // Types 0 and 1 are text posts: no badge, and the frame is hidden when
                        // there is no thumbnail either.
                        case 0://文字
                        case 1:
                            iv_type.setVisibility(View.GONE);
                            if (TextUtils.isEmpty(pic)) {
                                fl_pic.setVisibility(View.GONE);
                            }
                            break;
                        // Types 2 and 3 get a play badge over the thumbnail, type 4 gets a voice
                        // badge, and any other type gets no badge.
                        case 2://视频
                        case 3:
                            iv_type.setVisibility(View.VISIBLE);
                            iv_type.setImageResource(R.drawable.msg_icon_play_in_msg_with_layer);
                            break;
                        case 4://录音
                            iv_type.setVisibility(View.VISIBLE);
                            iv_type.setImageResource(R.drawable.msg_icon_voice_in_msg_with_layer);
                            break;
                        default:
                            iv_type.setVisibility(View.GONE);
                            break;
                    }
                    String subtitle;
                    UserInfo.User user = dynamic.getUser();
                    // On a sent message with a known post author, the subtitle names that author
                    // ("replied to X's post"). A received message, or a missing author, falls back
                    // to "replied to my post".
                    if (user != null && !isReceivedMessage()) {
                        subtitle = "回复了" + user.getName() + "的动态";
                    } else {
                        subtitle = "回复了我的动态";
                    }
                    tv_subtitle.setText(subtitle);

                    String title = dynamic.getTitle();
                    if (TextUtils.isEmpty(title)) {
                        tv_dynamic_title.setVisibility(View.GONE);
                    } else {
                        tv_dynamic_title.setVisibility(View.VISIBLE);
                        tv_dynamic_title.setText(dynamic.getTitle());
                    }
                    String time = data.getDynamic().getTime();
                    try {
                        // The post time is in seconds, so it is multiplied by 1000 to get
                        // milliseconds before being formatted as month-day. If it is not a number,
                        // the raw string is shown instead.
                        time = DateUtil.get(Long.parseLong(time) * 1000, "MM-dd");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_time.setText(time);
                }


                // The listener captures the post object; with no post the tap does nothing.
                // Otherwise the post id is sent as a JSON "d_id" field to the detail route.
                contentContainer.setOnClickListener(view -> {
                    if (dynamic == null) {
                        return;
                    }
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("d_id", dynamic.getId());
                    Router.route(context, new RouteBean("mu://app/dynamics/detail", jsonObject.toJSONString()));
                });
            }
        }

        // Received messages put the reply bubble and the preview on the left with the receive
        // bubble background, and sent messages put them on the right with the send background.
        if (isReceivedMessage()) {
            tv_reply.setBackgroundResource(R.drawable.mu_chat_receive_bubble_full);
            ((LinearLayout.LayoutParams) tv_read_father.getLayoutParams()).gravity = Gravity.LEFT;
            ((LinearLayout.LayoutParams) rl_yin.getLayoutParams()).gravity = Gravity.LEFT;
        } else {
            tv_reply.setBackgroundResource(R.drawable.mu_chat_send_bubble_full);
            ((LinearLayout.LayoutParams) tv_read_father.getLayoutParams()).gravity = Gravity.RIGHT;
            ((LinearLayout.LayoutParams) rl_yin.getLayoutParams()).gravity = Gravity.RIGHT;
        }
        ((RelativeLayout.LayoutParams) fl_fragment_container.getLayoutParams()).topMargin = 0;
        // Clearing the container background leaves the reply's own bubble as the only bubble
        // shown.
        contentContainer.setBackgroundResource(0);


        // The base receipt view is always hidden, and the custom label below takes its place with
        // its icons removed.
        readReceiptTextView.setVisibility(View.GONE);
        textViewAlreadyReadCustom.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (SessionTypeEnum.P2P == message.getSessionType()) {
            // In a one-to-one chat, received messages never show the label. Sent messages show
            // "已读" once the receipt check passes, and otherwise show "未读" unless the message is a
            // tip or a notification.
            if (isReceivedMessage()) {
                textViewAlreadyReadCustom.setVisibility(View.GONE);
            } else {
                if (!shouldDisplayReceipt()) {
                    textViewAlreadyReadCustom.setVisibility(View.GONE);
                } else if (shouldDisplayReceipt()) {
                    if (receiveReceiptCheck(message)) {
                        textViewAlreadyReadCustom.setText("已读");
                        textViewAlreadyReadCustom.setVisibility(View.VISIBLE);
                    } else if (message.getMsgType() != MsgTypeEnum.tip && message.getMsgType() != MsgTypeEnum.notification) {
                        textViewAlreadyReadCustom.setVisibility(View.VISIBLE);
                        textViewAlreadyReadCustom.setText("未读");
                    } else {
                        textViewAlreadyReadCustom.setVisibility(View.GONE);
                    }
                }
            }


        } else {
            // Outside one-to-one chats the label is shown only for the message whose uuid matches
            // the adapter's uuid, and only when receipts are allowed; the label's text is not set
            // on this path.
            if (!shouldDisplayReceipt() || TextUtils.isEmpty(getMsgAdapter().getUuid()) || !message.getUuid().equals(getMsgAdapter().getUuid())) {
                textViewAlreadyReadCustom.setVisibility(View.GONE);
            } else {
                textViewAlreadyReadCustom.setVisibility(View.VISIBLE);

            }
        }

        // Checked last so it overrides every branch above: failed messages and the session with id
        // "100010" never show the label.
        if (message.getStatus() == MsgStatusEnum.fail || "100010".equals(message.getSessionId())) {
            textViewAlreadyReadCustom.setVisibility(View.GONE);
        }

    }

}
