/*
 * Callbacks for the personal page on top of PermisionView. They cover personal info loads, avatar
 * upload and URL commit results, VIP package offers, and changes signalled by video, cover, auth,
 * tag and exchange events.
 */
package com.mt.marryyou.module.main.view;

import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.event.EditTagEvent;
import com.mt.marryyou.module.mine.event.AuthPassEvent;
import com.mt.marryyou.module.mine.event.CoverChangeEvent;
import com.mt.marryyou.module.mine.event.ExchangeMemberEvent;
import com.mt.marryyou.module.mine.event.VideoChangeEvent;

import java.util.ArrayList;

public interface MineView extends PermisionView {

    void showLoading();

    void loadPersonalInfoSuccess(UserInfo userInfo, int from);

    void loadPersonalInfo(boolean needShowError, int from);

    /**
     * Receives both the full image URL and the thumbnail URL.
     */
    void onUploadAvatarSuccess(String imageUrl, String thumbUrl);

    void commitUrlDataSuccess(String fileUrl);

    /**
     * Redeclared from a supertype.
     */
    @Override
    void showError(String msg);

    /**
     * Package is written fully qualified because the bare name would resolve to java.lang.Package,
     * which every Java file imports implicitly.
     */
    void showVipPackageDialog(ArrayList<com.mt.marryyou.module.mine.bean.Package> packages);

    void handleVideoChangeEvent(VideoChangeEvent event);

    void handleCoverChange(CoverChangeEvent event);

    void handleAuthPass(AuthPassEvent event);

    void updateTag(EditTagEvent event);

    void onCheckRocketReturn(BaseResponse response);

    void updateAuthTip();

    void handleExchangeMemberEvent(ExchangeMemberEvent event);
}
