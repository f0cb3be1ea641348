/*
 * Shows a notification text message that ends in an underlined, colored operation label, plus an
 * optional picture. Tapping the text block logs an analytics event and follows the attachment's
 * route. The every_day activity path is the exception: it opens the route's URL through the banner
 * helper instead of the router. The picture is hidden when the attachment has none and otherwise
 * loaded with a placeholder.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaza.base.custom.helper.DomainHelper;
import com.peltaza.base.custom.utils.BannerUtil;
import com.peltaza.libs.imageloader.ILProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.NotificationMBTIAttachment;
import com.netease.nim.uikit.mu.msg.attachment.NotificationTextAttachment;
import com.selmetix.base.Router;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.bean.HuoDongInfo;
import com.selmetix.base.bean.RouteBean;

public class MsgViewHolderNotificationMBTI extends MsgViewHolderBase {
    TextView nim_message_item_text_body;
    private LinearLayout ll_text_content;
    private ImageView mPicView;


    public MsgViewHolderNotificationMBTI(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    protected int getContentResId(){
        return R.layout.nim_message_item_text;
    }

    protected void inflateContentView(){
        ll_text_content = findViewById(R.id.ll_text_content);
        nim_message_item_text_body = findViewById(R.id.nim_message_item_text_body);
        mPicView = findViewById(R.id.mPicView);
    }

    protected void bindContentView() {
        // The attachment is cast to NotificationMBTIAttachment but read through
        // NotificationTextAttachment's text type. A null text binds nothing.
        NotificationMBTIAttachment questionAttachment = (NotificationMBTIAttachment) message.getAttachment();
        NotificationTextAttachment.NotificationText text = questionAttachment.getNotificationText();
        if (text == null) {
            return;
        }
        nim_message_item_text_body.setText(getDisplayText(text));
        // Captured as final so the click lambda uses this bind's route.
        final RouteBean route = text.getRoute();

        ll_text_content.setOnClickListener(v -> {
            // The event is logged on every tap, before the route is checked.
            MEvent.onEvent(context, "bp_85");
            // For the every_day path, the URL is opened through the banner helper. A null or empty
            // URL, or no route, does nothing.
            if (route == null) return;
            if("mu://app/activity/every_day".equals(route.getPath())) {
                //特殊处理
                final String url = route.getUrl();
                if(url != null && !url.equals("")) {
                    HuoDongInfo huoDongInfo = new HuoDongInfo();
                    huoDongInfo.setEvent_url(url);
                    BannerUtil.clickBannerDoType(context, huoDongInfo);
                }
            }else{
                Router.route(context, route);
            }

        });
        // Clearing the image resource as well as hiding the view keeps a reused holder from
        // showing the previous message's picture.
        if (TextUtils.isEmpty(text.getPic())) {
            mPicView.setVisibility(View.GONE);
            mPicView.setImageResource(0);
        } else {
            mPicView.setVisibility(View.VISIBLE);
            ILProxy.with(context).placeholder(R.drawable.base_bg_image_default_small).show(DomainHelper.getDefault().changeImageUrl(text.getPic()), mPicView);
        }
    }

    /**
     * Builds the message, a space and the label, using a default label when the operation name is
     * null or empty, and styles only the label.
     */
    private SpannableString getDisplayText(NotificationTextAttachment.NotificationText text) {
        String operationname = "立即查看";
        if(text != null && !TextUtils.isEmpty(text.getOperation_name())) {
            operationname =  text.getOperation_name();
        }
        String display = text.getMsg() + " " + operationname;
        SpannableString spannableString = new SpannableString(display);
        try {
            // The expression reduces to display.length() minus the label length, which is where
            // the label starts. Example: message "Hello" and label "Go" give display "Hello Go" of
            // length 8, so start is 9 - 3 = 6 and both spans cover "Go".
            int start = display.length()+1 - (operationname.length()+1);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, start, display.length(), 0);

            // Errors from colour parsing or spans are caught and printed, and the string is
            // returned with whatever spans were already set.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#B38659"));
            spannableString.setSpan(colorSpan, start, display.length(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableString;
    }
}
