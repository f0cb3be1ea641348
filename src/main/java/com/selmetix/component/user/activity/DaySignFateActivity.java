/*
 * Shows a daily picture card and lets the user save it to the gallery or share it. With
 * DAY_SIGN_FROM_TYPE 0 (the default), DayPicLayout fetches the content, which arrives as an RxBus
 * DayPicEvent. The subscription is made in onResume and dropped in onPause, and its handler stores
 * the QR image in OneTagRepo and fills the card. Any other type takes the image, content and date
 * text from intent extras plus the local user, and fills the card in initView. setShow fills the
 * visible card and a second set of views with the Yz suffix. Saving draws llYz into a bitmap,
 * writes it on a worker thread and passes the path to a main-thread Handler, which toasts or
 * shares depending on doType.
 */
package com.selmetix.component.user.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.helper.Permissions;
import com.peltaza.libs.imageloader.IImageLoader;
import com.peltaza.libs.imageloader.ILProxy;
import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.bean.BaseUser;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.OneTagRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ShareUtil;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.user.R;
import com.selmetix.component.user.bean.DayPic;
import com.selmetix.component.user.event.DayPicEvent;
import com.selmetix.component.user.layout.DayPicLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.Subscription;

public class DaySignFateActivity extends BaseActivity {


    /**
     * Plain holder that pairs a DayPic with an int type.
     */
    public static class Params {
        private DayPic dayPic;
        private int type;

        public DayPic getDayPic() {
            return dayPic;
        }

        public void setDayPic(DayPic dayPic) {
            this.dayPic = dayPic;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


    LoadingLayout loading_layout;

    DayPicLayout dayPicLayout;

    ImageView ivClose;
    TextView tvTitle;
    ImageView ivImg;
    ScrollView svAll;
    RelativeLayout rlTop;
    TextView btnGoContribute;
    RelativeLayout rlCompany;

    TextView tvMonthYear;
    TextView tvDate;
    ImageView ivHeader;
    TextView tvFromName;
    TextView tvContent;
    ImageView ivErweima;


    /**
     * Second copy of the card views; llYz is the container that gets drawn into the saved bitmap.
     */
    ImageView ivImgYz;
    ImageView ivHeaderYz;
    TextView tvFromNameYz;
    TextView tvMonthYearYz;
    TextView tvDateYz;
    TextView tvContentYz;
    ImageView ivErweimaYz;
    RelativeLayout rlYz;
    RelativeLayout rlZs;
    ScrollView svAllYz;
    LinearLayout llYz;


    /**
     * Live between onResume and onPause.
     */
    Subscription subscribeDayPic;


    /**
     * Contributor of the day picture, set from each DayPicEvent; the header click reads its name,
     * gender and uid.
     */
    private BaseUser baseUser;
    /**
     * Assigned on the worker thread in saveMyBitmap.
     */
    private File file;


    private UserInfo userInfo;
    /**
     * Local user; its gender is compared on a header click, and its name and avatar fill the card
     * for non-zero types.
     */
    private UserInfo locUserInfo;

    /**
     * 0 means the card is fetched through DayPicLayout; any other value means the card comes from
     * intent extras.
     */
    int fromType = 0;
    /**
     * 保存图片后的操作：0 保存，1 分享
     */
    private int doType = 0;

    int screenWidth = 0;


    /**
     * Filled from intent extras only when fromType is not 0.
     */
    String imgUrl;
    String content;
    String now;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_sign_fate);
        loading_layout = findViewById(R.id.loading_layout);
        loading_layout.showLoading();
        dayPicLayout = new DayPicLayout(getActivity());
        fromType = getIntent().getIntExtra("DAY_SIGN_FROM_TYPE", 0);
        locUserInfo = UserRepo.getInstance().get(getActivity());
        // For type 0 only the fetch starts here; the card is filled later when handleRxBus
        // receives the event.
        if (fromType == 0) {
            dayPicLayout.getDayPic();
        } else {
            userInfo = UserRepo.getInstance().get(getActivity());
            imgUrl = getIntent().getStringExtra("imgUrl");
            content = getIntent().getStringExtra("content");
            now = getIntent().getStringExtra("now");
        }


        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        ivImg = findViewById(R.id.iv_img);
        svAll = findViewById(R.id.sv_all);
        rlTop = findViewById(R.id.rl_top);
        btnGoContribute = findViewById(R.id.btn_go_contribute);
        rlCompany = findViewById(R.id.rl_company);
        tvMonthYear = findViewById(R.id.tv_month_year);
        tvDate = findViewById(R.id.tv_date);
        ivHeader = findViewById(R.id.iv_header);
        tvFromName = findViewById(R.id.tv_from_name);
        tvContent = findViewById(R.id.tv_content);
        ivErweima = findViewById(R.id.iv_erweima);

        ivImgYz = findViewById(R.id.iv_img_yz);

        ivHeaderYz = findViewById(R.id.iv_header_yz);
        tvFromNameYz = findViewById(R.id.tv_from_name_yz);
        tvMonthYearYz = findViewById(R.id.tv_month_year_yz);
        tvDateYz = findViewById(R.id.tv_date_yz);
        tvContentYz = findViewById(R.id.tv_content_yz);
        ivErweimaYz = findViewById(R.id.iv_erweima_yz);
        rlYz = findViewById(R.id.rl_yz);
        rlZs = findViewById(R.id.rl_zs);
        svAllYz = findViewById(R.id.sv_all_yz);
        llYz = findViewById(R.id.ll_yz);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Save and share both go through saveImg and differ only in doType, which the Handler
        // reads once the file is written.
        findViewById(R.id.iv_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存图片
                doType = 0;
                saveImg();

            }
        });
        findViewById(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存图片
                doType = 1;
                saveImg();
            }
        });
        ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only for type 0, where baseUser comes from the event. One specific account
                // name skips the same-gender check. Any other user with the same gender as the
                // local user gets a toast and no navigation. Otherwise the user detail screen
                // opens with the uid wrapped as JSON.
                if (fromType == 0) {
                    if (!"marryu大管家".equals(baseUser.getName())) {
                        if (locUserInfo.getUser().getGender().equals(baseUser.getGender())) {
                            //男生不能看男，女生不能看女
                            ToastUtil2.showToast(getActivity(), "无法查看同性用户的个人主页");
                            return;
                        }
                    }
                    ARouter.getInstance().build("/home/user_detail_activity")
                            .withString("extra_key_json", AppJsonHelper.getUidJson(baseUser.getUid() + ""))
                            .navigation();

                }

            }
        });
        btnGoContribute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the contribution screen through ARouter.
                ARouter.getInstance().build("/user/daily_contribute_activity").navigation();
            }
        });
        initView();
    }

    /**
     * Both images are full screen width with wrapped height. adjustViewBounds lets the height
     * follow the image's aspect ratio, capped at the screen width, so on a 1080 px wide screen
     * each image is at most 1080×1080.
     */
    private void initView() {

        screenWidth = SystemUiUtil.getScreenWidth(this);
        ViewGroup.LayoutParams layoutParams = ivImg.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ivImg.setLayoutParams(layoutParams);

        ivImg.setAdjustViewBounds(true);
        ivImg.setMaxWidth(screenWidth);
        ivImg.setMaxHeight(screenWidth * 1);

        ViewGroup.LayoutParams layoutParams2 = ivImgYz.getLayoutParams();
        layoutParams2.width = screenWidth;
        layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ivImgYz.setLayoutParams(layoutParams2);
        ivImgYz.setAdjustViewBounds(true);
        ivImgYz.setMaxWidth(screenWidth);
        ivImgYz.setMaxHeight(screenWidth * 1);


        // Type 0 shows the contribute button, hides rlCompany and keeps loading until the event
        // arrives. Other types hide the button, show rlCompany and fill the card at once from the
        // extras, the local user's name and avatar and the stored QR image.
        if (fromType == 0) {
            btnGoContribute.setVisibility(View.VISIBLE);
            rlCompany.setVisibility(View.GONE);
        } else {
            btnGoContribute.setVisibility(View.GONE);
            rlCompany.setVisibility(View.VISIBLE);
            OneTagRepo.TagInfo info = OneTagRepo.getInstance().get(getActivity());
            setShow(imgUrl, now, locUserInfo.getUser().getName(), content, locUserInfo.getUser().getAvatar(), info.getQrImg());
            loading_layout.showContent();
        }

    }

    /**
     * Each event with a missing user or day picture finishes the screen. Otherwise the QR image is
     * saved to OneTagRepo, so later non-zero launches can read it in initView, and the date is
     * reformatted by getTimeEu before setShow runs.
     */
    private void handleRxBus() {

        subscribeDayPic = RxBus.getInstance().toObservable(DayPicEvent.class)
                .subscribe(response -> {
                    baseUser = response.getItems().getUser();
                    if (baseUser == null || response.getItems().getDay_pic() == null) {
                        finish();
                        return;
                    }
                    OneTagRepo.TagInfo info = OneTagRepo.getInstance().get(getActivity());
                    info.setQrImg(response.getItems().getQr());
                    OneTagRepo.getInstance().store(getActivity(), info);

                    setShow(response.getItems().getDay_pic().getPic(), getTimeEu(response.getItems().getDay_pic().getDay_time()), response.getItems().getUser().getName(), response.getItems().getDay_pic().getContent(), response.getItems().getUser().getAvatar(), info.getQrImg());
                    loading_layout.showContent();
                });

    }

    /**
     * The picture is fetched once and the same drawable goes into both image views with centre
     * crop. A load error leaves both views unchanged.
     */
    private void setShow(String img, String timeStr, String name, String content, String avatar, String qr) {

        ILProxy.with(this).show(img, new IImageLoader.ILoadListener() {
            @Override
            public void onLoadSuccess(String url, Drawable drawable) {
                ivImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivImgYz.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivImg.setImageDrawable(drawable);
                ivImgYz.setImageDrawable(drawable);
            }

            @Override
            public void onLoadError(Exception e) {

            }
        });

        // timeStr must contain a space. The part before the first space goes to the date view, and
        // the rest, including that space, goes to the month-year view, matching the "dd MMM. yyyy"
        // shape that getTimeEu returns.
        tvDate.setText(timeStr.substring(0, timeStr.indexOf(" ")));
        tvMonthYear.setText(timeStr.substring(timeStr.indexOf(" "), timeStr.length()));
        tvFromName.setText("投稿: " + name);
        ILProxy.with(this).show(avatar, ivHeader);

        tvContent.setText(content);
        ivErweima.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ILProxy.with(this).show(qr, ivErweima);

        tvDateYz.setText(timeStr.substring(0, timeStr.indexOf(" ")));
        tvMonthYearYz.setText(timeStr.substring(timeStr.indexOf(" "), timeStr.length()));
        tvFromNameYz.setText("投稿: " + name);
        ILProxy.with(this).show(avatar, ivHeaderYz);

        tvContentYz.setText(content);
        ILProxy.with(this).show(qr, ivErweimaYz);

    }


    /**
     * Asks for storage permission and, only if granted, draws llYz at its current size and saves
     * it under the fixed name "AuthCode", so each save overwrites the previous file of that name.
     */
    private void saveImg() {
        Permissions.getDefault().request(DaySignFateActivity.this, Permissions.Type.Storage, granted -> {
            if (granted) {
                String name = "AuthCode";
                Bitmap bitmap = createViewBitmap(llYz);
                saveMyBitmap(name, bitmap);
            }
        });
    }

    /**
     * @param bitName 图片名称
     * @param mBitmap 保存的图片
     */
    public void saveMyBitmap(final String bitName, final Bitmap mBitmap) {
        // Stops with a toast when external storage is not mounted.
        if (!android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED)) {
            ToastUtil2.showToast(getActivity(), "sdcard未使用");
            return;
        }
        // The file is written off the main thread, and the path is posted to the Handler so that
        // UI work runs on the thread that created it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 首先保存图片
                File appDir = Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
                String fileName = bitName + ".jpg";
                file = new File(appDir, fileName);
                try {
                    file.createNewFile();
                    if (!file.exists()) {
                        if (!file.mkdir()) {
                            throw new IOException();
                        }
                    }

                    FileOutputStream fos = new FileOutputStream(file);
                    mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    // The Message carries only the file path, in obj, and the Handler casts it
                    // back to String.
                    Message message = Message.obtain();
                    message.obj = file.getPath();
                    handler.sendMessage(message);

                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }).start();

    }

    /**
     * Runs on the thread that created the activity. It asks the media scanner to index the saved
     * file so the gallery shows it. The save action (doType 0) shows a toast; the share action
     * hands the saved image to a WeChat chat.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String path = (String) msg.obj;
            String[] split = path.split("/");
            String fileName = split[split.length - 1];
            DaySignFateActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));

            if (doType == 0) {
                ToastUtil2.showToast(getActivity(), "图片保存图库成功");
            } else {
                ShareUtil.INSTANCE.shareImage(getActivity(), path, null, 0);
            }

        }
    };


    /**
     * The ARGB_8888 bitmap takes the view's laid-out width and height, so the view must already be
     * laid out, because a zero size makes createBitmap throw. At 4 bytes per pixel, a 1080×2000
     * view needs about 8.6 MB.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);//这样可以将控件转换成图片
        return bitmap;
    }

    /**
     * Each resume makes a new subscription and onPause removes it, so at most one is live at a
     * time.
     */
    @Override
    public void onResume() {
        super.onResume();
        handleRxBus();
    }

    @Override
    public void onPause() {
        super.onPause();
        unsubscribe(subscribeDayPic);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the DayPicLayout created in onCreate; the null check covers the case where it
        // was never created.
        if (dayPicLayout != null) {
            dayPicLayout.onDestroy();
        }
    }

    /**
     * string类型时间转换为：多少号 月. 年份
     */
    private String getTimeEu(String time) {
        //时间字符串格式 "yyyy-MM-dd"
        SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd");

        // 第一步：先把时间字符串转换为date格式， 第二步：把date转换成想要的格式。
        Date date = null;
        try {
            // Expects input in the "yyyy-MM-dd" form.
            date = simp.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //英文简写
        SimpleDateFormat formatter = new SimpleDateFormat("MMM", Locale.ENGLISH);
        // Only the month formatter uses Locale.ENGLISH, so the month abbreviation stays English
        // whatever the device language; the year and day use the default locale.
        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy");
        SimpleDateFormat formatter3 = new SimpleDateFormat("dd");
        String Month = formatter.format(date);
        String Year = formatter2.format(date);
        String number = formatter3.format(date);
        // The day number, a space, the month abbreviation with a period, then the year; setShow
        // splits this string at the first space.
        return number + " " + Month + ". " + Year;
    }
}
