/*
 * Forces home title elements to white when RemoteFeatureConfig.isForceHomeTitleWhite is set, by
 * tinting drawables, setting text colour or applying a background resource. Each of these does
 * nothing when the flag is off or the view is null. adjustHeightForStatusBar does not depend on
 * the flag.
 */
package com.melritec.common.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melritec.common.R
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.common.utils.RemoteFeatureConfig

object ThemeTintHelper {

    fun tintDrawableWhite(drawable: Drawable?) {
        if (drawable == null) {
            return
        }
        if (!RemoteFeatureConfig.isForceHomeTitleWhite) {
            return
        }
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables sharing the same loaded resource.
        drawable.mutate().setTint(Color.WHITE)
    }

    fun tintImageView(iv: ImageView?) {
        if (null == iv) {
            return
        }
        tintDrawableWhite(iv.drawable)
    }

    fun tintImageViews(listIv: List<ImageView>?) {
        if (listIv != null) {
            for (view in listIv) {
                tintDrawableWhite(view.drawable)
            }
        }
    }

    fun tintTextView(tv: TextView?) {
        if (tv == null) {
            return
        }
        if (!RemoteFeatureConfig.isForceHomeTitleWhite) {
            return
        }
        tv.setTextColor(Color.WHITE)
    }

    fun tintTextViews(listTv: List<TextView>?) {
        listTv?.let {
            for (view in listTv) {
                tintTextView(view)
            }
        }
    }

    fun setHomeTabTitleBackground(view: View?) {
        if (view == null) {
            return
        }
        if (!RemoteFeatureConfig.isForceHomeTitleWhite) {
            return
        }
        view.setBackgroundResource(R.drawable.drawable_home_tab_title_bg)
    }

    /**
     * Grows the height by the status bar height. The same amount is applied as top padding.
     */
    fun adjustHeightForStatusBar(view: View?, oldHeight: Int) {
        if (view == null) {
            return
        }
        val layoutParams = view.layoutParams
        // With oldHeight 100 and a 24 px status bar, the height becomes 124 and the top padding
        // 24; the other paddings are set to 0.
        val height = oldHeight + QMUIStatusBarHelper.getStatusBarHeight(view.context)
        layoutParams.height = height
        view.setPaddingRelative(0, QMUIStatusBarHelper.getStatusBarHeight(view.context), 0, 0)
        view.layoutParams = layoutParams
    }
}
