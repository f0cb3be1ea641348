/*
 * Opens the photo detail screen for a dynamic. Each upload is copied into a preview object, and
 * the previews are collected into one list. On the main thread that list goes into an intent,
 * which is handed to a shared-element transition chosen by id. A view with a transition name
 * becomes the exit shared element only when the context is an Activity; otherwise no exit provider
 * is passed.
 */
package com.selmetix.component.trends.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import com.peltaza.base.custom.app.C
import com.peltaza.libs.sharedtransition.SharedTransitions
import com.peltaza.libs.sharedtransition.provider.IExitSharedElementProvider
import com.selmetix.base.bean.DynamicsInfo
import com.selmetix.base.bean.PhotoPreview
import com.selmetix.base.bean.UploadPhoto
import com.selmetix.component.trends.activity.PhotoDetailActivity
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PhotoDetailARouter {
    companion object {
        @JvmOverloads
        fun previewPhotoDetail(
            dynamicsInfo: DynamicsInfo,
            context: Context,
            photos: List<UploadPhoto>,
            index: Int,
            showDeleteButton: Boolean = false,
            fragmentName: String = "PhotoPreviewFragment",
            view: View? = null,
            sharedExt: String = "",
            transitionId: Int = C.TransitionId.TRANSITION_CODE_DYNAMIC_ALBUM
        ) {
            // Only the subscription starts on the IO thread. Because observeOn comes before map,
            // both the mapping and the subscriber run on the main thread.
            val pRxPhoto = Observable.from(photos) //0、生成一个Observable序列
                .subscribeOn(Schedulers.io()) //1、指定subscribe()发生在IO线程
                .observeOn(AndroidSchedulers.mainThread()) //2、指定Subscriber回调发生在主线程
                .map { upImg: UploadPhoto? ->
                    PhotoPreview().also {
                        // A null element in photos makes this throw.
                        it.extra = upImg!!.extra
                        it.path = upImg.path
                        it.resId = upImg.resId
                    }
                }
                .toList()
            // toList emits once, so each call starts the activity one time. An empty photos list
            // still arrives here, as an empty list.
            pRxPhoto.subscribe { photoPreviews: List<PhotoPreview?> ->
                val intent = Intent(
                    context,
                    PhotoDetailActivity::class.java
                ).apply {
                    // The cast assumes toList emits an ArrayList; any other list type would throw
                    // here.
                    putExtra("extra_key_photos", photoPreviews as ArrayList<PhotoPreview?>)
                    putExtra("extra_show_delete_btn", showDeleteButton)
                    putExtra("extra_key_fragment_name", fragmentName)
                    putExtra("extra_key_dynamic", dynamicsInfo)
                }
                var exitProvider: IExitSharedElementProvider? = null
                if (view != null) {
                    val transitionName = ViewCompat.getTransitionName(
                        view
                    )
                    // Without a non-empty transition name or an Activity context, exitProvider
                    // stays null and no exit element is supplied.
                    if (!transitionName.isNullOrEmpty() && context is Activity) {
                        exitProvider = IExitSharedElementProvider {
                            val exitSharedElements = mutableListOf<Pair<View, String>>()
                            exitSharedElements.add(Pair.create(view, transitionName))
                            exitSharedElements
                        }
                    }
                }
                // The index, sharedExt and optional exit provider are passed straight to the
                // transition, which starts the activity.
                val transition = SharedTransitions.getTransition(transitionId)
                transition.startActivity(
                    context,
                    intent, index, sharedExt, exitProvider
                )
            }
        }
    }
}
