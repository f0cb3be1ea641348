/*
 * Renders a face-match card from a FaceMatchAttachment. It shows a title, two avatars whose URLs
 * DomainHelper rewrites before ILProxy loads them, a similarity percentage and a description, and
 * tapping the card routes to the face-match page. Any exception while binding is caught and
 * printed, leaving whatever the views showed before.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.base.custom.helper.DomainHelper;
import com.peltaza.libs.imageloader.ILProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.FaceMatchAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.selmetix.base.Router;
import com.selmetix.base.bean.RouteBean;

public class MsgViewHolderFaceMatch extends MsgViewHolderBase {
    TextView tv_title;
    TextView tv_desc;
    TextView tv_percent;
    ImageView iv_avatar_1;
    ImageView iv_avatar_2;

    public MsgViewHolderFaceMatch(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_msg_item_face_match;
    }

    @Override
    protected void inflateContentView() {
        tv_title = findViewById(R.id.tv_title);
        tv_desc = findViewById(R.id.tv_desc);
        tv_percent = findViewById(R.id.tv_percent);
        iv_avatar_1 = findViewById(R.id.iv_avatar_1);
        iv_avatar_2 = findViewById(R.id.iv_avatar_2);
    }

    @Override
    protected void bindContentView() {
        try {
            MsgAttachment attachment = message.getAttachment();
            // A message with any other attachment type gets no new text and no click listener.
            if (attachment != null && attachment instanceof FaceMatchAttachment) {
                FaceMatchAttachment faceMatchAttachment = (FaceMatchAttachment) attachment;
                FaceMatchAttachment.Data data = faceMatchAttachment.getData();
                if (data != null) {
                    // An empty title or description clears the view's text.
                    if (!TextUtils.isEmpty(data.getTitle())) {
                        tv_title.setText(data.getTitle());
                    } else {
                        tv_title.setText("");
                    }
                    ILProxy.with(context).show(DomainHelper.getDefault().changeImageUrl(data.getAvatar1()), iv_avatar_1);
                    ILProxy.with(context).show(DomainHelper.getDefault().changeImageUrl(data.getAvatar2()), iv_avatar_2);
                    String similarity = data.getSimilarity();
                    // Example: "87.5" splits into "87" and "5", the text becomes "87.5%", and
                    // characters 0 to 2 ("87") are drawn 1.4 times larger. Without a dot, "90"
                    // shows as "90%" at normal size, and null shows just "%".
                    if (!TextUtils.isEmpty(similarity) && similarity.contains(".")) {
                        String[] split = similarity.split("\\.");
                        // enlarge the integer part of the percentage
                        SpannableString spannableStr = new SpannableString(similarity + "%");
                        spannableStr.setSpan(new RelativeSizeSpan(1.4f),0,split[0].length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tv_percent.setText(spannableStr);
                    } else {
                        tv_percent.setText((similarity == null ? "" : similarity) + "%");
                    }
                    if (!TextUtils.isEmpty(data.getDesc())) {
                        tv_desc.setText(data.getDesc());
                    } else {
                        tv_desc.setText("");
                    }
                }

                contentContainer.setOnClickListener(view -> Router.route(context, new RouteBean("mu://app/face/match")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Besides returning the received-bubble drawable, this pads the content on the left by the
     * qb_px_8 dimension. setPadding replaces all four paddings, so any earlier right padding is
     * cleared.
     */
    @Override
    protected int leftBackground() {
        contentContainer.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.qb_px_8), 0, 0, 0);
        return R.drawable.mu_face_match_received_bubble_full;
    }

    /**
     * Mirror of leftBackground: sent cards are padded on the right instead, and the left padding
     * is cleared.
     */
    @Override
    protected int rightBackground() {
        contentContainer.setPadding(0, 0, context.getResources().getDimensionPixelOffset(R.dimen.qb_px_8), 0);
        return R.drawable.mu_face_match_send_bubble_full;
    }
}
