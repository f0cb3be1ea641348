package com.peltaza.libs.sharedtransition

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.Transition
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.SharedElementCallback
import com.peltaza.libs.sharedtransition.handler.ReenterHandler
import com.peltaza.libs.sharedtransition.provider.IExitSharedElementProvider
import com.peltaza.libs.sharedtransition.provider.IReenterSharedElementProvider
import com.peltaza.libs.sharedtransition.provider.IReturnSharedElementProvider

/**
 * A shared-element transition between a calling screen (a list) and a started screen (a pager):
 * the started screen gets the start position and ext as extras, and on return hands back the
 * page it ends on, so the calling screen maps the shared element to that page's view.
 */
class SharedTransition internal constructor(val id: Int) {

    private var returning = false
    private var returnProvider: IReturnSharedElementProvider? = null
    private var reenterProvider: IReenterSharedElementProvider? = null
    private var reenterState: Bundle? = null

    fun isReturning(): Boolean = returning

    fun startActivity(
        context: Context,
        intent: Intent,
        position: Int,
        ext: String?,
        provider: IExitSharedElementProvider?
    ) {
        intent.putExtra(EXTRA_START_POSITION, position)
        intent.putExtra(EXTRA_EXT, ext)
        val elements = provider?.shareElements().orEmpty()
        if (context is Activity && elements.isNotEmpty()) {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, *elements.toTypedArray())
            ActivityCompat.startActivity(context, intent, options.toBundle())
        } else {
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /** Started screen: hold the enter transition until its first page is drawn. */
    fun postponeEnterTransition(activity: Activity) {
        returning = false
        ActivityCompat.postponeEnterTransition(activity)
    }

    /** Started screen: on return, the shared elements come from the page the user is on. */
    fun setEnterSharedElementCallback(activity: Activity, provider: IReturnSharedElementProvider) {
        returnProvider = provider
        ActivityCompat.setEnterSharedElementCallback(activity, object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                if (!returning) return
                replace(provider.sharedElements(), names, sharedElements)
            }
        })
    }

    fun addSharedElementTransitionListener(transition: Transition?, listener: TransitionListenerAdapter) {
        transition?.addListener(listener)
    }

    /** Started screen: start the held enter transition once the view is about to be drawn. */
    fun startPostponedEnterTransition(activity: Activity?, view: View?) {
        activity ?: return
        if (view == null) {
            ActivityCompat.startPostponedEnterTransition(activity)
            return
        }
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                view.viewTreeObserver.removeOnPreDrawListener(this)
                ActivityCompat.startPostponedEnterTransition(activity)
                return true
            }
        })
    }

    /** Started screen: hand the page back to the calling screen and run the return transition. */
    fun finishAfterTransition(activity: Activity) {
        returning = true
        returnProvider?.let {
            activity.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(EXTRA_START_POSITION, it.startPosition())
                putExtra(EXTRA_CURRENT_POSITION, it.currentPosition())
                putExtra(EXTRA_EXT, it.ext())
            })
        }
        ActivityCompat.finishAfterTransition(activity)
    }

    /** Calling screen: on return, the shared elements are the views of the returned page. */
    fun setExitSharedElementCallback(activity: Activity, provider: IReenterSharedElementProvider) {
        reenterProvider = provider
        ActivityCompat.setExitSharedElementCallback(activity, object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                val state = reenterState ?: return
                reenterState = null
                replace(provider.sharedElements(state), names, sharedElements)
            }
        })
    }

    /** Calling screen: called from onActivityReenter with the started screen's result data. */
    @JvmOverloads
    fun onActivityReenter(activity: Activity?, resultCode: Int, data: Intent?, handler: ReenterHandler? = null) {
        val extras = data?.extras ?: return
        if (resultCode != Activity.RESULT_OK) return
        reenterState = Bundle(extras)
        handler?.onReenter(extras)
    }

    fun dispose() {
        returnProvider = null
        reenterProvider = null
        reenterState = null
        returning = false
    }

    private fun replace(
        elements: List<androidx.core.util.Pair<View, String>>,
        names: MutableList<String>,
        sharedElements: MutableMap<String, View>
    ) {
        if (elements.isEmpty()) return
        names.clear()
        sharedElements.clear()
        for (pair in elements) {
            val view = pair.first ?: continue
            val name = pair.second ?: continue
            names.add(name)
            sharedElements[name] = view
        }
    }

    companion object {
        const val EXTRA_START_POSITION = "extra_key_position"
        const val EXTRA_CURRENT_POSITION = "extra_key_current_position"
        const val EXTRA_EXT = "extra_key_ext"
    }
}
