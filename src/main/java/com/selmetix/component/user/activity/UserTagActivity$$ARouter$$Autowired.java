/*
 * Copies the "FROM_TAG_POSTION" int intent extra into UserTagActivity.postion and keeps the
 * field's current value when the extra is absent. The field is package-private, so this class in
 * the same package can set it directly. The serialization service is looked up through ARouter on
 * each inject.
 */
package com.selmetix.component.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserTagActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserTagActivity substitute = (UserTagActivity)target;
    substitute.postion = substitute.getIntent().getIntExtra("FROM_TAG_POSTION", substitute.postion);
  }
}
