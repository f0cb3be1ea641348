/*
 * Shows the VIP membership screen and runs its purchase flow. Data loaded through the presenter
 * with the login token fills three grids (packages, introductions, annual-VIP introductions) and
 * an optional banner. Tapping a package either opens withhold management for a signed monthly
 * package or posts a BuyEvent. handleBuyEvent then either requests a charge directly on the Huawei
 * channel, which onGetChargeSuccess pays through HwPayUtil, or opens PricePaymentDialog. After
 * payment success, failure, cancel or a withhold change, the package listener is reinstalled and
 * data is reloaded, some of it after a delay. mOrderId is written in onGetChargeSuccess and read
 * in handleCustomEventWhenPaySuccess.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.dialog.PricePaymentDialog;
import com.mt.marryyou.common.dialog.PricePaymentSelectDialog;
import com.mt.marryyou.common.event.NotAuthenticatedEvent;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.module.main.adapter.VipIntroduceAdapter;
import com.mt.marryyou.module.mine.adapter.PackageAdapter;
import com.mt.marryyou.module.mine.bean.Package;
import com.mt.marryyou.module.mine.bean.VipService;
import com.mt.marryyou.module.mine.event.BuyEvent;
import com.mt.marryyou.module.mine.event.CancelWithholdEvent;
import com.mt.marryyou.module.mine.event.RefeshUcoinEvent;
import com.mt.marryyou.module.mine.event.WithHoldWenHaoEvent;
import com.mt.marryyou.module.mine.event.WithholdEvent;
import com.mt.marryyou.module.mine.presenter.VipServicePresenter;
import com.mt.marryyou.module.mine.response.ChargeResponse;
import com.mt.marryyou.module.mine.view.VipServiceView;
import com.mt.marryyou.utils.AlipayUtil;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.AppUtil;
import com.mt.marryyou.utils.ChannelUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.TextUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.selmetix.hw.bean.Charge;
import com.selmetix.hw.listener.OnPayListener;
import com.selmetix.hw.util.HwPayUtil;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VipServiceFragment extends BasePermissionFragment<VipServiceView, VipServicePresenter> implements VipServiceView,
        AdapterView.OnItemClickListener, PricePaymentDialog.OnGetChargeListener, PricePaymentSelectDialog.OnGetChargeSelectListener {

    /**
     * Grid of purchasable packages. Its item click listener is installed or removed only through
     * setVipGridNullOrSetlistener.
     */
    @BindView(R.id.gv_vip)
    GridView gv_vip;
    /**
     * Remaining-time view. It loads its own data in init, and again 2000 ms after each refresh.
     */
    @BindView(R.id.tv_vip_remain_time)
    VipRemainTimeLayout tv_vip_remain_time;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.lv_vip_introduce)
    GridView lv_vip_introduce;
    @BindView(R.id.lv_annual_vip_introduce)
    GridView lv_annual_vip_introduce;
    @BindView(R.id.vip_banner)
    ImageView vip_banner;
    @BindView(R.id.tv_first_tip)
    TextView tv_first_tip;
    /**
     * The three adapters are created in init. Each loadDataSuccess clears and refills them, so
     * they must exist before the first load result arrives.
     */
    PackageAdapter packageAdapter;
    VipIntroduceAdapter introduceAdapter;
    VipIntroduceAdapter annualVipAdapter;

    /**
     * Passed to PricePaymentDialog under "args_pay_entrance" to mark which screen opened the
     * payment.
     */
    public static final String PAY_ENTRENCEN = "VipServiceFragment";
    private PricePaymentDialog pricePaymentDialog;
    public static final String EXTRA_TO_UID = "extra_to_uid";
    /**
     * Empty until setUid is called. It is forwarded to the dialog as "to_uid" only when non-empty.
     */
    private String mToUid = "";
    /**
     * Copied from the latest VipService on each loadDataSuccess, replacing the previous values.
     */
    private String balanceU;
    private ArrayList<Package> friendInvisite;
    private ArrayList<Package> inviteInvisite;
    private int isBuyFriends = 0;
    private int isBuyVisite = 0;
    /**
     * Request code used when opening withhold management. onActivityResult refreshes for any
     * request code.
     */
    private static final int REQUEST_CODE_WITHHOLD = 1112;

    /**
     * Creates a new instance of the presenter
     * associated with this fragment.
     */
    @Override
    public VipServicePresenter createPresenter() {
        return new VipServicePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mine_fragment_vip_service;
    }

    /**
     * The Huawei channel builds the charge parameters here and asks the presenter for a charge.
     * Other channels pass package id, price and month count to PricePaymentDialog, with this
     * fragment as its charge listener.
     */
    @Override
    public void handleBuyEvent(BuyEvent buyEvent) {
        if (ChannelUtil.isHuaweiChannel(MYApplication.getChannelName())) {//华为渠道
            Map<String, String> paramsMap = MYApi.getParamsMap();
            paramsMap.put("token", MYApplication.getInstance().getLoginUser().getToken());
            paramsMap.put("version", MYApi.getApiVersion());
            paramsMap.put("channel", "huawei");
            // Both branches send the same fixed "10000" error code, here as "error_code" and in
            // the dialog path as "agrs_errcode".
            paramsMap.put("error_code", "10000");
            paramsMap.put("id", buyEvent.getPkgId());
            paramsMap.put("amount", buyEvent.getPrice());
            paramsMap.put("configure", MYApi.getDevice());
            paramsMap.put("android_channel", MYApplication.getInstance().getChannelName());
            paramsMap.put("packet_name", AppUtil.getAppPackageName(getActivity()));
            presenter.getCharge(paramsMap);
        } else {
            pricePaymentDialog = new PricePaymentDialog();
            pricePaymentDialog.setOnGetChargeListener(this);
            Bundle args = new Bundle();
            args.putString("pkg_id", buyEvent.getPkgId());
            args.putString("price", buyEvent.getPrice());
            args.putInt("conmonth", buyEvent.getConmonth());
            args.putString("agrs_errcode", "10000");
            args.putSerializable("args_pay_entrance", PAY_ENTRENCEN);
            // Only a uid given through setUid is added, so a plain purchase sends no "to_uid".
            if (!TextUtils.isEmpty(mToUid)) {
                args.putString("to_uid", mToUid);
            }
            pricePaymentDialog.setArguments(args);
            pricePaymentDialog.show(getChildFragmentManager(), "PaymentDialog");
        }
    }

    @Override
    public void handleRefeshUcoinEvent(RefeshUcoinEvent refeshUcoinEvent) {
        loadData();
    }

    /**
     * monthly_desc is split on '#' into dialog rows; for example "a#b#c" gives three rows. The
     * single button only closes the dialog.
     */
    @Override
    public void handleWithHoldWenHaoEvent(WithHoldWenHaoEvent holdWenHaoEvent) {
        Package package1 = holdWenHaoEvent.getPkg();
        String title = package1.getMonthly_title();
        String[] str = package1.getMonthly_desc().split("#");
        AppDialogHelper.showItemsDialogWithOneBtn(getActivity(), title, "我知道了", str, new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogConfirmClick() {

            }
        });
    }

    /**
     * On success it shows a notice and then refreshes both the package data and the remaining
     * time. On failure it only shows a toast and reloads nothing.
     */
    @Override
    public void handleWithholdEvent(WithholdEvent withholdEvent) {
        boolean isSuccess = withholdEvent.isSuccess();
        if (isSuccess) {
            AppDialogHelper.showNormalSingleBtnDialog(getActivity(), "您已开通连续包月功能，下月起即生效，您也可以随时取消该功能。", "确定", new AppDialogHelper.DialogOperCallback() {
                @Override
                public void onDialogConfirmClick() {
                }
            });
            refresh();
        } else {
            ToastUtil.showToast(getActivity(), "开通连续包月功能失败");
        }
    }

    /**
     * Waits 300 ms, then calls refresh on the main thread, because refresh touches views and posts
     * to a main-thread Handler.
     */
    @Override
    public void handleCancelWithholdEvent(CancelWithholdEvent cancelWithholdEvent) {

        Observable.timer(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                refresh();
            }
        });
    }

    /**
     * Hands the info string received from the presenter to AlipayUtil to start the withhold
     * signing.
     */
    @Override
    public void onGetAlipayWithhold(String infoString) {
        AlipayUtil.withhold(getActivity(), infoString);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * The order matters: adapters and listeners are set before loadData, because loadDataSuccess
     * calls clear and addAll on the adapters and would fail if they were still null.
     */
    private void init() {
        tv_vip_remain_time.loadData();
        packageAdapter = new PackageAdapter(getActivity(), R.layout.mine_item_vip_package);
        gv_vip.setAdapter(packageAdapter);
        setVipGridNullOrSetlistener(true);
        introduceAdapter = new VipIntroduceAdapter(getActivity(), R.layout.mine_item_vip_introduce);
        lv_vip_introduce.setAdapter(introduceAdapter);
        lv_vip_introduce.setOnItemClickListener(this);
        annualVipAdapter = new VipIntroduceAdapter(getActivity(), R.layout.mine_item_vip_introduce);

        lv_annual_vip_introduce.setAdapter(annualVipAdapter);
        // Annual-introduction items open their own URL in the H5 page, the same as the upper
        // introduction grid.
        lv_annual_vip_introduce.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String url = annualVipAdapter.getItem(position).getUrl();
                Navigetor.navigateToH5(getActivity(), "会员服务介绍", url);
            }
        });
        loadData();
    }

    /**
     * Uses the owner user's uid when one exists, otherwise the login user's uid. It is appended as
     * "?uid=" to the free-VIP page URL.
     */
    @OnClick({R.id.tv_get_vip_free})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_vip_free:
                String uid;
                if (MYApplication.getInstance().getOwerUser() != null) {
                    uid = MYApplication.getInstance().getOwerUser().getBaseUserInfo().getUid();
                } else {
                    uid = MYApplication.getInstance().getLoginUser().getUid();
                }
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("extra_key_url", MYApi.getVipFreeUrl() + "?uid=" + uid);
                intent.putExtra("extra_key_title", "分享MarryU");
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean hasCustomCallback() {
        return true;
    }

    /**
     * Shows the waiting dialog for 2000 ms, then opens the order detail for mOrderId and
     * reinstalls the package listener, but only while still attached to an activity. loadData runs
     * in either case.
     */
    @Override
    public void handleCustomEventWhenPaySuccess() {
        showWaitingDialog();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissWaitingDialog();
                if (getActivity() != null) {
                    Navigetor.navigateToOrderDetail(getActivity(), mOrderId);
                    setVipGridNullOrSetlistener(true);
                }
                loadData();
            }
        }, 2000);
    }

    /**
     * true installs the package click listener and false removes it. Every call in this class
     * passes true.
     */
    private void setVipGridNullOrSetlistener(Boolean flag) {
        if (flag) {
            gv_vip.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Package item = packageAdapter.getItem(position);
                    // A package that is monthly and already signed (both flags equal 1) opens
                    // withhold management instead of buying again. Any other package posts
                    // BuyEvent(price, id, is_monthly).
                    if (item.getIs_monthly() == 1 && item.getIs_sign() == 1) {//连续包月，已签
                        Navigetor.navigateToWithhold(getActivity(), REQUEST_CODE_WITHHOLD);
                    } else {
                        EventBus.getDefault().post(new BuyEvent(item.getPrice(), item.getId(), item.getIs_monthly()));
                    }
                }
            });
        } else {
            gv_vip.setOnItemClickListener(null);
        }
    }

    /**
     * Runs the base failure handling first, then makes the package grid clickable again.
     */
    @Override
    public void handleCustomEventWhenPayFailed() {
        super.handleCustomEventWhenPayFailed();
        setVipGridNullOrSetlistener(true);
    }

    /**
     * Both showLoading overloads end in the same waiting dialog, whatever pullToRefresh is.
     */
    @Override
    public void showLoading(boolean pullToRefresh) {
        showLoading();
    }

    @Override
    public void checkPermisionSuccess(String operationType) {

    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        return null;
    }

    /**
     * Without a login user it posts NotAuthenticatedEvent and requests nothing. Otherwise it loads
     * with that user's token.
     */
    @Override
    public void loadData() {
        if (MYApplication.getInstance().getLoginUser() == null) {
            EventBus.getDefault().post(new NotAuthenticatedEvent());
        } else {
            presenter.loadData(MYApplication.getInstance().getLoginUser().getToken());
        }
    }

    /**
     * The banner is shown only when member_url passes TextUtil.notNull. The content area is
     * revealed, the adapters are replaced, and the waiting dialog is dismissed at the end.
     */
    @Override
    public void loadDataSuccess(VipService vipService) {
        balanceU = vipService.getBalanceU();
        isBuyFriends = vipService.getBoughtFriends();
        isBuyVisite = vipService.getBoughtVisit();
        friendInvisite = vipService.getPackageFriendList();
        inviteInvisite = vipService.getPackageVisitList();
        if (TextUtil.notNull(vipService.getMember_url())) {
            vip_banner.setVisibility(View.VISIBLE);
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(vipService.getMember_url(), vip_banner, manimageOptions);
        } else {
            vip_banner.setVisibility(View.GONE);
        }
        ll_content.setVisibility(View.VISIBLE);
        packageAdapter.clear();
        packageAdapter.addAll(vipService.getPackageList());
        introduceAdapter.clear();
        introduceAdapter.addAll(vipService.getVipIntroduceList());
        annualVipAdapter.clear();
        int size = vipService.getAnnualVipIntroduceList().size();
        // The column count equals the item count for 1 to 3 items, otherwise 4. For example, 2
        // items give 2 columns, while 0 or 6 items give 4 columns.
        if (size < 4 && size != 0) {
            lv_annual_vip_introduce.setNumColumns(size);
        } else {
            lv_annual_vip_introduce.setNumColumns(4);
        }
        annualVipAdapter.addAll(vipService.getAnnualVipIntroduceList());
        dismissWaitingDialog();
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    /**
     * Click handler for the upper introduction grid. It opens the tapped item's URL in the H5
     * page.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String url = introduceAdapter.getItem(position).getUrl();
        Navigetor.navigateToH5(getActivity(), "会员服务介绍", url);
    }

    /**
     * Shared static image options. Loading, empty URI and failure all show white. Images are
     * cached in memory and on disk and scaled with EXACTLY.
     */
    public static DisplayImageOptions manimageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.color.white)
            .showImageOnLoading(R.color.white)
            .showImageOnFail(R.color.white)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .cacheInMemory(true) //设置下载的图片是否缓存在内存中
            .considerExifParams(true)
            .cacheOnDisk(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();

    /**
     * Refreshes after any returned activity, whatever the request code or result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        refresh();
    }

    /**
     * Reloads data at once with the login token. Then, 2000 ms later, it reloads the remaining
     * time only if the activity is alive and the view is still bound, since unbinding sets
     * tv_vip_remain_time to null.
     */
    public void refresh() {
        presenter.loadData(MYApplication.getInstance().getLoginUser().getToken());

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && !getActivity().isFinishing()&&tv_vip_remain_time!=null) {
                    tv_vip_remain_time.loadData();
                }
            }
        }, 2000);
    }

    public void setUid(String toUid) {
        mToUid = toUid;
    }

    /**
     * 获取用柚币购买谁谁谁之的charge成功
     *
     * @param charge
     * @param orderId
     */
    @Override
    public void onGetChargeSelectSuccess(String charge, String orderId) {

    }

    /**
     * 获取用柚币购买谁谁谁之的charge失败
     *
     * @param msg
     */
    @Override
    public void onGetChargeSelectError(String msg) {

    }

    /**
     * 获取邀请的charge成功
     *
     * @param charge
     * @param orderId
     */
    @Override
    public void onGetChargeInviteSuccess(String charge, String orderId) {

    }

    /**
     * A cancelled payment makes the package grid clickable again.
     */
    @Override
    public void onGetChargeCancel() {
        setVipGridNullOrSetlistener(true);
    }

    /**
     * Stores the order id so that handleCustomEventWhenPaySuccess can open its detail after the
     * Huawei payment succeeds. The pay-error callback does nothing here.
     */
    @Override
    public void onGetChargeSuccess(ChargeResponse chargeResponse) {
        dismissWaitingDialog();
        Charge mCharge = chargeResponse.getChargeHolder().getCharge();//生成的订单
        mOrderId = chargeResponse.getChargeHolder().getOrderId();
        HwPayUtil.startPay(mCharge, new OnPayListener() {
            @Override
            public void onPaySuccess(Charge charge) {
                handleCustomEventWhenPaySuccess();
            }

            @Override
            public void onPayError(int errorCode, String msg) {
            }
        });
    }
}
