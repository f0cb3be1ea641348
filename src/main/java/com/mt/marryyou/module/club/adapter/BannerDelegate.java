/*
 * Shows a banner carousel row in a delegate-based RecyclerView and opens the tapped banner's web
 * page. On each bind the item's banner image URLs are collected, and the bound pager is remembered
 * in a field. While the pager is idle, it gets the images and a click listener, and it is started
 * if a carousel was requested. startCarousel and stopCarousel set the request flag and act on the
 * remembered pager. Because of this, they can be called before or after a bind. The recycling
 * callbacks only log and defer to the base class.
 */
package com.mt.marryyou.module.club.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.club.bean.BannerBean;
import com.mt.marryyou.module.club.bean.BannerDisplayItem;
import com.mt.marryyou.module.mine.view.impl.H5Activity;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.baselib.adapter.DisplayItem;
import com.selmetix.view.CarouselViewPager;

import java.util.ArrayList;
import java.util.List;

public class BannerDelegate extends AdapterDelegate<List<DisplayItem>> {

    private Activity mActivity;
    private LayoutInflater mLayoutInflater;

    public BannerDelegate(Activity activity) {
        this.mActivity = activity;
        mLayoutInflater = activity.getLayoutInflater();
        // The carousel stays off until startCarousel is called. A bind before that sets up images
        // but does not start the pager.
        isCarousel = false;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        // This delegate claims any position whose item is a BannerDisplayItem; the bind below
        // relies on that cast.
        return items.get(position) instanceof BannerDisplayItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.dinner_item_banner, parent, false));
    }

    /**
     * Set by startCarousel and stopCarousel. While it is true, a bind starts the carousel on an
     * idle pager once its images and click listener are set.
     */
    private boolean isCarousel;

    /**
     * The pager of the most recently bound holder. It is null before the first bind, so start and
     * stop then only record the flag and the next bind acts on it.
     */
    private CarouselViewPager mCarouselViewPager;

    public void startCarousel() {
        isCarousel = true;
        // Starting a pager that is already running is skipped so its current cycle is not
        // restarted.
        if (mCarouselViewPager != null && !mCarouselViewPager.isCarouseling()) {
            mCarouselViewPager.startCarousel();
        }
    }

    public void stopCarousel() {
        isCarousel = false;
        if (mCarouselViewPager != null)
            mCarouselViewPager.cancel();
    }

    /**
     * Image URLs in the same order as the item's banners. The click handler relies on that order
     * to map a tapped index back to its BannerBean.
     */
    private List<String> mBannerUrls;

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ViewHolder vh = (ViewHolder) holder;
        final BannerDisplayItem bannerDisplayItem = (BannerDisplayItem) items.get(position);
        // The URL list is rebuilt on every bind so it matches the banners of this item.
        buildBannerUrl(bannerDisplayItem);
        // Kept so later startCarousel or stopCarousel calls reach this pager.
        mCarouselViewPager = vh.carousel_view_pager;

        // Images and the listener are set only when the pager is idle. This keeps a running
        // carousel from being reset on a rebind.
        if (!vh.carousel_view_pager.isCarouseling()) {
            vh.carousel_view_pager.setImageResPaths(mBannerUrls);
            vh.carousel_view_pager.setOnCarouselItemClickListener(new CarouselViewPager.OnCarouselItemClickListener() {
                @Override
                public void onCarouseItemClick(int position) {
                    // The logged-in user's uid is appended as a query parameter. For example, a
                    // banner URL ending in /act with uid 42 becomes /act?uid=42.
                    String uid = MYApplication.getInstance().getLoginUser().getUid();
                    // The tapped index is used on the banners list. This works because the images
                    // were set from buildBannerUrl, which keeps the same order.
                    BannerBean bannerBean = bannerDisplayItem.getBanners().get(position);
                    String url = bannerBean.getUrl() + "?uid=" + uid;
                    String title = bannerBean.getTitle();
                    int shareOpen = bannerBean.getCodeShare();
                    // A share code of 1 opens H5Activity directly, with the share title, content,
                    // icon and URL as extras. Any other value opens the page through Navigetor
                    // with only the title and URL.
                    if (shareOpen == 1) { // 需要分享
                        Intent intent = new Intent(mActivity, H5Activity.class);
                        intent.putExtra("extra_key_url", url);
                        intent.putExtra("extra_key_intent_from", "HuoDongListActivity");
                        intent.putExtra("extra_key_title", title);
                        intent.putExtra("extra_key_share_code", 1);
                        intent.putExtra("extra_key_share_title", bannerBean.getTitle());
                        intent.putExtra("extra_key_share_content", bannerBean.getContent());
                        intent.putExtra("extra_key_share_icon", bannerBean.getShareImageUrl());
                        intent.putExtra("extra_key_share_url", bannerBean.getShareUrl());
                        mActivity.startActivity(intent);
                    } else { // 不需要分享
                        Navigetor.navigateToH5(mActivity, title, url);
                    }
                }
            });
            // Runs only while the last start or stop call was startCarousel.
            if (isCarousel) {
                vh.carousel_view_pager.startCarousel();
            }
        }
    }

    /**
     * Collects one image URL per banner, in list order. An item with no banners gives an empty
     * list.
     */
    private void buildBannerUrl(BannerDisplayItem bannerDisplayItem) {
        mBannerUrls = new ArrayList<>();
        List<BannerBean> banners = bannerDisplayItem.getBanners();
        for (BannerBean bean : banners) {
            String url = bean.getImage().getUrl();
            mBannerUrls.add(url);
        }
    }

    /**
     * The three overrides below only log lifecycle events. Recycling behaviour, including the
     * value returned for a failed recycle, comes from the base class.
     */
    @Override
    protected void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
        Log.e("Banner", "onViewRecycled");
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Log.e("Banner", "onViewDetachedFromWindow");

    }

    @Override
    protected boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        Log.e("Banner", "onFailedToRecycleView");
        return super.onFailedToRecycleView(holder);
    }

    /**
     * ButterKnife.bind fills carousel_view_pager through the generated binding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.carousel_view_pager)
        CarouselViewPager carousel_view_pager;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
