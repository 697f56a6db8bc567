/*
 * Shows one third-party login button whose icon comes from a fixed platform-to-icon map. The
 * button is made visible only when ThirdLoginManager says the platform is available, and it shows
 * a last-used badge when it was the previous login choice. It stays hidden from inflation until
 * setPlatform decides otherwise.
 */
package com.melritec.account.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import appcontext.AppContextHolder
import com.melritec.account.R
import com.melritec.common.kotlin.extends_.bindView
import global.longbridge.libpierui.button.RoundButton
import skin.support.content.res.SkinCompatResources

class ThirdPartyLoginView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {

    /** 平台图标资源映射 */
    companion object {
        /**
         * Keys match exactly, so a platform string with other casing or spelling finds no icon and
         * its view is hidden.
         */
        val platformIcons: Map<String, Int> by lazy {
            mapOf(
                "Alipay" to R.mipmap.account_icon_alipay_round,
                "WeChat" to R.mipmap.account_icon_wechat_round,
                "Facebook" to R.mipmap.account_icon_facebook_round,
                "Google" to R.mipmap.account_icon_google_round,
                "Twitter" to R.mipmap.account_icon_twitter_round
            )
        }
    }

    private val ivImg: ImageView by bindView(R.id.iv_img)
    private val rbLastLogin: RoundButton by bindView(R.id.rb_last_login)
    private val ivTriangle: ImageView by bindView(R.id.iv_triangle)

    var thirdLoginType: String = ""
        private set

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.account_layout_third_party_login_view, this, true)
        gravity = Gravity.CENTER_HORIZONTAL
        orientation = VERTICAL
        visibility = View.GONE
    }

    fun setPlatform(thirdLogin: String?) {
        // With no current activity, the method returns without touching visibility, so the view
        // keeps its previous state, which is hidden if it was never set.
        val activity = AppContextHolder.currentActivity() ?: return

        // 参数无效时隐藏视图
        if (thirdLogin.isNullOrBlank()) {
            visibility = View.GONE
            return
        }

        // 查找平台对应的图标资源
        val iconRes = platformIcons[thirdLogin]
        if (iconRes == null) {
            visibility = View.GONE
            return
        }

        // Recorded before the availability check, so it holds the platform even when the view ends
        // up hidden.
        thirdLoginType = thirdLogin

        // 根据平台可用性设置显示
        if (ThirdLoginManager.isPlatformAvailable(activity, thirdLogin)) {
            this@ThirdPartyLoginView.visibility = View.VISIBLE
            // Resolves the icon through the skin library, which can map it to the active skin's
            // resource.
            ivImg.setImageResource(SkinCompatResources.getTargetResId(context, iconRes))
            
            // 判断是否是上次使用的登录方式
            if(ThirdLoginManager.isLastLoginPlatform(thirdLogin)){
                rbLastLogin.visibility = VISIBLE
                ivTriangle.visibility = VISIBLE
            }
            else{
                rbLastLogin.visibility = GONE
                ivTriangle.visibility = GONE
            }

        } else {
            visibility = View.GONE
        }
    }
}
