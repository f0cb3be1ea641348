/*
 * Shows a list of suggested questions as a message with no bubble, one row per Question in the
 * QuestionsAttachment. Tapping an ordinary row sends its text as a new text message tagged with
 * the question id. It also marks the row selected and saves its index in the message's local
 * extension under KEY, and inflateOptions reads that index back on the next bind to restore the
 * highlight. Rows flagged as more open a separate screen through ARouter instead of sending.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.QuestionsAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.recyclerview.decoration.VerticalSpacesItemDecoration;
import com.selmetix.base.utils.ActivityOptionsUtil;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.base.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgViewHolderQuestions extends MsgViewHolderBase {

    /**
     * Same key string as in MsgViewHolderOptions. It holds the index of the tapped question.
     */
    public static final String KEY = "option_click_index";

    protected RecyclerView rv;
    protected LinearLayout ll;
    protected TextView tv_title;
    protected TextView tv_tail;

    public MsgViewHolderQuestions(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_message_item_question;
    }

    @Override
    protected void inflateContentView() {
        ll = view.findViewById(R.id.ll);
        rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The count check stops a second 8dp spacing decoration from being added if this
        // RecyclerView is set up again.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new VerticalSpacesItemDecoration(DisplayUtil.dip2px(context, 8f)));
        }
        // The cast requires an Activity context. One adapter serves every message bound to this
        // view.
        mAdapter = new OptionsAdapter((Activity) context, this);
        rv.setAdapter(mAdapter);
    }

    private OptionsAdapter mAdapter;

    @Override
    protected void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        // Other attachment types leave the list as it was.
        if (attachment == null || !(attachment instanceof QuestionsAttachment)) return;
        QuestionsAttachment.Data data = ((QuestionsAttachment) attachment).getData();
        inflateOptions(data);
    }

    private void inflateOptions(QuestionsAttachment.Data data) {
        List<QuestionsAttachment.Question> options = data.getQuestions();
        // With a null question list, the adapter keeps its current rows and no selection is
        // restored.
        if (options == null) return;
        mAdapter.replace(options);
        List<String> uuids = new ArrayList<>();
        uuids.add(message.getUuid());
        // Asynchronous lookup by uuid that reads back the stored selection index.
        NIMClient.getService(MsgService.class)
                .queryMessageListByUuid(uuids)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int i, List<IMMessage> imMessages, Throwable throwable) {
                        try {//根据是否点击过，恢复选中状态
                            if (CollectionUtil.isEmpty(imMessages))
                                return;
                            Map<String, Object> map = imMessages.get(0).getLocalExtension();
                            if (map == null) return;
                            Object obj = map.get(KEY);
                            if (obj != null && obj instanceof Integer) {
                                Integer integer = (Integer) obj;
                                // Only an in-range index is applied. For example, with four
                                // questions a stored 2 marks the third Question selected and
                                // redraws the list.
                                if (integer < options.size()) {
                                    options.get(integer).setSelected(true);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    /**
     * Row holder: fl takes the selected or unselected background, and tv_option takes the question
     * text.
     */
    public static class OptionsViewHolder extends RecyclerView.ViewHolder {
        TextView tv_option;
        FrameLayout fl;

        public OptionsViewHolder(View itemView) {
            super(itemView);
            fl = itemView.findViewById(R.id.fl);
            tv_option = itemView.findViewById(R.id.tv_option);
        }
    }

    public static class OptionsAdapter extends BaseRecyclerAdapter<QuestionsAttachment.Question, OptionsViewHolder> {
        private MsgViewHolderQuestions mMsgViewHolderOptions;
        private IMMessage message;

        public OptionsAdapter(Activity context, MsgViewHolderQuestions mMsgViewHolderOptions) {
            super(context, R.layout.mu_item_question);
            this.mMsgViewHolderOptions = mMsgViewHolderOptions;
            this.message = mMsgViewHolderOptions.message;
        }


        @Override
        public OptionsViewHolder onCreateViewHolder(View itemView) {
            return new OptionsViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(OptionsViewHolder holder, int position) {
            final QuestionsAttachment.Question item = getItem(position);
            int bgSelectId = R.drawable.solide8d3ba_corner4;
            int bgUnSelectId = R.drawable.solidffffff_strokecacaca_corner4;
            // Each row is bound with the background matching its selected flag; the tap handler
            // also applies the selected background directly.
            int bgId = item.isSelected() ? bgSelectId : bgUnSelectId;
            // More rows use a distinct text color, and their tap action differs as well.
            if (item.isMore()) {
                holder.tv_option.setTextColor(Color.parseColor("#BD7439"));
            } else {
                holder.tv_option.setTextColor(Color.parseColor("#1A1A1A"));
            }
            holder.fl.setBackgroundResource(bgId);
            holder.tv_option.setText(item.getQuestion());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap on an ordinary row sends a message and overwrites the stored index
                    // with that row's position.
                    if (!item.isMore()) {
                        sendMsg(item.getId(), item.getQuestion());
                        item.setSelected(true);
                        holder.fl.setBackgroundResource(bgSelectId);
                        Map<String, Object> map = new HashMap<>();
                        map.put(KEY, position);
                        // The new map replaces the whole local extension. updateIMMessage saves it
                        // for the restore step in inflateOptions.
                        message.setLocalExtension(map);
                        NIMClient.getService(MsgService.class).updateIMMessage(message);
                    } else {
                        // More rows open the more-question-type screen, which slides in from the
                        // bottom.
                        ARouter.getInstance()
                                .build("/msg/more_question_type_activity")
                                .withOptionsCompat(ActivityOptionsUtil.slideInFromBottomAndOutToBottom(view.getContext()))
                                .navigation(view.getContext());
                    }
                }
            });
        }

        /**
         * Returns true only while no question is selected. An empty list also returns true.
         */
        public boolean canClick() {
            for (QuestionsAttachment.Question item : getItems()) {
                if (item.isSelected())
                    return false;
            }
            return true;
        }

        /**
         * Builds a text message in the bound message's session, with the question text as both
         * body and push content, and sends it through the container's proxy.
         */
        private void sendMsg(int id, String content) {
            IMMessage createMessage = mMsgViewHolderOptions.message;
            IMMessage message = MessageBuilder.createTextMessage(createMessage.getSessionId(), createMessage.getSessionType(), content);
            // The new message's remote extension map is reused if it has one, otherwise an empty
            // map is started. The question id is then added under msg_key_question_id.
            Map<String, Object> map = message.getRemoteExtension();
            if (map == null) {
                map = new HashMap<>();
            }
            Map extension = new HashMap<>();
            // The outgoing message's local extension carries key_msg_pass set to true.
            extension.put("key_msg_pass", true);
            message.setLocalExtension(extension);
            map.put("msg_key_question_id", id);
            message.setRemoteExtension(map);
            message.setPushContent(content);
            mMsgViewHolderOptions.getMsgAdapter().getContainer().proxy.sendMessage(message);
        }
    }
}
