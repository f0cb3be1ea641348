/*
 * Shows a user's photos in a pull-to-refresh grid, loaded from the presenter one page at a time,
 * with results coming back through loadPhotosSuccess or showError. A tap either opens the
 * full-screen preview or, when the launch extra names a cover-picking screen, crops the cached
 * photo to make it the new cover. The cover path runs cropBitmap, then onActivityResult, where the
 * palette color is read and presenter.uploadCover is called, then onUploadCoverSuccess, and ends
 * in setToCoverSuccess, which closes the screen. The onEventMainThread subscribers keep the grid,
 * photoList and userInfo in step with deletes, cover changes and likes made elsewhere.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.module.hunt.event.LikeUnlikeEvent;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.event.CloseActivityEvent;
import com.mt.marryyou.module.mine.CoverActivity;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.adapter.ImageWallAdapter;
import com.mt.marryyou.module.mine.bean.ImageWall;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.mine.event.CoverChangeEvent;
import com.mt.marryyou.module.mine.event.DeletePhotoEvent;
import com.mt.marryyou.module.mine.presenter.GridImageWallPresenter;
import com.mt.marryyou.module.mine.view.GridImageWallView;
import com.mt.marryyou.utils.CommonUtil;
import com.mt.marryyou.utils.ImageUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.PaletteUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.photoselector.util.CommonUtils;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TaGridImageWallActivity extends BaseMvpActivity<GridImageWallView, GridImageWallPresenter> implements GridImageWallView, View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Filled in by TaGridImageWallActivity_ViewBinding, which looks the view up by id and throws
     * if the layout lacks it or it has another type.
     */
    @BindView(R.id.gv_photos)
    PullToRefreshGridView gv_photos;

    private ImageWallAdapter imageWallAdapter;
    private UserInfo userInfo;
    private int mType;

    /**
     * Rebuilt after every successful load and every delete, in the same order as the adapter's
     * data, so a grid position indexes it directly; it stays null until the first page arrives.
     */
    private ArrayList<MYPhotoModel> photoList;
    public static final String INTENT_FROM = "intent_from";
    public static final String EXTRA_KEY_USER_INFO = "extra_key_user_info";

    /**
     * One-based page index: pull-down resets it to 1, pull-up adds one, and showError takes back a
     * failed pull-up.
     */
    private int page = 1;
    private final int PAGECOUNT = 15;
    /**
     * Blocks overlapping pull-up requests; it is cleared in both loadPhotosSuccess and showError.
     */
    private boolean isLoadMore;

    private int lastPosition;
    private final static int REQUEST_CODE_CROP = 1024;
    /**
     * outUri and picId carry the crop target and the chosen photo's id from cropBitmap over to
     * onActivityResult and setToCoverSuccess.
     */
    private Uri outUri;
    private String picId;
    /**
     * Defaults to empty so that, with no extra, the equals checks in onItemClick all fail and a
     * tap opens the preview.
     */
    private String mIntentFrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be present: initData, setTitle and loadPhotos all dereference it.
        userInfo = (UserInfo) getIntent().getSerializableExtra(EXTRA_KEY_USER_INFO);
        if (getIntent().hasExtra(INTENT_FROM)) {
            mIntentFrom = getIntent().getStringExtra(INTENT_FROM);
        }

        setContentView(R.layout.activity_ta_grid_image_wall);
        // The four onEventMainThread methods below are the subscribers; this pairs with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        // initView must run first, because bindView sets a listener on the tvLeft it assigns.
        bindView();
        initData();
    }

    @NonNull
    @Override
    public GridImageWallPresenter createPresenter() {
        return new GridImageWallPresenter();
    }

    private void initView() {
        tvLeft = (ImageView) findViewById(R.id.tv_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
    }

    private void bindView() {
        tvLeft.setOnClickListener(this);
    }

    private void initData() {
        LoginUser loginUser = MYApplication.getInstance().getLoginUser();
        // 2: the logged-in user's own wall, 3: another user's wall
        if (loginUser == null) {
            mType = 3;
        } else {
            // Same uid means the viewer owns the wall: both ids equal gives 2, otherwise 3.
            if (userInfo.getBaseUserInfo().getUid().equals(loginUser.getUid())) {
                mType = 2;
            } else {
                mType = 3;
            }
        }
        // mType is also forwarded to the preview screen in onItemClick.
        imageWallAdapter = new ImageWallAdapter(this, R.layout.mine_photo_wall_item, mType, userInfo);
        gv_photos.getRefreshableView().setAdapter(imageWallAdapter);
        gv_photos.setOnItemClickListener(this);
        gv_photos.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Going back to page 1 makes loadPhotosSuccess clear the old items instead of
                // appending.
                page = 1;
                loadPhotos(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // A pull-up that arrives while a load-more is pending is ignored and leaves page
                // unchanged.
                if (!isLoadMore) {
                    isLoadMore = true;
                    page++;
                    loadPhotos(true);
                }
            }
        });
        // Passing false makes showLoading show the waiting dialog for the first load only; the
        // pull gestures pass true and rely on the grid's own refresh indicator.
        loadPhotos(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;

        }
    }

    @Override
    public void setTitle() {
        tvTitle.setText(userInfo.getBaseUserInfo().getName() + "的自我展示");
    }

    @Override
    public void uploadUrlPhoto2MyServerSuccess(String originPath) {

    }

    @Override
    public void noPicFound(String webUrl) {

    }

    @Override
    public void loadPhotos(boolean pullToRefresh) {
        // The page and uid pick the data; pullToRefresh is passed on so the presenter can choose
        // how loading is shown.
        presenter.loadPhotos(pullToRefresh, page, userInfo.getBaseUserInfo().getUid());
    }

    @Override
    public void loadPhotosSuccess(List<ImageWall> photos) {
        isLoadMore = false;
        // Page 1 replaces the grid and later pages append: if page 1 gave 15 photos and page 2
        // gives 15, the grid holds 30.
        if (page == 1) {
            imageWallAdapter.getData().clear();
        }
        imageWallAdapter.addAll(photos);

        // Built from the adapter's whole data rather than just the new page, so it always matches
        // the grid position by position.
        photoList = new ArrayList<>();
        for (int i = 0; i < imageWallAdapter.getCount(); i++) {
            MYPhotoModel photoModel = new MYPhotoModel();
            photoModel.setOriginalPath(imageWallAdapter.getData().get(i).getImg().getUrl());
            photoModel.setImageWall(imageWallAdapter.getData().get(i));
            photoList.add(photoModel);
        }
        // Stops the pull-to-refresh indicator for both pull directions.
        gv_photos.onRefreshComplete();

        dismissWaitingDialog();
    }

    @Override
    public void showError(boolean pullToRefresh, String msg) {
        dismissWaitingDialog();
        // If page 3 fails during a pull-up, page drops back to 2 so the next pull-up asks for 3
        // again; a failed pull-down leaves page at 1.
        if (isLoadMore && page > 1) {
            page--;
        }
        isLoadMore = false;
        gv_photos.onRefreshComplete();
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        if (!pullToRefresh) {
            showWaitingDialog();
        }
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onUploadCoverSuccess(String url, String color, String picid) {
        // The uploaded image's url, color and id go back to the presenter, which marks it as the
        // cover and answers with setToCoverSuccess.
        presenter.setToCover(url, color, picid);
    }

    @Override
    public void setToCoverSuccess(String url, String picid) {
        dismissWaitingDialog();
        ToastUtil.showToast(this, "操作成功，该照片已成为您的封面！");
        // Carries the picId field set in cropBitmap; this activity is registered, so its own
        // CoverChangeEvent handler also receives it.
        EventBus.getDefault().post(new CoverChangeEvent(url, picId));
        // Lets the caller that started this screen for a result know that a cover was set.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Finds the deleted photo by id, removes it, and rebuilds photoList so positions stay aligned;
     * with no match, nothing changes.
     */
    public void onEventMainThread(DeletePhotoEvent event) {
        ImageWall imageWall = event.getPhotoModel().getImageWall();
        int pos = -1;
        for (int i = 0; i < imageWallAdapter.getCount(); i++) {
            if (imageWallAdapter.getItem(i).getId().equals(imageWall.getId())) {
                pos = i;
                break;
            }
        }
        if (pos != -1) {
            imageWallAdapter.remove(pos);
            photoList = new ArrayList<>();
            for (int i = 0; i < imageWallAdapter.getCount(); i++) {
                MYPhotoModel photoModel = new MYPhotoModel();
                photoModel.setOriginalPath(imageWallAdapter.getItem(i).getImg().getUrl());
                photoModel.setImageWall(imageWallAdapter.getItem(i));
                photoList.add(photoModel);
            }
        }
    }

    /**
     * Each item whose id matches gets cover status "1" and every other item gets "0".
     */
    public void onEventMainThread(CoverChangeEvent event) {
        for (int i = 0; i < imageWallAdapter.getCount(); i++) {
            if (imageWallAdapter.getItem(i).getId().equals(event.getPicId())) {
                imageWallAdapter.getItem(i).setCoverStatus("1");
            } else {
                imageWallAdapter.getItem(i).setCoverStatus("0");
            }
        }
    }

    public void onEventMainThread(LikeUnlikeEvent event) {
        // Keeps the like state current in userInfo, which is handed to the preview screen on later
        // taps.
        userInfo.getStatus().setLiked(event.getIsLike());
    }

    public void onEventMainThread(CloseActivityEvent event) {
        // Skips finish when the activity is already closing.
        if (!this.isFinishing()) {
            this.finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opened from a cover-picking screen: crop the picked photo as the new cover
        if (CoverActivity.ACTIVITY_NAME.equals(mIntentFrom)
                || "EditOrLookProfileActivity".equals(mIntentFrom)
                || "MainMineFragment".equals(mIntentFrom)) {
            // position indexes photoList, which mirrors the adapter, so the tapped cell and the
            // cropped photo are the same.
            cropBitmap(photoList.get(position));
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("photos", photoList);
            bundle.putSerializable("position", position);
            bundle.putInt("type", mType);
            bundle.putSerializable("user_info", userInfo);
            CommonUtils.launchActivity(this, MYPhotoPreviewActivity.class, bundle);
        }
    }

    private void cropBitmap(MYPhotoModel pm) {
        // Uses only the file ImageLoader has already cached on disk for this url; if the grid
        // never cached it, the else branch shows a toast and no crop starts.
        File file = ImageLoader.getInstance().getDiskCache().get(pm.getImageWall().getImg().getUrl());
        Log.e("GRID_IMAGE", "file.exists():" + file.exists());
        if (file.exists()) {
            Uri uri = Uri.fromFile(file);
            picId = pm.getImageWall().getId();
            // A timestamp file name gives each crop a new output file.
            File outFile = CommonUtil.getNewFile(System.currentTimeMillis() + ".jpg");
            outUri = Uri.fromFile(outFile);

            // The 1000 and 1000 are passed to Navigetor as they are; the crop result returns to
            // onActivityResult under REQUEST_CODE_CROP.
            Navigetor.navigateToCropPhoto(TaGridImageWallActivity.this, uri, outUri, REQUEST_CODE_CROP, 1000, 1000);
        } else {
            ToastUtil.showToast(this, "图片加载失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and outUri keeps its last value.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CROP:
                    if (outUri != null) {
                        String path = ImageUtil.getRealPath(this, outUri);
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        // The color arrives in a callback, so the upload starts there with the
                        // cropped path, the color and the picId chosen in cropBitmap.
                        PaletteUtil.getBitmapColor(bitmap, new PaletteUtil.OnRetrieveColorListener() {
                            @Override
                            public void onRetieveColor(String hexColor) {
                                presenter.uploadCover(path, hexColor, picId);
                            }
                        });
                    }
                    break;
                // This branch also needs outUri to be set, then replaces it with the EXTRA_OUTPUT
                // Uri from the returned intent before the same decode and upload steps.
                case 6709:
                    if (outUri != null) {
                        outUri = (Uri) data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                        String path = ImageUtil.getRealPath(this, outUri);
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        PaletteUtil.getBitmapColor(bitmap, new PaletteUtil.OnRetrieveColorListener() {
                            @Override
                            public void onRetieveColor(String hexColor) {
                                presenter.uploadCover(path, hexColor, picId);
                            }
                        });
                    }
                    break;
            }
        }
    }
}
