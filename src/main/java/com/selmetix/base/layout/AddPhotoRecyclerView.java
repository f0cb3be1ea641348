/*
 * Manages a photo-picking grid whose adapter holds the chosen UploadPhoto items plus a trailing
 * placeholder tile (addPhoto). Bus events drive it: an add event shows the camera/album dialog, a
 * preview event opens the gallery preview, and a removal event deletes a photo by path.
 * GalleryHelper results come back through addToAdapter. Item counts include the placeholder
 * whenever it is present, which is why the limit arithmetic adds one. onDestory must be called to
 * drop the subscriptions and the EventBus registration made in the constructor.
 */
package com.selmetix.base.layout;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.selmetix.app_dialog.PhotoSelectDialog;
import com.selmetix.app_dialog.SheetDialog;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.adapter.PhotoAdapter;
import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.bean.UploadPhoto;
import com.selmetix.base.event.AddPhtoEvent;
import com.selmetix.base.event.AddPhtoVideoEvent;
import com.selmetix.base.event.PhotoPreviewEvent;
import com.selmetix.base.event.PhotoRemoveEvent;
import com.selmetix.base.event.SelectVideoEvent;
import com.selmetix.base.utils.GalleryHelper;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class AddPhotoRecyclerView {
    private Activity                            mActivity;
    /**
     * Upper bound on the list size, counting the placeholder while it is shown; defaults to 2 and
     * can be changed through setMaxCount.
     */
    private int                                 maxCount = 2;
    private UploadPhoto                         addPhoto;
    private OnCallback                          callback;
    PhotoAdapter                                mPhotoAdapter;
    Subscription                                mAddSubscription, mAddVideoSubscription, mPreviewSubscription;
    
    public AddPhotoRecyclerView(RecyclerView rlv, PhotoAdapter mPhotoAdapter, UploadPhoto add) {
        this(rlv, mPhotoAdapter, add, null);
    }
    
    public AddPhotoRecyclerView(RecyclerView rlv, PhotoAdapter mPhotoAdapter, UploadPhoto add, OnCallback callback) {
        // The RecyclerView must have been created with an Activity context, or this cast fails;
        // the list then starts as just the placeholder.
        mActivity = (Activity) rlv.getContext();
        this.callback = callback;
        this.mPhotoAdapter = mPhotoAdapter;
        rlv.setAdapter(this.mPhotoAdapter);
        this.addPhoto = add;
        this.mPhotoAdapter.add(this.addPhoto);
        //rx
        mAddSubscription = RxBus.getInstance().toObservable(AddPhtoEvent.class).subscribe(e -> showPhotoSelectDialog());
        mPreviewSubscription = RxBus.getInstance().toObservable(PhotoPreviewEvent.class).subscribe(this::onPhotoPreviewEvent);
        mAddVideoSubscription = RxBus.getInstance().toObservable(AddPhtoVideoEvent.class).subscribe(e -> showPhotoVideoSelectDialog());
        // This registration routes PhotoRemoveEvent to onPhotoRemoveEvent and stays in place until
        // onDestory unregisters.
        EventBus.getDefault().register(this);
    }
    
    /**
     * 弹出添加选择框
     */
    public void showPhotoSelectDialog() {
        KeyboardHelper.hideKeyBoard(mActivity);
        new PhotoSelectDialog(mActivity, false, null, new PhotoSelectDialog.OnCallback() {
            @Override
            public void onCameraClick() {
                AddPhotoRecyclerView.this.cameraClick();
            }
            
            @Override
            public void onAlbumClick() {
                AddPhotoRecyclerView.this.albumClick();
            }
        }).show();
    }
    
    /**
     * 弹出添加选择框
     */
    public void showPhotoVideoSelectDialog() {
        KeyboardHelper.hideKeyBoard(mActivity);
        new SheetDialog.Builder(mActivity)
                .addNormalItem("拍照",
                        (object, which) -> cameraClick())
                .addNormalItem("从相册中选择图片",
                        (object, which) -> albumClick())
                .addNormalItem("从相册中选择视频",
                        (object, which) -> videoClick())
                .build().show();
    }
    
    
    public int getItemCount() {
        return mPhotoAdapter.getItemCount();
    }
    
    private void albumClick() {
        // Computes how many more images the album may return. With the placeholder present,
        // maxCount 2 and items [photo, add] give 2 - 2 + 1 = 1. An empty list gives the full
        // maxCount, and a full list without the placeholder leaves 0.
        boolean isContainAdd = mPhotoAdapter.getItems().contains(addPhoto);
        int itemCount = mPhotoAdapter.getItemCount();
        int selectorMax = 0;
        if (isContainAdd) {
            selectorMax = maxCount - itemCount + 1;
        } else if (itemCount == 0) {
            selectorMax = maxCount;
        }
        GalleryHelper.Companion.albumClick(mActivity, this::addToAdapter, selectorMax);
    }
    
    private void videoClick() {
        // The count includes the placeholder, so video is allowed only for an empty list or the
        // bare placeholder (count 1); any chosen photo blocks it.
        if (getItemCount() > 1) {
            ToastUtil2.showToast(mActivity, "照片和视频只能选择上传一种哦");
            return;
        }
        GalleryHelper.Companion.videoClick(mActivity, selectList -> {
            // Only the first selected video is used, and it goes out as a SelectVideoEvent instead
            // of into this adapter.
            doSetVideo(selectList.get(0));
        });
    }
    
    private void doSetVideo(LocalMedia mLocalMedia) {
        RxBus.getInstance().post(new SelectVideoEvent(mLocalMedia));
    }
    
    private void cameraClick() {
        GalleryHelper.Companion.cameraClick(mActivity, this::addToAdapter);
    }
    
    private void addToAdapter(List<? extends LocalMedia> result) {
        List<DisplayItem> list = new ArrayList<>();
        for (LocalMedia media : result) {
            list.add(new UploadPhoto(media.getRealPath()));
        }
        // Drops the last item, which is the placeholder whenever the list ends with it.
        // containsAdd runs after that removal.
        if (mPhotoAdapter.getItemCount() > 0) {
            mPhotoAdapter.getItems().remove(mPhotoAdapter.getItemCount() - 1);
        }
        boolean isContainAdd = containsAdd();
        mPhotoAdapter.addAll(list);
        // Re-appends the placeholder while room remains. For example, with maxCount 2, items [add]
        // and one photo picked, the list goes [] then [p] then [p, add], and the callback receives
        // (false, 2).
        if (mPhotoAdapter.getItemCount() < maxCount && !isContainAdd) {
            mPhotoAdapter.getItems().add(addPhoto);
        }
        if (callback != null) {
            callback.callback(isContainAdd, mPhotoAdapter.getItemCount());
        }
    }
    
    public boolean containsAdd() {
        return mPhotoAdapter.getItems().contains(addPhoto);
    }
    
    
    /**
     * Only later picks use the new limit; items already in the list are kept.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
    
    public void onPhotoPreviewEvent(PhotoPreviewEvent event) {
        List<UploadPhoto> photoPreviewList = new ArrayList<>();
        for (int i = 0; i < mPhotoAdapter.getItemCount(); i++) {
            // Reference comparison skips the placeholder and every other item is cast to
            // UploadPhoto. The event position is passed on unchanged to index this filtered list.
            if (mPhotoAdapter.getItem(i) != addPhoto) {
                photoPreviewList.add((UploadPhoto) mPhotoAdapter.getItem(i));
            }
        }
        GalleryHelper.Companion.preview(mActivity, photoPreviewList, event.getPosition(), true);
    }
    
    /**
     * 移除照片
     *
     * @param photoRemoveEvent
     */
    @Subscribe
    public void onPhotoRemoveEvent(PhotoRemoveEvent photoRemoveEvent) {
        String path = photoRemoveEvent.getPhotoPreview().getPath();
        UploadPhoto mUploadPhoto = null;
        // Only the first photo whose path matches is removed. A path with no match leaves the list
        // as it is, but the list is still refreshed and the callback still runs.
        for (DisplayItem item : mPhotoAdapter.getItems()) {
            if (item instanceof UploadPhoto) {
                if (path.equals(((UploadPhoto) item).getPath())) {
                    mUploadPhoto = (UploadPhoto) item;
                    break;
                }
            }
        }
        if (mUploadPhoto != null) mPhotoAdapter.getItems().remove(mUploadPhoto);
        // After a removal there is room again, so the placeholder is restored if it is missing;
        // otherwise the list is refreshed in place. The callback always reports true with the new
        // count.
        if (!mPhotoAdapter.getItems().contains(addPhoto)) {
            mPhotoAdapter.add(addPhoto);
        } else mPhotoAdapter.notifyDataSetChanged();
        if (callback != null) {
            callback.callback(true, mPhotoAdapter.getItemCount());
        }
    }
    
    public void onDestory() {
        if (mAddSubscription != null && !mAddSubscription.isUnsubscribed())
            mAddSubscription.unsubscribe();
        if (mAddVideoSubscription != null && !mAddVideoSubscription.isUnsubscribed())
            mAddVideoSubscription.unsubscribe();
        if (mPreviewSubscription != null && !mPreviewSubscription.isUnsubscribed())
            mPreviewSubscription.unsubscribe();
        // Each subscription is cancelled only if it is still active, and the unregister pairs with
        // the constructor's register.
        EventBus.getDefault().unregister(this);
    }
    
    public List<UploadFile> getUploadFiles() {
        List<UploadFile> list = new ArrayList<>();
        for (DisplayItem item : mPhotoAdapter.getItems()) {
            // Collects every UploadFile except the placeholder, in adapter order.
            if (item instanceof UploadFile && item != addPhoto) {
                list.add((UploadFile) item);
            }
        }
        return list;
    }
    
    public interface OnCallback {
        void callback(boolean isContainAdd, int size);
    }
}
