/*
 * Shows a list of notifications about posts, each row being either a like (news type "1") or a
 * comment (news type "0") on one of the viewer's posts. The constructor reads the viewer's gender
 * from preferences once and keeps the caller's list; clear and addAll change that list, and
 * getView builds or reuses a row through a ViewHolder tag. Each row gets the sender's avatar,
 * frame, name and time, and a preview of the post as text, photo, video cover or voice icon.
 * Tapping the avatar opens the sender's profile only when the sender's gender differs from the
 * viewer's.
 */
package com.mt.marryyou.module.love.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltaza.R;
import com.mt.marryyou.common.bean.Auth;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.module.love.bean.NotifycationInfo;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.bean.RealInfo;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.base.utils.PrefsUtil;
import com.mt.marryyou.utils.TextUtil;
import com.mt.marryyou.utils.VipIconSetter;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DynamicMessageAdapter extends BaseAdapter {

    private List<NotifycationInfo> groups;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Viewer's gender as an int, parsed once in the constructor and compared with each item's
     * gender when its avatar is tapped.
     */
    private int intSex;
    private String visitorGender;

    /**
     * The stored gender must be a decimal number; a non-numeric value makes Integer.parseInt
     * throw, and a missing value falls back to "0". The list is held by reference, so clear and
     * addAll change the caller's list too.
     */
    public DynamicMessageAdapter(Context context, ArrayList<NotifycationInfo> groups) {
        visitorGender = PrefsUtil.getString(context, "default_preference", "visitor_gender", "0");
        intSex = Integer.parseInt(visitorGender);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.groups = groups;
    }

    /**
     * Only empties the list; the caller must call notifyDataSetChanged afterwards for the ListView
     * to redraw.
     */
    public void clear(){
        groups.clear();
    }

    /**
     * Appends in order with no duplicate check; like clear, the view is not notified here.
     */
    public void addAll(List<NotifycationInfo> homePageGirlItems) {
        groups.addAll(homePageGirlItems);
    }

    @Override
    public NotifycationInfo getItem(int position) {
        return groups.get(position);
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    /**
     * The id is the row position, so it changes whenever items are inserted or removed before a
     * row.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when the ListView has no recycled view; passing parent with
        // attachToRoot false gives the row its layout params without adding it to the parent.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dynamic_message_item, parent, false);
            holder = new ViewHolder();
            holder.head = (RoundedImageView) convertView.findViewById(R.id.riv_avatar);
            holder.talkName = (TextView) convertView.findViewById(R.id.talk_name);
            holder.talkPraise = (ImageView) convertView.findViewById(R.id.talk_praise);
            holder.talkContent = (TextView) convertView.findViewById(R.id.talk_content);
            holder.talkTime = (TextView) convertView.findViewById(R.id.talk_time);
            holder.talkPic = (ImageView) convertView.findViewById(R.id.talk_pic);
            holder.videoLayout = (RelativeLayout) convertView.findViewById(R.id.video_layout);
            holder.videoPic = (ImageView) convertView.findViewById(R.id.video_pic);
            holder.talkPublicContent = (TextView) convertView.findViewById(R.id.talk_public_content);
            holder.iv_freshman_frame = (ImageView) convertView.findViewById(R.id.iv_freshman_frame);
            holder.iv_voice = (ImageView) convertView.findViewById(R.id.iv_voice);
            convertView.setTag(holder);
        } else {
            // Recycled rows keep the ViewHolder set as their tag, so the findViewById lookups run
            // once per row view.
            holder = (ViewHolder) convertView.getTag();
        }
        final NotifycationInfo item = getItem(position);
        ImageView ivfreshmanFrame = holder.iv_freshman_frame;
        RealInfo realInfo = item.getBasic().getRealInfo();

        // Stays 0 when the sender has no real-name info or no auth record; together with the
        // new-user flag it decides which frame avatarWrap puts over the avatar.
        int realStatus = 0;
        if (realInfo != null) {
            Auth auth = realInfo.getAuth();
            if (auth != null) {
                realStatus = auth.getAuthStatus();
            }
        }

        VipIconSetter.avatarWrap(item.getBasic().getIs_new_user(), realStatus, ivfreshmanFrame);

        // A new listener is set on each bind, so the recycled avatar view always points at the
        // current item; the listener reads intSex and the item's gender at tap time.
        holder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (intSex != item.getBasic().getGender()) {
                    String name = item.getBasic().getName();
                    String uid = item.getBasic().getUid();
                    // Only uid and name are filled in; the profile screen gets nothing else from
                    // this row. The context must be an Activity or this cast throws
                    // ClassCastException.
                    UserInfo userInfo = new UserInfo();
                    BaseUserInfo baseUserInfo = new BaseUserInfo();
                    baseUserInfo.setUid(uid);
                    baseUserInfo.setName(name);
                    userInfo.setBaseUserInfo(baseUserInfo);
                    Navigetor.navigateToTaProfile((Activity) context, userInfo);
                } else {
                    // Same gender as the viewer: a toast is shown and no screen is opened.
                    ToastUtil.showToast(context, "无法查看同性用户的个人主页。");
                }
            }
        });

        // A like row shows the praise icon and hides the comment text; a comment row does the
        // reverse. Any other news type matches neither branch, so only the frame and click
        // listener are updated for that row.
        if (item.getBasic().getNews_type().equals("1")) {
            if (TextUtil.notNull(item.getBasic().getAvatar().getImg().getUrl())) {
                Glide.with(context).load(item.getBasic().getAvatar().getImg().getUrl()).into(holder.head);
            } else {
                // Loading null cancels any earlier Glide request on this view, so a recycled row
                // does not keep the previous sender's avatar.
                Glide.with(context).load((String) null).into(holder.head);
            }
            holder.talkName.setText(item.getBasic().getName());
            holder.talkPraise.setVisibility(View.VISIBLE);
            holder.talkContent.setVisibility(View.GONE);
            // create_time is seconds as a decimal string; "1700000000" becomes 1700000000000 ms.
            // The 1000L makes the multiplication long, so it does not overflow int, but the string
            // must still fit in an int or parseInt throws. The date is shown as month-day
            // hour:minute in the device's locale and time zone.
            SimpleDateFormat formatSec = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
            holder.talkTime.setText(formatSec.format(new Date(Integer.parseInt(item.getBasic().getCreate_time()) * 1000l)));
            // Post types: "0"/"5" are text, "1"/"6" a photo, "2" a video cover, "4" voice. Every
            // branch sets all four preview views so a recycled row shows no leftover media.
            if ("0".equals(item.getBasic().getDynamics().getImage_video()) || "5".equals(item.getBasic().getDynamics().getImage_video())) {
                holder.talkPublicContent.setVisibility(View.VISIBLE);
                holder.talkPublicContent.setText(item.getBasic().getDynamics().getContent());
                holder.talkPic.setVisibility(View.GONE);
                holder.videoLayout.setVisibility(View.GONE);
                holder.iv_voice.setVisibility(View.GONE);
            } else if ("1".equals(item.getBasic().getDynamics().getImage_video()) || "6".equals(item.getBasic().getDynamics().getImage_video())) {
                holder.talkPublicContent.setVisibility(View.GONE);
                holder.talkPic.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.getBasic().getDynamics().getPhoto().getImg().getUrl()).into(holder.talkPic);
                holder.videoLayout.setVisibility(View.GONE);
                holder.iv_voice.setVisibility(View.GONE);
            } else if ("2".equals(item.getBasic().getDynamics().getImage_video())) {
                holder.talkPublicContent.setVisibility(View.GONE);
                holder.talkPic.setVisibility(View.GONE);
                holder.videoLayout.setVisibility(View.VISIBLE);
                holder.iv_voice.setVisibility(View.GONE);
                // Video covers take their address from getImage_url, not getUrl as photos do.
                Glide.with(context).load(item.getBasic().getDynamics().getVideoCover().getImg().getImage_url()).into(holder.videoPic);
            } else if ("4".equals(item.getBasic().getDynamics().getImage_video())) {
                holder.talkPublicContent.setVisibility(View.GONE);
                holder.talkPic.setVisibility(View.GONE);
                holder.videoLayout.setVisibility(View.GONE);
                // Voice posts show only the icon; no audio or image is loaded.
                holder.iv_voice.setVisibility(View.VISIBLE);
            }

        } else if (item.getBasic().getNews_type().equals("0")) {


            if (TextUtil.notNull(item.getBasic().getAvatar().getImg().getUrl())) {
                Glide.with(context).load(item.getBasic().getAvatar().getImg().getUrl()).into(holder.head);
            } else {
                Glide.with(context).load((String) null).into(holder.head);
            }
            holder.talkName.setText(item.getBasic().getName());
            holder.talkPraise.setVisibility(View.GONE);
            holder.talkContent.setVisibility(View.VISIBLE);
            // The comment body is shown in place of the praise icon; the post preview below
            // follows the same rules as a like row.
            holder.talkContent.setText(item.getBasic().getComment_content());
            SimpleDateFormat formatSec = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
            holder.talkTime.setText(formatSec.format(new Date(Integer.parseInt(item.getBasic().getCreate_time()) * 1000l)));
            // Read once here; the "6" test below still calls the getter again, which returns the
            // same field.
            String image_video = item.getBasic().getDynamics().getImage_video();

            //回复的是动态是公用文字
            if ("0".equals(image_video) || "5".equals(image_video)) {
                holder.talkPublicContent.setVisibility(View.VISIBLE);
                holder.talkPublicContent.setText(item.getBasic().getDynamics().getContent());
                holder.talkPic.setVisibility(View.GONE);
                holder.videoLayout.setVisibility(View.GONE);
                holder.iv_voice.setVisibility(View.GONE);
            } else if ("1".equals(image_video) || "6".equals(item.getBasic().getDynamics().getImage_video())) {
                holder.talkPublicContent.setVisibility(View.GONE);
                holder.talkPic.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.getBasic().getDynamics().getPhoto().getImg().getUrl()).into(holder.talkPic);
                holder.videoLayout.setVisibility(View.GONE);
                holder.iv_voice.setVisibility(View.GONE);
            } else if ("2".equals(image_video)) {
                holder.talkPublicContent.setVisibility(View.GONE);
                holder.talkPic.setVisibility(View.GONE);
                holder.videoLayout.setVisibility(View.VISIBLE);
                holder.iv_voice.setVisibility(View.GONE);
                Glide.with(context).load(item.getBasic().getDynamics().getVideoCover().getImg().getImage_url()).into(holder.videoPic);
            } else if ("4".equals(image_video)) {
                holder.talkPublicContent.setVisibility(View.GONE);
                holder.talkPic.setVisibility(View.GONE);
                holder.videoLayout.setVisibility(View.GONE);
                holder.iv_voice.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Holds the row's child views, found once at inflation and stored as the row's tag.
     */
    private class ViewHolder {
        RoundedImageView head;
        ImageView talkPraise, talkPic, videoPic, iv_freshman_frame, iv_voice;
        TextView talkName, talkContent, talkTime, talkPublicContent;
        RelativeLayout videoLayout;
    }

}
