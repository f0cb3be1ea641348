/*
 * PureMvpView bound to GetDaoJuResponse, with nothing declared beyond the parent.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.GetDaoJuResponse;

public interface GetDaoJuView extends PureMvpView<GetDaoJuResponse>{

}
