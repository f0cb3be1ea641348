/*
 * Shows a dialog-sized list of question categories read from the bundled love_question.json asset,
 * with each category row holding a nested list of its questions. readFromJson supplies
 * LoveQuestionAdapter, and that adapter gives each row its own ItemAdapter for the inner ListView.
 * Tapping a question posts its text on RxBus as a LoveQuestionItemClickEvent and then closes the
 * dialog. The close icon only closes it.
 */
package com.selmetix.component.msg.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.mu.event.LoveQuestionItemClickEvent;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.adapter.BaseAdapterHelper;
import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.adapter.QuickAdapter;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.msg.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class LoveQuestionDialogActivity extends BaseActivity {
    RecyclerView rv;

    @Override
    public void setTitle() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.msg_dialog_lovequestion);
        ActivityUtil.setDialogParams(this.getActivity(), 0.9F, 0.8F);
        this.rv = (RecyclerView) this.$(R.id.rv);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(getActivity());
            }
        });
        // The value 1 is LinearLayoutManager.VERTICAL, and false keeps the items in their normal,
        // unreversed order.
        LinearLayoutManager manager = new LinearLayoutManager(this.getActivity(), 1, false);
        this.rv.setLayoutManager(manager);
        LoveQuestionDialogActivity.LoveQuestionAdapter adapter = new LoveQuestionDialogActivity.LoveQuestionAdapter(this.getActivity(), R.layout.msg_item_question);
        this.rv.setAdapter(adapter);
        // The asset is read synchronously inside onCreate. If reading or parsing throws, the list
        // is empty and the dialog shows no rows.
        adapter.replace(this.readFromJson());
    }

    /**
     * Joins every line of the asset into one string without separators, then parses it as an array
     * of LoveQuestionType. Dropping the line breaks leaves valid JSON intact, because JSON needs
     * none between tokens. On an exception the stack trace is printed and the empty list created
     * first is returned. Otherwise parserArray's result is returned as it is.
     */
    private List<LoveQuestionType> readFromJson() {
        List<LoveQuestionType> result = new ArrayList();
        String jsonValue = null;

        // try-with-resources closes the asset stream on both return paths. The reader only wraps
        // that stream, so it needs no close of its own.
        try (InputStream is = this.getAssets().open("love_question.json")) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder builder = new StringBuilder();

            String oneline;
            while ((oneline = reader.readLine()) != null) {
                builder.append(oneline);
            }

            jsonValue =  builder.toString();

            result = JsonParser.parserArray(jsonValue, LoveQuestionDialogActivity.LoveQuestionType.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }

    /**
     * Binds one category per row: the category name in the header, and its questions in an inner
     * ListView.
     */
    public static class LoveQuestionAdapter extends BaseRecyclerAdapter<LoveQuestionDialogActivity.LoveQuestionType, LoveQuestionDialogActivity.ViewHolder> {
        public LoveQuestionAdapter(Activity activity, @LayoutRes int itemLayoutResourceId) {
            super(activity, itemLayoutResourceId);
        }

        public LoveQuestionDialogActivity.ViewHolder onCreateViewHolder(View itemView) {
            return new LoveQuestionDialogActivity.ViewHolder(itemView);
        }

        /**
         * A new ItemAdapter and click listener are made on every bind, so a recycled row never
         * keeps the previous category's questions. The listener captures item, and the inner
         * position indexes item.getQuestions() directly. That works because the same list is given
         * to the inner adapter below.
         */
        public void onBindViewHolder(LoveQuestionDialogActivity.ViewHolder holder, int position) {
            final LoveQuestionDialogActivity.LoveQuestionType item = this.getItem(position);
            holder.tv_question_type.setText(item.getName());
            LoveQuestionDialogActivity.ItemAdapter adapter = new LoveQuestionDialogActivity.ItemAdapter(this.mActivity, R.layout.msg_item_string_question);
            holder.lv_question.setAdapter(adapter);
            holder.lv_question.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    LoveQuestion question = item.getQuestions().get(position);
                    String message = question.getContent();
                    // The question text goes to every subscriber of LoveQuestionItemClickEvent
                    // before the dialog is told to finish.
                    RxBus.getInstance().post(new LoveQuestionItemClickEvent(message));
                    ActivityUtil.finish(LoveQuestionDialogActivity.LoveQuestionAdapter.this.mActivity);
                }
            });
            adapter.replaceAll(item.getQuestions());
        }
    }

    /**
     * Matches one element of the asset's JSON array: a category name plus its list of questions.
     */
    public static class LoveQuestionType {
        private String name;
        private List<LoveQuestionDialogActivity.LoveQuestion> questions;

        public LoveQuestionType() {
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<LoveQuestionDialogActivity.LoveQuestion> getQuestions() {
            return this.questions;
        }

        public void setQuestions(List<LoveQuestionDialogActivity.LoveQuestion> questions) {
            this.questions = questions;
        }
    }

    /**
     * One question. Only its content text is shown in the list and sent on selection.
     */
    public static class LoveQuestion {
        private String content;

        public LoveQuestion() {
        }

        public String getContent() {
            return this.content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class ItemAdapter extends QuickAdapter<LoveQuestionDialogActivity.LoveQuestion> {
        public ItemAdapter(Context context, @LayoutRes int itemLayoutResourceId) {
            super(context, itemLayoutResourceId);
        }

        /**
         * The position is added to 1 before any string joins, so the item at position 0 with
         * content "X" shows as "1.X".
         */
        protected void convert(BaseAdapterHelper helper, LoveQuestionDialogActivity.LoveQuestion item) {
            helper.setText(R.id.tv_question_content, helper.getPosition() + 1 + "." + item.getContent());
        }
    }

    /**
     * Looks up the header text and the inner question ListView once, when the row view is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_question_type;
        ListView lv_question;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tv_question_type = itemView.findViewById(R.id.tv_question_type);
            this.lv_question = itemView.findViewById(R.id.lv_question);
        }
    }
}
