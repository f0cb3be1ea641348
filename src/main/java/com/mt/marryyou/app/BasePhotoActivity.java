/*
 * Keeps a photo grid backed by PhotosAdapter and fills it from the camera or an album picker
 * chosen in a bottom popup. setContentView builds the grid, the adapter and the add tile addSpm,
 * so the layout must contain gv_photos and the other methods rely on that call having run. Each
 * picker starts only after AndPermission grants the runtime permission it needs, and its result
 * comes back to onActivityResult. That method removes the add tile, appends the new photos and
 * puts the tile back last while the count stays below getMaxCount(). The camera Uri is kept in the
 * saved state, so a camera result that arrives after the activity is recreated can still be read.
 */
package com.mt.marryyou.app;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.peltaza.R;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.register.adapter.PhotosAdapter;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.utils.AlbumUtil;
import com.mt.marryyou.utils.ImageUtil;
import com.mt.marryyou.utils.Mapper;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.TwoObjHolder;
import com.photoselector.model.PhotoModel;
import com.photoselector.util.CommonUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class BasePhotoActivity<V extends MvpView, P extends MvpPresenter<V>> extends BaseMvpActivity<V, P>
        implements PhotosAdapter.OnUploadErrorClickListener {
    /**
     * Default for getMaxCount(); once the grid holds this many items the add tile is not put back.
     */
    private static final int DEFAULT_MAX_COUNT = 5;
    /**
     * Request codes for the camera and album pickers; onActivityResult switches on them.
     */
    protected static final int REQUEST_CAMERA_PHOTO = 1084;
    protected static final int REQUEST_CODE_SEL_PHOTO = 1085;
    /**
     * Placeholder tile kept at the end of the adapter while there is room, and skipped when photos
     * are counted, previewed or uploaded.
     */
    public StatefulPhotoModel addSpm;
    public ArrayList<MYPhotoModel> photoModels;
    PopupWindow photoPopupWindow;
    /**
     * Where the camera was told to write its picture; saved in onSaveInstanceState and used when
     * the camera result carries no data Uri.
     */
    protected Uri cameraImageUri;
    protected GridView mGvPhotos;
    protected PhotosAdapter mPhotosAdapter;
    private File mCameraSavedFile;


    protected int getPicFromLayout() {
        return R.layout.camera_or_pic_layout;
    }

    /**
     * maxCount only limits the album picker; the camera path adds one photo per shot. Each option
     * closes the popup first, then asks AndPermission for the camera or storage group and starts
     * the picker only once it is granted, so a refusal leaves the grid unchanged.
     */
    protected void showSelectPicWindow(int maxCount) {
        View content = LayoutInflater.from(this).inflate(getPicFromLayout(), null, false);
        content.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
                AndPermission.with(getActivity())
                        .runtime()
                        .permission(Permission.Group.CAMERA)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // Keeps the file and Uri the camera will write to, because the
                                // camera result may come back without a data Uri.
                                TwoObjHolder<File, Uri> holder = AlbumUtil.startSystemCamera(getActivity(), REQUEST_CAMERA_PHOTO);
                                mCameraSavedFile = holder.f;
                                cameraImageUri = holder.s;
                            }
                        })
                        .start();

            }
        });
        content.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
                AndPermission.with(getActivity())
                        .runtime()
                        .permission(Permission.Group.STORAGE)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                Navigetor.navigateToCustomAlbum(BasePhotoActivity.this, REQUEST_CODE_SEL_PHOTO, maxCount);

                            }
                        })
                        .start();

            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
            }
        });
        // Full width and content height, shown at the bottom of the decor view; because brightness
        // is restored in the dismiss listener, every way of closing, cancel included, undims the
        // window.
        photoPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        photoPopupWindow.setAnimationStyle(R.style.popupAnimation); //设置加载动画
        //设置这个参数，背景变暗
        changeBackground(0.2f);
        // Focusable, so the popup takes key events such as back.
        photoPopupWindow.setFocusable(true);
        //点击外部无效
        photoPopupWindow.setOutsideTouchable(false);
        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置这个参数，背景变亮
                changeBackground(1.0f);
            }
        });
        ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);
        photoPopupWindow.setBackgroundDrawable(dw);
        photoPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }


    protected void showSelectPicWindow() {
        // Passes the room left below getMaxCount(), not counting the add tile, to the album picker.
        int count = mPhotosAdapter.getCount();
        // For example, with getMaxCount() 5 and an adapter of three photos plus the add tile,
        // count goes from 4 to 3 and the album may return at most 2.
        if (mPhotosAdapter.contains(addSpm)) {
            count--;
        }
        showSelectPicWindow(getMaxCount() - count);
    }

    /**
     * value is the alpha of the whole activity window, from 0 to 1: 0.2 while the popup is open,
     * 1.0 after it closes.
     */
    public void changeBackground(float value) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = value;
        getWindow().setAttributes(lp);
    }

    /**
     * Resolves the camera Uri to a file path with ImageUtil and wraps it in a PhotoModel;
     * setWatermark then marks it, so a subclass overriding setWatermark changes camera and album
     * photos alike.
     */
    protected StatefulPhotoModel buildPhotoModelFromCamera(Uri uri) {
        String tempPath = ImageUtil.getRealPath(this, uri);
        ImageUtil.getBitmapDegree(tempPath);
        PhotoModel photoMode = new PhotoModel();
        photoMode.setOriginalPath(tempPath);


        StatefulPhotoModel statefulPhotoModel = new StatefulPhotoModel(photoMode);
        setWatermark(statefulPhotoModel);
        return statefulPhotoModel;
    }

    protected void setWatermark(StatefulPhotoModel statefulPhotoModel) {
        statefulPhotoModel.setNeedWatermark(true);
    }

    /**
     * Reads the serialized "photos" list from the album result and wraps each entry in order,
     * passing it through setWatermark; a null or empty list gives an empty list, never null.
     */
    protected List<StatefulPhotoModel> buildPhotoModelFromAlbum(Intent data) {
        List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
        List<StatefulPhotoModel> filterdPhotos = new ArrayList<>();
        boolean exceedLimit = false;
        if (photos != null && !photos.isEmpty()) {

            for (int i = 0; i < photos.size(); i++) {
                StatefulPhotoModel photoModel = new StatefulPhotoModel(photos.get(i));
                setWatermark(photoModel);
                filterdPhotos.add(photoModel);
            }
            if (exceedLimit) {
                ToastUtil.showToast(this, "过滤了大于5M的图片");
            }
        }
        return filterdPhotos;
    }

    protected int getMaxCount() {
        return DEFAULT_MAX_COUNT;
    }


    /**
     * Restores the camera Uri so a camera result that arrives after recreation can still find the
     * picture.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getParcelable("camera_image_uri");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_image_uri", cameraImageUri);
    }

    /**
     * -1 is Activity.RESULT_OK, so a cancelled picker changes nothing; for any request code with
     * RESULT_OK, preAddPhoto runs before the grid changes and showOrHideGv after.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (-1 == resultCode) {
            preAddPhoto();
            switch (requestCode) {
                case REQUEST_CAMERA_PHOTO:
                    // Removing the add tile first and adding it back after the new photo keeps it
                    // last, which preview and the upload count rely on; a data Uri in the result
                    // wins over the stored cameraImageUri.
                    if (mPhotosAdapter.contains(addSpm)) {
                        mPhotosAdapter.remove(addSpm);
                    }
                    if (data != null && data.getData() != null) {
                        cameraImageUri = data.getData();
                    }
                    if (cameraImageUri != null) {
                        mPhotosAdapter.add(buildPhotoModelFromCamera(cameraImageUri));
                    }
                    // With max 5 and four photos, the new shot makes five and the tile stays out;
                    // with three photos there are four items, so the tile returns.
                    if (mPhotosAdapter.getCount() < getMaxCount()) {
                        mPhotosAdapter.add(addSpm);
                    }
                    break;
                case REQUEST_CODE_SEL_PHOTO:
                    // An album result without extras leaves the grid, tile included, untouched.
                    if (data != null && data.getExtras() != null) {
                        if (mPhotosAdapter.contains(addSpm)) {
                            mPhotosAdapter.remove(addSpm);
                        }
                        mPhotosAdapter.addAll(buildPhotoModelFromAlbum(data));
                        if (mPhotosAdapter.getCount() < getMaxCount()) {
                            mPhotosAdapter.add(addSpm);
                        }
                    }

                    break;
            }
            showOrHideGv();
        }
    }

    /**
     * Hook called on every RESULT_OK before the grid changes; empty by default.
     */
    public void preAddPhoto() {

    }

    /**
     * Every subclass layout must include gv_photos; the adapter is made with getAdapterLayout()
     * and then the add tile, so both exist only after setContentView(int) has run.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mGvPhotos = (GridView) findViewById(R.id.gv_photos);
        mPhotosAdapter = new PhotosAdapter(this, getAdapterLayout());
        mPhotosAdapter.setOnUploadErrorClickListener(this);
        mGvPhotos.setAdapter(mPhotosAdapter);
        addSpm = getAddPhotoModel();
    }

    public int getAdapterLayout() {
        return R.layout.item_photo;
    }


    /**
     * The add tile points at a drawable path instead of a file and has watermarking turned off.
     */
    protected StatefulPhotoModel getAddPhotoModel() {
        PhotoModel photoMode = new PhotoModel();
        String addpath = "drawable:base_profile_id_auth_photo_add";
        photoMode.setOriginalPath(addpath);
        StatefulPhotoModel addSpm = new StatefulPhotoModel(photoMode);
        addSpm.setNeedWatermark(false);
        return addSpm;
    }

    /**
     * The add tile counts as an item, so a grid holding only that tile stays visible.
     */
    public void showOrHideGv() {
        if (mPhotosAdapter.getCount() > 0) {
            mGvPhotos.setVisibility(View.VISIBLE);
        } else {
            mGvPhotos.setVisibility(View.GONE);
        }
    }

    /**
     * Maps every item before the add tile to MYPhotoModel and opens MYPhotoPreviewActivity at
     * position with type 1; this relies on the tile, when present, being last.
     */
    protected void preview(int position) {
        Bundle bundle = new Bundle();
        photoModels = new ArrayList<MYPhotoModel>();
        int count = mPhotosAdapter.getCount();
        if (mPhotosAdapter.contains(addSpm)) {
            count = mPhotosAdapter.getCount() - 1;
        }
        for (int i = 0; i < count; i++) {
            MYPhotoModel myPhotoModel = Mapper.tranlateToMYPhotoModel(mPhotosAdapter.getData().get(i).getPhotoModel());
            photoModels.add(myPhotoModel);
        }
        bundle.putSerializable("photos", photoModels);
        bundle.putSerializable("position", position);
        bundle.putInt("type", 1);
        CommonUtils.launchActivity(this, MYPhotoPreviewActivity.class, bundle);
    }

}
