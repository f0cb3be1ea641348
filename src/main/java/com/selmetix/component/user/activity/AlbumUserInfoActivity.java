/*
 * Manages the current user's own album. It lists photos in a three-column grid with an add tile
 * first, lets the user pick images to upload, and lets them choose which photos to pin. Requests
 * go out through layout and task objects, and results come back as RxBus events, so most state
 * changes happen in the subscriptions set up by handleRxBus. Each AlbumUserInfoEvent rebuilds
 * photoList and resets pin mode. The title bar's right button switches between browsing and pin
 * selection, and topIds holds the chosen ids between those two clicks. Photo removals arrive
 * through EventBus and force a reload on the next onResume.
 */
package com.selmetix.component.user.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.event.PhotoRemoveEvent;
import com.selmetix.base.event.UploadFileEvent;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.FileUploadLayout;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.GalleryHelper;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.AlbumUserInfoAdapter;
import com.selmetix.component.user.bean.Photo;
import com.selmetix.component.user.event.AlbumUserInfoAdapterEvent;
import com.selmetix.component.user.event.AlbumUserInfoEvent;
import com.selmetix.component.user.event.PhotoDeleteEvent;
import com.selmetix.component.user.event.PhotoTopEvent;
import com.selmetix.component.user.event.UploadUserPhotosEvent;
import com.selmetix.component.user.layout.AlbumUserInfoLayout;
import com.selmetix.component.user.layout.PhotoDeleteLayout;
import com.selmetix.component.user.layout.UploadUserPhotosLayout;
import com.selmetix.component.user.request.UploadUserPhotosRequest;
import com.selmetix.component.user.response.UserPhotosTopResponse;
import com.selmetix.component.user.task.UserPhotosTopTask;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

/**
 * 相册管理
 */
public class AlbumUserInfoActivity extends BaseActivity {

  AlbumUserInfoLayout albumUserInfoLayout;
  LoadingLayout loading_layout;
  PhotoDeleteLayout photoDeleteLayout;
  FileUploadLayout mFileUploadLayout;
  UploadUserPhotosLayout uploadUserPhotosLayout;
  UserPhotosTopTask userPhotosTopTask;
  private RecyclerView rlv;
  private AlbumUserInfoAdapter adapter;
  /**
   * Grid contents. After each reload, index 0 is a placeholder whose path is "添加", followed by the
   * loaded photos. PhotoTopEvent positions index into this list.
   */
  private List<Photo> photoList = new ArrayList<>();
  /**
   * Ids, as strings, of the photos chosen for pinning while selection mode is active. Cleared
   * whenever the mode ends.
   */
  private List<String> topIds = new ArrayList<>();

  Subscription subscribeAlbumUserInfo;
  Subscription subscribePhotoRemove;
  Subscription subscribePhotoTop;
  Subscription subscribeAlbumUserInfoAdapter;
  Subscription subscribeUploadFile;
  Subscription subscribeUploadUserPhotos;

  /**
   * Images last returned by the picker, waiting for upload. Cleared once the photo list has been
   * saved.
   */
  List<LocalMedia> photoInfoList = new ArrayList<>();

  /**
   * Set when a photo removal is requested, so that onResume reloads the album.
   */
  boolean isChange = false;

  @Override
  protected void setTitle() {
    mTitleBar.setTitle("相册管理");
    mTitleBar.setTextColor(getResources().getColor(R.color.white));
    mTitleBar.getRightView()
            .setVisibility(View.VISIBLE);
    mTitleBar.getRightView()
            .setText("置顶");
    mTitleBar.getRightView()
            .setTextColor(getResources().getColor(R.color.white));
    mTitleBar.getRightView()
            .setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                //置顶
                if ("置顶".equals(mTitleBar.getRightView()
                        .getText())) {
                  // Seeds the selection from server state, so photos already pinned start checked
                  // and stay pinned unless unchecked.
                  topIds.clear();
                  for (int i = 0; i < photoList.size(); i++) {
                    if (photoList.get(i)
                            .getIs_top() == 1) {
                      photoList.get(i)
                              .setSelect(true);
                      topIds.add(photoList.get(i)
                              .getId() + "");
                    } else {
                      photoList.get(i)
                              .setSelect(false);
                    }
                  }
                  // Type 1 puts the adapter in selection mode. Type 0, set on every exit path,
                  // returns it to browsing.
                  adapter.setType(1);
                  adapter.notifyDataSetChanged();
                  mTitleBar.getRightView()
                          .setText("确定");
                } else {
                  //提交置顶
                  if (topIds != null && topIds.size() > 0) {
                    String joinedIds = "";
                    // Joins the ids with commas, e.g. ["12", "7"] gives "12,7".
                    for (int i = 0; i < topIds.size(); i++) {
                      if (i == 0) {
                        joinedIds = topIds.get(i);
                      } else {
                        joinedIds += "," + topIds.get(i);
                      }
                    }
                    LoadingDialogHelper.showOpLoading(getActivity());
                    userPhotosTopTask.doUserPhotosTop(joinedIds,
                            new BaseLayout.OnLoadListener<UserPhotosTopResponse>() {
                              @Override
                              public void onSuccess(UserPhotosTopResponse entity) {
                                // On success the loading dialog stays up. The reload's
                                // AlbumUserInfoEvent handler hides it and resets the mode and the
                                // label.
                                topIds.clear();
                                albumUserInfoLayout.getAlbumUserInfo();
                                ToastUtil2.showToast(getActivity(), "相册图片置顶成功");
                              }

                              @Override
                              public void onError(ErrorBean exception) {
                                LoadingDialogHelper.hideOpLoading();
                                ToastUtil2.showToast(getActivity(), exception.getMsg());
                                adapter.setType(0);
                                topIds.clear();
                                mTitleBar.getRightView()
                                        .setText("置顶");
                                adapter.notifyDataSetChanged();
                              }
                            });
                  } else {
                    // With no id selected, no request is sent and the screen just leaves selection
                    // mode.
                    adapter.setType(0);
                    topIds.clear();
                    mTitleBar.getRightView()
                            .setText("置顶");
                    adapter.notifyDataSetChanged();
                  }
                }
              }
            });
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_album_user_info);
    // The check avoids registering twice, which EventBus rejects with an exception.
    if (!EventBus.getDefault()
            .isRegistered(this)) {
      EventBus.getDefault()
              .register(this);
    }
    albumUserInfoLayout = new AlbumUserInfoLayout(getActivity());
    photoDeleteLayout = new PhotoDeleteLayout(getActivity());
    mFileUploadLayout = new FileUploadLayout(getActivity());
    uploadUserPhotosLayout = new UploadUserPhotosLayout(getActivity());
    userPhotosTopTask = new UserPhotosTopTask(getActivity());
    loading_layout = findViewById(R.id.loading_layout);
    rlv = findViewById(R.id.rlv);
    rlv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    adapter = new AlbumUserInfoAdapter(getActivity(), R.layout.item_album_user_info);
    rlv.setAdapter(adapter);

    // Starts the first load. The grid fills when the resulting AlbumUserInfoEvent reaches the
    // subscription made in handleRxBus.
    albumUserInfoLayout.getAlbumUserInfo();
    handleRxBus();
  }

  private void handleRxBus() {
    subscribeAlbumUserInfo =
            RxBus.getInstance()
                    .toObservable(AlbumUserInfoEvent.class)
                    .subscribe(event -> {
                      // Hides the loading dialog that a pin, upload or save step may have left
                      // open.
                      LoadingDialogHelper.hideOpLoading();
                      photoList.clear();
                      // The placeholder with path "添加" takes position 0, so real photos start at
                      // position 1.
                      Photo addTile = new Photo();
                      addTile.setPath("添加");
                      photoList.add(addTile);
                      if (event.getPhotos() != null && event.getPhotos()
                              .size() > 0) {
                        for (int i = 0; i < event.getPhotos()
                                .size(); i++) {
                          // Photos with an empty path are skipped. Pinned ones are marked selected
                          // before they are added.
                          if (!TextUtils.isEmpty(event.getPhotos()
                                  .get(i)
                                  .getPath())) {
                            if (event.getPhotos()
                                    .get(i)
                                    .getIs_top() == 1) {
                              event.getPhotos()
                                      .get(i)
                                      .setSelect(true);
                            }
                            photoList.add(event.getPhotos()
                                    .get(i));
                          }
                        }
                      }
                      // Any reload ends selection mode, so pending topIds are dropped.
                      adapter.setType(0);
                      topIds.clear();
                      mTitleBar.getRightView()
                              .setText("置顶");
                      adapter.clear();
                      adapter.replace(photoList);
                      loading_layout.showContent();
                    });

    subscribePhotoRemove =
            RxBus.getInstance()
                    .toObservable(PhotoDeleteEvent.class)
                    .subscribe(event -> {
                            });

    subscribePhotoTop =
            RxBus.getInstance()
                    .toObservable(PhotoTopEvent.class)
                    .subscribe(event -> {
                              // Deselecting removes the first matching id; selecting appends the
                              // id. An exception, for instance from a position outside photoList,
                              // is caught and ignored, which also skips the refresh.
                              try {
                                if (!event.isSelect()) {
                                  for (int i = 0; i < topIds.size(); i++) {
                                    if (topIds.get(i)
                                            .equals(event.getId())) {
                                      topIds.remove(i);
                                      break;
                                    }
                                  }
                                } else {
                                  topIds.add(event.getId());
                                }
                                photoList.get(event.getPostion())
                                        .setSelect(event.isSelect());
                                adapter.notifyDataSetChanged();
                              } catch (Exception e) {
                              }
                            });

    subscribeAlbumUserInfoAdapter =
            RxBus.getInstance()
                    .toObservable(AlbumUserInfoAdapterEvent.class)
                    .subscribe(event -> {
                      KeyboardHelper.hideKeyBoard(getActivity());
                      // Picker results replace photoInfoList and start the upload at once.
                      GalleryHelper.Companion.chooseImage(this, result -> {
                        photoInfoList.clear();
                        photoInfoList.addAll(result);
                        uploadFile();
                      }, 9);
                    });

    subscribeUploadFile = RxBus.getInstance()
            .toObservable(UploadFileEvent.class)
            .subscribe(event -> {
              // Events arriving after the screen has started finishing are ignored.
              if (ActivityUtil.isFinish(getActivity())) {
                return;
              }
              List<UploadFile> allUploadFile = event.getAllUploadFile();
              if (allUploadFile != null && allUploadFile.size() > 0) {
                String uploadIds = null;
                String imgSizes = null;
                for (UploadFile uploadFile : allUploadFile) {
                    // When no size came from the picker, only the bounds are read:
                    // inJustDecodeBounds fills outWidth and outHeight without decoding pixels.
                    if (uploadFile.getWidth() <= 0 || uploadFile.getHeight() <= 0) {
                      BitmapFactory.Options options = new BitmapFactory.Options();
                      options.inJustDecodeBounds = true;
                      BitmapFactory.decodeFile(uploadFile.getPath(), options);
                      uploadFile.setWidth(options.outWidth);
                      uploadFile.setHeight(options.outHeight);
                    }
                  // Builds two comma lists in the same upload order. E.g. files of 1080x1920 and
                  // 800x600 give img_size "1080_1920,800_600", alongside their two uploaded URLs.
                  if (uploadIds == null) {
                    uploadIds = uploadFile.getUploadedUrl();
                  } else {
                    uploadIds = uploadIds + "," + uploadFile.getUploadedUrl();
                  }
                  String imgSize = uploadFile.getWidth() + "_" + uploadFile.getHeight();
                  if (imgSizes == null) {
                    imgSizes = imgSize;
                  } else {
                    imgSizes = imgSizes + "," + imgSize;
                  }
                }
                UploadUserPhotosRequest request = new UploadUserPhotosRequest();
                request.setPhoto(uploadIds);
                request.setImg_size(imgSizes);
                uploadUserPhotosLayout.saveUserInfo(request);
              }else{
                // With no uploaded files there is no save request, so the loading dialog opened in
                // uploadFile is closed here.
                LoadingDialogHelper.hideOpLoading();
              }
            });

    subscribeUploadUserPhotos = RxBus.getInstance()
            .toObservable(UploadUserPhotosEvent.class)
            .subscribe(event -> {
              // Once the photos are saved, the picker list is cleared and the album reloaded, and
              // the reload's event refreshes the grid.
              LoadingDialogHelper.hideOpLoading();
              photoInfoList.clear();
              albumUserInfoLayout.getAlbumUserInfo();
            });
  }

  /**
   * Opens the loading dialog that the upload and save handlers later close. Then it wraps each
   * picked image's real path and size in an UploadFile.
   */
  private void uploadFile() {
    LoadingDialogHelper.showOpLoading(getActivity());
    UploadFileRequest request = new UploadFileRequest();
    List<UploadFile> uploadFileList = new ArrayList<>();
    for (LocalMedia tempFile : photoInfoList) {
      UploadFile uploadFile = new UploadFile(tempFile.getRealPath());
      uploadFile.setWidth(tempFile.getWidth());
      uploadFile.setHeight(tempFile.getHeight());
      uploadFileList.add(uploadFile);
    }
    request.setUploadFileList(uploadFileList);
    mFileUploadLayout.uploadFile(request);
  }

  @Subscribe
  public void onEvent(PhotoRemoveEvent event) {
    // Makes onResume reload the album.
    isChange = true;
    String path = event.getPhotoPreview()
            .getPath();
    event.getPosition();
    // Deletes only when the grid holds more than one item, i.e. more than the add tile.
    if (adapter.getItemCount() > 1) {
      photoDeleteLayout.deletePhoto(path);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregisters from EventBus, releases the four layouts and ends all six RxBus subscriptions,
    // so their handlers stop running for this activity.
    if (EventBus.getDefault()
            .isRegistered(this)) {
      EventBus.getDefault()
              .unregister(this);
    }
    if (albumUserInfoLayout != null) {
      albumUserInfoLayout.onDestroy();
    }
    if (photoDeleteLayout != null) {
      photoDeleteLayout.onDestory();
    }
    if (mFileUploadLayout != null) {
      mFileUploadLayout.onDestory();
    }
    if (uploadUserPhotosLayout != null) {
      uploadUserPhotosLayout.onDestroy();
    }
    unsubscribe(subscribeAlbumUserInfo);
    unsubscribe(subscribePhotoRemove);
    unsubscribe(subscribePhotoTop);
    unsubscribe(subscribeAlbumUserInfoAdapter);
    unsubscribe(subscribeUploadFile);
    unsubscribe(subscribeUploadUserPhotos);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resets the flag before reloading, so one removal causes one reload.
    if (isChange) {
      isChange = false;
      albumUserInfoLayout.getAlbumUserInfo();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
