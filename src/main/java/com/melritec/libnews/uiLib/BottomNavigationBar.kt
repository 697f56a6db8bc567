/*
 * A skinnable bottom bar for a news page that inflates its own layout and passes taps on its back,
 * close, share, praise, comment, favorite, font-size, translate and browser buttons to one
 * PageEventListener. Most taps are also logged through SensorsDataAutoTrackHelper. Praise, comment
 * and favorite state live in properties whose setters redraw the matching button, so callers set
 * values rather than touching views. The font-size and translate buttons open popups above the
 * bar, which write the chosen value back into textSize or mToLanguage and then notify the
 * listener. init inflates the layout before bindListeners reads the bound views.
 */
package com.melritec.libnews.uiLib

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.news.callback.PageEventListener
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.uiLib.LBLikeLottieView
import com.melritec.core.uitls.DensityUtils
import com.melritec.libnews.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.longbridge.libpierui.widget.SupportDrawableSizeTextView
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setThrottledClickListenerWithDefaults

/**
 * All three constructors end here, so every instance inflates and wires itself in init.
 */
open class BottomNavigationBar(
        context: Context?, attrs: AttributeSet?, defStyleAttr: Int
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context?, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    /**
     * Each bound field refers to a child of the layout that initView inflates.
     */
    private val newsIvBottomBack by bindView<ImageView>(R.id.news_iv_bottom_back)
    private val newsIvBottomClose by bindView<ImageView>(R.id.news_iv_bottom_close)
    private val newsIvBottomShare by bindView<SupportDrawableSizeTextView>(R.id.news_iv_bottom_share)
    private val tvCommentBottomPraise by bindView<LBLikeLottieView>(R.id.tv_comment_bottom_praise)
    private val tvCommentNavigate by bindView<TextView>(R.id.tv_comment_navigate)
    private val tvCommentBottom by bindView<SupportDrawableSizeTextView>(R.id.tv_comment_bottom)
    private val tvCommentBottomFavorite by bindView<TextView>(R.id.tv_favorite_bottom)
    private val newsIvBottomTextSize by bindView<ImageView>(R.id.news_iv_bottom_text_size)
    private val newsIvBottomSafari by bindView<ImageView>(R.id.news_iv_bottom_safari)
    private val newsIvBottomTranslate by bindView<ImageView>(R.id.news_iv_bottom_translate)
    /**
     * textSize seeds the font-size popup and is overwritten by its callback; newsLight is stored
     * by setLight and not read in this class.
     */
    open var textSize: Int? = 0
    open var newsLight: Float? = 0f

    /**
     * mainText backs isMainText: true gives the comment button icon_comment, false gives
     * comment_icon_num, and each tap on the comment button flips it.
     */
    private var mainText = true
    /**
     * Both language fields seed the translate popup; choosing the original in that popup resets
     * mToLanguage to originalLanguage.
     */
    open var originalLanguage: String = "en"
    open var mToLanguage: String = "en"
    open var mIBottomNavigationListener: PageEventListener? = null

    /**
     * Assigning isFavorite redraws the favorite button at once, so the favorite click handler
     * redraws it twice, once per assignment.
     */
    open var isFavorite = false
        set(value) {
            field = value
            updateFavoriteView()
        }

    /**
     * praised changes only through setPraise; the praise click does not flip it, so the listener
     * gets the state held before the tap.
     */
    private var praised = false
    open val isPraised: Boolean
        get() = praised

    var praiseNum = 0
        set(value) {
            field = value
            updatePraiseView()
        }

    /**
     * The count label is shown only when positive, so a count of zero or less gives an empty label
     * next to the like animation.
     */
    private fun updatePraiseView() {
        val drawableRes = if (isPraised) R.mipmap.icon_praised else R.mipmap.icon_praise
        val drawable = SkinCompatResources.getDrawable(context, drawableRes)
        drawable.setBounds(0, 0, DensityUtils.dp2px(24f), DensityUtils.dp2px(24f))
        tvCommentBottomPraise.update(isPraised, if (praiseNum > 0) praiseNum.toString() else "")
    }

    open var commentNum = 0
        set(value) {
            field = value
            updateCommentView()
        }

    fun updateCommentView() {
        // setCompoundDrawables draws with the drawable's own bounds, which is why each icon gets a
        // 24dp square first; commentNum 0 gives an empty label, 12 gives "12".
        val drawableRes = if (isMainText) R.mipmap.icon_comment else R.mipmap.comment_icon_num
        val drawable = SkinCompatResources.getDrawable(context, drawableRes)
        drawable.setBounds(0, 0, DensityUtils.dp2px(24f), DensityUtils.dp2px(24f))
        tvCommentBottom.setCompoundDrawables(drawable, null, null, null)
        tvCommentBottom.text = if (commentNum > 0) commentNum.toString() else ""
    }

    open var favoriteNum = 0
        set(value) {
            field = value
            updateFavoriteView()
        }

    private fun updateFavoriteView() {
        // Same pattern as the comment button: icon_favorites_hl when favorited, and the count is
        // shown only when positive.
        val drawableRes = if (isFavorite) R.mipmap.icon_favorites_hl else R.mipmap.icon_favorites
        val drawable = SkinCompatResources.getDrawable(context, drawableRes)
        drawable.setBounds(0, 0, DensityUtils.dp2px(24f), DensityUtils.dp2px(24f))
        tvCommentBottomFavorite.setCompoundDrawables(drawable, null, null, null)
        tvCommentBottomFavorite.text = if (favoriteNum > 0) favoriteNum.toString() else ""
    }

    init {
        // Inflation must come first, because bindListeners reaches the child views.
        initView()
        bindListeners();
    }

    fun bindListeners() {
        newsIvBottomBack.setOnClickListener {
            mIBottomNavigationListener?.onShow()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        newsIvBottomClose.setOnClickListener {
            mIBottomNavigationListener?.onRetry()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        newsIvBottomShare.setOnClickListener {
            mIBottomNavigationListener?.onCollapse()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // A throttled listener plays the like animation before notifying, and this handler makes
        // no analytics call.
        tvCommentBottomPraise.setThrottledClickListenerWithDefaults {
            tvCommentBottomPraise.loadLottie()
            mIBottomNavigationListener?.onViewFocusChanged(tvCommentBottomPraise, isPraised)
        }
        tvCommentNavigate.setOnClickListener {
            mIBottomNavigationListener?.onDismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tvCommentBottom.setOnClickListener {
            //主文切换
            if (isMainText) {
                mIBottomNavigationListener?.onClose()
                isMainText = false
            } else {
                mIBottomNavigationListener?.onHide()
                isMainText = true
            }
            updateCommentView()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tvCommentBottomFavorite.setOnClickListener {
            // With isFavorite false and favoriteNum 5, a tap gives true and 6, and a second tap
            // gives false and 5; starting from 0 while favorited, the count drops to -1 and shows
            // an empty label.
            isFavorite = !isFavorite
            favoriteNum = if (isFavorite) favoriteNum + 1 else favoriteNum - 1
            mIBottomNavigationListener?.onViewSelected(tvCommentBottomFavorite, isFavorite)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        newsIvBottomTextSize.setOnClickListener {
            // Popups open only when the context is an Activity; otherwise the tap is only logged.
            if (context is Activity) {
                val fontSizePopup = FontSizePopup(context as Activity, DensityUtils.getScreenWidth(context), DensityUtils.dp2px(390F))
                fontSizePopup.setOnFontSizeChangedListener { _, fontSize ->
                    textSize = fontSize
                    mIBottomNavigationListener?.onPositionChanged(fontSize)
                }
                fontSizePopup.setFontSize(textSize)
                val height = DensityUtils.dp2px(390F)
                // The popup would drop below the bar, so the y offset lifts it by the bar height
                // plus its own height; with a 150px bar and a 1170px popup (390dp at 3x density)
                // the offset is -1320.
                fontSizePopup.showAsDropDown(this, 0, -measuredHeight - height)
                // The button stays highlighted while the popup is open, and the dismiss listener
                // clears it.
                if (!newsIvBottomTextSize.isSelected) {
                    newsIvBottomTextSize.isSelected = true
                }
                fontSizePopup.setOnDismissListener {
                    newsIvBottomTextSize.isSelected = false
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        newsIvBottomTranslate.setOnClickListener {
            showTranslateSettingPopup()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        newsIvBottomSafari.setOnClickListener {
            mIBottomNavigationListener?.onExpand()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    open var isMainText: Boolean
        get() {
            return mainText
        }
        set(value) {
            mainText = value
        }

    /**
     * performClick runs the same handler as a real tap, analytics logging included.
     */
    fun performTranslateClick() {
        newsIvBottomTranslate.performClick()
    }

    fun performTextSizeClick() {
        newsIvBottomTextSize.performClick()
    }

    fun showTranslateSettingPopup() {
        if (context is Activity) {
            val activity = context as? Activity
            activity?.let {
                // A destroyed Activity cannot host a popup window, so none is created then.
                if (!it.isDestroyed) {
                    val translateSettingPopupWindow = TranslateSettingPopuWindow(activity, DensityUtils.getScreenWidth(context), DensityUtils.dp2px(306F))
                    translateSettingPopupWindow.setListener(object : TranslateSettingPopuWindow.TranslateSettingListener {
                        override fun onTranslateOriginal() {
                            // The listener is notified before mToLanguage changes, so while it
                            // runs the field still holds the previous target.
                            mIBottomNavigationListener?.onRefresh()
                            mToLanguage = originalLanguage
                        }

                        override fun onTranslateCnEn(toLauguage: String) {
                            mIBottomNavigationListener?.onTextToggled(toLauguage, true)
                            mToLanguage = toLauguage
                        }

                        override fun onCompareChanged(needCompare: Boolean) {
                            mIBottomNavigationListener?.onLoadingChanged(needCompare)
                        }

                    })
                    // The popup is seeded with the current languages before showing, so it opens
                    // on the current state.
                    translateSettingPopupWindow.setOriginalLanguage(originalLanguage)
                    translateSettingPopupWindow.updateTranslateState(mToLanguage)
                    translateSettingPopupWindow.showAsDropDown(this, 0, -measuredHeight - DensityUtils.dp2px(306F))
                    if (!newsIvBottomTranslate.isSelected) {
                        newsIvBottomTranslate.isSelected = true
                    }
                    translateSettingPopupWindow.setOnDismissListener {
                        newsIvBottomTranslate.isSelected = false
                    }
                }
            }

        }
    }

    override fun applySkin() {
        super.applySkin()
        // Re-skinning redraws the praise button from praised and resets the background to the
        // skin's front colour.
        setPraise(isPraised);
        setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
    }

    fun initView() {
        View.inflate(context, R.layout.news_item_bottom_navigation_bar_wrap, this)
    }

    fun setBackVisiable(visiable: Boolean) {
        newsIvBottomBack.visibility = if (visiable) View.VISIBLE else View.GONE
    }

    fun setCloseVisiable(visiable: Boolean) {
        newsIvBottomClose.visibility = if (visiable) View.VISIBLE else View.GONE
    }

    /**
     * The comment button and the comment hint text are always shown or hidden together.
     */
    fun setCommentVisiable(visiable: Boolean) {
        if (visiable) {
            tvCommentBottom.visibility = View.VISIBLE
            tvCommentNavigate.visibility = View.VISIBLE
        } else {
            tvCommentBottom.visibility = View.GONE
            tvCommentNavigate.visibility = View.GONE
        }
    }

    fun setConfigSetting(visiable: Boolean) {
        newsIvBottomTextSize.visibility = if (visiable) View.VISIBLE else View.GONE
    }

    fun setCommentTipText(hint: String?) {
        tvCommentNavigate.text = hint
    }

    fun setFavoriteVisible(visible: Boolean) {
        tvCommentBottomFavorite.visibility = if (visible) VISIBLE else GONE
    }

    fun setIBottomNavigationListener(iBottomNavigationListener: PageEventListener) {
        mIBottomNavigationListener = iBottomNavigationListener
    }

    fun setLight(light: Float) {
        this.newsLight = light
    }

    fun setPhraiseVisiable(visiable: Boolean) {
        tvCommentBottomPraise.visibility = if (visiable) View.VISIBLE else View.GONE
        tvCommentBottomPraise.refresh()
    }

    fun setOriginalLanguageStr(language: String) {
        originalLanguage = language
        // Only "zh-CN" changes visibility here: it hides the translate button, and other values
        // leave it as it is.
        when (language) {
            "zh-CN" -> {
                newsIvBottomTranslate.visibility = View.GONE
            }
        }
    }

    open fun setPraise(value: Boolean) {
        praised = value
        updatePraiseView()
    }

    fun setSafariVisiable(visiable: Boolean) {
        newsIvBottomSafari.visibility = if (visiable) View.VISIBLE else View.GONE
    }

    fun setShareVisiable(visiable: Boolean) {
        newsIvBottomShare.visibility = if (visiable) View.VISIBLE else View.GONE
    }

    fun setStyle(style: Int) {
        // Only STYLE_COMMENT_ONLY has any effect; other values change nothing.
        if (STYLE_COMMENT_ONLY == style) {
            setBackVisiable(false)
            setCloseVisiable(false)
            setCommentVisiable(true)
        }
    }

    fun setTextSize(size: Int) {
        this.textSize = size
    }

    fun setTextSizeVisiable(visiable: Boolean) {
        newsIvBottomTextSize.visibility = if (visiable) View.VISIBLE else View.GONE
    }

    fun setTranslateTo(language: String) {
        this.mToLanguage = language
    }

    fun setTranslateVisiable(visiable: Boolean) {
        // The button shows only when asked for and the original language is not "zh-CN", so
        // setTranslateVisiable(true) cannot show it for a Chinese original.
        if (!visiable) {
            newsIvBottomTranslate.visibility = View.GONE
            return
        }
        if (originalLanguage == "zh-CN") {
            newsIvBottomTranslate.visibility = View.GONE
            return
        }
        newsIvBottomTranslate.visibility = if (visiable) View.VISIBLE else View.GONE
    }

    /** 更新主文目录 */
    fun updateMainMenu(showMainMenu: Boolean) {
        // showMainMenu true sets isMainText to false, which switches the comment button to
        // comment_icon_num.
        isMainText = !showMainMenu
        updateCommentView()
    }

    companion object {

        const val STYLE_COMMENT_ONLY = 1
    }
}
