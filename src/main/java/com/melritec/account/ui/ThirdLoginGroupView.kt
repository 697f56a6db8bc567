/*
 * Lays out a horizontal row of ThirdPartyLoginView children and fills them in order with the
 * platforms ThirdLoginManager reports as enabled for the region, then reports to onShowListener
 * how many ended up visible. Taps on a shown button pass that button's platform string to
 * listener.
 */
package com.melritec.account.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import callback.RequestCallback3
import com.melritec.account.R
import com.melritec.common.global.entity.FeatureFlags
import unnamed.setThrottledClickListenerWithDefaults

class ThirdLoginGroupView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * 第三方登录点击监听器
     */
    var listener: OnThirdLoginClickListener? = null

    /**
     * 第三方登录可见数量变化监听器
     */
    var onShowListener: OnShowCountListener? = null

    init {
        inflateLayout()
    }

    /**
     * 根据是否大陆显示可用的第三方登录方式
     */
    private fun updateLoginButtons(isMainLand: Boolean) {
        val availablePlatforms = ThirdLoginManager.getEnabledPlatforms(isMainLand)
        val childCount = childCount

        for (i in 0 until childCount) {
            // The cast requires every child in the inflated layout to be a ThirdPartyLoginView.
            val child = getChildAt(i) as ThirdPartyLoginView

            // Children pair with platforms by index; for example, 5 children and 3 platforms leave
            // children 3 and 4 hidden, and platforms beyond the child count are dropped.
            if (i < availablePlatforms.size) {
                val platform = availablePlatforms[i]
                child.setPlatform(platform)
                child.setThrottledClickListenerWithDefaults {
                    platform?.let { listener?.onLoginPlatformClick(it) }
                }
            } else {
                child.visibility = View.GONE
            }
        }
    }

    fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.account_layout_third_login_group_view, this, true)
        orientation = HORIZONTAL
    }

    /**
     * 刷新第三方登录按钮状态
     */
    fun refresh(owner: LifecycleOwner?, isMainLand: Boolean, checkFeature: Boolean = false) {
        if (checkFeature) {
            ThirdLoginManager.fetchFeatureFlags(owner, object : RequestCallback3<FeatureFlags> {
                override fun onReqSuccess(result: FeatureFlags?) {
                    // Both outcomes recurse with checkFeature false, so the buttons are rebuilt
                    // even when the flag fetch fails.
                    refresh(null, isMainLand, false)
                }

                override fun onReqFailed(code: Int, message: String?) {
                    refresh(null, isMainLand, false)
                }
            })
        } else {
            updateLoginButtons(isMainLand)
            // Counted after setPlatform, which can itself hide a child, so the count reflects the
            // buttons actually shown.
            var count = 0
            for (i in 0 until childCount) {
                if (getChildAt(i).visibility == View.VISIBLE) {
                    count++
                }
            }
            onShowListener?.onShowCountChanged(count)
        }
    }
}
