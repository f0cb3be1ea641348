/*
 * View notified when random users load, receiving them as a MatchCountResponse, with inherited
 * loading and error callbacks.
 */
package com.mt.marryyou.module.match.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.match.response.MatchCountResponse;

public interface ScanningMatchView extends LoadingErrorView {
    void onLoadRandomUsersSuccess(MatchCountResponse response);
}
