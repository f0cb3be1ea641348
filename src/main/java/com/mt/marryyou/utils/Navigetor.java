/*
 * Provides static helpers that move the user from one screen to another. Each helper builds an
 * Intent for one target screen, adds the extras that screen reads under fixed string keys, and
 * starts it from the given Context, Activity or Fragment. A key string here and the key its target
 * screen reads must match character for character, so renaming one means renaming the other.
 * Helpers that use startActivityForResult send the outcome back to the object that made the call,
 * an Activity or a Fragment, and that object must check the same request code. The chat and
 * customer-service helpers first write a Contact through ContactDao, so a local contact record
 * exists before the chat screen opens.
 */
package com.mt.marryyou.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.common.bean.Status;
import com.mt.marryyou.hx.activity.ChatActivity;
import com.mt.marryyou.hx.activity.HxServiceChatActivity;
import com.mt.marryyou.module.MainActivity;
import com.mt.marryyou.module.StartActivityBackup;
import com.mt.marryyou.module.explore.view.PrefectureActivity;
import com.mt.marryyou.module.explore.view.SpecPrefectureActivity;
import com.mt.marryyou.module.hunt.ExploreActivity;
import com.mt.marryyou.module.hunt.PersonalBaseInfoActivity;
import com.mt.marryyou.module.hunt.SpouseCriteriaActivity;
import com.mt.marryyou.module.hunt.TaInterestActivity;
import com.mt.marryyou.module.hunt.bean.Filter;
import com.mt.marryyou.module.hunt.view.HuoDongListActivity;
import com.mt.marryyou.module.hunt.view.LikeEachOtherActivity;
import com.mt.marryyou.module.hunt.view.MainInterestEditActivity;
import com.mt.marryyou.module.hunt.view.MatchInterestActivity;
import com.mt.marryyou.module.hunt.view.PrivateServicePayActivity;
import com.mt.marryyou.module.hunt.view.PrivateServicePaySuccessActivity;
import com.mt.marryyou.module.hunt.view.ReportActivity;
import com.mt.marryyou.module.hunt.view.SpouseCriteriaInfoActivity;
import com.mt.marryyou.module.hunt.view.TaProfileActivity;
import com.mt.marryyou.module.hunt.view.USelectActivity;
import com.mt.marryyou.module.journey.JourneyActivity;
import com.mt.marryyou.module.main.bean.CarInfo;
import com.mt.marryyou.module.main.bean.EducationInfo;
import com.mt.marryyou.module.main.bean.HouseInfo;
import com.mt.marryyou.module.main.bean.IdentityInfo;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.view.impl.LoginHuntFragment;
import com.mt.marryyou.module.main.view.impl.MainHuntFragment;
import com.mt.marryyou.module.mine.BuyUActivity;
import com.mt.marryyou.module.mine.CoverActivity;
import com.mt.marryyou.module.mine.EditNameActivity;
import com.mt.marryyou.module.mine.UserInfoAndSpouseCriteriaActivity;
import com.mt.marryyou.module.mine.bean.H5Bean;
import com.mt.marryyou.module.mine.bean.Interest;
import com.mt.marryyou.module.mine.response.UserInterestResponse;
import com.mt.marryyou.module.mine.view.impl.AddInterestActivity;
import com.mt.marryyou.module.mine.view.impl.AssetAuthActivity;
import com.mt.marryyou.module.mine.view.impl.AssetCarAuthActivity;
import com.mt.marryyou.module.mine.view.impl.BlackListActivity;
import com.mt.marryyou.module.mine.view.impl.CloseAccountActivity;
import com.mt.marryyou.module.mine.view.impl.DegreeAuthActivity;
import com.mt.marryyou.module.mine.view.impl.EditAboutMeActivity;
import com.mt.marryyou.module.mine.view.impl.EditInterestActivity;
import com.mt.marryyou.module.mine.view.impl.EditMoreInfoActivity;
import com.mt.marryyou.module.mine.view.impl.EditOrLookCriteriaActivity;
import com.mt.marryyou.module.mine.view.impl.EditOrLookProfileActivity;
import com.mt.marryyou.module.mine.view.impl.EditWxAccountActivity;
import com.mt.marryyou.module.mine.view.impl.FeedbackActivity;
import com.mt.marryyou.module.mine.view.impl.GridImageWallActivity;
import com.mt.marryyou.module.mine.view.impl.H5Activity;
import com.mt.marryyou.module.mine.view.impl.LeadVideoMakerActivity;
import com.mt.marryyou.module.mine.view.impl.OrderDetailActivity;
import com.mt.marryyou.module.mine.view.impl.PrivacyActivity;
import com.mt.marryyou.module.mine.view.impl.SettingActivity;
import com.mt.marryyou.module.mine.view.impl.ShieldActivity;
import com.mt.marryyou.module.mine.view.impl.TaGridImageWallActivity;
import com.mt.marryyou.module.mine.view.impl.UcoinExchangeActivity;
import com.mt.marryyou.module.mine.view.impl.UploadPhotosActivity;
import com.mt.marryyou.module.mine.view.impl.VideoPlayerActivity;
import com.mt.marryyou.module.mine.view.impl.VipServiceActivity;
import com.mt.marryyou.module.mine.view.impl.WithholdManagerActivity;
import com.mt.marryyou.module.msg.activity.EditHelloActivity;
import com.mt.marryyou.module.msg.activity.MissedCallsActivity;
import com.mt.marryyou.module.msg.view.RecentVisitActivity;
import com.mt.marryyou.module.msg.activity.SetupHelloActivity;
import com.mt.marryyou.module.msg.bean.Contact;
import com.mt.marryyou.module.msg.dao.ContactDao;
import com.mt.marryyou.module.register.AgreementActivity;
import com.mt.marryyou.module.register.CountryCodesActivity;
import com.mt.marryyou.module.register.bean.Img;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;
import com.mt.marryyou.module.register.view.impl.BaseProfileAuthActivity;
import com.mt.marryyou.module.register.view.impl.BindPhoneActivity;
import com.mt.marryyou.module.register.view.impl.FindPwdActivity;
import com.mt.marryyou.module.register.view.impl.GenderSelectActivity;
import com.mt.marryyou.module.register.view.impl.IdAuthInRegisterActivity;
import com.mt.marryyou.module.register.view.impl.IdentityAuthenticationActivity;
import com.mt.marryyou.module.register.view.impl.LoginActivity;
import com.mt.marryyou.module.register.view.impl.PersonalProfileEditActivity;
import com.mt.marryyou.module.register.view.impl.RegisterActivity;
import com.mt.marryyou.module.register.view.impl.RequiredPersonalInfoActivity;
import com.mt.marryyou.module.register.view.impl.TodayRecommendActivity;
import com.mt.marryyou.module.square.response.BoxResponse;
import com.mt.marryyou.module.square.view.BoxSettingActivity;
import com.mt.marryyou.module.square.view.CreateVideoHouseActivity;
import com.mt.marryyou.module.square.view.InviteUserActivity;
import com.mt.marryyou.module.square.view.MuVideoCallActivity;
import com.mt.marryyou.module.square.view.MyBoxActivity;
import com.photoselector.ui.PhotoSelectorActivity;
import com.soundcloud.android.crop.Crop;

import java.util.ArrayList;

/**
 * The class has no fields and every helper is static, so helpers can be called in any order from
 * any screen without setup.
 */
public class Navigetor {
    /**
     * Starts the login screen with no extras or flags; from a Context that is not an Activity the
     * platform requires FLAG_ACTIVITY_NEW_TASK, which only the int overload below can add.
     */
    public static void navigateToLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * The caller's origin tag goes under the extra key "LoginActivity", so the login screen can
     * tell where it was opened from; a null tag is stored as a null extra.
     */
    public static void navigateToLogin(Context context, String intentFrom) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("LoginActivity",intentFrom);
        context.startActivity(intent);
    }

    /**
     * addFlags ORs the given bits into the intent's flags, so a caller can pass a combination such
     * as FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK in one int; passing 0 makes the launch
     * the same as the plain overload.
     */
    public static void navigateToLogin(Context context, int flag) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(flag);
        context.startActivity(intent);
    }

    /**
     * Opens the register screen with no extras; it returns nothing to the caller.
     */
    public static void navigateToRegister(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    /**
     * The parameter is typed to RegisterActivity, so the chosen country code comes back to that
     * activity's onActivityResult under the given request code.
     */
    public static void navigateToCountryCodes(RegisterActivity registerActivity, int requestCode){
        Intent intent = new Intent(registerActivity, CountryCodesActivity.class);
        registerActivity.startActivityForResult(intent,requestCode);
    }
    public static void navigateToEditPersonalProfile(Context context){
        Intent intent = new Intent(context, PersonalProfileEditActivity.class);
        context.startActivity(intent);
    }

    public static void navigateToIdentityAuthentication(Context context){
        Intent intent = new Intent(context, IdentityAuthenticationActivity.class);
        context.startActivity(intent);
    }
    /**
     * The origin goes under "intent_from", the same key the ForResult overloads use, so the
     * authentication screen reads one origin key whichever helper opened it.
     */
    public static void navigateToIdentityAuthentication(Context context,String from){
        Intent intent = new Intent(context, IdentityAuthenticationActivity.class);
        intent.putExtra("intent_from",from);
        context.startActivity(intent);
    }
    /**
     * The fragment's own startActivityForResult is used rather than the host activity's, so the
     * result goes to this fragment's onActivityResult. The IdentityInfo goes under the key
     * "indentity_info", and the target must read it with that exact spelling. f.getActivity() must
     * not be null, so the fragment has to be attached when this is called.
     */
    public static void navigateToIdentityAuthenticationForResult(Fragment f, int requestCode, String from, IdentityInfo info){
        Intent intent = new Intent(f.getActivity(), IdentityAuthenticationActivity.class);
        intent.putExtra("intent_from",from);
        intent.putExtra("indentity_info",info);
        f.startActivityForResult(intent, requestCode);
    }
    /**
     * Same extras as the Fragment overload, but the result returns to the activity's
     * onActivityResult.
     */
    public static void navigateToIdentityAuthenticationForResult(Activity activity, int requestCode, String from, IdentityInfo info){
        Intent intent = new Intent(activity, IdentityAuthenticationActivity.class);
        intent.putExtra("intent_from",from);
        intent.putExtra("indentity_info",info);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens RequiredPersonalInfoActivity with no extras; navigateToRequiredPersonalInfoActivity
     * opens the same screen with an "intent_from" tag.
     */
    public static void navigateToCharm(Context context){
        Intent intent = new Intent(context, RequiredPersonalInfoActivity.class);
        context.startActivity(intent);
    }

    public static void navigateToSystemAlbum(Activity activity, int requestCode){
        Intent intent = new Intent();
        /* 开启Pictures画面Type设定为image */
        intent.setType("image/*");
        /* 使用Intent.ACTION_GET_CONTENT这个Action */
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        /* 取得相片后返回本画面 */
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing MainActivity in the task,
     * so whatever screens were stacked over the main screen are dropped.
     */
    public static void navigateToMain(Context context){
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }


    /**
     * Same clear-top launch, plus the string is handed to MainActivity under "extra_to_fragment".
     */
    public static void navigateToMain(Context context,String extra){
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("extra_to_fragment",extra);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Opens the password-recovery screen with no extras.
     */
    public static void navigateToFindPwd(Context context){
        Intent intent = new Intent(context, FindPwdActivity.class);
        context.startActivity(intent);
    }

    /**
     * The maximum count goes under "key_max" for the selector screen, and
     * FLAG_ACTIVITY_NO_ANIMATION suppresses the window transition when it opens. The selected
     * photos return through the activity's onActivityResult with requestCode.
     */
    public static void navigateToCustomAlbum(Activity context, int requestCode, int keyMax){
        Intent intent = new Intent(context, PhotoSelectorActivity.class);
        intent.putExtra("key_max",keyMax);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * The Filter and a background Bitmap travel as extras, and the result returns to this hunt
     * fragment's onActivityResult; the two overloads differ only in the fragment type they accept.
     */
    public static void navigateToEditSpouseCriteria(MainHuntFragment f, int requestCode, Filter filter,Bitmap bg){
        Intent intent = new Intent(f.getActivity(), SpouseCriteriaActivity.class);
        intent.putExtra("extra_key_spouse_criteria",filter);
        intent.putExtra("extra_key_blur_bg",bg);
        f.startActivityForResult(intent,requestCode);
    }
    public static void navigateToEditSpouseCriteria(LoginHuntFragment f, int requestCode, Filter filter,Bitmap bg){
        Intent intent = new Intent(f.getActivity(), SpouseCriteriaActivity.class);
        intent.putExtra("extra_key_spouse_criteria",filter);
        intent.putExtra("extra_key_blur_bg",bg);
        f.startActivityForResult(intent,requestCode);
    }

    /**
     * Asks a gallery app to pick an image and crop it in one step, and only picker apps that
     * support them honor the crop extras. An aspectX and aspectY of 1 and 1, with an outputX and
     * outputY of 500, ask for a 500 by 500 square. For example, a 1200 by 800 photo is cut to a
     * square and scaled to 500 pixels per side.
     */
    public static void navigateToSelectAndCropImg(PersonalProfileEditActivity a, int requestCode, Uri outUri) {

        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setType("image/*");

        intent.putExtra("crop","true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX",500);
        intent.putExtra("outputY",500);
        intent.putExtra("scale",true);
        // "return-data" set to true asks for the cropped bitmap inline in the result, while
        // EXTRA_OUTPUT names the Uri to write it to; the result handler gets whichever of these
        // the picker app honors.
        intent.putExtra("return-data",true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection",true);
        a.startActivityForResult(intent, requestCode);
    }

    /**
     * The EducationInfo goes under "extra_info", the same key the asset authentication helpers use
     * for their info objects.
     */
    public static void navigateToDegreeAuthentication(Activity from,EducationInfo info){
        Intent intent = new Intent(from, DegreeAuthActivity.class);
        intent.putExtra("extra_info",info);
        from.startActivity(intent);
    }

    /**
     * The Object must be a HouseInfo when type_auth equals "house_auth" and a CarInfo for any
     * other value, or the cast throws ClassCastException. A null type_auth throws
     * NullPointerException at equals. Both kinds open AssetAuthActivity, whereas
     * navigateToCarAuthentication sends cars to AssetCarAuthActivity.
     */
    public static void navigateToHouseAuthentication(Activity from,String type_auth, Object carInfo){
        Intent intent = new Intent(from, AssetAuthActivity.class);
        intent.putExtra("type_auth",type_auth);
        if(type_auth.equals("house_auth")){
            // The cast chooses the putExtra overload at compile time, so the extra is written as
            // that concrete type under one shared key.
            intent.putExtra("extra_info",(HouseInfo)carInfo);
        }else {
            intent.putExtra("extra_info",(CarInfo)carInfo);
        }
        from.startActivity(intent);
    }

    /**
     * The profile screen reads the viewed user under "extra_ta". The other overloads each add one
     * optional extra, and a screen opened without that extra gets the default its reader supplies.
     */
    public static void navigateToTaProfile(Activity from,UserInfo ta){
        Intent intent = new Intent(from, TaProfileActivity.class);
        intent.putExtra("extra_ta",ta);
        from.startActivity(intent);
    }

    /**
     * noInteract goes under "extra_key_no_interact".
     */
    public static void navigateToTaProfile(Activity from,UserInfo ta, boolean noInteract){
        Intent intent = new Intent(from, TaProfileActivity.class);
        intent.putExtra("extra_ta",ta);
        intent.putExtra("extra_key_no_interact",noInteract);
        from.startActivity(intent);
    }


    /**
     * The flag goes under "match", the same key the three-argument navigateToChat uses for its
     * comeFromMatch flag.
     */
    public static void navigateToTaProfileByMatch(Activity from, UserInfo ta, boolean comFromMatch){
        Intent intent = new Intent(from, TaProfileActivity.class);
        intent.putExtra("extra_ta",ta);
        intent.putExtra("match",comFromMatch);
        from.startActivity(intent);
    }


    /**
     * The origin goes under "intent_from", the key the identity authentication helpers also use.
     */
    public static void navigateToTaProfile(Activity from, UserInfo ta, String intent_from){
        Intent intent = new Intent(from, TaProfileActivity.class);
        intent.putExtra("extra_ta",ta);
        intent.putExtra("intent_from",intent_from);
        from.startActivity(intent);
    }

    /**
     * Reuses the "extra_ta" key from the profile helpers for a different target screen.
     */
    public static void navigateToPersonalBaseInfo(Activity from, UserInfo ta){
        Intent intent = new Intent(from, PersonalBaseInfoActivity.class);
        intent.putExtra("extra_ta",ta);
        from.startActivity(intent);
    }

    /**
     * Opens ChatActivity with chat type 1, but first makes sure a local Contact exists for the
     * other user. The contact key is the lowercase hex MD5 of the user's uid, the form findByHxUid
     * is queried with. A record is written only when none is found, so a contact that already
     * exists keeps its stored name and avatar.
     */
    public static void navigateToChat(FragmentActivity context,UserInfo userInfo){
        Intent mIntent = new Intent(context, ChatActivity.class);
        mIntent.putExtra("extra_key_user",userInfo);
        mIntent.putExtra("extra_key_chat_type", 1);

        //save contact
        String hxUsername = SystemUtil.md5Hex(userInfo.getBaseUserInfo().getUid()).toLowerCase();
        // The same lowercase digest is used as the lookup key here and as msgFrom below, so a
        // later call finds the contact that this call saves.
        Contact existContact  = ContactDao.getInstance().findByHxUid(hxUsername);
        if(existContact == null){
            Contact contact  = new Contact();
            contact.setMsgFrom(SystemUtil.md5Hex(userInfo.getBaseUserInfo().getUid()).toLowerCase());
            contact.setUid(userInfo.getBaseUserInfo().getUid());
            // The cover photo is preferred for the contact's avatar, with the avatar photo used
            // when there is no cover; the url of the chosen Photo's Img is what gets stored.
            Photo img = userInfo.getBaseUserInfo().getCover();
            if(userInfo.getBaseUserInfo().getCover() == null){
                img = userInfo.getBaseUserInfo().getAvatar();
            }
            contact.setAvatar(img.getImg().getUrl());
            contact.setName(userInfo.getBaseUserInfo().getName());
            // Appending "" turns the gender number into text, so 1 becomes "1", the same form
            // navigateToHxService stores.
            contact.setGender(userInfo.getBaseUserInfo().getGender()+"");
            ContactDao.getInstance().save(contact);
        }
        context.startActivity(mIntent);
    }

    /**
     * Same contact bookkeeping as the two-argument navigateToChat, plus comeFromMatch under
     * "match". The Boolean is an object, so putExtra resolves to its Serializable overload, and a
     * null value stays null.
     */
    public static void navigateToChat(FragmentActivity context,UserInfo userInfo,Boolean comeFromMatch){
        Intent mIntent = new Intent(context, ChatActivity.class);
        mIntent.putExtra("extra_key_user", userInfo);
        mIntent.putExtra("extra_key_chat_type", 1);
        mIntent.putExtra("match", comeFromMatch);
        String hxUsername = SystemUtil.md5Hex(userInfo.getBaseUserInfo().getUid()).toLowerCase();
        Contact existContact = ContactDao.getInstance().findByHxUid(hxUsername);
        if (existContact == null) {
            Contact contact = new Contact();
            contact.setMsgFrom(SystemUtil.md5Hex(userInfo.getBaseUserInfo().getUid()).toLowerCase());
            contact.setUid(userInfo.getBaseUserInfo().getUid());
            Photo img = userInfo.getBaseUserInfo().getCover();
            if (userInfo.getBaseUserInfo().getCover() == null) {
                img = userInfo.getBaseUserInfo().getAvatar();
            }
            contact.setAvatar(img.getImg().getUrl());
            contact.setName(userInfo.getBaseUserInfo().getName());
            contact.setGender(userInfo.getBaseUserInfo().getGender() + "");
            ContactDao.getInstance().save(contact);
        }
        context.startActivity(mIntent);
    }

    /**
     * The fragment's own startActivityForResult routes the upload result to this fragment rather
     * than to its host activity.
     */
    public static void navigateToUploadPhotos(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), UploadPhotosActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The current text goes under "about_me" for the editor, and the edited result returns to this
     * fragment's onActivityResult under requestCode.
     */
    public static void navigateToEditAboutMe(Fragment fragment, int requestCode, String content) {
        Intent intent = new Intent(fragment.getActivity(), EditAboutMeActivity.class);
        intent.putExtra("about_me", content);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Crops src into dest with a square aspect ratio, and start(activity) delivers the outcome to
     * the activity's onActivityResult.
     */
    public static void navigateToCropPhoto(Activity activity, Uri src, Uri dest,int requestCode,int width,int height) {
        Crop.of(src, dest)
                .asSquare()
                .start(activity);
    }

    public static void navigateToCropPhoto(Activity activity, Uri src, Uri dest) {
        Crop.of(src, dest)
                .asSquare()
                .start(activity);
    }

    /**
     * Calling the fragment's own startActivityForResult with Crop.REQUEST_CROP routes the crop
     * result to this fragment, whose onActivityResult should compare against that constant.
     */
    public static void navigateToCropPhoto(Fragment fragment, Uri src, Uri dest) {
        // android-crop takes a support Fragment; an AndroidX fragment starts the same intent.
        fragment.startActivityForResult(Crop.of(src, dest)
                .asSquare()
                .getIntent(fragment.getActivity()), Crop.REQUEST_CROP);
    }
    /**
     * The start screen opens with clear-top, and the calling activity is finished right after, so
     * back navigation cannot return to it.
     */
    public static void navigateToStart(Activity activity){
        Intent intent = new Intent(activity,StartActivityBackup.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
    /**
     * Same as above, and needAnim goes under "extra_key_need_animation".
     */
    public static void navigateToStart(Activity activity,boolean needAnim){
        Intent intent = new Intent(activity,StartActivityBackup.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_key_need_animation",needAnim);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Passing false for finish keeps the caller on the back stack under the start screen; passing
     * true behaves like the two-argument overload.
     */
    public static void navigateToStart(Activity activity,boolean needAnim,boolean finish){
        Intent intent = new Intent(activity, StartActivityBackup.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_key_need_animation", needAnim);
        activity.startActivity(intent);
        if(finish)activity.finish();
    }

    /**
     * This screen reads the user under "extra_key_ta", not under the "extra_ta" key the profile
     * helpers use.
     */
    public static void navigateToSpouseCriteriaInfo(Activity context,UserInfo ta){
        Intent intent = new Intent(context, SpouseCriteriaInfoActivity.class);
        intent.putExtra("extra_key_ta",ta);
        context.startActivity(intent);
    }

    /**
     * The user goes under "extra_key_user_info"; navigateToPhotoWall builds the same intent.
     */
    public static void navigateToImageWall(FragmentActivity context,UserInfo userInfo){
        Intent imagewallIntent = new Intent(context, GridImageWallActivity.class);
        imagewallIntent.putExtra("extra_key_user_info",userInfo);
        context.startActivity(imagewallIntent);
    }

    /**
     * Same key as navigateToImageWall, but the target is TaGridImageWallActivity.
     */
    public static void navigateToTaImageWall(FragmentActivity context,UserInfo userInfo){
        Intent imagewallIntent = new Intent(context, TaGridImageWallActivity.class);
        imagewallIntent.putExtra("extra_key_user_info",userInfo);
        context.startActivity(imagewallIntent);
    }

    /**
     * Launched for a result, with the origin under "intent_from", so the activity's
     * onActivityResult must handle requestCode.
     */
    public static void navigateToImageWall(FragmentActivity context,UserInfo userInfo, String from,int requestCode){
        Intent imagewallIntent = new Intent(context, GridImageWallActivity.class);
        imagewallIntent.putExtra("extra_key_user_info",userInfo);
        imagewallIntent.putExtra("intent_from",from);
        context.startActivityForResult(imagewallIntent,requestCode);
    }

    /**
     * The ArrayList goes under "auth" through the Serializable overload of putExtra; the degree
     * and asset variants use the same key.
     */
    public static void navigateToIdentityAuthenticationWithParams(FragmentActivity activity,ArrayList<Integer> auth){
        Intent intent = new Intent(activity, IdentityAuthenticationActivity.class);
        intent.putExtra("auth",auth);
        activity.startActivity(intent);
    }

    public static void navigateToDegreeAuthenticationWithParams(FragmentActivity activity,ArrayList<Integer> auth){
        Intent intent = new Intent(activity, DegreeAuthActivity.class);
        intent.putExtra("auth",auth);
        activity.startActivity(intent);
    }

    /**
     * type_auth tells AssetAuthActivity which asset it is handling, using the same key as
     * navigateToHouseAuthentication.
     */
    public static void navigateToHouseAuthenticationWithParams(FragmentActivity activity,String type_auth, ArrayList<Integer> auth){
        Intent intent = new Intent(activity, AssetAuthActivity.class);
        intent.putExtra("auth",auth);
        intent.putExtra("type_auth",type_auth);
        activity.startActivity(intent);
    }

    /**
     * Opens the settings screen with no extras; the blacklist, feedback and close-account helpers
     * below follow the same pattern.
     */
    public static void navigateToSetting(FragmentActivity c){
        Intent intent = new Intent(c, SettingActivity.class);
        c.startActivity(intent);
    }

    public static void navigateToBlackList(Activity c){
        Intent intent = new Intent(c, BlackListActivity.class);
        c.startActivity(intent);
    }

    public static void navigateToFeedback(Activity c){
        Intent intent = new Intent(c, FeedbackActivity.class);
        c.startActivity(intent);
    }

    public static void navigateToCloseAccount(Activity c){
        Intent intent = new Intent(c, CloseAccountActivity.class);
        c.startActivity(intent);
    }

    /**
     * The text goes under "content", and the two ints go unchanged under "type" and "group_type"
     * for the editor to read.
     */
    public static void navigateToEditName(FragmentActivity context,String what,int group_type,int type){
        Intent intent = new Intent(context, EditNameActivity.class);
        intent.putExtra("content",what);
        intent.putExtra("type",type);
        intent.putExtra("group_type",group_type);
        context.startActivity(intent);
    }

    /**
     * CoverActivity reads the user under "extra_user_info", which is a different key from the
     * "extra_key_user_info" used by the image walls.
     */
    public static void navigateToCover(FragmentActivity context,UserInfo mine){
        Intent intent = new Intent(context, CoverActivity.class);
        intent.putExtra("extra_user_info",mine);
        context.startActivity(intent);
    }

    public static void navigateToTodayRecommend(Activity c){
        Intent intent = new Intent(c, TodayRecommendActivity.class);
        c.startActivity(intent);
    }

    /**
     * The param goes under "extra_intent_from", a different key from the "intent_from" used
     * elsewhere.
     */
    public static void navigateToTodayRecommend(Activity c,String param){
        Intent intent = new Intent(c, TodayRecommendActivity.class);
        intent.putExtra("extra_intent_from",param);
        c.startActivity(intent);
    }

    public static void navigateToBaseProfileAuth(Activity c){
        Intent intent = new Intent(c, BaseProfileAuthActivity.class);
        c.startActivity(intent);
    }

    /**
     * Delegates without the fromRegister extra, so the screen gets its own default for
     * "extra_key_from_register" rather than true.
     */
    public static void navigateToRegisterBaseProfileAuth(Activity c){
        navigateToBaseProfileAuth(c);
    }


    /**
     * fromRegister goes under "extra_key_from_register".
     */
    public static void navigateToBaseProfileAuth(Activity c,boolean fromRegister){
        Intent intent = new Intent(c, BaseProfileAuthActivity.class);
        intent.putExtra("extra_key_from_register",fromRegister);
        c.startActivity(intent);
    }

    public static void navigateToGenderSelect(Activity c){
        Intent intent = new Intent(c, GenderSelectActivity.class);
        c.startActivity(intent);
    }

    public static void navigateToApply4Cert(Activity c){
        Intent intent = new Intent(c, Apply4CertActivity.class);
        c.startActivity(intent);
    }

    /**
     * Opens the recent-visitors list with no extras.
     */
    public static void navigateToRecentVisit(FragmentActivity activity){
        Intent intent = new Intent(activity, RecentVisitActivity.class);
        activity.startActivity(intent);
    }

    /**
     * No new-task flag is added, so the Context passed here should be an Activity.
     */
    public static void navigateToVipService(Context context){
        Intent intent = new Intent(context, VipServiceActivity.class);
        context.startActivity(intent);
    }

    public static void navigateToVipService(FragmentActivity activity){
        Intent intent = new Intent(activity, VipServiceActivity.class);
        activity.startActivity(intent);
    }

    /**
     * toUid goes under "extra_to_uid". The overload is chosen by the argument's static type, so a
     * FragmentActivity argument picks this one over the Context version.
     */
    public static void navigateToVipService(FragmentActivity activity,String toUid){
        Intent intent = new Intent(activity, VipServiceActivity.class);
        intent.putExtra("extra_to_uid",toUid);
        activity.startActivity(intent);
    }

    public static void navigateToVipService(Context activity,String toUid){
        Intent intent = new Intent(activity, VipServiceActivity.class);
        intent.putExtra("extra_to_uid",toUid);
        activity.startActivity(intent);
    }

    /**
     * Opens the payment entry activity by class name rather than by class literal. The component
     * name is the app's package name plus ".wxapi.WXPayEntryActivity", so an application id of
     * com.mt.marryyou gives com.mt.marryyou.wxapi.WXPayEntryActivity. That activity must be
     * declared in the manifest, or startActivityForResult throws ActivityNotFoundException. The
     * charge string goes under the fixed CHARGE_KEY, and the result returns under requestCode.
     */
    public static void navigateToPay(FragmentActivity from,String charge, int requestCode) {
        Intent intent = new Intent();
        String packageName = from.getPackageName();
        ComponentName componentName = new ComponentName(packageName, packageName + ".wxapi.WXPayEntryActivity");
        intent.setComponent(componentName);
        String CHARGE_KEY = "com.pingplusplus.android.PaymentActivity.CHARGE";
        intent.putExtra(CHARGE_KEY, charge);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * Same intent, but the package name comes from the fragment's host activity, which must be
     * attached, and the result goes to the fragment.
     */
    public static void navigateToPay(Fragment f,String charge, int requestCode) {
        Intent intent = new Intent();
        String packageName = f.getActivity().getPackageName();
        ComponentName componentName = new ComponentName(packageName, packageName + ".wxapi.WXPayEntryActivity");
        intent.setComponent(componentName);
        String CHARGE_KEY = "com.pingplusplus.android.PaymentActivity.CHARGE";
        intent.putExtra(CHARGE_KEY, charge);
        f.startActivityForResult(intent, requestCode);
    }

    /**
     * The order id goes under "order_id".
     */
    public static void navigateToOrderDetail(Activity activity, String orderId) {
        Intent i = new Intent(activity, OrderDetailActivity.class);
        i.putExtra("order_id", orderId);
        activity.startActivity(i);
    }

    /**
     * Opens the activity list with no extras.
     */
    public static void navigateToHuoDongList(FragmentActivity activity) {
        Intent i = new Intent(activity,HuoDongListActivity.class);
        activity.startActivity(i);
    }

    public static void navigateToRequiredPersonalInfoActivity(FragmentActivity activity,String from){
        Intent intent = new Intent(activity, RequiredPersonalInfoActivity.class);
        intent.putExtra("intent_from",from);
        activity.startActivity(intent);
    }

    /**
     * The uid parameter is stored under "extra_key_pid", the same key navigateToSpecPrefecture
     * uses for its pid.
     */
    public static void navigateToPrefecture(FragmentActivity activity,String uid,String title){
        Intent intent = new Intent(activity, PrefectureActivity.class);
        intent.putExtra("extra_key_pid",uid);
        intent.putExtra("extra_key_title",title);
        activity.startActivity(intent);
    }

    public static void navigateToSpecPrefecture(FragmentActivity activity, String pid, String title) {
        Intent intent = new Intent(activity, SpecPrefectureActivity.class);
        intent.putExtra("extra_key_pid", pid);
        intent.putExtra("extra_key_title", title);
        activity.startActivity(intent);
    }

    /**
     * The edit type goes under "extra_key_edit_type" and the current text under
     * "extra_key_more_info".
     */
    public static void navigateToEditMoreInfo(FragmentActivity activity,String type, String s) {
        Intent intent = new Intent(activity,EditMoreInfoActivity.class);
        intent.putExtra("extra_key_edit_type",type);
        intent.putExtra("extra_key_more_info",s);
        activity.startActivity(intent);
    }

    /**
     * The user goes under "extra_key_user", the key the criteria, info, chat and bind-phone
     * helpers also use.
     */
    public static void navigateToEditOrLookProfile(FragmentActivity activity, UserInfo userInfo) {
        Intent intent = new Intent(activity,EditOrLookProfileActivity.class);
        intent.putExtra("extra_key_user",userInfo);
        activity.startActivity(intent);
    }

    public static void navigateToEditOrLookCriteria(FragmentActivity activity,UserInfo userInfo) {
        Intent intent = new Intent(activity,EditOrLookCriteriaActivity.class);
        intent.putExtra("extra_key_user",userInfo);
        activity.startActivity(intent);
    }

    /**
     * Before opening the customer-service chat, makes sure a Contact with the fixed id
     * "CustomerService1" exists. It is created once, with a fixed name, gender "1" and an avatar
     * string that begins with "drawable:" instead of a web URL. Later calls find that record and
     * skip the save.
     */
    public static void navigateToHxService(FragmentActivity activity){
        Intent intent = new Intent(activity,HxServiceChatActivity.class);
        Contact existContact  = ContactDao.getInstance().findByHxUid("CustomerService1");
        if(existContact == null){
            Contact contact  = new Contact();
            contact.setMsgFrom("CustomerService1");
            contact.setName("客服");
            contact.setGender("1");
            contact.setAvatar("drawable:mu_service_avatar");
            ContactDao.getInstance().save(contact);
        }
        activity.startActivity(intent);
    }

    public static void navigateToSetupHello(Activity context){
        Intent intent = new Intent(context,SetupHelloActivity.class);
        context.startActivity(intent);
    }

    /**
     * The current greeting goes under "extra_hello", and the edited one returns through
     * onActivityResult under requestCode.
     */
    public static void navigateToEditHello(Activity context, String hello,int requestCode){
        Intent intent = new Intent(context,EditHelloActivity.class);
        intent.putExtra("extra_hello",hello);
        context.startActivityForResult(intent,requestCode);
    }

    /**
     * MYApi.getServiceUrl builds the page URL from both uids. The URL and title use the same keys
     * as navigateToH5, and the right-button option is passed as a fixed string.
     */
    public static void navigateToPrivateService(FragmentActivity activity,String uid,String toUid){
        Intent fintent = new Intent(activity, H5Activity.class);
        fintent.putExtra("extra_key_url", MYApi.getServiceUrl(uid, toUid));
        fintent.putExtra("extra_key_title", "");
        fintent.putExtra("extra_key_right_button", "right_button_qq");
        activity.startActivity(fintent);
    }

    /**
     * Opens the payment screen for the private service with no extras; the success screen below
     * also takes none.
     */
    public static void navigateToPrivateServicePay(FragmentActivity activity){
        Intent intent = new Intent(activity,PrivateServicePayActivity.class);
        activity.startActivity(intent);
    }


    public static void navigateToPrivateServicePaySuccess(FragmentActivity activity){
        Intent intent = new Intent(activity,PrivateServicePaySuccessActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The page address goes under "extra_url".
     */
    public static void navigateToAgreement(Activity activity,String url){
        Intent intent = new Intent(activity,AgreementActivity.class);
        intent.putExtra("extra_url",url);
        activity.startActivity(intent);
    }

    /**
     * Unlike navigateToHouseAuthentication, this sends the car case to AssetCarAuthActivity, while
     * "house_auth" still opens AssetAuthActivity. The same cast rules apply: a HouseInfo for
     * "house_auth", a CarInfo otherwise, and a ClassCastException on a mismatch. A null type_auth
     * throws NullPointerException at equals.
     */
    public static void navigateToCarAuthentication(FragmentActivity activity, String type_auth, Object carInfo){
        Intent intent = null;
        if(type_auth.equals("house_auth")){
            intent = new Intent(activity, AssetAuthActivity.class);
            intent.putExtra("type_auth",type_auth);
            intent.putExtra("extra_info",(HouseInfo)carInfo);
        }else {
            intent = new Intent(activity, AssetCarAuthActivity.class);
            intent.putExtra("type_auth",type_auth);
            intent.putExtra("extra_info",(CarInfo)carInfo);
        }
        activity.startActivity(intent);
    }

    /**
     * The uid goes under "extra_key_uid".
     */
    public static void navigateToReport(FragmentActivity activity,String uid){
        Intent intent = new Intent(activity,ReportActivity.class);
        intent.putExtra("extra_key_uid",uid);
        activity.startActivity(intent);
    }

    /**
     * The title and URL go under "extra_key_title" and "extra_key_url", the same keys
     * navigateToPrivateService sets.
     */
    public static void navigateToH5(Activity activity,String title,String url){
        Intent fintent = new Intent(activity, H5Activity.class);
        fintent.putExtra("extra_key_url", url);
        fintent.putExtra("extra_key_title", title);
        activity.startActivity(fintent);
    }

    /**
     * The other user goes under "extra_key_opposite_user" and the background under "extra_key_bg",
     * the same keys navigateToMatchInterest uses.
     */
    public static void navigateToLikeEachOther(FragmentActivity activity, UserInfo item, Bitmap bg) {
        Intent intent = new Intent(activity,LikeEachOtherActivity.class);
        intent.putExtra("extra_key_opposite_user",item);
        intent.putExtra("extra_key_bg",bg);
        activity.startActivity(intent);
    }

    /**
     * Opens a chat with a fixed user (uid "100000", a fixed name, gender 1) without loading a
     * profile. A UserInfo is assembled locally, with isTalk set to 1 and an avatar Img whose url
     * field holds a resource id as a string. The chat intent carries the same extras as
     * navigateToChat, plus the origin under "extra_key_intent_from".
     */
    public static void navigateToChatWithXHN(FragmentActivity activity,String intent_from) {
        Intent mIntent = new Intent(activity, ChatActivity.class);
        UserInfo userInfo = new UserInfo();
        userInfo.setBaseUserInfo(new BaseUserInfo());
        Photo avatar = new Photo();
        Img img = new Img();
        // drawable resource id of the matchmaker avatar, as a string
        img.setUrl("2131232705");
        avatar.setImg(img);
        Status status = new Status();
        status.setIsTalk(1);
        userInfo.setStatus(status);
        userInfo.getBaseUserInfo().setAvatar(avatar);
        userInfo.getBaseUserInfo().setName("小红娘");
        userInfo.getBaseUserInfo().setUid("100000");
        userInfo.getBaseUserInfo().setGender(1);
        //save contact
        Contact contact  = new Contact();
        // msgFrom is the lowercase MD5 of "100000", the same derivation navigateToChat applies to
        // a uid, so lookups by that id find this record.
        contact.setMsgFrom(SystemUtil.md5Hex("100000").toLowerCase());
        // The contact is saved on every call without a lookup first, and any exception from the
        // setters or from save is printed and swallowed, so the chat still opens.
        try {
            contact.setName("小红娘");
            contact.setUid("100000");
            ContactDao.getInstance().save(contact);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mIntent.putExtra("extra_key_user",userInfo);
        mIntent.putExtra("extra_key_chat_type", 1);
        mIntent.putExtra("extra_key_intent_from",intent_from);
        activity.startActivity(mIntent);
    }

    /**
     * Opens the explore screen with no extras; the helpers down to the invite screen follow the
     * same pattern.
     */
    public static void navigateToExplore(FragmentActivity activity) {
        Intent mIntent = new Intent(activity,ExploreActivity.class);
        activity.startActivity(mIntent);
    }

    public static void navigateToBuyU(FragmentActivity activity) {
        Intent mIntent = new Intent(activity, BuyUActivity.class);
        activity.startActivity(mIntent);
    }

    public static void navigateToCreateVideoHouse(FragmentActivity activity) {
        Intent mIntent = new Intent(activity, CreateVideoHouseActivity.class);
        activity.startActivity(mIntent);
    }

    public static void navigateToBox(FragmentActivity activity) {
        Intent mIntent = new Intent(activity, MyBoxActivity.class);
        activity.startActivity(mIntent);
    }

    public static void navigateToInviteUser(FragmentActivity activity) {
        Intent mIntent = new Intent(activity, InviteUserActivity.class);
        activity.startActivity(mIntent);
    }

    /**
     * The peer goes under "extra__key_chat_user", and the receiver must read that literal key. The
     * calling type is the target's own CALLING_TYPE_VIDEO constant. The channel id and isOwner go
     * under "EXTRA_CHANNEL_ID" and "extra_key_is_owner".
     */
    public static void navigateToVideoCall(FragmentActivity activity, UserInfo item, String channel_id,boolean isOwner){
        Intent i = new Intent(activity, MuVideoCallActivity.class);
        i.putExtra("extra__key_chat_user",item);
        i.putExtra("EXTRA_CALLING_TYPE",MuVideoCallActivity.CALLING_TYPE_VIDEO);
        i.putExtra("EXTRA_VENDOR_KEY","YOUR_VENDOR_KEY");
        i.putExtra("EXTRA_CHANNEL_ID",channel_id);
        i.putExtra("extra_key_is_owner",isOwner);
        activity.startActivity(i);
    }

    /**
     * The BoxResponse goes under "extra_key_box", and the edited settings return through
     * onActivityResult under requestCode.
     */
    public static void navigateToBoxSetting(FragmentActivity activity,BoxResponse mResponse,int requestCode) {
        Intent mIntent = new Intent(activity,BoxSettingActivity.class);
        mIntent.putExtra("extra_key_box",mResponse);
        activity.startActivityForResult(mIntent,requestCode);
    }

    /**
     * Defaults toMain to false.
     */
    public static void navigateToIdAuthInRegister(FragmentActivity activity) {
        navigateToIdAuthInRegister(activity,false);
    }


    /**
     * toMain goes under "extra_to_main".
     */
    public static void navigateToIdAuthInRegister(FragmentActivity activity, boolean toMain) {
        Intent mIntent = new Intent(activity,IdAuthInRegisterActivity.class);
        mIntent.putExtra("extra_to_main",toMain);
        activity.startActivity(mIntent);
    }

    public static void navigateToMissedCallsList(FragmentActivity activity) {
        Intent mIntent = new Intent(activity,MissedCallsActivity.class);
        activity.startActivity(mIntent);
    }

    public static void navigateToInfoAndSpouseActivity(FragmentActivity activity,UserInfo user) {
        Intent mIntent = new Intent(activity, UserInfoAndSpouseCriteriaActivity.class);
        mIntent.putExtra("extra_key_user",user);
        activity.startActivity(mIntent);
    }

    public static void navigateToEditInterestActivity(FragmentActivity activity) {
        Intent mIntent = new Intent(activity, EditInterestActivity.class);
        activity.startActivity(mIntent);
    }

    /**
     * The Interest goes under "extra_key_interest"; navigateToMainInterestEdit uses the same key
     * for a UserInterestResponse, so each target reads a different type from it.
     */
    public static void navigateToAddInterest(FragmentActivity activity, Interest i) {
        Intent mIntent = new Intent(activity, AddInterestActivity.class);
        mIntent.putExtra("extra_key_interest",i);
        activity.startActivity(mIntent);
    }

    public static void navigateToMainInterestEdit(FragmentActivity activity, UserInterestResponse res) {
        Intent mIntent = new Intent(activity, MainInterestEditActivity.class);
        mIntent.putExtra("extra_key_interest",res);
        activity.startActivity(mIntent);
    }

    public static void navigateToUSelect(FragmentActivity activity) {
        Intent i = new Intent(activity, USelectActivity.class);
        activity.startActivity(i);
    }

    public static void navigateToMatchInterest(FragmentActivity activity, UserInfo opposite_user,Bitmap bg) {
        Intent mIntent = new Intent(activity, MatchInterestActivity.class);
        mIntent.putExtra("extra_key_opposite_user",opposite_user);
        mIntent.putExtra("extra_key_bg",bg);
        activity.startActivity(mIntent);
    }

    /**
     * Opens this app's details page in system settings, and FLAG_ACTIVITY_NEW_TASK starts it in
     * its own task. The two version checks cover every SDK_INT value, so exactly one branch sets
     * the action. API 9 and up use APPLICATION_DETAILS_SETTINGS with a Uri such as
     * package:com.mt.marryyou. API 8 and below target the settings app's InstalledAppDetails
     * component and pass the package name as an extra.
     */
    public static void navigateToSystemSetting(FragmentActivity activity) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
        }
        activity.startActivity(localIntent);
    }

    /**
     * Builds no intent here; the QuPaiUtil instance for this activity opens the record screen.
     */
    public static void navigateToVideoMaker(FragmentActivity fragmentActivity) {
        QuPaiUtil.getInstance(fragmentActivity).showRecordActivity();
    }

    /**
     * The Photo goes under "extra_key_video".
     */
    public static void navigateToLeadVideoMaker(FragmentActivity activity, Photo video) {
        Intent intent = new Intent(activity, LeadVideoMakerActivity.class);
        intent.putExtra("extra_key_video",video);
        activity.startActivity(intent);
    }

    /**
     * The list goes under the literal key "extra_key_list)interest", which TaInterestActivity must
     * read with the same characters; the ArrayList is stored through the Serializable overload.
     */
    public static void navigateToTaInterest(FragmentActivity activity, ArrayList<Interest> filter) {
        Intent intent = new Intent(activity, TaInterestActivity.class);
        intent.putExtra("extra_key_list)interest",filter);
        activity.startActivity(intent);
    }

    /**
     * The current account text goes under "extra_key_wx".
     */
    public static void navigateToEditWx(FragmentActivity activity, String wechat) {
        Intent i = new Intent(activity, EditWxAccountActivity.class);
        i.putExtra("extra_key_wx",wechat);
        activity.startActivity(i);
    }

    /**
     * Same target and key as the two-argument navigateToImageWall.
     */
    public static void navigateToPhotoWall(FragmentActivity activity, UserInfo  userInfo) {
        Intent mIntent = new Intent(activity, GridImageWallActivity.class);
        mIntent.putExtra("extra_key_user_info",userInfo);
        activity.startActivity(mIntent);
    }

    public static void navigateToUcoinExchange(Context activity) {
        Intent i = new Intent(activity, UcoinExchangeActivity.class);
        activity.startActivity(i);
    }

    /**
     * opacity must be a decimal integer string: "80" becomes 80 in the H5Bean, while null or "0.5"
     * makes Integer.parseInt throw NumberFormatException before anything starts. The bean travels
     * under "extra_key_info". The request code is JourneyActivity's own
     * REQUEST_CODE_ACTION_NEWSCREEN, so the caller's onActivityResult must compare against that
     * constant.
     */
    public static void navigateToJourney(Activity activity, String title, String url,String opacity) {
        Intent i = new Intent(activity, JourneyActivity.class);
        H5Bean bean = new H5Bean();
        bean.setTitle(title);
        bean.setTargetUrl(url);
        bean.setOpacity(Integer.parseInt(opacity));
        i.putExtra("extra_key_info",bean);
        activity.startActivityForResult(i,JourneyActivity.REQUEST_CODE_ACTION_NEWSCREEN);
    }

    /**
     * Delegates with a fixed default title string.
     */
    public static void navigateToVideoPlayer(FragmentActivity activity, String url) {
        navigateToVideoPlayer(activity,url,"形象视频");
    }

    /**
     * The URL goes under "extra_key_url" and the title under the plain key "title".
     */
    public static void navigateToVideoPlayer(FragmentActivity activity, String url,String title) {

        String videoPath = url;
        Intent i = new Intent(activity,VideoPlayerActivity.class);
        i.putExtra("extra_key_url",videoPath);
        i.putExtra("title",title);
        activity.startActivity(i);
    }

    /**
     * The result returns through the activity's onActivityResult under requestCode.
     */
    public static void navigateToWithhold(FragmentActivity activity, int requestCode) {
        Intent i = new Intent(activity, WithholdManagerActivity.class);
        activity.startActivityForResult(i,requestCode);
    }

    public static void navigateToPrivacy(FragmentActivity activity) {
        Intent intent = new Intent(activity,PrivacyActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The int goes under "extra_key_type".
     */
    public static void navigateToShield(FragmentActivity activity,int type) {
        Intent i = new Intent(activity,ShieldActivity.class);
        i.putExtra("extra_key_type",type);
        activity.startActivity(i);
    }

    /**
     * The user goes under "extra_key_user", the key the profile and criteria editors also read.
     */
    public static void navigateToBindPhone(FragmentActivity activity, UserInfo userInfo) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        intent.putExtra("extra_key_user",userInfo);
        activity.startActivity(intent);
    }
}
