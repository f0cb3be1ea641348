/*
 * Feeds a ListView with detailed comment rows showing avatar, nickname, relative time and content,
 * in two layouts for plain comments and replies to another user. The viewer's gender is read once
 * from shared preferences in the constructor. Each avatar click compares it with the commenter's
 * gender, then either opens that user's profile or shows a toast. The type picks the layout, the
 * holder caches the row's views, and binding fills them from the CommentInfo at that position. The
 * backing list is the caller's own, shared by reference.
 */
package com.mt.marryyou.module.love.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltaza.R;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.module.love.bean.CommentInfo;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.base.utils.PrefsUtil;
import com.mt.marryyou.utils.TextUtil;
import com.selmetix.baselib.utils.DateUtil;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.Date;
import java.util.List;

public class CommentDetailAdapter extends BaseAdapter {

    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    /**
     * Viewer gender as an int, compared with each CommentInfo's getGender() when an avatar is
     * clicked.
     */
    private int intSex;
    private Context context;
    private List<CommentInfo> replyModels;
    private LayoutInflater inflater;
    private String visitorGender;

    public CommentDetailAdapter(Context context, List<CommentInfo> objects) {
        // Falls back to "0" when no gender is stored. A stored value that is not an integer makes
        // parseInt throw NumberFormatException here, while the adapter is being built.
        visitorGender = PrefsUtil.getString(context, "default_preference", "visitor_gender", "0");
        intSex = Integer.parseInt(visitorGender);
        this.context = context;
        this.replyModels = objects;
    }

    /**
     * Appends to the shared list; neither this nor clear() calls notifyDataSetChanged.
     */
    public void addAll(List<CommentInfo> modless) {
        replyModels.addAll(modless);
    }

    @Override
    public int getCount() {
        return replyModels.size();
    }

    public void clear() {
        replyModels.clear();
    }

    @Override
    public CommentInfo getItem(int position) {
        return replyModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Two recycle pools, so convertView always matches the holder type cast in getView.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        CommentInfo model = getItem(position);
        // Same rule as the list adapter: a reply only when to_uid is accepted by notNull and
        // parses above zero; non-numeric text throws NumberFormatException.
        if (TextUtil.notNull(model.getTo_uid()) && Integer.parseInt(model.getTo_uid()) > 0) {
            return TYPE_2;
        } else {
            return TYPE_1;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        ReplyViewHolder replyViewHolder = null;
        int type = getItemViewType(position);
        inflater = LayoutInflater.from(context);
        // A new row gets its holder built and tagged once; a recycled row takes the holder back
        // from its tag.
        if (convertView == null) {
            switch (type) {
                case TYPE_1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.comment_detail_item, parent, false);
                    holder = new ViewHolder();
                    holder.content = (TextView) convertView.findViewById(R.id.reply_content);
                    holder.name = (TextView) convertView.findViewById(R.id.nick_name);
                    holder.head = (RoundedImageView) convertView.findViewById(R.id.head);
                    holder.time = (TextView) convertView.findViewById(R.id.time);
                    convertView.setTag(holder);
                    break;
                case TYPE_2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.comment_reply_detail_item, parent, false);
                    replyViewHolder = new ReplyViewHolder();
                    replyViewHolder.name = (TextView) convertView.findViewById(R.id.nick_name);
                    replyViewHolder.content = (TextView) convertView
                            .findViewById(R.id.reply_content);
                    replyViewHolder.toName = (TextView) convertView.findViewById(R.id.to_nick_name);
                    replyViewHolder.head = (RoundedImageView) convertView.findViewById(R.id.head);
                    replyViewHolder.time = (TextView) convertView.findViewById(R.id.time);
                    convertView.setTag(replyViewHolder);
                    break;
            }
        } else {
            switch (type) {
                case TYPE_1:
                    holder = (ViewHolder) convertView.getTag();
                    break;
                case TYPE_2:
                    replyViewHolder = (ReplyViewHolder) convertView.getTag();
                    break;
            }
        }
        final CommentInfo model = getItem(position);
        switch (type) {
            case TYPE_1:
                holder.content.setText(model.getComment_content());
                holder.name.setText(model.getComment_name());
                // replace swaps every occurrence of "https" in the URL for "http", not only the
                // scheme.
                Glide.with(context).load(model.getAvatar().getImg().getUrl().replace("https", "http")).into(holder.head);
                // create_time is scaled by 1000 to milliseconds, so it is taken as seconds. The L
                // suffix forces long arithmetic; with int arithmetic, a seconds value above
                // 2,147,483 would overflow.
                holder.time.setText(DateUtil.getHowLong(new Date().getTime(), model.getCreate_time() * 1000L));
                // A new listener is set on every bind and replaces the one from the row's previous
                // item, so a click reads the model captured for the current position.
                holder.head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a commenter whose gender differs from the viewer's opens the
                        // profile, which is passed just uid and name in a fresh BaseUserInfo. The
                        // cast needs context to be an Activity, or it throws ClassCastException.
                        if (intSex != model.getGender()) {
                            String name = model.getComment_name();
                            String uid = model.getUid();
                            UserInfo userInfo = new UserInfo();
                            BaseUserInfo baseUserInfo = new BaseUserInfo();
                            baseUserInfo.setUid(uid);
                            baseUserInfo.setName(name);
                            userInfo.setBaseUserInfo(baseUserInfo);
                            Navigetor.navigateToTaProfile((Activity) context, userInfo);
                        } else {
                            // Same gender: a toast saying same-gender profiles can't be viewed,
                            // and no navigation.
                            ToastUtil.showToast(context, "无法查看同性用户的个人主页");
                        }
                    }
                });
                break;
            case TYPE_2:
                replyViewHolder.name.setText(model.getComment_name());
                // The target name is shown with an ASCII colon, and the content line below reuses
                // this exact text.
                replyViewHolder.toName.setText(model.getTo_comment_name() + ":");

                // Content reads 回复, a space, the target name with its colon, then the comment. For
                // target "Wang" and content "hi" it is "回复 Wang:hi".
                SpannableStringBuilder spanSec = new SpannableStringBuilder("回复 " + replyViewHolder.toName.getText().toString() + model.getComment_content());
                // The span covers the prefix up to and including the colon; "回复 Wang:" is 8
                // characters, so [0,8). It is given colour value 0.
                spanSec.setSpan(new ForegroundColorSpan(0), 0, ("回复 " + replyViewHolder.toName.getText().toString()).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                replyViewHolder.content.setText(spanSec);
                Glide.with(context).load(model.getAvatar().getImg().getUrl().replace("https", "http")).into(replyViewHolder.head);
                replyViewHolder.time.setText(DateUtil.getHowLong(new Date().getTime(), model.getCreate_time() * 1000L));
                // Same gender check and navigation as for plain comments, bound again on each
                // reuse of the row.
                replyViewHolder.head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (intSex != model.getGender()) {
                            String name = model.getComment_name();
                            String uid = model.getUid();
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

            default:
                break;
        }
        return convertView;
    }

    private class ViewHolder {
        TextView name;
        TextView content;
        RoundedImageView head;
        TextView time;
    }

    private class ReplyViewHolder {
        TextView name, content, toName;
        RoundedImageView head;
        TextView time;
    }
}
