/*
 * Shows the options of one vote in a ListView, in two modes switched by isCheck. In voting mode
 * each row shows only the title, on a background that depends on isIs(). In results mode it shows
 * the title, the vote count and a progress bar holding the option's share of all votes. When
 * isShow is true, rows with isIs() animate their title and grow their bar from 0. The end of the
 * title animation sets isShow back to false, so later redraws set the bar directly. Both flags are
 * read in getView, so a change to them shows only after a redraw.
 */
package com.selmetix.base.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetix.base.R;
import com.selmetix.base.bean.VoteInfo;

import java.util.List;

/**
 * 此Adapter用于显示投票
 */
public class VoteAdapter extends BaseAdapter {

    private List<VoteInfo> mList;
    private Context context;
    /**
     * false is voting mode and true is results mode. The flag is read on every getView call.
     */
    private boolean isCheck = false;
    /**
     * Requests the animation in results mode. It is cleared by the animation listener in getView.
     */
    private boolean isShow = false;

    public VoteAdapter(Context context, List<VoteInfo> voteInfo, boolean isCheck) {
        this.context = context;
        this.mList = voteInfo;
        this.isCheck = isCheck;
    }

    @Override
    public int getCount() {
        if (mList != null) {
            if (!"".equals(mList)) {
                return mList.size();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public VoteInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated on every call and convertView is ignored, so no state carries over
        // from an earlier row.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_vote, parent, false);
        holder = new ViewHolder();
        holder.ll_all = (LinearLayout) convertView.findViewById(R.id.ll_all);
        holder.rl_select_no = (RelativeLayout) convertView.findViewById(R.id.rl_select_no);
        holder.tv_title_no = (TextView) convertView.findViewById(R.id.tv_title_no);

        holder.rl_select_yes = (RelativeLayout) convertView.findViewById(R.id.rl_select_yes);
        holder.progress_bar = (ProgressBar) convertView.findViewById(R.id.progress_bar);
        holder.tv_title_yes = (TextView) convertView.findViewById(R.id.tv_title_yes);
        holder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);

        convertView.setTag(holder);

        VoteInfo voteInfo = getItem(position);
        if (!this.isCheck) {
            holder.rl_select_no.setVisibility(View.VISIBLE);
            holder.rl_select_yes.setVisibility(View.GONE);
            // When isIs() is true, the highlighted background is used here, and the matching
            // background and text colors are used in results mode.
            if (voteInfo.isIs()) {
                holder.rl_select_no.setBackgroundResource(R.drawable.bg_vote_select_do_yes_new);
            } else {
                holder.rl_select_no.setBackgroundResource(R.drawable.bg_vote_select_do_no);
            }
            holder.tv_title_no.setText(voteInfo.getTitle());
        } else {
            holder.rl_select_no.setVisibility(View.GONE);
            holder.rl_select_yes.setVisibility(View.VISIBLE);
            holder.tv_title_yes.setText(voteInfo.getTitle());
            holder.tv_number.setText(voteInfo.getNum() + "人");
            holder.progress_bar.setMax(100);

            // The total is summed over the whole list for each row. For example, counts 3 and 1
            // give a total of 4, so the rows show 75 and 25. Rounding can make the rows add up to
            // other than 100: three single votes give 33 each.
            int count = 0;
            for (int i = 0; i < mList.size(); i++) {
                count += mList.get(i).getNum();
            }
            // With a total of 0 this divides 0 by 0f and gives NaN, and Math.round(NaN) returns 0,
            // so a vote with no votes shows empty bars.
            float pro = mList.get(position).getNum() / (float) count;
            int mProgress = Math.round(pro * 100);
            if (voteInfo.isIs()) {
                holder.rl_select_yes.setBackgroundResource(R.drawable.bg_vote_select_do_yes);
                holder.progress_bar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_vote_progress_yes));
                holder.tv_title_yes.setTextColor(context.getResources().getColor(R.color.B38659));
                holder.tv_number.setTextColor(context.getResources().getColor(R.color.B38659));
                if (isShow) {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.transtoleft);
                    holder.tv_title_yes.startAnimation(animation);
                    // Only rows where isIs() is true animate. Other rows set their progress
                    // directly.
                    setAnimation(holder.progress_bar, mProgress);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Clearing isShow here means rows drawn after the first title
                            // animation ends take the plain setProgress path.
                            isShow = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else {
                    holder.progress_bar.setProgress(mProgress);
                }
            } else {
                holder.rl_select_yes.setBackgroundResource(R.drawable.bg_vote_select_do_no);
                holder.progress_bar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_vote_progress_no));
                holder.tv_title_yes.setTextColor(context.getResources().getColor(R.color.color1a1a1a));
                holder.tv_number.setTextColor(context.getResources().getColor(R.color.color999999));
                holder.progress_bar.setProgress(mProgress);
            }
        }
        return convertView;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    private void setAnimation(final ProgressBar view, final int mProgressBar) {
        // Runs from 0 to the target percentage over 1500 ms. Each update writes the current
        // integer into the bar.
        ValueAnimator animator = ValueAnimator.ofInt(0, mProgressBar).setDuration(1500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                //获取到动画渐变的值，并将值设置给progress，这样进度就有了动画
                view.setProgress((Integer) valueAnimator.getAnimatedValue());
            }
        });
        //开启动画
        animator.start();
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    private class ViewHolder {
        LinearLayout ll_all;
        RelativeLayout rl_select_no;
        TextView tv_title_no;

        RelativeLayout rl_select_yes;
        ProgressBar progress_bar;
        TextView tv_title_yes;
        TextView tv_number;
    }
}
