/*
 * Shows a profile-card message with a line of up to three titles and either the user's dynamics
 * (text and up to two pictures) or their avatar and about-me text. It also shows an optional visit
 * notice. Tapping the card logs an analytics event and opens a user-detail route through ARouter,
 * passing the uid as JSON. setImage hides an image view when its path is empty. Otherwise it loads
 * the URL rewritten by DomainHelper through ILProxy, with a placeholder.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.helper.DomainHelper;
import com.peltaza.libs.imageloader.ILProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.UserInfoCardAttachment;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.UserInfoUtil;

import java.util.List;

public class MsgViewHolderUserInfoCard extends MsgViewHolderBase {
    private TextView tv_user_info;
    private TextView tv_dt_content;
    private ImageView iv_dt_image_1;
    private ImageView iv_dt_image_2;
    private TextView mCardTipView;
    private View ll_content;

    public MsgViewHolderUserInfoCard(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_message_item_userinfo_card;
    }

    @Override
    protected void inflateContentView() {
        ll_content = findViewById(R.id.ll_content);
        tv_user_info = findViewById(R.id.tv_user_info);
        tv_dt_content = findViewById(R.id.tv_dt_content);
        iv_dt_image_1 = findViewById(R.id.iv_dt_image_1);
        iv_dt_image_2 = findViewById(R.id.iv_dt_image_2);
        mCardTipView = findViewById(R.id.mCardTipView);
    }

    @Override
    protected void bindContentView() {
        // There is no type check, so the cast relies on this holder being bound only to messages
        // that carry a UserInfoCardAttachment.
        UserInfoCardAttachment attachment = (UserInfoCardAttachment) message.getAttachment();
        UserInfoCardAttachment.Data data = attachment.getData();
        if (data == null) {
            ll_content.setVisibility(View.GONE);
            return;
        }

        ll_content.setVisibility(View.VISIBLE);
        // The listener captures this bind's data. The uid goes through AppJsonHelper.getUidJson
        // and is passed under "extra_key_json".
        ll_content.setOnClickListener(v -> {
            MEvent.onEvent(context, "bp_55");
            String uidJson = AppJsonHelper.getUidJson(data.getUid());

            ARouter.getInstance().build("/base/user_detail_interceptor_activity")
                    .withString("extra_key_json", uidJson)
                    .navigation();
        });
        // Non-empty titles are taken in order until count reaches 3, each followed by a full-width
        // comma. Title6 is checked but does not add to count, because nothing is checked after it.
        // For example, title1 empty, title2 "A", title3 "B", title4 "C" and title5 "D" stop after
        // C, giving "A，B，C".
        String content = "";
        int count = 0;
        if (!TextUtils.isEmpty(data.getTitle1())) {
            count += 1;
            content = content + data.getTitle1() + "，";
        }
        if (count < 3 && !TextUtils.isEmpty(data.getTitle2())) {
            count += 1;
            content = content + data.getTitle2() + "，";
        }
        if (count < 3 && !TextUtils.isEmpty(data.getTitle3())) {
            count += 1;
            content = content + data.getTitle3()  + "，";
        }
        if (count < 3 && !TextUtils.isEmpty(data.getTitle4())) {
            count += 1;
            content = content + data.getTitle4()  + "，";
        }
        if (count < 3 && !TextUtils.isEmpty(data.getTitle5())) {
            count += 1;
            content = content + data.getTitle5()  + "，";
        }
        if (count < 3 && !TextUtils.isEmpty(data.getTitle6())) {
            content = content + data.getTitle6()  + "，";
        }
        // Removes only the last trailing full-width comma. If every title is empty, content stays
        // "".
        if (content.endsWith("，")) {
            content = content.substring(0, content.length() - 1);
        }
        tv_user_info.setText(content);
        // Only has_dy equal to 1 uses the dynamics branch. A null dynamics object or any other
        // value falls through to the avatar and about-me branch.
        if (data.getDynamics() != null && data.getDynamics().getHas_dy() == 1) {
            List<String> images = data.getDynamics().getPic();
            // Only the first two pictures are used. Each missing index passes null, which makes
            // setImage hide that view.
            setImage(iv_dt_image_1, images != null && images.size() > 0 ? images.get(0) : null, R.drawable.base_bg_image_default_small);
            setImage(iv_dt_image_2, images != null && images.size() > 1 ? images.get(1) : null, R.drawable.base_bg_image_default_small);
            tv_dt_content.setText(data.getDynamics().getContent());
        } else {
            UserInfo userInfo = UserRepo.getInstance().getWithSafe(context);
            // The placeholder is the default avatar for the gender value opposite the current
            // user's. "男" passes "女", and any other value, including null, passes "男".
            setImage(iv_dt_image_1, data.getAvatar(), UserInfoUtil.getDefaultAvatar("男".equals(userInfo.getUser().getGender()) ? "女" : "男"));
            // A null path always hides the second image in this branch, so the 0 placeholder is
            // never loaded.
            setImage(iv_dt_image_2, null, 0);
            tv_dt_content.setText(data.getAbout_me());
        }
        // Visibility is decided from the text that was actually set, so null or empty content in
        // either branch hides the view.
        tv_dt_content.setVisibility(TextUtils.isEmpty(tv_dt_content.getText().toString()) ? View.GONE : View.VISIBLE);

        mCardTipView.setText(data.getVisitNotice());
        // An empty or null visit notice hides the tip view. Any other text shows it.
        mCardTipView.setVisibility(!TextUtils.isEmpty(mCardTipView.getText().toString()) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean isMiddleItem() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    /**
     * An empty or null path only hides the view and starts no load. Otherwise the view is shown
     * and the loader applies defaultRes as its placeholder.
     */
    private void setImage(ImageView iv, String path, int defaultRes) {
        if (TextUtils.isEmpty(path)) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
            ILProxy.with(iv.getContext()).placeholder(defaultRes)
                    .show(DomainHelper.getDefault().changeImageUrl(path), iv);
        }
    }
}
