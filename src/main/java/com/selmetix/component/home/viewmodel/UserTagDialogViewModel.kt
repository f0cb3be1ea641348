package com.selmetix.component.home.viewmodel

import com.peltaza.base.custom.viewmodel.BaseViewModel

/**
 * 用户标签库
 */
class UserTagDialogViewModel : BaseViewModel() {
}
