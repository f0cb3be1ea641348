/*
 * Shows one user's photos in a pull-to-refresh grid loaded page by page through the presenter, and
 * opens a preview when a photo is tapped. onCreate reads the UserInfo extra and registers with
 * EventBus. It then finds the title views, wires the back button and builds the adapter before the
 * first load, so later callbacks can rely on userInfo and the adapter. The fields page and
 * isLoadMore, together with loadPhotosSuccess and showError, keep paging consistent: pull-down
 * resets to page 1, pull-up moves one page forward, and a failed load-more steps back. Delete,
 * cover-change and like events update the adapter items or userInfo in place.
 */
package com.mt.marryyou.module.mine.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.hunt.event.LikeUnlikeEvent;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.adapter.ImageWallAdapter;
import com.mt.marryyou.module.mine.bean.ImageWall;
import com.mt.marryyou.module.mine.event.CoverChangeEvent;
import com.mt.marryyou.module.mine.event.DeletePhotoEvent;
import com.mt.marryyou.module.mine.presenter.GridImageWallPresenter;
import com.mt.marryyou.utils.ToastUtil;
import com.photoselector.util.CommonUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Class: GridImageWallActivity
 * Description:照片墙Activity
 */
public class GridImageWallActivity extends BaseMvpActivity<GridImageWallView, GridImageWallPresenter>
        implements GridImageWallView , View.OnClickListener,AdapterView.OnItemClickListener {

    @Bind(R.id.gv_photos)
    PullToRefreshGridView gv_photos;
    private List<ImageWall> imageWallList;
    private ImageWallAdapter imageWallAdapter;
    /**
     * Set to 2 when the shown user is the logged-in user and to 3 otherwise; it goes to both the
     * adapter and the preview screen.
     */
    private int mType;
    /**
     * Page number starting at 1, which is sent to the presenter. Page 1 clears the adapter on
     * success.
     */
    private int page = 1;
    private final int PAGECOUNT = 15;
    /**
     * True while a pull-up load is pending; it blocks a second pull-up and tells showError to roll
     * page back.
     */
    private boolean isLoadMore;
    private int lastPosition;

    public static final String EXTRA_KEY_USER_INFO = "extra_key_user_info";
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = (UserInfo) getIntent().getSerializableExtra(EXTRA_KEY_USER_INFO);
        setContentView(R.layout.activity_grid_image_wall);
        // Registered here and unregistered in onDestroy, so the onEventMainThread handlers run
        // only while this screen exists.
        EventBus.getDefault().register(this);
        initView();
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

    private void bindView(){
        tvLeft.setOnClickListener(this);
    }

    private void initData() {
        // Compares the shown user's uid with the logged-in user's uid to pick the adapter mode.
        if (userInfo.getBaseUserInfo().getUid().equals(MYApplication.getInstance().getLoginUser().getUid())){
            //自己
            mType = 2;
        }else{
            //其他人
            mType = 3;
        }
        imageWallList = new ArrayList<ImageWall>();
        imageWallAdapter = new ImageWallAdapter(this,R.layout.mine_photo_wall_item,mType,userInfo);
        gv_photos.setAdapter(imageWallAdapter);
        gv_photos.setOnItemClickListener(this);
        gv_photos.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Resetting to 1 before loading makes loadPhotosSuccess clear the grid instead of
                // appending.
                page = 1;
                loadPhotos(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // A pull-up during a pending load-more is ignored; otherwise page advances, for
                // example from 2 to 3.
                if (!isLoadMore) {
                    isLoadMore = true;
                    page = page + 1;
                    loadPhotos(true);
                }
            }
        });
        // The first load passes false, so showLoading shows the waiting dialog instead of relying
        // on the grid's pull indicator.
        loadPhotos(false);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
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
    public void loadPhotos(boolean pullToRefresh) {
        presenter.loadPhotos(pullToRefresh, page, userInfo.getBaseUserInfo().getUid());
    }

    @Override
    public void loadPhotosSuccess(List<ImageWall> photos) {
        isLoadMore = false;
        // Page 1 replaces what the adapter holds; later pages are appended.
        if (page == 1) {
            imageWallAdapter.clear();
        }
        imageWallAdapter.addAll(photos);
        gv_photos.onRefreshComplete();
        dismissWaitingDialog();
    }

    @Override
    public void showError(boolean pullToRefresh,String msg) {
        // After a failed load-more, page is rolled back (for example from 3 to 2) so the next
        // pull-up asks for the same page again. A failed pull-down leaves page at 1.
        dismissWaitingDialog();
        if (isLoadMore) {
            page = page - 1;
        }
        isLoadMore = false;
        gv_photos.onRefreshComplete();
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // Pull-triggered loads use the grid's own refresh indicator, so the dialog appears only
        // for the initial load.
        if (!pullToRefresh){
            showWaitingDialog();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removes the first adapter item whose id matches the deleted photo; if none matches, the grid
     * is left as it is.
     */
    public void onEventMainThread(DeletePhotoEvent event) {
        ImageWall imageWall = event.getPhotoModel().getImageWall();
        int pos = -1;
        for (int i=0;i<imageWallAdapter.getCount();i++){
            if (imageWallAdapter.getItem(i).getId().equals(imageWall.getId())){
                pos = i;
                break;
            }
        }
        if (pos != -1){
            imageWallAdapter.remove(pos);
        }
    }

    /**
     * Marks each item whose id equals the new cover's id with status "1" and sets every other item
     * to "0".
     */
    public void onEventMainThread(CoverChangeEvent event) {
        for (int i=0;i<imageWallAdapter.getCount();i++){
            if (imageWallAdapter.getItem(i).getId().equals(event.getPicId())){
                imageWallAdapter.getItem(i).setCoverStatus("1");
            }else{
                imageWallAdapter.getItem(i).setCoverStatus("0");
            }
        }
    }

    public void onEventMainThread(LikeUnlikeEvent event) {
        userInfo.getStatus().setLiked(event.getIsLike());
    }

    /**
     * Hands the preview the adapter's full photo list, the tapped position, the mode and the user,
     * so the preview can page through all photos.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("photos",imageWallAdapter.getMYPhotoModelList());
        bundle.putSerializable("position", position);
        bundle.putInt("type",mType);
        bundle.putSerializable("user_info",userInfo);
        CommonUtils.launchActivity(this, MYPhotoPreviewActivity.class, bundle);
    }

}
