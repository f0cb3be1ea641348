/*
 * Feeds a list view with a user's own posts, picking a row layout per post from its status
 * image_video code and binding the widgets every row shares (comment list, operate bar, expandable
 * text, publish time) plus the media that layout carries. getItemViewType maps the code to a type
 * constant. getView inflates a layout and stores a holder in the view's tag the first time, reads
 * the holder back from the tag on reuse, then binds by the same type. The constructor's list is
 * kept by reference, so clear and addAll change the caller's list and leave the refresh to the
 * caller. One ellipsizeMap is passed, with this adapter, to every row's ExpandableTextView.
 */
package com.mt.marryyou.module.love.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.peltaza.R;
import com.mt.marryyou.module.love.bean.LoveUserInfo;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.mine.view.impl.VideoPlayerActivity;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.DynamicOperateBar;
import com.mt.marryyou.utils.Mapper;
import com.mt.marryyou.utils.TextUtil;
import com.mt.marryyou.widget.DynamicCommentList;
import com.mt.marryyou.widget.DynamicPubTimeLayout;
import com.mt.marryyou.widget.ExpandableTextView;
import com.mt.marryyou.widget.MultiImageView;
import com.mt.marryyou.widget.VoiceContentView;
import com.photoselector.util.CommonUtils;
import com.selmetix.baselib.utils.DateUtil;
import com.selmetix.baselib.utils.NetUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MyDynamicAdapter extends BaseAdapter {
    /**
     * Must not be null: getCount, getItem and getItemViewType all read it directly.
     */
    private List<LoveUserInfo> models;  //数据源

    private Context context;

    /**
     * The values double as view-type indices, so each must stay below getViewTypeCount; value 3 is
     * never returned by getItemViewType.
     */
    final int TYPE_1 = 0, TYPE_2 = 1, TYPE_3 = 2, TYPE_VOICE = 4, TYPE_PK = 5;
    public static final int TYPE_HAPPINESS = 6;

    private Boolean first = true;

    /**
     * Created once in the constructor and shared by all rows, so it is never null and outlives any
     * single row view.
     */
    private HashMap<String, Boolean> ellipsizeMap;

    private LayoutInflater inflater;

    public MyDynamicAdapter(Context context, List<LoveUserInfo> models) {
        this.context = context;
        this.models = models;
        ellipsizeMap = new HashMap<>();
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public LoveUserInfo getItem(int position) {
        return models.get(position);
    }

    /**
     * Empties the shared backing list in place; the caller must call notifyDataSetChanged
     * afterwards for the list view to redraw.
     */
    public void clear() {
        models.clear();
    }

    /**
     * Appends to the same backing list without notifying, and keeps any duplicates the caller
     * passes.
     */
    public void addAll(List<LoveUserInfo> modless) {
        models.addAll(modless);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after clear or addAll the same id can belong to a
        // different post.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Seven slots cover type values 0 through 6, including TYPE_HAPPINESS; the adapter
        // contract requires every returned type to be below this count.
        return 7;
    }

    @Override
    public int getItemViewType(int position) {
        // Each comparison re-reads the item's status, so getStatus must not return null. Codes 0,
        // 1, 2, 4, 5 and 6 map to the constant of equal value; anything else falls back to TYPE_1,
        // so a code of 3 or 7 is drawn as a text row.
        return models.get(position).getStatus().getImage_video() == 0 ? TYPE_1 :
                models.get(position).getStatus().getImage_video() == 1 ? TYPE_2 :
                        models.get(position).getStatus().getImage_video() == 2 ? TYPE_3 :
                                models.get(position).getStatus().getImage_video() == 4 ? TYPE_VOICE :
                                        models.get(position).getStatus().getImage_video() == 5 ? TYPE_PK :
                                                models.get(position).getStatus().getImage_video() == 6 ? TYPE_HAPPINESS : TYPE_1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // After the two switches below, only the holder matching this row's type is non-null, and
        // the bind switch reads just that one.
        ViewHolder holder = null;
        ViewHolderSec holderSec = null;
        ViewHolderThird holderThird = null;
        ViewHolderVoice holderVoice = null;

        int type = getItemViewType(position);
        inflater = LayoutInflater.from(context);
        // The list view reuses a view only for rows of the same type, so the tag cast in the else
        // branch always finds the holder class stored for that type here.
        if (convertView == null) {
            switch (type) {
                case TYPE_1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.my_dynamic_list_item,
                            parent, false);
                    holder = new ViewHolder();
                    holder.multiImageView = (MultiImageView) convertView.findViewById(R.id.miv_photo);
                    holder.layout_pub_time = (DynamicPubTimeLayout) convertView.findViewById(R.id.layout_pub_time);
                    holder.layout_dynamic_op_bar = (DynamicOperateBar) convertView.findViewById(R.id.layout_dynamic_op_bar);
                    holder.expandable_tv = (ExpandableTextView) convertView.findViewById(R.id.expandable_tv);
                    holder.layout_comment_list = (DynamicCommentList) convertView.findViewById(R.id.layout_comment_list);
                    convertView.setTag(holder);
                    break;
                case TYPE_2:
                // TYPE_2 and TYPE_HAPPINESS share the layout, holder class and bind branch, and
                // differ only in type code.
                case TYPE_HAPPINESS:
                    convertView = LayoutInflater.from(context).inflate(R.layout.my_dynamic_list_item,
                            parent, false);
                    // Same layout as TYPE_1, but this holder also captures tv_sub_title, which the
                    // image branch fills.
                    holderSec = new ViewHolderSec();
                    holderSec.layout_dynamic_op_bar = (DynamicOperateBar) convertView.findViewById(R.id.layout_dynamic_op_bar);
                    holderSec.multiImageView = (MultiImageView) convertView.findViewById(R.id.miv_photo);
                    holderSec.expandable_tv = (ExpandableTextView) convertView.findViewById(R.id.expandable_tv);
                    holderSec.tv_sub_title = (TextView) convertView.findViewById(R.id.tv_sub_title);
                    holderSec.layout_pub_time = (DynamicPubTimeLayout) convertView.findViewById(R.id.layout_pub_time);
                    holderSec.layout_comment_list = (DynamicCommentList) convertView.findViewById(R.id.layout_comment_list);
                    convertView.setTag(holderSec);
                    break;
                case TYPE_3:
                    convertView = LayoutInflater.from(context).inflate(R.layout.my_dynamic_list_item_video,
                            parent, false);
                    holderThird = new ViewHolderThird();
                    holderThird.layout_comment_list = (DynamicCommentList) convertView.findViewById(R.id.layout_comment_list);
                    holderThird.videoBtn = (RelativeLayout) convertView.findViewById(R.id.video_btn);
                    holderThird.videoImage = (ImageView) convertView.findViewById(R.id.video_image);
                    holderThird.layout_dynamic_op_bar = (DynamicOperateBar) convertView.findViewById(R.id.layout_dynamic_op_bar);
                    holderThird.expandable_tv = (ExpandableTextView) convertView.findViewById(R.id.expandable_tv);
                    holderThird.layout_pub_time = (DynamicPubTimeLayout) convertView.findViewById(R.id.layout_pub_time);
                    convertView.setTag(holderThird);
                    break;
                case TYPE_VOICE:
                    convertView = LayoutInflater.from(context).inflate(R.layout.my_dynamic_voice_item,
                            parent, false);
                    holderVoice = new ViewHolderVoice();
                    holderVoice.voice_content_view = (VoiceContentView) convertView.findViewById(R.id.voice_content_view);
                    holderVoice.time = (TextView) convertView.findViewById(R.id.dynamic_time);
                    holderVoice.layout_dynamic_op_bar = (DynamicOperateBar) convertView.findViewById(R.id.layout_dynamic_op_bar);
                    holderVoice.expandable_tv = (ExpandableTextView) convertView.findViewById(R.id.expandable_tv);
                    holderVoice.layout_pub_time = (DynamicPubTimeLayout) convertView.findViewById(R.id.layout_pub_time);
                    holderVoice.layout_comment_list = (DynamicCommentList) convertView.findViewById(R.id.layout_comment_list);
                    convertView.setTag(holderVoice);
                    break;
                case TYPE_PK:
                    convertView = LayoutInflater.from(context).inflate(R.layout.my_dynamic_list_item_pk,
                            parent, false);
                    break;
            }
        } else {
            switch (type) {
                case TYPE_1:
                    holder = (ViewHolder) convertView.getTag();
                    break;
                case TYPE_2:
                case TYPE_HAPPINESS:
                    holderSec = (ViewHolderSec) convertView.getTag();
                    break;
                case TYPE_3:
                    holderThird = (ViewHolderThird) convertView.getTag();
                    break;
                case TYPE_VOICE:
                    holderVoice = (ViewHolderVoice) convertView.getTag();
                    break;
                case TYPE_PK:
                    break;
            }
        }

        // Read after the holder is resolved and declared final so the click listeners below
        // capture the post bound at this moment.
        final LoveUserInfo model = getItem(position);
        switch (type) {
            case TYPE_1:
                // create_time is scaled from seconds to milliseconds; the long literal keeps the
                // product from overflowing an int, since 1,700,000,000 × 1000 is far past the int
                // range.
                String currentTime = DateUtil.getHowLongOrDateLove(new Date().getTime(),
                        model.getBasic().getCreate_time() * 1000L);
                if (currentTime.equals("今天")) {

                }
                holder.layout_comment_list.setUserInfo(model);
                // This layout is shared with the image types, so the grid is hidden explicitly for
                // text rows.
                holder.multiImageView.setVisibility(View.GONE);
                holder.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(MultiImageView parent, View view, int position) {
                        Bundle bundle = new Bundle();
                        List<Photo> photos = model.getBasic().getPhoto();
                        ArrayList<MYPhotoModel> photoModels = new ArrayList<>();
                        for (int i = 0; i < photos.size(); i++) {
                            MYPhotoModel myPhotoModel = Mapper.tranlateToMYPhotoModel(photos.get(i));
                            photoModels.add(myPhotoModel);
                        }
                        bundle.putSerializable("photos", photoModels);
                        bundle.putSerializable("position", position);
                        bundle.putInt("type", TYPE_HAPPINESS);
                        CommonUtils.launchActivity(context, MYPhotoPreviewActivity.class, bundle);
                    }
                });
                holder.layout_dynamic_op_bar.setUserInfo(model, true);
                holder.expandable_tv.setUserInfo(model, ellipsizeMap, this);
                holder.layout_pub_time.setUserInfo(model);
                break;
            case TYPE_2:
            case TYPE_HAPPINESS:
                String currentTimeSec = DateUtil.getHowLongOrDateLove(new Date().getTime(),
                        model.getBasic().getCreate_time() * 1000L);
                if (currentTimeSec.equals("今天")) {

                }
                // Every branch rebinds all shared widgets, so a recycled view never shows a
                // previous post's comments, bar or text.
                holderSec.layout_comment_list.setUserInfo(model);

                // Collects one URL per photo in order; photos must not be null, and an empty list
                // yields an empty URL list for the grid.
                List<Photo> photos = model.getBasic().getPhoto();
                ArrayList<String> urlArr = new ArrayList<>();
                for (int i = 0; i < photos.size(); i++) {
                    urlArr.add(photos.get(i).getImg().getUrl());
                }

                // Shown explicitly because the same layout hides the grid for TYPE_1.
                holderSec.multiImageView.setVisibility(View.VISIBLE);
                holderSec.multiImageView.setImageUrl(urlArr);
                // A tap maps every photo to MYPhotoModel and opens the preview screen with the
                // whole list, the tapped index and TYPE_HAPPINESS as the type extra.
                holderSec.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(MultiImageView parent, View view, int position) {
                        Bundle bundle = new Bundle();
                        List<Photo> photos = model.getBasic().getPhoto();
                        ArrayList<MYPhotoModel> photoModels = new ArrayList<>();
                        for (int i = 0; i < photos.size(); i++) {
                            MYPhotoModel myPhotoModel = Mapper.tranlateToMYPhotoModel(photos.get(i));
                            photoModels.add(myPhotoModel);
                        }
                        bundle.putSerializable("photos", photoModels);
                        // This position is the listener's parameter, the index of the tapped image
                        // inside the grid, which shadows the row position of getView.
                        bundle.putSerializable("position", position);
                        bundle.putInt("type", TYPE_HAPPINESS);
                        CommonUtils.launchActivity(context, MYPhotoPreviewActivity.class, bundle);
                    }
                });
                holderSec.layout_dynamic_op_bar.setUserInfo(model, true);
                holderSec.expandable_tv.setUserInfo(model, ellipsizeMap, this);
                String subTitle = model.getBasic().getSub_title();
                // TextUtils.isEmpty treats null and "" alike; both branches set visibility so a
                // recycled row never keeps the last post's sub-title.
                if (TextUtils.isEmpty(subTitle)) {
                    holderSec.tv_sub_title.setVisibility(View.GONE);
                } else {
                    // The sub-title is wrapped in curly double quotes, e.g. abc is shown as “abc”.
                    holderSec.tv_sub_title.setText("“" + subTitle + "”");
                    holderSec.tv_sub_title.setVisibility(View.VISIBLE);
                }
                holderSec.layout_pub_time.setUserInfo(model);
                break;
            case TYPE_3:
                String currentTimeThird = DateUtil.getHowLongOrDateLove(new Date().getTime(),
                        model.getBasic().getCreate_time() * 1000L);
                if (currentTimeThird.equals("今天")) {

                }
                holderThird.layout_comment_list.setUserInfo(model);
                holderThird.layout_dynamic_op_bar.setUserInfo(model, true);
                holderThird.expandable_tv.setUserInfo(model, ellipsizeMap, this);

                // crossFade takes milliseconds, so the fade lasts one second.
                if (TextUtil.notNull(model.getBasic().getVideoCover().getImg().getImage_url())) {
                    Glide.with(context).
                            load(model.getBasic().getVideoCover().getImg().getImage_url())
                            .transition(DrawableTransitionOptions.withCrossFade(1000))
                            .into(holderThird.videoImage);
                } else {
                    // Clearing cancels any pending load and removes the previous post's cover from
                    // the recycled image view.
                    Glide.with(context).clear(holderThird.videoImage);
                }
                // Both paths start VideoPlayerActivity with the cover's img url under
                // "extra_key_url" and the same fixed title; they differ only in whether a confirm
                // dialog comes first.
                holderThird.videoBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When getConnectedType returns 0, playback waits for the no_wifi_tip
                        // dialog's confirm button; cancelling starts nothing.
                        if (NetUtil.getConnectedType(context) == 0) {

                            AppDialogHelper.showNormalDialog(context, context.getString(R.string.no_wifi_tip), "取消", "确定", new AppDialogHelper.DialogOperCallback() {
                                @Override
                                public void onDialogConfirmClick() {
                                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                                    intent.putExtra("extra_key_url", model.getBasic().getVideoCover().getImg().getUrl());
                                    intent.putExtra("title", "动态视频");
                                    context.startActivity(intent);
                                }
                            });

                        } else {
                            Intent intent = new Intent(context, VideoPlayerActivity.class);
                            intent.putExtra("extra_key_url", model.getBasic().getVideoCover().getImg().getUrl());
                            intent.putExtra("title", "动态视频");
                            context.startActivity(intent);
                        }
                    }
                });
                holderThird.layout_pub_time.setUserInfo(model);
                break;
            case TYPE_PK:
                break;
            case TYPE_VOICE:
                String currentTimeVoice = DateUtil.getHowLongOrDateLove(new Date().getTime(),
                        model.getBasic().getCreate_time() * 1000L);
                if (currentTimeVoice.equals("今天")) {

                }
                // The voice view is keyed by the post's d_id and also receives the voice data and
                // the author's avatar.
                holderVoice.voice_content_view.setVoice(getItem(position).getBasic().getD_id(), getItem(position).getBasic().getVoice(),
                        getItem(position).getBasic().getAvatar());
                holderVoice.layout_comment_list.setUserInfo(model);
                holderVoice.layout_dynamic_op_bar.setUserInfo(model, true);
                holderVoice.expandable_tv.setUserInfo(model, ellipsizeMap, this);
                holderVoice.layout_pub_time.setUserInfo(model);
                break;
        }

        return convertView;
    }

    /**
     * 动态文字 展开、收起
     */
    private void ellipsize(TextView ellipsizeTextView, TextView tv_expand_or_fold, String uid) {
        if (ellipsizeMap.get(uid) == null) {
            ellipsizeTextView.setMaxLines(3);
            tv_expand_or_fold.setText("全文");
        } else {
            if (!ellipsizeMap.get(uid)) {
                ellipsizeTextView.setMaxLines(3);
                tv_expand_or_fold.setText("全文");

            } else {
                ellipsizeTextView.setMaxLines(50);
                if (!"收起".equals(tv_expand_or_fold.getText().toString().trim()))
                    tv_expand_or_fold.setText("收起");
            }
        }
    }


    /**
     * Each holder keeps views found once at inflation so rebinding a recycled row skips
     * findViewById; this one serves TYPE_1.
     */
    private class ViewHolder {
        TextView time;
        MultiImageView multiImageView;
        DynamicCommentList layout_comment_list;
        DynamicOperateBar layout_dynamic_op_bar;
        ExpandableTextView expandable_tv;
        DynamicPubTimeLayout layout_pub_time;
    }

    /**
     * Serves TYPE_2 and TYPE_HAPPINESS, adding the sub-title view.
     */
    private class ViewHolderSec {
        TextView time;
        TextView tv_sub_title;
        MultiImageView multiImageView;
        DynamicCommentList layout_comment_list;
        DynamicOperateBar layout_dynamic_op_bar;
        ExpandableTextView expandable_tv;
        DynamicPubTimeLayout layout_pub_time;
    }

    /**
     * Serves TYPE_3, holding the cover image and its clickable container.
     */
    private class ViewHolderThird {
        TextView time;
        RelativeLayout videoBtn;
        ImageView videoImage;
        DynamicCommentList layout_comment_list;
        DynamicOperateBar layout_dynamic_op_bar;
        ExpandableTextView expandable_tv;
        DynamicPubTimeLayout layout_pub_time;
    }

    /**
     * Serves TYPE_VOICE, holding the voice player view.
     */
    private class ViewHolderVoice {
        TextView time;
        VoiceContentView voice_content_view;
        DynamicCommentList layout_comment_list;
        DynamicOperateBar layout_dynamic_op_bar;
        ExpandableTextView expandable_tv;
        DynamicPubTimeLayout layout_pub_time;
    }
}
