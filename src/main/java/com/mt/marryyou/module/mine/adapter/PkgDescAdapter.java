/*
 * Feeds a ViewPager with one page per PkgDesc, each inflated from item_pkg_desc, and replace swaps
 * the whole list and tells the pager to refresh. The page view itself is the key object returned
 * by instantiateItem. That is why isViewFromObject compares by identity and destroyItem casts the
 * key back to a View.
 */
package com.mt.marryyou.module.mine.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mt.marryyou.module.mine.bean.PkgDesc;
import com.peltaza.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages describing the VIP package benefits, one per PkgDesc.
 */
public class PkgDescAdapter extends PagerAdapter {
    private final List<PkgDesc> items = new ArrayList<>();

    /**
     * A null list empties the pager instead of failing, and the caller's items are copied in, so
     * later changes to that list are not seen here.
     */
    public void replace(List<PkgDesc> pkgDescs) {
        items.clear();
        if (pkgDescs != null) {
            items.addAll(pkgDescs);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly on the next
        // line before it is returned.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_pkg_desc, container, false);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
