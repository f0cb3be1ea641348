/*
 * Shows a centred tip whose message is followed by an action label drawn in a highlight colour.
 * Tapping the tip opens the attachment's route through Router. Attachments that are missing or of
 * another type are not bound.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.TipWithRouteAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.selmetix.base.Router;

/**
 * 带跳转路由的提示消息控件
 */
public class MsgViewHolderTipWithRoute extends MsgViewHolderBase {

    TextView tv;

    public MsgViewHolderTipWithRoute(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_message_item_tip_with_route;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean shouldDisplayNick() {
        return false;
    }

    @Override
    protected void inflateContentView() {
        tv = findViewById(R.id.tv);

    }

    @Override
    protected void bindContentView() {
        MsgAttachment msgAttachment = message.getAttachment();
        // For any other attachment type the text and click listener are not changed here.
        if (msgAttachment != null && msgAttachment instanceof TipWithRouteAttachment) {
            TipWithRouteAttachment attachment = (TipWithRouteAttachment)msgAttachment;
            tv.setText(getDisplayText(attachment.getData()));

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The data is read when the tap happens; null data means the tap does nothing.
                    if(attachment.getData() != null){
                        Router.route(context,attachment.getData().getRoute());
                    }
                }
            });

        }
    }


    /**
     * There are three results. Null data gives an empty string. An empty msg gives the fixed
     * welcome text with no colour. Otherwise the result is msg, a space and the operation name,
     * with only the name coloured.
     */
    private SpannableString getDisplayText(TipWithRouteAttachment.Data data) {
        SpannableString spannableString = null;
        if (data != null) {
            // This default label is used when the data has no operation name.
            String operation_name = "立即查看";
            if (!TextUtils.isEmpty(data.getOperation_name())) {
                operation_name = data.getOperation_name();
            }
            String msg = data.getMsg();
            if (!TextUtils.isEmpty(msg)) {
                String text = msg + " " + operation_name;
                spannableString = new SpannableString(text);
                // The span covers the last operation_name.length() characters. Example: msg "A"
                // with name "B" gives "A B", so only index 2 is coloured.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#B38659")), text.length() - operation_name.length(), text.length(), 0);
            }else{
                spannableString =  new SpannableString("欢迎来到marryu");
            }
        }else{
            spannableString = new SpannableString("");
        }
        return spannableString;
    }


}
