/*
 * Renders the incoming side of a robot chat inside a delegate-based RecyclerView adapter. Messages
 * with user type 1 are claimed here and bound either as a list of selectable questions or as a
 * single text or image answer. Each row shows or hides its timestamp by comparing its time with
 * the item before it, read back through the owning adapter. Tapping an image answer opens the
 * photo preview screen on that one image.
 */
package com.mt.marryyou.module.msg.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.peltaza.R;
import com.mt.marryyou.hx.utils.DateUtils;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.msg.bean.RobotMessage;
import com.mt.marryyou.module.register.bean.Img;
import com.mt.marryyou.utils.Mapper;
import com.mt.marryyou.utils.UrlHelper;
import com.photoselector.util.CommonUtils;
import com.selmetix.baselib.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.baselib.adapter.DisplayItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReceiverMessageDelegate extends AdapterDelegate<List<DisplayItem>> {
    private Activity mActivity;
    private BaseDelegateRecyclerAdapter mAdapter;

    public ReceiverMessageDelegate(Activity activity, BaseDelegateRecyclerAdapter adapter) {
        mActivity = activity;
        mAdapter = adapter;
    }

    /**
     * Every item is cast to RobotMessage, so the shared list must hold only RobotMessage
     * instances; user type 1 routes the row here, while 0 goes to the sender delegate.
     */
    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        RobotMessage message = (RobotMessage) items.get(position);
        return message.getUser_type() == 1;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.robot_row_received_message,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position,
                                    @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        RobotMessage item = (RobotMessage) items.get(position);
        ViewHolder vh = (ViewHolder) holder;
        // An is_answer of 0 means the message carries choices rather than a reply. All of its
        // answers go into a fresh QuestionAdapter, and only the question block is shown, hiding
        // any text or image a recycled holder still displays.
        if (item.getIs_answer() == 0) {
            QuestionAdapter questionAdapter = new QuestionAdapter(mActivity, R.layout.item_question);
            vh.lv_questions.setAdapter(questionAdapter);
            questionAdapter.replaceAll(item.getAnswers());

            vh.ll_question.setVisibility(View.VISIBLE);
            vh.tv_chatcontent.setVisibility(View.GONE);
            vh.iv_content.setVisibility(View.GONE);
        } else {
            vh.ll_question.setVisibility(View.GONE);

            // Otherwise only the first answer is shown, and its type picks the view: 1 loads an
            // image from its content URL, 0 shows plain text.
            RobotMessage.Answer answer = item.getAnswers().get(0);
            if (answer.getType() == 1) {
                vh.tv_chatcontent.setVisibility(View.GONE);
                vh.iv_content.setVisibility(View.VISIBLE);
                // The listener is set again on every bind, so a recycled row previews the answer
                // it shows now and not the one it was first bound to.
                vh.iv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        preview(answer);
                    }
                });
                Glide.with(mActivity).load(UrlHelper.toHttp(answer.getContent())).into(vh.iv_content);
            } else if (answer.getType() == 0) {
                vh.tv_chatcontent.setVisibility(View.VISIBLE);
                vh.iv_content.setVisibility(View.GONE);
                vh.tv_chatcontent.setText(answer.getContent());
            }
        }

        // create_time is in seconds. Multiplying by 1000L gives milliseconds in long arithmetic,
        // so 1500000000 becomes 1500000000000, a value too large for an int.
        long msgTime = item.getCreate_time() * 1000L;
        // The first row has no predecessor, so it always shows its time. Later rows hide it when
        // DateUtils.isCloseEnough judges it close to the previous item's time, so a run of
        // messages shares one timestamp.
        if (position == 0) {
            vh.tv_timestamp.setText(DateUtils.getTimestampString(new Date(msgTime)));
            vh.tv_timestamp.setVisibility(View.VISIBLE);
        } else {
            // The previous item comes from the owning adapter and may be a sender message, since
            // both delegates share one list; a null result falls through to showing the timestamp.
            RobotMessage prev = (RobotMessage) mAdapter.getItem(position - 1);

            if (prev != null && DateUtils.isCloseEnough(msgTime, prev.getCreate_time() * 1000L)) {
                vh.tv_timestamp.setVisibility(View.GONE);
            } else {
                vh.tv_timestamp.setText(DateUtils.getTimestampString(new Date(msgTime)));
                vh.tv_timestamp.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Wraps the answer's content URL in an Img inside a Photo and maps the one-element list to
     * MYPhotoModel. It then opens MYPhotoPreviewActivity at index 0, passing a type value of 6.
     */
    private void preview(RobotMessage.Answer message){
        Bundle bundle = new Bundle();
        Photo photo = new Photo();
        Img img = new Img();
        img.setUrl(message.getContent());
        photo.setImg(img);
        List<Photo> photos = new ArrayList<>();
        photos.add(photo);
        ArrayList<MYPhotoModel> photoModels = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            MYPhotoModel myPhotoModel = Mapper.tranlateToMYPhotoModel(photos.get(i));
            photoModels.add(myPhotoModel);
        }
        bundle.putSerializable("photos", photoModels);
        bundle.putSerializable("position", 0);
        bundle.putInt("type", 6);
        CommonUtils.launchActivity(mActivity, MYPhotoPreviewActivity.class, bundle);
    }

        /**
         * Caches the row's child views, looked up once at inflation, so binding only sets their
         * content and visibility.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_timestamp;
        ImageView iv_userhead;
        ImageView iv_content;
        TextView tv_chatcontent;
        ListView lv_questions;
        LinearLayout ll_question;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_timestamp = (TextView) itemView.findViewById(R.id.timestamp);
            iv_userhead = (ImageView) itemView.findViewById(R.id.iv_userhead);
            iv_content = (ImageView) itemView.findViewById(R.id.iv_content);
            tv_chatcontent = (TextView) itemView.findViewById(R.id.tv_chatcontent);
            lv_questions = (ListView) itemView.findViewById(R.id.lv_questions);
            ll_question = (LinearLayout) itemView.findViewById(R.id.ll_question);
        } 
    }
}
