/*
 * Lets the user write a post of up to 1000 characters, attach up to nine photos, and pick a
 * love-progress value and a start date, then publishes it through the presenter. Photo handling
 * comes from BasePhotoUploadActivity: the adapter holds the chosen photos plus an add tile
 * (addSpm), and buildRequest, onItemClick and the delete event all treat that tile as the last
 * item. The publish button checks both pickers and the base rules, then calls uploadPhotos.
 * commitData turns the screen state into a PublishHappinessRequest, and commitDataSuccess closes
 * the screen. Scrolling fades in the top bar, and EventBus delivers preview deletions between
 * onCreate and onDestroy.
 */
package com.mt.marryyou.module.love.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.utils.WheelPickerFactory;
import com.aigestudio.wheelpicker.widget.IWheelVo;
import com.peltaza.R;
import com.melnykov.fab.ObservableScrollView;
import com.mt.marryyou.app.BasePhotoUploadActivity;
import com.mt.marryyou.module.love.presenter.PublishHappinessPresenter;
import com.mt.marryyou.module.love.view.PublishHappinessView;
import com.mt.marryyou.module.mine.event.AddPreviewDeleteEvent;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.module.register.request.PublishHappinessRequest;
import com.mt.marryyou.utils.ActivityUtil;
import com.selmetix.base.utils.DisplayUtil;
import com.mt.marryyou.utils.SystemUtil;
import com.mt.marryyou.widget.LimitedEditText;
import com.photoselector.model.PhotoModel;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 功能：爱情 - 发表我的幸福
 */
public class PublishHappinessActivity extends BasePhotoUploadActivity<PublishHappinessView, PublishHappinessPresenter>
        implements PublishHappinessView, AdapterView.OnItemClickListener {

    @BindView(R.id.rl_top_bar)
    View rl_top_bar;
    @BindView(R.id.osv)
    ObservableScrollView osv;
    @BindView(R.id.et)
    LimitedEditText et;
    @BindView(R.id.tv_time_title)
    TextView tv_time_title;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Starts the screen with no extras, because everything it needs is entered on the screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PublishHappinessActivity.class);
        context.startActivity(intent);
    }

    /**
     * Fades the top bar from transparent to opaque between 50 dp and 150 dp of scroll by putting a
     * growing alpha in front of the fixed colour 1f1f1f. For example, if these convert to 100 and
     * 300 pixels, y = 200 gives percent 0.5, alpha 127, hex 7f and colour #7f1f1f1f.
     */
    private ObservableScrollView.OnScrollChangedListener listener = new ObservableScrollView.OnScrollChangedListener() {
        @Override
        public void onScrollChanged(ScrollView who, int l, int y, int oldl, int oldt) {
            int start = DisplayUtil.dip2px(getActivity(), 50);
            int end = DisplayUtil.dip2px(getActivity(), 150);
            if (y >= start && y <= end) {
                float percent = ((float) (y - start) / (float) (end - start));
                int i = (int) (255 * percent);
                String hex = Integer.toHexString(i);
                // Pads a one-digit hex alpha such as a (i = 10) to 0a, so the string stays in
                // #AARRGGBB form for Color.parseColor.
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                String color = "#" + hex + "1f1f1f";
                rl_top_bar.setBackgroundColor(Color.parseColor(color));
            }
            // Past the range the bar takes the title_bar_color resource; before it (y < start) the
            // colour is 0, which is fully transparent.
            if (y > end) {
                rl_top_bar.setBackgroundColor(getResources().getColor(R.color.title_bar_color));
            }
            if (y < start) {
                rl_top_bar.setBackgroundColor(0);
            }
        }
    };

    @Override
    public void setTitle() {

    }

    @Override
    @NonNull
    public PublishHappinessPresenter createPresenter() {
        return new PublishHappinessPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because the bound views and the @OnClick
        // handler are looked up in that layout.
        setContentView(R.layout.activity_publish_happiness);
        ButterKnife.bind(this);
        osv.setOnScrollChangedListener(listener);
        // Registering lets onEventMainThread receive AddPreviewDeleteEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(getActivity());
            }
        });
        // Starts the grid with the add tile as its only item; later code expects the tile to be
        // the last item.
        mPhotosAdapter.add(addSpm);
        mGvPhotos.setOnItemClickListener(this);
        et.setMaxLength(1000);
        et.setOnTextInputListener(new LimitedEditText.OnTextInputListener() {
            @Override
            public void onTextInput(String text) {
            }
        });
        // While a finger is on the text field, the parents are asked not to intercept, so dragging
        // scrolls the text rather than the ObservableScrollView. ACTION_UP hands interception
        // back, and returning false leaves normal editing to the field.
        et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (view.getId() == R.id.et) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void commitData() {
        presenter.publishHappiness(buildRequest());
    }

    /**
     * Copies the adapter list so that removing the add tile does not change what the grid shows.
     */
    private PublishHappinessRequest buildRequest() {
        PublishHappinessRequest req = new PublishHappinessRequest();
        req.setContent(et.getText().toString());
        List<StatefulPhotoModel> picData = new ArrayList<>(mPhotosAdapter.getData());
        // The add tile is taken to be the last item. With three photos plus the tile, the copy
        // drops index 3 and only the three photos reach buildPicJson.
        if (mPhotosAdapter.contains(addSpm)) {
            picData.remove(picData.size() - 1);
        }
        String pics = SystemUtil.buildPicJson(picData);
        req.setPhoto(pics);
        // Sends the displayed text of both pickers, so the date goes out in the zero-padded form
        // that setTime builds.
        req.setSuccess_start_time(tv_time.getText().toString());
        req.setSuccess_ending(tv_progress.getText().toString());
        return req;
    }

    @Override
    public void commitDataSuccess() {
        showError("发布成功");
        ActivityUtil.finish(this);
    }

    /**
     * ButterKnife binds these three clicks in onCreate.
     */
    @OnClick({R.id.rl_progress, R.id.rl_time, R.id.tv_publish})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_progress:// 爱情进程
                WheelPickerFactory.showWheelAPicker(view, new WheelPickerFactory.OnWheelClickListener() {
                    @Override
                    public void onResult(View v, IWheelVo[] result, int[] indexs, String[] unit) {
                        tv_progress.setText(result[0].getLabel());
                        // The date row title takes the first two characters of the chosen progress
                        // label, followed by 时间.
                        tv_time_title.setText(result[0].getLabel().substring(0, 2) + "时间");
                    }
                }, R.xml.wheel_progress, "");
                break;
            case R.id.rl_time:// 开始时间
                // Calendar.MONTH is zero-based, so adding 1 puts month in the same 1-to-12 range
                // as the picked m it is compared with.
                final int year = Calendar.getInstance().get(Calendar.YEAR);
                final int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                final int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                WheelPickerFactory.showWheelDatePicker(view, new WheelPickerFactory.OnWheelClickListener() {
                    @Override
                    public void onResult(View v, IWheelVo[] result, int[] indexs, String[] unit) {
                        int y = Integer.parseInt(result[0].getLabel());
                        int m = Integer.parseInt(result[1].getLabel());
                        int d = Integer.parseInt(result[2].getLabel());
                        // When the picked year equals the current year, a later month, or the same
                        // month with a later day, is rejected with a toast. Every other pick is
                        // passed to setTime.
                        if (y == year) {
                            if (m > month) {
                                ToastUtil.showToast(getContext(), "日期不能大于今天");
                            } else if (m == month) {
                                if (d > day) {
                                    ToastUtil.showToast(getContext(), "日期不能大于今天");
                                } else {
                                    setTime(y, m, d);
                                }
                            } else {
                                setTime(y, m, d);
                            }
                        } else {
                            setTime(y, m, d);
                        }

                    }
                }, year, month, day);
                break;
            case R.id.tv_publish:// 发布
                // Photos are uploaded only after validate passes.
                if (validate()) {
                    uploadPhotos();
                }
                break;
        }
    }

    /**
     * Builds year-month-day with month and day zero-padded to two digits. For example, m = 3 and d
     * = 7 give y-03-07, while m = 12 and d = 25 give y-12-25.
     */
    public void setTime(int y, int m, int d) {
        StringBuilder dateBuilder = new StringBuilder();

        dateBuilder.append(y).append("-");
        if (m < 10) {
            dateBuilder.append("0").append(m).append("-");
        } else {
            dateBuilder.append(m).append("-");
        }
        if (d < 10) {
            dateBuilder.append("0").append(d);
        } else {
            dateBuilder.append(d);
        }
        tv_time.setText(dateBuilder.toString());
    }

    @Override
    public boolean validate() {
        // The checks run in screen order and stop at the first failure, so only one toast shows;
        // the base class rules run last.
        String progress = tv_progress.getText().toString();
        if (TextUtils.isEmpty(progress)) {
            ToastUtil.showToast(getContext(), "爱情进程不能为空");
            return false;
        }
        String time = tv_time.getText().toString();
        if (TextUtils.isEmpty(time)) {
            ToastUtil.showToast(getContext(), "开始时间不能为空");
            return false;
        }
        return super.validate();
    }

    @Override
    public int getAdapterLayout() {
        return R.layout.item_happniess_photo;
    }

    @Override
    protected StatefulPhotoModel getAddPhotoModel() {
        PhotoModel photoMode = new PhotoModel();
        String addpath = "drawable:icon_happiness_add";
        photoMode.setOriginalPath(addpath);
        StatefulPhotoModel addSpm = new StatefulPhotoModel(photoMode);
        // Watermarking is turned off for the add tile.
        addSpm.setNeedWatermark(false);
        return addSpm;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap on the last item while the add tile is present opens the picker. The free slot
        // count is 9 minus the chosen photos, because getCount includes the tile: with three
        // photos the count is 4, and 9 - 4 + 1 = 6 more can be picked. Any other tap previews that
        // position.
        if (mPhotosAdapter.contains(addSpm) && position == mPhotosAdapter.getCount() - 1) {
            hideKeyBoard();
            showSelectPicWindow(9 - mPhotosAdapter.getCount() + 1);
        } else {
            preview(position);
        }
    }

    /**
     * Runs on the main thread for each AddPreviewDeleteEvent. The position is removed only if it
     * lies inside the adapter. The add tile is then appended again if the list is below
     * getMaxCount and lacks it, so a full grid of nine photos without the tile becomes eight
     * photos plus the tile after one deletion.
     */
    public void onEventMainThread(AddPreviewDeleteEvent event) {
        if (mPhotosAdapter.getCount() - 1 >= event.getPosition()) {
            mPhotosAdapter.remove(event.getPosition());
            if (mPhotosAdapter.getCount() < getMaxCount()
                    && !mPhotosAdapter.contains(addSpm)) {
                mPhotosAdapter.add(addSpm);
            }
        }
        showOrHideGv();
    }

    /**
     * This limit is used when re-adding the add tile; onItemClick uses the same 9 as a literal.
     */
    @Override
    protected int getMaxCount() {
        return 9;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops further deletion events from reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
