/*
 * Copies the phone number and country code from a CodeLoginActivity's launch intent extras into
 * its fields when ARouter injection runs. A field keeps its current value when the intent has no
 * extras bundle or lacks that key.
 */
package com.selmetix.component.login.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CodeLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CodeLoginActivity substitute = (CodeLoginActivity)target;
    // For example, extras that hold only extra_key_phone set phone and leave countryCode
    // unchanged.
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("extra_key_phone", substitute.phone);
    substitute.countryCode = substitute.getIntent().getExtras() == null ? substitute.countryCode : substitute.getIntent().getExtras().getString("extra_key_countrycode", substitute.countryCode);
  }
}
