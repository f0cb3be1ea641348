/*
 * Shows the member center: the user's avatar and current grade, a swipeable pager of VIP packages
 * and, below it, the rights list of the package in view. onViewCreated wires up the pager and the
 * list, registers on EventBus and asks the presenter for data. onLoadSuccess fills both, picks the
 * default package and scrolls the pager to it, and the page-change listener keeps mCurPkg, the
 * bottom title and the rights list in step with the pager. A buy button on a page posts a
 * BuyVipClickEvent, which this fragment receives and turns into a PricePaymentDialog; after
 * payment it opens the order detail and reloads.
 */
package com.mt.marryyou.module.mine;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.dialog.PricePaymentDialog;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.module.mine.adapter.VipRightsAdapter;
import com.mt.marryyou.module.mine.bean.Pkg;
import com.mt.marryyou.module.mine.bean.VipRights;
import com.mt.marryyou.module.mine.event.BuyVipClickEvent;
import com.mt.marryyou.module.mine.presenter.VipServicePagerPresenter;
import com.mt.marryyou.module.mine.response.VipHomeResponse;
import com.mt.marryyou.module.mine.view.VipServicePagerView;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.ZoomOutPageTransformer;
import com.selmetix.baselib.adapter.VerticalSpacesItemDecoration;
import com.selmetix.baselib.utils.DisplayUtil;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class VipServicePagerFragment extends BasePermissionFragment<VipServicePagerView, VipServicePagerPresenter> implements VipServicePagerView {


    @BindView(R.id.title_bar)
    View title_bar;
    @BindView(R.id.tv_left)
    ImageView tv_left;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_loading)
    LoadingLayout mLayoutManager;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.iv_vip_icon)
    ImageView iv_vip_icon;
    @BindView(R.id.tv_vip_expire)
    TextView tv_vip_expire;
    @BindView(R.id.tv_vip_name)
    TextView tv_vip_name;
    @BindView(R.id.tv_vip_name_bottom)
    TextView tv_vip_name_bottom;
    @BindView(R.id.rv_rights)
    RecyclerView rv_rights;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Holds the package list behind the pager. The page listener reads its getItems() by position.
     */
    PackageAdapter mPackageAdapter;
    VipRightsAdapter mVipRightsAdapter;

    public static final String ARGS_KEY_CODE = "args_key_code";

    /**
     * Error code taken from the arguments and sent to the presenter each time packages load.
     */
    private String mErrorCode = "";

    private PricePaymentDialog pricePaymentDialog;
    /**
     * The package last brought into view, which buy() charges. It stays null until onLoadSuccess
     * finds a package.
     */
    private Pkg mCurPkg;
    @Override
    public VipServicePagerPresenter createPresenter() {
        return new VipServicePagerPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mine_fragment_vip_service_pager;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so buy events are handled only while
        // the view exists.
        EventBus.getDefault().register(this);
        title_bar.setBackgroundColor(getResources().getColor(R.color.color0d0d0d));
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        tvTitle.setText("会员中心");
        mErrorCode = getArguments().getString(ARGS_KEY_CODE);

        mPackageAdapter = new PackageAdapter(getActivity());
        viewPager.setAdapter(mPackageAdapter);
        viewPager.setPageTransformer(false, new ZoomOutPageTransformer());

        // Keeps up to five pages on each side of the current one alive, so nearby pages are not
        // destroyed and re-inflated while swiping.
        viewPager.setOffscreenPageLimit(5);
        viewPager.addOnPageChangeListener(listener);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv_rights.setLayoutManager(manager);
        mVipRightsAdapter=new VipRightsAdapter(getActivity(),R.layout.item_viprights);
        rv_rights.addItemDecoration(new VerticalSpacesItemDecoration(DisplayUtil.dip2px(getContext(), 19.0F)));
        rv_rights.setAdapter(mVipRightsAdapter);
        mFirst = true;
        loadPkg();
        String avatar = MYApplication.getInstance().getLoginUser().getAvatar();
        Glide.with(getActivity()).load(avatar).into(iv_avatar);
    }
    /**
     * EventBus calls this on the main thread for each BuyVipClickEvent posted by a page's buy
     * button. The package charged is mCurPkg, the page last selected, not the package carried in
     * the event.
     */
    public void onEventMainThread(BuyVipClickEvent event){
        buy();
    }

    private void buy() {
        String price = mCurPkg.getPrice();
        String pkgId = mCurPkg.getId();
        // Uses error code "10000" here, whereas loadPkg sends mErrorCode.
        showPricePayment(pkgId,price,"10000");

    }

    /**
     * An empty or null errCode becomes "10000". The dialog lives in the child fragment manager and
     * reports charges back to this fragment.
     */
    private void showPricePayment(String pkgId,String price,String errCode) {
        pricePaymentDialog=new PricePaymentDialog();
        pricePaymentDialog.setOnGetChargeListener(this);
        Bundle args=new Bundle();
        args.putString("pkg_id",pkgId);
        args.putString("price",price);
        args.putInt("conmonth", 0);
        args.putString("agrs_errcode",TextUtils.isEmpty(errCode)?"10000":errCode);
        args.putSerializable("args_pay_entrance","VipServiceFragment");
        pricePaymentDialog.setArguments(args);
        pricePaymentDialog.show(getChildFragmentManager(),"PricePaymentDialog");

    }

    private void loadPkg(){
        // Shows the loading state until onLoadSuccess switches to content. This method runs again
        // after a payment to refresh the grade and the packages.
        mLayoutManager.showLoading();
        presenter.loadPkg(mErrorCode);
    }

/**
 * One rights list per package, indexed like the pager pages, so both lists must be the same
 * length.
 */
private  List<List<VipRights>> mVipRights;
    @Override
    public void onLoadSuccess(VipHomeResponse response) {
        List<Pkg> pkgList = response.getVipPackageReturn().getPkgs();
        mVipRights = response.getVipPackageReturn().getVipRightsList();
        // The adapter's getItemPosition returns POSITION_NONE, so this replace rebuilds every
        // page.
        mPackageAdapter.replace(pkgList);
        mLayoutManager.showContent();
        int index=0;
        // The last package flagged defaultSelect == 1 wins, and with none flagged the index stays
        // 0. Example: flags 0, 1, 1 give index 2.
        for(int i=0;i<pkgList.size();i++){
            Pkg pkg = pkgList.get(i);
            if(pkg.getDefaultSelect()==1){
                index=i;
            }
        }
        final int p=index;
        // the pager does not report a selection when it already shows this page
        if(index<pkgList.size()){
            mCurPkg=pkgList.get(index);
            tv_vip_name_bottom.setText(mCurPkg.getVipTitle());
            mVipRightsAdapter.replace(mVipRights.get(index));
        }
        // The jump to the default page runs 100 ms later with animation. p is the final copy that
        // the Runnable needs.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(p,true);

            }
        },100);
        int mGrade = response.getVipPackageReturn().getMember_grade();
        String gradePic = response.getVipPackageReturn().getMember_grade_pic();
        String vipEndTime = response.getVipPackageReturn().getVip_end_time();
        setCurVipGrade(mGrade,gradePic,vipEndTime);


    }
    private boolean mFirst;
    private Handler mHandler=new Handler();
    private ViewPager.OnPageChangeListener listener=new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Reads the package and its rights at the same position. It then scrolls the rights
            // list back to its top for the new package.
            mCurPkg=mPackageAdapter.getItems().get(position);
            tv_vip_name_bottom.setText(mCurPkg.getVipTitle());
            mVipRightsAdapter.replace(mVipRights.get(position));
            rv_rights.scrollToPosition(0);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void checkPermisionSuccess(String operationType) {

    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        return null;
    }

    /**
     * Grade 0 shows the not-a-member text and hides the grade icon and the expiry. Grades 1 to 4
     * get their named tier. Any other value leaves the name empty but still shows the icon and the
     * expiry.
     */
    public void setCurVipGrade(int grade,String pic,String vipEndTime) {
        String grade_txt = "";
        if (grade == 0) {
            grade_txt = "您还不是会员";
        } else if (grade == 1) {
            grade_txt = "白金会员";
        } else if (grade == 2) {
            grade_txt = "黄金会员";
        } else if (grade == 3) {
            grade_txt = "钻石会员";
        }else if (grade == 4) {
            grade_txt = "至尊会员";
        }
        tv_vip_name.setText(grade_txt);

        if (grade == 0) {
            iv_vip_icon.setVisibility(View.GONE);
            tv_vip_expire.setVisibility(View.GONE);
        } else{
            iv_vip_icon.setVisibility(View.VISIBLE);
            tv_vip_expire.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(pic).into(iv_vip_icon);
            tv_vip_expire.setText(vipEndTime);
        }
    }
    /**
     * Pager adapter whose page objects are the inflated views themselves, as isViewFromObject
     * checks.
     */
    public static class PackageAdapter extends PagerAdapter {
        private Context mContext;
        private List<Pkg> items;

        public PackageAdapter(Context context) {
            this.mContext =context;
            this.items=new ArrayList<>();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        public List<Pkg> getItems() {
            return items;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final Pkg pkg = items.get(position);
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_pager_new_vip, container, false);
            ImageView iv_bg = (ImageView) itemView.findViewById(R.id.iv_bg);
            ImageView iv_flag = (ImageView) itemView.findViewById(R.id.iv_flag);
            TextView tv_vip_name = (TextView) itemView.findViewById(R.id.tv_vip_name);
            TextView tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            TextView tv_vip_during = (TextView) itemView.findViewById(R.id.tv_vip_during);
            String p = pkg.getPrice();
            // The price string must parse as a float. It is shown truncated to a whole number, so
            // "199.9" shows as "199".
            float price = Float.parseFloat(p);
            tv_price.setText(""+((int) price));
            // The default period text is "1月", and lifelong packages get "人". The title checks run
            // afterwards and override it: "3个月" gives "3月", "1个月" gives "月" and "年费会员" gives "年".
            // A title with other text beside "个月" leaves a non-number, and Integer.parseInt
            // throws.
            String level="1月";
            if (pkg.getIs_lifelong() == 1) {
                level="人";
            }
            String title = pkg.getTitle();
            if (title.contains("个月")) {
                String number = title.replace("个月", "");
                int n = Integer.parseInt(number);
                if (n == 1) {
                    level="月";
                } else {
                    level=n+"月";
                }
            } else if (title.equals("年费会员")) {
                level = "年";
            }
            tv_vip_during.setText(level);

            itemView.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The page only posts the event; the fragment decides which package to buy.
                    EventBus.getDefault().post(new BuyVipClickEvent(pkg));

                }
            });
            TextView tv_vip_level = (TextView) itemView.findViewById(R.id.tv_vip_level);
            TextView tv_pkg_desc = (TextView) itemView.findViewById(R.id.tv_pkg_desc);
            TextView tv_removal = (TextView) itemView.findViewById(R.id.tv_removal);
            tv_removal.setText("脱单成功率"+pkg.getRemoval_rate());

            tv_vip_name.setText(pkg.getVipTitle());
            // Grades 1 to 4 set the background, the flag and the VIP label. Any other grade leaves
            // the layout's defaults.
            switch (pkg.getGrade()){
                case 1:
                    iv_bg.setImageResource(R.drawable.bg_vip_1);
                    iv_flag.setImageResource(R.drawable.icon_vip1_flag);
                    tv_vip_level.setText("VIP1");
                    break;
                case 2:
                    iv_bg.setImageResource(R.drawable.bg_vip_2);
                    iv_flag.setImageResource(R.drawable.icon_vip2_flag);
                    tv_vip_level.setText("VIP2");
                    break;
                case 3:
                    iv_bg.setImageResource(R.drawable.bg_vip_3);
                    iv_flag.setImageResource(R.drawable.icon_vip3_flag);
                    tv_vip_level.setText("VIP3");
                    break;
                case 4:
                    iv_bg.setImageResource(R.drawable.bg_vip_4);
                    iv_flag.setImageResource(R.drawable.icon_vip4_flag);
                    tv_vip_level.setText("VIP4");
                    break;
            }
            tv_pkg_desc.setText(pkg.getPricePerDay());
            container.addView(itemView);

            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
           container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager destroy and re-instantiate every page on
            // notifyDataSetChanged, so replaced data always shows.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }

        /**
         * Copies the given list into the adapter's own list. A null list would throw in addAll.
         */
        public void replace(List<Pkg> pkgList) {
            items.clear();
            items.addAll(pkgList);
            notifyDataSetChanged();

        }
    }

    @Override
    public boolean hasCustomCallback() {
        return true;
    }

    @Override
    public void handleCustomEventWhenPaySuccess() {
        showWaitingDialog();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissWaitingDialog();
                Navigetor.navigateToOrderDetail(getActivity(), mOrderId);
                loadPkg();
            }
        }, 2000L);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this);
    }


}
