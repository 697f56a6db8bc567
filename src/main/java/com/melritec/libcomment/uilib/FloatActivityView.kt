/*
 * Floating promotional image with a close button, filled from a popup request and kept hidden once
 * the user closes it. show sends the request through SocialApi bound to the given lifecycle owner.
 * On success, fields of the first popup go to dispatchDate, which decides visibility, loads the
 * image and wires the taps. The close tap writes a per-id flag to AppPreferences and shouldShowPop
 * reads the same key, so a closed popup stays hidden on later show calls with that id.
 */
package com.melritec.libcomment.uilib

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import callback.RequestCallback2
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.FloatActivityEntity
import com.melritec.android.mdcomment.export.entity.FloatActivityPop
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.router.PageOpener
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.libcomment.R
import app.account.AppPreferences

class FloatActivityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    private val ivFloat: ImageView by bindView(R.id.ivFloat)
    private val ivClose: ImageView by bindView(R.id.ivClose)

    init {
        LayoutInflater.from(context).inflate(R.layout.comment_view_float_activity, this, true)
    }

    // Remembers that the pop with this id was closed.
    private fun closePop(id: String?) {
        // A null or empty id stores nothing, since there is no key to remember the close under.
        if (TextUtils.isEmpty(id)) return
        // No separator is added: id "42" gives the key "social_pop_close42".
        val key = POP_CLOSE_PREFIX + id
        AppPreferences.putBoolean(key, true)
    }

    private fun shouldShowPop(id: String?): Boolean {
        // Without an id the popup is never shown, because its close could not be remembered.
        if (TextUtils.isEmpty(id)) return false
        val key = POP_CLOSE_PREFIX + id
        return !AppPreferences.getBooleanByKey(key)
    }

    private fun dispatchDate(id: String?, image: String?, url: String?) {
        // Any of these hides the view without touching the click listeners, so listeners from an
        // earlier call stay attached.
        if (!shouldShowPop(id) || TextUtils.isEmpty(image) || TextUtils.isEmpty(url)) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        ImageLoader2.loadImage(ivFloat, image!!)

        ivFloat.setOnClickListener {
            PageOpener.openCurrentPageUrl(url)
        }

        // Closing hides the view at once and persists the flag, so the next show call for this id
        // also ends hidden.
        ivClose.setOnClickListener {
            visibility = View.GONE
            closePop(id)
        }
    }

    fun show(targetId: String?, targetType: String, lifecycleOwner: LifecycleOwner) {

        // A null target id sends no request and leaves the view's current visibility unchanged.
        targetId?.let { tId ->
            SocialApi.instance.getPopup(targetType, tId).bindLifecycle(lifecycleOwner).enqueue(object : RequestCallback2<FloatActivityEntity> {
                override fun onReqSuccess(result: FloatActivityEntity?) {
                    // A null result or an empty popup list also leaves the view as it is.
                    result?.let { pop ->
                        var pops = pop.popups
                        if (!CollectionUtils.isEmpty(pops)) {
                            val floatActivityPop = pops[0]
                            // Destructuring takes the first, fourth and fifth components of the
                            // popup and ignores the rest.
                            val (id, _, _, image, url) = floatActivityPop
                            dispatchDate(id, url, image)
                        }
                    }
                }

                // Failures are only logged; the view keeps whatever visibility it had.
                override fun onReqFailed(code: Int, message: String?) {
                    LogUtils2.i("FloatActivityView", "FloatActivityView --> show() onReqFailed:$message")
                }
            })
        }

    }




    companion object {
        private const val POP_CLOSE_PREFIX = "social_pop_close"
    }
}
