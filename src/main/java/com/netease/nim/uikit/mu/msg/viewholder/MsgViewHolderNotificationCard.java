/*
 * Shows a notification card with a subject, title, subtitle, icon and operation label, and routes
 * taps on the card or icon to the card's route. The icon is loaded sharp for VIP users and blurred
 * otherwise, checked on each bind. For live-room routes, the room id parsed from the route data
 * becomes the title's tag, and the live status is read from the message's local extension. If the
 * status is still unknown it is fetched asynchronously; the reply is applied only while the tag
 * still matches, then cached back so later binds skip the request. Once a nonzero status is known,
 * taps on a live route do nothing.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.helper.DomainHelper;
import com.peltaza.base.custom.utils.GlideUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.NotificationCardAttachment;
import com.netease.nim.uikit.mu.response.GetLiveRoomStatusResponse;
import com.netease.nim.uikit.mu.task.GetLiveRoomStatusTask;
import com.selmetix.base.BaseApplication;
import com.selmetix.base.Router;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class MsgViewHolderNotificationCard extends MsgViewHolderBase {
    /**
     * Key in the message's local extension under which the fetched live status is cached as an
     * Integer.
     */
    private static String KEY_LIVE_STATUS = "key_live_status";

    View ll_content;

    TextView tv_like_tips;
    TextView tv_subject;

    TextView tv_title;
    TextView tv_subtitle;
    ImageView iv_icon;
    TextView tv_operation;
    private boolean isVip = false;
    /**
     * Live status of the bound card, where 0 means unknown. It is reset on every bind and read by
     * route to decide whether a tap navigates.
     */
    private int mStatus;
    private GetLiveRoomStatusTask mGetLiveRoomStatusTask;
    /**
     * Phrases for the like-tips line. getDes picks one with nextInt(3), so that bound must match
     * this list's size.
     */
    private static ArrayList<String> desList = new ArrayList<>(
            Arrays.asList("觉得你特别", "对你一见钟情", "频繁看了你")
    );
    private String getDes(){
        Random rand=new Random();
        int index=rand.nextInt(3);
        return desList.get(index);
    }

    public MsgViewHolderNotificationCard(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        // The adapter context is cast to Activity, so building this holder with a non-Activity
        // context throws ClassCastException.
        mGetLiveRoomStatusTask = new GetLiveRoomStatusTask((Activity) context);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_message_item_notification_card;
    }

    @Override
    protected void inflateContentView() {
        tv_like_tips = findViewById(R.id.tv_like_tips);
        ll_content = findViewById(R.id.ll_content);
        tv_subject=findViewById(R.id.tv_subject);
        tv_title = findViewById(R.id.tv_title);
        tv_subtitle = findViewById(R.id.tv_subtitle);
        iv_icon = findViewById(R.id.iv_icon);
        tv_operation = findViewById(R.id.tv_operation);
    }

    @Override
    protected void bindContentView() {
        isVip = UserInfoUtil.hasVip2(BaseApplication.getContext());
        // Status and tag are reset first because holders are reused. Without this, a card with no
        // live route could inherit the previous card's status, or a stale reply could match its
        // tag.
        mStatus = 0;
        tv_title.setTag(null);
        NotificationCardAttachment attachment = (NotificationCardAttachment) message.getAttachment();
        NotificationCardAttachment.NotificationCard card = attachment.getNotificationCard();
        if (card == null) {
            return;
        }
        tv_subject.setText(card.getSubject());
        tv_title.setText(card.getTitle());
        tv_subtitle.setText(card.getSub_title());
        // Falls back to a default label when the operation name is null or empty.
        String operationText = !TextUtils.isEmpty(card.getOperation_name()) ? card.getOperation_name() : "立即查看";
        tv_operation.setText(operationText);
        ll_content.setOnClickListener(v -> route(card));
        iv_icon.setOnClickListener(v -> route(card));
        if (isVip) {
            GlideUtils.INSTANCE.loadImage(context, DomainHelper.getDefault().changeImageUrl(card.getIcon()), iv_icon);
        } else {
            // Non-VIP users see the same icon blurred with radius 60.
            GlideUtils.INSTANCE.loadBlurImage(context, DomainHelper.getDefault().changeImageUrl(card.getIcon()), iv_icon,60);
        }
        tv_like_tips.setText(getDes());
        //直播间动作
        if (card != null && card.getRoute() != null && isLiveAction(card.getRoute())) {
            // The room id in the tag acts as a token. The callback in getLiveStatus compares
            // against it to drop replies meant for an earlier message bound to this recycled view.
            tv_title.setTag(getRid(card.getRoute()));
            Map<String, Object> localExt = message.getLocalExtension();
            if (localExt != null) {
                Object cachedStatus = localExt.get(KEY_LIVE_STATUS);
                if (cachedStatus != null) {
                    // A status cached by an earlier fetch avoids a repeat request. The cast relies
                    // on onSuccess having stored an Integer.
                    mStatus = (Integer) cachedStatus;
                }
            }
            inflateStatus();
            if (mStatus == 0) {//未知
                getLiveStatus(card.getRoute());
            }
        }
    }

    private boolean isLiveAction(RouteBean routeBean) {
        return "mu://app/live/room".equals(routeBean.getPath());
    }

    private boolean isTaAction(RouteBean routeBean){
        return "mu://app/user".equals(routeBean.getPath());
    }

    private void inflateStatus() {
        if (mStatus == 0) {//未知
            tv_operation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Parses the route's data as JSON and returns its r_id string. Any failure, such as null or
     * malformed data or a missing key, yields "0".
     */
    private String getRid(RouteBean routeBean) {
        String rid = "0";
        try {
            String data = routeBean.getData();
            JSONObject obj = new JSONObject(data);
            rid = obj.getString("r_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rid;
    }

    //直播动作相关对象或方法
    private void getLiveStatus(RouteBean routeBean) {
        try {
            final String rid = getRid(routeBean);
            mGetLiveRoomStatusTask.getStatus(rid, new BaseLayout.OnLoadListener<GetLiveRoomStatusResponse>() {
                @Override
                public void onSuccess(GetLiveRoomStatusResponse response) {
                    // Example: the view is bound to room 12 and then rebound to room 34 before the
                    // reply arrives. The tag is now "34" and rid is "12", so the reply is
                    // discarded.
                    String tag = (String) tv_title.getTag();
                    if (rid.equals(tag)) {
                        Map<String, Object> localExt = message.getLocalExtension();
                        if (localExt == null) {
                            localExt = new HashMap<>();
                            message.setLocalExtension(localExt);
                        }
                        // The status goes into both the field and the local extension, so the next
                        // bind of this message reads it instead of requesting it again.
                        mStatus = response.getItems().getStatus();
                        localExt.put(KEY_LIVE_STATUS, mStatus);
                        inflateStatus();
                    }
                }

                @Override
                public void onError(ErrorBean errorBean) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void route(NotificationCardAttachment.NotificationCard card) {
        if (card.getRoute() == null) {
            return;
        }
        // Non-live routes navigate at any status, and live routes navigate only while the status
        // is 0. A live route with a known status falls to the else branch and does nothing.
        if (!isLiveAction(card.getRoute()) || mStatus == 0) {//非直播或状态未知
            if(isTaAction(card.getRoute())){
                doTaAction(card);
            }else {
                Router.route(context, card.getRoute());
            }
        } else {
            return;
        }
    }

    private void doTaAction(NotificationCardAttachment.NotificationCard card) {
        // User-profile routes require VIP, checked at click time. Other users are sent to the VIP
        // center with openPage 3.
        if(UserInfoUtil.hasVip2(context)){
            Router.route(context, card.getRoute());
        }else {
            ARouter.getInstance().build("/user/vip_center_activity").withInt("openPage", 3).navigation();
        }
    }
}
