package com.netease.nim.uikit.mu.msg.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.libs.imageloader.ILProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.https.presenter.LoveButlerPresenter;
import com.netease.nim.uikit.mu.msg.attachment.LoveButlerNoticeAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.selmetix.base.Router;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.base.widget.YFlowLayout;

/**
 * Card for a love-butler notice. Which buttons show is decided by the attachment user's type and
 * status, and every listener is reset on each bind.
 */
public class MsgViewHolderLoveButlerNotice extends MsgViewHolderBase {

    private View lb_top_bg;
    private ImageView lb_head_view;
    private TextView lb_name_view;
    private TextView lb_age_view;
    private YFlowLayout lb_tags_layout;
    private TextView lb_label_1;
    private TextView lb_label_2;
    private TextView lb_label_3;
    private TextView lb_content_view;
    private View lb_refuse_button;
    private View lb_agree_button;
    private View lb_look_all_button;
    private View lb_ask_button;
    private TextView lb_result_view;

    /**
     * One presenter per holder, created with this holder as its owner.
     */
    private LoveButlerPresenter presenter = new LoveButlerPresenter(this);

    public MsgViewHolderLoveButlerNotice(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_message_item_love_butler_notice;
    }

    @Override
    protected void inflateContentView() {
        lb_top_bg = findViewById(R.id.lb_top_bg);
        lb_head_view = findViewById(R.id.lb_head_view);
        lb_name_view = findViewById(R.id.lb_name_view);
        lb_age_view = findViewById(R.id.lb_age_view);
        lb_tags_layout = findViewById(R.id.lb_tags_layout);
        lb_label_1 = findViewById(R.id.lb_label_1);
        lb_label_2 = findViewById(R.id.lb_label_2);
        lb_label_3 = findViewById(R.id.lb_label_3);
        lb_content_view = findViewById(R.id.lb_content_view);
        lb_refuse_button = findViewById(R.id.lb_refuse_button);
        lb_agree_button = findViewById(R.id.lb_agree_button);
        lb_look_all_button = findViewById(R.id.lb_look_all_button);
        lb_ask_button = findViewById(R.id.lb_ask_button);
        lb_result_view = findViewById(R.id.lb_result_view);
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        // A missing attachment or one of another type leaves all views as they are.
        if (attachment != null && attachment instanceof LoveButlerNoticeAttachment) {
            LoveButlerNoticeAttachment.Data user = ((LoveButlerNoticeAttachment) attachment).getUser();
            if (user == null) {
                return;
            }
            // Any gender other than "男", including null, gets the female card background and
            // default avatar.
            lb_top_bg.setBackgroundResource("男".equals(user.getGender()) ? R.drawable.mu_bg_card_male : R.drawable.mu_bg_card_female);
            ILProxy.with(context).placeholder(UserInfoUtil.getDefaultAvatar(user.getGender())).show(user.getAvatar(), lb_head_view);
            // The age text is written only for a positive age, e.g. 25 gives "·25岁".
            if (user.getAge() > 0) {
                lb_age_view.setText("·" + user.getAge() + "岁");
            }
            UserInfoUtil.setTextViewMaxWidth(lb_name_view, user.getName());

            // At most three tags are shown, one per label. With two tags, labels 1 and 2 are
            // visible and label 3 is gone. Tags past the third are ignored.
            if (user.getTags() != null && user.getTags().size() > 0) {
                lb_label_1.setVisibility(View.VISIBLE);
                lb_label_1.setText(user.getTags().get(0));
            } else {
                lb_label_1.setVisibility(View.GONE);
            }
            if (user.getTags() != null && user.getTags().size() > 1) {
                lb_label_2.setVisibility(View.VISIBLE);
                lb_label_2.setText(user.getTags().get(1));
            } else {
                lb_label_2.setVisibility(View.GONE);
            }
            if (user.getTags() != null && user.getTags().size() > 2) {
                lb_label_3.setVisibility(View.VISIBLE);
                lb_label_3.setText(user.getTags().get(2));
            } else {
                lb_label_3.setVisibility(View.GONE);
            }

            lb_content_view.setText(user.getRecommend());

            // Type 1 with status 0 shows agree and refuse. Status 1 shows "已同意", status 2 shows
            // "已拒绝", and any other non-zero status shows an empty result. Listeners are set to
            // null when hidden so a reused view keeps no handler from an earlier message.
            boolean isNoticeType = (user.getType() == 1);
            lb_refuse_button.setVisibility(isNoticeType && user.getStatus() == 0 ? View.VISIBLE : View.GONE);
            lb_refuse_button.setOnClickListener(isNoticeType && user.getStatus() == 0 ? v -> action(user.getId(), false) : null);
            lb_agree_button.setVisibility(isNoticeType && user.getStatus() == 0 ? View.VISIBLE : View.GONE);
            lb_agree_button.setOnClickListener(isNoticeType && user.getStatus() == 0 ? v -> action(user.getId(), true) : null);

            lb_result_view.setVisibility(isNoticeType && user.getStatus() != 0 ? View.VISIBLE : View.GONE);
            if (isNoticeType && user.getStatus() == 1) {
                lb_result_view.setText("已同意");
            } else if (isNoticeType && user.getStatus() == 2) {
                lb_result_view.setText("已拒绝");
            } else {
                lb_result_view.setText("");
            }

            // Type 3 shows "look all" and type 2 shows "ask". Both follow the attachment's route,
            // and a null route does nothing.
            boolean isLookAllType = (user.getType() == 3);
            lb_look_all_button.setVisibility(isLookAllType ? View.VISIBLE : View.GONE);
            lb_look_all_button.setOnClickListener(isLookAllType ? v -> {
                MEvent.onEvent(v.getContext(), "bp_231");
                RouteBean bean = ((LoveButlerNoticeAttachment) attachment).getRoute();
                if (bean != null) {
                    Router.route(v.getContext(), bean);
                }
            } : null);

            boolean isAskable = (user.getType() == 2);
            lb_ask_button.setVisibility(isAskable ? View.VISIBLE : View.GONE);
            lb_ask_button.setOnClickListener(isAskable ? v -> {
                RouteBean bean = ((LoveButlerNoticeAttachment)attachment).getRoute();
                if (bean != null) {
                    Router.route(v.getContext(), bean);
                }
            } : null);
        }
    }

    /**
     * The callback's flag is true for agree. The result is written back into the attachment, so a
     * later bind shows the result instead of the buttons.
     */
    private void action(Long id, boolean isAgree) {
        presenter.action(id, isAgree, b -> {
            // The callback reads the holder's current message field, not the message that was
            // tapped.
            if (message == null) {
                return null;
            }
            MsgAttachment attachment = message.getAttachment();
            if (attachment != null && attachment instanceof LoveButlerNoticeAttachment) {
                LoveButlerNoticeAttachment btnAttachment = (LoveButlerNoticeAttachment) attachment;
                if (btnAttachment.getUser() == null) {
                    return null;
                }
                btnAttachment.getUser().setStatus(b ? 1 : 2);
                // Saves the message with its changed attachment status.
                NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                lb_refuse_button.setVisibility(View.GONE);
                lb_agree_button.setVisibility(View.GONE);
                lb_result_view.setVisibility(View.VISIBLE);
                lb_result_view.setText(b ? "已同意" : "已拒绝");
            }
            return null;
        });
    }
}
