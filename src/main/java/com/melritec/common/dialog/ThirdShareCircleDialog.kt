/*
 * Full-screen dialog fragment that shares a page described by a JsBridgeShowShare through a
 * platform picker view. Factory.create stores the share object in the arguments, and onViewCreated
 * reads it back before initView builds the share data from it, so showShare must be set by then.
 * Picker events are forwarded to the optional listener, and a dismiss from the picker also closes
 * this dialog.
 */
package com.melritec.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import app.share.ShareData

import com.melritec.common.R
import com.melritec.common.databinding.CommonDialogThirdShareCircleBinding
import com.melritec.common.global.entity.js.JsBridgeShowShare
import com.melritec.common.uiLib.listener.ShareListener
import com.melritec.common.utils.ShareUtils

class ThirdShareCircleDialog : DialogFragment() {

    var listener: ShareListener? = null
    lateinit var showShare: JsBridgeShowShare
    lateinit var mBinding: CommonDialogThirdShareCircleBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The dialog already exists during onCreateView, so its window is styled here. The title
        // is removed, the window is sized to fill the screen with the color_E6000000 background
        // and the alpha in/out animation, and a touch outside the content cancels it.
        dialog?.let { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window?.let { window ->
                window.setBackgroundDrawableResource(R.color.color_E6000000)
                window.setWindowAnimations(R.style.dialog_fragment_alpha_in_out)
                // Removing the decor padding lets the content reach the edges of the window.
                window.decorView.setPadding(0, 0, 0, 0)
                val layoutParams: WindowManager.LayoutParams = window.attributes
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                window.attributes = layoutParams
            }
        }

        mBinding = CommonDialogThirdShareCircleBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadArguments()
        initView()
    }

    private fun loadArguments() {
        arguments?.let {
            // Needs the bundle built by Factory.create, because without it showShare is never set
            // before initView reads it.
            showShare = it.getSerializable("show_share") as JsBridgeShowShare
        }
    }

    private fun initView() {
        // The page's own url, title, description and thumbnail fill the default share content.
        val shareData = ShareUtils.createDefaultShareContent().apply {
            targetUrl = ShareUtils.appendInviteCode(showShare.url)
            title = ShareData.formatContent(showShare.title)
            text = ShareData.formatContent(showShare.descr)
            // The page's thumbnail replaces the default image only when one is given; otherwise
            // the image from the default share content is kept.
            if (!showShare.thumbImageUrl.isNullOrEmpty()) drawableResUrl = showShare.thumbImageUrl
        }
        mBinding.sharePlatformView.setShareData(shareData, this)
        mBinding.sharePlatformView.setIShareListener(object : ShareListener {
            override fun dismiss() {
                // The dialog closes first without failing on saved state, and then the outer
                // listener is told.
                dismissAllowingStateLoss()
                listener?.dismiss()
            }

            override fun share(platform: String) {
                listener?.share(platform)
            }
        })
    }

    companion object Factory {
        fun create(showShare: JsBridgeShowShare?): ThirdShareCircleDialog {
            val dialog = ThirdShareCircleDialog()
            val bundle = Bundle()
            // This key must match the one that loadArguments reads back.
            bundle.putSerializable("show_share", showShare)
            dialog.arguments = bundle
            return dialog
        }
    }

}
