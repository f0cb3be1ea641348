/*
 * Renders a coupon list with an optional banner header in a RecyclerView, using one delegate per
 * row type. addDelegate registers HeaderDelegate for CouponHead items and CouponDelegate for
 * Coupon items, and the base adapter's manager routes each row to the delegate whose isForViewType
 * accepts it. The header builds an image carousel from banners that have a picture and hands taps
 * to BannerUtil. Each coupon row is styled from its canUse flag and status, shows its value split
 * into a number and a unit, and posts a UseCouponEvent on RxBus when a usable coupon is tapped.
 */
package com.selmetix.component.user.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.base.custom.utils.BannerUtil;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.Coupon;
import com.selmetix.base.bean.HuoDongInfo;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.user.R;
import com.selmetix.component.user.bean.CouponHead;
import com.selmetix.component.user.event.UseCouponEvent;
import com.selmetix.view.CarouselCircleViewPager;

import java.util.ArrayList;
import java.util.List;

public class NewMyCouponListAdapter extends BaseDelegateRecyclerAdapter {

    public NewMyCouponListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        // Both type checks test the runtime class, so each item goes to at most one delegate:
        // CouponHead rows to the header, Coupon rows to the coupon layout.
        this.manager.addDelegate(new HeaderDelegate(mActivity, R.layout.coupon_header))
                .addDelegate(new CouponDelegate(mActivity, R.layout.item_coupon_two));
    }

    public static class HeaderDelegate extends BaseAdapterDelegate<HeaderDelegate.ViewHolder> {

        public HeaderDelegate(Activity activity, int layoutRes) {
            super(activity, layoutRes);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View view) {
            return new HeaderDelegate.ViewHolder(view);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            return items.get(position) instanceof CouponHead;
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            ViewHolder holder_banner = (ViewHolder) holder;
            CouponHead data = (CouponHead) items.get(position);
            // An empty banner list hides ll_item; the non-empty branch never sets ll_item, only
            // the carousel inside it.
            if (CollectionUtil.isEmpty(data.getBannerItemList())) {
                holder_banner.ll_item.setVisibility(View.GONE);
            } else {
                // The two lists are filled in step, so imageResPaths.get(i) is the picture of
                // shownBanners.get(i); the click listener relies on this. E.g. banners [A (no
                // pic), B, C] give paths [B, C], and page 0 opens B, not A.
                List<String> imageResPaths = new ArrayList<>();
                List<HuoDongInfo> shownBanners = new ArrayList<>();
                for (HuoDongInfo banner : data.getBannerItemList()) {
                    if (!TextUtils.isEmpty(banner.getPersonal_banner_pic())) {
                        imageResPaths.add(banner.getPersonal_banner_pic());
                        shownBanners.add(banner);
                    }
                }
                // When banners exist but none has a picture, only the carousel is hidden.
                if (imageResPaths.size() > 0) {
                    holder_banner.carousel_viewpager.setVisibility(View.VISIBLE);
                    holder_banner.carousel_viewpager.setImageResPaths(imageResPaths);
                    holder_banner.carousel_viewpager.startCarousel();
                    // position1 is the carousel page index, which counts only banners with a
                    // picture, hence the lookup in shownBanners rather than in the full banner
                    // list.
                    holder_banner.carousel_viewpager.setOnCarouselItemClickListener(position1 -> {
                        HuoDongInfo data1 = shownBanners.get(position1);
                        BannerUtil.clickBannerDoType(mActivity, data1);
                    });
                } else {
                    holder_banner.carousel_viewpager.setVisibility(View.GONE);
                }
            }
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            CarouselCircleViewPager carousel_viewpager;
            LinearLayout ll_item;

            public ViewHolder(View itemView) {
                super(itemView);
                carousel_viewpager = itemView.findViewById(R.id.carousel_viewpager);
                ll_item = itemView.findViewById(R.id.ll_item);
            }
        }

    }

    public static class CouponDelegate extends BaseAdapterDelegate<CouponDelegate.ViewHolder> {

        public CouponDelegate(Activity activity, int layoutRes) {
            super(activity, layoutRes);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            return items.get(position) instanceof Coupon;
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            Coupon item = (Coupon) items.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            // The top spacer shows only for the item at position 0 of the whole list, a position a
            // header row also counts toward.
            if (position == 0) {
                viewHolder.v_space.setVisibility(View.VISIBLE);
            } else {
                viewHolder.v_space.setVisibility(View.GONE);
            }
            if (item.isCanIsFirstUse()) {
                viewHolder.rl_type.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rl_type.setVisibility(View.GONE);
            }
            // Usable with status 0 gets the red scheme, "去使用" and time mode 0; usable with another
            // status, or not usable, gets the grey scheme and time mode 1. The tap handler uses
            // the same test, so only red rows react.
            if (item.isCanUse()) {
                if (item.getStatus() == 0) {//可用
                    viewHolder.tv_time.setBackgroundResource(R.drawable.bg_coupon_time_one);
                    viewHolder.tv_time.setTextColor(mActivity.getResources().getColor(R.color.red_FF4040));
                    viewHolder.btn_use.setBackgroundResource(R.drawable.btn_coupon_use);
                    viewHolder.btn_use.setTextColor(mActivity.getResources().getColor(R.color.color1a1a1a));
                    viewHolder.tv_value.setTextColor(mActivity.getResources().getColor(R.color.red_FF4040));
                    viewHolder.tv_unit.setTextColor(mActivity.getResources().getColor(R.color.red_FF4040));
                    viewHolder.btn_use.setText("去使用");
                    // Multiplying by 1000L does the math in long, so an exp_time of 1,700,000,000
                    // gives 1,700,000,000,000 instead of wrapping as int arithmetic would.
                    viewHolder.tv_time.setText(DateUtil.getCouponHowLongTwo(item.getExp_time() * 1000L, 0));
                } else {//不可用
                    viewHolder.tv_time.setBackgroundResource(R.drawable.bg_coupon_time_two);
                    viewHolder.tv_time.setTextColor(mActivity.getResources().getColor(R.color.color666666));
                    viewHolder.btn_use.setBackgroundResource(R.drawable.btn_coupon_unuse);
                    viewHolder.btn_use.setTextColor(mActivity.getResources().getColor(R.color.white));
                    viewHolder.tv_value.setTextColor(mActivity.getResources().getColor(R.color.color666666));
                    viewHolder.tv_unit.setTextColor(mActivity.getResources().getColor(R.color.color666666));
                    viewHolder.btn_use.setText("不可用");
                    viewHolder.tv_time.setText(DateUtil.getCouponHowLongTwo(item.getExp_time() * 1000L, 1));
                }

            } else {//不可用
                viewHolder.tv_time.setBackgroundResource(R.drawable.bg_coupon_time_two);
                viewHolder.tv_time.setTextColor(mActivity.getResources().getColor(R.color.color666666));
                viewHolder.btn_use.setBackgroundResource(R.drawable.btn_coupon_unuse);
                viewHolder.btn_use.setTextColor(mActivity.getResources().getColor(R.color.white));
                viewHolder.tv_value.setTextColor(mActivity.getResources().getColor(R.color.color666666));
                viewHolder.tv_unit.setTextColor(mActivity.getResources().getColor(R.color.color666666));
                viewHolder.tv_time.setText(DateUtil.getCouponHowLongTwo(item.getExp_time() * 1000L, 1));
                // Statuses 1 and -1 set their own label; any other status leaves the button text
                // as it was.
                if (item.getStatus() == 1) {
                    viewHolder.btn_use.setText("已使用");
                } else if (item.getStatus() == -1) {
                    viewHolder.btn_use.setText("已过期");
                }

            }
            ILProxy.with(mActivity).show(item.getPic(), viewHolder.iv_tag);
            viewHolder.tv_name.setText(item.getTitle());
            // note joins package_desc and promotion_desc with a full-width comma, uses whichever
            // is non-empty, or stays empty: "A" and "B" give "A，B", while only "B" gives "B".
            String note = "";
            if (!TextUtils.isEmpty(item.getPackage_desc())) {
                note = item.getPackage_desc();
            }
            if (!TextUtils.isEmpty(item.getPromotion_desc())) {
                if (TextUtils.isEmpty(note)) {
                    note = item.getPromotion_desc();
                } else {
                    note = note + "，" + item.getPromotion_desc();
                }

            }
            viewHolder.tv_note.setText(note);
            // desc is split into a number for tv_value and a fixed unit for tv_unit; an empty desc
            // clears both views.
            if (!TextUtils.isEmpty(item.getDesc())) {
                if (item.getCoupon_type() == 1) {//打折券
                    // A discount desc longer than one character that contains "折" loses its last
                    // character, so "8.5折" shows "8.5"; otherwise desc is shown whole. The unit is
                    // "折" either way.
                    if (item.getDesc().length() > 1 && item.getDesc().contains("折")) {
                        int index = item.getDesc().length() - 1;
                        viewHolder.tv_value.setText(item.getDesc().substring(0, index));
                    } else {
                        viewHolder.tv_value.setText(item.getDesc());
                    }
                    viewHolder.tv_unit.setText("折");
                } else {
                    // Every other coupon_type trims the two-character "U币": "100U币" shows "100",
                    // while "U币" alone (length 2) is shown as is.
                    if (item.getDesc().length() > 2 && item.getDesc().contains("U币")) {
                        int index = item.getDesc().length() - 2;
                        viewHolder.tv_value.setText(item.getDesc().substring(0, index));
                    } else {
                        viewHolder.tv_value.setText(item.getDesc());
                    }
                    viewHolder.tv_unit.setText("U币");
                }
            } else {
                viewHolder.tv_value.setText("");
                viewHolder.tv_unit.setText("");
            }

            viewHolder.tv_save.setText(item.getReduction_desc());
            // position and item are captured at bind time; only coupons that are usable with
            // status 0 post the event.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isCanUse() && item.getStatus() == 0) {
                        UseCouponEvent e = new UseCouponEvent(position, item);
                        RxBus.getInstance().post(e);
                    }

                }
            });
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            View v_space;
            RelativeLayout rl_type;
            ImageView iv_tag;
            TextView tv_name, tv_value, tv_unit, tv_time;
            TextView tv_save, tv_note, btn_use;

            public ViewHolder(View view) {
                super(view);
                v_space = view.findViewById(R.id.v_space);
                rl_type = view.findViewById(R.id.rl_type);
                iv_tag = view.findViewById(R.id.iv_tag);
                tv_name = view.findViewById(R.id.tv_name);
                tv_value = view.findViewById(R.id.tv_value);
                tv_unit = view.findViewById(R.id.tv_unit);
                tv_time = view.findViewById(R.id.tv_time);
                tv_save = view.findViewById(R.id.tv_save);
                tv_note = view.findViewById(R.id.tv_note);
                btn_use = view.findViewById(R.id.btn_use);
            }
        }
    }
}
