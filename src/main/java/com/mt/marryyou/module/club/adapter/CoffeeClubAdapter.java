/*
 * A delegate-based recycler adapter that registers banner, club and placeholder row delegates with
 * the base adapter's manager. It also finds a shown club by its id among its items.
 */
package com.mt.marryyou.module.club.adapter;

import android.app.Activity;

import com.mt.marryyou.module.club.bean.Club;
import com.selmetix.baselib.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.baselib.adapter.DisplayItem;

/**
 * The coffee-club list: a banner, the clubs and a placeholder row.
 */
public class CoffeeClubAdapter extends BaseDelegateRecyclerAdapter {

    public CoffeeClubAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        manager.addDelegate(new BannerDelegate(mActivity));
        manager.addDelegate(new ClubDelegate(mActivity));
        manager.addDelegate(new PlaceholderDelegate(mActivity));
    }

    public Club findClubById(String clubId) {
        for (DisplayItem item : items) {
            // Rows that are not Club are skipped, and a null id matches nothing. With items
            // [banner, club "7", placeholder], findClubById("7") returns that club, and an unknown
            // id returns null.
            if (item instanceof Club && clubId != null && clubId.equals(((Club) item).getId())) {
                return (Club) item;
            }
        }
        return null;
    }
}
