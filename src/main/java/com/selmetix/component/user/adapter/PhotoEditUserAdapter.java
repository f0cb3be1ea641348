/*
 * Shows a profile album where each item is either an image path or one of six fixed category
 * labels. A label item shows the manage block with its text and no delete button; any other item
 * loads as an image with a delete button. Taps are passed on rather than handled: delete posts
 * PhotoRemoveEditEvent on EventBus, the manage block posts AlbumUserInfoAdapterEvent on RxBus, and
 * tapping an image opens the gallery preview.
 */
package com.selmetix.component.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseAdapterHelper;
import com.selmetix.base.adapter.QuickAdapter;
import com.selmetix.base.bean.UploadPhoto;
import com.selmetix.base.utils.GalleryHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.user.R;
import com.selmetix.component.user.event.AlbumUserInfoAdapterEvent;
import com.selmetix.component.user.event.PhotoRemoveEditEvent;
import com.selmetix.view.EaseImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhotoEditUserAdapter extends QuickAdapter<String> {

    /**
     * Holds the same list reference given to the constructor.
     */
    private List<String> list = new ArrayList<>();

    public PhotoEditUserAdapter(Context context, List<String> data, int layoutResId) {
        super(context, layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, String item) {
        EaseImageView iv = helper.getView(R.id.iv);
        TextView tv_photo_desc = helper.getView(R.id.tv_photo_desc);
        ImageView iv_delete_photo = helper.getView(R.id.iv_delete_photo);
        RelativeLayout manage = helper.getView(R.id.manage);
        // Matching is by exact string equality against these six labels; every other string takes
        // the image branch.
        if ("旅行照".equals(item) || "美食".equals(item) || "萌宠".equals(item) || "才艺展示".equals(item) || "写真".equals(item) || "生活瞬间".equals(item)) {
            iv.setVisibility(View.GONE);
            manage.setVisibility(View.VISIBLE);
            tv_photo_desc.setText(item);
            iv_delete_photo.setVisibility(View.GONE);
        } else {
            ILProxy.with(context).show(item, iv);
            iv.setVisibility(View.VISIBLE);
            manage.setVisibility(View.GONE);
            iv_delete_photo.setVisibility(View.VISIBLE);
        }

        // Removal and manage taps go out on different buses, so each subscriber must register on
        // the matching one.
        iv_delete_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoRemoveEditEvent e = new PhotoRemoveEditEvent(helper.getPosition(), item);
                EventBus.getDefault().post(e);
            }
        });

        manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlbumUserInfoAdapterEvent e = new AlbumUserInfoAdapterEvent();
                RxBus.getInstance().post(e);
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<UploadPhoto> photos = new ArrayList<>();
                // The preview list leaves out the last item, and the tapped position is used as
                // the start index into that shorter list.
                for (int i = 0; i < getCount() - 1; i++) {
                    photos.add(new UploadPhoto(getData().get(i)));
                }
                GalleryHelper.Companion.preview(context, photos, helper.getPosition());

            }
        });
    }
}
