/*
 * Manages a grid of picked photos followed by an add tile, an extra LocalMedia whose real path is
 * the marker "添加". Tapping the tile opens the gallery picker; picks come back through
 * AlbumCallback into onAlbumCallback, which swaps the tile for the new items. Deleting or adding
 * photos then calls addTag, which re-appends the tile while fewer than nine items exist and
 * refreshes the adapter.
 */
package com.selmetix.component.user.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseAdapterHelper;
import com.selmetix.base.adapter.QuickAdapter;
import com.selmetix.base.bean.UploadPhoto;
import com.selmetix.base.utils.GalleryHelper;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.component.user.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends QuickAdapter<LocalMedia> {
    private Context context;

    public PhotoAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, LocalMedia item) {
        ImageView imageView = helper.getView(R.id.iv);
        ImageView iv_del = helper.getView(R.id.iv_del);

        if ("添加".equals(item.getRealPath())) {
            ILProxy.with(context).show(R.drawable.ic_add_photo, imageView);
            iv_del.setVisibility(View.GONE);
        } else {
            ILProxy.with(context).show(item.getRealPath(), imageView);
            iv_del.setVisibility(View.VISIBLE);
        }

        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.remove(helper.getPosition());
                addTag();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardHelper.hideKeyBoard((Activity) context);

                if ("添加".equals(item.getRealPath())) {
                    // The limit counts the tile in getCount: 3 photos plus the tile give getCount
                    // 4, so the picker allows 9 - 4 + 1 = 6 more.
                    GalleryHelper.Companion.chooseImage((Activity) context, new AlbumCallback(PhotoAdapter.this), 9 - getCount() + 1);
                } else {
                    previewClick(helper.getPosition());
                }
            }
        });
    }

    /**
     * Holds the adapter weakly so a pending gallery callback does not keep it alive; if it is
     * gone, the picks are dropped.
     */
    private static class AlbumCallback implements GalleryHelper.OnGalleryCallback {
        private WeakReference<PhotoAdapter> weakReference;

        public AlbumCallback(PhotoAdapter photoAdapter) {
            this.weakReference = new WeakReference<PhotoAdapter>(photoAdapter);
        }

        @Override
        public void onGalleryPicked(List<LocalMedia> selectList) {
            if (weakReference != null && weakReference.get() != null) {
                weakReference.get().onAlbumCallback(selectList);
            }
        }
    }

    private void onAlbumCallback(List<LocalMedia> selectList) {
        // Removes the last item, the tile when the picker was opened from it, before appending the
        // picks.
        getData().remove(getCount() - 1);
        getData().addAll(selectList);
        addTag();
    }

    private void previewClick(int position) {
        List<UploadPhoto> photos = new ArrayList<>();
        boolean isHaveTwo = false;
        for (int i = 0; i < data.size(); i++) {
            LocalMedia localMedia = data.get(i);
            if ("添加".equals(localMedia.getRealPath())) {
                isHaveTwo = true;
                break;
            }
        }
        // Takes the first getCount items, one fewer if a tile exists anywhere, so it relies on the
        // tile being last.
        int size = getCount();
        if (isHaveTwo) {
            size = getCount() - 1;
        }
        for (int i = 0; i < size; i++) {
            photos.add(new UploadPhoto(getData().get(i).getRealPath()));
        }
        GalleryHelper.Companion.preview(context, photos, position);
    }

    public void addTag() {
        // At nine items no tile is added: 6 photos plus 3 picks give 9 items and no add button.
        if (data.size() < 9) {
            boolean isHaveTag = false;
            for (int i = 0; i < data.size(); i++) {
                LocalMedia model = data.get(i);
                if (model.getRealPath().equals("添加")) {
                    isHaveTag = true;
                    break;
                }
            }
            if (!isHaveTag) {
                LocalMedia mode = new LocalMedia();
                mode.setRealPath("添加");
                getData().add(mode);
            }
        }
        notifyDataSetChanged();
    }
}
