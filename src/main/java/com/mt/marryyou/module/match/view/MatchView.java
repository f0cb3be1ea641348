/*
 * Callbacks for the match screen: first-load success or error, personal info with a summed match
 * count, match-count results and a loading state. noMatchPermission is redeclared here from
 * PermisionView with @Override.
 */
package com.mt.marryyou.module.match.view;

import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.match.response.MatchCountResponse;
import com.mt.marryyou.module.match.response.MatchResponse;

public interface MatchView extends PermisionView {

    void onFirstLoadingError();

    void loadPersonalInfoSuccess(UserInfo userInfo, int sumMatchCount);

    void showLoading();

    void onLoadMatchCountSuccess(MatchCountResponse response);

    void onFirstLoadingSuccess(MatchResponse userInfo);

    @Override
    void noMatchPermission();
}
