/*
 * Supplies a ViewPager with user cards that seem to loop without end. Once any data exists,
 * getCount reports Integer.MAX_VALUE, and every pager position is folded back onto the list with a
 * modulo. Each page is a new ImageItemView filled from one UserInfo: the cover image loads
 * asynchronously, a new-user badge and the verified university are shown or hidden, and a
 * verification summary comes from buildAuth. getItemPosition returns POSITION_NONE, so each addAll
 * rebuilds every live page. Clicks go to the listener with the folded list index, so
 * setOnItemClickListener must be called before any page can be tapped.
 */
package com.mt.marryyou.module.explore.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.selmetix.base.utils.DisplayUtil;
import com.mt.marryyou.widget.ImageItemView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.selmetix.baselib.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PrefecturePagerAdapter extends PagerAdapter {
    /**
     * Backing list for all pages; addAll is the only method here that changes it, and it only
     * appends.
     */
    private List<UserInfo> datas = new ArrayList<>();
    private OnItemClickListener listener;
    private Context mContext;
    /**
     * Shared by every page: one placeholder drawable for an empty URI, for loading and for
     * failure; disk cache only, no memory cache; RGB_565 uses two bytes per pixel instead of four.
     */
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.prefecture_default_image)
            .showImageOnFail(R.drawable.prefecture_default_image)
            .showImageOnLoading(R.drawable.prefecture_default_image)
            .cacheInMemory(false)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();

    public PrefecturePagerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Reporting 0 when empty is required, because instantiateItem takes position %
        // datas.size(), which would throw ArithmeticException on an empty list.
        return datas.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the view itself, because instantiateItem returns the same view it
        // adds to the container.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        LogUtils.e("PAGERADAPTER", "destroyItem");
        // object is the ImageItemView that instantiateItem returned; it is detached and its
        // animation stopped.
        ImageItemView itemView = (ImageItemView) object;
        ((ViewPager) container).removeView(itemView);
        itemView.stopAnimation();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        LogUtils.e("PAGERADAPTER", "instantiateItem");
        final ImageItemView imageItemView = new ImageItemView(MYApplication.getInstance());
        imageItemView.setPadding(DisplayUtil.dip2px(mContext, 12), DisplayUtil.dip2px(mContext, 12),
                DisplayUtil.dip2px(mContext, 12), DisplayUtil.dip2px(mContext, 12));

        // Maps the endless pager position onto the list; with 3 users, position 7 gives 7 % 3 = 1,
        // the second user.
        position = position % datas.size();

        final UserInfo userInfo = datas.get(position);
        // Captures the folded index, so the listener receives a list index that getData or datas
        // can use, not the huge pager position.
        final int imgPosition = position;
        // Adds a size suffix to the cover URL; the load callback compares against this exact
        // string.
        final String url = userInfo.getBaseUserInfo().getCover().getImg().getUrl() + "@600w_600h";

        // The tag records which URL this image view is waiting for.
        imageItemView.getImageView().setTag(url);

        boolean isNew = userInfo.getStatus().getIs_new_user() == 1;

        if (isNew) {
            imageItemView.getNewView().setVisibility(View.VISIBLE);
        } else {
            imageItemView.getNewView().setVisibility(View.GONE);
        }

        // The university is shown only when education info exists and its auth status is 1; both
        // other branches clear the text and hide the view.
        if (userInfo.getBaseUserInfo().getEducationInfo() != null) {
            if (userInfo.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() == 1) {
                imageItemView.setText(R.id.tv_university, userInfo.getBaseUserInfo().getEducationInfo().getUniversityName());
                imageItemView.getUniversityView().setVisibility(View.VISIBLE);
            } else {
                imageItemView.setText(R.id.tv_university, "");
                imageItemView.getUniversityView().setVisibility(View.GONE);
            }
        } else {
            imageItemView.setText(R.id.tv_university, "");
            imageItemView.getUniversityView().setVisibility(View.GONE);
        }

        imageItemView.setText(R.id.tv_auth, buildAuth(userInfo));

        ImageLoader.getInstance().displayImage(url, imageItemView.getImageView(), imageOptions, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // Applies the bitmap only if the tag still equals the loaded URI, so a late result
                // for another URL is dropped.
                if (imageItemView.getImageView().getTag() != null && ((String) imageItemView.getImageView().getTag()).equals(imageUri)) {
                    imageItemView.getImageView().setImageBitmap(loadedImage);
                }
            }
        });

        imageItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener with no null check, so a tap before setOnItemClickListener
                // fails.
                listener.onItemClick(imgPosition);
            }
        });
        ((ViewPager) container).addView(imageItemView);
        return imageItemView;
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every existing page as outdated, so notifyDataSetChanged destroys and
        // re-instantiates them rather than keeping stale content.
        return PagerAdapter.POSITION_NONE;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void addAll(List<UserInfo> userInfoList) {
        datas.addAll(userInfoList);
        // The first non-empty add also switches getCount from 0 to Integer.MAX_VALUE.
        notifyDataSetChanged();
    }

    public UserInfo getData(int position) {
        // Uses the same modulo as instantiateItem, so any pager position maps to its user; returns
        // null while the list is empty.
        return datas.isEmpty() ? null : datas.get(position % datas.size());
    }

    /**
     * The real number of users, unlike getCount's looping value.
     */
    public int getReallyCount() {
        return datas == null ? 0 : datas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Each of identity, education, house and car adds a label and a dash when its status is 1. For
     * example, identity and car verified gives "个人身份-车-", then "已认证个人身份-车". All four give "认证用户"
     * and none give "未认证". Missing education info counts as unverified.
     */
    private String buildAuth(UserInfo item) {
        StringBuilder auth = new StringBuilder();
        boolean isAll = true;
        if (item.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus() == 1) {
            auth.append("个人身份-");
        } else {
            isAll = false;
        }
        if (item.getBaseUserInfo().getEducationInfo() != null
                && item.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() == 1) {
            auth.append("学历-");
        } else {
            isAll = false;
        }
        if (item.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus() == 1) {
            auth.append("房-");
        } else {
            isAll = false;
        }
        if (item.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus() == 1) {
            auth.append("车-");
        } else {
            isAll = false;
        }
        String authStr;
        if (!isAll) {
            if (auth.length() == 0) {
                authStr = "未认证";
            } else {
                // Strips the trailing dash left by the last appended label.
                authStr = auth.deleteCharAt(auth.length() -1).toString();
                authStr = "已认证" + authStr;
            }
        } else {
            authStr = "认证用户";
        }
        return authStr;
    }

    /**
     * Linear search returning the first user whose uid equals userId, or null; userId must be
     * non-null because equals is called on it.
     */
    public UserInfo findById(String userId) {
        if (datas != null) {
            for (UserInfo info : datas) {
                if (userId.equals(info.getBaseUserInfo().getUid())) {
                    return info;
                }
            }
        }
        return null;
    }
}
