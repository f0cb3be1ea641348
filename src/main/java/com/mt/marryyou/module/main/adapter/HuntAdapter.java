/*
 * Backs a mixed-content list in which each row is a user card, an event card, a block of three
 * promotional images, a membership prompt or a horizontal carousel of marketing banners, chosen by
 * the runtime class of each HuntItem. getView maps the item to a view type, inflates a layout for
 * that type only when ListView has nothing to recycle, and then rebinds every widget through
 * fillData. Row state that must survive recycling is kept on the adapter: the expanded or
 * collapsed about-me text per user id, and the one user whose like animation is pending. Clicks go
 * out three ways: EventBus posts, the two listener interfaces registered by the host, and direct
 * navigation. The host is expected to pass an Activity, and a FragmentActivity for the navigation
 * paths, since mContext is cast to those types.
 */
package com.mt.marryyou.module.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.fragment.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blog.www.guideview.Guide;
import com.blog.www.guideview.GuideBuilder;
import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.Auth;
import com.mt.marryyou.module.hunt.bean.HuoDong;
import com.mt.marryyou.module.hunt.bean.MarketingItem;
import com.mt.marryyou.module.hunt.bean.MarketingList;
import com.mt.marryyou.module.hunt.event.ChatEvent;
import com.mt.marryyou.module.main.bean.HuntItem;
import com.mt.marryyou.module.main.bean.PolymerizedPrefecture;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.event.HuoDongEvent;
import com.mt.marryyou.module.main.event.SpecPrefectrueItemClick;
import com.mt.marryyou.module.main.layer.SimpleComponent;
import com.mt.marryyou.module.mine.bean.RealInfo;
import com.mt.marryyou.module.mine.view.impl.H5Activity;
import com.mt.marryyou.utils.AppUtil;
import com.selmetix.base.utils.DisplayUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.PrefsUtil;
import com.mt.marryyou.utils.UmengEvent;
import com.mt.marryyou.utils.UrlImageCropper;
import com.mt.marryyou.widget.LikeAnimatorView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HuntAdapter extends BaseAdapter {
    /**
     * The one item whose like animation plays on its next bind; it is cleared when that animation
     * ends or is cancelled.
     */
    private UserInfo shouldAnimationUserInfo;

    /**
     * Only records the item; nothing plays until getView binds that row again and convertUserItem
     * sees the same object.
     */
    public void startLikeAnimation(UserInfo userInfo) {
        shouldAnimationUserInfo = userInfo;
    }

    /**
     * Keyed by user id: no entry means the about-me text was never toggled and shows collapsed,
     * true means expanded, false means collapsed again.
     */
    private HashMap<String, Boolean> ellipsizeMap;

    /**
     * Both drawables are loaded once in the constructor and shared by every user row, so binding
     * does not fetch resources.
     */
    private Drawable likeDrawable;
    private Drawable unlikeDrawable;

    /**
     * The values must stay within 0 to 4, because getViewTypeCount returns 5 and ListView requires
     * each type to be smaller than that count.
     */
    public static final int VIEW_TYPE_USER = 0;
    public static final int VIEW_TYPE_EVENT = 1;
    public static final int VIEW_TYPE_PREFETURE = 2;
    public static final int VIEW_TYPE_NONVIP = 3;
    public static final int VIEW_TYPE_MARKETING = 4;

    private List<HuntItem> mData;
    private LayoutInflater mLayoutInlater;
    private Context mContext;
    /**
     * Set from the "visitor_gender" preference: the default "0" or a stored "0" makes it true, and
     * any other stored value makes it false. It only picks the label of the like button.
     */
    private boolean isMan = true;

    /**
     * Shared, static options for Universal Image Loader that cache in memory and on disk and
     * decode to RGB_565, which uses two bytes per pixel instead of four. The two avatar sets are
     * configured identically.
     */
    public static DisplayImageOptions manAvatarImageOptions = new DisplayImageOptions.Builder()
            .considerExifParams(true)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY).build();
    public static DisplayImageOptions womenAvatarImageOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY).build();

    /**
     * setCover always uses the men's set for covers. The women's set has the same configuration.
     */
    public static DisplayImageOptions mancoverImageOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).displayer(new SimpleBitmapDisplayer())
            .imageScaleType(ImageScaleType.EXACTLY).build();
    public static DisplayImageOptions womencoverImageOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).displayer(new SimpleBitmapDisplayer())
            .imageScaleType(ImageScaleType.EXACTLY).build();
    /**
     * Online badges appear only when this equals "1"; until setCanViewOnLine is called it is null
     * and the badges stay hidden.
     */
    private String canViewCode;

    @Override
    public int getViewTypeCount() {
        // Must match the number of VIEW_TYPE constants so ListView keeps one recycle pool per
        // layout.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Each row's type comes from the item's class, and for users also from a status flag.
        HuntItem data = this.getItem(position);
        // BaseAdapter returns 0 here, so an item of any other class keeps the value of
        // VIEW_TYPE_USER.
        int type = super.getItemViewType(position);
        if (data instanceof UserInfo) {
            UserInfo userInfo = (UserInfo) data;
            // A user whose value status is 1 gets the reduced non-VIP card (cover picture and
            // upgrade button) instead of the full profile card.
            if (userInfo.getStatus().getUser_value_status() == 1) {
                type = VIEW_TYPE_NONVIP;
            } else {
                type = VIEW_TYPE_USER;
            }
        } else if (data instanceof HuoDong) {
            type = VIEW_TYPE_EVENT;
        } else if (data instanceof PolymerizedPrefecture) {
            type = VIEW_TYPE_PREFETURE;
        } else if (data instanceof MarketingList) {
            type = VIEW_TYPE_MARKETING;
        }

        return type;
    }

    public HuntAdapter(Context context) {
        // Reads the gender preference and loads the like icons once. The list starts empty until
        // replaceAll or addAll is called.
        mContext = context;
        mLayoutInlater = LayoutInflater.from(mContext);
        mData = new ArrayList<>();
        //是否是男性用户
        isMan = PrefsUtil.getString(context, "default_preference", "visitor_gender", "0").equals("0");
        ellipsizeMap = new HashMap<>();
        unlikeDrawable = context.getResources().getDrawable(R.drawable.mu_hunt_item_unlike);
        likeDrawable = context.getResources().getDrawable(R.drawable.mu_hunt_item_like);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public HuntItem getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ListView hands back a convertView only from the pool for this same type, so a recycled
        // view always has the layout that fillData expects.
        int viewType = getItemViewType(position);

        if (convertView == null) {
            // Inflation happens only for new rows; recycled rows skip it.
            convertView = createView(viewType);
        }

        // Runs on every call, new or recycled, so each bind method must set every visibility, text
        // and listener it touches, or values from the previous item would remain.
        fillData(viewType, convertView, position);

        return convertView;
    }

    /**
     * The cast in each case relies on getItemViewType having chosen the type from that same item's
     * class.
     */
    private void fillData(int viewType, View convertView, int position) {
        switch (viewType) {
            case VIEW_TYPE_USER:
                UserInfo userInfo = (UserInfo) getItem(position);
                convertUserItem(convertView, userInfo);
                break;
            case VIEW_TYPE_EVENT:
                HuoDong huodong = (HuoDong) getItem(position);
                convertEventItem(convertView, huodong);
                break;
            case VIEW_TYPE_PREFETURE:
                PolymerizedPrefecture prefecture = (PolymerizedPrefecture) getItem(position);
                convertPrefectureItem(convertView, prefecture);
                break;
            case VIEW_TYPE_NONVIP:
                UserInfo user = (UserInfo) getItem(position);
                // Non-VIP rows need only the picture URL from the user's base info.
                converNonVipItem(convertView, user.getBaseUserInfo().getPic());
                break;
            case VIEW_TYPE_MARKETING:
                MarketingList marketingList = (MarketingList) getItem(position);
                convertMarketingItem(convertView, marketingList);
                break;
            default:
                break;
        }
    }

    private void convertMarketingItem(View convertView, MarketingList marketingList) {
        // Builds a fresh pager adapter on every bind, so a recycled carousel row always shows the
        // current MarketingList.
        ViewPager viewPager = (ViewPager) convertView.findViewById(R.id.c_view_pager);
        // The 14 dp gap is converted to pixels for the device, for example 42 px at a density of
        // 3.0.
        viewPager.setPageMargin(DisplayUtil.dip2px(mContext, 14));
        MarketingPagerAdapter adapter = new MarketingPagerAdapter(marketingList);
        viewPager.setAdapter(adapter);

        List<String> urls = new ArrayList<>();

        // Collects the banner image URLs of the list into a local list.
        for (MarketingItem marketingItem : marketingList.getMarketingItems()) {
            urls.add(marketingItem.getImage_url());
        }
    }

    /**
     * Inner, non-static class, so click handlers can reach the outer adapter's context and
     * navigation helpers.
     */
    public class MarketingPagerAdapter extends PagerAdapter {
        private MarketingList marketingList;

        MarketingPagerAdapter(MarketingList marketingList) {
            this.marketingList = marketingList;
        }

        @Override
        public float getPageWidth(int position) {
            // Each page takes 80% of the pager's width, so part of the next banner shows beside
            // the current one.
            return 0.8f;
        }

        @Override
        public int getCount() {
            return marketingList.getMarketingItems().size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The view is inflated without attaching, then added by hand, because ViewPager
            // expects instantiateItem to add the page to the container itself.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_marketing, container, false);
            // The cast requires the root of item_marketing to be an ImageView.
            ImageView iv = (ImageView) view;
            Glide.with(container.getContext()).load(marketingList.getMarketingItems().get(position).getImage_url()).into(iv);
            container.addView(view);

            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured as final, so each click reads the banner that was shown
                    // on that page when it was created.
                    MarketingItem item = marketingList.getMarketingItems().get(position);
                    String title = item.getTitle();
                    // The action is chosen by exact title text: "vip会员" opens the VIP service,
                    // "婚恋管家" opens a web page, "私人婚恋" opens the private service, and any other
                    // title does nothing.
                    if (title.equals("vip会员")) {
                        Navigetor.navigateToVipService((FragmentActivity) mContext);
                    } else if (title.equals("婚恋管家")) {
                        hunlian();
                    } else if (title.equals("私人婚恋")) {
                        chuli();
                    }
                }
            });
            return view;
        }
    }

    private void chuli() {
        // Passes the logged-in user's id as both ids to the private-service screen.
        String uid = MYApplication.getInstance().getLoginUser().getUid();
        Navigetor.navigateToPrivateService((FragmentActivity) mContext, uid, uid);
    }

    private void hunlian() {
        // Opens H5Activity with a service URL built for the logged-in user id, an empty title and
        // a right-button marker.
        Intent fintent = new Intent(mContext, H5Activity.class);
        fintent.putExtra("extra_key_url", MYApi
                .getMineServiceUrl(MYApplication.getInstance()
                        .getLoginUser().getUid(), ""));
        fintent.putExtra("extra_key_title", "");
        fintent.putExtra("extra_key_right_button", "right_button_qq");
        mContext.startActivity(fintent);
    }

    private void converNonVipItem(View convertView, String pic) {
        // Shows the user's picture with a placeholder while Glide loads it; the open button sends
        // the user to the VIP service screen.
        ImageView iv = (ImageView) convertView.findViewById(R.id.iv_non_vip);
        Glide.with(mContext).load(pic).placeholder(R.drawable.placeholder_bg).into(iv);
        convertView.findViewById(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigetor.navigateToVipService((FragmentActivity) mContext);
            }
        });
    }


    private View createView(int viewType) {
        // Stays null for an unknown type, but getItemViewType only returns one of the five handled
        // values.
        View convertView = null;
        switch (viewType) {
            case VIEW_TYPE_USER:
                // Inflating with a null parent means the layout_ attributes on each root are not
                // applied, so every row gets default layout params from ListView.
                convertView = mLayoutInlater.inflate(R.layout.hunt_item_user, null, false);
                break;
            case VIEW_TYPE_EVENT:
                convertView = mLayoutInlater.inflate(R.layout.hunt_item_event, null, false);
                break;
            case VIEW_TYPE_PREFETURE:
                convertView = mLayoutInlater.inflate(R.layout.hunt_item_polymerizedprefecture, null, false);
                break;
            case VIEW_TYPE_NONVIP:
                convertView = mLayoutInlater.inflate(R.layout.hunt_item_nonvip, null, false);
                break;
            case VIEW_TYPE_MARKETING:
                convertView = mLayoutInlater.inflate(R.layout.hunt_item_marketing, null, false);
                break;
            default:
                break;
        }
        return convertView;
    }

    private void convertPrefectureItem(View convertView, PolymerizedPrefecture prefecture) {
        ImageView iv_1 = (ImageView) convertView.findViewById(R.id.iv_1);
        ImageView iv_2 = (ImageView) convertView.findViewById(R.id.iv_2);
        ImageView iv_3 = (ImageView) convertView.findViewById(R.id.iv_3);


        // Expects at least three entries in the list; index 0, 1 and 2 feed the three image views
        // in order.
        ImageLoader.getInstance().displayImage(prefecture.getSpecPrefectrueList().get(0).getImgUrl(),
                iv_1);
        ImageLoader.getInstance().displayImage(prefecture.getSpecPrefectrueList().get(1).getImgUrl(),
                iv_2);
        ImageLoader.getInstance().displayImage(prefecture.getSpecPrefectrueList().get(2).getImgUrl(),
                iv_3);

        iv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tile logs its own analytics event and then posts its index (0, 1 or 2) so
                // the subscriber can tell which tile was tapped.
                UmengEvent.XunTa.jia_v_zhuan_shu(mContext);
                EventBus.getDefault().post(new SpecPrefectrueItemClick(0));
            }
        });
        iv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengEvent.XunTa.xin_ren_zhuan_shu(mContext);
                EventBus.getDefault().post(new SpecPrefectrueItemClick(1));
            }
        });
        iv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengEvent.XunTa.re_men_tui_jian(mContext);
                EventBus.getDefault().post(new SpecPrefectrueItemClick(2));
            }
        });
    }


    private void convertEventItem(View convertView, final HuoDong item) {
        final ImageView iv_cover = (ImageView) convertView.findViewById(R.id.iv_cover);
        final ImageView iv_cover_layer = (ImageView) convertView.findViewById(R.id.iv_cover_layer);
        // An empty color makes setCover use a black layer behind the event picture.
        setCover(iv_cover, iv_cover_layer, item.getPic().getUrl(), "");
        ImageView iv_event_del = (ImageView) convertView.findViewById(R.id.iv_event_del);
        iv_event_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete icon does not remove the row here; it posts the event item for a
                // subscriber to handle.
                EventBus.getDefault().post(new HuoDongEvent(item));
            }
        });
    }

    private OnLikeUnlikeClickListener onLikeUnlikeClickListener;
    private OnDelUserClickListener onDelUserClickListener;
    /**
     * When it is 1, user rows may show the one-time guide over the delete icon; set through
     * setLoadFrom.
     */
    private int loadFrom;

    private void convertUserItem(View convertView, final UserInfo item) {
        // Rebinds every part of a full user card: animation, badges, about-me text, cover,
        // verification line, marriage plan, like button, VIP icon, city, info line and the chat
        // and delete actions.
        final LikeAnimatorView animator_view = (LikeAnimatorView) convertView.findViewById(R.id.animator_view);
        // Compared by reference, so only the exact object passed to startLikeAnimation plays the
        // animation. The field is cleared on end or cancel, so rebinding the row later does not
        // replay it.
        if (item == shouldAnimationUserInfo) {
            animator_view.setVisibility(View.VISIBLE);
            animator_view.startLikeAnimation(new LikeAnimatorView.AnimationListener() {
                @Override
                public void onAnimationEnd() {
                    shouldAnimationUserInfo = null;
                    animator_view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel() {
                    shouldAnimationUserInfo = null;
                    animator_view.setVisibility(View.GONE);
                }
            });
        } else {
            animator_view.setVisibility(View.GONE);
        }

        View iv_new = convertView.findViewById(R.id.iv_new);
        // The new-user badge shows only when the flag is exactly 1.
        if (item.getStatus().getIs_new_user() == 1) {
            iv_new.setVisibility(View.VISIBLE);
        } else {
            iv_new.setVisibility(View.GONE);
        }
        View iv_real = convertView.findViewById(R.id.iv_real);
        RealInfo real = item.getBaseUserInfo().getRealInfo();
        // Stays 0 if the real-name info or its auth object is missing, which hides the badge
        // instead of failing.
        int realStatus = 0;
        if (real != null) {
            Auth realAuth = real.getAuth();
            if (realAuth != null) {
                realStatus = realAuth.getAuthStatus();
            }
        }
        if (realStatus == 1) {
            iv_real.setVisibility(View.VISIBLE);
        } else {
            iv_real.setVisibility(View.GONE);
        }
        final View iv_video_play = convertView.findViewById(R.id.iv_video_play);
        // The video play icon depends only on a status flag of 1.
        if (item.getStatus().getCodeVideoStatus() == 1) {
            iv_video_play.setVisibility(View.VISIBLE);
        } else {
            iv_video_play.setVisibility(View.GONE);
        }

        final TextView tv_expand_or_fold = (TextView) convertView.findViewById(R.id.tv_expand_or_fold);
        final String uid = item.getBaseUserInfo().getUid();
        final TextView ellipsizeTextView = (TextView) convertView.findViewById(R.id.tv_about_me);

        // Trimmed so leading or trailing blank lines do not count toward the three-line limit.
        String aboutMe = item.getBaseUserInfo().getAboutMe().trim();
        ellipsizeTextView.setText(aboutMe);
        // Posted so it runs after the text has been laid out; before layout getLineCount returns
        // 0. Only text longer than three lines gets the toggle, and ellipsize then applies this
        // user's stored state.
        ellipsizeTextView.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = ellipsizeTextView.getLineCount();
                tv_expand_or_fold.setVisibility(lineCount <= 3 ? View.GONE : View.VISIBLE);
                ellipsize(ellipsizeTextView, tv_expand_or_fold, uid);
            }
        });
        // The toggle only changes ellipsizeMap and calls notifyDataSetChanged; the rebind then
        // runs ellipsize with the new state. Example: the first tap stores true (50 lines, "收起"),
        // the next stores false (3 lines, "全文").
        tv_expand_or_fold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果数据中没有,则该用户没有被点击过
                if (ellipsizeMap.get(uid) == null) {
                    ellipsizeMap.put(uid, true);
                    notifyDataSetChanged();
                } else {
                    //切换状态
                    if (!ellipsizeMap.get(uid)) {
                        ellipsizeMap.put(uid, true);
                    } else {
                        ellipsizeMap.put(uid, false);
                    }
                    notifyDataSetChanged();
                }
            }
        });


        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        tv_name.setText(item.getBaseUserInfo().getName());

        final ImageView cover = (ImageView) convertView.findViewById(R.id.iv_cover);
        final ImageView coverLayer = (ImageView) convertView.findViewById(R.id.iv_cover_layer);
        // The URL is cropped to the screen width, which requires mContext to be an Activity.
        String coverUrl = "" + item.getBaseUserInfo().getCover().getImg().getUrl();
        coverUrl = UrlImageCropper.crop(coverUrl, AppUtil.getScreenWidth((Activity) mContext));

        // The color stored with the cover image tints the layer shown until the picture loads.
        String color = item.getBaseUserInfo().getCover().getImg().getColor();
        setCover(cover, coverLayer, coverUrl, color);
        TextView tv_auth = (TextView) convertView.findViewById(R.id.tv_auth);

        buildAuth(tv_auth, item);

        TextView tv_plan_marry_time = (TextView) convertView.findViewById(R.id.tv_plan_marry_time);
        // The value "随缘" is shown as is; any other value is formatted through the plan_marry_time
        // string resource.
        if ("随缘".equals(item.getBaseUserInfo().getPlanMarryTime())) {
            tv_plan_marry_time.setText(item.getBaseUserInfo().getPlanMarryTime());
        } else {
            tv_plan_marry_time.setText(mContext.getString(R.string.plan_marry_time, item.getBaseUserInfo().getPlanMarryTime()));
        }

        TextView tv_like = (TextView) convertView.findViewById(R.id.tv_like);
        // A liked value of 0 shows the empty icon; any other value shows the filled one.
        if (item.getStatus().getLiked() == 0) {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(unlikeDrawable, null, null, null);
        } else {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);
        }
        // Only the label changes with the viewer's gender; the action is the same.
        if (isMan) {
            tv_like.setText("心动");
        } else {
            tv_like.setText("关注");
        }
        // The tap goes straight to the registered listener, so setOnLikeUnlikeClickListener has to
        // be called before the list is shown.
        convertView.findViewById(R.id.ll_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLikeUnlikeClickListener.onLikeUnlike(item);
            }
        });

        ImageView iv_vip = (ImageView) convertView.findViewById(R.id.iv_vip);

        // Any positive member grade shows the grade picture, loaded from its URL by Glide.
        if (item.getStatus().getMember_grade() > 0) {
            iv_vip.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getStatus().getMember_grade_pic()).into(iv_vip);
        } else {
            iv_vip.setVisibility(View.GONE);
        }

        TextView tv_abode = (TextView) convertView.findViewById(R.id.tv_abode);
        // Shows one part of a "province-city" string. Examples: "广东-深圳" gives "深圳", "上海-浦东" gives
        // "上海", "广东-" splits to one part and gives "广东", and text with no dash is shown unchanged.
        String abodeFull = item.getBaseUserInfo().getAbode();
        String abode;
        if (abodeFull.contains("-")) {
            String[] abodeArr = abodeFull.split("-");
            if (abodeArr.length > 1) {
                // For these four cities the first part is shown instead of the second.
                if (abodeArr[0].equals("北京") || abodeArr[0].equals("重庆") || abodeArr[0].equals("天津") || abodeArr[0].equals("上海")) {
                    abode = abodeArr[0];
                } else {
                    abode = abodeArr[1];
                }
            } else {
                abode = abodeArr.length > 0 ? abodeArr[0] : "";
            }
        } else {
            abode = abodeFull;
        }

        tv_abode.setText(abode);


        View iv_recommend = convertView.findViewById(R.id.iv_recommend);
        convertView.findViewById(R.id.line);
        if (item.getStatus().getRecommended() == 0) {
            iv_recommend.setVisibility(View.GONE);
        } else {
            iv_recommend.setVisibility(View.VISIBLE);
        }

        View iv_online = convertView.findViewById(R.id.iv_online);
        // The online badge needs both the "1" code from the host and a non-zero online flag.
        if ("1".equals(canViewCode)) {
            if (item.getStatus().getOnline() == 0) {
                iv_online.setVisibility(View.GONE);
            } else {
                iv_online.setVisibility(View.VISIBLE);
            }
        } else {
            iv_online.setVisibility(View.GONE);
        }

        TextView tv_base_info = (TextView) convertView.findViewById(R.id.tv_base_info);
        // Builds the info line from parts joined by " · ". Example: age 28, height "175", income
        // "20-30万" and an empty constellation give "28岁 · 175cm · 20-30万".
        StringBuilder sb = new StringBuilder();
        sb.append(item.getBaseUserInfo().getAge() + "岁");
        String high = item.getBaseUserInfo().getHigh();
        // A height that is empty or "0" is left out, along with its separator.
        if (!TextUtils.isEmpty(high) && !"0".equals(high)) {
            sb.append(" · ");
            sb.append(item.getBaseUserInfo().getHigh() + "cm");
        }
        String income = item.getBaseUserInfo().getAnnualIncome();
        if (!TextUtils.isEmpty(income)) {
            sb.append(" · ");
            sb.append(income);
        }
        String constellation = item.getBaseUserInfo().getConstellation();
        if (!TextUtils.isEmpty(constellation)) {
            sb.append(" · ");
            sb.append(constellation);
        }
        tv_base_info.setText(sb.toString());

        convertView.findViewById(R.id.ll_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference in the "config" file is set to 0 before the event is posted.
                PrefsUtil.setInt(mContext, "config", "pref_key_chat_who_active", 0);
                EventBus.getDefault().post(new ChatEvent(item));
            }
        });

        convertView.findViewById(R.id.iv_video);
        final View iv_del_user = convertView.findViewById(R.id.iv_del_user);
        iv_del_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when no listener is registered; otherwise logs the analytics event
                // and passes the user and the tapped view.
                if (null != onDelUserClickListener) {
                    UmengEvent.XunTa.ping_bi(mContext);
                    onDelUserClickListener.onDelUserClick(item, v);
                }
            }
        });

        // The flag is written before the guide is scheduled, so any later bind, including the next
        // row, finds it set and the guide is shown only once.
        if (loadFrom == 1 && !hasShownGuide()) {
            writePreference("pref_key_guide_nointerest", "1");
            // The guide is opened 1000 ms later on the icon's own message queue, not during
            // binding.
            iv_del_user.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showGuideView(iv_del_user);
                }
            }, 1000);
        }
    }

    /**
     * Read on each bind of a user row, so a change takes effect on the next rebind.
     */
    public void setLoadFrom(int loadFrom) {
        this.loadFrom = loadFrom;
    }

    /**
     * Returns true once writePreference has stored "1" under the guide key; the default "0" means
     * not yet shown.
     */
    private boolean hasShownGuide() {
        String result = readPreference("pref_key_guide_nointerest", "0");
        return result.equals("1");
    }

    /**
     * Reads strings from the private "default_preference" file, returning defaultValue when the
     * key is absent.
     */
    public String readPreference(String key, String defaultValue) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("default_preference", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defaultValue);
    }

    /**
     * 写入App的一些信息配置
     */
    public void writePreference(String key, String value) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("default_preference", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, value);
        // commit writes to disk synchronously on the calling thread and its success value is
        // ignored.
        edit.commit();
    }

    private void showGuideView(View targetView) {
        //设置蒙版
        GuideBuilder builder = new GuideBuilder();
        // The dimmed overlay highlights the target with rounded corners and padding, and is not
        // dismissed automatically.
        builder.setTargetView(targetView)
                .setAlpha(200)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10)
                .setAutoDismiss(false)
                .setHighTargetGraphStyle(1);
        // Touches outside the highlight are not passed through to the list while the guide is
        // shown.
        builder.setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        // SimpleComponent为自定义的一个Component
        SimpleComponent simpleComponent = new SimpleComponent();
        builder.addComponent(simpleComponent);
        Guide guide = builder.createGuide();
        // The component is given the guide after it is created, since the guide only exists after
        // createGuide.
        simpleComponent.setGuide(guide);
        guide.setShouldCheckLocInWindow(true);
        // Requires mContext to be an Activity.
        guide.show((Activity) mContext);

    }

    /**
     * A missing entry and false both collapse the text to 3 lines with "全文"; true expands it to at
     * most 50 lines.
     */
    private void ellipsize(final TextView ellipsizeTextView, final TextView tv_expand_or_fold, final String uid) {
        //如果数据中没有,设置折叠状态
        if (ellipsizeMap.get(uid) == null) {
            ellipsizeTextView.setMaxLines(3);
            tv_expand_or_fold.setText("全文");
        } else if (!ellipsizeMap.get(uid)) {
            ellipsizeTextView.setMaxLines(3);
            tv_expand_or_fold.setText("全文");
        } else {
            ellipsizeTextView.setMaxLines(50);
            // The label is only set when it differs, so repeated binds do not reset identical
            // text.
            if (!"收起".equals(tv_expand_or_fold.getText().toString().trim())) {
                tv_expand_or_fold.setText("收起");
            }
        }
    }

    /**
     * Shows a colored layer over the image view until the cover loads, then hides it, and guards
     * against late results landing on a recycled row.
     */
    private void setCover(final ImageView cover, final ImageView coverLayer, final String coverUrl, String color) {
        // The tag records which URL this image view expects now; the load callback checks it.
        cover.setTag(coverUrl);
        ColorDrawable colorDrawable;
        String s;
        // An empty color falls back to black.
        if (TextUtils.isEmpty(color)) {
            s = "000000";
        } else {
            s = color;
        }

        try {
            // The hex code gets a "#" prefix, for example "FF8800" becomes "#FF8800". A value
            // Color.parseColor rejects falls back to black.
            colorDrawable = new ColorDrawable(Color.parseColor("#" + s));
        } catch (Exception e) {
            e.printStackTrace();
            colorDrawable = new ColorDrawable(Color.parseColor("#" + "000000"));
        }
        if (null != coverLayer) {
            coverLayer.setImageDrawable(colorDrawable);
        }

        boolean isExists = false;
        // If the memory cache already holds a bitmap under this URL, the layer is hidden at once
        // instead of flashing.
        Bitmap bigBitmap = ImageLoader.getInstance().getMemoryCache().get(coverUrl);
        if (bigBitmap != null) {
            isExists = true;
        }
        if (null != coverLayer) {
            if (isExists) {
                coverLayer.setVisibility(View.GONE);
            } else {
                coverLayer.setVisibility(View.VISIBLE);
            }
        }
        // Covers for all users load with the men's options set.
        ImageLoader.getInstance().displayImage(coverUrl, cover, mancoverImageOptions, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // A finished load is applied only if the view's tag still names this URL; if the
                // row was rebound to another user, the old result is ignored.
                if (cover.getTag() != null && ((String) cover.getTag()).equals(imageUri)) {
                    cover.setImageBitmap(loadedImage);
                    if (null != coverLayer) {
                        coverLayer.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    /**
     * Checks four verifications (identity, education, house, car) for a status of 1. All four give
     * "认证用户" and none gives "未认证". Otherwise the verified ones are joined with dashes, for example
     * identity and car give "已认证个人身份-车".
     */
    private void buildAuth(TextView tv_auth, UserInfo item) {
        StringBuilder auth = new StringBuilder();
        String authStr = "认证用户";
        boolean isAllAuth = true;
        if (item.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus() == 1) {
            auth.append("个人身份-");
        } else {
            isAllAuth = false;
        }
        if (item.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() == 1 ) {
            auth.append("学历-");
        } else {
            isAllAuth = false;
        }
        if (item.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus() == 1) {
            auth.append("房-");
        } else {
            isAllAuth = false;
        }

        if (item.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus() == 1) {
            auth.append("车-");
        } else {
            isAllAuth = false;
        }
        if (!isAllAuth) {
            if (auth.length() == 0) {
                authStr = "未认证";
            } else {
                // Removes the trailing dash left by the last appended name.
                auth = auth.deleteCharAt(auth.length() - 1);
                authStr = "已认证" + auth.toString();
            }
        }
        tv_auth.setText(authStr);
    }

    /**
     * Called with the user whose like button was tapped.
     */
    public interface OnLikeUnlikeClickListener {
        void onLikeUnlike(UserInfo item);
    }

    /**
     * Receives the user and the tapped delete view.
     */
    public interface OnDelUserClickListener {
        void onDelUserClick(UserInfo user, View v);
    }

    public void setOnLikeUnlikeClickListener(OnLikeUnlikeClickListener onLikeUnlikeClickListener) {
        this.onLikeUnlikeClickListener = onLikeUnlikeClickListener;
    }

    /**
     * Stores the code that decides whether online badges show; only "1" enables them.
     */
    public void setCanViewOnLine(String canViewCode) {
        this.canViewCode = canViewCode;
    }

    public void setOnDelUserClickListener(OnDelUserClickListener listener) {
        this.onDelUserClickListener = listener;
    }

    /**
     * Replaces the contents of the internal list, not the list itself, so the adapter keeps using
     * its own list.
     */
    public void replaceAll(List<HuntItem> elem) {
        mData.clear();
        mData.addAll(elem);
        notifyDataSetChanged();
    }

    /**
     * Removes the first element equal to the item by equals, then refreshes the list.
     */
    public void remove(HuntItem item) {
        this.mData.remove(item);
        notifyDataSetChanged();
    }

    public boolean contains(HuntItem elem) {
        return mData.contains(elem);
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends after the current items and refreshes the whole list.
     */
    public void addAll(List<HuntItem> elem) {
        mData.addAll(elem);
        notifyDataSetChanged();
    }

    /**
     * Linear scan that returns the first user item whose id equals uid, skipping every other item
     * type; returns null when nothing matches. uid must not be null.
     */
    public UserInfo findById(String uid) {
        if (mData != null) {
            for (HuntItem m : mData) {
                if (m instanceof UserInfo) {
                    UserInfo obj = (UserInfo) m;
                    if (uid.equals(obj.getBaseUserInfo().getUid())) {
                        return obj;
                    }
                }
            }
        } else {
            return null;
        }
        return null;
    }

    /**
     * Same scan for event items, matched by event id; returns null when no event matches.
     */
    public HuoDong findEventById(String eventId) {
        if (mData != null) {
            for (HuntItem m : mData) {
                if (m instanceof HuoDong) {
                    HuoDong obj = (HuoDong) m;
                    if (eventId.equals(obj.getId())) {
                        return obj;
                    }
                }
            }
        } else {
            return null;
        }
        return null;
    }
}
