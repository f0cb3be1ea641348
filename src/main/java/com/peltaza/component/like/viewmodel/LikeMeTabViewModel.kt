/*
 * View model with no state or behaviour of its own.
 */
package com.peltaza.component.like.viewmodel

import androidx.lifecycle.ViewModel

class LikeMeTabViewModel : ViewModel()
