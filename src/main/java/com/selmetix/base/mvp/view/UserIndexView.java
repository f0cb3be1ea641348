/*
 * MVP view that gets a UserIndexResponse via onSuccess, or errors via showError.
 */
package com.selmetix.base.mvp.view;

import com.selmetix.base.response.UserIndexResponse;

public interface UserIndexView extends PureMvpView<UserIndexResponse> {
}
