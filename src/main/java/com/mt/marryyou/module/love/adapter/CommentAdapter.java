/*
 * Binds a list of CommentInfo objects to a ListView as one-line comment texts, using one of two
 * row layouts. getItemViewType sorts each comment into a plain comment or a reply to another user
 * by its to_uid. getView then inflates or recycles the matching layout and holder, and builds a
 * coloured span string for that kind. The list given to the constructor is held by reference, so
 * the adapter and its caller share it, and clear() empties the caller's list too.
 */
package com.mt.marryyou.module.love.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.love.bean.CommentInfo;
import com.mt.marryyou.utils.TextUtil;

import java.util.List;

public class CommentAdapter extends BaseAdapter {

    /**
     * These type values must stay 0 and 1, inside the range 0..getViewTypeCount()-1 that ListView
     * accepts for view types.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    private Context context;
    private List<CommentInfo> replyModels;
    private LayoutInflater inflater;
    private String did;

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it show up
     * in getCount and getItem.
     */
    public CommentAdapter(Context context, List<CommentInfo> objects, String did) {
        this.context = context;
        this.replyModels = objects;
        this.did = did;
    }

    @Override
    public int getCount() {
        return replyModels.size();
    }

    /**
     * Empties the shared list; it does not call notifyDataSetChanged itself.
     */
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
     * Two types give the ListView separate recycle pools, so a convertView passed to getView comes
     * from a row of the same type, and the tag cast below matches its holder class.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        CommentInfo model = getItem(position);
        // A row is a reply only when notNull accepts to_uid and it parses to a number above zero:
        // "0" gives TYPE_1 and "57" gives TYPE_2. A non-numeric to_uid makes parseInt throw
        // NumberFormatException.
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
        // Only a newly inflated row gets a new holder, stored as its tag. A recycled row reuses
        // the holder from its tag, so findViewById runs once per inflated view.
        if (convertView == null) {
            switch (type) {
                case TYPE_1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.comment_item, parent, false);
                    holder = new ViewHolder();
                    holder.content = (TextView) convertView.findViewById(R.id.reply_content);
                    convertView.setTag(holder);
                    break;
                case TYPE_2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.comment_reply_item, parent, false);
                    replyViewHolder = new ReplyViewHolder();
                    replyViewHolder.content = (TextView) convertView
                            .findViewById(R.id.reply_content);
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
        CommentInfo model = getItem(position);
        switch (type) {
            case TYPE_1:
                // Plain comment: the name plus a full-width colon, then the content, with the name
                // part coloured #1a1a1a; for name "Li" the span is [0,3).
                String name = model.getComment_name() + "：";
                int length = name.length();
                SpannableStringBuilder span = new SpannableStringBuilder(name + model.getComment_content());
                ForegroundColorSpan replyForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#1a1a1a"));
                span.setSpan(replyForegroundColorSpan, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.content.setText(span);
                break;
            case TYPE_2:
                String name1 = model.getComment_name() + " ";
                int length1 = name1.length();
                String name2 = model.getTo_comment_name();
                // Reply layout is "name 回复 target content". With name "Li", target "Wang" and
                // content "hi", length1 is 3 and the text is "Li 回复 Wang hi".
                SpannableString spannableString = new SpannableString(name1 + "回复 " + name2 + " " + model.getComment_content());
                ForegroundColorSpan nameColorSpan = new ForegroundColorSpan(Color.parseColor("#1a1a1a"));
                spannableString.setSpan(nameColorSpan, 0, length1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                int color1 = Color.parseColor("#1a1a1a");
                ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(color1);
                // Second span covers the two characters of 回复 right after the name, [3,5) in the
                // example.
                spannableString.setSpan(foregroundColorSpan1, 0 + length1, 2 + length1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                int color3 = Color.parseColor("#B38659");
                ForegroundColorSpan whoForegroundColorSpan = new ForegroundColorSpan(color3);
                // Skips 回复 and its space (3 characters) and ends one past the target name, so the
                // span also takes the space after it: [6,11) in the example, covering "Wang ".
                spannableString.setSpan(whoForegroundColorSpan, 3 + length1, name2.length() + 4 + length1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                replyViewHolder.content.setText(spannableString);
            default:
                break;
        }
        return convertView;
    }

    private class ViewHolder {
        TextView name;
        TextView content;
        TextView time;
    }

    private class ReplyViewHolder {
        TextView name, content, toName;
    }
}
