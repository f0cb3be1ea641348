/*
 * Shows a viewed user's photo album as a grid, with an optional blurred lock overlay. init
 * inflates the layout and wires the click handlers once at construction. setUserInfo must then be
 * called to fill the photo count, choose locked or unlocked mode and load the adapter. It also
 * builds photoList, which the grid click handler posts on RxBus with the tapped position. Tapping
 * the lock background or the upload-avatar button opens EditOrLookProfileActivity for the user
 * held by MYApplication, and does nothing when no user is held.
 */
package com.mt.marryyou.module.hunt.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.hunt.event.RxEvent;
import com.mt.marryyou.module.hunt.event.RxPhotoEvent;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.adapter.PhotosAdapter;
import com.mt.marryyou.module.mine.bean.ImageWall;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.mine.view.impl.EditOrLookProfileActivity;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class TaAlbumLayout extends FrameLayout {

    TextView tv_new_photocount;
    FrameLayout fl_album;
    GridView gv;
    /**
     * Stays null until setUserInfo sees a positive photo count. It is rebuilt from scratch on each
     * such call, in the same order as the adapter's photos.
     */
    private ArrayList<MYPhotoModel> photoList;

    PhotosAdapter photosAdapter;
    ImageView iv_lock_bg;
    LinearLayout ll_lock;

    public TaAlbumLayout(@NonNull Context context) {
        this(context, null);
    }

    public TaAlbumLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaAlbumLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // Attaches layout_ta_ablum as children of this FrameLayout, so it must run before any
        // findViewById call below.
        inflate(getContext(), R.layout.layout_ta_ablum, this);
        tv_new_photocount = (TextView) findViewById(R.id.tv_new_photocount);
        fl_album = (FrameLayout) findViewById(R.id.fl_album);
        gv = (GridView) findViewById(R.id.gv);
        iv_lock_bg = (ImageView) findViewById(R.id.iv_lock_bg);
        ll_lock = (LinearLayout) findViewById(R.id.ll_lock);

        iv_lock_bg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo mine = MYApplication.getInstance().getOwerUser();
                if (mine != null) {
                    EditOrLookProfileActivity.start(getContext(), mine);
                }
            }
        });

        findViewById(R.id.tv_upload_avatar).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo mine = MYApplication.getInstance().getOwerUser();
                if (mine != null) {
                    EditOrLookProfileActivity.start(getContext(), mine);
                }
            }
        });

        photosAdapter = new PhotosAdapter(getContext(), R.layout.mine_photo_wall_item, 1);
        gv.setAdapter(photosAdapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position indexes photoList directly, which works because both the
                // adapter and photoList are filled from the same photos list in the same order.
                RxPhotoEvent event = new RxPhotoEvent(photoList, position);
                RxBus.getInstance().post(new RxEvent<RxPhotoEvent>(event));
            }
        });
    }

    public void setUserInfo(UserInfo userInfo) {
        // Converted to a String before setText, because setText(int) would treat the count as a
        // string resource id.
        int photoCount = userInfo.getBaseUserInfo().getPhotoCount();
        tv_new_photocount.setText(photoCount + "");

        //没通过认证，加高斯模糊
        boolean isAuthed = userInfo.getStatus().getMe_avatar_verify_status() == 0;
        //认证状态，壁纸高斯模糊处理
        if (!isAuthed) {
            List<Photo> photos = userInfo.getBaseUserInfo().getPhotos();

            if (!CollectionUtil.isEmpty(photos)) {
                // The first photo is loaded with Glide's BlurTransformation (radius 25, sampling
                // 5) as the lock background, with placeholder_bg shown until it loads.
                String url = photos.get(0).getImg().getUrl();
                Glide.with(getContext())
                        .load(url)
                        .transform(new BlurTransformation(25, 5))
                        .placeholder(R.drawable.placeholder_bg)
                        .into(iv_lock_bg);

                iv_lock_bg.setVisibility(VISIBLE);
                ll_lock.setVisibility(VISIBLE);
                // The minimum height is 230dp in locked mode and 80dp in unlocked mode, converted
                // to pixels for the current screen density.
                fl_album.setMinimumHeight(DisplayUtil.dip2px(getContext(), 230));
            } else {
                // With the lock on and no photos, the whole layout is hidden. The photoCount block
                // below still runs.
                setVisibility(GONE);
            }
        } else {
            iv_lock_bg.setVisibility(GONE);
            ll_lock.setVisibility(GONE);
            fl_album.setMinimumHeight(DisplayUtil.dip2px(getContext(), 80));
        }

        // With a count of 0, the adapter and photoList keep whatever a previous call set. The loop
        // bound is getPhotoCount, so the photos list must hold at least that many entries, or
        // get(i) throws IndexOutOfBoundsException.
        if (photoCount > 0) {
            photosAdapter.replaceAll(userInfo.getBaseUserInfo().getPhotos());
            photoList = new ArrayList<>();
            for (int i = 0; i < userInfo.getBaseUserInfo().getPhotoCount(); i++) {
                // Each Photo becomes a MYPhotoModel whose original path is the image URL. Its
                // ImageWall copies the photo's id, img and text.
                MYPhotoModel photoModel = new MYPhotoModel();
                Photo photo = userInfo.getBaseUserInfo().getPhotos().get(i);
                photoModel.setOriginalPath(photo.getImg().getUrl());
                ImageWall imageWall = new ImageWall();
                imageWall.setId(photo.getID());
                imageWall.setImg(photo.getImg());
                imageWall.setText(photo.getText());
                photoModel.setImageWall(imageWall);
                photoList.add(photoModel);
            }
        }
    }
}
