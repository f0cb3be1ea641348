/*
 * Adapter over the session list's items that gives each entry a row type: banner, fixed or
 * ordinary. It keeps one delegate per recycler view holder. On a holder's first bind, convert
 * creates the delegate matching the holder's view type and hands that bind and every later one to
 * it. The callback is stored here for the delegates to read.
 */
package com.netease.nim.uikit.business.recent.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.contact.IFixedRecent;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.mu.bean.MsgBannerBean;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The session list: banner entries, fixed (official) entries and ordinary sessions, each with its
 * own row.
 */
public class RecentContactAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

    private static final int TYPE_COMMON = 0;
    private static final int TYPE_FIXED = 1;
    private static final int TYPE_BANNER = 2;

    /**
     * Keyed by the recycler view holder, so a delegate stays with the same views across rebinds.
     */
    private final Map<RecyclerView.ViewHolder, RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, RecentContact>> holders = new HashMap<>();
    private RecentContactsCallback callback;

    public RecentContactAdapter(RecyclerView recyclerView, List<RecentContact> data) {
        super(recyclerView, R.layout.nim_recent_contact_list_item, data);
    }

    public RecentContactsCallback getCallback() {
        return callback;
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int getDefItemViewType(int dataIndex) {
        RecentContact recent = mData.get(dataIndex);
        // Banner is checked before fixed, so an entry that is both gets the banner row.
        if (recent instanceof MsgBannerBean) {
            return TYPE_BANNER;
        }
        return recent instanceof IFixedRecent ? TYPE_FIXED : TYPE_COMMON;
    }

    @Override
    protected int getLayoutId(int viewType) {
        // Fixed and ordinary entries share one layout; only banners have their own.
        return viewType == TYPE_BANNER ? R.layout.nim_recent_banner_item : R.layout.nim_recent_contact_list_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, RecentContact item, int position, boolean isScrolling) {
        RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, RecentContact> delegate = holders.get(holder);
        if (delegate == null) {
            // A holder's view type doesn't change once it is created, so the delegate chosen on
            // its first bind fits all its later binds.
            int type = holder.getItemViewType();
            delegate = type == TYPE_BANNER ? new BannerRecentViewHolder(this)
                    : type == TYPE_FIXED ? new FixedRecentViewHolder(this) : new CommonRecentViewHolder(this);
            holders.put(holder, delegate);
        }
        delegate.convert(holder, item, position, isScrolling);
    }
}
