/*
 * Renders a list of comments in a ListView with one of two row layouts per item. A plain comment
 * shows the author's name, a full-width colon and the text. A reply shows the author, the word 回复,
 * the target's name and the text. getItemViewType picks the layout from the comment type, and
 * getView inflates or reuses a row and its holder, then colors the name parts with spans. The list
 * given to the constructor is stored as is, so clear() and outside changes act on the same list.
 */
package com.selmetix.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selmetix.base.R;
import com.selmetix.base.bean.CommentAll;

import java.util.List;

public class CommentAdapter extends BaseAdapter {

    /**
     * The two view-type ids must stay 0 and 1, because ListView requires every type to be below
     * getViewTypeCount, which returns 2.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    private Context context;
    private List<CommentAll> replyModels;
    private int did;
    private LayoutInflater inflater;

    public CommentAdapter(Context context, List<CommentAll> list, int did) {
        this.context = context;
        this.replyModels = list;
        this.did = did;
    }

    @Override
    public int getCount() {
        if (replyModels != null && !"".equals(replyModels)) {
            return replyModels.size();
        } else {
            return 0;
        }
    }

    /**
     * Empties the very list the caller passed in. The ListView only redraws after
     * notifyDataSetChanged is called.
     */
    public void clear() {
        replyModels.clear();
    }

    @Override
    public CommentAll getItem(int i) {
        return replyModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Any comment type above 0 is a reply and gets TYPE_2. A type of 0 or less gets TYPE_1.
     */
    public int getItemViewType(int position) {
        if (getItem(position).getComment().getComment_type() > 0) {
            return TYPE_2;
        } else {
            return TYPE_1;
        }
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        int type = getItemViewType(i);
        inflater = LayoutInflater.from(context);
        ViewHolder holder = null;
        final ReplyViewHolder holderReply;
        // ListView only passes back a convertView from a row of the same view type, so the tag
        // cast below matches the holder class created here for that type.
        if (convertView == null) {
            if (type == TYPE_1) {
                convertView = LayoutInflater.from(context).inflate(R.layout.comment_item, viewGroup, false);
                holder = new ViewHolder();
                holder.content = convertView.findViewById(R.id.reply_content);
                convertView.setTag(holder);
                holderReply = null;
            } else if (type == TYPE_2) {
                convertView = LayoutInflater.from(context).inflate(R.layout.comment_reply_item, viewGroup, false);
                holderReply = new ReplyViewHolder();
                holderReply.content = convertView.findViewById(R.id.reply_content);
                convertView.setTag(holderReply);
            } else {
                holderReply = null;
            }
        } else {
            if (type == TYPE_1) {
                holder = (ViewHolder) convertView.getTag();
                holderReply = null;
            } else if (type == TYPE_2) {
                holderReply = (ReplyViewHolder) convertView.getTag();
            } else {
                holderReply = null;
            }
        }
        CommentAll commentAll = getItem(i);
        if (type == TYPE_1) {
            String reply_name = commentAll.getComment().getComment_name() + "：";
            String comment_body = reply_name + commentAll.getComment().getComment_content();
            // The span covers only the name and the colon. The comment text after fstart keeps the
            // TextView's own color.
            int fstart = reply_name.length();
            SpannableStringBuilder style = new SpannableStringBuilder(comment_body);
            int red = Color.parseColor("#1a1a1a");
            style.setSpan(new ForegroundColorSpan(red), 0, fstart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.content.setText(style);
        } else if (type == TYPE_2) {
            String reply_name = commentAll.getComment().getComment_name() + " ";
            int fstart = reply_name.length();
            String toReplyName = commentAll.getComment().getTo_comment_name();
            int second = toReplyName.length();
            // Worked example: name Al, target Bo and text hi give 'Al 回复 Bo hi', with fstart 3 and
            // second 2. The spans then cover 0–3 ('Al '), 3–5 (回复) and 6–9 ('Bo ' with its
            // trailing space), and the text stays uncolored.
            String comment_body = reply_name + "回复" + " " + toReplyName + " " + commentAll.getComment().getComment_content();

            SpannableString style = new SpannableString(comment_body);

            int micro = Color.parseColor("#B38659");
            int parseColor = Color.parseColor("#1a1a1a");
            int parseColor1 = Color.parseColor("#B38659");
            style.setSpan(new ForegroundColorSpan(micro), 0, fstart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(parseColor), fstart , fstart + "回复".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // This span starts one past 回复, which skips the space before the target name. It ends
            // one past that name, so the space after it is colored too.
            style.setSpan(new ForegroundColorSpan(parseColor1), fstart + "回复".length() + 1, fstart + "回复".length() + 2 + second, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holderReply.content.setText(style);
        }
        return convertView;
    }

    private class ReplyViewHolder {
        TextView toName, name, content;
    }

    private class ViewHolder {
        TextView name, time, content;
    }
}
