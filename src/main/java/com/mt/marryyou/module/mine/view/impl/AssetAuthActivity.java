/*
 * Runs the house or car asset verification screen, picking which by the TYPE_AUTH string extra.
 * setTitle fills the state and count option arrays, and init then prefills the form from an
 * optional HouseInfo or CarInfo extra. init also builds the photo grid: a sample image at index 0,
 * then the user's photos, then an add tile while the grid holds fewer than getMaxCount items.
 * Submitting validates the form, uploads photos through the presenter and, once every upload has
 * succeeded, commits the form fields. It then posts an AuthPassEvent and moves to the next step
 * queued in the "auth" extra list.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BasePhotoActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.dialog.WheelViewLocationDialog;
import com.mt.marryyou.common.event.WheelViewEvent;
import com.mt.marryyou.module.main.bean.CarInfo;
import com.mt.marryyou.module.main.bean.HouseInfo;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.mine.event.AddPreviewDeleteEvent;
import com.mt.marryyou.module.mine.event.AuthPassEvent;
import com.mt.marryyou.module.mine.presenter.HouseAuthPresenter;
import com.mt.marryyou.module.mine.view.HouseAuthView;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.utils.Mapper;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.SystemUtil;
import com.mt.marryyou.widget.LimitedEditText;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.photoselector.model.PhotoModel;
import com.photoselector.util.CommonUtils;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 房产&车认证
 */
public class AssetAuthActivity extends BasePhotoActivity<HouseAuthView, HouseAuthPresenter>  implements HouseAuthView, AdapterView.OnItemClickListener {
    private static final int REQUEST_CAMERA_PIC = 0x7E9;

    private static final int REQUEST_CODE_ALBUM = 0x400;

    /**
     * Compared with the adapter's full count, which includes the sample tile and, when present,
     * the add tile. A count of 2 with the add tile present therefore means no user photo has been
     * added.
     */
    private static final int MAX_COUNT = 2;
    private static final int PLACEHOLDER_ADD_ICON_COUNT = 1;
    private static final int PLACEHOLDER_SAMPLE_COUNT = 1;
    public static final String EXTRA_INFO = "extra_info";
    public static final String TYPE_AUTH = "type_auth";
    public static final String HOUSE_AUTH = "house_auth";
    public static final String CAR_AUTH = "car_auth";
    /**
     * Filled by uploadCertPhoto with one entry per user photo, in grid order. For photos already
     * on a server, the entry is the ImageLoader disk-cache copy. The upload callbacks read the
     * same list, and commitData serializes it.
     */
    private List<StatefulPhotoModel> mUploadPhotos;//需要上传的图片

    @BindView(R.id.et_disc)
    LimitedEditText et_disc;
    @BindView(R.id.tv_auth_type_subtitles)
    TextView tv_auth_type_subtitles;
    @BindView(R.id.tv_auth_type)
    TextView tv_auth_type;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_state_tip)
    TextView tv_state_tip;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_house_location)
    TextView tv_house_location;

    /**
     * Filled only by setTitle from the gender-specific house array or the car array. init and the
     * selection dialog both index into it, so setTitle must have run before either.
     */
    private String[] states;
    /**
     * Choices for the count field; showSelectDialog reads them by the index the user picks.
     */
    private String[] nums;
    private String type;
    /**
     * Ordered queue of verification step ids (0 to 3) still to run after this one.
     * commitDataSuccess pops the head and passes the rest on to the next screen.
     */
    private ArrayList<Integer> authList;
    /**
     * Holds a HouseInfo when type is HOUSE_AUTH and a CarInfo otherwise; init casts it on that
     * rule.
     */
    private Object extraInfo;
    WheelViewLocationDialog wheelViewLocationDialog;

    @Override
    public void setTitle() {
        if (type.equals(HOUSE_AUTH)) {
            tvTitle.setText("房产认证");
            // Gender 0 selects the male list of house states; any other value selects the female
            // list.
            if (MYApplication.getInstance().getLoginUser().getGender() == 0) {
                states = getResources().getStringArray(R.array.male_house_state);
            } else {
                states = getResources().getStringArray(R.array.female_house_state);
            }
            tv_state.setText(states[0]);
            et_disc.setMaxLength(140);
            nums = getResources().getStringArray(R.array.house_num);
            tv_auth_type.setText("上传房产证或购房合同");
            tv_auth_type_subtitles.setText("异性缘提升5倍");
            et_disc.setHint("描述");

        } else {
            tvTitle.setText("车子认证");
            states = getResources().getStringArray(R.array.car_state);
            tv_state.setText(states[0]);
            nums = getResources().getStringArray(R.array.car_num);
            tv_auth_type.setText("上传行驶证或车辆购买证明");
            tv_auth_type_subtitles.setText("异性缘提升2倍");
            et_disc.setHint("您可以对您的座驾做适当的描述,如汽车品牌");
            et_disc.setMaxLength(140);
        }
        tvRight.setText("提交");
    }

    @NonNull
    @Override
    public HouseAuthPresenter createPresenter() {
        return new HouseAuthPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type must be read here, because setTitle, init and every click handler compare it
        // against HOUSE_AUTH.
        type = getIntent().getStringExtra(TYPE_AUTH);
        setContentView(R.layout.mine_activity_house_auth);
        init();

    }

    private void init() {
        mPhotosAdapter.setNeedDel(true);
        // Index of the preselected row in the single-choice dialogs. It is reset here and may be
        // moved to the saved title's position below.
        checkItemPosition = 0;
        // Registration is needed for the AddPreviewDeleteEvent and WheelViewEvent handlers and is
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        if (getIntent().hasExtra("auth")) {
            authList = (ArrayList<Integer>) getIntent().getSerializableExtra("auth");
        }
        if (getIntent().hasExtra(EXTRA_INFO)) {
            extraInfo = getIntent().getSerializableExtra(EXTRA_INFO);
        }
        if (extraInfo != null) {
            if (type.equals(HOUSE_AUTH)) {
                HouseInfo houseInfo=(HouseInfo)extraInfo;
                tv_state.setText(houseInfo.getTitle());
                tv_state_tip.setVisibility(View.INVISIBLE);
                tv_num.setText(houseInfo.getNumber() + "");
                tv_house_location.setText(houseInfo.getDesc());
                // Finds the saved title in states so the state dialog opens on it. If no entry
                // matches, the index stays 0.
                for (int i = 0; i < states.length; i++) {
                    if (states[i].equals(houseInfo.getTitle())) {
                        checkItemPosition = i;
                        break;
                    }
                }
                // Only these four titles keep the count field visible with the saved number. The
                // title "和父母合住" hides it but stores 1, and every other title hides it and stores
                // 0, matching what showSelectDialog writes.
                if (houseInfo.getTitle().equals("已购房")
                        || houseInfo.getTitle().equals("已购房，按揭中")
                        || houseInfo.getTitle().equals("父母帮助购房")
                        || houseInfo.getTitle().equals("父母帮助购房，按揭中")) {
                    tv_num.setVisibility(View.VISIBLE);

                } else if (houseInfo.getTitle().equals("和父母合住")) {
                    tv_num.setVisibility(View.GONE);
                    tv_num.setText("1");
                } else {
                    tv_num.setVisibility(View.GONE);
                    tv_num.setText("0");

                }
                et_disc.setText(houseInfo.getMark());
                // Each saved server image becomes a watermarked grid entry keyed by its URL.
                // uploadCertPhoto later swaps these URLs for disk-cache files.
                if (!houseInfo.getHouses().isEmpty()) {
                    for (int i = 0; i < houseInfo.getHouses().size(); i++) {
                        PhotoModel pm = new PhotoModel();
                        pm.setOriginalPath(houseInfo.getHouses().get(i).getImg().getUrl());
                        StatefulPhotoModel spm = new StatefulPhotoModel(pm);
                        spm.setNeedWatermark(true);
                        mPhotosAdapter.add(spm);
                    }
                }
            } else {
                CarInfo carInfo=(CarInfo)extraInfo;
                tv_state.setText(carInfo.getTitle());
                tv_num.setText(carInfo.getNumber() + "");
                for (int i = 0; i < states.length; i++) {
                    if (states[i].equals(carInfo.getTitle())) {
                        checkItemPosition = i;
                        break;
                    }
                }
                if (carInfo.getTitle().equals("已购车")
                        || carInfo.getTitle().equals("已购车，按揭中")
                        || carInfo.getTitle().equals("父母帮助购车")
                        || carInfo.getTitle().equals("父母帮助购车，按揭中")) {
                    tv_num.setVisibility(View.VISIBLE);
                } else {
                    tv_num.setVisibility(View.GONE);
                    tv_num.setText("0");
                }
                et_disc.setText(carInfo.getMark());
                if (!carInfo.getCars().isEmpty()) {
                    for (int i = 0; i < carInfo.getCars().size(); i++) {
                        PhotoModel pm = new PhotoModel();
                        pm.setOriginalPath(carInfo.getCars().get(i).getImg().getUrl());
                        StatefulPhotoModel spm = new StatefulPhotoModel(pm);
                        spm.setNeedWatermark(true);
                        mPhotosAdapter.add(spm);
                    }
                }
            }
        } else {
            // Without saved data the count field starts hidden. A house form also shows a
            // placeholder title, while a car form keeps states[0] from setTitle.
            if (type.equals(HOUSE_AUTH)) {
                tv_state.setText("购房情况");
            }
            tv_num.setVisibility(View.GONE);
        }

        mPhotosAdapter.setNeedText(true);
        PhotoModel info=new PhotoModel();
        String iconPath;
        if (type.equals(HOUSE_AUTH)) {
            iconPath = "drawable:mine_asset_house_sample";
            mPhotosAdapter.setTipText("房产证内页示例");
            } else{
            iconPath = "drawable:mine_asset_car_sample";
            mPhotosAdapter.setTipText("示例");
        }
        mPhotosAdapter.setTextColor(Color.parseColor("#666666"));
        info.setOriginalPath(iconPath);
        StatefulPhotoModel spm = new StatefulPhotoModel(info);
        // The sample goes in at index 0 after the saved photos. Every later loop starts at 1 for
        // this reason, so the sample is never uploaded or previewed as a user photo.
        mPhotosAdapter.add(0, spm);

        // Example: a saved record with two photos gives sample + 2 = 3 items, which is not below
        // 3, so no add tile is shown.
        if (isNeedAddSpm()) {
            mPhotosAdapter.add(addSpm);
        }
        mGvPhotos.setOnItemClickListener(this);
    }

    private Uri cameraImageUri;

    /**
     * True while the grid, sample tile included, holds fewer than getMaxCount (3) items.
     */
    private boolean isNeedAddSpm() {
        return mPhotosAdapter.getCount()<getMaxCount();
    }

    /**
     * Every photo the base class hands over is marked for a watermark; the add tile opts out
     * separately in getAddPhotoModel.
     */
    @Override
    protected void setWatermark(StatefulPhotoModel spm) {
        spm.setNeedWatermark(true);
    }



    @SuppressWarnings("unused")
    public void onEventMainThread(AddPreviewDeleteEvent event) {
        mPhotosAdapter.remove(event.getPosition());
        if (mPhotosAdapter.getCount() < getMaxCount() && !mPhotosAdapter.contains(addSpm)) {
            mPhotosAdapter.add(addSpm);
        }
    }

    /**
     * 接受滑块的值
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(WheelViewEvent event) {
        // A wheel selection with two equal values shows once. Different values are joined as
        // "value1-value2".
        if (event.getValue1().equals(event.getValue2())) {
            tv_house_location.setText(event.getValue1());
        } else {
            tv_house_location.setText(event.getValue1() + "-" + event.getValue2());
        }
    }

    @Override
    public int getMaxCount() {

        // Grid limit including the sample tile, so at most two user photos fit; it differs from
        // MAX_COUNT, which the submit and picker arithmetic use instead.
        return 3;
    }

    private int checkItemPosition;

    @OnClick({R.id.tv_left,R.id.tv_right,R.id.rl_state,R.id.tv_house_location,R.id.tv_num})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:

                uploadCertPhoto();
                break;
            case R.id.rl_state:
                // The dialog's array must match the one setTitle loaded into states, because the
                // choice listener reads states[which] by position.
                if (type.equals(HOUSE_AUTH)) {
                    if (MYApplication.getInstance().getLoginUser().getGender() == 0)
                        showSelectDialog(R.array.male_house_state, R.id.tv_state);
                    else
                        showSelectDialog(R.array.female_house_state, R.id.tv_state);
                } else {
                    showSelectDialog(R.array.car_state, R.id.tv_state);
                }
                break;
            case R.id.tv_num:
                showSelectDialog(type.equals(HOUSE_AUTH) ? R.array.house_num : R.array.car_num, R.id.tv_num);
                break;
            case R.id.tv_house_location:
                showLocationDialog(view.getId());
                break;
        }
    }

    private void showLocationDialog(int vId) {
        // A dialog that is still open is dismissed first, so at most one location picker exists.
        // The clicked view's id goes in as "args_type".
        if (wheelViewLocationDialog != null) {
            wheelViewLocationDialog.dismiss();
        }
        wheelViewLocationDialog = new WheelViewLocationDialog();
        Bundle b = new Bundle();
        b.putInt("args_type", vId);
        b.putInt("args_group", 10);
        wheelViewLocationDialog.setArguments(b);
        wheelViewLocationDialog.show(getSupportFragmentManager(), "WheelViewLocationDialog");
    }

    private void showSelectDialog(@ArrayRes int itemsId, int viewId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setSingleChoiceItems(itemsId, checkItemPosition, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The chosen index is saved in the shared checkItemPosition, so the next dialog of
                // either kind opens on it. The state tip is hidden after any choice.
                checkItemPosition = which;
                tv_state_tip.setVisibility(View.INVISIBLE);
                switch (viewId) {
                    case R.id.tv_num:
                        tv_num.setText(nums[which]);
                        break;
                    case R.id.tv_state:
                        switch (itemsId) {
                            case R.array.car_state:
                                tv_state.setText(states[which]);
                                // Car states 0 to 3 show the count field and reset it to 1. Any
                                // later state hides it and stores 0, so commitData still sends a
                                // number.
                                if (which==0||which==1||which==2||which==3) {
                                    tv_num.setText("1");
                                    tv_num.setVisibility(View.VISIBLE);
                                } else {
                                    tv_num.setVisibility(View.GONE);
                                    tv_num.setText("0");
                                }
                                break;
                            case R.array.female_house_state:
                            case R.array.male_house_state:
                                tv_state.setText(states[which]);
                                // Index 4 of the house lists hides the count field but sends 1.
                                // This is the same case init handles by title.
                                if (which==0||which==1||which==2||which==3) {
                                    tv_num.setText("1");
                                    tv_num.setVisibility(View.VISIBLE);
                                } else if(which==4){
                                    tv_num.setVisibility(View.GONE);
                                    tv_num.setText("1");
                                }else {
                                    tv_num.setVisibility(View.GONE);
                                    tv_num.setText("0");
                                }
                                break;
                            default:
                                break;
                        }
                        break;

                }
                dialog.dismiss();
            }
        });
        builder.show().show();
    }


    @Override
    public void uploadCertPhoto() {
        if (validate()) {
            // Sample tile plus add tile only means there are no user photos, so the form is
            // committed without any upload.
            if (mPhotosAdapter.getCount() == MAX_COUNT && mPhotosAdapter.contains(addSpm)) {
                commitData();
            } else {
                mUploadPhotos = new ArrayList<StatefulPhotoModel>();
                int count = mPhotosAdapter.getCount();
                // The add tile, always last, is excluded from the count. Example: sample, one
                // photo and add gives 3 - 1 = 2, so the loop below visits index 1 only.
                if (mPhotosAdapter.contains(addSpm)) {
                    count = mPhotosAdapter.getCount() - PLACEHOLDER_ADD_ICON_COUNT;
                }

                List<StatefulPhotoModel> spms = mPhotosAdapter.getData();
                for (int i = 1; i < count; i++) {
                    // Remote photos are uploaded from the ImageLoader disk-cache file stored under
                    // their URL. If that file is absent, submission stops with a toast before
                    // anything is sent.
                    if (spms.get(i).getPhotoModel().getOriginalPath().startsWith("http")) {
                        File file = ImageLoader.getInstance().getDiskCache().get(spms.get(i).getPhotoModel().getOriginalPath());
                        if (file == null || !file.exists()) {
                            ToastUtil.showToast(this, "图片加载失败，请重试");
                            return;
                        }
                        PhotoModel photoModel = new PhotoModel();
                        photoModel.setOriginalPath(file.getPath());
                        StatefulPhotoModel spm = new StatefulPhotoModel(photoModel);
                        mUploadPhotos.add(spm);
                    } else {
                        mUploadPhotos.add(spms.get(i));
                    }
                }

                // The presenter reports back through uploadCertPhotoSuccess or showError.
                presenter.uploadPhoto(mUploadPhotos);
            }
        }
    }

    @Override
    protected StatefulPhotoModel getAddPhotoModel() {
        PhotoModel photoModel = new PhotoModel();
        String addpath="drawable:my_auth_add_photo";
        photoModel.setOriginalPath(addpath);
        StatefulPhotoModel spm = new StatefulPhotoModel(photoModel);
        // The add tile is a drawable placeholder, so it is never watermarked.
        spm.setNeedWatermark(false);
        return spm;
    }

    private boolean validate() {
        boolean result = false;
        String state = tv_state.getText().toString().trim();
        // A house needs a non-empty location and a non-empty description. The description is not
        // trimmed, so whitespace passes.
        if (type.equals(HOUSE_AUTH)) {
            String loc=tv_house_location.getText().toString();
            if(TextUtils.isEmpty(loc)){
                ToastUtil.showToast(this, "请填写房产所在地");
                return result;
            }
            String disc = et_disc.getText().toString();
            if (TextUtils.isEmpty(disc)) {
                ToastUtil.showToast(this, "请填写房产描述");
                return result;
            }
        } else if (type.equals(CAR_AUTH)) {
            // A car must have a proof photo unless its state is one of the three listed. A grid
            // count of MAX_COUNT with no photo fails this check.
            if (!state.equals("暂无购车能力") && !state.equals("计划购车") && !state.equals("摇号中")
                    && mPhotosAdapter.getCount() == MAX_COUNT) {
                ToastUtil.showToast(this, "请上传车辆证明，以便我们更好的核实！");
                return result;
            }
        }
        return true;
    }

    @Override
    public void uploadCertPhotoSuccess() {
        // This may be called once per photo, and it acts only when isUploadFinish reports the
        // whole batch done. If any upload failed, the waiting dialog is closed and nothing is
        // committed.
        if (isUploadFinish(mUploadPhotos)) {
            if (isAllUploaded(mUploadPhotos)) {
                commitData();
            } else {
                dismissWaitingDialog();
            }
        }
    }

    @Override
    public void commitData() {
        String disc = et_disc.getText().toString().trim();
        // Builds the picture JSON from mUploadPhotos, so it must run after the uploads have filled
        // that list.
        String pics = SystemUtil.buildPicJson(mUploadPhotos);
        String state = tv_state.getText().toString().trim();
        // The count is sent even when its field is hidden; in that case it holds the "0" or "1"
        // set by init or the dialog.
        String num = tv_num.getText().toString().trim();
        presenter.commitData(type, state, num, disc, pics, tv_house_location.getText().toString());
    }

    @Override
    public void commitDataSuccess() {
        dismissWaitingDialog();
        String state = tv_state.getText().toString();
        boolean needToast = true;
        // No review toast is shown for these four house states.
        if ("和父母合住".equals(state) || "计划购房".equals(state) || "暂无购房能力".equals(state) || "租房".equals(state)) {
            needToast = false;
        }
        if(needToast){
            ToastUtil.showToast(this, R.string.commit_success_need_check);
        }

        if (type.equals(HOUSE_AUTH)) {
            // The event carries 2 for house and 3 for car, the same ids used in the authList queue
            // below.
            EventBus.getDefault().post(new AuthPassEvent(2));
        } else {
            EventBus.getDefault().post(new AuthPassEvent(3));
        }
        if (authList!=null&&!authList.isEmpty()) {
            // The head is removed before navigating, so the next screen receives only the steps
            // after it. An id outside 0 to 3 starts nothing and leaves this screen open.
            int id = authList.get(0);
            authList.remove(0);
            switch (id) {
                case 0:
                    Navigetor.navigateToIdentityAuthenticationWithParams(this, authList);
                    finish();
                    break;
                case 1:
                    Navigetor.navigateToDegreeAuthenticationWithParams(this, authList);
                    finish();
                    break;
                case 2:
                    Navigetor.navigateToHouseAuthenticationWithParams(this, HOUSE_AUTH, authList);
                    finish();
                    break;
                case 3:
                    Intent intent = new Intent(this, AssetCarAuthActivity.class);
                    intent.putExtra(TYPE_AUTH, CAR_AUTH);
                    intent.putExtra("auth", authList);
                    startActivity(intent);
                    finish();
                    break;
            }
        } else {
            finish();
        }
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void showError(String errorStr) {
        dismissWaitingDialog();
        ToastUtil.showToast(this, errorStr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onUploadErrorClick(StatefulPhotoModel spm) {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only a tap on the last item while the add tile exists opens the picker. Every other tap,
        // the sample included, opens the preview.
        if (position == mPhotosAdapter.getCount() - 1 && mPhotosAdapter.contains(addSpm)) {
            hideKeyBoard();
            // The picker limit is MAX_COUNT minus the count plus both placeholders. Example:
            // sample and add gives 2 - 2 + 2 = 2 photos; sample, one photo and add gives 1.
            showSelectPicWindow(MAX_COUNT - mPhotosAdapter.getCount() + PLACEHOLDER_ADD_ICON_COUNT + PLACEHOLDER_SAMPLE_COUNT);
        } else {
            preview(position);
        }
    }

    @Override
    protected void preview(int position) {
        // The preview list mirrors the grid, minus the add tile: index 0 holds a sample image,
        // which for a house is a larger drawable than the one in the grid. Because of this,
        // position maps unchanged.
        Bundle bundle = new Bundle();
        photoModels = new ArrayList<MYPhotoModel>();
        int count = mPhotosAdapter.getCount();
        if (mPhotosAdapter.contains(addSpm)) {
            count = mPhotosAdapter.getCount() - PLACEHOLDER_ADD_ICON_COUNT;
        }
        String path;
        if (type.equals(HOUSE_AUTH)) {
            path = "drawable:mine_auth_house_sample_big";
        } else {
            path = "drawable:mine_asset_car_sample";
        }
        PhotoModel sample = new PhotoModel();
        sample.setOriginalPath(path);
        MYPhotoModel sampleModel = Mapper.tranlateToMYPhotoModel(sample);
        sampleModel.setNeedWatermark(false);
        photoModels.add(sampleModel);
        // Every user photo is shown watermarked in the preview, whether it is local or remote.
        for (int i = 1; i < count; i++) {
            MYPhotoModel photoModel = Mapper.tranlateToMYPhotoModel(mPhotosAdapter.getData().get(i).getPhotoModel());
            photoModel.setNeedWatermark(true);
            photoModels.add(photoModel);
        }
        bundle.putSerializable("photos", photoModels);
        bundle.putSerializable("position", position);
        bundle.putInt("type", 1);
        CommonUtils.launchActivity(AssetAuthActivity.this, MYPhotoPreviewActivity.class, bundle);
    }
}
