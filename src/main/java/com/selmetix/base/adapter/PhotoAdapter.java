/*
 * Shows a grid of upload photos through two delegates. One handles the add tile, chosen when an
 * item carries the add-item marker or has no path, and the other handles real photos, chosen when
 * the path is set. Neither tile changes data itself; each only posts an event on RxBus. The add
 * tile posts a photo or photo-and-video add event, depending on the flag given at construction,
 * and a photo posts a preview event with its position. Every item in the list must be an
 * UploadPhoto, since both delegates cast to it.
 */
package com.selmetix.base.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.R;
import com.selmetix.base.bean.UploadPhoto;
import com.selmetix.base.event.AddPhtoEvent;
import com.selmetix.base.event.AddPhtoVideoEvent;
import com.selmetix.base.event.PhotoPreviewEvent;
import com.selmetix.base.utils.RxBus;

import java.util.List;

public class PhotoAdapter extends BaseDelegateRecyclerAdapter {

    /**
     * Key in UploadPhoto's extra map. The value 'true' under it makes an item an add tile even
     * when it has a path.
     */
    public static final String KEY_ADD_ITEM = "key_add_item";
    private int addItemResId, itemResId;
    /**
     * Each adapter keeps its own value. It decides which event this adapter's add tile posts.
     */
    private boolean isShowVideoSelect = false;

    public PhotoAdapter(Activity activity) {
        this(activity, false, 0, 0);
    }

    public PhotoAdapter(Activity activity, boolean isShowVideo) {
        this(activity, isShowVideo, 0, 0);
    }

    /**
     * A layout id of 0 means the default layout is used. The two shorter constructors pass 0 for
     * both ids.
     */
    public PhotoAdapter(
            Activity activity,
            boolean isShowVideo,
            int addItemResId,
            int itemResId
    ) {
        super(activity);
        // If no item layout is given, the default layout is used
        if (addItemResId == 0) {
            addItemResId = R.layout.base_item_square_photo_add;
        }
        if (itemResId == 0) {
            itemResId = R.layout.base_item_square_photo;
        }
        this.addItemResId = addItemResId;
        this.itemResId = itemResId;
        isShowVideoSelect = isShowVideo;
        // Runs only after both layout fields and the flag are set, because addDelegate reads all
        // three.
        addDelegate();
    }

    @Override
    protected void addDelegate() {
        // Skips registration while either field still holds its default 0, which is the case until
        // the constructor has assigned both.
        if (addItemResId == 0 || itemResId == 0) {
            return;
        }
        PhotoAddDelegate photoAddDelegate = new PhotoAddDelegate(mActivity, addItemResId);
        // The flag is copied here, so the delegate keeps the value this adapter had at
        // construction.
        photoAddDelegate.isShowVideoSelect = isShowVideoSelect;
        // The add delegate is registered before the item delegate.
        manager.addDelegate(photoAddDelegate)
                .addDelegate(new PhotoItemDelegate(mActivity, itemResId));
    }

    static class PhotoAddDelegate extends BaseAdapterDelegate<PhotoAddDelegate.ViewHolder> {

        private boolean isShowVideoSelect = false;

        public PhotoAddDelegate(Activity activity, int layoutResId) {
            super(activity, layoutResId);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            UploadPhoto photo = (UploadPhoto) items.get(position);
            // A photo that has a path and also carries the marker passes this test and the item
            // delegate's test as well.
            if (photo.getExtra() != null && "true".equals(photo.getExtra().get(KEY_ADD_ITEM))) {
                return true;
            }
            return TextUtils.isEmpty(photo.getPath());
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, final int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            ViewHolder viewHolder = (ViewHolder) holder;
            UploadPhoto photo = (UploadPhoto) items.get(position);
            // The add tile shows the item's drawable resource id rather than its path.
            ILProxy.with(mActivity).show(photo.getResId(), viewHolder.iv);
            viewHolder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The choice is read at click time from this delegate's flag.
                    if (isShowVideoSelect) {
                        RxBus.getInstance().post(new AddPhtoVideoEvent());
                    } else {
                        RxBus.getInstance().post(new AddPhtoEvent());
                    }
                }
            });
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            ImageView iv;

            public ViewHolder(View itemView) {
                super(itemView);
                iv = (ImageView) itemView.findViewById(R.id.iv);
            }
        }
    }

    static class PhotoItemDelegate extends BaseAdapterDelegate<PhotoItemDelegate.ViewHolder> {

        public PhotoItemDelegate(Activity activity, int layoutResId) {
            super(activity, layoutResId);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }


        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            UploadPhoto photo = (UploadPhoto) items.get(position);
            return !TextUtils.isEmpty(photo.getPath());
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, final int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            ViewHolder viewHolder = (ViewHolder) holder;
            UploadPhoto photo = (UploadPhoto) items.get(position);
            ILProxy.with(mActivity).show(photo.getPath(), viewHolder.iv);
            // Posts the position captured at bind time. The listener is replaced on each bind, so
            // a recycled holder reports its new position.
            viewHolder.iv.setOnClickListener(v -> RxBus.getInstance().post(new PhotoPreviewEvent(position)));
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            ImageView iv;

            public ViewHolder(View itemView) {
                super(itemView);
                iv = (ImageView) itemView.findViewById(R.id.iv);
            }
        }
    }

}
