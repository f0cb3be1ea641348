/*
 * Declares an empty abstract ViewModel that subclasses can extend for shared behaviour.
 */
package com.selmetix.base.viewmodel

import androidx.lifecycle.ViewModel

abstract class BaseViewModel: ViewModel() {

}
