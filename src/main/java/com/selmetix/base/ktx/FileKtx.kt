/*
 * Gives a Uri for a File: from API 24 a FileProvider content URI with authority packageName +
 * ".FileProvider", else a file URI.
 */
package com.selmetix.base.ktx

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

fun File.toUri(context: Context): Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    FileProvider.getUriForFile(context, context.packageName + ".FileProvider", this)
} else {
    Uri.fromFile(this)
}
