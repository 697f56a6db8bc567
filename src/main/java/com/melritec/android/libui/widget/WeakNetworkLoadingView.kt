package com.melritec.android.libui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.melritec.android.libui.databinding.CommonWeakNetworkLoadingViewBinding
import com.melritec.common.manager.NetworkStateManager

/**
 * Loading animation shown while the quote connection is down: it takes the place of the attached
 * target view (e.g. a refresh icon) and gives it back once the connection is on again.
 */
class WeakNetworkLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The tab or page this view stands in ("market", "portfolio" ...). */
    var scene: String = ""

    private val binding = CommonWeakNetworkLoadingViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var target: View? = null

    private val netStateListener = NetworkStateManager.NetStateListener { isOn, _ -> showLoading(!isOn) }

    init {
        visibility = View.GONE
    }

    /** The view hidden while the loading animation shows. */
    fun attachTarget(target: View) {
        this.target = target
    }

    private fun showLoading(loading: Boolean) {
        visibility = if (loading) View.VISIBLE else View.GONE
        target?.visibility = if (loading) View.GONE else View.VISIBLE
        if (loading) binding.animationView.playAnimation() else binding.animationView.cancelAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        NetworkStateManager.getInstance().addListener(netStateListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        NetworkStateManager.getInstance().removeListener(netStateListener)
    }
}
