/*
 * Runs one screen that collects a house or car ownership claim, its description and up to five
 * proof photos, then sends them through HouseAuthPresenter. The TYPE_AUTH extra picks the mode;
 * setTitle, init and the click handlers all branch on it. Submitting runs validate, resolves
 * remote photo paths to local files, asks the presenter to upload the photos, and calls commitData
 * once the uploads report back. A successful commit posts an AuthPassEvent and, if the "auth"
 * extra held more steps, opens the next authentication screen with the rest of that list. The
 * CertAdapter holding the photos is the shared state that the picture picker, delete events,
 * upload and JSON building all read or change.
 */
package com.mt.marryyou.module.mine.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.ArrayRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.common.bean.Car;
import com.mt.marryyou.common.bean.House;
import com.mt.marryyou.module.main.bean.CarInfo;
import com.mt.marryyou.module.main.bean.HouseInfo;
import com.mt.marryyou.module.mine.adapter.CertAdapter;
import com.mt.marryyou.module.mine.event.AddPreviewDeleteEvent;
import com.mt.marryyou.module.mine.event.AuthPassEvent;
import com.mt.marryyou.module.mine.presenter.HouseAuthPresenter;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.utils.CommonUtil;
import com.mt.marryyou.utils.ImageUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.photoselector.model.PhotoModel;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AssetAuthActivity extends BaseMvpActivity<HouseAuthView,HouseAuthPresenter>implements HouseAuthView{

    /**
     * Values for the TYPE_AUTH extra. Only HOUSE_AUTH is compared in most places, so any other
     * value takes the car branches.
     */
    public static final String HOUSE_AUTH = "house_auth";
    public static final String CAR_AUTH = "car_auth";

    public static final String EXTRA_INFO = "extra_info";

    public  static final String TYPE_AUTH = "type_auth";

    /**
     * Camera and album entry points refuse to add photos once the adapter holds this many.
     */
    private static final int MAX_COUNT = 5;
    /**
     * Request codes that tell the two onActivityResult branches apart.
     */
    private static final int REQUEST_CODE_ALBUM = 1024;
    private static final int REQUEST_CAMERA_PIC = 2025;

    @Bind(R.id.tv_state)
    TextView tv_state;
    @Bind(R.id.tv_add_certificate)
    TextView tv_add_certificate;
    @Bind(R.id.tv_num)
    TextView tv_num;
    @Bind(R.id.et_disc)
    EditText et_disc;
    @Bind(R.id.lv_certs)
    ListView lv_certs;
    @Bind(R.id.tv_auth_type)
    TextView tv_auth_type;
    PopupWindow picPopupWindow;
    /**
     * Target file for the camera capture. It is kept across recreation via onSaveInstanceState and
     * onCreate, so the REQUEST_CAMERA_PIC result can still find the file.
     */
    private Uri cameraImageUri;
    private CertAdapter adapter;
    /**
     * Loaded in setTitle from the same array resources that showSelectDialog shows, so the
     * dialog's which index points at the matching text.
     */
    private String[] states,nums;

    private String type;
    /**
     * Queue of remaining authentication steps, codes 0 to 3, consumed one at a time in
     * commitDataSuccess.
     */
    private ArrayList<Integer> authList;
    /**
     * Holds a HouseInfo in house mode or a CarInfo otherwise, used only to prefill the form.
     */
    private Object extraInfo;

    @Override
    public void setTitle() {
        // Reads type, so it relies on onCreate having set it; the first state entry becomes the
        // default shown value.
        if(type.equals(HOUSE_AUTH)){
            tvTitle.setText("房产认证");
            states = getResources().getStringArray(R.array.house_state);
            tv_state.setText(states[0]);
            nums = getResources().getStringArray(R.array.house_num);
            tv_auth_type.setText("房产证明:");
            et_disc.setHint("对于以结婚为目的的交往，房子问题是一个无法回避的问题，您可以简单描述一下自己对房子的看法。");
        }else{
            tvTitle.setText("车子认证");
            states = getResources().getStringArray(R.array.car_state);
            tv_state.setText(states[0]);
            nums = getResources().getStringArray(R.array.car_num);
            tv_auth_type.setText("车辆证明:");
            tv_add_certificate.setText("上传车辆证明");
            et_disc.setHint("您可以对您的座驾做适当的描述。");
        }
        tvRight.setText("提交");
    }

    @Override
    @NonNull
    public HouseAuthPresenter createPresenter() {
        return new HouseAuthPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Brings back the pending camera file if the activity was rebuilt while the camera app was
        // open.
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getParcelable("camera_image_uri");
        }
        // Read before setContentView and init because both init and the later click handling
        // branch on the mode.
        type = getIntent().getStringExtra(TYPE_AUTH);
        setContentView(R.layout.mine_activity_house_auth);
        init();
    }

    private void init() {
        // Registration lets onEventMainThread receive photo-delete events; onDestroy balances it
        // with unregister.
        EventBus.getDefault().register(this);

        if(getIntent().hasExtra("auth")){
            authList = (ArrayList<Integer>) getIntent().getSerializableExtra("auth");
        }
        if(getIntent().hasExtra(EXTRA_INFO)){
            extraInfo = getIntent().getSerializableExtra(EXTRA_INFO);
        }

        adapter = new CertAdapter(this,R.layout.mine_item_college_auth_photo);
        lv_certs.setAdapter(adapter);

        // Prefills the form from a previous submission. For example, a HouseInfo with two houses
        // adds two photo entries whose paths are remote URLs.
        if(extraInfo != null){
            if (type.equals(HOUSE_AUTH)){
                HouseInfo houseInfo = (HouseInfo) extraInfo;
                tv_state.setText(houseInfo.getTitle());
                tv_num.setText(houseInfo.getNumber()+"");
                // The count stays visible only for the two listed titles. Otherwise it is hidden
                // and set to "0", so commitData sends 0 rather than a stale number.
                if(houseInfo.getTitle().equals("已购房") || houseInfo.getTitle().equals("已购房，按揭中")){
                    tv_num.setVisibility(View.VISIBLE);
                }else{
                    tv_num.setVisibility(View.GONE);
                    tv_num.setText("0");
                }
                et_disc.setText(houseInfo.getMark());

                if(!houseInfo.getHouses().isEmpty()){
                    for (int i = 0; i < houseInfo.getHouses().size(); i++) {
                        PhotoModel photoMode = new PhotoModel();
                        // Existing photos keep their server URL as the path; uploadCertPhoto later
                        // swaps it for the cached local file.
                        photoMode.setOriginalPath(((House) houseInfo.getHouses().get(i)).getImg().getUrl());
                        StatefulPhotoModel statefulPhotoModel = new StatefulPhotoModel(photoMode);
                        adapter.add(statefulPhotoModel);
                    }
                }
            }else{
                CarInfo carInfo = (CarInfo) extraInfo;
                tv_state.setText(carInfo.getTitle());
                tv_num.setText(carInfo.getNumber()+"");
                if(carInfo.getTitle().equals("已购车") || carInfo.getTitle().equals("已购车，按揭中")){
                    tv_num.setVisibility(View.VISIBLE);
                }else{
                    tv_num.setVisibility(View.GONE);
                    tv_num.setText("0");
                }
                et_disc.setText(carInfo.getMark());

                if(!carInfo.getCars().isEmpty()){
                    for (int i = 0; i < carInfo.getCars().size(); i++) {
                        PhotoModel photoMode = new PhotoModel();
                        photoMode.setOriginalPath(((Car) carInfo.getCars().get(i)).getImg().getUrl());
                        StatefulPhotoModel statefulPhotoModel = new StatefulPhotoModel(photoMode);
                        adapter.add(statefulPhotoModel);
                    }
                }
            }


        }
    }

    public void onEventMainThread(AddPreviewDeleteEvent event){
        // Ignores positions past the end. With 3 photos, position 3 is skipped and positions 0 to
        // 2 are removed.
        if(adapter.getCount()-1>=event.getPosition()){
            adapter.remove(event.getPosition());
        }
    }

    @OnClick({R.id.tv_right, R.id.tv_add_certificate, R.id.tv_state, R.id.tv_num,R.id.tv_left})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                uploadCertPhoto();
                break;
            case R.id.tv_add_certificate:
                hideKeyBoard();
                showSelectPicWindow();
                break;
            case R.id.tv_state:
                if(type.equals(HOUSE_AUTH)){
                    showSelectDialog(R.array.house_state,R.id.tv_state);
                }else{
                    showSelectDialog(R.array.car_state,R.id.tv_state);
                }
                break;
            case R.id.tv_num:
                if(type.equals(HOUSE_AUTH)){
                    showSelectDialog(R.array.house_num,R.id.tv_num);
                }else{
                    showSelectDialog(R.array.car_num,R.id.tv_num);
                }
                break;
            case R.id.tv_left:
                finish();
                break;
            default:
                break;
        }
    }

    private void showSelectPicWindow() {
        final View content = LayoutInflater.from(this).inflate(R.layout.camera_or_pic_layout, null, false);
        content.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picPopupWindow.dismiss();
                // With 5 photos already present, the camera is not launched.
                if (adapter.getCount() >= MAX_COUNT) {
                    ToastUtil.showToast(AssetAuthActivity.this, "已达到最大张数");
                    return;
                }
                // The file is named after the current time in milliseconds. Its Uri is stored in
                // cameraImageUri before launching, because the result intent is not used to find
                // the photo.
                File file = CommonUtil.getNewFile(System.currentTimeMillis() + "");
                cameraImageUri = Uri.fromFile(file);
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                startActivityForResult(camera, REQUEST_CAMERA_PIC);
            }
        });
        content.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picPopupWindow.dismiss();
                if (adapter.getCount() < MAX_COUNT) {
                    // Passes the remaining room to the album. With 2 photos present, the album may
                    // return at most 3.
                    int count = MAX_COUNT - adapter.getCount();
                    Navigetor.navigateToCustomAlbum(AssetAuthActivity.this, REQUEST_CODE_ALBUM, count);
                } else {
                    ToastUtil.showToast(AssetAuthActivity.this, "已达到最大张数");
                }
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picPopupWindow.dismiss();
            }
        });

        picPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        picPopupWindow.setAnimationStyle(R.style.popupAnimation);
        // Dims the activity window to 0.2 alpha while the popup is open; the dismiss listener
        // restores it to 1.
        changeBackground(0.2f);
        picPopupWindow.setFocusable(true);
        picPopupWindow.setOutsideTouchable(false);
        picPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1f);
            }
        });
        ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);
        picPopupWindow.setBackgroundDrawable(dw);
        picPopupWindow.showAtLocation(et_disc, Gravity.BOTTOM, 0, 0);
    }

    private void changeBackground(float value) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = value;
        getWindow().setAttributes(lp);
    }

    /**
     * Shows a single-choice list with index 0 preselected. The chosen index updates tv_state or
     * tv_num from states or nums, so itemsId must be the same array those fields were loaded from.
     */
    private void showSelectDialog(@ArrayRes int itemsId,final int viewId){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setSingleChoiceItems(itemsId, 0, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The 'which' argument contains the index position
                // of the selected item
                switch (viewId){
                    case R.id.tv_state:
                        tv_state.setText(states[which]);
                        // Picking index 0 or 1 shows the count field; any other choice hides it
                        // and resets it to "0", the same way init does.
                        if(which == 0 || which == 1){
                            tv_num.setVisibility(View.VISIBLE);
                        }else{
                            tv_num.setVisibility(View.GONE);
                            tv_num.setText("0");
                        }
                        break;
                    case R.id.tv_num:
                        tv_num.setText(nums[which]);
                        break;
                }

                dialog.dismiss();
            }
        });
        builder.show().show();
    }

    @Override
    public void uploadCertPhoto() {
        // Nothing is sent if validate fails. With no photos, the upload step is skipped and the
        // data is committed directly.
        if (validate()) {
            if (adapter.getCount() != 0) {
                for (StatefulPhotoModel model : adapter.getData()) {
                    // Remote photos must already be in the image loader's disk cache; their path
                    // is replaced by the cached file. If one is missing, the whole submission
                    // stops with a toast, and any paths already replaced stay replaced.
                    if (model.getPhotoModel().getOriginalPath().startsWith("http")) {
                        File file = ImageLoader.getInstance().getDiskCache().get(model.getPhotoModel().getOriginalPath());
                        if (file != null && file.exists()) {
                            model.getPhotoModel().setOriginalPath(file.getPath());
                        } else {
                            ToastUtil.showToast(this, "图片正在加载，请稍后！");
                            return;
                        }
                    }
                }
                ((HouseAuthPresenter) presenter).uploadCertPhoto(adapter.getData());
            } else {
                commitData();
            }
        }
    }

    /**
     * A non-empty trimmed description is always required for house and car. Photos are required
     * only when the state is none of the three listed non-ownership states for that mode.
     */
    private boolean validate() {
        String state = tv_state.getText().toString().trim();
       if(type.equals(HOUSE_AUTH)){
           if(TextUtils.isEmpty(et_disc.getText().toString().trim())){
               ToastUtil.showToast(this, "请说下您对房子的看法");
               return false;
           }
           if (!state.equals("有购房能力") && !state.equals("暂无购房能力")&& !state.equals("租房")) {
               if (adapter.getCount() == 0) {
                   ToastUtil.showToast(this, "请上传房产证，以便我们更好的核实！");
                   return false;
               }
           }
       }else if (type.equals(CAR_AUTH)){
           if(TextUtils.isEmpty(et_disc.getText().toString().trim())){
               ToastUtil.showToast(this, "请说下您对车子的看法");
               return false;
           }
           if (!state.equals("暂无购车能力") && !state.equals("有购车能力")&& !state.equals("摇号中")) {
               if (adapter.getCount() == 0) {
                   ToastUtil.showToast(this, "请上传车辆证明，以便我们更好的核实！");
                   return false;
               }
           }
       }
        return true;
    }

    @Override
    public void uploadCertPhotoSuccess() {
        // This can fire more than once. It commits only when every photo has finished and all
        // succeeded; if some finished but failed, it just closes the waiting dialog.
        if (isUploadFinish(adapter.getData())) {
            if (isAllUploaded(adapter.getData())) {
                commitData();
            } else {
                dismissWaitingDialog();
            }
        }
    }

    @Override
    public void commitData() {
        String disc = et_disc.getText().toString().trim();
        String pics = buildPicJson();
        String state = tv_state.getText().toString().trim();
        String num = tv_num.getText().toString().trim();
        // Sends the mode, state text, count text, description and the photo JSON array to the
        // presenter.
        presenter.commitData(type,state,num,disc,pics);
    }

    /**
     * Builds the array by hand from each photo's url. Two photos give [{"pic":"u1"},{"pic":"u2"}],
     * and none gives [].
     */
    private String buildPicJson() {
        StringBuilder pics = new StringBuilder();
        pics.append("[");
        for (int i = 0; i < adapter.getData().size(); i++) {
            pics.append("{");
            pics.append("\"");
            pics.append("pic");
            pics.append("\"");
            pics.append(":");
            pics.append("\"");
            pics.append(adapter.getData().get(i).getUrl());
            pics.append("\"");
            pics.append("},");
        }
        // drop the trailing comma, but keep the opening bracket when there are no pictures
        if (adapter.getData().size() > 0) {
            pics.deleteCharAt(pics.length() - 1);
        }
        pics.append("]");
        return pics.toString();
    }

    @Override
    public void commitDataSuccess() {
        dismissWaitingDialog();
        ToastUtil.showToast(this, R.string.commit_success_need_check);
        if(type.equals(HOUSE_AUTH)){
            // The event carries 2 in house mode and 3 otherwise, the same codes the authList
            // switch below uses for house and car.
            EventBus.getDefault().post(new AuthPassEvent(2));
        }else{
            EventBus.getDefault().post(new AuthPassEvent(3));
        }

        if(authList != null && !authList.isEmpty()) {
            // Takes the head of the queue and passes the rest on. For example, [1,3] opens the
            // degree screen with [3]. A code outside 0 to 3 leaves this screen open.
            int nextAuth = authList.get(0);
            authList.remove(0);
            switch (nextAuth) {
                case 0:
                    Navigetor.navigateToIdentityAuthenticationWithParams(this,authList);
                    finish();
                    break;
                case 1:
                    Navigetor.navigateToDegreeAuthenticationWithParams(this,authList);
                    finish();
                    break;
                case 2:
                    Navigetor.navigateToHouseAuthenticationWithParams(this, HOUSE_AUTH,authList);
                    finish();
                    break;
                case 3:
                    Navigetor.navigateToHouseAuthenticationWithParams(this, CAR_AUTH,authList);
                    finish();
                    break;
            }
        }else{
            finish();
        }
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void showError(String msg) {
        dismissWaitingDialog();
        ToastUtil.showToast(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks add nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ALBUM:
                    if (data != null && data.getExtras() != null) {
                        // Every returned photo is wrapped and appended in one addAll call.
                        List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                        List<StatefulPhotoModel> filterdPhotos = new ArrayList<>();
                        boolean exceedLimit = false;
                        if (photos != null && !photos.isEmpty()) {
                            for (int i = 0; i < photos.size(); i++) {
                                StatefulPhotoModel photoModel = new StatefulPhotoModel(photos.get(i));
                                filterdPhotos.add(photoModel);
                            }
                            if (exceedLimit) {
                                ToastUtil.showToast(this, "过滤了大于5M的图片");
                            }
                            adapter.addAll(filterdPhotos);
                        }
                    }
                    break;
                case REQUEST_CAMERA_PIC:
                    // Turns the stored cameraImageUri into a file path and adds it as a new photo
                    // entry.
                    String avatar = ImageUtil.getRealPath(this, cameraImageUri);
                    PhotoModel photoMode = new PhotoModel();
                    photoMode.setOriginalPath(avatar);
                    StatefulPhotoModel statefulPhotoModel = new StatefulPhotoModel(photoMode);
                    adapter.add(statefulPhotoModel);
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate under the same key.
        outState.putParcelable("camera_image_uri", cameraImageUri);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops delete events from reaching this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
