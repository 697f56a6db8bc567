/*
 * Builds the animator that reveals a slide view's tick icon, and offers small helpers for loading,
 * tinting, starting and stopping animated drawables. createTickAnimator takes one of two paths. On
 * API 24 and below, or when the icon isn't a platform AnimatedVectorDrawable, it returns a 0..255
 * animator that fades the icon's alpha and invalidates the view on every frame. Otherwise it
 * returns a one-value animator whose first update starts the vector animation. On both paths the
 * caller's listener is added before the helper's own update listener.
 */
package global.longbridge.libpierui.slide

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

object AnimatedIconHelper {

    /**
     * True on API 24 (N) and below, and for any drawable that isn't a platform
     * AnimatedVectorDrawable, including AnimatedVectorDrawableCompat.
     */
    private fun needsFallback(icon: Drawable): Boolean {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.N || icon !is AnimatedVectorDrawable
    }

    fun createTickAnimator(
            view: SlideToActView,
            icon: Drawable,
            listener: ValueAnimator.AnimatorUpdateListener
    ): ValueAnimator {
        return if (needsFallback(icon)) {
            ValueAnimator.ofInt(0, 255).apply {
                addUpdateListener(listener)
                addUpdateListener { animation ->
                    icon.alpha = animation.animatedValue as Int

                    // make sure it's invalidated at intervals
                    view.invalidate()
                }
            }
        } else {
            // The vector drawable runs its own animation, so this animator only acts as a trigger;
            // the started flag stops repeated updates from restarting it.
            ValueAnimator.ofInt(0).apply {
                var started = false
                addUpdateListener(listener)
                addUpdateListener {
                    if (!started) {
                        // start the vector animation only once
                        startVector(icon)
                        // make sure it's invalidated to draw new frame
                        view.invalidate()
                        started = true
                    }
                }
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun loadDrawable(context: Context, @DrawableRes value: Int): Drawable {
        // Loading with the context theme lets theme attributes inside the drawable resolve.
        return context.resources.getDrawable(value, context.theme)
    }

    fun startVector(icon: Drawable) {
        if (icon is AnimatedVectorDrawable) {
            icon.start()
        } else if (icon is AnimatedVectorDrawableCompat) {
            icon.start()
        }
    }

    fun stopVector(icon: Drawable) {
        if (icon is AnimatedVectorDrawable) {
            icon.stop()
        } else if (icon is AnimatedVectorDrawableCompat) {
            icon.stop()
        }
    }

    fun tintDrawable(icon: Drawable, color: Int) {
        icon.setTint(color)
    }
}
