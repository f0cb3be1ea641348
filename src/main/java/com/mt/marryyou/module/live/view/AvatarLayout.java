/*
 * A frame that inflates a three-avatar layout on construction and binds its three cover images
 * through ButterKnife. setImage then hands each of up to three users' avatar URLs to the shared
 * ImageLoader singleton, one cover per user, and the loader fills the ImageViews asynchronously.
 */
package com.mt.marryyou.module.live.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.peltaza.R;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

public class AvatarLayout extends FrameLayout {
    public AvatarLayout(Context context) {
        super(context);
        initView();
    }

    public AvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AvatarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.view_avatar, this);
        // inflate with this as root returns this layout itself, so both arguments are the same
        // object and the generated binder fills the three cover fields.
        ButterKnife.bind(view, this);
    }


    @Bind(R.id.iv_cover_2)
    ImageView iv_cover_2;
    @Bind(R.id.iv_cover_1)
    ImageView iv_cover_1;
    @Bind(R.id.iv_cover_3)
    ImageView iv_cover_3;


    /**
     * userInfos must not be null, and each entry needs a full base-info, avatar, image and URL
     * chain. Entries 0 to 2 fill covers 1 to 3. A fourth or later entry is not shown, so the
     * first cover keeps showing user 1.
     */
    public void setImage(List<UserInfo> userInfos) {
        ImageView iv = null;
        if (!userInfos.isEmpty()) {
            // The bound i < 3 means the default branch is never reached. With two users, covers 1
            // and 2 get new URLs and cover 3 keeps whatever image it already had.
            for (int i = 0; i < userInfos.size() && i < 3; i++) {
                switch (i) {
                    case 0:
                        iv = iv_cover_1;
                        break;
                    case 1:
                        iv = iv_cover_2;
                        break;
                    case 2:
                        iv = iv_cover_3;
                        break;
                    default:
                        iv = iv_cover_1;
                        break;
                }
                // No options are passed here, so the loader's own configured defaults apply rather
                // than displayOptions below.
                ImageLoader.getInstance().displayImage(userInfos.get(i).getBaseUserInfo().getAvatar().getImg().getUrl(), iv);
            }
        }
    }

    /**
     * Shared static options: the same default avatar shows while loading, for an empty URI and on
     * failure. Images are cached in memory only, decoded as RGB_565 at two bytes per pixel, and
     * scaled to the exact target size.
     */
    public static DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.my_defualt_100_man).showImageOnFail(R.drawable.my_defualt_100_man).showImageOnLoading(R.drawable.my_defualt_100_man).considerExifParams(true)
            .cacheInMemory(true).cacheOnDisk(false)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY).build();
}
