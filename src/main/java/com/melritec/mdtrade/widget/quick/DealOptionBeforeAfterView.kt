/*
 * A clickable options row toggles the state kept in overNightOpen. Each toggle writes a session
 * level into the current deal info's force_only_rth and shows or hides the title and content
 * texts. The row starts GONE, and updateVisibility shows it only when isSupportOptionExtend is
 * set. When the row is hidden, the switch is forced off, which clears force_only_rth. Fill data
 * restores the switch from forceOnlyRth or from the default sessions. A one-time guide pointing at
 * the switch image may be posted 500ms later.
 */
package com.melritec.mdtrade.widget.quick

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.trade.settings.TradePreferences
import com.melritec.android.libui.guideview.GuideView2
import com.melritec.android.mdtrade.export.entity.DealFillOriginData
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.mdtrade.widget.normal.BaseDealBeforeAfterView
import com.melritec.mdtrade.widget.normal.GuideHelper
import com.melritec.trade.R

class DealOptionBeforeAfterView(context: Context, attrs: AttributeSet?) :
    BaseDealBeforeAfterView(context,attrs){
    val iv_option_before_switch by lazyView<ImageView>(R.id.iv_option_before_switch)
    val tv_option_before_content by lazyView<TextView>(R.id.tv_option_before_content)
    val tv_option_before_title by lazyView<TextView>(R.id.tv_option_before_title)
    /**
     * Current switch state. It is mirrored to the switch image, the title and content visibility,
     * and force_only_rth.
     */
    var overNightOpen = false;

    init {
        // The layout is inflated into this view itself, which stays GONE until updateVisibility
        // decides.
        LayoutInflater.from(context).inflate(R.layout.deal_layout_option_before_after_view,this,true);
        visibility = GONE;
        // The whole row toggles the switch, not only the image.
        setOnClickListener { onSwitchClick(it) }
    }


    private fun onSwitchClick(v: View){
        updateSwitchState(!overNightOpen);
    }


    private class GuideStepListener : GuideHelper.OnGuideStepBeginListener {
        override fun onStepBegin(guide: GuideView2?, stepPos: Int) {
        }
    }

    private fun showGuide(){
        GuideHelper.addExtendTimeGuide(
            dealInterface!!.hostActivity,
            iv_option_before_switch,
            GuideStepListener()
        )
    }

    /**
     * Mapping: on gives LEVEL_FOUR; off while visible gives LEVEL_ONE; off while hidden gives
     * null. Visibility must therefore be set before calling this with false.
     */
    private fun updateSwitchState(isOpen:Boolean){
        overNightOpen = isOpen;
        if (isOpen){
            iv_option_before_switch.setImageResource(R.mipmap.option_before_switch_on);
        }else{
            iv_option_before_switch.setImageResource(R.mipmap.option_before_switch_off);
        }
        if (overNightOpen){
            tv_option_before_title.visibility = VISIBLE;
            tv_option_before_content.visibility = VISIBLE
        }else{
            tv_option_before_title.visibility = GONE;
            tv_option_before_content.visibility = GONE
        }

        dealInterface.currentDealInfo.force_only_rth = if (overNightOpen) CommonConst.LEVEL_FOUR else if (visibility == VISIBLE)CommonConst.LEVEL_ONE else null;
    }

    /**
     * Order matters: visibility is set first, so that checkGuideDisplay and the reset to off both
     * see the new value.
     */
    override fun updateVisibility(){
        visibility =  if (isSupportOptionExtend){
            View.VISIBLE;
        }else{
            View.GONE;
        }
        checkGuideDisplay();
        if (this.visibility != View.VISIBLE){
            updateSwitchState(false)
        }
    }

    /**
     * The guide is shown only when the row is visible, the drawer is open, the market is closed,
     * the leg guide is not pending and the overnight guide flag is still set. The flag is cleared
     * before the delayed post, so the guide is scheduled only once.
     */
    fun checkGuideDisplay(){
        if (visibility == VISIBLE){
            val drawerLayout = dealInterface?.drawerLayout
            if(drawerLayout != null && drawerLayout.isOpened()){
                if (dealInterface?.isMarketOpen == false){
                    if (!TradePreferences.isShowOptionLegGuide() && TradePreferences.isShowOptionOverNightGuide()){
                        TradePreferences.setShowOptionOverNightGuide(false);
                        postDelayed({
                            showGuide();
                        },500)
                    }

                }
            }

        }
    }



    /**
     * Example: forceOnlyRth equal to LEVEL_FOUR switches on, and any other non-empty value
     * switches off. A null or empty value switches on only when getDefaultSessions() returns 4.
     */
    override fun onFillDataChanged(fillData: DealFillOriginData?) {
        super.onFillDataChanged(fillData)
        if (!TextUtils.isEmpty(fillData?.forceOnlyRth)){
            updateSwitchState(fillData?.forceOnlyRth == CommonConst.LEVEL_FOUR);
        }else{
            updateSwitchState(getDefaultSessions() == 4 );
        }
    }

    /**
     * Returns null while the row is hidden, whatever the deal info holds.
     */
    fun getForceOnlyRth():String?{
        if (visibility != View.VISIBLE) return null
        return dealInterface.currentDealInfo.force_only_rth
    }




}
