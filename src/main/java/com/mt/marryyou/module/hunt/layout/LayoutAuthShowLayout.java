/*
 * Renders a user's verification status: an identity row filled straight from the profile, a fixed
 * four-column grid of education, house, car and real-person items backed by AuthAdapter, and a
 * detail panel that opens under the grid. setUserInfo binds everything and creates the adapter
 * that the event handler later reads items from. Grid taps travel as ItemClickEvent over the
 * default EventBus, posted by the adapter's click listeners and received in onEventMainThread only
 * while the view is attached to a window. For a passed item the handler opens, swaps or closes the
 * detail panel and moves the arrow markers. For other items it opens the matching verification
 * screen, but only on the viewer's own profile.
 */
package com.mt.marryyou.module.hunt.layout;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.module.auth.RealAuthActivity;
import com.mt.marryyou.module.hunt.bean.CheckInfo;
import com.mt.marryyou.module.main.bean.CarInfo;
import com.mt.marryyou.module.main.bean.EducationInfo;
import com.mt.marryyou.module.main.bean.HouseInfo;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.bean.RealInfo;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.SystemUtil;
import com.selmetix.baselib.adapter.BaseRecyclerAdapter;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class LayoutAuthShowLayout extends FrameLayout {

    TextView tv_id_status;//身份证未认证的状态
    View ll_id_content;//身份证认证内容
    TextView tv_id_icon;//身份证认证图标
    TextView tv_id_name;//身份证认证名字
    TextView tv_id_number;//身份证id
    TextView tv_id_auth_method;//身份证认证方法
    AuthContentLayout layout_auth_content;//展示详细点击后的认证内容
    TextView tv_id_auth_pass_time;//身份证认证时间
    /**
     * Grid of the education, house, car and real-person items, set up once in init and filled
     * through adapter.
     */
    RecyclerView recycler_auth;
    /**
     * Created on the first setUserInfo call and reused afterwards; onEventMainThread and
     * resetArror read items back from it by position.
     */
    AuthAdapter adapter;
    /**
     * Tappable identity row; setUserInfo replaces its click listener on every call, based on
     * status and ownership.
     */
    View rl_id_auth;

    public LayoutAuthShowLayout(@NonNull Context context) {
        this(context, null);
    }

    public LayoutAuthShowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public LayoutAuthShowLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_new_auth, this);
        rl_id_auth = findViewById(R.id.rl_id_auth);
        ll_id_content = findViewById(R.id.ll_id_content);
        tv_id_status = ((TextView) findViewById(R.id.tv_id_status));
        tv_id_icon = ((TextView) findViewById(R.id.tv_id_icon));
        tv_id_name = ((TextView) findViewById(R.id.tv_id_name));
        tv_id_number = ((TextView) findViewById(R.id.tv_id_number));
        tv_id_auth_method = ((TextView) findViewById(R.id.tv_id_auth_method));
        tv_id_auth_pass_time = ((TextView) findViewById(R.id.tv_id_auth_pass_time));

        recycler_auth = ((RecyclerView) findViewById(R.id.recycler_auth));
        // Scrolling is turned off on both axes so the grid never scrolls on its own; with four
        // columns the four items fill a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),4){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler_auth.setLayoutManager(layoutManager);
        layout_auth_content = ((AuthContentLayout) findViewById(R.id.layout_auth_content));
        // The detail panel starts hidden; only onEventMainThread shows, swaps or hides it.
        layout_auth_content.setVisibility(GONE);
    }

    /**
     * Identity item rebuilt on each setUserInfo call from the identity info and its status; it is
     * kept here and is not added to the grid.
     */
    private CheckInfo mIdenCheckInfo;
    /**
     * True when the shown profile belongs to the logged-in user; decides whether identity and grid
     * taps open verification screens.
     */
    private boolean isMine;

    /**
     * Returns false when nobody is logged in; otherwise it compares the profile uid with the login
     * uid using equals.
     */
    private boolean mine(UserInfo userInfo) {
        LoginUser loginUser = MYApplication.getInstance().getLoginUser();
        if (loginUser == null)
            return false;
        return userInfo.getBaseUserInfo().getUid().equals(loginUser.getUid());
    }

    /**
     * Derives five status codes, fills the identity row, then rebuilds the four grid items in a
     * fixed order and hands them to the adapter. Calling it again rebinds every view and listener,
     * so handlers left from an earlier profile are replaced.
     */
    public void setUserInfo(final UserInfo userInfo) {
        isMine = mine(userInfo);
        int idStatus;
        // Each status falls back to 0 when its auth object is null, so a section without auth data
        // is shown as not verified. For the identity row, 1 means passed, 0 not verified, and any
        // other value under review.
        if (userInfo.getBaseUserInfo().getIdentityInfo().getAuth() != null) {
            idStatus = userInfo.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus();
        } else {
            idStatus = 0;
        }
        int eduStatus;
        if (userInfo.getBaseUserInfo().getEducationInfo().getAuth() != null) {
            eduStatus = userInfo.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus();
        } else {
            eduStatus = 0;
        }
        int houseStatus;
        if (userInfo.getBaseUserInfo().getHouseInfo().getHouseAuth() != null) {
            houseStatus = userInfo.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus();
        } else {
            houseStatus = 0;
        }
        int carStatus;
        if (userInfo.getBaseUserInfo().getCarInfo().getCarAuth() != null) {
            carStatus = userInfo.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus();
        } else {
            carStatus = 0;
        }
        int realStatus;
        if (userInfo.getBaseUserInfo().getRealInfo().getAuth() != null) {
            realStatus = userInfo.getBaseUserInfo().getRealInfo().getAuth().getAuthStatus();
        } else {
            realStatus = 0;
        }

        mIdenCheckInfo = new CheckInfo<>("身份认证");
        mIdenCheckInfo.setT(userInfo.getBaseUserInfo().getIdentityInfo());
        mIdenCheckInfo.setState(idStatus);


        //----------------------身份---------------

        Drawable dTop = getResources().getDrawable(R.drawable.selector_auth_id_new);
        tv_id_icon.setCompoundDrawablesWithIntrinsicBounds(null, dTop, null, null);
        // Status 1 shows the name, number and pass time and lights the icon. The row still gets a
        // no-op listener, so a navigation listener from an earlier call is dropped.
        if (idStatus == 1) {
            tv_id_status.setVisibility(GONE);
            ll_id_content.setVisibility(VISIBLE);
            tv_id_icon.setActivated(true);
            rl_id_auth.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // nothing
                }
            });
        } else {
            // A status of 0 shows the not-verified label, and every other code, such as 2, shows
            // the in-review label.
            if (idStatus == 0) {
                tv_id_status.setText("未认证");
            } else {
                tv_id_status.setText("审核中");
            }
            tv_id_status.setVisibility(VISIBLE);
            ll_id_content.setVisibility(GONE);
            tv_id_icon.setActivated(false);

            //自己本人才可以进入认证界面
            if (isMine) {
                rl_id_auth.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The auth state is read again from userInfo at tap time. With no auth
                        // object or status 0 the screen opens with null, otherwise with the
                        // current identity info, using request code 1024 in both cases.
                        // getContext() must be an Activity or the cast throws ClassCastException.
                        if (userInfo.getBaseUserInfo().getIdentityInfo().getAuth() == null
                                || userInfo.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus() == 0) {
                            Navigetor.navigateToIdentityAuthenticationForResult((Activity) getContext(), 1024,
                                    "PersonalInfoFragment",
                                    null);
                        } else {
                            Navigetor
                                    .navigateToIdentityAuthenticationForResult(
                                            (Activity) getContext(),
                                            1024,
                                            "PersonalInfoFragment",
                                            userInfo.getBaseUserInfo().getIdentityInfo());
                        }
                    }
                });
            } else {
                // Tapping an unverified row on another user's profile does nothing.
                rl_id_auth.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // nothing
                    }
                });
            }
        }

        // Name and card number are set for every status, although ll_id_content stays hidden
        // unless the status is 1.
        tv_id_name.setText(userInfo.getBaseUserInfo().getIdentityInfo().getName());
        tv_id_number.setText(userInfo.getBaseUserInfo().getIdentityInfo().getCard());

        if (userInfo.getBaseUserInfo().getIdentityInfo().getAuth() != null) {
            // getAuthTime holds seconds as a decimal string and is scaled to milliseconds, so "90"
            // becomes 90000. A non-numeric value makes parseLong throw NumberFormatException.
            // Without an auth object the pass-time text keeps whatever it showed before.
            long time = Long.parseLong(userInfo.getBaseUserInfo().getIdentityInfo().getAuth().getAuthTime()) * 1000;

            Date sdate = new Date(time);

            // For an auth time 45 days back the fixed one-month text is shown; 30 days back still
            // shows the formatted date.
            int days = SystemUtil.daysBetween(sdate, new Date());
            //日期间隔超过30，为一个月前
            if (days > 30) {
                tv_id_auth_pass_time.setText("认证通过时间:一个月前");
            } else {
                tv_id_auth_pass_time.setText("认证通过时间:" + SystemUtil.convertMilliTimeToDate(time));
            }
        }



        //---------------------学历---------------
        CheckInfo eduCheckInfo = new CheckInfo<>("学历认证");
        eduCheckInfo.setT(userInfo.getBaseUserInfo().getEducationInfo());
        eduCheckInfo.setState(eduStatus);

        //----------------房屋---------------
        CheckInfo houseCheckInfo = new CheckInfo<>("房屋认证");
        houseCheckInfo.setT(userInfo.getBaseUserInfo().getHouseInfo());
        houseCheckInfo.setState(houseStatus);

        //----------------汽车---------------
        CheckInfo carCheckInfo = new CheckInfo<>("汽车认证");
        carCheckInfo.setT(userInfo.getBaseUserInfo().getCarInfo());
        carCheckInfo.setState(carStatus);

        //----------------真人---------------
        CheckInfo realCheckInfo = new CheckInfo<>("真人认证");
        realCheckInfo.setT(userInfo.getBaseUserInfo().getRealInfo());
        realCheckInfo.setState(realStatus);

        // onEventMainThread relies on this order: its switch maps positions 0 to 3 to education,
        // house, car and real person, so reordering the list sends taps to the wrong screens.
        List<CheckInfo> list = new ArrayList<CheckInfo>();
        list.add(eduCheckInfo);
        list.add(houseCheckInfo);
        list.add(carCheckInfo);
        list.add(realCheckInfo);
        // The adapter needs an Activity context for its string arrays and is attached to the grid
        // only once; later calls reuse it.
        if (adapter == null) {
            adapter = new AuthAdapter(
                    (Activity) getContext(),
                    R.layout.layout_new_auth_item);
            recycler_auth.setAdapter(adapter);
        }

        // The ownership flag is updated on every call, so a reused adapter does not keep the
        // previous profile's value.
        adapter.setMine(isMine);
        adapter.replace(list);
    }

    /**
     * Binds CheckInfo items to grid cells. It picks the icon from the payload type, the subtitle
     * from the state and type, and the trailing arrow from the item's arrow direction, and it
     * posts ItemClickEvent on taps.
     */
    public static class AuthAdapter extends BaseRecyclerAdapter<CheckInfo, AuthAdapter.ViewHolder> {

        /**
         * Filled from string-array resources; a house or car title found in them is shown as a
         * count instead of the title.
         */
        List<String> have_house_list;
        List<String> have_car_list;

        /**
         * Set by the host layout and copied into every ItemClickEvent that a cell posts.
         */
        boolean mMine;
        public void setMine(boolean mine){
            mMine = mine;
        }

        public AuthAdapter(Activity activity, int layoutRes) {
            super(activity, layoutRes);
            have_house_list = Arrays.asList(activity.getResources().getStringArray(R.array.have_house));
            have_car_list = Arrays.asList(activity.getResources().getStringArray(R.array.have_car));
        }

        @Override
        public ViewHolder onCreateViewHolder(View v) {
            return new ViewHolder(v);
        }



        /**
         * Maps 1 to an up arrow, 2 to a right arrow and 3 to a down arrow. Any other value returns
         * null, which leaves tv_auth_content without a trailing drawable.
         */
        public Drawable getArror(int arrorD) {
            Drawable arror = null;
            switch (arrorD) {
                //箭头向上
                case 1:
                    arror = mActivity.getResources().getDrawable(R.drawable.icon_arror_up);
                    break;
                //向右
                case 2:
                    arror = mActivity.getResources().getDrawable(R.drawable.enter);
                    break;
                //向下
                case 3:
                    arror = mActivity.getResources().getDrawable(R.drawable.icon_arror_down);
                    break;
            }
            return arror;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            ImageView iv;
            TextView tv_auth_name;
            TextView tv_auth_content;
            ImageView iv_new;

            public ViewHolder(View itemView) {
                super(itemView);
                iv = ((ImageView) itemView.findViewById(R.id.iv));
                tv_auth_name = ((TextView) itemView.findViewById(R.id.tv_auth_name));
                tv_auth_content = ((TextView) itemView.findViewById(R.id.tv_auth_content));
                iv_new = ((ImageView) itemView.findViewById(R.id.iv_new));
            }
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Holders are recycled, so the new badge and the activated state are reset first; only
            // a RealInfo item turns the badge back on.
            holder.iv_new.setVisibility(GONE);
            holder.itemView.setActivated(false);
            // Every branch below sets a click listener, no-op ones included, so a recycled holder
            // never keeps a listener from another position. The position posted is the one
            // captured at bind time.
            CheckInfo checkInfo = getItem(position);
            Drawable cover = null;
            Drawable arror = getArror(checkInfo.getArrorDirection());
            String subTitle = "";

            // Cells in state 0 and 2 post a tap only on the viewer's own profile.
            if (checkInfo.getState() == 0) {
                subTitle = "未认证";
                if (mMine) {
                    holder.itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new ItemClickEvent(position, mMine));
                        }
                    });
                } else {
                    holder.itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //nothing
                        }
                    });
                }
            } else if (checkInfo.getState() == 2) {
                subTitle = "正在审核";
                if (mMine) {
                    holder.itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new ItemClickEvent(position, mMine));
                        }
                    });
                } else {
                    holder.itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //nothing
                        }
                    });
                }
            } else {
                // Any state other than 0 and 2 lands here and the cell posts for every viewer, so
                // passed items can be expanded on other profiles too. An unknown code keeps the
                // empty subtitle, because the type switches below only handle 1.
                holder.itemView.setActivated(true);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new ItemClickEvent(position, mMine));
                    }
                });
            }


            // The payload type picks the icon; a payload of none of these four types leaves cover
            // null, so no icon image is shown.
            if (checkInfo.getT() instanceof EducationInfo) {
                cover = mActivity.getResources().getDrawable(R.drawable.selector_auth_edu_new);
                EducationInfo info = (EducationInfo) checkInfo.getT();
                switch (checkInfo.getState()) {
                    case 1:
                        subTitle = info.getDesc();
                        break;
                }

            } else if (checkInfo.getT() instanceof HouseInfo) {
                cover = mActivity.getResources().getDrawable(R.drawable.selector_auth_house_new);
                HouseInfo info = (HouseInfo) checkInfo.getT();
                switch (checkInfo.getState()) {
                    case 1:
                        // For example, a passed house whose title is in have_house and whose
                        // number is 2 shows "2套"; a title outside the array is shown as it is.
                        if (have_house_list.contains(info.getTitle())) {
                            subTitle = info.getNumber() + "套";
                        } else {
                            subTitle = info.getTitle();
                        }
                        break;
                }

            } else if (checkInfo.getT() instanceof CarInfo) {
                cover = mActivity.getResources().getDrawable(R.drawable.selector_auth_car_new);
                CarInfo info = (CarInfo) checkInfo.getT();
                switch (checkInfo.getState()) {
                    case 1:
                        // Cars follow the same rule with the "辆" suffix.
                        if (have_car_list.contains(info.getTitle())) {
                            subTitle = info.getNumber() + "辆";
                        } else {
                            subTitle = info.getTitle();
                        }
                        break;
                }

            } else if (checkInfo.getT() instanceof RealInfo) {
                holder.iv_new.setVisibility(VISIBLE);
                cover = mActivity.getResources().getDrawable(R.drawable.selector_auth_real_new);
                RealInfo t = (RealInfo) checkInfo.getT();
                switch (checkInfo.getState()) {
                    case 1:
                        subTitle = "已认证";
                        break;
                }
            }
            holder.iv.setImageDrawable(cover);
            // The label is the type string that setUserInfo passed to the CheckInfo constructor.
            holder.tv_auth_name.setText(checkInfo.getType());
            holder.tv_auth_content.setText(subTitle);
            holder.tv_auth_content.setCompoundDrawablesWithIntrinsicBounds(null, null, arror, null);
        }
    }


    /**
     * Carries the tapped adapter position and the ownership flag; the one-argument constructor
     * leaves mine false.
     */
    static class ItemClickEvent {
        public int position;
        public ItemClickEvent(int position) {
            this.position = position;
        }
        public boolean mine;
        public ItemClickEvent(int position,boolean mine) {
            this(position);
            this.mine = mine;
        }
    }

    /**
     * EventBus calls this on the main thread because of its onEventMainThread name, and only
     * between attach and detach. It reads the item back from adapter, so setUserInfo must already
     * have run.
     */
    public void onEventMainThread(ItemClickEvent event) {
        boolean isMine = event.mine;
        int p = event.position;
        CheckInfo checkInfo = adapter.getItem(p);
        // A passed item toggles the detail panel, except the viewer's own passed real-person item,
        // which only shows a toast saying it is already done.
        if (checkInfo.getState() == 1) {
            if (isMine && checkInfo.getT() instanceof RealInfo) {
                ToastUtil.showToast(getContext(), "您已完成真人认证，无需重复认证");
            } else {
                // sameInfo is checked before the panel changes, to tell a second tap on the shown
                // item from a tap on another item.
                boolean same = layout_auth_content.sameInfo(checkInfo);
                // A hidden panel opens with this item and its arrow points up. A second tap on the
                // same item hides the panel and points the arrow down. A different item swaps the
                // content, keeps the panel open and points the new item's arrow up. Every item's
                // arrow is reset before the new direction is set.
                if (layout_auth_content.getVisibility() == GONE) {
                    layout_auth_content.setCheckInfo(adapter.getItem(p), isMine);
                    layout_auth_content.setVisibility(VISIBLE);

                    resetArror();
                    checkInfo.setArrorDirection(1);
                } else if (same) {
                    layout_auth_content.setVisibility(GONE);

                    resetArror();
                    checkInfo.setArrorDirection(3);
                } else {
                    layout_auth_content.setCheckInfo(adapter.getItem(p), isMine);
                    resetArror();
                    checkInfo.setArrorDirection(1);
                }
                // Rebinding all cells lets getArror pick up the changed arrow directions.
                adapter.notifyDataSetChanged();
            }
        } else {


            // Items that have not passed open their verification screen only on the viewer's own
            // profile; on other profiles the tap does nothing here.
            if (isMine) {
                // Each case passes null when there is no auth object or its status is 0, and the
                // existing info otherwise. The car screen needs a FragmentActivity context.
                switch (p) {
                    case 0:
                        // 学历
                        if (((EducationInfo) checkInfo.getT()).getAuth() == null
                                || ((EducationInfo) checkInfo.getT()).getAuth().getAuthStatus() == 0) {
                            Navigetor.navigateToDegreeAuthentication(((Activity) getContext()), null);
                        } else {
                            Navigetor.navigateToDegreeAuthentication(((Activity) getContext()), ((EducationInfo) checkInfo.getT()));
                        }
                        break;
                    case 1:
                        // 房屋
                        if (((HouseInfo) checkInfo.getT()).getHouseAuth() == null
                                || ((HouseInfo) checkInfo.getT()).getHouseAuth().getAuthStatus() == 0) {
                            Navigetor.navigateToHouseAuthentication((Activity) getContext(), "house_auth", null);
                        } else {
                            Navigetor.navigateToHouseAuthentication((Activity) getContext(), "house_auth", ((HouseInfo) checkInfo.getT()));
                        }
                        break;
                    case 2:
                        // 汽车
                        if (((CarInfo) checkInfo.getT()).getCarAuth() == null
                                || ((CarInfo) checkInfo.getT()).getCarAuth().getAuthStatus() == 0) {
                            Navigetor.navigateToCarAuthentication((FragmentActivity) getContext(), "car_auth", null);
                        } else {
                            Navigetor.navigateToCarAuthentication((FragmentActivity) getContext(), "car_auth", ((CarInfo) checkInfo.getT()));
                        }
                        break;
                    case 3:
                        // 真人
                        RealAuthActivity.start(getContext(), (RealInfo) checkInfo.getT(),false);
                        break;
                }
            }

        }

    }

    /**
     * Calls resetArror on each adapter item, so onEventMainThread can then give a direction to
     * just one item.
     */
    private void resetArror() {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.getItem(i).resetArror();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering here and unregistering on detach tie event delivery to the window lifetime,
        // so a detached layout receives no ItemClickEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }


}
