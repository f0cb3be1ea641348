/*
 * An adapter that shows the user's own dynamics in a list, each a LoveUserInfo. It picks one of
 * three row layouts from getStatus().getImage_video(): text-only (also used for voice and for
 * unknown values), image grid, or video cover. getView reuses a recycled row through the holder
 * kept in its tag, then binds time, address, praise count, comments and the expand/fold toggle.
 * Most taps are not handled here: they are posted to the default EventBus as reply,
 * delete-comment, delete-dynamic or praise events, while detail, photo preview and video playback
 * start activities directly. The expand state is shared across rows in ellipsizeMap, keyed by
 * dynamic id, and is reapplied on each rebind.
 */
package com.mt.marryyou.module.love.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.peltaza.R;
import com.mt.marryyou.module.love.activity.DynamicDetailActivity;
import com.mt.marryyou.module.love.activity.DynamicDetailVideoActivity;
import com.mt.marryyou.module.love.bean.CommentInfo;
import com.mt.marryyou.module.love.bean.DeleteCommentEvent;
import com.mt.marryyou.module.love.bean.DeleteDynamicEvent;
import com.mt.marryyou.module.love.bean.LoveUserInfo;
import com.mt.marryyou.module.love.bean.MyPraiseDynamicEvent;
import com.mt.marryyou.module.love.bean.MySendMessageEvent;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.mine.view.impl.VideoPlayerActivity;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.DynamicOperateBar;
import com.mt.marryyou.utils.Mapper;
import com.mt.marryyou.utils.TextUtil;
import com.mt.marryyou.widget.DynamicUserInfoLayout;
import com.mt.marryyou.widget.MultiImageView;
import com.mt.marryyou.widget.NoFlexibleLstView;
import com.photoselector.util.CommonUtils;
import com.selmetix.baselib.utils.DateUtil;
import com.selmetix.baselib.utils.NetUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Row binding runs on the list's UI thread. Click handlers capture the bound model and holder, so
 * a tap acts on the item most recently bound to that row.
 */
public class MyDynamicAdapter_ extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the list reference passed to the constructor, not a copy, so clear and addAll change
     * the caller's list too.
     */
    private List<LoveUserInfo> models;
    /**
     * These values are the view types returned by getItemViewType. ListView needs each one to be
     * below getViewTypeCount (5). Value 3 is never returned.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    final int TYPE_3 = 2;
    final int TYPE_VOICE = 4;
    /**
     * Maps a dynamic id to its expand state: true means expanded, false or missing means folded
     * to three lines.
     */
    private HashMap<String, Boolean> ellipsizeMap;
    private Boolean first = true;

    /**
     * Stores the context for inflation, resources and starting activities. It starts with an empty
     * expand-state map, so every dynamic begins folded.
     */
    public MyDynamicAdapter_(Context context, List<LoveUserInfo> models) {
        this.context = context;
        this.models = models;
        ellipsizeMap = new HashMap<String, Boolean>();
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
     * Empties the backing list without calling notifyDataSetChanged; the caller must notify before
     * the list next lays out, or getCount and the shown rows disagree.
     */
    public void clear() {
        models.clear();
    }

    /**
     * Appends to the backing list in place. Like clear, it leaves the refresh to the caller
     * through notifyDataSetChanged.
     */
    public void addAll(List<LoveUserInfo> modless) {
        models.addAll(modless);
    }

    /**
     * The position is used as the id, so ids are not stable across clear or addAll.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Must exceed the largest type value (TYPE_VOICE = 4) so the recycler can index a scrap list
     * for every returned type, even though only four types occur.
     */
    @Override
    public int getViewTypeCount() {

        return 5;
    }

    /**
     * Maps image_video 0 to TYPE_1, 1 to TYPE_2, 2 to TYPE_3 and 4 to TYPE_VOICE. Any other value,
     * such as 3 or -1, falls back to TYPE_1, so every item gets a layout.
     */
    @Override
    public int getItemViewType(int position) {
        return models.get(position).getStatus().getImage_video() == 0 ? TYPE_1 : models.get(position).getStatus().getImage_video() == 1 ? TYPE_2 : models.get(position).getStatus().getImage_video() == 2 ? TYPE_3 : models.get(position).getStatus().getImage_video() == 4 ? TYPE_VOICE : TYPE_1;
    }

    /**
     * Takes one of two paths, inflate-and-cache or reuse-the-tag, and then binds the item through
     * the branch for its type. Only the holder variable for that type is non-null afterwards.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        ViewHolderSec holderSec = null;
        ViewHolderThird holderThird = null;
        // The type is computed once and drives both the holder choice and the binding switch. Both
        // switches cover exactly the four values getItemViewType can return.
        int type = getItemViewType(position);
        inflater = LayoutInflater.from(context);
        // A null convertView means there is no recycled row of this type, so the layout is
        // inflated and every child view is looked up once and kept in a holder in the view's tag.
        if (convertView == null) {
            switch (type) {
                case TYPE_1:
                case TYPE_VOICE:
                    // TYPE_1 and TYPE_VOICE share this layout and holder class. They still recycle
                    // separately because they report different view types.
                    convertView = LayoutInflater.from(context).inflate(R.layout.my_dynamic_list_item, parent, false);
                    holder = new ViewHolder();
                    holder.layout_dynamic_op_bar = (DynamicOperateBar) convertView.findViewById(R.id.layout_dynamic_op_bar);
                    holder.multiImageView = (MultiImageView) convertView.findViewById(R.id.miv_photo);
                    holder.layout_dynamic_user = (DynamicUserInfoLayout) convertView.findViewById(R.id.layout_dynamic_user);
                    holder.commentListView = (NoFlexibleLstView) convertView.findViewById(R.id.commet_listView);
                    holder.talkBtn = (LinearLayout) convertView.findViewById(R.id.talk_btn);
                    holder.time = (TextView) convertView.findViewById(R.id.dynamic_time);
                    holder.content = (TextView) convertView.findViewById(R.id.dynamic_content);
                    holder.dingButton = (ImageView) convertView.findViewById(R.id.ding_check_normal);
                    holder.dingButtonPress = (ImageView) convertView.findViewById(R.id.ding_check_press);
                    holder.dingNum = (TextView) convertView.findViewById(R.id.ding_num);
                    holder.talkNum = (TextView) convertView.findViewById(R.id.talk_num);
                    holder.dingTureButton = (LinearLayout) convertView.findViewById(R.id.ding_check);
                    holder.positionText = (TextView) convertView.findViewById(R.id.dynamic_position);
                    holder.positionIcon = (ImageView) convertView.findViewById(R.id.dingwei);
                    holder.moreBtn = (ImageView) convertView.findViewById(R.id.love_more_btn);
                    holder.tv_expand_or_fold = (TextView) convertView.findViewById(R.id.tv_expand_or_fold);
                    holder.commentListLayout = (LinearLayout) convertView.findViewById(R.id.commet_listView_layout);
                    holder.lookDetail = (TextView) convertView.findViewById(R.id.look_detail);
                    convertView.setTag(holder);
                    break;
                // TYPE_2 inflates the same layout as TYPE_1 but caches it in ViewHolderSec, so its
                // rows are recycled only among image-grid items.
                case TYPE_2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.my_dynamic_list_item, parent, false);
                    holderSec = new ViewHolderSec();
                    holderSec.commentListView = (NoFlexibleLstView) convertView.findViewById(R.id.commet_listView);
                    holderSec.talkBtn = (LinearLayout) convertView.findViewById(R.id.talk_btn);
                    holderSec.time = (TextView) convertView.findViewById(R.id.dynamic_time);
                    holderSec.content = (TextView) convertView.findViewById(R.id.dynamic_content);
                    holderSec.multiImageView = (MultiImageView) convertView.findViewById(R.id.miv_photo);
                    holderSec.dingButton = (ImageView) convertView.findViewById(R.id.ding_check_normal);
                    holderSec.dingButtonPress = (ImageView) convertView.findViewById(R.id.ding_check_press);
                    holderSec.dingNum = (TextView) convertView.findViewById(R.id.ding_num);
                    holderSec.talkNum = (TextView) convertView.findViewById(R.id.talk_num);
                    holderSec.dingTureButton = (LinearLayout) convertView.findViewById(R.id.ding_check);
                    holderSec.positionText = (TextView) convertView.findViewById(R.id.dynamic_position);
                    holderSec.positionIcon = (ImageView) convertView.findViewById(R.id.dingwei);
                    holderSec.moreBtn = (ImageView) convertView.findViewById(R.id.love_more_btn);
                    holderSec.tv_expand_or_fold = (TextView) convertView.findViewById(R.id.tv_expand_or_fold);
                    holderSec.commentListLayout = (LinearLayout) convertView.findViewById(R.id.commet_listView_layout);
                    holderSec.lookDetail = (TextView) convertView.findViewById(R.id.look_detail);
                    convertView.setTag(holderSec);
                    break;
                case TYPE_3:
                    // Video items use a separate layout that has a cover image and play button
                    // instead of the image grid.
                    convertView = LayoutInflater.from(context).inflate(R.layout.my_dynamic_list_item_video, parent, false);
                    holderThird = new ViewHolderThird();
                    holderThird.commentListView = (NoFlexibleLstView) convertView.findViewById(R.id.commet_listView);
                    holderThird.talkBtn = (LinearLayout) convertView.findViewById(R.id.talk_btn);
                    holderThird.time = (TextView) convertView.findViewById(R.id.dynamic_time);
                    holderThird.content = (TextView) convertView.findViewById(R.id.dynamic_content);
                    holderThird.videoBtn = (RelativeLayout) convertView.findViewById(R.id.video_btn);
                    holderThird.videoImage = (ImageView) convertView.findViewById(R.id.video_image);
                    holderThird.dingButton = (ImageView) convertView.findViewById(R.id.ding_check_normal);
                    holderThird.dingButtonPress = (ImageView) convertView.findViewById(R.id.ding_check_press);
                    holderThird.dingNum = (TextView) convertView.findViewById(R.id.ding_num);
                    holderThird.talkNum = (TextView) convertView.findViewById(R.id.talk_num);
                    holderThird.dingTureButton = (LinearLayout) convertView.findViewById(R.id.ding_check);
                    holderThird.positionText = (TextView) convertView.findViewById(R.id.dynamic_position);
                    holderThird.positionIcon = (ImageView) convertView.findViewById(R.id.dingwei);
                    holderThird.moreBtn = (ImageView) convertView.findViewById(R.id.love_more_btn);
                    holderThird.tv_expand_or_fold = (TextView) convertView.findViewById(R.id.tv_expand_or_fold);
                    holderThird.commentListLayout = (LinearLayout) convertView.findViewById(R.id.commet_listView_layout);
                    holderThird.lookDetail = (TextView) convertView.findViewById(R.id.look_detail);
                    convertView.setTag(holderThird);
                    break;

            }
        } else {
            // ListView hands back only a row created for the same view type, so casting the tag to
            // the holder class for that type matches what the inflation branch stored.
            switch (type) {
                case TYPE_1:
                case TYPE_VOICE:
                    holder = (ViewHolder) convertView.getTag();

                    break;
                case TYPE_2:
                    holderSec = (ViewHolderSec) convertView.getTag();
                    break;
                case TYPE_3:
                    holderThird = (ViewHolderThird) convertView.getTag();

                    break;

            }
        }


        // The model is captured as final by every listener below, so a tap reads the item bound at
        // that moment, not a later one.
        final LoveUserInfo model = getItem(position);
        switch (type) {
            case TYPE_1:
            case TYPE_VOICE:
                // create_time is multiplied by 1000l to turn seconds into milliseconds in long
                // arithmetic, so 2,000,000 s becomes 2,000,000,000 ms with no int overflow. The
                // result is a display label compared against "今天" below.
                String currentTime = DateUtil.getHowLongOrDateLove(new Date().getTime(), model.getBasic().getCreate_time() * 1000l);

                // A tap on the talk button posts a reply to the dynamic itself: toUid and id are
                // empty, unlike a comment tap, which fills them from the comment.
                holder.talkBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        MySendMessageEvent sendMessageEvent = new MySendMessageEvent();
                        sendMessageEvent.setdId(model.getBasic().getD_id());
                        sendMessageEvent.setToUid("");
                        sendMessageEvent.setId("");
                        EventBus.getDefault().post(sendMessageEvent);
                    }
                });
                // The comment list and its wrapper are hidden together when there are no comments,
                // so an empty list leaves no blank frame.
                if (model.getBasic().getComment().size() > 0) {
                    holder.commentListView.setVisibility(View.VISIBLE);
                    holder.commentListLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.commentListView.setVisibility(View.GONE);
                    holder.commentListLayout.setVisibility(View.GONE);
                }
                // A new CommentAdapter is built on every bind over the model's own comment list.
                // List positions in the click handler therefore index that same list.
                CommentAdapter commentAdapter = new CommentAdapter(context, model.getBasic().getComment(), model.getBasic().getD_id());
                holder.commentListView.setAdapter(commentAdapter);
                holder.commentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The clicked row's position indexes the model's comment list directly.
                        // This holds because the adapter above was built on that list.
                        CommentInfo commentInfo = model.getBasic().getComment().get(position);
                        // Compares the comment author with the dynamic owner: someone else's
                        // comment posts a reply event addressed to that author, the owner's own
                        // comment posts a DeleteCommentEvent. getUid() must not be null, since
                        // equals is called on it.
                        if (!commentInfo.getUid().equals(model.getBasic().getUid())) {

                            MySendMessageEvent sendMessageEvent = new MySendMessageEvent();
                            sendMessageEvent.setdId(model.getBasic().getD_id());
                            sendMessageEvent.setToUid(commentInfo.getUid());
                            sendMessageEvent.setName(commentInfo.getComment_name());
                            sendMessageEvent.setId(commentInfo.getId());
                            EventBus.getDefault().post(sendMessageEvent);
                        } else {
                            EventBus.getDefault().post(new DeleteCommentEvent(commentInfo.getId(), model.getBasic().getD_id()));
                        }

                    }
                });

                // For the "今天" label, INVISIBLE hides the time but keeps its space, so the row
                // layout does not shift. The label is still set as text below.
                if (currentTime.equals("今天")) {
                    holder.time.setVisibility(View.INVISIBLE);
                } else {
                    holder.time.setVisibility(View.VISIBLE);
                }
                String addressSec = model.getBasic().getAddress();
                // The address shows only when it passes TextUtil.notNull and is none of the three
                // placeholder labels. Otherwise both the text and its icon are removed with GONE.
                if (TextUtil.notNull(addressSec) && !addressSec.equals("不显示位置") && !addressSec.equals("所在位置") && !addressSec.equals("定位失败")) {
                    holder.positionText.setVisibility(View.VISIBLE);
                    holder.positionText.setText(model.getBasic().getAddress());
                    holder.positionIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.positionText.setVisibility(View.GONE);
                    holder.positionIcon.setVisibility(View.GONE);
                }


                holder.time.setText(currentTime);
                // A count of exactly "0" shows the "点赞" label instead of a number. The comparison
                // is a string comparison, so "00" would be shown as is.
                if (model.getBasic().getPraise_num().equals("0")) {
                    holder.dingNum.setText("点赞");
                } else {
                    holder.dingNum.setText(model.getBasic().getPraise_num());
                }

                // The more button does not delete anything here; it only posts a
                // DeleteDynamicEvent carrying the dynamic id for a subscriber to act on.
                holder.moreBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        EventBus.getDefault().post(new DeleteDynamicEvent(model.getBasic().getD_id()));

                    }
                });
                holder.content.setText(model.getBasic().getContent());

                final ViewHolder finalHolder2 = holder;
                // getLineCount is only valid once the TextView has been laid out, so the check is
                // posted to run after the layout pass. More than 3 lines shows the toggle; 3 or
                // fewer hides it.
                holder.content.post(new Runnable() {
                    @Override
                    public void run() {
                        int lineCount = finalHolder2.content.getLineCount();
                        finalHolder2.tv_expand_or_fold.setVisibility(lineCount <= 3 ? View.GONE : View.VISIBLE);
                        ellipsize(finalHolder2.content, finalHolder2.tv_expand_or_fold, String.valueOf(model.getBasic().getD_id()));
                    }
                });

                finalHolder2.tv_expand_or_fold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Expand state is keyed by the dynamic id, so each item expands or
                        // folds on its own. A missing entry
                        // counts as folded, so the first tap stores true.
                        if (ellipsizeMap.get(String.valueOf(model.getBasic().getD_id())) == null) {
                            ellipsizeMap.put(String.valueOf(model.getBasic().getD_id()), true);
                            // notifyDataSetChanged rebinds the visible rows, which posts the
                            // ellipsize runnable again so the new state takes effect. For example,
                            // null becomes true, which sets 50 max lines and the "收起" label.
                            notifyDataSetChanged();
                        } else {
                            if (!ellipsizeMap.get(String.valueOf(model.getBasic().getD_id()))) {
                                ellipsizeMap.put(String.valueOf(model.getBasic().getD_id()), true);
                            } else {
                                ellipsizeMap.put(String.valueOf(model.getBasic().getD_id()), false);
                            }
                            // A later tap flips the stored value, true to false or false to true,
                            // and rebinds again. The text then alternates between 3 and 50 lines.
                            notifyDataSetChanged();
                        }
                    }
                });
                // The initial praised state comes from is_praise == 1: the pressed icon shows and
                // the count turns gold. Any other value shows the normal icon in grey.
                if (model.getStatus().getIs_praise() == 1) {
                    holder.dingNum.setTextColor(context.getResources().getColor(R.color.gold));
                    holder.dingButton.setVisibility(View.GONE);
                    holder.dingButtonPress.setVisibility(View.VISIBLE);
                } else {
                    holder.dingNum.setTextColor(context.getResources().getColor(R.color.color_bfbfbf));
                    holder.dingButton.setVisibility(View.VISIBLE);
                    holder.dingButtonPress.setVisibility(View.GONE);
                }


                // The detail link appears only when is_comment_more is non-zero. Its listener is
                // set only then, and when the link is GONE an older listener cannot be reached.
                if (model.getStatus().getIs_comment_more() == 0) {
                    holder.lookDetail.setVisibility(View.GONE);
                } else {
                    holder.lookDetail.setVisibility(View.VISIBLE);
                    holder.lookDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, DynamicDetailActivity.class);
                            intent.putExtra("did", model.getBasic().getD_id());
                            context.startActivity(intent);
                        }
                    });
                }

                // Text and voice items never show the image grid, although a click listener is
                // still attached to it below.
                holder.multiImageView.setVisibility(View.GONE);

                // Converts every Photo through Mapper into an ArrayList, which
                // Bundle.putSerializable accepts, and opens the preview at the tapped index with
                // type 6.
                holder.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(MultiImageView parent, View view, int position) {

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
                        CommonUtils.launchActivity(context, MYPhotoPreviewActivity.class,
                                bundle);

                    }
                });
                final ViewHolder finalHolder = holder;
                // The praise toggle reads the current state from the icon's visibility, not from
                // is_praise, then updates the view and the model together so a later rebind shows
                // the same count.
                holder.dingTureButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // praise_num must be a decimal integer string, or parseInt throws
                        // NumberFormatException inside the click handler.
                        int dingNumSec = Integer.parseInt(model.getBasic().getPraise_num());
                        // When the normal icon is visible the item is not yet praised. For
                        // example, "4" becomes "5" and is_praise becomes 1.
                        if (finalHolder.dingButton.getVisibility() == View.VISIBLE) {

                            finalHolder.dingNum.setTextColor(context.getResources().getColor(R.color.colorbe9b3f));
                            finalHolder.dingNum.setText("" + (++dingNumSec));
                            model.getBasic().setPraise_num(dingNumSec + "");
                            finalHolder.dingButton.setVisibility(View.GONE);
                            finalHolder.dingButtonPress.setVisibility(View.VISIBLE);
                            model.getStatus().setIs_praise(1);

                        } else {
                            model.getStatus().setIs_praise(0);
                            // Unpraising decrements and writes the count back. For example, "5"
                            // becomes "4" and is_praise becomes 0.
                            model.getBasic().setPraise_num((--dingNumSec) + "");
                            finalHolder.dingButton.setVisibility(View.VISIBLE);
                            finalHolder.dingButtonPress.setVisibility(View.GONE);
                            finalHolder.dingNum.setTextColor(context.getResources().getColor(R.color.colorb8b8bf));
                            // Reaching 0 shows the same "点赞" label that the bind step uses for
                            // "0", so a tap and a rebind display the same thing.
                            if (dingNumSec == 0) {
                                finalHolder.dingNum.setText("点赞");
                            } else {
                                finalHolder.dingNum.setText("" + dingNumSec);
                            }


                        }
                        // The same event is posted for both praise and unpraise and carries only
                        // the dynamic id, so a subscriber cannot tell the direction from the event
                        // alone.
                        EventBus.getDefault().post(new MyPraiseDynamicEvent(model.getBasic().getD_id()));
                    }
                });

                break;
            case TYPE_2:
                // TYPE_2 binds the same time, more button, comments, address, praise and expand
                // logic as TYPE_1, and also fills the image grid.
                String currentTimeSec = DateUtil.getHowLongOrDateLove(new Date().getTime(), model.getBasic().getCreate_time() * 1000l);

                if (currentTimeSec.equals("今天")) {
                    holderSec.time.setVisibility(View.INVISIBLE);
                } else {
                    holderSec.time.setVisibility(View.VISIBLE);
                }

                // This also only posts a DeleteDynamicEvent with the dynamic id; the list is not
                // changed here.
                holderSec.moreBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        EventBus.getDefault().post(new DeleteDynamicEvent(model.getBasic().getD_id()));

                    }
                });
                if (model.getBasic().getComment().size() > 0) {
                    holderSec.commentListView.setVisibility(View.VISIBLE);
                    holderSec.commentListLayout.setVisibility(View.VISIBLE);
                } else {
                    holderSec.commentListView.setVisibility(View.GONE);
                    holderSec.commentListLayout.setVisibility(View.GONE);
                }


                // Same rule as TYPE_1: a non-zero is_comment_more reveals the link to
                // DynamicDetailActivity, passing the id under "did".
                if (model.getStatus().getIs_comment_more() == 0) {
                    holderSec.lookDetail.setVisibility(View.GONE);
                } else {
                    holderSec.lookDetail.setVisibility(View.VISIBLE);
                    holderSec.lookDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, DynamicDetailActivity.class);
                            intent.putExtra("did", model.getBasic().getD_id());
                            context.startActivity(intent);
                        }
                    });
                }
                // Each bind creates a fresh comment adapter over the model's list, so comment
                // positions in the handler below index that list.
                CommentAdapter commentAdapterSec = new CommentAdapter(context, model.getBasic().getComment(), model.getBasic().getD_id());
                holderSec.commentListView.setAdapter(commentAdapterSec);
                holderSec.commentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        CommentInfo commentInfo = model.getBasic().getComment().get(position);
                        if (!commentInfo.getUid().equals(model.getBasic().getUid())) {
                            MySendMessageEvent sendMessageEvent = new MySendMessageEvent();
                            sendMessageEvent.setdId(model.getBasic().getD_id());
                            sendMessageEvent.setToUid(commentInfo.getUid());
                            sendMessageEvent.setName(commentInfo.getComment_name());
                            sendMessageEvent.setId(commentInfo.getId());
                            EventBus.getDefault().post(sendMessageEvent);
                        } else {
                            EventBus.getDefault().post(new DeleteCommentEvent(commentInfo.getId(), model.getBasic().getD_id()));
                        }

                    }
                });

                // Posts a reply to the dynamic with empty target fields, the same as the TYPE_1
                // talk button.
                holderSec.talkBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        MySendMessageEvent sendMessageEvent = new MySendMessageEvent();
                        sendMessageEvent.setdId(model.getBasic().getD_id());
                        sendMessageEvent.setToUid("");
                        sendMessageEvent.setId("");
                        EventBus.getDefault().post(sendMessageEvent);
                    }
                });
                // Uses the same visibility rule for addresses as TYPE_1: null or a placeholder
                // label hides the text and its icon.
                String address = model.getBasic().getAddress();
                if (TextUtil.notNull(address) && !address.equals("不显示位置") && !address.equals("所在位置") && !address.equals("定位失败")) {
                    holderSec.positionText.setVisibility(View.VISIBLE);
                    holderSec.positionText.setText(model.getBasic().getAddress());
                    holderSec.positionIcon.setVisibility(View.VISIBLE);
                } else {
                    holderSec.positionText.setVisibility(View.GONE);
                    holderSec.positionIcon.setVisibility(View.GONE);
                }


                holderSec.time.setText(currentTimeSec);
                // A string equal to "0" shows the label rather than the number.
                if (model.getBasic().getPraise_num().equals("0")) {
                    holderSec.dingNum.setText("点赞");
                } else {
                    holderSec.dingNum.setText(model.getBasic().getPraise_num());
                }
                holderSec.content.setText(model.getBasic().getContent());

                final ViewHolderSec finalHolder3 = holderSec;
                // Deferred until after layout so getLineCount is valid. The ellipsize call then
                // applies the stored expand state for this dynamic id.
                holderSec.content.post(new Runnable() {
                    @Override
                    public void run() {
                        int lineCount = finalHolder3.content.getLineCount();
                        finalHolder3.tv_expand_or_fold.setVisibility(lineCount <= 3 ? View.GONE : View.VISIBLE);
                        ellipsize(finalHolder3.content, finalHolder3.tv_expand_or_fold, String.valueOf(model.getBasic().getD_id()));
                    }
                });

                // Same toggle as TYPE_1: a missing entry becomes true, and an existing one flips.
                // Each case then rebinds through notifyDataSetChanged.
                finalHolder3.tv_expand_or_fold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ellipsizeMap.get(String.valueOf(model.getBasic().getD_id())) == null) {
                            ellipsizeMap.put(String.valueOf(model.getBasic().getD_id()), true);
                            notifyDataSetChanged();
                        } else {
                            if (!ellipsizeMap.get(String.valueOf(model.getBasic().getD_id()))) {
                                ellipsizeMap.put(String.valueOf(model.getBasic().getD_id()), true);
                            } else {
                                ellipsizeMap.put(String.valueOf(model.getBasic().getD_id()), false);
                            }
                            notifyDataSetChanged();
                        }
                    }
                });
                // Same initial praise colours as TYPE_1: gold when is_praise is 1, otherwise grey.
                if (model.getStatus().getIs_praise() == 1) {
                    holderSec.dingNum.setTextColor(context.getResources().getColor(R.color.gold));
                    holderSec.dingButton.setVisibility(View.GONE);
                    holderSec.dingButtonPress.setVisibility(View.VISIBLE);
                } else {
                    holderSec.dingNum.setTextColor(context.getResources().getColor(R.color.color_bfbfbf));
                    holderSec.dingButton.setVisibility(View.VISIBLE);
                    holderSec.dingButtonPress.setVisibility(View.GONE);
                }


                // Collects each photo's getImg().getUrl() in order. Grid positions therefore match
                // indexes into getPhoto(), which the click handler below relies on.
                List<Photo> photos = model.getBasic().getPhoto();
                ArrayList<String> urlArr = new ArrayList<>();
                for (int i = 0; i < photos.size(); i++) {

                    urlArr.add(photos.get(i).getImg().getUrl());
                }
                // The grid is made visible for every TYPE_2 item. An item with an empty photo list
                // passes an empty URL list.
                holderSec.multiImageView.setVisibility(View.VISIBLE);
                holderSec.multiImageView.setImageUrl(urlArr);

                // Rebuilds the MYPhotoModel list on each tap, so the preview reflects the model's
                // photos at tap time, and opens at the tapped index.
                holderSec.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(MultiImageView parent, View view, int position) {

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
                        CommonUtils.launchActivity(context, MYPhotoPreviewActivity.class,
                                bundle);

                    }
                });

                final ViewHolderSec finalHolderSec = holderSec;
                // Same visibility-driven praise toggle as TYPE_1, with the same parse requirement
                // on praise_num and the same event posted in both directions.
                holderSec.dingTureButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int dingNumSec = Integer.parseInt(model.getBasic().getPraise_num());
                        if (finalHolderSec.dingButton.getVisibility() == View.VISIBLE) {
                            finalHolderSec.dingNum.setTextColor(context.getResources().getColor(R.color.colorbe9b3f));
                            finalHolderSec.dingNum.setText("" + (++dingNumSec));
                            model.getBasic().setPraise_num(dingNumSec + "");
                            finalHolderSec.dingButton.setVisibility(View.GONE);
                            finalHolderSec.dingButtonPress.setVisibility(View.VISIBLE);
                            model.getStatus().setIs_praise(1);

                        } else {
                            // Unpraising writes the decremented count back to the model so the
                            // next rebind shows it. A count of 0 shows the label.
                            model.getStatus().setIs_praise(0);
                            model.getBasic().setPraise_num((--dingNumSec) + "");
                            finalHolderSec.dingButton.setVisibility(View.VISIBLE);
                            finalHolderSec.dingButtonPress.setVisibility(View.GONE);
                            finalHolderSec.dingNum.setTextColor(context.getResources().getColor(R.color.colorb8b8bf));
                            if (dingNumSec == 0) {
                                finalHolderSec.dingNum.setText("点赞");
                            } else {
                                finalHolderSec.dingNum.setText("" + dingNumSec);
                            }

                        }

                        EventBus.getDefault().post(new MyPraiseDynamicEvent(model.getBasic().getD_id()));
                    }
                });

                break;
            case TYPE_3:
                // Video items bind the same shared parts, then load the cover and wire the play
                // button.
                String currentTimeThird = DateUtil.getHowLongOrDateLove(new Date().getTime(), model.getBasic().getCreate_time() * 1000l);
                if (currentTimeThird.equals("今天")) {
                    holderThird.time.setVisibility(View.INVISIBLE);
                } else {
                    holderThird.time.setVisibility(View.VISIBLE);
                }

                if (model.getBasic().getComment().size() > 0) {
                    holderThird.commentListView.setVisibility(View.VISIBLE);
                    holderThird.commentListLayout.setVisibility(View.VISIBLE);
                } else {
                    holderThird.commentListView.setVisibility(View.GONE);
                    holderThird.commentListLayout.setVisibility(View.GONE);
                }


                // The detail link for video items opens DynamicDetailVideoActivity instead of
                // DynamicDetailActivity, again passing "did".
                if (model.getStatus().getIs_comment_more() == 0) {
                    holderThird.lookDetail.setVisibility(View.GONE);
                } else {
                    holderThird.lookDetail.setVisibility(View.VISIBLE);
                    holderThird.lookDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, DynamicDetailVideoActivity.class);
                            intent.putExtra("did", model.getBasic().getD_id());
                            context.startActivity(intent);
                        }
                    });
                }

                holderThird.moreBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        EventBus.getDefault().post(new DeleteDynamicEvent(model.getBasic().getD_id()));

                    }
                });
                // Comment handling is the same as the other types: a new adapter on each bind,
                // reply or delete decided by comparing the author with the owner.
                CommentAdapter commentAdapterThird = new CommentAdapter(context, model.getBasic().getComment(), model.getBasic().getD_id());
                holderThird.commentListView.setAdapter(commentAdapterThird);
                holderThird.commentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        CommentInfo commentInfo = model.getBasic().getComment().get(position);
                        if (!commentInfo.getUid().equals(model.getBasic().getUid())) {

                            MySendMessageEvent sendMessageEvent = new MySendMessageEvent();
                            sendMessageEvent.setdId(model.getBasic().getD_id());
                            sendMessageEvent.setToUid(commentInfo.getUid());
                            sendMessageEvent.setName(commentInfo.getComment_name());
                            sendMessageEvent.setId(commentInfo.getId());
                            EventBus.getDefault().post(sendMessageEvent);
                        } else {
                            EventBus.getDefault().post(new DeleteCommentEvent(commentInfo.getId(), model.getBasic().getD_id()));
                        }
                    }
                });

                holderThird.talkBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        MySendMessageEvent sendMessageEvent = new MySendMessageEvent();
                        sendMessageEvent.setdId(model.getBasic().getD_id());
                        sendMessageEvent.setToUid("");
                        sendMessageEvent.setId("");
                        EventBus.getDefault().post(sendMessageEvent);
                    }
                });
                // The same rule for addresses: it is shown only when non-null and not a
                // placeholder label.
                String addressThird = model.getBasic().getAddress();
                if (TextUtil.notNull(addressThird) && !addressThird.equals("不显示位置") && !addressThird.equals("所在位置") && !addressThird.equals("定位失败")) {
                    holderThird.positionText.setVisibility(View.VISIBLE);
                    holderThird.positionText.setText(model.getBasic().getAddress());
                    holderThird.positionIcon.setVisibility(View.VISIBLE);
                } else {
                    holderThird.positionText.setVisibility(View.GONE);
                    holderThird.positionIcon.setVisibility(View.GONE);
                }


                holderThird.time.setText(currentTimeThird);
                if (model.getBasic().getPraise_num().equals("0")) {
                    holderThird.dingNum.setText("点赞");
                } else {
                    holderThird.dingNum.setText(model.getBasic().getPraise_num());
                }

                // Same praise toggle as the other types. The pressed colour colorbe9b3f matches
                // this type's initial praised colour below.
                final ViewHolderThird finalHolderThird = holderThird;
                holderThird.dingTureButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int dingNumSec = Integer.parseInt(model.getBasic().getPraise_num());
                        if (finalHolderThird.dingButton.getVisibility() == View.VISIBLE) {
                            finalHolderThird.dingNum.setTextColor(context.getResources().getColor(R.color.colorbe9b3f));
                            finalHolderThird.dingNum.setText("" + (++dingNumSec));
                            model.getBasic().setPraise_num(dingNumSec + "");
                            finalHolderThird.dingButton.setVisibility(View.GONE);
                            finalHolderThird.dingButtonPress.setVisibility(View.VISIBLE);
                            model.getStatus().setIs_praise(1);

                        } else {
                            model.getStatus().setIs_praise(0);
                            model.getBasic().setPraise_num((--dingNumSec) + "");
                            finalHolderThird.dingButton.setVisibility(View.VISIBLE);
                            finalHolderThird.dingButtonPress.setVisibility(View.GONE);
                            finalHolderThird.dingNum.setTextColor(context.getResources().getColor(R.color.colorb8b8bf));
                            if (dingNumSec == 0) {
                                finalHolderThird.dingNum.setText("点赞");
                            } else {
                                finalHolderThird.dingNum.setText("" + dingNumSec);
                            }

                        }

                        EventBus.getDefault().post(new MyPraiseDynamicEvent(model.getBasic().getD_id()));
                    }
                });
                holderThird.content.setText(model.getBasic().getContent());
                final ViewHolderThird finalHolde4 = holderThird;
                // Posted after layout so the line count is real. More than 3 lines shows the
                // expand/fold toggle.
                holderThird.content.post(new Runnable() {
                    @Override
                    public void run() {
                        int lineCount = finalHolde4.content.getLineCount();
                        finalHolde4.tv_expand_or_fold.setVisibility(lineCount <= 3 ? View.GONE : View.VISIBLE);
                        ellipsize(finalHolde4.content, finalHolde4.tv_expand_or_fold, String.valueOf(model.getBasic().getD_id()));
                    }
                });

                finalHolde4.tv_expand_or_fold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ellipsizeMap.get(String.valueOf(model.getBasic().getD_id())) == null) {
                            ellipsizeMap.put(String.valueOf(model.getBasic().getD_id()), true);
                            notifyDataSetChanged();
                        } else {
                            if (!ellipsizeMap.get(String.valueOf(model.getBasic().getD_id()))) {
                                ellipsizeMap.put(String.valueOf(model.getBasic().getD_id()), true);
                            } else {
                                ellipsizeMap.put(String.valueOf(model.getBasic().getD_id()), false);
                            }
                            notifyDataSetChanged();
                        }
                    }
                });
                // For video items the initial praised colour is colorbe9b3f, the same colour the
                // tap handler sets.
                if (model.getStatus().getIs_praise() == 1) {
                    holderThird.dingNum.setTextColor(context.getResources().getColor(R.color.colorbe9b3f));
                    holderThird.dingButton.setVisibility(View.GONE);
                    holderThird.dingButtonPress.setVisibility(View.VISIBLE);
                } else {
                    holderThird.dingNum.setTextColor(context.getResources().getColor(R.color.color_bfbfbf));
                    holderThird.dingButton.setVisibility(View.VISIBLE);
                    holderThird.dingButtonPress.setVisibility(View.GONE);
                }

                // The cover is loaded only when its image_url passes TextUtil.notNull, and the
                // cover fades in over 1000 ms.
                if (TextUtil.notNull(model.getBasic().getVideoCover().getImg().getImage_url())) {
                    // Glide binds the request to the reused ImageView, so a recycled row gets the
                    // new cover.
                    Glide.with(context).load(model.getBasic().getVideoCover().getImg().getImage_url())
                            .transition(DrawableTransitionOptions.withCrossFade(1000))
                            .into(holderThird.videoImage);
                } else {
                    // Clearing an ImageView that has no cover URL stops a recycled row from
                    // keeping, or later receiving, the previous item's cover.
                    Glide.with(context).clear(holderThird.videoImage);
                }

                // Plays the video from getVideoCover().getImg().getUrl(), not the image_url used
                // for the cover, and passes a blank title.
                holderThird.videoBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ask for confirmation before playing when the connection type reports 0
                        if (NetUtil.getConnectedType(context) == 0) {

                            // Only the confirm callback starts playback. Cancel just closes the
                            // dialog, so nothing plays.
                            AppDialogHelper.showNormalDialog(context, context.getString(R.string.no_wifi_tip), "取消", "确定", new AppDialogHelper.DialogOperCallback() {
                                @Override
                                public void onDialogConfirmClick() {
                                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                                    intent.putExtra("extra_key_url", model.getBasic().getVideoCover().getImg().getUrl());
                                    intent.putExtra("title", " ");
                                    context.startActivity(intent);
                                }
                            });
                        } else {
                            // With a connection type other than 0, playback starts at once with
                            // the same extras as the confirm path.
                            Intent intent = new Intent(context, VideoPlayerActivity.class);
                            intent.putExtra("extra_key_url", model.getBasic().getVideoCover().getImg().getUrl());
                            intent.putExtra("title", " ");
                            context.startActivity(intent);
                        }
                    }
                });
                break;


        }


        return convertView;
    }

    // Collapses the text to three lines unless the entry for this uid is marked as expanded
    private void ellipsize(TextView ellipsizeTextView, TextView tv_expand_or_fold, String uid) {

        // The key is the dynamic id that callers pass as uid. A missing entry counts as folded and
        // caps the text at 3 lines with the "全文" label.
        if (ellipsizeMap.get(uid) == null) {
            ellipsizeTextView.setMaxLines(3);
            tv_expand_or_fold.setText("全文");


        } else {
            // A stored false means the user folded the item again, which gives the same 3-line
            // result as a missing entry.
            if (!ellipsizeMap.get(uid)) {
                ellipsizeTextView.setMaxLines(3);
                tv_expand_or_fold.setText("全文");

            } else {
                // Expanded text is capped at 50 lines rather than unlimited, so text longer than
                // 50 lines is still cut.
                ellipsizeTextView.setMaxLines(50);
                // The label is set only when it differs, which skips a redundant setText on each
                // rebind of an already expanded row.
                if (!"收起".equals(tv_expand_or_fold.getText().toString().trim())) {
                    tv_expand_or_fold.setText("收起");

                }
            }
        }
    }

    /**
     * Holds the child views of a TYPE_1 or TYPE_VOICE row so rebinding skips findViewById. It is
     * stored in and read back from the row's tag.
     */
    private class ViewHolder {
        LinearLayout commentListLayout;
        DynamicOperateBar layout_dynamic_op_bar;
        MultiImageView multiImageView;
        TextView content;
        NoFlexibleLstView commentListView;
        LinearLayout talkBtn;
        TextView time;
        DynamicUserInfoLayout layout_dynamic_user;
        ImageView dingButtonPress;
        TextView dingNum;
        TextView talkNum;
        ImageView dingButton;
        LinearLayout dingTureButton;
        TextView positionText;
        ImageView positionIcon;
        ImageView moreBtn;
        TextView tv_expand_or_fold;
        TextView lookDetail;
    }

    /**
     * Holds the views of an image-grid (TYPE_2) row, built from the same layout as ViewHolder.
     */
    private class ViewHolderSec {
        MultiImageView multiImageView;
        TextView content;
        NoFlexibleLstView commentListView;
        LinearLayout talkBtn;
        TextView time;
        ImageView dingButtonPress;
        TextView dingNum;
        TextView talkNum;
        ImageView dingButton;
        LinearLayout dingTureButton;
        TextView positionText;
        ImageView positionIcon;
        ImageView moreBtn;
        TextView tv_expand_or_fold;
        LinearLayout commentListLayout;
        TextView lookDetail;
    }

    /**
     * Holds the views of a video (TYPE_3) row: the cover image and play button take the place of
     * the image grid.
     */
    private class ViewHolderThird {
        TextView content;
        NoFlexibleLstView commentListView;
        LinearLayout talkBtn;
        TextView time;
        ImageView videoImage;
        ImageView dingButtonPress;
        TextView dingNum;
        TextView talkNum;
        ImageView dingButton;
        LinearLayout dingTureButton;
        TextView positionText;
        ImageView positionIcon;
        RelativeLayout videoBtn;
        ImageView moreBtn;
        TextView tv_expand_or_fold;
        LinearLayout commentListLayout;
        TextView lookDetail;
    }

}
