/*
 * Renders the rows of a dynamic-notification list. Each DynamicNotifycationResponse.Items is
 * matched by the single registered delegate and bound into a cached ViewHolder. Binding fills in
 * the sender's avatar and name, a message line chosen by the message type, a time stamp, and a
 * preview of the related dynamic chosen by its media type. It then attaches two click listeners:
 * the avatar opens the sender's profile unless the item is anonymous, and the whole row opens
 * either the PK page or the regular detail page. Routes are resolved by ARouter path strings, and
 * arguments travel as a JSON string under extra_key_json.
 */
package com.selmetix.component.trends.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.widget.MuMoonUtil;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.activity.DynamicPkActivity;
import com.selmetix.base.bean.BaseUser;
import com.selmetix.component.trends.response.DynamicNotifycationResponse;
import com.selmetix.view.util.TextUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 动态通知adapter
 */


public class DynamicNotifycationAdapter extends BaseDelegateRecyclerAdapter {
    public DynamicNotifycationAdapter(Activity a) {
        super(a);
    }

    @Override
    protected void addDelegate() {
        // Only one delegate is registered, so only DynamicNotifycationResponse.Items rows have a
        // delegate in this adapter, each inflated from item_dynamic_message.
        manager.addDelegate(new DynamicNotifycationDelegate(mActivity, R.layout.item_dynamic_message));
    }


    public static class DynamicNotifycationDelegate extends BaseAdapterDelegate<DynamicNotifycationDelegate.ViewHolder> {

        public DynamicNotifycationDelegate(Activity a, int layout) {
            super(a, layout);
        }

        @Override
        protected DynamicNotifycationDelegate.ViewHolder onCreateViewHolder(View itemView) {
            return new DynamicNotifycationDelegate.ViewHolder(itemView);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            // A position is claimed by the item's runtime type, and the cast at the start of
            // onBindViewHolder relies on this check having matched.
            return items.get(position) instanceof DynamicNotifycationResponse.Items;
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int postion, RecyclerView.ViewHolder holder, List<Object> payloads) {
            UserRepo.getInstance().get(mActivity);
            // model.getDynamics() and the inner getDynamics() it returns are dereferenced below
            // without null checks, so both must be present for every item bound here.
            DynamicNotifycationResponse.Items model = (DynamicNotifycationResponse.Items) items.get(postion);
            DynamicsInfo dynamicsInfo = model.getDynamics();
            ViewHolder viewHolder = (ViewHolder) holder;
            // An empty BaseUser is put in place of a missing user so that the click handler, the
            // avatar check and the name lookup below can call getUser() without a null check. It
            // is stored on the model, so later binds of the same item reuse it.
            if (model.getUser() == null) {
                model.setUser(new BaseUser());
            }
            // A new listener replaces the previous one on each bind, so a recycled holder acts on
            // the item it currently shows. Anonymous items stop at a toast. Other items pass the
            // uid, turned into text by appending an empty string, as JSON to the user-detail
            // route.
            viewHolder.head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (model.isAnonymous()) {
                        ToastUtil2.showToast(mActivity, "  无法查看匿名用户信息");
                        return;
                    }
                    String json = AppJsonHelper.getUidJson(model.getUser().getUid() + "");
                    ARouter.getInstance().build("/home/user_detail_activity").withString("extra_key_json", json).navigation();
                }
            });
            //头像
            if (TextUtil.notNull(model.getUser().getAvatar())) {
                // The avatar address is loaded as given.
                ILProxy.with(mActivity).show(model.getUser().getAvatar(), viewHolder.head);
            }
            //名称
            viewHolder.talkName.setText(model.getUser().getName());


            //回复的内容

            if (model.getMsg().getType() == 1) {
                // Type 1 shows only the praise icon, and talkContent is hidden but keeps whatever
                // text it last held.
                viewHolder.talkPraise.setVisibility(View.VISIBLE);
                viewHolder.talkContent.setVisibility(View.GONE);
            } else if (model.getMsg().getType() == 2) {
                viewHolder.talkPraise.setVisibility(View.GONE);
                viewHolder.talkContent.setVisibility(View.VISIBLE);
                // The prefix 回复你： is four characters (回, 复, 你, ：), which is why the colour span
                // below ends at index 4. The prefix passes through the emoji-tag helper together
                // with the reply content.
                SpannableString spannable = MuMoonUtil.makeMuEmjSpannableStringTags(mActivity, "回复你：" + model.getMsg().getContent());
                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色

                int color = Color.parseColor("#B38659");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                // With SPAN_INCLUSIVE_EXCLUSIVE over 0 to 4, only characters 0 through 3 are
                // coloured, so the reply body after the prefix keeps the default text colour.
                spannable.setSpan(colorSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.talkContent.setText(spannable);
            } else if (model.getMsg().getType() == 3) {
                viewHolder.talkPraise.setVisibility(View.GONE);
                viewHolder.talkContent.setVisibility(View.VISIBLE);
                // The colour range follows the prefix length. With no content the text is just @你
                // and lastIndex 2 colours indexes 0 and 1. With content the text becomes @你： plus
                // the content, and lastIndex 3 colours indexes 0 to 2.
                int lastIndex = 0;
                SpannableString spannable;
                // The bare @你 text is built directly and does not go through the emoji-tag helper;
                // only the branch with content uses it.
                spannable = new SpannableString("@你");
                lastIndex = 2;
                if (!TextUtils.isEmpty(model.getMsg().getContent())) {

                    spannable = MuMoonUtil.makeMuEmjSpannableStringTags(mActivity, "@你：" + model.getMsg().getContent());
                    lastIndex = 3;
                }
                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色

                int color = Color.parseColor("#B38659");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                spannable.setSpan(colorSpan, 0, lastIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.talkContent.setText(spannable);
            } else {
                // Any other message type shows the content through the emoji-tag helper with no
                // prefix and no colour span.
                viewHolder.talkPraise.setVisibility(View.GONE);
                viewHolder.talkContent.setVisibility(View.VISIBLE);
                SpannableString spannable = MuMoonUtil.makeMuEmjSpannableStringTags(mActivity, model.getMsg().getContent());
                viewHolder.talkContent.setText(spannable);
            }


            //时间

            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

            // create_time is treated as seconds and multiplied into milliseconds; 60 becomes
            // 60000. The L suffix forces long arithmetic, so if the getter returns an int, any
            // value above 2,147,483 does not overflow. The pattern formats in the device's default
            // time zone.
            viewHolder.talkTime.setText(format.format(new Date(model.getMsg().getCreate_time() * 1000L)));

            //动态内容
            int type = dynamicsInfo.getDynamics().getImageVideo();
            // The media type picks which one of text, picture, video cover or voice icon is
            // visible. A type not listed, such as 3, changes no visibility, so those views keep
            // the state of the previous bind.
            switch (type) {
                case 0: //普通图文

                    viewHolder.talkPublicContent.setVisibility(View.VISIBLE);
                    viewHolder.talkPublicContent.setText(MuMoonUtil.makeMuEmjSpannableStringTags(mActivity, model.getDynamics().getDynamics().getContent()));
                    viewHolder.talkPic.setVisibility(View.GONE);
                    viewHolder.videoLayout.setVisibility(View.GONE);
                    viewHolder.iv_voice.setVisibility(View.GONE);

                    break;
                case 5: //pk图文

                    // PK text (5) is displayed exactly like plain text (0); the two differ only in
                    // where the row click leads.
                    viewHolder.talkPublicContent.setVisibility(View.VISIBLE);
                    viewHolder.talkPublicContent.setText(MuMoonUtil.makeMuEmjSpannableStringTags(mActivity, model.getDynamics().getDynamics().getContent()));
                    viewHolder.talkPic.setVisibility(View.GONE);
                    viewHolder.videoLayout.setVisibility(View.GONE);
                    viewHolder.iv_voice.setVisibility(View.GONE);

                    break;
                case 1: //图片
                case 6: //pk图片

                    viewHolder.talkPublicContent.setVisibility(View.GONE);
                    viewHolder.talkPic.setVisibility(View.VISIBLE);
                    // Only the first image is loaded. With a null or empty image list, talkPic is
                    // made visible but nothing is loaded into it.
                    if (dynamicsInfo.getImages() != null && dynamicsInfo.getImages().size() > 0) {
                        ILProxy.with(mActivity).show(dynamicsInfo.getImages().get(0), viewHolder.talkPic);
                    }
                    viewHolder.videoLayout.setVisibility(View.GONE);
                    viewHolder.iv_voice.setVisibility(View.GONE);
                    break;
                case 2://视频

                    viewHolder.talkPublicContent.setVisibility(View.GONE);
                    viewHolder.talkPic.setVisibility(View.GONE);
                    viewHolder.videoLayout.setVisibility(View.VISIBLE);
                    viewHolder.iv_voice.setVisibility(View.GONE);
                    // The video case shows only the cover from getVideo().getImage_url(), and
                    // getVideo() is dereferenced without a null check.
                    ILProxy.with(mActivity).show(dynamicsInfo.getVideo().getImage_url(), viewHolder.videoPic);
                    break;
                case 4:// 语音

                    viewHolder.talkPublicContent.setVisibility(View.GONE);
                    viewHolder.talkPic.setVisibility(View.GONE);
                    viewHolder.videoLayout.setVisibility(View.GONE);
                    // The voice case shows only a static icon, with no playback wired here.
                    viewHolder.iv_voice.setVisibility(View.VISIBLE);
                    break;

            }


            // The type is read again at tap time rather than captured from the bind. Only type 5
            // routes to the PK page, with DynamicPkActivity.Params serialized by JsonParser. Every
            // other type, including 6, goes to the detail route with a single d_id key.
            viewHolder.rl_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int type = dynamicsInfo.getDynamics().getImageVideo();
                    if (type == 5) {
                        DynamicPkActivity.Params params = new DynamicPkActivity.Params();
                        params.setD_id(model.getDynamics().getDynamics().getDId() + "");
                        ARouter.getInstance().build("/trends/dynamic_pk_activity").withString("extra_key_json", JsonParser.object2Json(params)).navigation();
                    } else {
                        ARouter.getInstance().build("/trends/dynamic_detail_activity").withString("extra_key_json", AppJsonHelper.getSingleKeyJson("d_id", model.getDynamics().getDynamics().getDId())).navigation();
                    }
                }
            });


        }


        static class ViewHolder extends RecyclerView.ViewHolder {

            RoundedImageView head;
            TextView talkName;
            ImageView talkPraise;
            TextView talkContent;
            TextView talkTime;
            ImageView talkPic;
            RelativeLayout videoLayout;
            ImageView videoPic;
            TextView talkPublicContent;
            ImageView iv_freshman_frame;
            ImageView iv_voice;
            RelativeLayout rl_all;


            /**
             * Each view is looked up once per inflated row. The casts assume item_dynamic_message
             * declares these ids with these widget types, otherwise construction throws
             * ClassCastException.
             */
            public ViewHolder(View view) {
                super(view);
                head = (RoundedImageView) view.findViewById(R.id.riv_avatar);
                talkName = (TextView) view.findViewById(R.id.talk_name);
                talkPraise = (ImageView) view.findViewById(R.id.talk_praise);
                talkContent = (TextView) view.findViewById(R.id.talk_content);
                talkTime = (TextView) view.findViewById(R.id.talk_time);
                talkPic = (ImageView) view.findViewById(R.id.talk_pic);
                videoLayout = (RelativeLayout) view.findViewById(R.id.video_layout);
                videoPic = (ImageView) view.findViewById(R.id.video_pic);
                talkPublicContent = (TextView) view.findViewById(R.id.talk_public_content);
                iv_freshman_frame = (ImageView) view.findViewById(R.id.iv_freshman_frame);
                iv_voice = (ImageView) view.findViewById(R.id.iv_voice);
                rl_all = (RelativeLayout) view.findViewById(R.id.rl_all);
            }
        }
    }
}
