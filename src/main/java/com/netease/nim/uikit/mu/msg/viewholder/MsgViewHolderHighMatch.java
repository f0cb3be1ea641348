/*
 * Renders a chat message carrying a HighMatchAttachment as a match card with a badge, an avatar
 * and name, an optional report entry, a recommendation line, a score bar and agree/reject buttons,
 * always laid out on the left. bindContentView fills the card from the attachment.
 * bindHandledState then reads the choice stored in the message's local extension and gives the
 * buttons a handled or unhandled look. A tap on either button goes through handleExchange, which
 * sends the choice with ContactExchangeHandleTask. On success it stores "1" or "2" in the local
 * extension and persists the message, so later binds keep the handled look.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.helper.DomainHelper;
import com.peltaza.libs.imageloader.ILProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.HighMatchAttachment;
import com.netease.nim.uikit.mu.task.ContactExchangeHandleTask;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selmetix.base.Router;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.response.EmptyResponse;
import com.selmetix.base.task.BaseTask;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.ToastUtil2;

import java.util.HashMap;
import java.util.Map;

/**
 * 高匹配。
 * 数据来自 IMMessage 上附带的 {@link HighMatchAttachment}。
 * 同意/拒绝通过 {@link ContactExchangeHandleTask} 处理。
 */
public class MsgViewHolderHighMatch extends MsgViewHolderBase {

    /**
     * Local-extension key that holds the user's choice; its value is STATUS_AGREE or
     * STATUS_REJECT, and no value means the card is not yet handled.
     */
    private static final String KEY_APPLY_STATUS = "ApplyAgreeStatues";
    private static final String STATUS_AGREE = "1";
    private static final String STATUS_REJECT = "2";

    private TextView tvMsgBadge;
    private ImageView ivAvatar;
    private View cvAvatar;
    private TextView tvAvatarFallback;
    private LinearLayout llUserInfo;
    private TextView tvName;
    private TextView tvSubtitle;
    private LinearLayout llReport;
    private LinearLayout llRecommend;
    private TextView tvRecommend;
    private FrameLayout flProgressSlot;
    private View viewProgressFill;
    private TextView tvScore;
    private TextView tvAgree;
    private TextView tvReject;

    /**
     * Created once per holder in inflateContentView and reused for every message this holder
     * binds.
     */
    private ContactExchangeHandleTask mHandleTask;
    /**
     * Blocks a second request while one is in flight; it belongs to the holder rather than the
     * message, so both callbacks clear it whatever message the holder shows by then.
     */
    private boolean requesting = false;

    public MsgViewHolderHighMatch(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_message_item_high_match;
    }

    @Override
    protected void inflateContentView() {
        tvMsgBadge = (TextView) findViewById(R.id.tv_msg_badge);
        ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
        cvAvatar = findViewById(R.id.cv_avatar);
        tvAvatarFallback = (TextView) findViewById(R.id.tv_avatar_fallback);
        llUserInfo = (LinearLayout) findViewById(R.id.ll_user_info);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvSubtitle = (TextView) findViewById(R.id.tv_subtitle);
        llReport = (LinearLayout) findViewById(R.id.ll_report);
        llRecommend = (LinearLayout) findViewById(R.id.ll_recommend);
        tvRecommend = (TextView) findViewById(R.id.tv_recommend);
        flProgressSlot = (FrameLayout) findViewById(R.id.fl_progress_slot);
        viewProgressFill = findViewById(R.id.view_progress_fill);
        tvScore = (TextView) findViewById(R.id.tv_score);
        tvAgree = (TextView) findViewById(R.id.tv_agree);
        tvReject = (TextView) findViewById(R.id.tv_reject);
        // Sets the container background to fully transparent, so only the card layout's own
        // drawing shows.
        contentContainer.setBackgroundColor(0);
        // The holder's context must be an Activity, otherwise this cast throws when the content
        // view is inflated.
        mHandleTask = new ContactExchangeHandleTask((Activity) context);
    }

    @Override
    protected void bindContentView() {
        LinearLayout body = view.findViewById(R.id.message_item_body);
        // The card stays on the left whether the message was sent or received.
        setGravity(body, Gravity.LEFT);

        HighMatchAttachment att = (HighMatchAttachment) message.getAttachment();
        // Without an attachment or its base data there is nothing to draw, so the whole content
        // area is hidden; the next statement makes it visible again because the holder may later
        // be reused for a valid message.
        if (att == null || att.getBase() == null) {
            if (contentContainer != null) contentContainer.setVisibility(View.GONE);
            return;
        }
        if (contentContainer != null) contentContainer.setVisibility(View.VISIBLE);

        final HighMatchAttachment.HighMatchBase base = att.getBase();

        // 顶部 badge：直接用后台返回的 msg
        String msg = att.getMsg();
        if (TextUtils.isEmpty(msg)) {
            tvMsgBadge.setVisibility(View.GONE);
        } else {
            tvMsgBadge.setVisibility(View.VISIBLE);
            tvMsgBadge.setText(msg);
        }

        // 用户卡片
        String name = base.getName() == null ? "" : base.getName();
        tvName.setText(name);
        tvSubtitle.setText(base.getSubtitleText());
        if (TextUtils.isEmpty(base.getAvatar())) {
            cvAvatar.setVisibility(View.GONE);
            tvAvatarFallback.setVisibility(View.VISIBLE);
            // With no avatar URL, the first character of the name takes the picture's place; an
            // empty name leaves the fallback text blank.
            tvAvatarFallback.setText(!TextUtils.isEmpty(name) ? name.substring(0, 1) : "");
        } else {
            cvAvatar.setVisibility(View.VISIBLE);
            ivAvatar.setVisibility(View.VISIBLE);
            tvAvatarFallback.setVisibility(View.GONE);
            ILProxy.with(context).show(DomainHelper.getDefault().changeImageUrl(base.getAvatar()), ivAvatar);
        }
        // The avatar, fallback text and info block all open the same profile, using the base uid
        // or, when that is empty, the session id.
        View.OnClickListener toDetail = v -> openUserDetail(getTargetUid(base));
        ivAvatar.setOnClickListener(toDetail);
        cvAvatar.setOnClickListener(toDetail);
        tvAvatarFallback.setOnClickListener(toDetail);
        llUserInfo.setOnClickListener(toDetail);

        // 举报：有举报路由时显示，点击按 route 跳转
        if (att.hasReportRoute()) {
            llReport.setVisibility(View.VISIBLE);
            llReport.setOnClickListener(v -> {
                if (att.getRoute() != null && !TextUtils.isEmpty(att.getEventUrl())) {
                    Router.route(context, att.getRoute());
                }
            });
        } else {
            llReport.setVisibility(View.GONE);
            llReport.setOnClickListener(null);
        }

        // 推荐语
        String recommend = base.getRecommend();
        if (TextUtils.isEmpty(recommend)) {
            llRecommend.setVisibility(View.GONE);
        } else {
            llRecommend.setVisibility(View.VISIBLE);
            // The prefix is five characters including the trailing space, so the 0 to 5 spans
            // colour and bold exactly that label and leave the recommendation text plain.
            String full = "红娘推荐 " + recommend;
            SpannableString ss = new SpannableString(full);
            ss.setSpan(new ForegroundColorSpan(0xFFFF4D65),
                    0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRecommend.setText(ss);
        }

        // 进度 + 匹配度数字
        final int scoreClamped = base.getScoreClamped();
        tvScore.setText(scoreClamped + "%");
        // The width is read in a posted runnable because the slot may not be measured yet during
        // binding; if it still reports zero, the fill keeps its previous width. For example, a 300
        // px slot with a score of 72 gives a fill 216 px wide.
        flProgressSlot.post(() -> {
            int slotWidth = flProgressSlot.getWidth();
            if (slotWidth <= 0) return;
            ViewGroup.LayoutParams lp = viewProgressFill.getLayoutParams();
            lp.width = (int) (slotWidth * scoreClamped / 100f);
            viewProgressFill.setLayoutParams(lp);
        });

        // 按钮文案 + 下划线（拒绝按钮加下划线）
        tvReject.setText(att.getRejectBtn());
        // Replaces the reject label's paint flags with just the underline flag.
        tvReject.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvAgree.setText(att.getAgreeBtn());

        // Status 1 means agree and 2 means reject; handleExchange maps them to the stored "1" and
        // "2".
        tvAgree.setOnClickListener(v -> handleExchange(base, 1));
        tvReject.setOnClickListener(v -> handleExchange(base, 2));

        // Runs last so that, for an already handled message, it overrides the button texts and the
        // agree listener set just above.
        bindHandledState();
    }

    /** 处理按钮态由本地扩展字段决定；已处理则只保留同意按钮，文案换成对应提示。 */
    private void bindHandledState() {
        String status = getLocalStatus();
        if (STATUS_AGREE.equals(status)) {
            applyHandledUi("已同意交换微信");
        } else if (STATUS_REJECT.equals(status)) {
            applyHandledUi("已拒绝交换微信");
        } else {
            applyUnhandledUi();
        }
    }

    /** 已处理：同意按钮合并态（setActivated(false) + 换文案 + 不可点），拒绝按钮 gone。 */
    private void applyHandledUi(String text) {
        // Deactivating the agree button is also what handleExchange checks, so a handled card
        // ignores further taps on either button.
        tvAgree.setActivated(false);
        tvAgree.setText(text);
        tvAgree.setOnClickListener(null);
        tvReject.setVisibility(View.GONE);
    }

    /** 未处理：两个按钮并排可点，按钮文案来自后台原始数据（agree_btn/reject_btn）。 */
    private void applyUnhandledUi() {
        // Undoes what applyHandledUi changed, which matters because a recycled holder may have
        // shown a handled message before.
        tvAgree.setActivated(true);
        tvReject.setVisibility(View.VISIBLE);
        HighMatchAttachment att = (HighMatchAttachment) message.getAttachment();
        if (att != null) {
            tvAgree.setText(att.getAgreeBtn());
            tvReject.setText(att.getRejectBtn());
        }
    }

    private void handleExchange(HighMatchAttachment.HighMatchBase base, final int status) {
        // Returns early while a request is running, when the card is already handled, or when no
        // target uid can be found.
        if (requesting) return;
        if (!tvAgree.isActivated()) return;
        final String uid = getTargetUid(base);
        if (TextUtils.isEmpty(uid)) return;
        requesting = true;
        // Keeps the message this request belongs to, because the holder may be bound to another
        // message before the callback arrives.
        final IMMessage target = message;
        LoadingDialogHelper.showOpLoading(context);
        mHandleTask.handle(uid, status, new BaseTask.SimpleOnLoadListener<EmptyResponse>() {
            @Override
            public void onSuccess(EmptyResponse response) {
                requesting = false;
                LoadingDialogHelper.hideOpLoading();
                // The choice is saved on the original message even if the holder has moved on, and
                // the buttons are refreshed only when the holder still shows that message.
                saveLocalStatus(target, status == 1 ? STATUS_AGREE : STATUS_REJECT);
                if (message == target) bindHandledState();
            }

            @Override
            public void onError(ErrorBean error) {
                requesting = false;
                LoadingDialogHelper.hideOpLoading();
                // Shows the server's message when there is one, otherwise a generic retry hint.
                String msg = (error != null && !TextUtils.isEmpty(error.getMsg()))
                        ? error.getMsg() : "操作失败，请稍后重试";
                ToastUtil2.showToast(context, msg);
            }
        });
    }

    private String getTargetUid(HighMatchAttachment.HighMatchBase base) {
        // Prefers the uid in the card data and falls back to the conversation's session id.
        if (base != null && !TextUtils.isEmpty(base.getUid())) return base.getUid();
        return message.getSessionId();
    }

    private void saveLocalStatus(IMMessage message, String status) {
        // Starts a new map when the message has no local extension yet; updateIMMessage then
        // writes the change through the SDK's message service, so the handled state outlasts this
        // view.
        Map<String, Object> ext = message.getLocalExtension();
        if (ext == null) ext = new HashMap<>();
        ext.put(KEY_APPLY_STATUS, status);
        message.setLocalExtension(ext);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
    }

    /** 返 null 表示未处理，"1"/"2" 表示已处理。 */
    private String getLocalStatus() {
        Map<String, Object> ext = message.getLocalExtension();
        if (ext == null) return null;
        Object value = ext.get(KEY_APPLY_STATUS);
        // Any non-null stored value is turned into a string for the caller to compare with "1" and
        // "2".
        return value == null ? null : String.valueOf(value);
    }

    private void openUserDetail(String uid) {
        // An empty uid opens nothing; otherwise AppJsonHelper wraps the uid into JSON, which is
        // passed as the route extra.
        if (TextUtils.isEmpty(uid)) return;
        String json = AppJsonHelper.getUidJson(uid);
        ARouter.getInstance().build("/base/user_detail_interceptor_activity")
                .withString("extra_key_json", json)
                .navigation();
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
