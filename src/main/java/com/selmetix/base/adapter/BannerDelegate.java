/*
 * Adapter delegate that draws a Banners item as a carousel row in a RecyclerView list.
 * isForViewType claims the positions that hold Banners. onBindViewHolder makes the row span all
 * columns in a staggered grid, hides the carousel when there are no banners, and otherwise feeds
 * it the banner pictures and starts it. A click maps the carousel index back to its banner and
 * hands it to BannerUtil.clickBannerDoType.
 */
package com.selmetix.base.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.peltaza.base.custom.utils.BannerUtil;
import com.selmetix.base.R;
import com.selmetix.base.bean.Banners;
import com.selmetix.base.bean.HuoDongInfo;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.view.CarouselViewPager;

import java.util.ArrayList;
import java.util.List;

public class BannerDelegate extends BaseAdapterDelegate<BannerDelegate.ViewHolder> {

    public BannerDelegate(Activity activity) {
        this(activity, R.layout.base_item_banner);
    }

    public BannerDelegate(Activity activity, int layoutId) {
        super(activity, layoutId);
    }

    @Override
    protected BannerDelegate.ViewHolder onCreateViewHolder(View itemView) {
        return new BannerDelegate.ViewHolder(itemView);
    }

    @Override
    protected boolean isForViewType(List<DisplayItem> items, int position) {
        return items.get(position) instanceof Banners;
    }

    @Override
    protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        ViewHolder holder = (ViewHolder) viewHolder;
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // In a staggered grid the banner would otherwise take up a single column; full span
        // stretches it across the row. Layout params of other layout managers are left alone.
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
        Banners banners = (Banners) items.get(position);

        // An empty list hides the carousel and returns before any images are set or the carousel
        // is started.
        if (CollectionUtil.isEmpty(banners.getBanners())) {
            holder.carousel_viewpager.setVisibility(View.GONE);
            return;
        } else {
            holder.carousel_viewpager.setVisibility(View.VISIBLE);
        }

        List<String> images = new ArrayList<>();
        // Banners with an empty picture are skipped, which keeps shownBanners parallel to images:
        // carousel index i is shownBanners.get(i). With three banners where the second has no
        // picture, images holds two entries and a click on index 1 resolves to the third banner.
        List<HuoDongInfo> shownBanners = new ArrayList<>();
        for (HuoDongInfo info : banners.getBanners()) {
            if (!TextUtils.isEmpty(info.getLive_banner_pic())) {
                images.add(info.getLive_banner_pic());
                shownBanners.add(info);
            }
        }
        holder.carousel_viewpager.setImageResPaths(images);
        holder.carousel_viewpager.startCarousel();
        holder.carousel_viewpager.setOnCarouselItemClickListener(index -> {
            HuoDongInfo huoDongInfo = shownBanners.get(index);
            BannerUtil.clickBannerDoType(mActivity, huoDongInfo);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        CarouselViewPager carousel_viewpager;

        public ViewHolder(View itemView) {
            super(itemView);
            carousel_viewpager = itemView.findViewById(R.id.carousel_view_pager);
        }
    }
}
