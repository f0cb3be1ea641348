/*
 * Runs the degree verification form: the user enters a college name, picks a degree from a wheel
 * dialog, and attaches up to two certificate photos, then submits. The photo grid is ordered as a
 * sample tile at index 0, then real photos, then an add tile while there is room; the upload,
 * preview, click and delete handlers all depend on this layout. Submitting first uploads the
 * photos through the presenter; once the uploads report finished and all succeeded, the text
 * fields are committed. After a successful commit, the cached user's education info is updated,
 * and the screen may pass on to the next verification step in the queued "auth" list. EventBus
 * delivers wheel selections and preview deletions to this screen between init and onDestroy.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BasePhotoActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.Education;
import com.mt.marryyou.common.dialog.WheelViewDialog;
import com.mt.marryyou.common.event.WheelViewEvent;
import com.mt.marryyou.module.main.bean.EducationInfo;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.mine.event.AddPreviewDeleteEvent;
import com.mt.marryyou.module.mine.event.AuthPassEvent;
import com.mt.marryyou.module.mine.presenter.DegreeAuthPresenter;
import com.mt.marryyou.module.mine.response.DegreeAuthResponse;
import com.mt.marryyou.module.mine.view.DegreeAuthView;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.utils.Mapper;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.SystemUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.photoselector.model.PhotoModel;
import com.photoselector.util.CommonUtils;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DegreeAuthActivity extends BasePhotoActivity<DegreeAuthView, DegreeAuthPresenter> implements DegreeAuthView, AdapterView.OnItemClickListener {


    public static final String EXTRA_INFO = "extra_info";

    /**
     * Limit on real certificate photos; the sample tile and the add tile are counted separately.
     */
    private static final int MAX_COUNT = 2;
    /**
     * Built by uploadCertPhoto and read again by the success callbacks and commitData, so it must
     * stay the list from the most recent submit.
     */
    private List<StatefulPhotoModel> mUploadPhotos;

    WheelViewDialog wheelViewDialog;
    /**
     * Queue of verification steps still to do; the head is removed and the rest forwarded after a
     * successful commit.
     */
    private ArrayList<Integer> authList;
    private EducationInfo extraEducationInfo;

    @BindView(R.id.et_college)
    EditText et_college;
    @BindView(R.id.tv_degree)
    TextView tv_degree;

    private static final int PLACEHOLDER_SAMPLE_COUNT = 1;
    private static final int PLACEHOLDER_ADD_ICON_COUNT = 1;

    @Override
    public void setTitle() {
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("学历认证");
        tvRight.setText("提交");
    }

    @NonNull
    @Override
    public DegreeAuthPresenter createPresenter() {
        return new DegreeAuthPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_degree_auth);
        init();

    }

    private void init() {
        mPhotosAdapter.setNeedDel(true);
        EventBus.getDefault().register(this);
        // If the extra is absent, authList stays null, and commitDataSuccess then simply finishes.
        if (getIntent().hasExtra("auth")) {
            authList = (ArrayList<Integer>) getIntent().getSerializableExtra("auth");
        }
        if (getIntent().hasExtra(EXTRA_INFO)) {
            extraEducationInfo = (EducationInfo) getIntent().getSerializableExtra(EXTRA_INFO);
            if (extraEducationInfo != null) {
                et_college.setText(extraEducationInfo.getUniversityName());
                int code = extraEducationInfo.getEducationCode();
                // A negative code means no degree is stored; otherwise it is used directly as an
                // index into the degree array.
                if (code >= 0) {
                    List<String> list = Arrays.asList(getResources().getStringArray(R.array.new_degree_array));
                    String degree = list.get(code);
                    tv_degree.setText(degree);
                }
                // Existing certificates load from their URLs, so at submit time they take the http
                // branch and are read from the image disk cache.
                for (int i = 0; i < extraEducationInfo.getEducations().size(); i++) {
                    PhotoModel photoModel = new PhotoModel();
                    photoModel.setOriginalPath(extraEducationInfo.getEducations().get(i).getImg().getUrl());
                    StatefulPhotoModel spm = new StatefulPhotoModel(photoModel);
                    spm.setNeedWatermark(true);
                    mPhotosAdapter.add(spm);
                }
            }
        }

        PhotoModel samplePm = new PhotoModel();
        String samplePath = "drawable:mine_auth_degree_sample";
        samplePm.setOriginalPath(samplePath);
        StatefulPhotoModel sampleSpm = new StatefulPhotoModel(samplePm);
        // The sample goes in at index 0 after the existing photos are added, so it is always
        // first; the loops elsewhere start at 1 to skip it.
        mPhotosAdapter.add(0, sampleSpm);

        // With getMaxCount() at 3: no photos gives [sample, add], one photo gives [sample, p1,
        // add], and two photos give [sample, p1, p2] with no add tile.
        if (isNeedAddSpm()) {
            mPhotosAdapter.add(addSpm);
        }

        mPhotosAdapter.setNeedText(true);
        mPhotosAdapter.setTextColor(Color.parseColor("#666666"));
        mPhotosAdapter.setTipText("示例");

        mGvPhotos.setOnItemClickListener(this);

    }

    /**
     * True while there is room below the sample plus MAX_COUNT photos, that is, while the adapter
     * holds fewer than 3 items.
     */
    private boolean isNeedAddSpm() {
        return mPhotosAdapter.getCount() < getMaxCount();
    }

    /**
     * Supplies the add tile, which is shown without a watermark, unlike the real photos.
     */
    @Override
    protected StatefulPhotoModel getAddPhotoModel() {
        PhotoModel photoMode = new PhotoModel();
        String addpath = "drawable:my_auth_add_photo";
        photoMode.setOriginalPath(addpath);
        StatefulPhotoModel addSpm = new StatefulPhotoModel(photoMode);
        addSpm.setNeedWatermark(false);
        return addSpm;
    }


    @OnClick({R.id.rl_degree, R.id.tv_left, R.id.tv_right})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_degree:
                String[] incomeArr = getResources().getStringArray(R.array.new_degree_array);
                String degree = tv_degree.getText().toString().trim();
                int incomeSelectedIndex = 0;
                // If no degree is chosen yet, the wheel opens at index 0.
                if (!TextUtils.isEmpty(degree))
                    incomeSelectedIndex = iterate(degree, incomeArr);
                ArrayList<String> incomeDatas = new ArrayList<>(Arrays.asList(incomeArr));
                showWheelViewDialog(incomeDatas, R.id.rl_degree, "", incomeSelectedIndex);
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                uploadCertPhoto();
                break;
        }
    }

    /**
     * The resId passed as args_type comes back as the WheelViewEvent type, which is how
     * onEventMainThread knows which field to fill. Any dialog that is already open is dismissed
     * first so that only one is ever showing.
     */
    private void showWheelViewDialog(ArrayList<String> wheelViewDatas, int resId, String unit, int selectedIndex) {
        if (wheelViewDialog != null)
            wheelViewDialog.dismiss();
        wheelViewDialog = new WheelViewDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("args_type", resId);
        bundle.putInt("args_group", 0);
        bundle.putInt("args_selected_index", selectedIndex);
        bundle.putString("args_unit", unit);
        bundle.putSerializable("args_data1", wheelViewDatas);
        wheelViewDialog.setArguments(bundle);
        wheelViewDialog.show(getSupportFragmentManager(), "WheelViewDialog");
    }

    public void onEventMainThread(WheelViewEvent event) {
        switch (event.getType()) {
            case R.id.rl_degree:
                tv_degree.setText(event.getValue1());
                break;
        }
    }

    /**
     * Returns the index of the first exact match, or 0 when there is none, so an unknown value
     * opens the wheel at its first entry.
     */
    private int iterate(String value, String[] arr) {
        int selectedIndex = 0;
        for (int i = 0; i < arr.length; i++) {
            String item = arr[i];
            if (item.equals(value)) {
                selectedIndex = i;
                break;
            }
        }
        return selectedIndex;
    }

    /**
     * After a deletion the add tile is restored once there is room. For example, removing index 2
     * from [sample, p1, p2] leaves a count of 2, below 3, so the add tile is appended.
     */
    public void onEventMainThread(AddPreviewDeleteEvent event) {
        mPhotosAdapter.remove(event.getPosition());
        if (mPhotosAdapter.getCount() < getMaxCount() && !mPhotosAdapter.contains(addSpm))
            mPhotosAdapter.add(addSpm);
    }

    /**
     * Counts the sample tile but not the add tile; this gives 3, which isNeedAddSpm and the delete
     * handler compare against.
     */
    @Override
    public int getMaxCount() {
        return MAX_COUNT + PLACEHOLDER_SAMPLE_COUNT;
    }

    @Override
    public void uploadCertPhoto() {
        if (validate()) {
            mUploadPhotos = new ArrayList<>();
            // The add tile is left out of the range so that only the sample (skipped by starting
            // at 1) and real photos are walked. For example, [sample, p1, add] gives a count of 2,
            // so only p1 is processed.
            int count = mPhotosAdapter.getCount();
            if (mPhotosAdapter.contains(addSpm))
                count = mPhotosAdapter.getCount() - 1;

            List<StatefulPhotoModel> statefulPhotoModels = mPhotosAdapter.getData();
            for (int i = 1; i < count; i++) {
                // Remote photos are uploaded from the file that ImageLoader cached. If any one is
                // not cached, nothing is uploaded and the user is asked to retry.
                if (statefulPhotoModels.get(i).getPhotoModel().getOriginalPath().startsWith("http")) {
                    File file = ImageLoader.getInstance().getDiskCache().get(statefulPhotoModels.get(i).getPhotoModel().getOriginalPath());
                    if (file == null || !file.exists()) {
                        ToastUtil.showToast(this, "图片加载失败，请重试");
                        return;
                    } else {
                        PhotoModel photoModel = new PhotoModel();
                        photoModel.setOriginalPath(file.getPath());
                        StatefulPhotoModel newStatefulPhotoModel = new StatefulPhotoModel(photoModel);
                        // Replaces the remote entry with a new model for the local file rather
                        // than changing the adapter's item, so the grid keeps its URL.
                        newStatefulPhotoModel.setNeedWatermark(true);
                        mUploadPhotos.add(newStatefulPhotoModel);
                    }

                } else {
                    mUploadPhotos.add(statefulPhotoModels.get(i));
                }
            }
            presenter.uploadPhoto(mUploadPhotos);
        }
    }

    private boolean validate() {
        boolean flag = false;
        String college = et_college.getText().toString().trim();
        if (TextUtils.isEmpty(college)) {
            ToastUtil.showToast(this, "院校名称不能为空");
        } else {
            String degree = tv_degree.getText().toString().trim();
            if (TextUtils.isEmpty(degree)) {
                ToastUtil.showToast(this, "学历不能为空");
            } else {
                // A count of 2 together with the add tile means the grid is exactly [sample, add],
                // so no certificate has been attached.
                if (mPhotosAdapter.getCount() == MAX_COUNT && mPhotosAdapter.contains(addSpm)) {
                    ToastUtil.showToast(this, "请上传学历或学位证书");
                } else {
                    flag = true;
                }
            }
        }
        return flag;
    }

    @Override
    public void uploadCertPhotoSuccess() {
        // When the uploads are finished but not all of them succeeded, the waiting dialog is
        // closed without committing, leaving the form open for another submit.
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
        String college = et_college.getText().toString().trim();
        String tvDegree = tv_degree.getText().toString().trim();
        String pics = SystemUtil.buildPicJson(mUploadPhotos);
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.new_degree_array));
        // The degree is sent as its 1-based position in the array, for example "2" for the second
        // entry; an unmatched value sends "0".
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(tvDegree)) {
                index = i + 1;
                break;
            }
        }
        presenter.commitData(college, index + "", pics);
    }

    @Override
    public void commitDataSuccess(DegreeAuthResponse response) {
        dismissWaitingDialog();
        // The cached user is updated only when one exists; the toast, the AuthPassEvent and the
        // navigation still happen when it does not.
        UserInfo userInfo = MYApplication.getInstance().getOwerUser();
        if (userInfo != null) {
            List<Education> educationList = response.getEducationReturn().getEducations();
            int eduCode = response.getEducationReturn().getEducationCode();
            String universityName = response.getEducationReturn().getUniversityName();
            EducationInfo info = new EducationInfo();
            info.setUniversityName(universityName);
            info.setEducationCode(eduCode);
            info.setEducations(educationList);
            userInfo.getBaseUserInfo().setEducationInfo(info);
            MYApplication.getInstance().setOwerUser(userInfo);
        }
        ToastUtil.showToast(this, R.string.commit_success_need_check);
        EventBus.getDefault().post(new AuthPassEvent(1));
        // Steps 0, 2 and 3 open the matching screen with the shortened list and close this one.
        // Any other value has already been removed from the list but opens nothing, and this
        // screen stays open.
        if (authList != null && !authList.isEmpty()) {
            int nextAuth = authList.get(0);
            authList.remove(0);
            switch (nextAuth) {
                case 0://身份认证
                    Navigetor.navigateToIdentityAuthenticationWithParams(this, authList);
                    finish();
                    break;
                case 2://房产认证
                    Navigetor.navigateToHouseAuthenticationWithParams(this, "house_auth", authList);
                    finish();
                    break;
                case 3://车辆认证
                    Navigetor.navigateToHouseAuthenticationWithParams(this, "car_auth", authList);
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
    public void showError(String msg) {
        dismissWaitingDialog();
        ToastUtil.showToast(this, msg);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * dismissAllowingStateLoss avoids the exception a plain dismiss can throw after the state has
     * been saved. Unregistering stops EventBus from delivering events to this destroyed instance.
     */
    @Override
    protected void onDestroy() {
        if (wheelViewDialog != null) {
            wheelViewDialog.dismissAllowingStateLoss();
            wheelViewDialog = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onUploadErrorClick(StatefulPhotoModel item) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The add tile is the last item only while it is present; a tap on any other tile, the
        // sample included, opens the preview.
        if (position == mPhotosAdapter.getCount() - 1 && mPhotosAdapter.contains(addSpm)) {//点击了添加按钮
            hideKeyBoard();
            // Asks for the remaining free slots: [sample, add] requests 2 - 2 + 1 + 1 = 2, and
            // [sample, p1, add] requests 1.
            showSelectPicWindow(MAX_COUNT - mPhotosAdapter.getCount() + 1 + PLACEHOLDER_ADD_ICON_COUNT);
        } else {
            preview(position);
        }
    }

    /**
     * Every photo the user picks is marked for a watermark.
     */
    @Override
    protected void setWatermark(StatefulPhotoModel statefulPhotoModel) {
        statefulPhotoModel.setNeedWatermark(true);
    }

    /**
     * Rebuilds the preview list in the same order as the adapter, sample first and the add tile
     * left out, so the grid position can be passed straight through as the starting page.
     */
    @Override
    protected void preview(int position) {
        Bundle bundle = new Bundle();
        photoModels = new ArrayList<>();
        int count = mPhotosAdapter.getCount();
        if (mPhotosAdapter.contains(addSpm))
            count = mPhotosAdapter.getCount() - 1;

        String samplePath = "drawable:mine_auth_degree_sample";
        PhotoModel firstPm = new PhotoModel();
        firstPm.setOriginalPath(samplePath);
        MYPhotoModel firstMPm = Mapper.tranlateToMYPhotoModel(firstPm);
        // Only the sample goes without a watermark in the preview; every real photo gets one.
        firstMPm.setNeedWatermark(false);
        photoModels.add(firstMPm);
        for (int i = 1; i < count; i++) {
            MYPhotoModel myPhotoModel = Mapper.tranlateToMYPhotoModel(mPhotosAdapter.getData().get(i).getPhotoModel());
            myPhotoModel.setNeedWatermark(true);
            photoModels.add(myPhotoModel);
        }

        bundle.putSerializable("photos", photoModels);
        bundle.putSerializable("position", position);
        bundle.putInt("type", 1);
        CommonUtils.launchActivity(this, MYPhotoPreviewActivity.class, bundle);
    }

}
