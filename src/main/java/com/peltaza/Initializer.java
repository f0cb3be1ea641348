/*
 * Runs startup work tied to an Activity. It starts the dynamic-operations and animated-image
 * helpers and copies two IM account ids from the stored config into C.Account. It also resets the
 * saved search text, the avatar VIP tag flag and the face-auth preference.
 */
package com.peltaza;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.peltaza.base.custom.app.C;
import com.peltaza.dongtu.MuDongTu;
import com.selmetix.base.repo.ConfigRepo;
import com.selmetix.base.repo.FilterRepo;
import com.selmetix.base.repo.OneTagRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.PrefsUtil;
import com.selmetix.component.trends.utils.DynamicOperations;

public class Initializer {

    /**
     * The context must be an Activity because it is cast twice below; passing an application
     * context throws ClassCastException.
     */
    public static void initialize(Context context){
        //初始化动图
        DynamicOperations.INSTANCE.init((Activity) context);//初始化通用动态命令管理类
        MuDongTu.INSTANCE.init(((Activity) context).getApplication());


        ConfigRepo.Config config = ConfigRepo.getInstance().get(context);
        // An empty id from the config leaves the current C.Account value in place.
        if(!TextUtils.isEmpty(config.getIm_system_user_uid())){
            C.Account.XHN = config.getIm_system_user_uid();
        }
        if(!TextUtils.isEmpty(config.getIm_system_notice_uid())){
            C.Account.SYSTEM_NOTIFICATION = config.getIm_system_notice_uid();
        }

        // Clears the saved search text so each start begins with an empty search field.
        FilterRepo.Filter filter = FilterRepo.getInstance().get(context);
        filter.setEt_search("");
        FilterRepo.getInstance().store(context, filter);

        OneTagRepo.TagInfo tagInfo = OneTagRepo.getInstance().get(context);
        tagInfo.setIsShowAvatarVipTag(0);
        // The avatar VIP tag flag is zeroed in memory, but it is written back only when a user
        // record exists.
        if (UserRepo.getInstance().get(context) != null) {
            OneTagRepo.getInstance().store(context, tagInfo);
        }
        PrefsUtil.setBoolean(context, "pref_key_in_face_auth", false);
    }
}
