/*
 * View that receives either a match result or a VIP-too-low notice carrying a message and total
 * count.
 */
package com.mt.marryyou.module.match.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.match.response.MatchResponse;

public interface FindMatchView extends LoadingErrorView{
    void onVipTooLow(String msg,int totalCount);
    void onLoadMatchSuccess(MatchResponse response);
}
