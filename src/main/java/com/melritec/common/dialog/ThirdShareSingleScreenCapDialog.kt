/*
 * Share dialog that shows a card image, taken either from a given bitmap or loaded from a URL, and
 * shares the ShareData passed in through the arguments. Factory.create puts the share data and an
 * optional kind into the bundle, and initParams reads them back. getShareData and getCardShareKind
 * then give those values to the base dialog. The bitmap or URL has to be set through the setters
 * before setupViews runs.
 */
package com.melritec.common.dialog

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import androidx.databinding.ViewDataBinding

import java.io.File

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import app.share.ShareData

/**
 * 此 Dialog 用于传入图片或 URL 给三方平台分享
 */
class ThirdShareSingleScreenCapDialog : CommonBaseShareDialog<ViewDataBinding>() {

    fun getShareBitmap() = shareBitmap
    fun getShareUrl() = shareUrl
    fun requireShareInfo() = shareInfo
    fun getShareKind() = shareKind

    fun setShareBitmap(shareBitmap: Bitmap?) {
        this.shareBitmap = shareBitmap
    }

    fun setShareUrl(shareUrl: String?) {
        this.shareUrl = shareUrl
    }

    fun setShareInfo(shareInfo: ShareData) {
        this.shareInfo = shareInfo
    }

    fun setShareKind(shareKind: Int){
        this.shareKind = shareKind
    }

    private var shareBitmap: Bitmap? = null
    private var shareUrl: String? = null
    private lateinit var shareInfo: ShareData

    /**
     * 999 is the kind used when none is supplied.
     */
    private var shareKind = 999

    override fun getLayoutResId(): Int = 0

    override fun initParams() {
        arguments?.let {
            setShareInfo(it.getSerializable("share_info") as ShareData)
            // create always stores share_kind, so this check only matters for bundles built some
            // other way.
            if (it.containsKey("share_kind")){
                shareKind = it.getInt("share_kind")
            }
        }
    }

    override fun getCardShareKind(): Int = shareKind

    override fun setupViews() {
        // A bitmap takes precedence over the URL, and with neither set an empty URI is passed to
        // loadCardImage.
        shareBitmap?.let {
            setCardImage(it)
        } ?: run {
            loadCardImage(Uri.parse(if (TextUtils.isEmpty(shareUrl)) "" else shareUrl))
        }
    }

    override fun getShareData(): ShareData = requireShareInfo()

    override fun onDestroyView() {
        super.onDestroyView()
        // When the view is torn down, the share listener, if there is one, is told that the dialog
        // has gone away.
        if (getShareListener() != null) {
            getShareListener()?.dismiss()
        }
    }

    private var shareFile: File? = null

    companion object Factory {

        @JvmStatic
        @JvmOverloads
        fun create(shareInfo: ShareData?, shareKind: Int = 999): ThirdShareSingleScreenCapDialog {
            val dialog = ThirdShareSingleScreenCapDialog()
            val bundle = Bundle()
            bundle.putSerializable("share_info", shareInfo)
            bundle.putInt("share_kind", shareKind)
            dialog.arguments = bundle
            return dialog
        }
    }

}
