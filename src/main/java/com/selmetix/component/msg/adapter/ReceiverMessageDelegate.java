/*
 * Binds robot replies in the robot chat list, meaning items with is_answer equal to 1, to the
 * received-message row. Each row shows either a list of suggested questions or the first answer as
 * an image or as text. A timestamp is shown on the first row and on any row at least 30 seconds
 * away from the item just above it. That item is read from the shared adapter and may be a user
 * message handled by SenderMessageDelegate. Tapping an image answer opens it in the gallery
 * preview.
 */
package com.selmetix.component.msg.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.peltaza.libs.imageloader.ILProxy;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.UploadPhoto;
import com.selmetix.base.utils.GalleryHelper;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.response.GetRobotMsgListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间控制：与上一条消息间隔不少于30秒时，用{@link TimeUtil#getTimeShowString}显示时间戳
 * <P>
 * 内容控制：
 * <li>1.回答类型为0，显示问题列表
 * <li>2.否则取第一个答案：图片则显示图片，点击用{@link GalleryHelper}预览；文字则显示文字
 */
public class ReceiverMessageDelegate extends AdapterDelegate<List<DisplayItem>> {
    /**
     * Shared adapter that supplies the previous item when deciding whether this row's timestamp is
     * shown.
     */
    private BaseDelegateRecyclerAdapter mAdapter;
    private Activity mActivity;

    public ReceiverMessageDelegate(Activity activity, BaseDelegateRecyclerAdapter adapter) {
        this.mActivity = activity;
        this.mAdapter = adapter;
    }

    /**
     * Every item is cast to RobotMsgItem, so the list must hold only that type; is_answer 1 is
     * claimed here and 0 by SenderMessageDelegate.
     */
    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        GetRobotMsgListResponse.RobotMsgItem item =
                (GetRobotMsgListResponse.RobotMsgItem) items.get(position);
        return item.getIs_answer() == 1;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.msg_robot_row_received_message,
                parent, false);
        return new ReceiverMessageDelegate.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items,
                                    int position,
                                    @NonNull RecyclerView.ViewHolder holder,
                                    List<Object> list) {
        GetRobotMsgListResponse.RobotMsgItem message = (GetRobotMsgListResponse.RobotMsgItem) items.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Answer type 0 shows all answers as a question list; a fresh QuestionAdapter on every
        // bind keeps a recycled row from showing the previous message's questions.
        if (message.getAnswer_type() == 0) {
            // 问题列表
            QuestionAdapter adapter = new QuestionAdapter(mActivity, R.layout.msg_robot_item_question);
            viewHolder.lv_questions.setAdapter(adapter);
            List<GetRobotMsgListResponse.Answer> longList = message.getAnswers();
            // A null answers list leaves the new adapter empty, so the question block is shown
            // with no rows.
            if (longList != null) {
                adapter.replaceAll(longList);
            }
            viewHolder.ll_question.setVisibility(View.VISIBLE);
            viewHolder.tv_chatcontent.setVisibility(View.GONE);
            viewHolder.iv_content.setVisibility(View.GONE);
        } else {
            // All three content views are hidden first because the row may be recycled; with no
            // answers, or a first answer whose type is neither 1 nor 0, the row stays without
            // content.
            viewHolder.ll_question.setVisibility(View.GONE);
            viewHolder.tv_chatcontent.setVisibility(View.GONE);
            viewHolder.iv_content.setVisibility(View.GONE);
            List<GetRobotMsgListResponse.Answer> answers = message.getAnswers();
            if (answers != null && !answers.isEmpty()) {
                GetRobotMsgListResponse.Answer answer = message.getAnswers().get(0);
                if (answer.getType() == 1) {
                    // 图片回答
                    viewHolder.tv_chatcontent.setVisibility(View.GONE);
                    viewHolder.iv_content.setVisibility(View.VISIBLE);
                    // The listener is set again on each bind so a recycled image view previews the
                    // current answer.
                    viewHolder.iv_content.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            preview(answer);
                        }
                    });
                    ILProxy.with(mActivity)
                            .show(answer.getContent(), viewHolder.iv_content);
                } else if (answer.getType() == 0) {
                    // 纯文字回答
                    viewHolder.tv_chatcontent.setVisibility(View.VISIBLE);
                    viewHolder.iv_content.setVisibility(View.GONE);
                    viewHolder.tv_chatcontent.setText(answer.getContent());
                }
            }
        }
        // The long literal keeps the seconds-to-milliseconds conversion in long arithmetic.
        long createTime = message.getCreate_time() * 1000L;// 服务器是秒，本地是毫秒
        // The first row has no predecessor, so it always shows its time.
        if (position == 0) {
            String msgTime = TimeUtil.getTimeShowString(createTime, false);
            viewHolder.tv_timestamp.setText(msgTime);
            viewHolder.tv_timestamp.setVisibility(View.VISIBLE);
        } else {
            // The neighbour is read through the shared adapter and can be either kind of message,
            // so timestamps are spaced across sender and receiver rows alike.
            GetRobotMsgListResponse.RobotMsgItem beforeMessage = (GetRobotMsgListResponse.RobotMsgItem) mAdapter.getItem(position - 1);
            if (beforeMessage != null) {
                long beforeCreateTime = beforeMessage.getCreate_time() * 1000L;// 服务器是秒，本地是毫秒
                if (isCloseEnough(createTime, beforeCreateTime)) {
                    viewHolder.tv_timestamp.setVisibility(View.GONE);
                } else {
                    String msgTime = TimeUtil.getTimeShowString(createTime, false);
                    viewHolder.tv_timestamp.setText(msgTime);
                    viewHolder.tv_timestamp.setVisibility(View.VISIBLE);
                }
            } else {
                // With no previous item the time is shown, as for the first row.
                String msgTime = TimeUtil.getTimeShowString(createTime, false);
                viewHolder.tv_timestamp.setText(msgTime);
                viewHolder.tv_timestamp.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Wraps the single image URL in a one-element list and opens the gallery at index 0.
     */
    private void preview(GetRobotMsgListResponse.Answer answer) {
        List<UploadPhoto> uploadPhotos = new ArrayList<>();
        uploadPhotos.add(new UploadPhoto(answer.getContent()));
        GalleryHelper.Companion.preview(mActivity, uploadPhotos, 0);
    }

    // 30秒
    private static final long INTERVAL_IN_MILLISECONDS = 30 * 1000L;

    /**
     * Compares the absolute gap between two millisecond times with 30000, so argument order does
     * not matter. Times 1000000 and 1029000 differ by 29000 and count as close, which hides the
     * timestamp. A gap of exactly 30000 is not close, so the time is shown.
     */
    public static boolean isCloseEnough(long time1, long time2) {
        long delta = time1 - time2;
        if (delta < 0) {
            delta = -delta;
        }
        return delta < INTERVAL_IN_MILLISECONDS;
    }

    /**
     * Caches the row's child views, looked up once when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_timestamp;
        ImageView iv_userhead;
        ImageView iv_content;
        TextView tv_chatcontent;
        ListView lv_questions;
        LinearLayout ll_question;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_timestamp = itemView.findViewById(R.id.timestamp);
            iv_userhead = itemView.findViewById(R.id.iv_userhead);
            iv_content = itemView.findViewById(R.id.iv_content);
            tv_chatcontent = itemView.findViewById(R.id.tv_chatcontent);
            lv_questions = itemView.findViewById(R.id.lv_questions);
            ll_question = itemView.findViewById(R.id.ll_question);
        }
    }
}
