/*
 * Binds a list of LoveUserInfo rows to list item views, choosing one of nine layouts from each
 * row's status image_video value. Besides feed posts (photos, video, voice, PK), the list can hold
 * placeholder rows for a banner carousel, a horizontal topic strip and a new-notification entry;
 * setBanner, setTopicList and setNewNotify append these to the shared models list and keep the
 * data they need in fields. getView first inflates a layout and caches its views in a holder, or
 * reuses both from a recycled view, and then binds the row. Taps open detail, preview, player or
 * list activities, and banner taps are posted on the default EventBus.
 */
package com.mt.marryyou.module.love.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.mt.marryyou.module.hunt.bean.HuoDong;
import com.mt.marryyou.module.love.activity.DynamicNotifycationActivity;
import com.mt.marryyou.module.love.activity.NewDynamicDetailActivity;
import com.mt.marryyou.module.love.activity.PkDetailActivity;
import com.mt.marryyou.module.love.activity.TopicDynamicListActivity;
import com.mt.marryyou.module.love.activity.TopicListActivity;
import com.mt.marryyou.module.love.bean.CommentStatus;
import com.mt.marryyou.module.love.bean.LoveUserBasic;
import com.mt.marryyou.module.love.bean.LoveUserInfo;
import com.mt.marryyou.module.love.bean.Topic;
import com.mt.marryyou.module.love.event.BannerItemEvent;
import com.mt.marryyou.module.love.layout.ZhanDuiLayout;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.mine.view.impl.VideoPlayerActivity;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.DynamicOperateBar;
import com.mt.marryyou.utils.Mapper;
import com.selmetix.base.utils.PrefsUtil;
import com.mt.marryyou.utils.TextUtil;
import com.mt.marryyou.widget.DynamicCommentList;
import com.mt.marryyou.widget.DynamicUserInfoLayout;
import com.mt.marryyou.widget.MultiImageView;
import com.mt.marryyou.widget.VoiceContentView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.photoselector.util.CommonUtils;
import com.selmetix.baselib.adapter.HorizontalSpacesItemDecoration;
import com.selmetix.baselib.utils.DisplayUtil;
import com.selmetix.baselib.utils.NetUtil;
import com.selmetix.view.CarouselViewPager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A ListView adapter that works on the caller's models list in place, so the setters and
 * clear/addAll change what the caller sees as well.
 */
public class DynamicAdapter extends BaseAdapter {
    /**
     * The type constants equal the image_video values that getItemViewType passes through, so a
     * row's status value picks its layout directly, for example 4 gives TYPE_VOICE.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    final int TYPE_3 = 2;
    final int TYPE_0 = -1;
    final int TYPE_TOPIC = -2;
    final int TYPE_VOICE = 4;
    final int TYPE_PK = 5;
    final int TYPE_NEW_NOTIFY = -3;
    /**
     * Public, unlike the other type constants; rows with this value share ViewHolderSec and the
     * photo layout with TYPE_2.
     */
    final public static int TYPE_HAPPINESS = 6;
    /**
     * Set only by setNewNotify and read by fileNewNotify when a TYPE_NEW_NOTIFY row is bound.
     */
    private NewNotify mNewNotify;

    /**
     * The avatar and count shown on the notification row; it holds only these two values and no
     * behaviour.
     */
    private static class NewNotify {
        public Photo dynamics_new_avatar;
        public int dynamics_new_count;
    }

    /**
     * The list handed to the constructor, stored by reference; it mixes real posts with the
     * placeholder rows the setters append.
     */
    private List<LoveUserInfo> models;
    private Context context;
    private Boolean first = true;
    /**
     * Image URLs taken from huoDongList in the same order, so a carousel position indexes both
     * lists.
     */
    private List<String> mBanner;
    private List<Topic> mTopicList;
    private List<HuoDong> huoDongList;
    /**
     * Passed to every user-info layout on bind; setPay changes only rows bound after the call.
     */
    private Boolean isPay = false;

    public List<HuoDong> getHuoDongList() {
        return huoDongList;
    }

    /**
     * Keeps the activity list and, if it has items, builds the URL list and appends one banner
     * placeholder row. On a null or empty list, hasBanner becomes false, mBanner keeps its old
     * value and no row is added.
     */
    public void setBanner(List<HuoDong> banner) {
        this.huoDongList = banner;
        if (banner != null && !banner.isEmpty()) {
            hasBanner = true;
            mBanner = new ArrayList<>();
            for (HuoDong item : banner) {
                // Each HuoDong needs a non-null pic, otherwise this throws.
                mBanner.add(item.getPic().getUrl());
            }
            // The placeholder carries image_video -1 so getItemViewType maps it to TYPE_0. It is
            // added at the end of models, so its position depends on what the list already holds;
            // each non-empty call appends one more such row.
            LoveUserInfo loveUserInfo = new LoveUserInfo();
            CommentStatus commentStatus = new CommentStatus();
            commentStatus.setImage_video(-1);
            loveUserInfo.setStatus(commentStatus);
            LoveUserBasic loveUserBasic = new LoveUserBasic();
            loveUserBasic.setD_id("-1");
            loveUserInfo.setBasic(loveUserBasic);
            models.add(loveUserInfo);
        }else{
            hasBanner = false;
        }
    }

    /**
     * Appends a notification placeholder on every call, whatever the count (a count of 0 still
     * adds a row), and replaces the avatar and count that fileNewNotify reads.
     */
    public void setNewNotify(Photo dynamics_new_avatar, int dynamics_new_count){
        mNewNotify = new NewNotify();
        mNewNotify.dynamics_new_avatar = dynamics_new_avatar;
        mNewNotify.dynamics_new_count = dynamics_new_count;
        // The value -3 in both image_video and d_id mirrors the banner placeholder and routes the
        // row to TYPE_NEW_NOTIFY.
        LoveUserInfo loveUserInfo = new LoveUserInfo();
        CommentStatus commentStatus = new CommentStatus();
        commentStatus.setImage_video(-3);
        loveUserInfo.setStatus(commentStatus);
        LoveUserBasic loveUserBasic = new LoveUserBasic();
        loveUserBasic.setD_id("-3");
        loveUserInfo.setBasic(loveUserBasic);
        models.add(loveUserInfo);
    }

    /**
     * Works like setBanner: it stores the list reference for the topic strip and appends one
     * placeholder with image_video -2 only when the list is non-empty.
     */
    public void setTopicList(List<Topic> topicList) {
        this.mTopicList = topicList;
        if (topicList != null && !topicList.isEmpty()) {
            hasTopic = true;
            LoveUserInfo loveUserInfo = new LoveUserInfo();
            CommentStatus commentStatus = new CommentStatus();
            commentStatus.setImage_video(-2);
            loveUserInfo.setStatus(commentStatus);
            LoveUserBasic loveUserBasic = new LoveUserBasic();
            loveUserBasic.setD_id("-2");
            loveUserInfo.setBasic(loveUserBasic);
            models.add(loveUserInfo);
        }else{
            hasTopic = false;
        }
    }

    /**
     * Set by the setters; clear() does not reset these flags, even though it removes the
     * placeholder rows.
     */
    private boolean hasBanner;
    private boolean hasTopic;

    public boolean hasBanner() {
        return hasBanner;
    }

    public Boolean getPay() {
        return isPay;
    }

    public void setPay(Boolean pay) {
        isPay = pay;
    }

    /**
     * Read once from preferences at construction, defaulting to "0"; intSex is its integer form,
     * passed to every user-info layout.
     */
    private String visitorGender;
    private int intSex;

    public DynamicAdapter(Context context, List<LoveUserInfo> models, Boolean isPay) {
        visitorGender = PrefsUtil.getString(context, "default_preference", "visitor_gender", "0");
        // A stored value that is not a whole number makes Integer.parseInt throw, so the adapter
        // is not created.
        intSex = Integer.parseInt(visitorGender);
        this.context = context;
        this.models = models;
        ellipsizeMap = new HashMap<>();
        this.isPay = isPay;
    }

    /**
     * One map shared by every row's DynamicUserInfoLayout; it lives as long as the adapter, so
     * entries outlive view recycling.
     */
    private HashMap<String, Boolean> ellipsizeMap;

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public LoveUserInfo getItem(int position) {
        return models.get(position);
    }

    /**
     * Clears the whole shared list, placeholders included; neither this nor addAll calls
     * notifyDataSetChanged, so the view refreshes only when the caller asks it to.
     */
    public void clear() {
        models.clear();
    }

    public void addAll(List<LoveUserInfo> modless) {
        models.addAll(modless);
    }

    /**
     * The position doubles as the id, so ids change when rows are inserted before a given row.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Nine matches the nine distinct values getItemViewType can return: -3, -2, -1, 0, 1, 2, 4, 5
     * and 6.
     */
    @Override
    public int getViewTypeCount() {
        return 9;
    }

    /**
     * Returns the row's image_video value unchanged when it is one of the nine known values; any
     * other value falls back to 0. For example, 3 or 7 gives 0, so such a row is drawn with the
     * TYPE_1 layout.
     */
    @Override
    public int getItemViewType(int position) {
        return models.get(position).getStatus().getImage_video() == -1 ? -1 :
                models.get(position).getStatus().getImage_video() == -2 ? -2 :
                        models.get(position).getStatus().getImage_video() == -3 ? -3 :
                        models.get(position).getStatus().getImage_video() == 0 ? 0 :
                        models.get(position).getStatus().getImage_video() == 1 ? 1 :
                                models.get(position).getStatus().getImage_video() == 2 ? 2 :
                                        models.get(position).getStatus().getImage_video() == 4 ? 4 :
                                                models.get(position).getStatus().getImage_video() == 5 ? 5 :
                                                        models.get(position).getStatus().getImage_video() == 6 ? 6 : 0;
    }

    private LayoutInflater inflater;

    /**
     * Holder for TYPE_1 rows; it shares its layout with ViewHolderSec, but TYPE_1 binding hides
     * the photo grid.
     */
    private class ViewHolder {
        View itemView;
        ImageView iv_freshman_frame;
        DynamicOperateBar layout_dynamic_op_bar;
        MultiImageView multiImageView;
        DynamicUserInfoLayout layout_dynamic_user;
        DynamicCommentList layout_comment_list;

    }

    private class ViewHolderHappiness {
        View itemView;
        ImageView iv_freshman_frame;
        DynamicOperateBar layout_dynamic_op_bar;
        MultiImageView multiImageView;
        DynamicUserInfoLayout layout_dynamic_user;
        DynamicCommentList layout_comment_list;

    }


    /**
     * Holder for TYPE_2 and TYPE_HAPPINESS rows, whose photo grid is filled and shown.
     */
    private class ViewHolderSec {
        View itemView;
        DynamicOperateBar layout_dynamic_op_bar;
        MultiImageView multiImageView;
        DynamicUserInfoLayout layout_dynamic_user;
        DynamicCommentList layout_comment_list;
    }

    /**
     * Holder for video rows: a cover image plus a play button that opens the player.
     */
    private class ViewHolderThird {
        View itemView;
        DynamicOperateBar layout_dynamic_op_bar;
        DynamicUserInfoLayout layout_dynamic_user;
        RelativeLayout videoBtn;
        ImageView videoImage;
        DynamicCommentList layout_comment_list;

    }

    /**
     * Holds only the carousel for the banner row.
     */
    private class ViewHolderZero {
        CarouselViewPager viewPager;
    }

    /**
     * Holds the horizontal topic RecyclerView, whose layout manager and spacing are set once at
     * inflate time.
     */
    private class ViewHolderTopic {
        RecyclerView rv;
        TextView tv_look_all_topic;
    }

    private class ViewHolderVoice {
        View itemView;
        DynamicOperateBar layout_dynamic_op_bar;
        DynamicUserInfoLayout layout_dynamic_user;
        VoiceContentView voice_content_view;
        DynamicCommentList layout_comment_list;
    }

    /**
     * Views of the new-notification row: a clickable container, an avatar and the count text.
     */
    private class ViewHolderNotify {
        View ll_notify_item;
        ImageView iv_avatar;
        TextView tv_count_notify;
    }

    /**
     * PK rows show red and blue viewpoints, titles and team layouts, plus a combined participant
     * count.
     */
    private class ViewHolderPk {
        View item_view;
        DynamicUserInfoLayout layout_dynamic_user;
        TextView tv_red_viewpoint;
        TextView tv_blue_viewpoint;
        TextView tv_red_title;
        TextView tv_blue_title;
        ZhanDuiLayout layout_blue_zhandui;
        ZhanDuiLayout layout_red_zhandui;
        TextView tv_pk_count;
    }

    /**
     * Unlike buildVoiceViewHolder, this does not set the tag; getView sets it after the call.
     */
    private ViewHolderNotify buildNotifyViewHolder(View convertView){
        final ViewHolderNotify holder = new ViewHolderNotify();
        holder.ll_notify_item = convertView.findViewById(R.id.ll_notify_item);
        holder.iv_avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
        holder.tv_count_notify = (TextView) convertView.findViewById(R.id.tv_count_notify);

        return holder;
    }

    private ViewHolderVoice buildVoiceViewHolder(View convertView){
        final ViewHolderVoice holderVoice = new ViewHolderVoice();
        holderVoice.layout_dynamic_op_bar = (DynamicOperateBar) convertView.findViewById(R.id.layout_dynamic_op_bar);
        holderVoice.layout_dynamic_user = (DynamicUserInfoLayout) convertView.findViewById(R.id.layout_dynamic_user);
        holderVoice.voice_content_view = (VoiceContentView) convertView.findViewById(R.id.voice_content_view);
        holderVoice.layout_comment_list = (DynamicCommentList) convertView.findViewById(R.id.layout_comment_list);
        holderVoice.itemView = convertView.findViewById(R.id.item_view);

        // The tag is set here, and getView sets the same holder again, which leaves it unchanged.
        convertView.setTag(holderVoice);
        return holderVoice;
    }
    /**
     * Universal Image Loader options that show the same default cover while loading, for an empty
     * URI and on failure, cache in memory and on disk, honour EXIF orientation and scale exactly.
     */
    public static DisplayImageOptions manimageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_default_750_cover_man)
            .showImageOnLoading(R.drawable.my_default_750_cover_man)
            .showImageOnFail(R.drawable.my_default_750_cover_man)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .cacheInMemory(true)
            .considerExifParams(true)
            .cacheOnDisk(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();
    /**
     * Runs in two steps: get a holder for the row's type (new or from the recycled view's tag),
     * then bind that row's data into it. Only the holder variable for the current type is
     * non-null.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        ViewHolderSec holderSec = null;
        ViewHolderThird holderThird = null;
        ViewHolderZero holderZero = null;
        ViewHolderTopic holderTopic = null;
        ViewHolderVoice holderVoice = null;
        ViewHolderPk holderPk = null;
        ViewHolderNotify holderNotife = null;
        // All later switches key on this value, so a recycled view is assumed to come from a row
        // of the same type; otherwise the tag cast fails.
        int type = getItemViewType(position);
        inflater = LayoutInflater.from(context);
        if (convertView == null) {

            switch (type) {
                case TYPE_1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.dynamic_list_item_, parent, false);
                    holder = new ViewHolder();
                    holder.layout_dynamic_op_bar = (DynamicOperateBar) convertView.findViewById(R.id.layout_dynamic_op_bar);
                    holder.multiImageView = (MultiImageView) convertView.findViewById(R.id.miv_photo);
                    holder.layout_dynamic_user = (DynamicUserInfoLayout) convertView.findViewById(R.id.layout_dynamic_user);
                    holder.layout_comment_list = (DynamicCommentList) convertView.findViewById(R.id.layout_comment_list);
                    holder.itemView=convertView.findViewById(R.id.item_view);
                    convertView.setTag(holder);
                    break;
                // TYPE_2 and TYPE_HAPPINESS inflate the same item layout as TYPE_1 but use a
                // different holder class.
                case TYPE_2:
                case TYPE_HAPPINESS:
                    convertView = LayoutInflater.from(context).inflate(R.layout.dynamic_list_item_, parent, false);
                    holderSec = new ViewHolderSec();
                    holderSec.layout_dynamic_op_bar = (DynamicOperateBar) convertView.findViewById(R.id.layout_dynamic_op_bar);
                    holderSec.multiImageView = (MultiImageView) convertView.findViewById(R.id.miv_photo);
                    holderSec.layout_dynamic_user = (DynamicUserInfoLayout) convertView.findViewById(R.id.layout_dynamic_user);
                    holderSec.itemView=convertView.findViewById(R.id.item_view);
                    holderSec.layout_comment_list= (DynamicCommentList) convertView.findViewById(R.id.layout_comment_list);
                    convertView.setTag(holderSec);
                    break;
                // Video rows use their own layout, which has a cover image and a play-button
                // container.
                case TYPE_3:
                    convertView = LayoutInflater.from(context).inflate(R.layout.dynamic_list_item_video, parent, false);
                    holderThird = new ViewHolderThird();
                    holderThird.layout_dynamic_op_bar = (DynamicOperateBar) convertView.findViewById(R.id.layout_dynamic_op_bar);
                    holderThird.itemView=convertView.findViewById(R.id.item_view);
                    holderThird.layout_dynamic_user = (DynamicUserInfoLayout) convertView.findViewById(R.id.layout_dynamic_user);
                    holderThird.videoBtn = (RelativeLayout) convertView.findViewById(R.id.video_btn);
                    holderThird.videoImage = (ImageView) convertView.findViewById(R.id.video_image);
                    holderThird.layout_comment_list= (DynamicCommentList) convertView.findViewById(R.id.layout_comment_list);
                    convertView.setTag(holderThird);
                    break;
                case TYPE_0:
                    convertView = LayoutInflater.from(context).inflate(R.layout.layout_banner, parent, false);
                    holderZero = new ViewHolderZero();
                    holderZero.viewPager = (CarouselViewPager) convertView.findViewById(R.id.carousel_view_pager);
                    convertView.setTag(holderZero);
                    break;
                case TYPE_TOPIC:
                    convertView = LayoutInflater.from(context).inflate(R.layout.layout_topic, parent, false);
                    RecyclerView rv_topic = (RecyclerView) convertView.findViewById(R.id.rv_topic);
                    // The 10dp gap is converted to pixels and the decoration is added only when
                    // the view is inflated, because calling addItemDecoration again on a reused
                    // view would stack gaps.
                    int px = DisplayUtil.dip2px(context, 10);
                    rv_topic.addItemDecoration(new HorizontalSpacesItemDecoration(px));
                    LinearLayoutManager manager = new LinearLayoutManager(context);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv_topic.setLayoutManager(manager);
                    holderTopic = new ViewHolderTopic();
                    holderTopic.rv = rv_topic;
                    holderTopic.tv_look_all_topic = (TextView) convertView.findViewById(R.id.tv_look_all_topic);
                    convertView.setTag(holderTopic);
                    break;
                case TYPE_VOICE:
                    convertView = LayoutInflater.from(context).inflate(R.layout.dynamic_list_item_voice_, parent, false);
                    holderVoice = buildVoiceViewHolder(convertView);
                    convertView.setTag(holderVoice);
                    break;
                case TYPE_PK:
                    convertView = LayoutInflater.from(context).inflate(R.layout.dynamic_list_item_pk, parent, false);
                    // buildPkViewHolder does not tag the view, so the tag must be set here for
                    // later reuse.
                    holderPk = buildPkViewHolder(convertView);
                    convertView.setTag(holderPk);
                    break;
                case TYPE_NEW_NOTIFY:
                    convertView = LayoutInflater.from(context).inflate(R.layout.dynamic_list_item_new_notify, parent, false);
                    holderNotife  = buildNotifyViewHolder(convertView);
                    convertView.setTag(holderNotife);
                    break;
            }

        } else {
            // Reuse path: the holder cached on the recycled view is cast back to the class created
            // for this type.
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
                case TYPE_0:
                    holderZero = (ViewHolderZero) convertView.getTag();
                    break;
                case TYPE_TOPIC:
                    holderTopic = (ViewHolderTopic) convertView.getTag();
                    break;
                case TYPE_VOICE:
                    holderVoice = (ViewHolderVoice) convertView.getTag();
                    break;
                case  TYPE_NEW_NOTIFY:
                    holderNotife = (ViewHolderNotify) convertView.getTag();
                    break;
                case TYPE_PK:
                    holderPk = (ViewHolderPk) convertView.getTag();
                    break;
                default:
                    break;
            }
        }

        // Captured as final so the click listeners below open the row that was bound last.
        final LoveUserInfo model = getItem(position);
        switch (type) {
            case TYPE_1:
                // Listeners are set again on every bind because the view may have been recycled
                // from another row.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewDynamicDetailActivity.start(context,model.getBasic().getD_id());
                    }
                });
                holder.layout_dynamic_op_bar.setUserInfo(model);
                holder.layout_dynamic_user.setUserInfo(model,intSex, ellipsizeMap,isPay,this);
                holder.layout_comment_list.setUserInfo(model);
//                设置图片的信息
                holder.multiImageView.setVisibility(View.GONE);
                // The grid is hidden for TYPE_1, but the listener is still set. A tap converts
                // every photo of the post to MYPhotoModel and opens the preview at the tapped
                // index.
                holder.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override public void onItemClick(MultiImageView parent, View view, int position) {
                        Bundle bundle = new Bundle();
                        List<Photo> photos = model.getBasic().getPhoto();
                        ArrayList<MYPhotoModel> photoModels = new ArrayList<MYPhotoModel>();
                        for (int i = 0; i < photos.size(); i++) {
                            MYPhotoModel myPhotoModel = Mapper.tranlateToMYPhotoModel(photos.get(i));
                            photoModels.add(myPhotoModel);
                        }
                        bundle.putSerializable("photos", photoModels);
                        // This position is the tapped image's index in the grid, which shadows the
                        // row position of getView.
                        bundle.putSerializable("position", position);
                        bundle.putInt("type", 6);
                        CommonUtils.launchActivity(context, MYPhotoPreviewActivity.class, bundle);
                    }
                });
                break;
            // Each photo needs a non-null img, since its URL is read directly while building the
            // grid list.
            case TYPE_HAPPINESS:
            case TYPE_2:
                holderSec.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewDynamicDetailActivity.start(context,model.getBasic().getD_id());
                    }
                });
                holderSec.layout_dynamic_op_bar.setUserInfo(model);
                holderSec.layout_comment_list.setUserInfo(model);
                holderSec.layout_dynamic_user.setUserInfo(model,intSex, ellipsizeMap,isPay,this);




                // Builds the grid's URL list from each photo's img URL; a post with three photos
                // gives a three-item list.
                List<Photo> photos = model.getBasic().getPhoto();
                ArrayList<String> urlArr=new ArrayList<>();
                for (int i = 0; i < photos.size(); i++) {
                    urlArr.add(photos.get(i).getImg().getUrl());
                }
                holderSec.multiImageView.setVisibility(View.VISIBLE);

                // A tap rebuilds the full photo list, not only the URLs, and opens the preview
                // with the tapped index and type 6.
                holderSec.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override public void onItemClick(MultiImageView parent, View view, int position) {
                        Bundle bundle = new Bundle();
                        List<Photo> photos = model.getBasic().getPhoto();
                        ArrayList<MYPhotoModel> photoModels = new ArrayList<MYPhotoModel>();
                        for (int i = 0; i < photos.size(); i++) {
                            MYPhotoModel myPhotoModel = Mapper.tranlateToMYPhotoModel(photos.get(i));
                            photoModels.add(myPhotoModel);
                        }
                        bundle.putSerializable("photos", photoModels);
                        bundle.putSerializable("position", position);
                        bundle.putInt("type", 6);
                        CommonUtils.launchActivity(context, MYPhotoPreviewActivity.class, bundle);
                    }
                });
                // The URLs are set after the listener is attached.
                holderSec.multiImageView.setImageUrl(urlArr);


                break;
            case TYPE_3:
                holderThird.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewDynamicDetailActivity.start(context,model.getBasic().getD_id());
                    }
                });
                holderThird.layout_dynamic_user.setUserInfo(model,intSex, ellipsizeMap,isPay,this);
                holderThird.layout_dynamic_op_bar.setUserInfo(model);
                holderThird.layout_comment_list.setUserInfo(model);
                // The cover is shown from image_url with a 1000 ms crossfade when that value is
                // present; otherwise the request is cleared, so a recycled view does not keep the
                // previous row's cover.
                if(TextUtil.notNull(model.getBasic().getVideoCover().getImg().getImage_url())){
                    Glide.with(context).load(model.getBasic().getVideoCover().getImg().getImage_url())
                            .transition(DrawableTransitionOptions.withCrossFade(1000)).into(holderThird.videoImage);
                } else {
                    Glide.with(context).clear(holderThird.videoImage);
                }

                holderThird.videoBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When getConnectedType returns 0, the user must confirm a dialog with the
                        // no_wifi_tip text before the player starts; any other value starts it at
                        // once. Both paths open the player with the same extras.
                        if (NetUtil.getConnectedType(context) == 0) {
                            AppDialogHelper.showNormalDialog(context, context.getString(R.string.no_wifi_tip), "取消", "确定", new AppDialogHelper.DialogOperCallback() {
                                @Override
                                public void onDialogConfirmClick() {
                                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                                    // The player gets the img url of the video cover, while the
                                    // preview above uses the image_url field of the same img.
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
                break;
            case TYPE_VOICE:
                fillVoiceLayout(holderVoice, model);
                break;
            case TYPE_PK:
                fillPkLayout(holderPk, model);
                break;
            case TYPE_0:
                // The URLs are set on every bind, so a later setBanner call shows up the next time
                // the row is drawn.
                holderZero.viewPager.setImageResPaths(mBanner);
                holderZero.viewPager.setOnCarouselItemClickListener(new CarouselViewPager.OnCarouselItemClickListener() {
                    @Override
                    public void onCarouseItemClick(int position) {
                        // Only the carousel index is posted; it matches the index into huoDongList
                        // because mBanner was built in the same order.
                        EventBus.getDefault().post(new BannerItemEvent(position));
                    }
                });
                break;
            case TYPE_TOPIC:
                // A new TopicAdapter is built on each bind from the current mTopicList. The cast
                // requires the adapter's context to be an Activity, otherwise it throws
                // ClassCastException.
                TopicAdapter topicAdapter = new TopicAdapter((Activity) context, R.layout.item_topic);
                topicAdapter.setOnItemClickListener(new TopicAdapter.OnItemClickListener() {
                    @Override public void onItemClick(int position, Topic topic) {
                        TopicDynamicListActivity.start(context, topic);
                    }
                });
                topicAdapter.addAll(mTopicList);
                holderTopic.rv.setAdapter(topicAdapter);
                holderTopic.tv_look_all_topic.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        //查看全部话题
                        TopicListActivity.start(context, true);
                    }
                });
                break;
            case TYPE_NEW_NOTIFY:
                // Relies on mNewNotify being set; only setNewNotify creates rows of this type, and
                // it sets the field first.
                fileNewNotify(holderNotife);
                break;
        }
        return convertView;
    }

    /**
     * Fills a PK row; tapping the row opens the PK detail screen for the post's d_id instead of
     * the general detail screen.
     */
    private void fillPkLayout(ViewHolderPk holderPk, final LoveUserInfo userInfo) {
        holderPk.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PkDetailActivity.start(context, userInfo.getBasic().getD_id());
            }
        });
        holderPk.layout_dynamic_user.setUserInfo(userInfo,intSex, ellipsizeMap,isPay,this);
        // getPk() must be non-null for PK rows, since each text field reads from it.
        holderPk.tv_red_viewpoint.setText(userInfo.getBasic().getPk().getRed_content());
        holderPk.tv_blue_viewpoint.setText(userInfo.getBasic().getPk().getBlue_content());
        holderPk.tv_red_title.setText(userInfo.getBasic().getPk().getRed_title());
        holderPk.tv_blue_title.setText(userInfo.getBasic().getPk().getBlue_title());
        // The same post id is given to both team layouts; the second argument tells them apart, 1
        // for red and 0 for blue.
        holderPk.layout_red_zhandui.setDynamicAndType(userInfo.getBasic().getD_id(),1);
        holderPk.layout_red_zhandui.setUserInfo(userInfo);
        holderPk.layout_blue_zhandui.setDynamicAndType(userInfo.getBasic().getD_id(),0);
        holderPk.layout_blue_zhandui.setUserInfo(userInfo);
        // The participant label is the sum of both sides: 12 red and 30 blue gives "42人已参与".
        int red_num = userInfo.getBasic().getPk().getRed_num();
        int blue_num = userInfo.getBasic().getPk().getBlue_num();
        int num = red_num + blue_num;
        holderPk.tv_pk_count.setText(num+"人已参与");
    }

    private ViewHolderPk buildPkViewHolder(View convertView){
        final ViewHolderPk viewHolderPk = new ViewHolderPk();
        viewHolderPk.item_view = convertView.findViewById(R.id.item_view);
        viewHolderPk.layout_dynamic_user = (DynamicUserInfoLayout) convertView.findViewById(R.id.layout_dynamic_user);
        viewHolderPk.tv_red_viewpoint = (TextView) convertView.findViewById(R.id.tv_red_viewpoint);
        viewHolderPk.tv_blue_viewpoint = (TextView) convertView.findViewById(R.id.tv_blue_viewpoint);
        viewHolderPk.tv_red_title = (TextView) convertView.findViewById(R.id.tv_red_title);
        viewHolderPk.tv_blue_title = (TextView) convertView.findViewById(R.id.tv_blue_title);
        viewHolderPk.layout_blue_zhandui = (ZhanDuiLayout) convertView.findViewById(R.id.layout_blue_zhandui);
        viewHolderPk.layout_red_zhandui = (ZhanDuiLayout) convertView.findViewById(R.id.layout_red_zhandui);
        viewHolderPk.tv_pk_count = (TextView) convertView.findViewById(R.id.tv_pk_count);
        return viewHolderPk;
    }

    /**
     * Loads the notify avatar with Glide, formats the count into the has_count_new_nofity string
     * and makes the whole row open the notification screen.
     */
    private void fileNewNotify(ViewHolderNotify holderNotife) {
        Glide.with(context).load(mNewNotify.dynamics_new_avatar.getImg().getUrl()).into(holderNotife.iv_avatar);
        // The count is passed as a string, so the format argument receives, for example, "5" and
        // not the integer 5.
        holderNotife.tv_count_notify.setText(context.getString(R.string.has_count_new_nofity,""+mNewNotify.dynamics_new_count));
        holderNotife.ll_notify_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DynamicNotifycationActivity.start(context);
            }
        });
    }

    /**
     * Binds a voice post the same way as the other post rows, adding the voice view; tapping the
     * row opens the general detail screen.
     */
    private void fillVoiceLayout(ViewHolderVoice holder, final LoveUserInfo model) {
        holder.layout_dynamic_op_bar.setUserInfo(model);
        // The voice view gets the post id together with the voice data and the poster's avatar.
        holder.voice_content_view.setVoice(model.getBasic().getD_id(),model.getBasic().getVoice(),model.getBasic().getAvatar());
        holder.layout_dynamic_user.setUserInfo(model,intSex, ellipsizeMap,isPay,this);
        holder.layout_comment_list.setUserInfo(model);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewDynamicDetailActivity.start(context,model.getBasic().getD_id());
            }
        });
    }

}
