/*
 * A top navigation bar that inflates a title, a back button and a divider into itself and
 * configures them from XML attributes. The back button runs the callback set through
 * setCustomBackListener when one is present. Otherwise it calls onBackPressed on the view's
 * context, which must then be an Activity. The measured height is forced to 45 dp whatever the
 * parent's measure spec asks for.
 */
package global.longbridge.libpierui.widget

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import global.longbridge.libpierui.R
import global.longbridge.libpierui.utils.ScreenUtils
import skin.support.widget.SkinCompatFrameLayout

class NavigationView : SkinCompatFrameLayout {

    /**
     * 是否显示ActionBar的背景颜色
     */
    private var showBackground = false
    /**
     * 返回键的自定义逻辑
     */
    private var backCallback: (() -> Unit)? = null

    /**
     * The only constructor, so the view has to be built with an AttributeSet. The attributes tint
     * the title and back icon, show or hide the divider (shown by default) and set the initial
     * title.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.widget_navigation, this, true)
        context.obtainStyledAttributes(attrs, R.styleable.NavigationView).run {
            showBackground = getBoolean(R.styleable.NavigationView_nv_background_show, false)
            val tintColor = getResourceId(R.styleable.NavigationView_nv_tint_color, 0)
            if (tintColor != 0) {
                findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(context, tintColor))
                // mutate() keeps the tint from spreading to other users of the same drawable's
                // shared state.
                findViewById<ImageView>(R.id.iv_back).drawable.mutate().setTint(ContextCompat.getColor(context, tintColor))
            }
            findViewById<View>(R.id.nav_divider).visibility = if (getBoolean(R.styleable.NavigationView_nv_divider_show, true)) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tv_title).text = getString(R.styleable.NavigationView_nv_title)
            recycle()
        }

        // The callback is read at click time, so a listener set after construction still takes
        // effect.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            if (backCallback != null) {
                backCallback!!.invoke()
            } else {
                (context as Activity).onBackPressed()
            }
        }
    }

    fun getTtitleView(): TextView = findViewById(R.id.tv_title)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!isInEditMode) {
            setMeasuredDimension(widthMeasureSpec, ScreenUtils.dp(45f))
        } else {
            // In edit mode the 45 dp height is converted with the system display metrics instead
            // of ScreenUtils.
            setMeasuredDimension(widthMeasureSpec,
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 45f,
                            Resources.getSystem().displayMetrics
                    ).toInt()
            )
        }
    }

    fun setCustomBackListener(callback: () -> Unit) {
        this.backCallback = callback
    }

    /**
     * A null title leaves the current text unchanged.
     */
    fun setTitle(title: String?) {
        title?.let {
            findViewById<TextView>(R.id.tv_title).text = it
        }
    }
}
