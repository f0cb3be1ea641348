/*
 * Renders a View into a bitmap and inserts it into the device image library on the IO dispatcher.
 * Failures from the insert are only printed, and the caller gets no result.
 */
package com.selmetix.component.user.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.selmetix.base.utils.ImageUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VipQRCodeViewModel(app: Application) : AndroidViewModel(app) {
    fun saveToAlbumAction(view: View) {
        viewModelScope.launch(Dispatchers.IO) {
            val bmp: Bitmap = ImageUtil.convertToBitmap(view)
            try {
                // The title is empty and the description null.
                MediaStore.Images.Media.insertImage(
                    getApplication<Application>().contentResolver,
                    bmp,
                    "",
                    null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
