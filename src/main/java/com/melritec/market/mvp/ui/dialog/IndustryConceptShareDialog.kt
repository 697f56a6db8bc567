/*
 * A share card for industry and concept rankings. setupViews rounds the top corners of the card,
 * shows the market tabs as a read-only indicator when there is more than one market, and stamps
 * the current time. About 100 ms later it saves shareView to an image file, decodes it and shows
 * it in ivShareImage, scaled to fit the screen width less 40dp. getShareData takes the base share
 * data and sets its localized title and description from shareInfoProvider, which therefore must
 * be set before sharing to have any effect.
 */
package com.melritec.market.mvp.ui.dialog

import android.graphics.Bitmap
import android.view.View
import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.listener.ShareListener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.ShareUtils
import com.melritec.core.uitls.BitmapUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.databinding.DialogIndustryConceptShareBinding
import app.share.ShareData
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import unnamed.setVisibleOrGone

class IndustryConceptShareDialog(
    public val listMarket: Array<String>? = null,
    var currentMarketsPosition: Int = 0,
    val shareView: View? = null,
    iShareListener: ShareListener? = null
) : CommonBaseShareDialog<DialogIndustryConceptShareBinding>(iShareListener) {

    /**
     * It is read only in getShareData; when it is null, the title falls back to
     * market_leading_industries and the description is null.
     */
    var shareInfoProvider: ShareInfo? = null

    companion object {
        const val TYPE_FIRST = 0
        const val TYPE_SECOND = 1
        const val TYPE_THIRD = 2
    }

    override fun setupViews() {
        val user = RouterTable.openAccountService().build().get() as AccountService
        getBinding()?.clShareTop?.background = ShapeDrawables.createCornerRadiiDrawable(
            R.color.front_bg_color_1,
            floatArrayOf(20.intDpToPx(), 20.intDpToPx(), 20.intDpToPx(), 20.intDpToPx(), 0f, 0f, 0f, 0f)
        )
        listMarket?.let { markets ->
            getBinding()?.tabMarket?.run {
                // With one market or fewer, tabMarket is hidden. Otherwise it shows the markets at
                // currentMarketsPosition and does not respond to taps.
                if (listMarket.size <= 1) {
                    this.setVisibleOrGone(false)
                } else {
                    setTabs(markets.toList())
                    setCurrentItem(currentMarketsPosition)
                    setClickEnable(false)
                }
            }
        }
        updateRefreshTime()
        // The capture is posted on shareView; when shareView is null nothing is captured and
        // ivShareImage keeps whatever its layout gives it.
        shareView?.postDelayed(object : Runnable {
            override fun run() {
                shareView.let {
                    saveViewImage(shareView) { filePath ->
                        if (filePath.isNullOrEmpty()) {
                            return@saveViewImage
                        }
                        // shareView's background is swapped for a solid front_bg_color_1 while the
                        // file is decoded and restored at the end, so the view ends as it started.
                        val oldBackground = it.background
                        it.background = ShapeDrawables.createSolidDrawable(
                            R.color.front_bg_color_1
                        )
                        val bt: Bitmap?
                        bt = BitmapUtils.decodeFile(File(filePath))
                        bt?.run {
                            val width = bt.width
                            val height = bt.height
                            // The preview height keeps the bitmap's aspect ratio at this width.
                            // For example, a 1080×2000 bitmap with screenWidth 1000px and 1dp =
                            // 3px gives 2000 × 1000 / 1080 − 3 ≈ 1848.85, which truncates to
                            // 1848px.
                            val screenWidth = DensityUtils.getScreenWidth(context) - 40.intDpToPx()
                            getBinding()?.ivShareImage?.layoutParams?.run {
                                this.height =
                                    (height * screenWidth / width - 1.intDpToPx()).toInt()
                            }
                            // Assigning the same params back makes the view request a new layout,
                            // so the changed height takes effect.
                            getBinding()?.ivShareImage?.layoutParams =
                                getBinding()?.ivShareImage?.layoutParams
                            getBinding()?.ivShareImage?.setImageBitmap(bt)
                        }
                        it.background = oldBackground
                    }
                }
            }

        }, 100)
    }

    override fun getCardShareKind(): Int {
        return 4
    }

    private fun updateRefreshTime() {
        //更新刷新时间
        val simpleDateFormat = SimpleDateFormat(
            "MM.dd HH:mm:ss",
            Locale.getDefault()
        )
        simpleDateFormat.timeZone = TimeZone.getDefault()
        // The time is formatted in the device's time zone as month.day followed by 24-hour time,
        // then appended after the label and a full-width colon.
        val t: String = simpleDateFormat.format(Date())
        getBinding()?.tvRefreshTime?.text =
            getString(R.string.market_rank_refresh_time) + "：" + t
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_industry_concept_share
    }

    override fun initParams() {
    }

    override fun getShareData(): ShareData? {
        val data = super.getShareData()
        //默认标题相关信息数据
        if (StringHelper2.isEmpty(shareInfoProvider?.name)) {
            ShareUtils.setLocalizedShareLinkInfo(
                data,
                shareInfoProvider?.titleResId ?: R.string.market_leading_industries,
                shareInfoProvider?.description
            )
        } else {
            ShareUtils.setLocalizedShareLinkInfoWithSuffix(
                data,
                shareInfoProvider?.titleResId ?: R.string.market_leading_industries,
                "-${shareInfoProvider?.name}",
                shareInfoProvider?.description
            )
        }
        return data
    }

    /**
     * Implementations supply the title resource, the suffix name and the description that
     * getShareData uses.
     */
    interface ShareInfo {
        val titleResId: Int
        val name: String
        val description: String
    }
}
