/*
 * Binds each shortcut item to a row with a language-dependent title, a theme-dependent icon and an
 * add or remove badge chosen by item.option. Tapping the row opens item.linkUrl when the callback
 * reports that editing is off; otherwise the tap runs the same add/remove action as the badge.
 * When withShareAnim is true, each bound row starts an endlessly repeating wobble. When it is
 * false, any running animation is cleared, so a change to the flag applies on the next bind.
 */
package com.melritec.market.mvp.ui.fragment.market.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdmarket.export.entity.MarketShortCutItem
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.core.image.ImageLoader2
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.market.R
import global.longbridge.libpierui.adapter.drag.BaseTouchDragAdapter
import unnamed.setThrottledClickListenerWithDefaults

class MarketFunctionMenuItemAdapter(
    data: List<MarketShortCutItem>?,
    val optionProxy: OptionCallback,
) : BaseTouchDragAdapter<MarketShortCutItem, BaseViewHolder>(
    R.layout.market_item_popwindow_function_menu_item,
    data
){
    var withShareAnim :Boolean = false
    /**
     * Resolved once through the router when the adapter is built, then consulted on every bind to
     * choose the icon variant.
     */
    var accountService: AccountService = RouterTable.openAccountService().route().get() as AccountService
    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseViewHolder, item: MarketShortCutItem) {
        val itemView = helper.getView<RelativeLayout>(R.id.market_rl_content)
        val contentTextView = helper.getView<TextView>(R.id.market_tv_content)
        val optionImageView = helper.getView<ImageView>(R.id.market_iv_option)
        val iconImageView = helper.getView<ImageView>(R.id.iv_icon)
        // Any option other than ADDABLE or REMOVEABLE hides the badge, and its click then does
        // nothing.
        when(item.option){
            MarketShortCutItem.Companion.Option.ADDABLE -> {
                optionImageView.visibility = View.VISIBLE
                optionImageView.setImageResource(R.mipmap.wealth_function_add_icon);
            }
            MarketShortCutItem.Companion.Option.REMOVEABLE -> {
                optionImageView.visibility = View.VISIBLE
                optionImageView.setImageResource(R.mipmap.wealth_function_delete_icon)
            }
            else -> {
                optionImageView.visibility = View.GONE
            }
        }
        // Rows are recycled, so the false branch must clear an animation left on the view by an
        // earlier bind.
        if (withShareAnim){
            startShakeAnimation(itemView, 2f, 4000L, 10);
        }else{
            if(itemView.animation != null){
                itemView.clearAnimation()
            }
        }
        contentTextView.text = getLocalizedTitle(item)
        // Picks the dark icon in dark mode and the light icon otherwise.
        val url = if (accountService.isDarkMode())item.iconUrlDark else item.iconUrlLight
        ImageLoader2.loadImage(iconImageView, url)
        // A single listener is shared by the badge and by the row in edit mode, so both trigger
        // the same callback.
        val optionClick = View.OnClickListener {
            when(item.option){
                MarketShortCutItem.Companion.Option.ADDABLE -> optionProxy.onAdd(item)
                MarketShortCutItem.Companion.Option.REMOVEABLE -> optionProxy.onRemove(item)
                else -> {}
            }
        }
        // Throttled so that rapid repeated taps do not open the link or toggle the item several
        // times.
        itemView.setThrottledClickListenerWithDefaults {
            if (!optionProxy.isEditable()){
                PageOpener.openCurrentPageUrl(item.linkUrl)
            }else{
                optionClick.onClick(itemView)
            }
        }
        // The badge runs the add/remove action whether or not isEditable is true. Only the row tap
        // checks it.
        optionImageView.setOnClickListener(optionClick);
    }

    /**
     * Rotates the view about its centre. CycleInterpolator turns the 0 to shakeDegrees range into
     * a sine swing between minus and plus shakeDegrees, repeated counts times per duration, and a
     * repeat count of -1 makes it loop forever. For example, 2f, 4000L, 10 gives 10 swings of ±2°
     * in 4 s, 0.4 s each. A null view is ignored.
     */
    fun startShakeAnimation(view: View?, shakeDegrees: Float, duration: Long, counts: Int) {
        val rotateAnimation: Animation = RotateAnimation(
            0f, shakeDegrees,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.setInterpolator(CycleInterpolator(counts.toFloat()))
        rotateAnimation.setRepeatCount(-1)
        rotateAnimation.duration = duration
        view?.startAnimation(rotateAnimation)
    }

     /**
      * Simplified Chinese and any unmatched language use title, English uses titleEN, and
      * Traditional Chinese uses titleHK.
      */
     fun getLocalizedTitle(item:MarketShortCutItem):String{
         if(LanguageUtils.isSimplifiedChinese()){
             return item.title
         }else if(LanguageUtils.isEnglish()) {
             return item.titleEN
         }else if(LanguageUtils.isTraditionalChinese()) {
             return item.titleHK
         }else {
             return item.title
         }
     }
     /**
      * Supplied by the owner of the list. isEditable decides what a row tap does, and
      * onAdd/onRemove receive the item whose badge or row was tapped.
      */
     interface OptionCallback {
        public fun isEditable(): Boolean
        public fun onAdd(section: MarketShortCutItem)
        public fun onRemove(section: MarketShortCutItem)
    }
}
