/*
 * View contract binding PureMvpView to AlbumUserInfoResponse, with no methods of its own.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.AlbumUserInfoResponse;

public interface AlbumUserInfoView extends PureMvpView<AlbumUserInfoResponse>{

}
