/*
 * Collects a registered phone number and up to two photos for a banned-account appeal and submits
 * them through FAQPresenter. The photo grid can hold a placeholder "add" item, addSpm, built by
 * getAddPhotoModel and kept at the end of the grid. Clicks, deletions, validation and request
 * building all check for it and never treat it as a real photo. Sending runs validate, then the
 * inherited uploadPhotos, and commitData hands the built request to the presenter, which reports
 * back through commitDataSuccess. The activity registers on the EventBus in onCreate and
 * unregisters in onDestroy so it can receive preview deletions.
 */
package com.mt.marryyou.module.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BasePhotoUploadActivity;
import com.mt.marryyou.module.mine.event.AddPreviewDeleteEvent;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.module.register.presenter.FAQPresenter;
import com.mt.marryyou.module.register.request.FaqRequest;
import com.mt.marryyou.module.register.view.FAQView;
import com.mt.marryyou.utils.ActivityUtil;
import com.mt.marryyou.utils.SystemUtil;
import com.photoselector.model.PhotoModel;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FAQActivity extends BasePhotoUploadActivity<FAQView, FAQPresenter> implements FAQView, AdapterView.OnItemClickListener {


    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.ll_add)
    View ll_add;

    private Handler mHandler = new Handler();

    public static void start(Context context) {
        Intent intent = new Intent(context, FAQActivity.class);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public FAQPresenter createPresenter() {
        return new FAQPresenter();
    }

    @Override
    public void setTitle() {
        tvTitle.setText("账号被封禁，无法登录怎么办？");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        // Paired with the unregister in onDestroy; this is what delivers AddPreviewDeleteEvent to
        // onEventMainThread.
        EventBus.getDefault().register(this);
        mGvPhotos.setOnItemClickListener(this);
    }

    @Override
    public void showOrHideGv() {
        super.showOrHideGv();
        // The standalone add button shows only while the grid is empty; the placeholder counts as
        // an item, so the button hides as soon as the grid holds anything.
        if (mPhotosAdapter.getCount() > 0) {
            ll_add.setVisibility(View.GONE);
        } else {
            ll_add.setVisibility(View.VISIBLE);
        }
    }

    public void onEventMainThread(AddPreviewDeleteEvent event) {
        // Ignores positions past the last index: with a count of 2, only positions 0 and 1 are
        // removed.
        if (mPhotosAdapter.getCount() - 1 >= event.getPosition()) {
            mPhotosAdapter.remove(event.getPosition());
            // After a removal the placeholder is appended again if there is room and it is not
            // already there, so one slot for adding is always offered.
            if (mPhotosAdapter.getCount() < getMaxCount() && !mPhotosAdapter.contains(addSpm)) {
                mPhotosAdapter.add(addSpm);
            }
        }
        showOrHideGv();
    }

    @Override
    protected int getMaxCount() {
        return 2;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // When present, the placeholder is the last item, and tapping it opens the picker for the
        // free slots. For example, one photo plus the placeholder gives 2 - 2 + 1 = 1 slot; any
        // other position opens the preview.
        if (mPhotosAdapter.contains(addSpm) && position == mPhotosAdapter.getCount() - 1) {
            hideKeyBoard();
            showSelectPicWindow(getMaxCount() - mPhotosAdapter.getCount() + 1);
        } else {
            preview(position);
        }
    }

    @Override
    public int getAdapterLayout() {
        return R.layout.item_faq_photo;
    }

    @Override
    protected StatefulPhotoModel getAddPhotoModel() {
        PhotoModel photoMode = new PhotoModel();
        String addpath = "drawable:icon_faq_photo_add";
        photoMode.setOriginalPath(addpath);
        StatefulPhotoModel addSpm = new StatefulPhotoModel(photoMode);
        addSpm.setNeedWatermark(false);
        return addSpm;
    }

    @OnClick({R.id.tv_send, R.id.iv_add})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add: {
                hideKeyBoard();
                // The 100 ms delay lets the keyboard hide before the picker opens, and the finish
                // check keeps the picker from appearing over a closing activity.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!ActivityUtil.isFinish(getActivity())) {
                            showSelectPicWindow(2);
                        }
                    }
                }, 100);

                break;
            }
            case R.id.tv_send: {
                if (validate())
                    uploadPhotos();
                break;
            }
        }
    }

    @Override
    public boolean validate() {
        boolean toCommit = false;
        String phone = et_phone.getText().toString();
        // Empty input or a number shorter than 11 characters is rejected before the photos are
        // checked.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtil.showToast(getActivity(), "请输入注册手机号");
        } else {
            if (mPhotosAdapter.getCount() == 0) {
                ToastUtil.showToast(this, "请上传手持身份证正面照");
            } else if (mPhotosAdapter.getCount() == 1 && mPhotosAdapter.contains(addSpm)) {
                ToastUtil.showToast(this, "请上传手持身份证正面照");
            } else if (mPhotosAdapter.getCount() == 2 && mPhotosAdapter.contains(addSpm)) {
                ToastUtil.showToast(this, "请上传身份证正面照");
            } else {
                toCommit = true;
            }
        }

        return toCommit;
    }

    @Override
    public void commitData() {
        presenter.commitData(buildRequest());
    }

    private FaqRequest buildRequest() {
        FaqRequest req = new FaqRequest();
        req.setPhone(et_phone.getText().toString());
        // Copies the adapter's list so that dropping the placeholder does not change the grid.
        List<StatefulPhotoModel> picData = new ArrayList<>(mPhotosAdapter.getData());
        if (mPhotosAdapter.contains(addSpm)) {
            // The placeholder is always last, so removing the final entry leaves only real photos
            // for buildPicJson.
            picData.remove(picData.size() - 1);
        }
        String pics = SystemUtil.buildPicJson(picData);
        req.setPic(pics);
        return req;
    }

    @Override
    public void commitDataSuccess() {
        ToastUtil.showToast(getActivity(), "资料已上传，请耐心等待");
        ActivityUtil.finish(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
