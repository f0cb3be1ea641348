/*
 * Shows up to three users from a shared list side by side in one row, starting at a given index,
 * and reports taps by posting the tapped user's list index on the default EventBus. Each
 * constructor calls init, which inflates the three-column layout into this FrameLayout and caches
 * its child views. inflateData must only run after that, since it writes straight into those
 * cached views. For each filled slot it loads the avatar through the global ImageLoader with
 * gender-specific placeholder options, and fills the name, the VIP badge and a gender-and-age
 * label.
 */
package com.mt.marryyou.module.club;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.club.event.ClubUserItemClick;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ThrColBulgeItemView extends FrameLayout {
    private ImageView iv1, iv2, iv3;
    private View ll1, ll2, ll3;
    TextView tv_name_1, tv_name_2, tv_name_3;
    TextView tv_gender_age_1, tv_gender_age_2, tv_gender_age_3;
    View tv_vip_1, tv_vip_2, tv_vip_3;
    View iv_video_1, iv_video_2, iv_video_3;

    /**
     * Shared by every instance. The man placeholder is shown while loading, for an empty URL and
     * on failure. Images are cached in memory and on disk, and RGB_565 decoding uses two bytes per
     * pixel instead of four.
     */
    public static DisplayImageOptions manAvatarImageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_defualt_100_man)
            .showImageOnFail(R.drawable.my_defualt_100_man)
            .showImageOnLoading(R.drawable.my_defualt_100_man)
            .considerExifParams(true)
            .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY).build();
    /**
     * Same settings as the man options but with the woman placeholder; inflateData picks these for
     * any gender value other than 0.
     */
    public static DisplayImageOptions womenAvatarImageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_default_100_woman).showImageOnFail(R.drawable.my_default_100_woman)
            .showImageOnLoading(R.drawable.my_default_100_woman)
            .cacheInMemory(true).cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY).build();


    public ThrColBulgeItemView(Context context) {
        super(context);
        init();
    }

    public ThrColBulgeItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ThrColBulgeItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The lookups depend on the ids in layout_bulge_thr_col. An id missing from that layout leaves
     * its field null, and inflateData would then throw when it uses the field.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_bulge_thr_col, this);
        iv1 = (ImageView) findViewById(R.id.iv_1);
        iv2 = (ImageView) findViewById(R.id.iv_2);
        iv3 = (ImageView) findViewById(R.id.iv_3);

        ll1 = findViewById(R.id.ll_1);
        ll2 = findViewById(R.id.ll_2);
        ll3 = findViewById(R.id.ll_3);

        tv_name_1 = (TextView) findViewById(R.id.tv_name_1);
        tv_name_2 = (TextView) findViewById(R.id.tv_name_2);
        tv_name_3 = (TextView) findViewById(R.id.tv_name_3);

        tv_gender_age_1 = (TextView) findViewById(R.id.tv_gender_age_1);
        tv_gender_age_2 = (TextView) findViewById(R.id.tv_gender_age_2);
        tv_gender_age_3 = (TextView) findViewById(R.id.tv_gender_age_3);

        tv_vip_1 = findViewById(R.id.tv_vip_1);
        tv_vip_2 = findViewById(R.id.tv_vip_2);
        tv_vip_3 = findViewById(R.id.tv_vip_3);

        iv_video_1 = findViewById(R.id.iv_video_1);
        iv_video_2 = findViewById(R.id.iv_video_2);
        iv_video_3 = findViewById(R.id.iv_video_3);
    }
    /**
     * startPosition is used as an index into userInfos, and the slots take startPosition,
     * startPosition + 1 and startPosition + 2. A slot is filled only if its index is below the
     * list size. For example, with 7 users and startPosition 6, slot 1 shows user 6; slot 2 fails
     * 6 >= 7 and hides columns 2 and 3; slot 3 fails 6 >= 8 and hides column 3 again. Hidden
     * columns use INVISIBLE, so they keep their layout space.
     */
    public void inflateData(List<UserInfo> userInfos, final int startPosition) {
        //user 1
        if ((userInfos.size() - 1) >= startPosition) {
            ll1.setVisibility(VISIBLE);
            // The listener is set again on every call, so a view that is bound again reports the
            // index it shows now. The posted value is the absolute list position, not 0 to 2.
            ll1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new ClubUserItemClick(startPosition));
                }
            });
            UserInfo userInfo = userInfos.get(startPosition);
            int gender = userInfo.getBaseUserInfo().getGender();
            // Gender 0 picks the man placeholders and the "男" label; every other value picks the
            // woman ones.
            DisplayImageOptions options = gender == 0 ? manAvatarImageOptions : womenAvatarImageOptions;
            ImageLoader.getInstance().displayImage(userInfo.getBaseUserInfo().getAvatar().getImg().getUrl(), iv1, options);

            tv_name_1.setText(userInfo.getBaseUserInfo().getName());

            // A member_fees_status of 1 shows the VIP badge. INVISIBLE for any other value hides
            // the badge but keeps its layout space.
            if (userInfo.getStatus().getMember_fees_status() == 1) {
                tv_vip_1.setVisibility(VISIBLE);
            } else {
                tv_vip_1.setVisibility(INVISIBLE);
            }

            String genderStr = "女";
            if (gender == 0) {
                genderStr = "男";
            }
            String ageStr = userInfo.getBaseUserInfo().getAge() + "岁";
            // For example, gender 0 and age 28 give "男 · 28岁".
            tv_gender_age_1.setText(genderStr + " · " + ageStr);
        }

        //user 2
        if ((userInfos.size() - 1) >= startPosition + 1) {
            ll2.setVisibility(VISIBLE);
            UserInfo userInfo = userInfos.get(startPosition + 1);
            ll2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new ClubUserItemClick(startPosition + 1));
                }
            });
            int gender = userInfo.getBaseUserInfo().getGender();
            DisplayImageOptions options = gender == 0 ? manAvatarImageOptions : womenAvatarImageOptions;
            ImageLoader.getInstance().displayImage(userInfo.getBaseUserInfo().getAvatar().getImg().getUrl(), iv2, options);

            tv_name_2.setText(userInfo.getBaseUserInfo().getName());

            if (userInfo.getStatus().getMember_fees_status() == 1) {
                tv_vip_2.setVisibility(VISIBLE);
            } else {
                tv_vip_2.setVisibility(INVISIBLE);
            }

            String genderStr = "女";
            if (gender == 0) {
                genderStr = "男";
            }
            String ageStr = userInfo.getBaseUserInfo().getAge() + "岁";
            tv_gender_age_2.setText(genderStr + " · " + ageStr);
        }else{
            ll2.setVisibility(INVISIBLE);
            ll3.setVisibility(INVISIBLE);
        }

        //user 3
        if ((userInfos.size() - 1) >= startPosition + 2) {
            ll3.setVisibility(VISIBLE);
            UserInfo userInfo = userInfos.get(startPosition + 2);
            ll3.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new ClubUserItemClick(startPosition +2 ));
                }
            });
            int gender = userInfo.getBaseUserInfo().getGender();
            DisplayImageOptions options = gender == 0 ? manAvatarImageOptions : womenAvatarImageOptions;
            ImageLoader.getInstance().displayImage(userInfo.getBaseUserInfo().getAvatar().getImg().getUrl(), iv3, options);

            tv_name_3.setText(userInfo.getBaseUserInfo().getName());

            if (userInfo.getStatus().getMember_fees_status() == 1) {
                tv_vip_3.setVisibility(VISIBLE);
            } else {
                tv_vip_3.setVisibility(INVISIBLE);
            }

            String genderStr = "女";
            if (gender == 0) {
                genderStr = "男";
            }
            String ageStr = userInfo.getBaseUserInfo().getAge() + "岁";
            tv_gender_age_3.setText(genderStr + " · " + ageStr);
        }else{
            ll3.setVisibility(INVISIBLE);
        }
    }
}
