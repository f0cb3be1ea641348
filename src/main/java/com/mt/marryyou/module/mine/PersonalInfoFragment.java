/*
 * Shows the signed-in user's own profile screen: photo wall, verified and unverified credential
 * items, about-me text, profile and partner-criteria tags, two completion percentages and three
 * free-text sections. refreshUI takes a UserInfo, keeps it in mine, and rebuilds every section
 * from it. Later edits arrive as EventBus events on the main thread; each handler patches mine and
 * redraws only the part it affects. The fragment registers with the default EventBus in
 * onViewCreated and unregisters in onDestroyView, so handlers run only while the view exists.
 * Clicks first check the network and then open other screens through Navigetor.
 */
package com.mt.marryyou.module.mine;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMVPFragment;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.common.bean.MoreInfo;
import com.mt.marryyou.common.dialog.WheelViewDialog;
import com.mt.marryyou.common.dialog.WheelViewLocationDialog;
import com.mt.marryyou.module.hunt.adapter.CheckAdapter;
import com.mt.marryyou.module.hunt.bean.CheckInfo;
import com.mt.marryyou.module.hunt.layout.LayoutAuthShowLayout;
import com.mt.marryyou.module.main.bean.CarInfo;
import com.mt.marryyou.module.main.bean.EducationInfo;
import com.mt.marryyou.module.main.bean.HouseInfo;
import com.mt.marryyou.module.main.bean.IdentityInfo;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.main.bean.SpouseCriteria;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.adapter.PhotosAdapter;
import com.mt.marryyou.module.mine.bean.ImageWall;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.mine.bean.VideoInfo;
import com.mt.marryyou.module.mine.event.AuthTipEvent;
import com.mt.marryyou.module.mine.event.DeletePhotoEvent;
import com.mt.marryyou.module.mine.event.EditAboutMeEvent;
import com.mt.marryyou.module.mine.event.EditMoreInfoEvent;
import com.mt.marryyou.module.mine.presenter.PersonalInfoPresenter;
import com.mt.marryyou.module.mine.view.PersonalInfoView;
import com.mt.marryyou.module.register.view.impl.IdNumberAuthActivity;
import com.selmetix.base.utils.DisplayUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.SystemUtil;
import com.photoselector.util.CommonUtils;
import com.selmetix.baselib.utils.NetUtil;
import com.zhy.view.flowlayout.FlowLayout;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves both as the MVP view for PersonalInfoPresenter and as an item-click listener whose
 * positions follow the photo adapter's layout, where refreshUI puts a blank entry at index 0.
 */
public class PersonalInfoFragment extends BaseMVPFragment<PersonalInfoView, PersonalInfoPresenter> implements PersonalInfoView, AdapterView.OnItemClickListener {
    /**
     * Passed as the source tag when the unverified list opens identity authentication.
     */
    public static final String INTENT_FROM = "PersonalInfoFragment";
    /**
     * Given to navigateToIdentityAuthenticationForResult so that the result of that screen comes
     * back to this fragment.
     */
    public static final int REQUEST_CODE_ID_AUTH = 1024;
    private static final int REQUEST_CODE_EDIT_ABOUT_ME = 2024;
    private static final int RQUEST_CODE_EDIT_NAME = 3024;
    private static final int REQUEST_CAMERA_AVATAR = 4024;
    private static final int REQUEST_CODE_SEL_AVATAR = 4025;
    /**
     * Given to navigateToUploadPhotos when position 0 of the photo wall is tapped.
     */
    public static final int REQUEST_CODE_UPLOAD_PHOTOS = 1025;

    /**
     * Holds the three more-info rows; addStateItems empties it and fills it again on each call.
     */
    @BindView(R.id.ll_state_items)
    LinearLayout ll_state_items;
    /**
     * At most one wheel dialog is kept; showWheelViewDialog dismisses the previous one before it
     * creates a new one.
     */
    WheelViewDialog wheelViewDialog;
    /**
     * Same one-at-a-time rule as wheelViewDialog, applied in showLocationDialog.
     */
    WheelViewLocationDialog wheelViewLocationDialog;
    /**
     * Receives one row per verified item from addCheckItems; it and its title are hidden together
     * when checkList is empty.
     */
    @BindView(R.id.ll_check)
    LinearLayout ll_check;
    @BindView(R.id.ll_check_title)
    LinearLayout ll_check_title;
    /**
     * Set by the second half of caculatePercent from the 12 partner-criteria fields.
     */
    @BindView(R.id.tv_criteria_percent)
    TextView tv_criteria_percent;
    /**
     * Hidden when the user has no criteria object or has set none of the 12 criteria fields.
     */
    @BindView(R.id.ll_spouse_percent)
    LinearLayout ll_spouse_percent;
    /**
     * Set by the first half of caculatePercent from the 18 profile fields.
     */
    @BindView(R.id.tv_profile_percent)
    TextView tv_profile_percent;
    @BindView(R.id.tv_check)
    TextView tv_check;
    /**
     * Always hidden in onViewCreated; no shown code makes it visible again.
     */
    @BindView(R.id.layout_auth_old)
    View layout_auth_old;
    /**
     * Lists the unverified items through uncheckAdapter; its own click listener is set in
     * refreshUI.
     */
    @BindView(R.id.lv_no_check)
    ListView lv_no_check;
    /**
     * Replaced by a new adapter on each refresh that finds unverified items; isAboutViewInScreen
     * and the list's click listener read it.
     */
    private CheckAdapter uncheckAdapter;
    @BindView(R.id.tv_no_check)
    TextView tv_no_check;
    /**
     * Receives the whole UserInfo on each refresh and draws its own content from it.
     */
    @BindView(R.id.layout_auth_show)
    LayoutAuthShowLayout layout_auth_show;
    @BindView(R.id.tv_about_me)
    TextView tv_about_me;
    /**
     * The user currently shown. It is null until the first refreshUI. Click and event handlers
     * read it and change it in place, so the UI and later editor screens see the same edited copy.
     */
    private UserInfo mine;
    /**
     * Shows a placeholder prompt when no criteria tags are built, and is cleared otherwise.
     */
    @BindView(R.id.tv_criteria_tag_enter)
    TextView tv_criteria_tag_enter;
    @BindView(R.id.flow_spouse_criteria)
    FlowLayout flow_spouse_criteria;
    @BindView(R.id.iv_edit_about_me)
    ImageView iv_edit_about_me;
    /**
     * Bound to R.id.rl_profile, the same id that onViewClick handles to open the about-me editor.
     */
    @BindView(R.id.rl_profile)
    LinearLayout ll_profile;
    @BindView(R.id.flow_profile)
    FlowLayout flow_profile;

    /**
     * Verified items in the fixed order identity, house, car, education; rebuilt on each refresh
     * and read by addCheckItems.
     */
    private List<CheckInfo> checkList;
    /**
     * Unverified items in the same fixed order; the first one with state 0 decides which auth tip
     * is posted.
     */
    private List<CheckInfo> unCheckList;
    /**
     * Created in onViewCreated, so addStateItems and addCheckItems can only run after the view
     * exists.
     */
    private LayoutInflater mInflater;
    /**
     * Photo wall data. Index 0 is always a blank Photo placeholder after refreshUI, and real
     * photos sit at index 1 and up.
     */
    private PhotosAdapter adapter;
    /**
     * Preview models that line up with the adapter shifted by one: photoList[i - 1] describes
     * adapter item i. It stays null until a refresh finds at least one photo.
     */
    private ArrayList<MYPhotoModel> photoList;

    @Override
    public PersonalInfoPresenter createPresenter() {
        return new PersonalInfoPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mine_fragment_personal_info;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregister in onDestroyView; registering twice without unregistering would
        // make the library throw.
        EventBus.getDefault().register(this);
        mInflater = LayoutInflater.from(getActivity());
        adapter = new PhotosAdapter(getActivity(), R.layout.mine_photo_wall_item, 0);
        layout_auth_old.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the whole screen from the given user, in this order: photo wall, credential lists,
     * about-me, tags, percentages, then more-info rows. mine, its base info, and its identity,
     * house, car and education objects must not be null. The method can be called again: each
     * section is cleared or replaced, so nothing is added twice.
     */
    public void refreshUI(final UserInfo mine) {
        this.mine = mine;
        layout_auth_show.setUserInfo(mine);

        lv_no_check.setFocusable(false);
        // Clearing first keeps a second refresh from appending a second copy of every photo and
        // placeholder.
        adapter.clear();
        // The loop reads getPhotos() by index up to photoCount, so the photo list must hold at
        // least photoCount entries.
        if (mine.getBaseUserInfo().getPhotoCount() > 0) {
            adapter.replaceAll(mine.getBaseUserInfo().getPhotos());
            photoList = new ArrayList<>();
            for (int i = 0; i < mine.getBaseUserInfo().getPhotoCount(); i++) {
                MYPhotoModel photoModel = new MYPhotoModel();
                Photo photo = mine.getBaseUserInfo().getPhotos().get(i);
                photoModel.setOriginalPath(photo.getImg().getUrl());
                ImageWall imageWall = new ImageWall();
                // The id is kept as a string because the DeletePhotoEvent handler compares it, as
                // text, with adapter ids turned into strings the same way.
                imageWall.setId(photo.getId() + "");
                imageWall.setImg(photo.getImg());
                imageWall.setText(photo.getText());
                photoModel.setImageWall(imageWall);
                photoList.add(photoModel);
            }
        }
        // The placeholder goes in after the real photos and pushes them to index 1 and up. For
        // example, with 3 photos the adapter holds 4 items, and tapping position 2 previews
        // photoList index 1.
        adapter.add(0, new Photo());

        checkList = new ArrayList<>();
        unCheckList = new ArrayList<>();

        // The localized label serves as the item's type and also as its key: the list click
        // listener compares it with the same strings to choose a screen.
        CheckInfo idenCheckInfo = new CheckInfo<>(getString(R.string.id_info));
        // The stored info object's class is what addCheckItems uses to choose how each verified
        // row is filled.
        idenCheckInfo.setT(mine.getBaseUserInfo().getIdentityInfo());
        // Auth status 1 puts an item in the verified list. Any other status is stored as the
        // item's state, and the item goes to the unverified list. Each info object is read on both
        // paths, so it must be present. A missing auth object counts as status 0. The order
        // identity, house, car, education fixes the display order and decides which item the tip
        // below picks.
        if (mine.getBaseUserInfo().getIdentityInfo().getAuth() != null && mine.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus() == 1) {
            checkList.add(idenCheckInfo);
        } else {
            idenCheckInfo.setState(mine.getBaseUserInfo().getIdentityInfo().getAuth() != null ? mine.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus() : 0);
            unCheckList.add(idenCheckInfo);
        }

        CheckInfo houseCheckInfo = new CheckInfo<>(getString(R.string.asset_house_info));
        houseCheckInfo.setT(mine.getBaseUserInfo().getHouseInfo());
        if (mine.getBaseUserInfo().getHouseInfo().getHouseAuth() != null && mine.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus() == 1) {
            checkList.add(houseCheckInfo);
        } else {
            houseCheckInfo.setState(mine.getBaseUserInfo().getHouseInfo().getHouseAuth() != null ? mine.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus() : 0);
            unCheckList.add(houseCheckInfo);
        }

        CheckInfo carCheckInfo = new CheckInfo<>(getString(R.string.asset_car_info));
        carCheckInfo.setT(mine.getBaseUserInfo().getCarInfo());
        if (mine.getBaseUserInfo().getCarInfo().getCarAuth() != null && mine.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus() == 1) {
            checkList.add(carCheckInfo);
        } else {
            carCheckInfo.setState(mine.getBaseUserInfo().getCarInfo().getCarAuth() != null ? mine.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus() : 0);
            unCheckList.add(carCheckInfo);
        }

        CheckInfo eduCheckInfo = new CheckInfo<>(getString(R.string.edu_info));
        eduCheckInfo.setT(mine.getBaseUserInfo().getEducationInfo());
        if (mine.getBaseUserInfo().getEducationInfo().getAuth() != null && mine.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() == 1) {
            checkList.add(eduCheckInfo);
        } else {
            eduCheckInfo.setState(mine.getBaseUserInfo().getEducationInfo().getAuth() != null ? mine.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() : 0);
            unCheckList.add(eduCheckInfo);
        }

        // The verified section shows only when at least one of the four items has auth status 1.
        if (!checkList.isEmpty()) {
            ll_check_title.setVisibility(View.VISIBLE);
            ll_check.setVisibility(View.VISIBLE);
            addCheckItems();
        } else {
            ll_check_title.setVisibility(View.GONE);
            ll_check.setVisibility(View.GONE);
        }

        if (!unCheckList.isEmpty()) {

            // 显示认证提示
            for (int i = 0; i < unCheckList.size(); i++) {
                // Only one tip is posted on each refresh. It goes to the first unverified item
                // whose state is 0, meaning status 0 or no auth object. For example, identity at
                // state 2 and house at state 0 posts the house tip; if every unverified item has a
                // non-zero state, no tip is posted.
                if (unCheckList.get(i).getState() == 0) {
                    EventBus.getDefault().post(new AuthTipEvent(unCheckList.get(i).getType()));
                    break;
                }
            }

            tv_no_check.setVisibility(View.VISIBLE);
            lv_no_check.setVisibility(View.VISIBLE);
            // A new adapter is built on every refresh, so the list never shows items from an
            // earlier user state.
            uncheckAdapter = new CheckAdapter(getActivity(), R.layout.ta_check_item, unCheckList, true);
            lv_no_check.setAdapter(uncheckAdapter);
            lv_no_check.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // With no network, only a toast is shown and no screen is opened.
                    if (!NetUtil.isNetworkConnected(getActivity())) {
                        ToastUtil.showToast(getActivity(), getString(R.string.no_net_connect));
                        return;
                    }
                    // The tapped item's label is compared with the four localized labels used when
                    // the items were built, so those strings must stay in step.
                    final String type = uncheckAdapter.getItem(position).getType();
                    if (getString(R.string.id_info).equals(type)) {
                        // When there is no auth record or its status is 0, null goes to the screen
                        // instead of the existing record; any other status hands over the stored
                        // identity info.
                        if (mine.getBaseUserInfo().getIdentityInfo().getAuth() == null || mine.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus() == 0) {
                            Navigetor.navigateToIdentityAuthenticationForResult(PersonalInfoFragment.this, REQUEST_CODE_ID_AUTH, INTENT_FROM, null);
                        } else {
                            Navigetor.navigateToIdentityAuthenticationForResult(PersonalInfoFragment.this, REQUEST_CODE_ID_AUTH, INTENT_FROM, mine.getBaseUserInfo().getIdentityInfo());
                        }
                    } else if (getString(R.string.edu_info).equals(type)) {
                        // Same null-or-record rule as for identity, applied to the education info.
                        if (mine.getBaseUserInfo().getEducationInfo().getAuth() == null || mine.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() == 0) {
                            Navigetor.navigateToDegreeAuthentication(getActivity(), null);
                        } else {
                            Navigetor.navigateToDegreeAuthentication(getActivity(), mine.getBaseUserInfo().getEducationInfo());
                        }
                    } else if (getString(R.string.asset_house_info).equals(type)) {
                        // Same null-or-record rule, applied to the house info with the house_auth
                        // tag.
                        if (mine.getBaseUserInfo().getHouseInfo().getHouseAuth() == null || mine.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus() == 0) {
                            Navigetor.navigateToHouseAuthentication(getActivity(), "house_auth", null);
                        } else {
                            Navigetor.navigateToHouseAuthentication(getActivity(), "house_auth", mine.getBaseUserInfo().getHouseInfo());
                        }
                    } else if (getString(R.string.asset_car_info).equals(type)) {
                        // Same null-or-record rule, applied to the car info with the car_auth tag.
                        if (mine.getBaseUserInfo().getCarInfo().getCarAuth() == null || mine.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus() == 0) {
                            Navigetor.navigateToCarAuthentication(getActivity(), "car_auth", null);
                        } else {
                            Navigetor.navigateToCarAuthentication(getActivity(), "car_auth", mine.getBaseUserInfo().getCarInfo());
                        }
                    }else if ("形象视频".equals(type)) {
                        // Reads the video cover from the base info, so getVideoInfo() must not be
                        // null on this path.
                        Navigetor.navigateToLeadVideoMaker(getActivity(), mine.getBaseUserInfo().getVideoInfo().getVideoCover());
                    }
                }
            });
        } else {
            // With nothing unverified, both the heading and the list are hidden.
            tv_no_check.setVisibility(View.GONE);
            lv_no_check.setVisibility(View.GONE);
        }


        // The text is set as given; onViewClick toggles how many lines of it show.
        tv_about_me.setText(mine.getBaseUserInfo().getAboutMe());

        List<String> profileTags = buildProfileTags();
        // buildProfileTags always adds the age tag, so this list is never empty and the flow is
        // cleared and refilled on every refresh.
        if (!profileTags.isEmpty()) {
            flow_profile.removeAllViews();
            for (int i = 0; i < profileTags.size(); i++) {
                addTagItem(profileTags.get(i), flow_profile);
            }
        }

        List<String> criteriaTags = buildSpouseCriteriaTags();
        // Unlike the profile flow, this one is cleared before the empty check, so removing all
        // criteria also removes the old tags.
        flow_spouse_criteria.removeAllViews();
        if (criteriaTags.isEmpty()) {
            tv_criteria_tag_enter.setText("请选择");
        } else {
            tv_criteria_tag_enter.setText("");
            for (int i = 0; i < criteriaTags.size(); i++) {

                addTagItem(criteriaTags.get(i), flow_spouse_criteria);
            }
        }

        // caculatePercent may return early when there is no criteria object, so nothing that must
        // always run should be placed inside it.
        caculatePercent();

        // Needs mine.getMoreInfo() to be non-null; refreshUI does not create it, and only the
        // EditMoreInfoEvent handler does.
        addStateItems();
    }

    /**
     * Counts filled fields and shows each count as a whole percent. The profile half checks 18
     * fields; for example, 9 filled gives 0.5 and shows "50%". The criteria half checks 12 fields
     * and then decides whether its row is visible.
     */
    private void caculatePercent() {
        int allCounts = 18;
        int counts = 0;
        BaseUserInfo baseUserInfo = mine.getBaseUserInfo();
        Photo avatar = baseUserInfo.getAvatar();
        // A present avatar must carry a non-null img, because its URL is read right away.
        if (avatar != null && !TextUtils.isEmpty(avatar.getImg().getUrl())) {
            counts++;
        }
        if (!TextUtils.isEmpty(baseUserInfo.getName())) {
            counts++;
        }
        if (!TextUtils.isEmpty(baseUserInfo.getUid())) {
            counts++;
        }
        if (!TextUtils.isEmpty(baseUserInfo.getBirthday())) {
            counts++;
        }
        if (!TextUtils.isEmpty(baseUserInfo.getConstellation())) {
            counts++;
        }
        if (!TextUtils.isEmpty(baseUserInfo.getHigh())) {
            counts++;
        }
        if (!TextUtils.isEmpty(baseUserInfo.getAnnualIncome())) {
            counts++;
        }
        if (!TextUtils.isEmpty(baseUserInfo.getAbode())) {
            counts++;
        }

        if (!TextUtils.isEmpty(baseUserInfo.getPlanMarryTime())) {
            counts++;
        }
        if (!TextUtils.isEmpty(baseUserInfo.getNative_place())) {
            counts++;
        }

        if (!TextUtils.isEmpty(baseUserInfo.getMaritalStatus())) {
            counts++;
        }
        if (!TextUtils.isEmpty(baseUserInfo.getJob())) {
            counts++;
        }
        if (!TextUtils.isEmpty(baseUserInfo.getBelief())) {
            counts++;
        }
        if (!TextUtils.isEmpty(baseUserInfo.getDrink())) {
            counts++;
        }

        if (!TextUtils.isEmpty(baseUserInfo.getSmoke())) {
            counts++;
        }

        if (!TextUtils.isEmpty(baseUserInfo.getFamilyRanking())) {
            counts++;
        }

        if (!TextUtils.isEmpty(baseUserInfo.getChildrenStatus())) {
            counts++;
        }

        // A weight of "0" counts as unset, just like an empty one.
        if (!"0".equals(baseUserInfo.getWeight()) && !TextUtils.isEmpty(baseUserInfo.getWeight())) {
            counts++;
        }

        // The float cast comes before the division; integer division would give 0 for any count
        // below 18. DecimalFormat("0%") multiplies by 100 and rounds, so 7/18 ≈ 0.389 shows "39%".
        float percent = (float) counts / allCounts;
        DecimalFormat df = new DecimalFormat("0%");
        String format = df.format(percent);
        tv_profile_percent.setText(format);

        // The variables are reused for the 12 partner-criteria fields below.
        allCounts = 12;
        counts = 0;

        // A criteria value equal to the no_setting string counts as unset. As in
        // buildSpouseCriteriaTags, a null mate means no criteria, so the row is hidden.
        if (mine.getMate() == null) {
            ll_spouse_percent.setVisibility(View.GONE);
            return;
        }
        // Each criterion counts only when it is non-empty and not equal to the no_setting string.
        if (!TextUtils.isEmpty(mine.getMate().getAge()) && !getString(R.string.no_setting).equals(mine.getMate().getAge())) {
            counts++;
        }
        if (!TextUtils.isEmpty(mine.getMate().getHigh()) && !getString(R.string.no_setting).equals(mine.getMate().getHigh())) {
            counts++;
        }
        if (!TextUtils.isEmpty(mine.getMate().getAnnualIncome()) && !getString(R.string.no_setting).equals(mine.getMate().getAnnualIncome())) {
            counts++;
        }
        if (!TextUtils.isEmpty(mine.getMate().getAbode()) && !getString(R.string.no_setting).equals(mine.getMate().getAbode())) {
            counts++;
        }
        if (!TextUtils.isEmpty(mine.getMate().getNativePlace()) && !getString(R.string.no_setting).equals(mine.getMate().getNativePlace())) {
            counts++;
        }
        if (!TextUtils.isEmpty(mine.getMate().getMaritalStatus())&& !getString(R.string.no_setting).equals(mine.getMate().getMaritalStatus())) {
            counts++;
        }
        if (!TextUtils.isEmpty(mine.getMate().getBelief())&& !getString(R.string.no_setting).equals(mine.getMate().getBelief())) {
            counts++;
        }
        if (!TextUtils.isEmpty(mine.getMate().getDrink())&& !getString(R.string.no_setting).equals(mine.getMate().getDrink())) {
            counts++;
        }
        if (!TextUtils.isEmpty(mine.getMate().getSmoke())&& !getString(R.string.no_setting).equals(mine.getMate().getSmoke())) {
            counts++;
        }
        if (!TextUtils.isEmpty(mine.getMate().getChildrenStatus())&& !getString(R.string.no_setting).equals(mine.getMate().getChildrenStatus())) {
            counts++;
        }
        if (!TextUtils.isEmpty(mine.getMate().getWeight())&& !getString(R.string.no_setting).equals(mine.getMate().getWeight())) {
            counts++;
        }
        if (!TextUtils.isEmpty(mine.getMate().getConstellation())&& !getString(R.string.no_setting).equals(mine.getMate().getConstellation())) {
            counts++;
        }

        // For example, 3 of 12 set gives 0.25, which shows "25%".
        percent = (float) counts / allCounts;
        df = new DecimalFormat("0%");
        format = df.format(percent);
        tv_criteria_percent.setText(format);

        // When counts is 0 the percent text is still set, but the row is hidden.
        if (counts == 0) {
            ll_spouse_percent.setVisibility(View.GONE);
        } else {
            ll_spouse_percent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds three rows in fixed order: family, job, emotion. Each row shows its text or an
     * empty-state view and opens the editor when tapped. The type strings used here must match
     * those checked in the EditMoreInfoEvent handler. Old rows are removed first, so a repeated
     * call replaces them.
     */
    private void addStateItems() {
        ll_state_items.removeAllViews();
        for (int i = 0; i < 3; i++) {
            // Inflating with a null parent means the layout attributes on the item XML's root are
            // ignored, and addView gives the row default LinearLayout parameters.
            View itemView = mInflater.inflate(R.layout.merge_state_item, null, false);
            TextView tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            TextView tv_no_content = (TextView) itemView.findViewById(R.id.tv_no_content);
            TextView tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            ImageView iv_moreinfo_edit = (ImageView) itemView.findViewById(R.id.iv_moreinfo_edit);
            LinearLayout ll_content = (LinearLayout) itemView.findViewById(R.id.ll_content);
            View line = itemView.findViewById(R.id.line);
            // Stays "" if no case matches, so the row falls through to the empty-state view.
            String content = "";
            String editMoreInfoType = "";
            switch (i) {
                case 0:
                    tv_title.setText(getString(R.string.moreinfo_family));
                    content = mine.getMoreInfo().getFamilyDesc();
                    editMoreInfoType = "type_family";
                    // Each listener keeps the text as it was when the row was built. After an
                    // edit, the event handler calls addStateItems again, so new listeners carry
                    // the new text.
                    iv_moreinfo_edit.setOnClickListener(new EditMoreInfoClickListener(editMoreInfoType, content));
                    itemView.setOnClickListener(new EditMoreInfoClickListener(editMoreInfoType, content));
                    break;
                case 1:
                    tv_title.setText(getString(R.string.moreinfo_job));
                    content = mine.getMoreInfo().getJobDesc();
                    editMoreInfoType = "type_job";
                    iv_moreinfo_edit.setOnClickListener(new EditMoreInfoClickListener(editMoreInfoType, content));
                    itemView.setOnClickListener(new EditMoreInfoClickListener(editMoreInfoType, content));
                    break;
                case 2:
                    // The last row hides its divider line.
                    line.setVisibility(View.GONE);
                    tv_title.setText(getString(R.string.moreinfo_emotion));
                    content = mine.getMoreInfo().getEmotionDesc();
                    editMoreInfoType = "type_emotion";
                    iv_moreinfo_edit.setOnClickListener(new EditMoreInfoClickListener(editMoreInfoType, content));
                    itemView.setOnClickListener(new EditMoreInfoClickListener(editMoreInfoType, content));
                    break;

            }

            // TextUtils.isEmpty treats null and "" alike, so a missing description also shows the
            // empty-state view.
            if (!TextUtils.isEmpty(content)) {
                tv_no_content.setVisibility(View.GONE);
                ll_content.setVisibility(View.VISIBLE);
                tv_desc.setText(content);
            } else {
                ll_content.setVisibility(View.GONE);
                tv_no_content.setVisibility(View.VISIBLE);
            }

            ll_state_items.addView(itemView);
        }

    }

    /**
     * Returns the window y position of the last unverified row, or -1 when that position is below
     * the screen height. uncheckAdapter must already be built with at least one item, and that
     * many children must be laid out in the list.
     */
    public int isAboutViewInScreen() {
        int[] positions = new int[2];
        View view = lv_no_check.getChildAt(uncheckAdapter.getCount() - 1);
        view.getLocationInWindow(positions);
        int y = positions[1];
        if (y > SystemUtil.getScreenHeight(getActivity())) {
            // Logged at error level only to show whether the row is off screen or on screen.
            Log.e("isAboutViewInScreen", "在屏幕外");
            y = -1;
        } else {
            Log.e("isAboutViewInScreen", "在屏幕内");
        }
        return y;
    }

    /**
     * 构建tags
     *
     * @return List<String>
     */
    private List<String> buildSpouseCriteriaTags() {
        List<String> mVals = new ArrayList<>();
        SpouseCriteria criteria = mine.getMate();
        if (criteria == null)
            return mVals;

        if (!TextUtils.isEmpty(criteria.getAge()) && !getString(R.string.no_setting).equals(criteria.getAge())&&!"没有".equals(criteria.getAge())) {
            // An unlimited value gets a label prefix in place of a unit suffix, since it has no
            // number to attach a unit to.
            if (getString(R.string.criteria_unlimit).equals(criteria.getAge())) {
                mVals.add("年龄:" + criteria.getAge());
            } else {
                // A concrete age value gets the age unit appended instead.
                mVals.add(criteria.getAge() + "岁");
            }
        }
        if (!TextUtils.isEmpty(criteria.getHigh()) && !getString(R.string.no_setting).equals(criteria.getHigh())&&!"没有".equals(criteria.getHigh())) {
            if (getString(R.string.criteria_unlimit).equals(criteria.getHigh())) {
                mVals.add("身高:" + criteria.getHigh());
            } else {
                // A concrete height gets "cm" appended.
                mVals.add(criteria.getHigh() + "cm");
            }
        }
        if (!TextUtils.isEmpty(criteria.getAnnualIncome()) && !getString(R.string.no_setting).equals(criteria.getAnnualIncome())&&!"没有".equals(criteria.getAnnualIncome())) {
            if (getString(R.string.criteria_unlimit).equals(criteria.getAnnualIncome())) {
                mVals.add("年收入:" + criteria.getAnnualIncome());
            } else {
                mVals.add(criteria.getAnnualIncome());
            }
        }
        // From this field on, both branches build the same labeled tag.
        if (!TextUtils.isEmpty(criteria.getAbode()) && !getString(R.string.no_setting).equals(criteria.getAbode())&&!"没有".equals(criteria.getAbode())) {
            if (getString(R.string.criteria_unlimit).equals(criteria.getAbode())) {
                mVals.add("工作生活在:" + criteria.getAbode());
            } else {
                mVals.add("工作生活在:" + criteria.getAbode());
            }
        }

        if (!TextUtils.isEmpty(criteria.getNativePlace()) && !getString(R.string.no_setting).equals(criteria.getNativePlace())&&!"没有".equals(criteria.getNativePlace())) {
            if (getString(R.string.criteria_unlimit).equals(criteria.getNativePlace())) {
                mVals.add("户籍:" + criteria.getNativePlace());
            } else {
                mVals.add("户籍:" + criteria.getNativePlace());
            }
        }
        // The size check starts here, which caps the list at five tags.
        if (!TextUtils.isEmpty(criteria.getMaritalStatus()) && mVals.size() < 5 && !getString(R.string.no_setting).equals(criteria.getMaritalStatus())&&!"没有".equals(criteria.getMaritalStatus())) {
            if (getString(R.string.criteria_unlimit).equals(criteria.getMaritalStatus())) {
                mVals.add("婚姻状况:" + criteria.getMaritalStatus());
            } else {
                mVals.add("婚姻状况:" + criteria.getMaritalStatus());
            }
        }
        if (!TextUtils.isEmpty(criteria.getBelief()) && mVals.size() < 5 && !getString(R.string.no_setting).equals(criteria.getBelief())&&!"没有".equals(criteria.getBelief())) {
            if (getString(R.string.criteria_unlimit).equals(criteria.getBelief())) {
                mVals.add("信仰:" + criteria.getBelief());
            } else {
                mVals.add("信仰:" + criteria.getBelief());
            }
        }

        if (!TextUtils.isEmpty(criteria.getDrink()) && mVals.size() < 5 && !getString(R.string.no_setting).equals(criteria.getDrink())&&!"没有".equals(criteria.getDrink())) {
            if (getString(R.string.criteria_unlimit).equals(criteria.getDrink())) {
                mVals.add("饮酒:" + criteria.getDrink());
            } else {
                mVals.add("饮酒:" + criteria.getDrink());
            }
        }

        if (!TextUtils.isEmpty(criteria.getSmoke()) && mVals.size() < 5 && !getString(R.string.no_setting).equals(criteria.getSmoke())&&!"没有".equals(criteria.getSmoke())) {
            if (getString(R.string.criteria_unlimit).equals(criteria.getSmoke())) {
                mVals.add("吸烟:" + criteria.getSmoke());
            } else {
                mVals.add("吸烟:" + criteria.getSmoke());
            }
        }

        if (!TextUtils.isEmpty(criteria.getChildrenStatus()) && mVals.size() < 5 && !getString(R.string.no_setting).equals(criteria.getChildrenStatus())&&!"没有".equals(criteria.getChildrenStatus())) {
            if (getString(R.string.criteria_unlimit).equals(criteria.getChildrenStatus())) {
                mVals.add("有无子女:" + criteria.getChildrenStatus());
            } else {
                mVals.add("有无子女:" + criteria.getChildrenStatus());
            }
        }

        if (!TextUtils.isEmpty(criteria.getWeight()) && mVals.size() < 5 && !getString(R.string.no_setting).equals(criteria.getWeight())&&!"没有".equals(criteria.getWeight())) {
            if (getString(R.string.criteria_unlimit).equals(criteria.getWeight())) {
                mVals.add("体重:" + criteria.getWeight());
            } else {
                mVals.add("体重:" + criteria.getWeight());
            }
        }

        if (!TextUtils.isEmpty(criteria.getConstellation()) && mVals.size() < 5 && !getString(R.string.no_setting).equals(criteria.getConstellation())&&!"没有".equals(criteria.getConstellation())) {
            if (getString(R.string.criteria_unlimit).equals(criteria.getConstellation())) {
                mVals.add("星座:" + criteria.getConstellation());
            } else {
                mVals.add("星座:" + criteria.getConstellation());
            }
        }

        if (!TextUtils.isEmpty(criteria.getFamliyRanking()) && mVals.size() < 5 && !getString(R.string.no_setting).equals(criteria.getFamliyRanking())&&!"没有".equals(criteria.getFamliyRanking())) {
            if (getString(R.string.criteria_unlimit).equals(criteria.getFamliyRanking())) {
                mVals.add("家中排行:" + criteria.getFamliyRanking());
            } else {
                mVals.add("家中排行:" + criteria.getFamliyRanking());
            }
        }

        if (!TextUtils.isEmpty(criteria.getJob()) && mVals.size() < 5 && !getString(R.string.no_setting).equals(criteria.getJob())&&!"没有".equals(criteria.getJob())) {
            if (getString(R.string.criteria_unlimit).equals(criteria.getJob())) {
                mVals.add("职业:" + criteria.getJob());
            } else {
                mVals.add("职业:" + criteria.getJob());
            }
        }

        return mVals;
    }

    private void addTagItem(String tag, ViewGroup container) {
        // Creates one tag view with padding of 10 dp horizontal and 5 dp vertical, converted to
        // pixels for the current screen density.
        TextView tv = new TextView(getActivity());
        tv.setText(tag);
        tv.setPadding(DisplayUtil.dip2px(getActivity(), 10),
                DisplayUtil.dip2px(getActivity(), 5),
                DisplayUtil.dip2px(getActivity(), 10),
                DisplayUtil.dip2px(getActivity(), 5));
        tv.setBackgroundResource(R.drawable.ta_tag_bg);
        // MarginLayoutParams give each tag a 10 dp right and top gap, so wrapped rows in the flow
        // stay apart.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.rightMargin = DisplayUtil.dip2px(getActivity(), 10);
        lp.topMargin = DisplayUtil.dip2px(getActivity(), 10);
        tv.setLayoutParams(lp);
        container.addView(tv);
    }

    /**
     * Always puts the age tag first, whatever its value. Abode, height, income, planned marriage
     * time, native place and marital status follow, each only when non-empty.
     */
    private List<String> buildProfileTags() {
        BaseUserInfo ta = mine.getBaseUserInfo();
        List<String> mVals = new ArrayList<>();
        mVals.add(mine.getBaseUserInfo().getAge() + "岁");
        if (!TextUtils.isEmpty(ta.getAbode())) {
            mVals.add(ta.getAbode());
        }
        if (!TextUtils.isEmpty(ta.getHigh())) {
            mVals.add(ta.getHigh() + "cm");
        }
        if (!TextUtils.isEmpty(ta.getAnnualIncome())) {
            mVals.add(ta.getAnnualIncome());
        }
        if (!TextUtils.isEmpty(ta.getPlanMarryTime())) {
            mVals.add("期望" + ta.getPlanMarryTime() + "结婚");
        }
        if (!TextUtils.isEmpty(ta.getNative_place())) {
            mVals.add("户籍:" + ta.getNative_place());
        }
        if (!TextUtils.isEmpty(ta.getMaritalStatus())) {
            mVals.add(ta.getMaritalStatus());
        }

        return mVals;
    }

    /**
     * Builds one expandable row per verified item and fills it by the class of its stored info. A
     * verified item must have a non-null auth object whose authTime is a decimal string of
     * seconds, since Long.parseLong throws on anything else. A visibility pass at the end hides
     * every text view that was left empty.
     */
    private void addCheckItems() {

        ll_check.removeAllViews();
        // House and car titles found in these resource arrays are shown as a count with a unit
        // instead of the title itself.
        List<String> have_house_list = Arrays.asList(getResources().getStringArray(R.array.have_house));
        List<String> have_car_list = Arrays.asList(getResources().getStringArray(R.array.have_car));
        for (int i = 0; i < checkList.size(); i++) {
            final CheckInfo checkInfo = checkList.get(i);
            View itemView = mInflater.inflate(R.layout.ta_auth_item, null, false);
            RelativeLayout content = (RelativeLayout) itemView.findViewById(R.id.rl_content);

            TextView tv_auth_type = (TextView) itemView.findViewById(R.id.tv_auth_type);
            final TextView tv_iden_auth_content = (TextView) itemView.findViewById(R.id.tv_iden_auth_content);
            TextView tv_auth_method = (TextView) itemView.findViewById(R.id.tv_auth_method);
            TextView tv_auth_pass_time = (TextView) itemView.findViewById(R.id.tv_auth_pass_time);


            TextView tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_auth_type.setText(checkInfo.getType());
            TextView tv_auth_extra_1 = (TextView) itemView.findViewById(R.id.tv_auth_extra_1);
            TextView tv_reauth = (TextView) itemView.findViewById(R.id.tv_reauth);
            // This default label is replaced with a view-only label in the identity and video
            // branches.
            tv_reauth.setText("重新认证 >");
            if (checkInfo.getT() instanceof EducationInfo) {
                final EducationInfo info = (EducationInfo) checkInfo.getT();
                String universityName = info.getUniversityName();
                if (TextUtils.isEmpty(universityName)) {
                    tv_iden_auth_content.setText("");
                } else {
                    // Only the short label is cut, to 10 characters plus "...", so a 12-character
                    // name shows its first 10; tv_name below gets the full name.
                    if (universityName.length() > 10) {
                        universityName = universityName.substring(0, 10) + "...";
                    }
                    tv_iden_auth_content.setText(universityName);
                }

                tv_name.setText(info.getUniversityName());
                if (!TextUtils.isEmpty(info.getAuth().getAuthDesc())) {
                    tv_auth_method.setText(info.getAuth().getAuthDesc());
                } else {
                    tv_auth_method.setText("通过学位认证");
                }
                tv_auth_extra_1.setText(info.getDesc());
                // authTime is in seconds and is multiplied by 1000 to get milliseconds; for
                // example, 1500000000 becomes 1500000000000.
                tv_auth_pass_time.setText("认证通过时间:" + SystemUtil.convertMilliTimeToDate(Long.parseLong(info.getAuth().getAuthTime()) * 1000L));
                tv_reauth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigetor.navigateToDegreeAuthentication(getActivity(), mine.getBaseUserInfo().getEducationInfo());
                    }
                });
            }
            if (checkInfo.getT() instanceof IdentityInfo) {
                final IdentityInfo info = (IdentityInfo) checkInfo.getT();
                tv_name.setText(info.getName());
                tv_iden_auth_content.setText(info.getName());
                if (!TextUtils.isEmpty(info.getAuth().getAuthDesc())) {
                    tv_auth_method.setText(info.getAuth().getAuthDesc());
                } else {
                    tv_auth_method.setText("通过身份证认证");
                }
                tv_reauth.setText("点击查看 >");
                tv_auth_extra_1.setVisibility(View.VISIBLE);
                // The card value goes in the extra field, which stays visible when it is
                // non-empty.
                tv_auth_extra_1.setText(info.getCard());
                tv_auth_pass_time.setText("认证通过时间:" + SystemUtil.convertMilliTimeToDate(Long.parseLong(info.getAuth().getAuthTime()) * 1000L));
                tv_reauth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the identity screen with the stored identity info, and not the
                        // for-result flow that the unverified list uses.
                        IdNumberAuthActivity.start(getActivity(), mine.getBaseUserInfo().getIdentityInfo());
                    }
                });
            }
            if (checkInfo.getT() instanceof VideoInfo) {
                final VideoInfo info = (VideoInfo) checkInfo.getT();
                tv_name.setText("");
                // A fixed verified label is shown in place of any content from the info object.
                tv_iden_auth_content.setText("已认证");
                if (!TextUtils.isEmpty(info.getAuth().getAuthDesc())) {
                    tv_auth_method.setText(info.getAuth().getAuthDesc());
                } else {
                    tv_auth_method.setText("通过视频认证");
                }
                tv_reauth.setText("点击查看 >");
                tv_auth_extra_1.setVisibility(View.GONE);
                tv_auth_pass_time.setText("认证通过时间:" + SystemUtil.convertMilliTimeToDate(Long.parseLong(info.getAuth().getAuthTime()) * 1000L));
                tv_reauth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigetor.navigateToLeadVideoMaker(getActivity(), mine.getBaseUserInfo().getVideoInfo().getVideoCover());
                    }
                });
            }
            if (checkInfo.getT() instanceof HouseInfo) {
                final HouseInfo info = (HouseInfo) checkInfo.getT();
                // A title found in the have_house array is shown as the number of houses with the
                // house unit; any other title is shown as it is.
                if (have_house_list.contains(info.getTitle())) {
                    tv_iden_auth_content.setText(info.getNumber() + "套");
                } else {
                    tv_iden_auth_content.setText(info.getTitle());
                }

                if (TextUtils.isEmpty(info.getDesc())) {
                    tv_name.setVisibility(View.GONE);
                } else {
                    tv_name.setVisibility(View.VISIBLE);
                    tv_name.setText(info.getDesc());
                }
                if (!TextUtils.isEmpty(info.getHouseAuth().getAuthDesc())) {
                    tv_auth_method.setText(info.getHouseAuth().getAuthDesc());
                } else {
                    tv_auth_method.setText("通过房产证认证");
                }
                // The extra text is set only when a mark exists; the pass at the end still hides
                // the view if its text is empty.
                if (!TextUtils.isEmpty(info.getMark())) {
                    tv_auth_extra_1.setText(info.getMark());
                    tv_auth_extra_1.setVisibility(View.VISIBLE);
                }
                tv_auth_pass_time.setText("认证通过时间:" + SystemUtil.convertMilliTimeToDate(Long.parseLong(info.getHouseAuth().getAuthTime()) * 1000L));
                tv_reauth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigetor.navigateToHouseAuthentication(getActivity(), "house_auth", mine.getBaseUserInfo().getHouseInfo());
                    }
                });

            }
            if (checkInfo.getT() instanceof CarInfo) {
                final CarInfo info = (CarInfo) checkInfo.getT();
                // Same count-or-title rule as for houses, using the have_car array and the car
                // unit.
                if (have_car_list.contains(info.getTitle())) {
                    tv_iden_auth_content.setText(info.getNumber() + "辆");
                } else {
                    tv_iden_auth_content.setText(info.getTitle());
                }
                if (TextUtils.isEmpty(info.getDesc())) {
                    tv_name.setVisibility(View.GONE);
                } else {
                    tv_name.setVisibility(View.VISIBLE);
                    tv_name.setText(info.getDesc());
                }

                if (!TextUtils.isEmpty(info.getCarAuth().getAuthDesc())) {
                    tv_auth_method.setText(info.getCarAuth().getAuthDesc());
                } else {
                    tv_auth_method.setText("通过汽车购买证明认证");
                }
                if (!TextUtils.isEmpty(info.getMark())) {
                    tv_auth_extra_1.setText(info.getMark());
                    tv_auth_extra_1.setVisibility(View.VISIBLE);
                }
                tv_auth_pass_time.setText("认证通过时间:" + SystemUtil.convertMilliTimeToDate(Long.parseLong(info.getCarAuth().getAuthTime()) * 1000L));
                tv_reauth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //重新认证
                        Navigetor.navigateToCarAuthentication(getActivity(), "car_auth", mine.getBaseUserInfo().getCarInfo());
                    }
                });
            }


            // Tapping the row toggles the details section and swaps the arrow shown beside the
            // content text to match.
            final LinearLayout expandable = (LinearLayout) itemView.findViewById(R.id.expandable);
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (expandable.getVisibility() != View.VISIBLE) {
                        expandable.setVisibility(View.VISIBLE);
                        Drawable d = getResources().getDrawable(R.drawable.my_arrows_up);
                        tv_iden_auth_content.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
                    } else {
                        Drawable d = getResources().getDrawable(R.drawable.my_arrows_down);
                        tv_iden_auth_content.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
                        expandable.setVisibility(View.GONE);
                    }
                }
            });

            // The last row hides its divider.
            if (i == checkList.size() - 1) {
                View line = itemView.findViewById(R.id.line);
                line.setVisibility(View.GONE);
            }

            // Runs after the type branches, so a branch only has to set text; any view left blank
            // or holding only spaces is hidden here.
            if (TextUtils.isEmpty(tv_name.getText().toString().trim())) {
                tv_name.setVisibility(View.GONE);
            } else {
                tv_name.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(tv_auth_extra_1.getText().toString().trim())) {
                tv_auth_extra_1.setVisibility(View.GONE);
            } else {
                tv_auth_extra_1.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(tv_auth_method.getText().toString().trim())) {
                tv_auth_method.setVisibility(View.GONE);
            } else {
                tv_auth_method.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(tv_auth_pass_time.getText().toString().trim())) {
                tv_auth_pass_time.setVisibility(View.GONE);
            } else {
                tv_auth_pass_time.setVisibility(View.VISIBLE);
            }

            ll_check.addView(itemView);
        }

    }

    @OnClick({R.id.tv_about_me, R.id.iv_edit_about_me, R.id.rl_spouse_criteria, R.id.rl_profile})
    public void onViewClick(View v) {
        if (!NetUtil.isNetworkConnected(getActivity())) {
            ToastUtil.showToast(getActivity(), getString(R.string.no_net_connect));
            return;
        }
        if (mine == null || mine.getBaseUserInfo() == null) {
            ToastUtil.showToast(getActivity(), "请重新加载数据！");
            return;
        }
        switch (v.getId()) {
            case R.id.tv_about_me:
                // A non-null ellipsize means the text is collapsed to 3 lines; the tap expands it
                // to 50 lines, and a second tap collapses it again.
                if (tv_about_me.getEllipsize() != null) {
                    tv_about_me.setMaxLines(50);
                    tv_about_me.setEllipsize(null);
                } else {
                    tv_about_me.setMaxLines(3);
                    tv_about_me.setEllipsize(TextUtils.TruncateAt.END);
                }
                break;
            case R.id.rl_constellation:
                ToastUtil.showToast(getActivity(), "尝试修正出生日期来自动匹配星座哦");
                break;
            case R.id.iv_edit_about_me:
                // 编辑关于我
                Navigetor.navigateToEditAboutMe(this, 0, mine.getBaseUserInfo().getAboutMe());
                break;
            case R.id.rl_profile:
                // The profile row opens the same about-me editor.
                Navigetor.navigateToEditAboutMe(this, 0, mine.getBaseUserInfo().getAboutMe());
                break;
            case R.id.rl_spouse_criteria:
                // 编辑择偶标准
                Navigetor.navigateToEditOrLookCriteria(getActivity(), mine);
                break;
            case R.id.rl_base_profile:
                Navigetor.navigateToEditOrLookProfile(getActivity(), mine);
                break;
        }

    }


    private void showWheelViewDialog(ArrayList<String> wheelViewDatas, int resId, String unit) {
        // The old dialog is dismissed before it is replaced, so two wheel dialogs never stack.
        if (wheelViewDialog != null) {
            wheelViewDialog.dismiss();
        }

        wheelViewDialog = new WheelViewDialog();

        Bundle bundle = new Bundle();
        bundle.putInt("args_type", resId);
        bundle.putInt("args_group", 0);
        bundle.putString("args_unit", unit);
        bundle.putSerializable("args_data1", wheelViewDatas);
        // Arguments must be attached before show; after the fragment is added, setArguments is no
        // longer allowed.
        wheelViewDialog.setArguments(bundle);

        // The child fragment manager ties the dialog's lifecycle to this fragment.
        wheelViewDialog.show(getChildFragmentManager(), "WheelViewDialog");
    }

    /**
     * Updates both the text view and mine, so the next editor launch starts from the edited text.
     * mine must already be set.
     */
    public void onEventMainThread(EditAboutMeEvent event) {
        tv_about_me.setText(event.getAboutMe());
        mine.getBaseUserInfo().setAboutMe(event.getAboutMe());
    }

    /**
     * Creates the MoreInfo holder if needed, stores the content under the matching type, and
     * rebuilds the rows. An unknown type changes no field but still rebuilds the rows.
     */
    public void onEventMainThread(EditMoreInfoEvent event) {
        if (mine.getMoreInfo() == null) {
            mine.setMoreInfo(new MoreInfo());
        }
        String content = event.getContent();
        if ("type_family".equals(event.getEditType())) {
            mine.getMoreInfo().setFamilyDesc(content);
        } else if ("type_job".equals(event.getEditType())) {
            mine.getMoreInfo().setJobDesc(content);
        } else if ("type_emotion".equals(event.getEditType())) {
            mine.getMoreInfo().setEmotionDesc(content);
        }
        addStateItems();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!NetUtil.isNetworkConnected(getActivity())) {
            ToastUtil.showToast(getActivity(), getString(R.string.no_net_connect));
            return;
        }

        if (position == 0) {
            Navigetor.navigateToUploadPhotos(this, REQUEST_CODE_UPLOAD_PHOTOS);
        } else if (position == adapter.getCount() - 1 && adapter.getData().size() > 6) {
            Navigetor.navigateToImageWall(getActivity(), mine);
        } else {

            Bundle bundle = new Bundle();
            bundle.putSerializable("photos", photoList);
            // The index is boxed and stored as a Serializable, so the preview screen must read it
            // back the same way.
            bundle.putSerializable("position", position - 1);
            bundle.putInt("type", 2);
            bundle.putSerializable("user_info", mine);
            CommonUtils.launchActivity(getActivity(), MYPhotoPreviewActivity.class, bundle);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Finds the adapter item whose id, as a string, equals the deleted photo's id. It removes that
     * item, lowers the photo count by one, and rebuilds photoList. If no item matches, nothing
     * changes.
     */
    public void onEventMainThread(DeletePhotoEvent event) {
        ImageWall imageWall = event.getPhotoModel().getImageWall();
        int index = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            String id = adapter.getItem(i).getId() + "";
            if (id.equals(imageWall.getId())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            adapter.remove(index);
            mine.getBaseUserInfo().setPhotoCount(mine.getBaseUserInfo().getPhotoCount() - 1);

            photoList = new ArrayList<>();
            // Starts at 1 to skip the placeholder, which keeps photoList[i - 1] matched to adapter
            // item i for onItemClick.
            for (int i = 1; i < adapter.getCount(); i++) {
                MYPhotoModel photoModel = new MYPhotoModel();
                Photo photo = adapter.getData().get(i);
                photoModel.setOriginalPath(photo.getImg().getUrl());
                ImageWall newimageWall = new ImageWall();
                newimageWall.setId(photo.getId() + "");
                newimageWall.setImg(photo.getImg());
                newimageWall.setText(photo.getText());
                photoModel.setImageWall(newimageWall);
                photoList.add(photoModel);
            }
        }
    }

    private void showLocationDialog(int type) {
        // Same dismiss-then-replace rule as showWheelViewDialog, with no unit or data list.
        if (wheelViewLocationDialog != null) {
            wheelViewLocationDialog.dismiss();
        }
        wheelViewLocationDialog = new WheelViewLocationDialog();

        Bundle b = new Bundle();
        b.putInt("args_type", type);
        b.putInt("args_group", 0);

        wheelViewLocationDialog.setArguments(b);

        wheelViewLocationDialog.show(getChildFragmentManager(), "WheelViewLocationDialog");
    }

    /**
     * Keeps the edit type and the text from when the row was built, and opens the more-info editor
     * with both.
     */
    private class EditMoreInfoClickListener implements View.OnClickListener {
        String editMoreInfoType, content;

        EditMoreInfoClickListener(String str, String c) {
            editMoreInfoType = str;
            content = c;
        }

        @Override
        public void onClick(View v) {
            // The editor's result comes back as an EditMoreInfoEvent carrying the same type
            // string.
            Navigetor.navigateToEditMoreInfo(getActivity(), editMoreInfoType, content);
        }
    }
}
