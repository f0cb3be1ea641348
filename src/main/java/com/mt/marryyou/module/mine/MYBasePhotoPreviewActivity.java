/*
 * Shows a swipeable full-screen gallery whose toolbar depends on the launch "type" extra: the
 * user's own photos, photos being added, another member's photos, chat images or dynamic previews.
 * onCreate reads the extras and sets which buttons are visible. The photos list and the current
 * index must be filled before bindData attaches the pager adapter. Clicks pass a login check and
 * then call the presenter for delete, download, like and permission checks; its PhotoPreviewView
 * callbacks update the screen and post EventBus events. Permission failures lead from a payment
 * tip dialog to a payment dialog and then to a charge, and payment and crop results return through
 * onActivityResult.
 */
package com.mt.marryyou.module.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.PaymentTip;
import com.mt.marryyou.common.dialog.MessageDialog;
import com.mt.marryyou.common.dialog.PaymentDialog;
import com.mt.marryyou.common.dialog.PaymentTipDialog;
import com.mt.marryyou.common.dialog.PricePaymentDialog;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.hx.activity.ChatActivity;
import com.mt.marryyou.hx.event.SmsImageReadEvent;
import com.mt.marryyou.module.hunt.event.LikeUnlikeEvent;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.event.CloseActivityEvent;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.mine.event.AddPreviewDeleteEvent;
import com.mt.marryyou.module.mine.event.CoverChangeEvent;
import com.mt.marryyou.module.mine.event.DeletePhotoEvent;
import com.mt.marryyou.module.mine.presenter.PhotoPreviewPresenter;
import com.mt.marryyou.module.mine.response.ChargeResponse;
import com.mt.marryyou.module.mine.view.PhotoPreviewView;
import com.tencent.qcloud.suixinbo.dialog.DialogParams;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.module.register.dialog.RegisterDialogFragment;
import com.mt.marryyou.module.register.response.RegisterResponse;
import com.mt.marryyou.utils.AlipayUtil;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.CommonUtil;
import com.mt.marryyou.utils.ImageUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.PaletteUtil;
import com.mt.marryyou.utils.blur.RxBlurEffective;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoPreview;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.selmetix.hw.bean.Charge;
import com.selmetix.hw.listener.OnPayListener;
import com.selmetix.hw.util.HwPayUtil;
import com.selmetix.umengsharelib.ShareLayout;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The activity is its own pager listener, click listener, MVP view and listener for the
 * payment-tip, charge and register dialogs, so every callback below reads and writes the same
 * fields.
 */
public class MYBasePhotoPreviewActivity extends BaseMvpActivity<PhotoPreviewView, PhotoPreviewPresenter> implements ViewPager.OnPageChangeListener, View.OnClickListener, PhotoPreviewView, PaymentTipDialog.OnPaymentTipClickListener, PricePaymentDialog.OnGetChargeListener, RegisterDialogFragment.RegisterListener {
    /**
     * Values of the "type" extra; the onCreate switch, onClick, updatePercent and
     * deletePhotoSuccess each branch on them.
     */
    public static final int MINE_PHOTOT_PREVIEW = 2;
    public static final int ADD_PHOTOT_PREVIEW = 1;
    public static final int TA_PHOTOT_PREVIEW = 3;
    public static final int ADD_COVER_PHOTOT_PREVIEW = 4;
    public static final int CHAT_PHOTOT_PREVIEW = 5;
    public static final int DYNAMIC_PREVIEW = 6;
    /**
     * Key of the serialized UserInfo extra; its uid feeds the share links, the share source id and
     * every permission request.
     */
    public static final String EXTRA_KEY_USER_INFO = "user_info";
    public static final String TYPE = "type";
    /**
     * Passed to the crop screen as its request code and matched again in onActivityResult to start
     * the cover upload.
     */
    private static final int REQUEST_CODE_CROP = 1024;

    private ViewPager mViewPager;
    private LinearLayout ll_photo_content;
    private ImageButton btnBack;
    private TextView tvPercent;
    protected UserInfo mUserInfo;
    protected int type;
    /**
     * Read from the "canDelete" extra with default 0; a value equal to CAN_NOT_DELETE hides the
     * top delete button in both ADD preview types.
     */
    int canDelete;
    MyTipDialog deleteDialog;
    PaymentTipDialog paymentTipDialog;
    PaymentDialog paymentDialog;
    protected boolean isUp;
    /**
     * Set by either charge callback and read two seconds after a successful payment to open that
     * order's detail screen.
     */
    private String mOrderId;
    /**
     * Backing list of the pager adapter; onClick, deletePhotoSuccess and instantiateItem cast its
     * elements to MYPhotoModel, so every element must be one.
     */
    protected List<PhotoModel> photos;
    private String appName;
    private RegisterDialogFragment registerDialogFragment;
    private ShareLayout share_layout;
    public static final int CAN_NOT_DELETE = 1;
    protected TextView tv_pic_desc;
    /**
     * Index of the shown page; bindData opens on it, onPageSelected overwrites it, and
     * deletePhotoSuccess pulls it back inside the list.
     */
    protected int current;
    protected ImageView iv_download, iv_share, iv_top_del, iv_op1, iv_op2;
    private ImageView back_to_b;
    private RelativeLayout layoutTop;
    /**
     * When this extra equals ChatActivity.NEED_FEEDBACK, each page selection posts an
     * SmsImageReadEvent with the page position.
     */
    private int needFeedback;
    /**
     * Id of the image being cropped; it is kept across the trip to the crop screen so the later
     * cover upload names the right picture.
     */
    private String picId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_activity_photo_preview);

        appName = getString(R.string.en_app_name);
        share_layout = (ShareLayout) findViewById(R.id.share_layout);
        // getExtras() must be non-null here; "type" has no default, so a missing value gives 0,
        // which matches no case and leaves the layout defaults.
        canDelete = getIntent().getExtras().getInt("canDelete", 0);
        type = getIntent().getExtras().getInt("type");
        needFeedback = getIntent().getExtras().getInt("needFeedback", 0);
        mUserInfo = (UserInfo) getIntent().getExtras().getSerializable(EXTRA_KEY_USER_INFO);
        ll_photo_content = (LinearLayout) findViewById(R.id.ll_photo_content);
        iv_top_del = (ImageView) findViewById(R.id.iv_top_del);
        back_to_b = (ImageView) findViewById(R.id.back_to_b);
        back_to_b.setOnClickListener(this);
        iv_op1 = (ImageView) findViewById(R.id.iv_op1);
        iv_op2 = (ImageView) findViewById(R.id.iv_op2);
        switch (type) {
            case ADD_PHOTOT_PREVIEW:
            case ADD_COVER_PHOTOT_PREVIEW:
                ll_photo_content.setVisibility(View.GONE);
                if (canDelete == CAN_NOT_DELETE) {
                    iv_top_del.setVisibility(View.GONE);
                } else {
                    iv_top_del.setVisibility(View.VISIBLE);
                }
                break;
            case MINE_PHOTOT_PREVIEW:
                ll_photo_content.setVisibility(View.VISIBLE);
                iv_top_del.setVisibility(View.GONE);
                break;
            // In chat previews the top button is turned into a download button by swapping its
            // icon; onClick checks the type to download or copy instead of deleting.
            case CHAT_PHOTOT_PREVIEW:
                ll_photo_content.setVisibility(View.GONE);
                iv_top_del.setVisibility(View.GONE);
                iv_top_del.setImageResource(R.drawable.my_download);
                iv_top_del.setVisibility(View.VISIBLE);
                break;
            case TA_PHOTOT_PREVIEW:
                // A stored value of exactly "true" hides the chat button; any other value,
                // including a missing one, shows it.
                String chatShowValue = readPreference("pref_key_chat_activity_show");
                if ("true".equals(chatShowValue)) {
                    iv_op2.setVisibility(View.GONE);
                } else {
                    iv_op2.setVisibility(View.VISIBLE);
                }
                // A liked flag of 0 shows the like icon; a null user or any other flag shows the
                // unlike icon, the same rule likeUnLikeSuccess applies later.
                if (mUserInfo != null && mUserInfo.getStatus().getLiked() == 0) {
                    iv_op1.setImageResource(R.drawable.ta_like);
                } else {
                    iv_op1.setImageResource(R.drawable.ta_unlike);
                }
                iv_op2.setImageResource(R.drawable.my_ta_preview_chat);
                break;
            case DYNAMIC_PREVIEW:
                ll_photo_content.setVisibility(View.GONE);
                iv_top_del.setVisibility(View.GONE);
                iv_top_del.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Listeners are attached after the switch for every type, so a hidden button still has its
        // handler if a later step shows it.
        iv_top_del.setOnClickListener(this);
        layoutTop = (RelativeLayout) findViewById(R.id.layout_top_app);
        btnBack = (ImageButton) findViewById(R.id.btn_back_app);
        tvPercent = (TextView) findViewById(R.id.tv_percent_app);
        mViewPager = (ViewPager) findViewById(R.id.vp_base_app);
        tv_pic_desc = (TextView) findViewById(R.id.tv_pic_desc);
        iv_download = (ImageView) findViewById(R.id.iv_download);
        iv_share = (ImageView) findViewById(R.id.iv_share);
        iv_download.setOnClickListener(this);
        iv_op1.setOnClickListener(this);
        iv_op2.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        // Page selections must reach onPageSelected, which keeps current in step with the pager
        // for all click handlers.
        mViewPager.setOnPageChangeListener(this);
    }

    @NonNull
    @Override
    public PhotoPreviewPresenter createPresenter() {
        return new PhotoPreviewPresenter();
    }

    @Override
    public void noMatchPermission() {

    }

    /**
     * Reports zero pages while photos is null, so the adapter can be set before the list exists
     * without failing.
     */
    private PagerAdapter mPagerAdapter = new PagerAdapter() {

        @Override
        public int getCount() {
            return photos == null ? 0 : photos.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Each position gets a new PhotoPreview added to the pager; destroyItem removes the
            // same view, and isViewFromObject matches by identity.
            PhotoPreview view = new PhotoPreview(getApplicationContext());
            ((ViewPager) container).addView(view);
            MYPhotoModel photoModel = (MYPhotoModel) photos.get(position);
            view.loadImage(photoModel);
            // Watermarked photos intercept touches and take the tap on the whole view; others take
            // it on the inner image. Either way a tap closes the screen with RESULT_OK.
            if (photoModel.isNeedWatermark()) {
                view.setIntercept(true);
                view.setWatermarkVisiable(View.VISIBLE);
                view.setOnClickListener(photoItemClickListener);
            } else {
                view.setIntercept(false);
                view.setWatermarkVisiable(View.GONE);
                view.setOnClickListeneriv(photoItemClickListener);
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            ((ViewPager) container).removeView(view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
        // after a deletion no page keeps showing the removed photo.
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    };
    /**
     * A tap on a photo ends the preview with RESULT_OK, the same result the back buttons return.
     */
    private View.OnClickListener photoItemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            setResult(RESULT_OK);
            finish();
        }
    };

    @Override
    public void setTitle() {

    }

    /**
     * The adapter must be set before setCurrentItem, otherwise the pager has no pages to move to
     * and stays on the first.
     */
    protected void bindData() {
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setCurrentItem(current);
    }

    /**
     * Confirming opens registration, posts CloseActivityEvent so screens listening for it can
     * close, and finishes this one.
     */
    @Override
    public void showRegisterDialog() {
        AppDialogHelper.showNormalRegisterDialog(this, new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogConfirmClick() {
                Navigetor.navigateToRegister(MYBasePhotoPreviewActivity.this);
                EventBus.getDefault().post(new CloseActivityEvent());
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {

        // Back buttons are checked before the login check, so a visitor can always leave.
        if (v.getId() == R.id.btn_back_app || v.getId() == R.id.back_to_b) {
            setResult(RESULT_OK);
            finish();
        } else {
            // Visitors may only share, or act inside ADD_PHOTOT_PREVIEW; for example a visitor
            // tapping like in a TA preview gets the register dialog instead.
            if ((MYApplication.getInstance().getLoginUser() == null && v.getId() != R.id.iv_share && type != ADD_PHOTOT_PREVIEW)) {
                showRegisterDialog();
            } else {
                // The photo on the current page is fetched before any branch, so this path needs a
                // non-empty list whose elements are MYPhotoModel.
                final MYPhotoModel myPhotoModel = (MYPhotoModel) photos.get(current);

                switch (v.getId()) {

                    case R.id.back_to_b:
                        onBackPressed();
                        break;
                    case R.id.iv_share:
                        // Defaults give a generic title and the own-profile link with empty texts;
                        // only MINE and TA previews fill the share texts, other types share with
                        // the empty ones.
                        String wxqqcontent = "";
                        String wxcircleqzonesinacontent = "";
                        String targetUrl = "http://m.datingsite.example/App/share?uid=" + mUserInfo.getBaseUserInfo().getUid();
                        String title = appName + "高端真实验证婚恋平台";
                        switch (type) {

                            case MINE_PHOTOT_PREVIEW:
                                targetUrl = "http://m.datingsite.example/App/share?uid=" + mUserInfo.getBaseUserInfo().getUid();
                                wxqqcontent = "认认真真找对象，我是" + mUserInfo.getBaseUserInfo().getName() + ",我在" + appName + "，你在哪儿？";
                                wxcircleqzonesinacontent = "认认真真找对象，我是" + mUserInfo.getBaseUserInfo().getName() + ",我在" + appName + "，你在哪儿？";
                                break;
                            case TA_PHOTOT_PREVIEW:
                                title = mUserInfo.getBaseUserInfo().getName() + "的" + appName + "主页";
                                targetUrl = "http://m.datingsite.example/App/share_other?uid=" + mUserInfo.getBaseUserInfo().getUid();
                                wxqqcontent = mUserInfo.getBaseUserInfo().getName() + "也单身，认识一下？（TA想谈个恋爱，你看看，是不是你喜欢的？）";
                                wxcircleqzonesinacontent = "来自" + appName + "的" + mUserInfo.getBaseUserInfo().getName() + "也单身，认识一下？";

                                break;
                        }
                        // The current photo's wall image URL becomes the share thumbnail, and the
                        // viewed user's uid is sent as the source id with type "user".
                        UMImage image = new UMImage(MYBasePhotoPreviewActivity.this, myPhotoModel.getImageWall().getImg().getUrl());
                        String shareType = "user";
                        String sourceId = mUserInfo.getBaseUserInfo().getUid();
                        share_layout.setWxMiniApp(true);
                        share_layout.setContent(image, title, targetUrl, wxqqcontent, wxcircleqzonesinacontent, shareType, sourceId);
                        share_layout.setVisibility(View.VISIBLE);
                        break;
                    // For another member, a liked flag of 0 first runs the "like" permission
                    // check, while an existing like is undone at once without a check; for own
                    // photos the button asks before deleting.
                    case R.id.iv_op1:
                        switch (type) {
                            case TA_PHOTOT_PREVIEW:
                                if (mUserInfo.getStatus().getLiked() == 0) {//没有喜欢过
                                    checkPermision("like", false);
                                } else {
                                    presenter.likeUnLike(mUserInfo);
                                }
                                break;
                            case MINE_PHOTOT_PREVIEW:
                                showDeleteConfirmDialog(myPhotoModel);
                                break;
                        }
                        break;
                    case R.id.iv_op2:
                        switch (type) {
                            case MINE_PHOTOT_PREVIEW:
                                // Only an image present in the image loader's disk cache is
                                // cropped; the output goes to a new file named by the current
                                // millisecond time, and outUri keeps that file for the crop
                                // result.
                                File file = ImageLoader.getInstance().getDiskCache().get(myPhotoModel.getImageWall().getImg().getUrl());
                                if (file.exists()) {
                                    Uri uri = Uri.fromFile(file);
                                    picId = myPhotoModel.getImageWall().getId();
                                    Uri fileUri = Uri.fromFile(CommonUtil.getNewFile(System.currentTimeMillis() + ".jpg"));
                                    outUri = fileUri;
                                    Navigetor.navigateToCropPhoto(this, uri, fileUri, REQUEST_CODE_CROP, 1080, 1080);
                                }
                                break;
                            case TA_PHOTOT_PREVIEW:
                                // Chat opens only after the "chat" permission check succeeds,
                                // through checkPermisionSuccess.
                                checkPermision("chat", false);
                                break;
                        }

                        break;
                    case R.id.iv_download:
                        // Downloads the current photo's original path; the presenter answers with
                        // downloadImageSuccess or showError.
                        presenter.downloadPic(photos.get(current).getOriginalPath());
                        break;
                    case R.id.iv_top_del:
                        // Chat images are downloaded when remote and copied through the presenter
                        // when local. Every other type calls deletePhotoSuccess directly, removing
                        // the photo from this screen and posting the matching event without a
                        // presenter call.
                        if (type == CHAT_PHOTOT_PREVIEW) {
                            if (myPhotoModel.isRemote()) {
                                presenter.downloadPic(photos.get(current).getOriginalPath());
                            } else {
                                presenter.copyFile(myPhotoModel);
                            }
                        } else {
                            deletePhotoSuccess();
                        }
                        break;
                }
            }
        }
    }

    /**
     * Any open confirm dialog is dismissed first so only one exists; confirming asks the presenter
     * to delete by image wall id, and success comes back through deletePhotoSuccess.
     */
    private void showDeleteConfirmDialog(final MYPhotoModel myPhotoModel) {
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
        deleteDialog = new MyTipDialog();
        deleteDialog.show(getSupportFragmentManager(), "MyTipDialog");
        DialogParams params = new DialogParams();
        params.setMsg("确认删除吗？");
        params.setLeftBtnName("取消");
        params.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
            }
        });
        params.setRightBtnName("确定");
        params.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
                presenter.deletePhoto(myPhotoModel.getImageWall().getId());
            }
        });
        deleteDialog.setDialogParams(params);
    }

    /**
     * The icon follows the liked flag now held in mUserInfo, then LikeUnlikeEvent carries the uid
     * and that flag so other screens can match it.
     */
    @Override
    public void likeUnLikeSuccess() {
        dismissWaitingDialog();
        if (mUserInfo.getStatus().getLiked() == 0) {
            iv_op1.setImageResource(R.drawable.ta_like);
        } else {
            iv_op1.setImageResource(R.drawable.ta_unlike);
        }
        EventBus.getDefault().post(new LikeUnlikeEvent(mUserInfo.getBaseUserInfo().getUid() , mUserInfo.getStatus().getLiked()));
    }

    /**
     * dismissAllowingStateLoss avoids a state-loss error if the activity has already saved its
     * state, and any exception during dismissal is only printed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (registerDialogFragment != null) {
                registerDialogFragment.dismissAllowingStateLoss();
                registerDialogFragment = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After refreshing the like icon, a cached bitmap of the screen is blurred with radius 16 on
     * the job executor thread, and the result returns on the UI thread to BlurSubscribe, which
     * opens the like-each-other screen over it.
     */
    @Override
    public void likeEachOther(UserInfo item) {
        likeUnLikeSuccess();
        Bitmap cacheBitmap = this.getCacheBitmap();
        RxBlurEffective.bestBlur(this, cacheBitmap, 16, 0).subscribeOn(Schedulers.from(JobExecutor.getInstance()))//运行在新线程
                .observeOn(UIThread.getInstance().getScheduler())//发射结果在主线程
                .subscribe(new BlurSubscribe(item));
    }

    /**
     * Binds the push alias to the chat username, resets the info, fee and charm status preferences
     * to "0", stores the new uid under the token key, clears the cached owner user and continues
     * to profile authentication.
     */
    @Override
    public void onRegisterSuccess(RegisterResponse registerResponse) {
        JPushInterface.setAlias(this, MYApplication.getInstance().getHxUsername(), new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });
        writePreference("info_status", "0");
        writePreference("auth_fee_status", "0");
        writePreference("charm_status", "0");
        writePreference("PROP_KEY_USER_TOKEN", registerResponse.getUserInfo().getBaseUserInfo().getUid());
        MYApplication.getInstance().setOwerUser(null);
        Navigetor.navigateToBaseProfileAuth(this);
        finish();
    }

    @Override
    public void likeUnLikeFailed(String msg) {
        ToastUtil.showToast(this, msg);
        dismissWaitingDialog();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Every page change updates current before updatePercent reads it, so the label, delete button
     * and description always follow the shown photo.
     */
    @Override
    public void onPageSelected(int position) {
        current = position;
        if (ChatActivity.NEED_FEEDBACK == needFeedback) {
            EventBus.getDefault().post(new SmsImageReadEvent(position));
        }
        updatePercent();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * In ADD previews the delete button is hidden for placeholder paths starting with "drawable",
     * and the CAN_NOT_DELETE check comes last so it overrides. The label is one-based: current 2
     * of 5 photos shows "3/5". The description is hidden when the text is empty or the literal
     * "null".
     */
    protected void updatePercent() {
        switch (type) {
            case MINE_PHOTOT_PREVIEW:
                break;
            case ADD_PHOTOT_PREVIEW:
            case ADD_COVER_PHOTOT_PREVIEW:

                if (photos.get(current).getOriginalPath().startsWith("drawable")) {
                    iv_top_del.setVisibility(View.GONE);
                } else {
                    iv_top_del.setVisibility(View.VISIBLE);
                }
                if (canDelete == CAN_NOT_DELETE) {
                    iv_top_del.setVisibility(View.GONE);
                }
                break;
            case TA_PHOTOT_PREVIEW:
                break;
        }

        tvPercent.setText(current + 1 + "/" + photos.size());
        if (photos.get(current) instanceof MYPhotoModel) {
            MYPhotoModel myPhotoModel = (MYPhotoModel) photos.get(current);
            if (myPhotoModel.getImageWall() != null) {
                if (TextUtils.isEmpty(myPhotoModel.getImageWall().getText()) || "null".equals(myPhotoModel.getImageWall().getText())) {
                    tv_pic_desc.setVisibility(View.GONE);
                } else {
                    tv_pic_desc.setVisibility(View.VISIBLE);
                    tv_pic_desc.setText(myPhotoModel.getImageWall().getText());
                }
            }
        }
    }


    /**
     * A finished cover upload is chained straight into setting that image as the cover with the
     * same path, color and id.
     */
    @Override
    public void onUploadCoverSuccess(String path, String hexColor, String picId) {
        presenter.setToCover(path, hexColor, picId);
    }

    @Override
    public void downloadImageSuccess() {
        dismissWaitingDialog();
        ToastUtil.showToast(this, "已保存到本地！");
    }

    /**
     * CoverChangeEvent carries the new cover path and picture id so other screens can show the new
     * cover.
     */
    @Override
    public void setToCoverSuccess(String path, String picId) {
        dismissWaitingDialog();
        ToastUtil.showToast(this, getResources().getString(R.string.cover_upload_success));
        CoverChangeEvent coverChangeEvent = new CoverChangeEvent(path, picId);
        EventBus.getDefault().post(coverChangeEvent);
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        showWaitingDialog();
    }

    /**
     * The presenter answers with checkPermisionSuccess when allowed or noPermision with an error
     * code otherwise.
     */
    @Override
    public void checkPermision(String powerType, Boolean isCheckpackage) {
        presenter.checkPermision(buildPermissionRequest(powerType), isCheckpackage);
    }

    /**
     * Only "like" and "chat" are acted on here; any other granted power type does nothing.
     */
    @Override
    public void checkPermisionSuccess(String powerType) {
        if ("like".equals(powerType)) {
            presenter.likeUnLike(mUserInfo);
        } else if ("chat".equals(powerType)) {
            Navigetor.navigateToChat(this, mUserInfo);
        }
    }

    /**
     * The error code goes to the presenter, which answers through parsePermissionSuccess with the
     * payment tip to show.
     */
    @Override
    public void noPermision(int errorCode, Boolean isCheckpackage) {
        parsePermissionError(errorCode, isCheckpackage);
    }

    @Override
    public void parsePermissionError(int errorCode, Boolean isCheckpackage) {
        presenter.parsePermissionError(errorCode, isCheckpackage);
    }

    /**
     * The tip's title, content, price, package id, error code and VIP package list go to the
     * dialog as arguments, and the waiting dialog is dismissed only once it is shown.
     */
    @Override
    public void parsePermissionSuccess(PaymentTip paymentTip, String errorCode, Boolean isCheckpackage) {
        paymentTipDialog = new PaymentTipDialog();
        paymentTipDialog.setOnPaymentTipClickListener(this);
        Bundle args = new Bundle();
        args.putString("title", paymentTip.getTitle());
        args.putString("content", paymentTip.getContent());
        args.putString("price", paymentTip.getPrice());
        args.putString("pkg_id", paymentTip.getPkgId());
        args.putString("args_error_code", errorCode);
        args.putSerializable("vip_package", paymentTip.getVipPackageList());
        paymentTipDialog.setArguments(args);
        paymentTipDialog.show(getSupportFragmentManager(), "PaymentTipDialog");
        dismissWaitingDialog();
    }

    @Override
    public void showError(String error) {
        ToastUtil.showToast(this, error);
        dismissWaitingDialog();
    }

    /**
     * Without a logged-in user the request carries the token "i-am-visitor"; the target uid comes
     * from mUserInfo, so it must be non-null here.
     */
    @Override
    public PermissionRequest buildPermissionRequest(String powerType) {
        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.setPowerType(powerType);
        String token = "i-am-visitor";
        if (MYApplication.getInstance().getLoginUser() != null) {
            token = MYApplication.getInstance().getLoginUser().getToken();
        }
        permissionRequest.setToken(token);
        permissionRequest.setToUid(mUserInfo.getBaseUserInfo().getUid());
        return permissionRequest;
    }

    /**
     * The flag 1 under "args_key_auto_close" is passed to the message dialog with the error text.
     */
    @Override
    public void showNormalDialog(String error) {
        dismissWaitingDialog();
        MessageDialog messageDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("msg", error);
        bundle.putInt("args_key_auto_close", 1);
        messageDialog.setArguments(bundle);
        messageDialog.show(getSupportFragmentManager(), "MessageDialog");
    }

    @Override
    public void toEditPersonalInfo() {
        Navigetor.navigateToRequiredPersonalInfoActivity(this, "");
    }

    @Override
    public void noticeUcoinNotEnough(String error) {

    }

    @Override
    public void toUploadIdcard() {
        Navigetor.navigateToIdentityAuthentication(this, "PersonalInfoFragment");
    }

    @Override
    public void guideToUploadVideo() {

    }

    /**
     * Maps the power type to the error code the VIP package screen opens with; like and chat share
     * one code, and an unknown type passes an empty string.
     */
    @Override
    public void showVipDialog(String powerType) {
        String errorCode = "";
        if ("like".equals(powerType)) {
            errorCode = "-10002";
        } else if ("chat".equals(powerType)) {
            errorCode = "-10002";
        } else if ("liked_me".equals(powerType) || "visit".equals(powerType)) {
            errorCode = "-10008";
        } else if ("lose_interest".equals(powerType)) {
            errorCode = "-10023";
        }
        VipPackageActivity.start(this, errorCode);
    }

    /**
     * Shown when the other member filters messages; confirming opens the VIP screen with its own
     * code.
     */
    @Override
    public void showMessageVipDialog(String powerType) {
        dismissWaitingDialog();
        AppDialogHelper.showNormalDialog(this, "由于对方设置了消息拦截，您不符合对方的聊天条件，无法主动发起聊天，加入VIP，不受此限制。", "取消", "确定", new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogConfirmClick() {
                VipPackageActivity.start(getContext(), "-10027");
            }
        });
    }

    @Override
    public void showAuthenticationRequired() {

    }

    /**
     * The event is posted before removal, so listeners get the photo and its original index.
     * Afterwards current is clamped: deleting index 2 of 3 leaves 2 photos and current 1, while
     * deleting index 0 keeps current 0 on the former second photo.
     */
    @Override
    public void deletePhotoSuccess() {
        ToastUtil.showToast(this, "删除照片成功");
        MYPhotoModel myPhotoModel = (MYPhotoModel) photos.get(current);
        switch (type) {
            case MINE_PHOTOT_PREVIEW:
                DeletePhotoEvent deletePhotoEvent = new DeletePhotoEvent(myPhotoModel);
                EventBus.getDefault().post(deletePhotoEvent);
                break;
            case ADD_PHOTOT_PREVIEW:
                AddPreviewDeleteEvent previewDeleteEvent = new AddPreviewDeleteEvent(myPhotoModel, current);
                EventBus.getDefault().post(previewDeleteEvent);
                break;
            case ADD_COVER_PHOTOT_PREVIEW:
                previewDeleteEvent = new AddPreviewDeleteEvent(myPhotoModel, current);
                previewDeleteEvent.setType("cover");
                EventBus.getDefault().post(previewDeleteEvent);
                break;
        }

        photos.remove(current);
        // keep the index inside the list after removing the last item
        if (photos.size() > 0) {
            if (current > photos.size() - 1) {
                current--;
            }
        }
        // An emptied list closes the screen; otherwise the adapter is refreshed, which rebuilds
        // pages because of POSITION_NONE, the pager returns to current and the label is redrawn.
        if (photos.size() == 0) {
            finish();
        } else {
            mPagerAdapter.notifyDataSetChanged();
            mViewPager.setCurrentItem(current);
            updatePercent();
            dismissWaitingDialog();
        }
    }

    /**
     * Only onNext acts; a failed blur or completion without a bitmap opens nothing.
     */
    private class BlurSubscribe extends Subscriber<Bitmap> {
        private UserInfo userInfo;

        public BlurSubscribe(UserInfo info) {
            this.userInfo = info;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Bitmap bitmap) {

            Navigetor.navigateToLikeEachOther(MYBasePhotoPreviewActivity.this, userInfo, bitmap);
        }
    }

    /**
     * Set just before the crop screen opens; both crop branches in onActivityResult do nothing
     * while it is still null.
     */
    private Uri outUri;

    /**
     * Every result is first passed to UMShareAPI so share callbacks finish; after that only
     * RESULT_OK results are handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {//成功
            switch (requestCode) {
                // The cropped file is decoded and its palette color is found; the callback then
                // uploads it as the cover with picId, leading to onUploadCoverSuccess and
                // setToCover.
                case REQUEST_CODE_CROP:
                    if (outUri != null) {

                        String path = ImageUtil.getRealPath(this, outUri);
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        PaletteUtil.getBitmapColor(bitmap, new PaletteUtil.OnRetrieveColorListener() {
                            @Override
                            public void onRetieveColor(String color) {
                                presenter.uploadCover(path, color, picId);
                            }
                        });
                    }
                    break;
                // This request code replaces outUri with the Uri in the returned intent's "output"
                // extra, then follows the same decode, color and upload steps.
                case 6709:
                    if (outUri != null) {
                        outUri = (Uri) data.getParcelableExtra("output");
                        String path = ImageUtil.getRealPath(this, outUri);
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        PaletteUtil.getBitmapColor(bitmap, new PaletteUtil.OnRetrieveColorListener() {
                            @Override
                            public void onRetieveColor(String color) {
                                presenter.uploadCover(path, color, picId);
                            }
                        });
                    }
                    break;
                // Code 1 matches the code given to navigateToPay and the code the HwPayUtil
                // callbacks pass here directly. On "success" a waiting dialog shows for 2000 ms
                // before the order detail opens; "fail" shows the error and extra messages; other
                // results are ignored.
                case 1:
                    String str = data.getExtras().getString("pay_result");
                    /*
                     *  @param pay_result 支付结果：成功返回 success, 失败返回 fail , 取消返回 cancel
                     */
                    if ("success".equals(str)) {
                        showWaitingDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissWaitingDialog();
                                Navigetor.navigateToOrderDetail(MYBasePhotoPreviewActivity.this, mOrderId);
                            }
                        }, 2000);
                    } else if ("fail".equals(str)) {
                        String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                        String extraMsg = data.getExtras().getString("extra_msg"); // 错误信息
                        ToastUtil.showToast(this, errorMsg + "-" + extraMsg);
                    }
                    break;
            }
        }
    }

    /**
     * The tip's selection goes into a PaymentDialog whose charge callbacks return to this activity
     * as its OnGetChargeListener.
     */
    @Override
    public void onPaymentTipContentClick(String title, String pkgId, ArrayList<com.mt.marryyou.module.mine.bean.Package> package1, String errorCode) {
        paymentDialog = new PaymentDialog();
        paymentDialog.setOnGetChargeListener(this);

        Bundle bundle = new Bundle();
        bundle.putString("price", title);
        bundle.putSerializable("args_vip_package", package1);
        bundle.putString("agrs_error_code", errorCode);
        bundle.putString("pkg_id", pkgId);
        paymentDialog.setArguments(bundle);
        paymentDialog.show(getSupportFragmentManager(), "PaymentDialog");
    }

    /**
     * The order id is kept for the detail screen, and the pay screen is opened with request code 1
     * so its result reaches that branch of onActivityResult.
     */
    @Override
    public void onGetChargeSuccess(String changeStr, String orderId) {
        mOrderId = orderId;
        Navigetor.navigateToPay(this, changeStr, 1);
    }

    /**
     * Both outcomes of HwPayUtil become a call to onActivityResult with code 1 and RESULT_OK; an
     * error is sent as "cancel", which that branch passes over without a message.
     */
    @Override
    public void onGetChargeSuccess(ChargeResponse chargeResponse) {
        Charge charge = chargeResponse.getChargeHolder().getCharge();
        mOrderId = chargeResponse.getChargeHolder().getOrderId();
        HwPayUtil.startPay(charge, new OnPayListener() {
            @Override
            public void onPaySuccess(Charge charge) {
                Intent intent = new Intent();
                intent.putExtra("pay_result", "success");
                onActivityResult(1, RESULT_OK, intent);
            }

            @Override
            public void onPayError(int i, String s) {
                Intent intent = new Intent();
                intent.putExtra("pay_result", "cancel");
                onActivityResult(1, RESULT_OK, intent);
            }
        });
    }

    /**
     * The order string from the charge step goes to AlipayUtil's withhold flow.
     */
    @Override
    public void onGetAlipayWithhold(String orderString) {
        AlipayUtil.withhold(this, orderString);
    }

    @Override
    public void onGetChargeInviteSuccess(String changeStr, String orderId) {

    }

    /**
     * Charge errors appear as a toast and close the waiting dialog through showError.
     */
    @Override
    public void onGetChargeError(String msg) {
        showError(msg);
    }

    @Override
    public void onGetChargeCancel() {

    }
}
