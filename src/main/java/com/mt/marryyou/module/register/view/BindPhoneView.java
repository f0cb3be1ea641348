/*
 * Extends RegisterView with a callback for a successful phone binding.
 */
package com.mt.marryyou.module.register.view;

import com.selmetix.base.response.BaseResponse;

public interface BindPhoneView extends RegisterView {
    void onBindPhoneSuccess(BaseResponse response);
}
