/*
 * Renders a centered system caution line: gray content text, an optional pink link suffix, and,
 * when the attachment carries a route, a tap handler that calls safeClick. safeClick special-cases
 * some routes. One logs an analytics event. The complete-data route first fetches profile progress
 * through the holder's GetInfoProgressTask and routes only when progress is below 80. The ID-auth
 * dialog route is stopped with a toast when the user is already verified or under review.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.CautionAttachment;
import com.netease.nim.uikit.mu.response.GetInfoProgressResponse;
import com.netease.nim.uikit.mu.task.GetInfoProgressTask;
import com.selmetix.base.Router;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.router.RouteAdapter;

public class MsgViewHolderCaution extends MsgViewHolderBase {

    TextView tv;

    /**
     * One task per holder, built from context cast to Activity, serves every progress request this
     * holder makes.
     */
    private GetInfoProgressTask mGetInfoProgressTask = new GetInfoProgressTask((Activity) context);

    public MsgViewHolderCaution(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        // Marks the caution as a centered item rather than tying it to either side.
        return true;
    }


    @Override
    protected int getContentResId() {
        return R.layout.mu_message_item_caution;
    }

    @Override
    protected void inflateContentView() {
        tv = findViewById(R.id.tv);
    }

    @Override
    protected void bindContentView() {
        try {
            CautionAttachment attachment = (CautionAttachment) message.getAttachment();
            if (attachment != null) {
                CautionAttachment.Data data = attachment.getData();
                if (data == null) return;
                tv.setTextColor(Color.parseColor("#999999"));
                // A transparent highlight color suppresses the tap flash on the text.
                tv.setHighlightColor(Color.TRANSPARENT);
                String link_text = data.getLink_text();
                if (!TextUtils.isEmpty(link_text)) {
                    String text = data.getContent() + " " + link_text;
                    // The link always sits at the end, so its start is total length minus link
                    // length: content "Hi" and link "Go" give "Hi Go", start 3 and end 5.
                    int indexOf = text.length() - link_text.length();
                    SpannableString spanText = new SpannableString(text);
                    spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2264")), indexOf, indexOf + link_text.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv.setText(spanText);
                } else {
                    tv.setText(data.getContent());
                }
                RouteBean routeBean = data.getRoute();
                // Without a route the click listener is cleared in this bind.
                if (routeBean != null) {
                    tv.setOnClickListener(v -> safeClick(routeBean));
                } else {
                    tv.setOnClickListener(null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void safeClick(RouteBean routeBean) {
        if (null != routeBean) {
            try {
                // Both special-route checks compare the path after RouteAdapter.get maps it.
                if ("/msg/gift_unlock_chat_dialog".equals(RouteAdapter.get(routeBean.getPath()))) {
                    MEvent.onEvent(context, "bp_198");
                }

                if ("/msg/complete_data_dialog".equals(RouteAdapter.get(routeBean.getPath()))) {
                    mGetInfoProgressTask.getInfoProgress(new BaseLayout.OnLoadListener<GetInfoProgressResponse>() {
                        @Override
                        public void onSuccess(GetInfoProgressResponse response) {
                            // At 80 or more the user gets a toast that the profile is already
                            // complete: progress 85 shows the toast, while 60 opens the routed
                            // dialog.
                            if (response.getItems().getProgress() >= 80) {
                                ToastUtil2.showToast((Activity) context, "你的资料较完善，无需重复提交哦！");
                            } else {
                                Router.route(context, routeBean);
                            }
                        }

                        @Override
                        public void onError(ErrorBean bean) {
                            ToastUtil2.showToast((Activity) context, bean.getMsg());
                        }
                    });
                } else {
                    UserInfo userInfo = UserRepo.getInstance().get(context);
                    String path = routeBean.getPath();
                    // These checks compare the raw path, not the mapped one, and need a user with
                    // a status: is_identity 1 toasts that authentication is done, 2 toasts that it
                    // is under review, and any other value or a missing user falls through to
                    // routing.
                    if (path.equals("mu://app/id/auth/dialog") && userInfo != null && userInfo.getStatus() != null && userInfo.getStatus().getIs_identity() == 1) {
                        ToastUtil2.showToast((Activity) context, "您已完成实名认证");
                        return;
                    } else if (path.equals("mu://app/id/auth/dialog") && userInfo != null && userInfo.getStatus() != null && userInfo.getStatus().getIs_identity() == 2) {
                        ToastUtil2.showToast((Activity) context, "您的认证正在审核中");
                        return;
                    }
                    Router.route(context, routeBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
