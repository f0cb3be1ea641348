/*
 * Fills a banner-style recent-contact row on each bind. convert looks up the avatar, nickname,
 * message and time views by id, shows a fixed drawable as the avatar, and fills the other three
 * from the item. The message comes from getContent, which subclasses can override.
 */
package com.netease.nim.uikit.business.recent.holder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.libs.imageloader.ILProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class BannerRecentViewHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, RecentContact> {

    public BannerRecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, RecentContact item, int position, boolean isScrolling) {
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView tvNickname = holder.getView(R.id.tv_nickname);
        TextView tvMessage = holder.getView(R.id.tv_message);
        TextView tvDateTime = holder.getView(R.id.tv_date_time);
        // The avatar is always the same banner drawable and never depends on the item.
        ILProxy.with(ivAvatar.getContext())
                .show(R.drawable.msg_head_banner,ivAvatar);
        tvNickname.setText(item.getFromNick());
        tvMessage.setText(getContent(item));
        tvDateTime.setText(TimeUtil.getTimeShowString(item.getTime(),true));
    }

    protected String getContent(RecentContact item) {
        // A null or empty content falls back to a fixed prompt text, so the message line is never
        // blank.
        return TextUtils.isEmpty(item.getContent()) ? "认识更多心动异性" : item.getContent();
    }

}
