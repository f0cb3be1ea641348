/*
 * Shows a paged photo wall for one user and lets the owner add photos, change or save the cover,
 * or crop a photo into a new cover. Pages come from the presenter, and its callbacks feed the
 * adapter and a parallel preview list. Picker, camera, crop and preview screens report back
 * through onActivityResult, keyed by request code. The isCover flag and the outUri field carry
 * state across those round trips. EventBus events from other screens reset paging and reload from
 * page 1.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.config.Constants;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.hunt.event.LikeUnlikeEvent;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.CoverActivity;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.UploadPhotoEvent;
import com.mt.marryyou.module.mine.adapter.OneNPhotoAdapter;
import com.mt.marryyou.module.mine.bean.ImageWall;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.mine.event.CoverChangeEvent;
import com.mt.marryyou.module.mine.event.DeletePhotoEvent;
import com.mt.marryyou.module.mine.event.PhotoItemClickEvent;
import com.mt.marryyou.module.mine.presenter.GridImageWallPresenter;
import com.mt.marryyou.module.mine.view.GridImageWallView;
import com.mt.marryyou.module.register.bean.Img;
import com.mt.marryyou.utils.AlbumUtil;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.CommonUtil;
import com.mt.marryyou.utils.ImageUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.PaletteUtil;
import com.mt.marryyou.utils.TwoObjHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.selmetix.baselib.utils.LogUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * 照片墙页面
 */
public class GridImageWallActivity extends BaseMvpActivity<GridImageWallView, GridImageWallPresenter> implements GridImageWallView, View.OnClickListener, AdapterView.OnItemClickListener {

    public static final String INTENT_FROM = "intent_from";
    public static final String EXTRA_KEY_USER_INFO = "extra_key_user_info";
    /**
     * Crop, camera and album request codes are kept distinct so onActivityResult can tell the
     * plain photo flow from the cover flow.
     */
    private static final int REQUEST_CODE_CROP = 1024;
    public static final int REQUEST_CODE_GRIDWALL = 7022;
    public static final String TAG = "GridImageWallActivity";
    /**
     * Kept in onSaveInstanceState and restored in onCreate, so a camera result can still be
     * resolved after the activity is recreated.
     */
    protected Uri cameraImageUri;
    protected static final int REQUEST_CAMERA_PHOTO = 1084;
    protected static final int REQUEST_CODE_SEL_PHOTO = 1085;
    protected static final int REQUEST_COVER_CAMERA_PHOTO = 1086;
    protected static final int REQUEST_COVER_CODE_SEL_PHOTO = 1087;
    /**
     * Guards pull-up loading so repeated pull-ups do not increment page more than once before a
     * result arrives; cleared on success and error.
     */
    private boolean isLoadMore;
    private int lastPosition;
    OneNPhotoAdapter mAdapter;
    PopupWindow photoPopupWindow;
    @BindView(R.id.rv)
    PullToRefreshRecyclerView rv_photos;
    /**
     * Must be non-null: initData and loadPhotos read its base user info uid without a check.
     */
    private UserInfo userInfo;//此页面中的用户信息，不一定是登录用户信息
    private int page = 1;
    private final int PAGECOUNT = 15;
    // 当前的照片的操作类型。2 表示自己的照片，3 表示别人的照片
    private int mType;
    /**
     * Set before a picker or dialog opens; onUploadCoverSuccess reads it to choose between setting
     * the cover and adding a wall photo.
     */
    private boolean isCover;
    private File mCameraSavedFile;
    private String picId;
    /**
     * Crop destination; onActivityResult only handles a crop result while this is non-null.
     */
    Uri outUri;
    /**
     * Rebuilt on every successful load from adapter items after index 0, so its indexes are one
     * less than adapter positions.
     */
    private ArrayList<MYPhotoModel> photoList;
    /**
     * When true, the next successful load clears the adapter before adding, turning a load into a
     * replace.
     */
    private boolean mDataReplace;
    private String mIntentFrom = "";
    @BindView(R.id.loading_layout)
    LoadingLayout mLayoutManager;

    /**
     * Order matters: the user info and caller tag are read before initData uses them, and the bus
     * is registered before any reload event can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getParcelable("camera_image_uri");
        }
        userInfo= (UserInfo) getIntent().getSerializableExtra(EXTRA_KEY_USER_INFO);
        if (getIntent().hasExtra(INTENT_FROM)){
            mIntentFrom=getIntent().getStringExtra(INTENT_FROM);
        }
        setContentView(R.layout.activity_grid_image_wall);
        EventBus.getDefault().register(this);
        initView();
        bindView();
        initData();
        mLayoutManager.showLoading();
    }

    @NonNull
    @Override
    public GridImageWallPresenter createPresenter() {
        return new GridImageWallPresenter();
    }

    private void initView() {
        tvLeft= (ImageView) findViewById(R.id.tv_left);
        tvTitle= (TextView) findViewById(R.id.tv_title);
    }

    private void bindView() {
        tvLeft.setOnClickListener(this);
    }

    @Override
    public void showNetworkError() {
        mLayoutManager.showError();
    }

    /**
     * With nobody logged in the viewer can only be a visitor (3); otherwise uids are compared to
     * choose own (2) or other (3).
     */
    private void initData() {
        //判断信息用户
        LoginUser loginUser= MYApplication.getInstance().getLoginUser();
        if (loginUser==null){
            mType=3;
        }else {
            if (userInfo.getBaseUserInfo().getUid().equals(loginUser.getUid())){
                mType=2;
            }else {
                mType=3;
            }
        }
        initRecyclerView();
        loadPhotos(false);
    }

    /**
     * The recycled view pool keeps up to 20 views of view type 0 for the virtual layout manager.
     */
    private void initRecyclerView() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        rv_photos.getRefreshableView().setLayoutManager(layoutManager);
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rv_photos.getRefreshableView().setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 20);
        mAdapter=new OneNPhotoAdapter(this,layoutManager);
        rv_photos.getRefreshableView().setAdapter(mAdapter);
        rv_photos.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    page=1;
                    mDataReplace=true;
                    loadPhotos(true);
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Example: page is 2 and a pull-up starts, so page becomes 3; further pull-ups are
                // ignored until the result or error clears isLoadMore.
                if (!isLoadMore){
                    isLoadMore=true;
                    page++;
                    loadPhotos(true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_left:
                finish();
                break;
        }
    }

    @Override
    public void setTitle() {
        // Also adds the right-hand add button, which opens the picker with isCover false so the
        // upload lands on the wall, not the cover.
        tvTitle.setText("我的照片");
        tvRight.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.drawable.person_icon_tj_zp);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCover=false;
                showSelectPicWindow(1);
            }
        });
    }


    @Override
    public void loadPhotos(boolean pullToRefresh) {
        presenter.loadPhotos(pullToRefresh,page,userInfo.getBaseUserInfo().getUid());
    }

    /**
     * Builds photoList from index 1 because the cover code treats adapter item 0 as the cover,
     * which the preview list leaves out.
     */
    @Override
    public void loadPhotosSuccess(List<ImageWall> photos) {
        if (mDataReplace){
            mDataReplace = false;
            mAdapter.itemsClear();
        }
        mAdapter.addAll(photos);
        isLoadMore=false;
        photoList = new ArrayList<>();
        for (int i=1;i<mAdapter.getData().size();i++){
            MYPhotoModel photoModel = new MYPhotoModel();
            photoModel.setOriginalPath(mAdapter.getData().get(i).getImg().getUrl());
            photoModel.setImageWall(mAdapter.getData().get(i));
            photoList.add(photoModel);
        }
        mAdapter.notifyDataSetChanged();
        rv_photos.onRefreshComplete();
        mLayoutManager.showContent();
        dismissWaitingDialog();

    }

    @Override
    public void showError(boolean pullToRefresh,String msg) {
        dismissWaitingDialog();
        // Rolls back a failed load-more: if page went from 2 to 3 and the request fails, page
        // returns to 2 so the next pull-up retries page 3.
        if (isLoadMore && page > 1){
            page--;
        }
        isLoadMore=false;
        mDataReplace = false;
        rv_photos.onRefreshComplete();
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // A pull-to-refresh shows no waiting dialog; other loads show one that the success or
        // error callback dismisses.
        if (pullToRefresh){

        }else {
            showWaitingDialog();
        }
    }

    /**
     * Called after any upload, not just cover ones; isCover picks the next server step for the
     * uploaded url.
     */
    @Override
    public void onUploadCoverSuccess(String url, String color,String picid) {
        if (isCover){
            presenter.setToCover(url,color,picid);
        }else {
            presenter.uploadUrlPhoto2MyServer(url);
        }
    }

    @Override
    public void uploadUrlPhoto2MyServerSuccess(String url) {
        ImageWall imageWall=new ImageWall();
        Img img=new Img();
        img.setUrl(url);
        imageWall.setImg(img);
        MYPhotoModel photoModel = new MYPhotoModel();
        photoModel.setOriginalPath(url);
        photoModel.setImageWall(imageWall);
        photoList.add(photoModel);
        mAdapter.add(imageWall);
        EventBus.getDefault().post(new CoverChangeEvent("", ""));
        dismissWaitingDialog();
    }

    @Override
    public void setToCoverSuccess(String url, String picid) {
        dismissWaitingDialog();
        ToastUtil.showToast(this,getResources().getString(R.string.cover_upload_success));
        // This event also reaches this activity and triggers a full reload, replacing the local
        // url change made below.
        EventBus.getDefault().post(new CoverChangeEvent(url, picId));
        mAdapter.getItem(0).getImg().setUrl(url);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_image_uri", cameraImageUri);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    public void onEventMainThread(UploadPhotoEvent event) {
        mDataReplace=true;
        page=1;
        isLoadMore=false;
        loadPhotos(true);

    }
    /**
     * Event positions count the cover, so one is subtracted to index photoList.
     */
    public void onEventMainThread(final PhotoItemClickEvent event){
        isCover=event.isCover();
        boolean isAdd=event.isAdd();
        int position=event.getPosition()-1;
        if (isCover) {
            //点击封面
            AppDialogHelper.showCoverOpraDialog(getContext(), new AppDialogHelper.DialogItemsCallback() {
                @Override
                public void onDialogItemClick(int position) {
                    // Item 0 changes the cover through camera or album with the cover request
                    // codes; item 1 saves the current cover, adapter item 0.
                    switch (position) {
                        case 0://更改
                            AppDialogHelper.showAvatarSelectDialog(getContext(), new AppDialogHelper.DialogPhotoSelectCallback() {
                                @Override
                                public void onDialogCameraClick() {
                                    TwoObjHolder<File, Uri> holder = AlbumUtil.startSystemCamera(GridImageWallActivity.this, REQUEST_COVER_CAMERA_PHOTO);
                                    cameraImageUri = holder.s;
                                    mCameraSavedFile = holder.f;
                                }

                                @Override
                                public void onDialogAlbumClick() {
                                    AlbumUtil.startSystemAlbum(GridImageWallActivity.this, REQUEST_COVER_CODE_SEL_PHOTO);
                                }
                            });
                            break;
                        case 1://保存
                            downloadPic(mAdapter.getItem(0).getImg().getUrl());
                            break;
                    }
                }
            });
        } else if (isAdd){
            showSelectPicWindow(1);
        }
        else {
            // Callers in this list crop the chosen photo to make it the cover; any other caller
            // opens the preview screen and reloads when it returns OK.
            if (CoverActivity.ACTIVITY_NAME.equals(mIntentFrom)||"EditOrLookProfileActivity".equals(mIntentFrom)||
                    "MainMineFragment".equals(mIntentFrom)){
                cropBitmap(photoList.get(position));
            }else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("photos", photoList); //通过请求得到的photo数组，用请求到的
                bundle.putSerializable("position", position); //点击position，将点击位置传到预览里
                bundle.putInt("type", mType);
                bundle.putSerializable("user_info",userInfo);
                Intent intent = new Intent(this, MYPhotoPreviewActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_GRIDWALL);
            }
        }
    }

    /**
     * Copies the image from the image loader's disk cache on a JobExecutor thread, so the url must
     * already be cached; the result is posted back to the UI thread.
     */
    public void downloadPic(final String url) {
        showWaitingDialog();
        JobExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final File file = ImageLoader.getInstance().getDiskCache().get(url);
                if (file.exists()) {

                    try {
                        // The copy keeps the cached file's name inside the app folder, then the
                        // album content provider is told about it so it shows in the gallery.
                        String fileName = Constants.APP_FOLDER + file.getName();
                        CommonUtil.copyToLocal(new FileInputStream(file), fileName); //将找的文件保存到本地
                        ImageUtil.notifyAlbumInsertToContentProvider(MYApplication.getInstance(), new File(fileName));

                        // UI work is skipped once the activity is finishing.
                        if (!isFinishing())
                            UIThread.getInstance().post(new Runnable() {
                                @Override
                                public void run() {
                                    downloadImageSuccess();
                                }
                            });
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }else {
                    UIThread.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing())
                                showError("图片加载失败！");
                        }
                    });
                }
            }

        });
    }

    private void downloadImageSuccess() {
        ToastUtil.showToast(this,"图片已保存到本地");
        dismissWaitingDialog();
    }

    public void onEventMainThread(DeletePhotoEvent event) {


    }

    public void onEventMainThread(CoverChangeEvent event) {
        mDataReplace=true;
        page=1;
        loadPhotos(true);
    }

    public void onEventMainThread(LikeUnlikeEvent event) {
        // Keeps the liked state current, since userInfo is passed to the preview screen as
        // user_info.
        userInfo.getStatus().setLiked(event.getIsLike());
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

        if (CoverActivity.ACTIVITY_NAME.equals(mIntentFrom)||"EditOrLookProfileActivity".equals(mIntentFrom)||
                "MainMineFragment".equals(mIntentFrom)){
            cropBitmap(photoList.get(position));
        }else {
            LogUtils.e(TAG, "photoList.size:" + photoList.size() + "-position:" + position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("photos", photoList); //通过请求得到的photo数组，用请求到的
            bundle.putSerializable("position", position); //点击position，将点击位置传到预览里
            bundle.putInt("type", mType);
            bundle.putSerializable("user_info",userInfo);
            Intent intent = new Intent(this, MYPhotoPreviewActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CODE_GRIDWALL);
        }

    }
    /**
     * Works only from the cached original, so a photo not yet cached shows a load-failed toast
     * instead; output goes to a new timestamp-named jpg cropped to 1000 by 1000.
     */
    private void cropBitmap(MYPhotoModel pm) {
        final File file = ImageLoader.getInstance().getDiskCache().get(pm.getImageWall().getImg().getUrl()); //得到头像原图缓存路径，找到这个图片
        Log.e("GRID_IMAGE", "file.exists():" + file.exists());
        if (file.exists()) {
            final Uri uri = Uri.fromFile(file);
            picId = pm.getImageWall().getId();
            File outFile = CommonUtil.getNewFile(System.currentTimeMillis() + ".jpg");
            outUri = Uri.fromFile(outFile);
            Navigetor.navigateToCropPhoto(this, uri, outUri, REQUEST_CODE_CROP, 1000, 1000); //进行裁剪操作
        } else {
            ToastUtil.showToast(this,"图片加载失败");
        }
    }

    /**
     * Sends the picked image as a cover upload with empty color and id; a uri that resolves to no
     * path is ignored without feedback.
     */
    public void upload(Uri uri) {
        String tempPath = ImageUtil.getRealPath(this, uri);
        if (TextUtils.isEmpty(tempPath)) {
            return;
        }
        presenter.uploadCover(tempPath, "", "");
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so a cancelled picker or crop changes
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CROP:
                // Result code 6709 is handled the same way as the crop request.
                case 6709:
                    if (outUri != null) {
                        // The actual output uri is read from the returned intent, then the decoded
                        // bitmap's palette color is sent with the upload, and picId is cleared
                        // first.
                        outUri = data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                        final String path = ImageUtil.getRealPath(this, outUri);
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        PaletteUtil.getBitmapColor(bitmap, new PaletteUtil.OnRetrieveColorListener() {
                            @Override
                            public void onRetieveColor(String hexColor) {
                                picId = "";
                                presenter.uploadCover(path, hexColor, picId);
                            }
                        });
                    }

                    break;
                case REQUEST_CAMERA_PHOTO:
                    // Prefers the uri the camera returns; otherwise it falls back to
                    // cameraImageUri, creating an intent when none came back.
                    if (null != data && null != data.getData()) {
                        cameraImageUri = data.getData();
                    } else if (data != null) {
                        data.setData(cameraImageUri);
                    }
                    if (data == null) {
                        data = new Intent();
                        data.setData(cameraImageUri);
                    }
                    uploadPhotoPage(data);
                    break;
                case REQUEST_CODE_SEL_PHOTO:
                    // Only forwards a selection whose intent carries extras.
                    if (data != null && data.getExtras() != null) {
                      uploadPhotoPage(data);
                    }
                    break;
                case REQUEST_COVER_CAMERA_PHOTO:
                    if (null != data && null != data.getData()) {
                        cameraImageUri = data.getData();
                    }
                    // Both cover branches send the image into the crop screen, and the crop result
                    // then uploads it.
                    outUri = AlbumUtil.startPhotoCrop(GridImageWallActivity.this, cameraImageUri, REQUEST_CODE_CROP);
                    break;
                case REQUEST_COVER_CODE_SEL_PHOTO:
                    Uri returi = data.getData();
                    outUri = AlbumUtil.startPhotoCrop(GridImageWallActivity.this, returi, REQUEST_CODE_CROP);
                    break;
                case REQUEST_CODE_GRIDWALL:
                    // After the preview returns OK the wall is cleared and reloaded from page 1
                    // with the loading view and waiting dialog.
                    page=1;
                    mDataReplace=true;
                    mAdapter.itemsClear();
                    mAdapter.notifyDataSetChanged();
                    mLayoutManager.showLoading();
                    isLoadMore=false;
                    loadPhotos(false);
                    break;

            }
        }
    }

    /**
     * Hands the camera or album result to UploadPhotosActivity under the extra_key_data key; that
     * screen performs the upload.
     */
    private void uploadPhotoPage(Intent data) {
        Intent intent=new Intent(getContext(),UploadPhotosActivity.class);
        intent.putExtra("extra_key_data",data);
        startActivity(intent);
    }

    @Override
    public void noPicFound(String path) {
        dismissWaitingDialog();
        ToastUtil.showToast(this,"照片不存在或已经损坏");
    }

    protected int getPicFromLayout() {
        return R.layout.camera_or_pic_layout;
    }

    /**
     * 弹出选择图片的PopupWindow
     */
    protected void showSelectPicWindow(int maxCount) {
        View content = LayoutInflater.from(this).inflate(getPicFromLayout(), null, false);
        content.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option dismisses the popup before asking for its runtime permission; the
                // action runs only when the permission is granted.
                photoPopupWindow.dismiss();
                //兼容 6.0 系统
                AndPermission.with(getActivity())
                        .runtime()
                        .permission(Manifest.permission.CAMERA)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // The camera helper returns the output file and uri, which are
                                // kept for the result handler.
                                TwoObjHolder<File, Uri> holder=AlbumUtil.startSystemCamera(getActivity(),REQUEST_CAMERA_PHOTO);
                                cameraImageUri=holder.s;
                                mCameraSavedFile=holder.f;
                            }
                        })
                        .start();

            }
        });
        content.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoPopupWindow.dismiss();
                //兼容 6.0 系统
                AndPermission.with(getActivity())
                        .runtime()
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // Opens the in-app album allowing up to 9 selections, answered
                                // under REQUEST_CODE_SEL_PHOTO.
                                Navigetor.navigateToCustomAlbum(getContext(),REQUEST_CODE_SEL_PHOTO,9);
                            }})
                        .start();
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoPopupWindow.dismiss();
            }
        });
        photoPopupWindow = new PopupWindow(content, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        photoPopupWindow.setAnimationStyle(R.style.popupAnimation);
        // Dims the window to 0.2 alpha while the popup shows; the dismiss listener restores full
        // alpha, so every dismiss path undims.
        changeBackground(0.2f);
        photoPopupWindow.setFocusable(true);
        photoPopupWindow.setOutsideTouchable(false);
        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1f);
            }
        });
        ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);
        photoPopupWindow.setBackgroundDrawable(dw);
        photoPopupWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);

    }
        /**
         *
         * @param value 更改窗口亮度
         */
    private void changeBackground(float value) {
        // value is a window alpha between 0 (fully transparent) and 1 (opaque).
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = value;
        getWindow().setAttributes(lp);
    }

}
