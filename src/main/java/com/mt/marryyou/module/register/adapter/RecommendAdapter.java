/*
 * Binds recommended-user records into list rows for a QuickAdapter, and can also fill a standalone
 * view that uses the same layout. convert and prepareViewForItem share the helpers setCover,
 * buildAuth and buildAbode. convert also limits the about-me text to maxLines and, once layout is
 * done, shows a 全文/收起 toggle whose per-user state lives in ellipsizeMap. A tap flips that state
 * and calls notifyDataSetChanged, so the next convert pass applies it. convert records its row
 * view in mReuseableView, and prepareViewForItem reuses that view only while it has no parent.
 */
package com.mt.marryyou.module.register.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.utils.SystemUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

import java.util.HashMap;

/**
 * 推荐的用户适配器
 */
public class RecommendAdapter extends QuickAdapter<UserInfo> {
    /**
     * Cover options for gender 0. The same default drawable shows while loading, for an empty URI
     * and on failure. Images are cached in memory and on disk, decoded as RGB_565 (two bytes per
     * pixel, no alpha) and scaled down to the target size.
     */
    public static DisplayImageOptions mancoverImageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_default_400_man)
            .showImageOnFail(R.drawable.my_default_400_man)
            .showImageOnLoading(R.drawable.my_default_400_man).cacheInMemory(
                    true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).displayer(
                    new SimpleBitmapDisplayer()).imageScaleType(ImageScaleType.EXACTLY).build();
    /**
     * Same settings as mancoverImageOptions, but with the woman default drawable; setCover uses it
     * for every gender value other than 0.
     */
    public static DisplayImageOptions womencoverImageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_default_400_woman)
            .showImageOnFail(R.drawable.my_default_400_woman)
            .showImageOnLoading(R.drawable.my_default_400_woman).cacheInMemory(
                    true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).displayer(
                    new SimpleBitmapDisplayer()).imageScaleType(ImageScaleType.EXACTLY).build();
    /**
     * The row view from the latest convert call. prepareViewForItem fills this same view instead
     * of inflating a new one, unless it still belongs to a list row.
     */
    private View mReuseableView;
    /**
     * Collapsed line limit for the about-me text, rewritten on each convert from hasNavigationbar
     * (2 with a navigation bar, 3 without). The posted runnables read it later, so all rows use
     * the most recently written value.
     */
    private int maxLines = 3;
    private boolean hasNavigationbar;

    /**
     * Expand state of the about-me text, keyed by user uid: true means expanded, and a missing key
     * or false means collapsed. Keying by uid rather than by position keeps the state with the
     * user when rows are recycled or shift, for example after add(index, item).
     */
    private HashMap<String, Boolean> ellipsizeMap = new HashMap<>();

    public RecommendAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    /**
     * Rebinds every field of a possibly recycled row, so each branch sets both the shown and the
     * hidden case and clears values left by a previous user.
     */
    @Override
    protected void convert(BaseAdapterHelper helper, final UserInfo item) {
        final String uid = item.getBaseUserInfo().getUid();
        final TextView ellipsizeTextView = helper.getView(R.id.tv_about_me);
        if (hasNavigationbar) {
            maxLines = 2;
        } else {
            maxLines = 3;
        }
        // Reset to the collapsed limit on every bind, because a recycled row may still carry the
        // 50-line limit of an expanded user; ellipsize raises it again if this uid is expanded.
        ellipsizeTextView.setMaxLines(maxLines);
        // Keeps the latest bound row; while that row stays attached to the list,
        // prepareViewForItem inflates its own view instead of reusing it.
        mReuseableView = helper.getView();
        ImageView cover = helper.getView(R.id.iv_cover);
        setCover(item, cover);
        helper.setText(R.id.tv_name, item.getBaseUserInfo().getName());
        helper.setText(R.id.tv_age, item.getBaseUserInfo().getAge() + "岁");
        helper.setText(R.id.tv_annual_income, "年收入:" + item.getBaseUserInfo().getAnnualIncome());
        //认证标志
        StringBuilder auth = new StringBuilder();

        TextView tv_auth = helper.getView(R.id.tv_auth);
        buildAuth(tv_auth, item, auth);

        TextView tv_constellation = helper.getView(R.id.tv_constellation);
        if (!TextUtils.isEmpty(item.getBaseUserInfo().getConstellation())) {
            tv_constellation.setVisibility(View.VISIBLE);
            tv_constellation.setText(item.getBaseUserInfo().getConstellation());
        } else {
            tv_constellation.setVisibility(View.GONE);
        }
        //计划结婚时间
        if ("随缘".equals(item.getBaseUserInfo().getPlanMarryTime())) {
            // The value 随缘 is shown as it is; any other value is formatted through the
            // plan_marry_time string resource.
            helper.setText(R.id.tv_plan_marry_time, item.getBaseUserInfo().getPlanMarryTime());
        } else {
            helper.setText(R.id.tv_plan_marry_time, context.getString(R.string.plan_marry_time, item.getBaseUserInfo().getPlanMarryTime()));
        }
        //所在地区
        String abodeFull = item.getBaseUserInfo().getAbode();
        TextView tv = helper.getView(R.id.tv_abode);
        buildAbode(abodeFull, tv);
        final TextView tv_expand_or_fold = helper.getView(R.id.tv_expand_or_fold);
        String aboutMe = item.getBaseUserInfo().getAboutMe().trim();
        ellipsizeTextView.setText(aboutMe);
        // getLineCount is only meaningful after the text has been laid out, so the check is posted
        // to run after layout. Example with maxLines 3: five lines show the toggle, and two lines
        // hide it.
        ellipsizeTextView.post(new Runnable() {
            @Override
            public void run() {
                int count = ellipsizeTextView.getLineCount();
                if (count <= maxLines) {
                    tv_expand_or_fold.setVisibility(View.GONE);
                } else {
                    tv_expand_or_fold.setVisibility(View.VISIBLE);
                }
                // Runs after the visibility check, so that the limit and label follow the stored
                // state for this uid.
                ellipsize(ellipsizeTextView, tv_expand_or_fold, uid);
            }
        });

        // Each tap flips this uid's flag (missing becomes true, true becomes false, false becomes
        // true) and calls notifyDataSetChanged. convert then runs again, and its posted ellipsize
        // applies 50 lines with 收起, or maxLines with 全文.
        tv_expand_or_fold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ellipsizeMap.get(uid) == null) {
                    ellipsizeMap.put(uid, true);
                    notifyDataSetChanged();
                } else {
                    if (!ellipsizeMap.get(uid)) {
                        ellipsizeMap.put(uid, true);
                    } else {
                        ellipsizeMap.put(uid, false);
                    }
                    notifyDataSetChanged();
                }
            }
        });
        // Status 1 shows the VIP badge; every other value hides it, which also clears a badge left
        // on a recycled row.
        if (item.getStatus().getMember_fees_status() == 1) {
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
        }
        //身高:
        if (item.getBaseUserInfo().getHigh() != null) {
            // A non-null height is shown with a cm suffix; null hides the field.
            helper.getView(R.id.tv_high).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_high, item.getBaseUserInfo().getHigh() + "cm");
        } else {
            helper.getView(R.id.tv_high).setVisibility(View.GONE);
        }

        //计划结婚时间
        if ("随缘".equals(item.getBaseUserInfo().getPlanMarryTime())) {
            helper.setText(R.id.tv_plan_marry_time, item.getBaseUserInfo().getPlanMarryTime());
        } else {
            helper.setText(R.id.tv_plan_marry_time, context.getString(R.string.plan_marry_time, item.getBaseUserInfo().getPlanMarryTime()));
        }
    }

    private void ellipsize(TextView ellipsizeTextView, final String uid) {
        if (ellipsizeMap.get(uid) != null && ellipsizeMap.get(uid)) {
            ellipsizeTextView.setEllipsize(null);
            ellipsizeTextView.setMaxLines(50);
        } else {
            ellipsizeTextView.setEllipsize(TextUtils.TruncateAt.END);
            ellipsizeTextView.setMaxLines(3);
        }
        ellipsizeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ellipsizeMap.get(uid) == null || !ellipsizeMap.get(uid)) {
                    ellipsizeMap.put(uid, true);
                } else {
                    ellipsizeMap.put(uid, false);
                }
                notifyDataSetChanged();
            }
        });

    }


    /**
     * 尾行全文和收起
     * @param ellipsizeTextView
     * @param tv_expand_or_fold
     */

    private void ellipsize(TextView ellipsizeTextView, TextView tv_expand_or_fold, String uid) {
        // A missing entry and false both collapse to maxLines with 全文; only true expands to 50
        // lines with 收起. This method does not change the ellipsize mode.
        if (ellipsizeMap.get(uid) == null) {
            ellipsizeTextView.setMaxLines(maxLines);
            tv_expand_or_fold.setText("全文");
        } else {
            if (!ellipsizeMap.get(uid)) {
                ellipsizeTextView.setMaxLines(maxLines);
                tv_expand_or_fold.setText("全文");
            } else {
                ellipsizeTextView.setMaxLines(50);
                tv_expand_or_fold.setText("收起");
            }
        }
    }


    /**
     * Checks four verifications: identity, education, house and car. Status 1 counts as verified
     * and appends that label followed by '-'. All four give 认证用户 and none gives 未认证. A mix gives
     * 已认证 plus the labels, with the trailing '-' removed. For example, identity and car give
     * 个人身份-车-, which becomes 已认证个人身份-车. auth must be empty on entry, because its contents become
     * part of the text.
     */
    private void buildAuth(TextView tv_auth, UserInfo item, StringBuilder auth) {
        String authStr = "认证用户";
        boolean isAllAuth = true;
        if (item.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus() == 1) {
            auth.append("个人身份-");
        } else {
            isAllAuth = false;
        }
        if (item.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() == 1) {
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
                authStr = "已认证" + auth.deleteCharAt(auth.length() - 1).toString();
            }
        }
        tv_auth.setText(authStr);
    }

    /**
     * 设置封面图片
     * @param item  用户的信息
     * @param cover 封面图片
     */
    private void setCover(UserInfo item, final ImageView cover) {
        String coverUrl = item.getBaseUserInfo().getCover().getImg().getUrl();
        // The URL is stored as the view's tag, so that the listener can tell whether this
        // ImageView has since been rebound to another user's cover.
        cover.setTag(coverUrl);
        DisplayImageOptions options;
        // Gender 0 gets the man placeholder; any other value gets the woman one.
        if (item.getBaseUserInfo().getGender() == 0) {
            options = mancoverImageOptions;
        } else {
            options = womencoverImageOptions;
        }
        ImageLoader.getInstance().displayImage(coverUrl, cover, options, new SimpleImageLoadingListener() {

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // The bitmap is set only when the tag still equals the loaded URI, so a late
                // result for an earlier user is not applied here.
                if (cover.getTag() != null && ((String) cover.getTag()).equals(imageUri)) {
                    cover.setImageBitmap(loadedImage);
                }
            }
        });
    }

    /**
     * Fills a single view with the item outside the list and returns the same instance on every
     * call until a row is bound. Unlike convert, age comes from the birthday and the about-me text
     * has no expand toggle.
     */
    public View prepareViewForItem(UserInfo item) {
        if (mReuseableView == null || mReuseableView.getParent() != null) {
            // Inflated without a parent when no view is kept or the kept one is a shown row.
            mReuseableView = View.inflate(context, layoutResId, null);
        }
        // Fields that convert sets but this method does not set (constellation, the expand toggle,
        // the about-me line limit) keep whatever the reused view last showed.
        ImageView cover = (ImageView) mReuseableView.findViewById(R.id.iv_cover);
        setCover(item, cover);

        ((TextView) mReuseableView.findViewById(R.id.tv_name)).setText(item.getBaseUserInfo().getName());
        ((TextView) mReuseableView.findViewById(R.id.tv_age)).setText((SystemUtil.getAgeByBirthday(item.getBaseUserInfo().getBirthday()) + "岁"));
        ((TextView) mReuseableView.findViewById(R.id.tv_annual_income)).setText(("年收入:" + item.getBaseUserInfo().getAnnualIncome()));
        //认证标志
        StringBuilder auth = new StringBuilder();
        TextView tv_auth = (TextView) mReuseableView.findViewById(R.id.tv_auth);
        buildAuth(tv_auth, item, auth);
        //计划结婚时间
        if ("随缘".equals(item.getBaseUserInfo().getPlanMarryTime())) {
            ((TextView) mReuseableView.findViewById(R.id.tv_plan_marry_time)).setText(item.getBaseUserInfo().getPlanMarryTime());
        } else {
            ((TextView) mReuseableView.findViewById(R.id.tv_plan_marry_time)).setText(context.getString(R.string.plan_marry_time, item.getBaseUserInfo().getPlanMarryTime()));
        }
        //所在的地区
        String abodeFull = item.getBaseUserInfo().getAbode();
        TextView tv_abode = (TextView) mReuseableView.findViewById(R.id.tv_abode);
        buildAbode(abodeFull, tv_abode);

        //自我描述

        String aboutMe = item.getBaseUserInfo().getAboutMe().trim();
        ((TextView) mReuseableView.findViewById(R.id.tv_about_me)).setText(aboutMe);
        if (item.getStatus().getMember_fees_status() == 1) {
            mReuseableView.findViewById(R.id.iv_vip).setVisibility(View.VISIBLE);
        } else {
            mReuseableView.findViewById(R.id.iv_vip).setVisibility(View.GONE);
        }
        //身高:
        if (item.getBaseUserInfo().getHigh() != null) {
            mReuseableView.findViewById(R.id.tv_high).setVisibility(View.VISIBLE);
            ((TextView) mReuseableView.findViewById(R.id.tv_high)).setText(item.getBaseUserInfo().getHigh() + "cm");
        } else {
            mReuseableView.findViewById(R.id.tv_high).setVisibility(View.GONE);
        }
        return mReuseableView;
    }

    /**
     * Shows the second '-'-separated part if there is one, otherwise the first part, otherwise the
     * whole string, each through the abode format. Examples: A-B-C gives B; A- gives A, because
     * split drops trailing empty strings; -B gives B; a lone - splits to an empty array and gives
     * an empty name; A gives A. abodeFull must not be null, since contains is called on it.
     */
    private void buildAbode(String abodeFull, TextView tv) {
        if (abodeFull.contains("-")) {
            String[] abodeArr = abodeFull.split("-");
            if (abodeArr.length > 1) {
                tv.setText(context.getResources().getString(R.string.abode, abodeArr[1]));
            } else {
                tv.setText(context.getResources().getString(R.string.abode, abodeArr.length > 0 ? abodeArr[0] : ""));
            }
        } else {
            tv.setText(context.getResources().getString(R.string.abode, abodeFull));
        }
    }

    /**
     * Read only inside convert, so rows that are already bound keep their old line limit until
     * they are bound again.
     */
    public void setHasNavigationBar(boolean hasNavigationbar) {
        this.hasNavigationbar = hasNavigationbar;
    }

    /** Inserts item at index (the old module puts an entry first); QuickAdapter only appends. */
    public void add(int index, UserInfo item) {
        getData().add(index, item);
        notifyDataSetChanged();
    }
}
