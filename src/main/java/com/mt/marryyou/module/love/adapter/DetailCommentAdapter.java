/*
 * Binds CommentInfo items through QuickAdapter's convert callback into one row layout with name,
 * avatar, relative time and content text. The viewer's gender from shared preferences is parsed
 * once in the constructor and checked on each avatar click, to open the commenter's profile or
 * show a toast. Replies are told apart here by comment_type "1", not by the to_uid test the two
 * BaseAdapter classes use.
 */
package com.mt.marryyou.module.love.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.module.love.bean.CommentInfo;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.base.utils.PrefsUtil;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;
import com.selmetix.baselib.utils.DateUtil;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.Date;

public class DetailCommentAdapter extends QuickAdapter<CommentInfo> {
    int intSex;

    public DetailCommentAdapter(Activity activity, int layoutRes) {
        super(activity, layoutRes);
        String visitorGender = PrefsUtil.getString(activity, "default_preference", "visitor_gender", "0");
        // Default "0" when nothing is stored; a non-integer stored value throws
        // NumberFormatException while the adapter is being built.
        intSex = Integer.parseInt(visitorGender);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final CommentInfo item) {
        helper.setText(R.id.tv_name, item.getComment_name());
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        // Every "https" in the URL becomes "http"; the placeholder drawable shows until the image
        // loads.
        Glide.with(context).load(item.getAvatar().getImg().getUrl().replace("https", "http"))
                .placeholder(R.drawable.placeholder_bg).into(iv_avatar);
        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Different gender opens the profile from uid and name only; same gender shows a
                // toast. The cast requires context to be an Activity.
                if (intSex != item.getGender()) {
                    String name = item.getComment_name();
                    String uid = item.getUid();
                    UserInfo userInfo = new UserInfo();
                    BaseUserInfo baseUserInfo = new BaseUserInfo();
                    baseUserInfo.setUid(uid);
                    baseUserInfo.setName(name);
                    userInfo.setBaseUserInfo(baseUserInfo);
                    Navigetor.navigateToTaProfile((Activity) context, userInfo);
                } else {
                    ToastUtil.showToast(context, "无法查看同性用户的个人主页");
                }
            }
        });
        // create_time is taken as seconds and scaled to milliseconds in long arithmetic before
        // being compared with the current time.
        helper.setText(R.id.tv_time, DateUtil.getHowLong(new Date().getTime(), item.getCreate_time() * 1000L));
        SpannableString spannableString;
        // Only a comment_type exactly equal to "1" counts as a reply; null or any other value
        // shows the raw content. Calling equals on the literal avoids a NullPointerException when
        // the type is null.
        if ("1".equals(item.getComment_type())) {
            String toCommentName = item.getTo_comment_name();
            spannableString = new SpannableString("回复 " + toCommentName + " " + item.getComment_content());
            int replyColor = Color.parseColor("#1a1a1a");
            ForegroundColorSpan replyForegroundColorSpan = new ForegroundColorSpan(replyColor);
            // [0,2) colours the two characters of 回复 #1a1a1a.
            spannableString.setSpan(replyForegroundColorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            int whoColor = Color.parseColor("#B38659");
            ForegroundColorSpan whoForegroundColorSpan = new ForegroundColorSpan(whoColor);
            // Starts after 回复 and its space and ends one past the name, taking in the following
            // space. For "Wang" the text "回复 Wang hi" gets [3,8).
            spannableString.setSpan(whoForegroundColorSpan, 3, toCommentName.length() + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableString(item.getComment_content());
        }
        TextView tv_content = helper.getView(R.id.tv_content);
        tv_content.setText(spannableString);
    }
}
