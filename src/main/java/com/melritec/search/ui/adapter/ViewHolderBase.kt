/*
 * Wraps ItemViewHolder with setters that look up a child of itemView by id and change one
 * property. Every setter resolves its view through findView. Each one returns this, so calls can
 * be chained. findView throws when an id is not found in itemView, so a chain stops at the first
 * missing id.
 */
package com.melritec.search.ui.adapter

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.melritec.common.mvvm.ItemViewHolder

/**
 * 封装了ItemViewHolder
 */
open class ViewHolderBase : ItemViewHolder() {
    /**
     * Sparse map from view id to view, checked by findView before it searches itemView.
     */
    private val views: SparseArray<View> = SparseArray()

    /**
     * The cast to T is unchecked, so asking for the wrong view type fails at the caller, not here.
     */
    fun <T : View> findView(@IdRes viewId: Int): T {
        var view: View? = views[viewId]
        if (view == null) {
            // A missing id raises NullPointerException with the id in the message instead of
            // returning null.
            view = itemView.findViewById<View>(viewId) ?: throw NullPointerException("not find view with $viewId")
            return view as T
        }
        return view as T
    }

    fun setViewAlpha(@IdRes viewId: Int, value: Float): ViewHolderBase {
        val view = findView<View>(viewId)
        view.alpha = value
        return this
    }

    fun setViewBackgroundColor(@IdRes viewId: Int, @ColorInt color: Int): ViewHolderBase {
        val view = findView<View>(viewId)
        view.setBackgroundColor(color)
        return this
    }

    fun setViewBackgroundRes(@IdRes viewId: Int, @DrawableRes backgroundRes: Int): ViewHolderBase {
        val view = findView<View>(viewId)
        view.setBackgroundResource(backgroundRes)
        return this
    }

    fun setViewVisible(@IdRes viewId: Int, visible: Boolean): ViewHolderBase {
        val view = findView<View>(viewId)
        // GONE removes the view from layout; setViewVisibleOrInvisible uses INVISIBLE to keep its
        // space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setViewImageBitmap(@IdRes viewId: Int, bitmap: Bitmap?): ViewHolderBase {
        val view = findView<ImageView>(viewId)
        view.setImageBitmap(bitmap)
        return this
    }

    fun setViewImageDrawable(@IdRes viewId: Int, drawable: Drawable?): ViewHolderBase {
        val view = findView<ImageView>(viewId)
        view.setImageDrawable(drawable)
        return this
    }

    fun setViewImageResource(@IdRes viewId: Int, @DrawableRes imageResId: Int): ViewHolderBase {
        val view = findView<ImageView>(viewId)
        view.setImageResource(imageResId)
        return this
    }

    fun setProgressMax(@IdRes viewId: Int, max: Int): ViewHolderBase {
        val view = findView<ProgressBar>(viewId)
        view.max = max
        return this
    }

    @Deprecated("")
    fun setViewOnClickListener(@IdRes viewId: Int, listener: View.OnClickListener?): ViewHolderBase {
        val view = findView<View>(viewId)
        view.setOnClickListener(listener)
        return this
    }

    fun setProgress2(@IdRes viewId: Int, progress: Int): ViewHolderBase {
        val view = findView<ProgressBar>(viewId)
        view.progress = progress
        return this
    }

    fun setProgressAndMax(@IdRes viewId: Int, progress: Int, max: Int): ViewHolderBase {
        val view = findView<ProgressBar>(viewId)
        // Max is set before progress because ProgressBar clamps progress to the current max. For
        // example, with an old max of 100, setting progress 150 first would clamp it to 100 before
        // max becomes 200.
        view.max = max
        view.progress = progress
        return this
    }

    fun setRating2(@IdRes viewId: Int, rating: Float): ViewHolderBase {
        val view = findView<RatingBar>(viewId)
        view.rating = rating
        return this
    }

    fun setRatingAndMax(@IdRes viewId: Int, rating: Float, max: Int): ViewHolderBase {
        val view = findView<RatingBar>(viewId)
        // Max is applied before the rating so a rating above the old max is not clamped.
        view.max = max
        view.rating = rating
        return this
    }

    fun setTextRes(@IdRes viewId: Int, @StringRes strId: Int): ViewHolderBase {
        val view = findView<TextView>(viewId)
        // Takes a string resource id, not a number to show as text.
        view.setText(strId)
        return this
    }

    fun setText3(@IdRes viewId: Int, value: CharSequence?): ViewHolderBase {
        val view = findView<TextView>(viewId)
        view.setText(value)
        return this
    }

    fun setTextColor2(@IdRes viewId: Int, @ColorInt textColor: Int): ViewHolderBase {
        val view = findView<TextView>(viewId)
        view.setTextColor(textColor)
        return this
    }

    fun setTypeface(@IdRes viewId: Int, typeface: Typeface?): ViewHolderBase {
        val view = findView<TextView>(viewId)
        view.typeface = typeface
        // OR adds subpixel text rendering while keeping the paint flags already set.
        view.paintFlags = view.paintFlags or Paint.SUBPIXEL_TEXT_FLAG
        return this
    }

    fun setTypefaceForViews(typeface: Typeface?, @IdRes vararg viewIds: Int): ViewHolderBase {
        // Views are updated in order. If an id is missing, the views before it keep the new
        // typeface and the rest are left unchanged.
        viewIds.forEach { vId ->
            val view = findView<TextView>(vId)
            view.typeface = typeface
            view.paintFlags = view.paintFlags or Paint.SUBPIXEL_TEXT_FLAG
        }
        return this
    }

    fun setViewVisibleOrInvisible(@IdRes viewId: Int, visible: Boolean): ViewHolderBase {
        val view = findView<View>(viewId)
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        return this
    }
}
