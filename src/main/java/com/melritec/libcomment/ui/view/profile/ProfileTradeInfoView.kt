/*
 * Renders a profile's trading section as an Epoxy model view: an account switcher, a holding rank,
 * a profit rank with the earnings rate, and an investment style grid. Epoxy sets investTitle, self
 * and switchChangedListener, then calls bindSections, which hides every section and re-shows those
 * whose flags pass through bindHolding, bindEarningsRate and bindInvestStyle. Each section's
 * checkbox is shown only to the owner. On toggle it disables itself and reports a section key,
 * label and new state through switchChangedListener, and the next bind re-enables it.
 * accountService is resolved lazily and supplies the rise, fall and flat colors for the earnings
 * rate.
 */
package com.melritec.libcomment.ui.view.profile

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.checkbox.SilentCheckBox
import com.melritec.common.global.entity.ProfileTitle
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.setHighlightedText
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.common.utils.StringResHelper
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.dialog.BottomSwitchRankAccountDialog
import com.melritec.libcomment.viewmodel.ProfileMedalViewModule
import java.math.BigDecimal
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout
import unnamed.setVisibleOrGone

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.comment_view_profile_trade_info)
class ProfileTradeInfoView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {
    private val llSwitchAccount by bindView<View>(R.id.ll_switch_account)
    private val tvAccountName by bindView<TextView>(R.id.tv_account_name)
    private val clUserAssetScale by bindView<View>(R.id.cl_user_asset_scale)
    private val cbUserAssetScale by bindView<SilentCheckBox>(R.id.cb_user_asset_scale)
    private val pbUserAssetScale by bindView<SeekBar>(R.id.pb_user_asset_scale)
    private val tvUserAssetScaleDesc by bindView<TextView>(R.id.tv_user_asset_scale_desc)
    private val viewLine1 by bindView<View>(R.id.view_line_1)
    private val clUserEarningsRate by bindView<View>(R.id.cl_user_earnings_rate)
    private val tvUserEarningsRate by bindView<TextView>(R.id.tv_user_earnings_rate)
    private val cbUserEarningsRate by bindView<SilentCheckBox>(R.id.cb_user_earnings_rate)
    private val pbUserEarningsRate by bindView<SeekBar>(R.id.pb_user_earnings_rate)
    private val tvUserEarningsRateDesc by bindView<TextView>(R.id.tv_user_earnings_rate_desc)
    private val tvUserEarningsRateTip by bindView<TextView>(R.id.tv_earnings_rate_tip)
    private val viewLine2 by bindView<View>(R.id.view_line_2)
    private val clUserInvestmentStyle by bindView<View>(R.id.cl_user_investment_style)
    private val cbUserInvestmentStyle by bindView<SilentCheckBox>(R.id.cb_user_investment_style)
    private val ivUserInvestmentStyleTip by bindView<ImageView>(R.id.iv_user_investment_style_tip)
    private val tvUserInvestmentStyleDesc by bindView<TextView>(R.id.tv_user_investment_style_desc)
    private val tvUserInvestmentScaleName by bindView<TextView>(R.id.tv_user_investment_scale_name)
    private val tvUserInvestmentStyleName by bindView<TextView>(R.id.tv_user_investment_style_name)
    private val ivUserInvestmentStyleView by bindView<ImageView>(R.id.iv_user_investment_style_view)
    private val tvUserInvestmentStyleLarge by bindView<TextView>(R.id.tv_user_investment_style_large)
    private val tvUserInvestmentStyleMiddle by bindView<TextView>(R.id.tv_user_investment_style_middle)
    private val tvUserInvestmentStyleSmall by bindView<TextView>(R.id.tv_user_investment_style_small)
    private val tvUserInvestmentStyleValue by bindView<TextView>(R.id.tv_user_investment_style_value)
    private val tvUserInvestmentStyleBlend by bindView<TextView>(R.id.tv_user_investment_style_blend)
    private val tvUserInvestmentStyleGrow by bindView<TextView>(R.id.tv_user_investment_style_grow)

    /**
     * Resolved on first access, which only happens when the owner views a profit section, to get
     * the rise, fall and flat text colors.
     */
    private val accountService: AccountService by lazy {
        AccountServiceProvider()
    }

    /**
     * Opts this prop out of Epoxy's check that its type implements hashCode. A null title makes
     * bindSections hide every section.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var investTitle: ProfileTitle? = null

    /**
     * True when the viewer owns the profile. It shows the checkboxes, the account switcher and the
     * raw earnings rate, and lets sections marked not displayable still appear.
     */
    private var self = false

    /**
     * Receives the section key ("holding", "profit" or "investStyle"), that section's label (null
     * for investStyle) and the new checked state.
     */
    @set:CallbackProp
    var switchChangedListener: ((String?, String?, Boolean) -> Unit)? = null

    @JvmName("isSelf")
    fun isSelf(): Boolean {
        return self
    }

    /**
     * Only stores the flag; it takes effect when bindSections runs after all props are set.
     */
    @ModelProp
    fun setSelf(self: Boolean) {
        this.self = self
    }

    /**
     * Runs after Epoxy has applied every prop, so self and investTitle are both current here. The
     * views are recycled between models, so each section is first forced to GONE and only its bind
     * method makes it visible again; without that reset a section from a previous profile could
     * stay on screen.
     */
    @AfterPropsSet
    fun bindSections() {
        investTitle?.let {
            // A section needs exist == true, and then either the owner is viewing or the section
            // is displayable. Example: exist = true and displayable = false shows holding to the
            // owner only; a null holding hides it for everyone.
            val showHolding = it.holding?.let { holding ->
                holding.exist == true && (self || holding.displayable)
            } ?: false
            val showProfit = it.profit?.let { profit ->
                profit.exist == true && (self || profit.displayable)
            } ?: false
            // A grid value of 0 counts as having no style, so the style section stays hidden even
            // for the owner.
            val showInvestStyle = it.invest_style?.let { invest_style ->
                invest_style.invest_style_grid != 0
            } ?: false

            // The switcher appears only to the owner, and only when the account allows switching;
            // its click opens the rank-account dialog.
            if (self) {
                if (it.account?.can_switch == true) {
                    llSwitchAccount.setVisibleOrGone(true)
                    tvAccountName.text = it.account?.account_name
                    llSwitchAccount.setOnClickListener { _ ->
                        showSwitchAccountDialog()
                    }
                } else {
                    llSwitchAccount.setVisibleOrGone(false)
                }
            } else {
                llSwitchAccount.setVisibleOrGone(false)
            }

            clUserAssetScale.setVisibility(View.GONE)
            viewLine1.setVisibility(View.GONE)
            if (showHolding) bindHolding()

            clUserEarningsRate.setVisibility(View.GONE)
            viewLine2.setVisibility(View.GONE)
            if (showProfit) bindEarningsRate()

            clUserInvestmentStyle.setVisibility(View.GONE)
            if (showInvestStyle) bindInvestStyle()
        }
        // With no title, every section is hidden and no bind method runs.
        if (investTitle == null) {
            llSwitchAccount.setVisibleOrGone(false)
            clUserAssetScale.setVisibility(View.GONE)
            viewLine1.setVisibility(View.GONE)
            clUserEarningsRate.setVisibility(View.GONE)
            viewLine2.setVisibility(View.GONE)
            clUserInvestmentStyle.setVisibility(View.GONE)
        }
    }

    /**
     * Shows the holding rank as a bar and a highlighted sentence. It returns early without
     * touching any view if holding is null.
     */
    private fun bindHolding() {
        val holding = investTitle?.holding ?: return

        clUserAssetScale.setVisibility(View.VISIBLE)
        viewLine1.setVisibility(View.VISIBLE)

        cbUserAssetScale.setVisibility(if (self) View.VISIBLE else View.GONE)
        // Checked means the section is shown to others, so the box mirrors the inverse of
        // hide_setting.
        cbUserAssetScale.setChecked(!holding.hide_setting)
        // On toggle the box is disabled and the change is reported as "holding" with this
        // holding's label. It stays disabled until this method runs again and re-enables it, which
        // blocks repeat taps while the change is pending.
        cbUserAssetScale.setOnCheckedChangeListener { button, isChecked ->
            cbUserAssetScale.isEnabled = false
            switchChangedListener?.invoke("holding", holding.label, isChecked)
        }
        cbUserAssetScale.isEnabled = true

        // The rank is treated as a fraction and is never allowed below 0. Example: rank "0.85"
        // gives 85, so the bar shows 15. A negative rank gives 0 and a bar of 100. A rank of 1.5
        // gives 150 and a bar clamped to 0.
        val percentage = (holding.rank.toDoubleOrDefault() * 100).toInt().coerceAtLeast(0)
        pbUserAssetScale.setProgress((100 - percentage).coerceAtLeast(0))

        // The same percentage text is passed to the highlighter, so only that substring of the
        // formatted sentence takes the link color.
        val percentageStr = "${percentage}%"
        val description = context.getString(
            R.string.comment_profile_trade_more_than_the_other,
            percentageStr
        )
        val linkColor = SkinCompatResources.getColor(context, R.color.link_text_color)
        tvUserAssetScaleDesc.setHighlightedText(description, percentageStr, linkColor, true)
    }

    /**
     * Same pattern as bindHolding for the profit rank, reported under the key "profit". It also
     * adds the owner-only earnings rate and a localized tip. It returns early if profit is null.
     */
    private fun bindEarningsRate() {
        val profit = investTitle?.profit ?: return

        clUserEarningsRate.setVisibility(View.VISIBLE)
        viewLine2.setVisibility(View.VISIBLE)

        cbUserEarningsRate.setVisibility(if (self) View.VISIBLE else View.GONE)
        cbUserEarningsRate.setChecked(!profit.hide_setting)
        cbUserEarningsRate.setOnCheckedChangeListener { button, isChecked ->
            cbUserEarningsRate.isEnabled = false
            switchChangedListener?.invoke("profit", profit.label, isChecked)
        }
        cbUserEarningsRate.isEnabled = true

        // Same rank math as holding: rank "0.3" gives 30%, and the bar shows 70.
        val percentage = (profit.rank.toDoubleOrDefault() * 100).toInt().coerceAtLeast(0)
        pbUserEarningsRate.setProgress((100 - percentage).coerceAtLeast(0))

        val percentageStr = "${percentage}%"
        val description = context.getString(
            R.string.comment_profile_trade_more_than_the_other,
            percentageStr
        )
        val linkColor = SkinCompatResources.getColor(context, R.color.link_text_color)
        tvUserEarningsRateDesc.setHighlightedText(description, percentageStr, linkColor, true)

        // Only the owner sees the numeric rate; other viewers see just the rank.
        if (self) {
            tvUserEarningsRate.setVisibility(View.VISIBLE)
            // A null or empty profit string shows "0.00%" in the flat color instead of being
            // parsed.
            if (profit.profit.isNullOrEmpty()) {
                tvUserEarningsRate.setTextColor(accountService.getFlatColor())
                tvUserEarningsRate.text = "0.00%"
            } else {
                // The fraction is scaled to a percentage with two decimals, rounding half up.
                // Example: "0.12345" becomes 12.35 and shows "+12.35%" in the rise color. "-0.005"
                // becomes -0.50 and shows "-0.50%" in the fall color. Text that BigDecimal cannot
                // parse throws NumberFormatException.
                val rateBig: BigDecimal = BigDecimal(profit.profit).multiply(BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP)
                // Only positive values get an explicit "+"; negative values already carry their
                // sign from toPlainString.
                val rateStr = if (rateBig > BigDecimal.ZERO) {
                    tvUserEarningsRate.setTextColor(accountService.getRiseColor())
                    "+" + rateBig.toPlainString() + "%"
                } else if (rateBig < BigDecimal.ZERO) {
                    tvUserEarningsRate.setTextColor(accountService.getFallColor())
                    rateBig.toPlainString() + "%"
                } else {
                    tvUserEarningsRate.setTextColor(accountService.getFlatColor())
                    rateBig.toPlainString() + "%"
                }
                tvUserEarningsRate.text = rateStr
            }
        } else {
            tvUserEarningsRate.setVisibility(View.GONE)
        }

        // The tip text is configured as a JSON object keyed by language
        val url = ConfigManager.getInstance().getFullUrl("social_rate_of_return_desc")
        // The config value is parsed as JSON, and the entry for the current language is read: "en"
        // for English, "zh-HK" for Traditional Chinese, and "zh-CN" for anything else.
        val strUrl = JsonUtils.stringToJsonObject(url)
        val tip = when {
            LanguageUtils.isEnglish() -> strUrl.getString("en")
            LanguageUtils.isTraditionalChinese() -> strUrl.getString("zh-HK")
            else -> strUrl.getString("zh-CN")
        }
        // A missing or empty tip for the chosen language hides the tip view instead of showing
        // blank text.
        if (tip.isNullOrEmpty()) {
            tvUserEarningsRateTip.setVisibleOrGone(false)
        } else {
            tvUserEarningsRateTip.setVisibleOrGone(true)
            tvUserEarningsRateTip.text = tip
        }
    }

    /**
     * Shows the style description, the scale and style names, and the 3×3 grid image with its
     * matching row and column labels emphasized. It returns early if invest_style is null.
     */
    private fun bindInvestStyle() {
        val style = investTitle?.invest_style ?: return

        clUserInvestmentStyle.setVisibility(View.VISIBLE)

        cbUserInvestmentStyle.setVisibility(if (self) View.VISIBLE else View.GONE)
        // Only the value 1 counts as showing the style; any other value leaves the box unchecked.
        cbUserInvestmentStyle.setChecked(style.show_invest_style == 1)
        cbUserInvestmentStyle.setOnCheckedChangeListener { button, isChecked ->
            cbUserInvestmentStyle.isEnabled = false
            // Reported as "investStyle" with no label, unlike the other two sections.
            switchChangedListener?.invoke("investStyle", null, isChecked)
        }
        cbUserInvestmentStyle.isEnabled = true

        ivUserInvestmentStyleTip.setOnClickListener {
            showInvestStyleTip()
        }

        tvUserInvestmentStyleDesc.text = style.invest_style_description

        val stocksColor = SkinCompatResources.getColor(context, R.color.text_color_1)
        // The name and its trailing text are joined, and only the name part is emphasized in
        // text_color_1.
        tvUserInvestmentScaleName.setHighlightedText(style.invest_scale_name + style.invest_scale_text,
            style.invest_scale_name,
            stocksColor,
            true
        )
        tvUserInvestmentStyleName.setHighlightedText(style.invest_style_name + style.invest_style_text,
            style.invest_style_name,
            stocksColor,
            true
        )

        // All six labels are reset to the regular color and typeface first, because a recycled
        // view may still have labels bolded from a previous grid value.
        val textColor2 = SkinCompatResources.getColor(context, R.color.text_color_2)
        val textColor1 = SkinCompatResources.getColor(context, R.color.text_color_1)
        tvUserInvestmentStyleLarge.setTextColor(textColor2)
        tvUserInvestmentStyleLarge.paint.typeface = Typeface.DEFAULT
        tvUserInvestmentStyleMiddle.setTextColor(textColor2)
        tvUserInvestmentStyleMiddle.paint.typeface = Typeface.DEFAULT
        tvUserInvestmentStyleSmall.setTextColor(textColor2)
        tvUserInvestmentStyleSmall.paint.typeface = Typeface.DEFAULT
        tvUserInvestmentStyleValue.setTextColor(textColor2)
        tvUserInvestmentStyleValue.paint.typeface = Typeface.DEFAULT
        tvUserInvestmentStyleBlend.setTextColor(textColor2)
        tvUserInvestmentStyleBlend.paint.typeface = Typeface.DEFAULT
        tvUserInvestmentStyleGrow.setTextColor(textColor2)
        tvUserInvestmentStyleGrow.paint.typeface = Typeface.DEFAULT
        // Grid cells: rows are large/middle/small, columns are value/blend/grow
        val gridId = when (style.invest_style_grid) {
            // For grids 1 to 9, row (n-1)/3 and column (n-1)%3 are bolded: 5 gives the middle row
            // and the blend column, and 9 gives small and grow. A value of 0 or any value outside
            // 1 to 9 bolds nothing and uses the type-0 image.
            0 -> R.mipmap.img_stock_score_type_0
            1 -> {
                tvUserInvestmentStyleLarge.setTextColor(textColor1)
                tvUserInvestmentStyleLarge.paint.typeface = Typeface.DEFAULT_BOLD
                tvUserInvestmentStyleValue.setTextColor(textColor1)
                tvUserInvestmentStyleValue.paint.typeface = Typeface.DEFAULT_BOLD
                R.mipmap.img_stock_score_type_1
            }
            2 -> {
                tvUserInvestmentStyleLarge.setTextColor(textColor1)
                tvUserInvestmentStyleLarge.paint.typeface = Typeface.DEFAULT_BOLD
                tvUserInvestmentStyleBlend.setTextColor(textColor1)
                tvUserInvestmentStyleBlend.paint.typeface = Typeface.DEFAULT_BOLD
                R.mipmap.img_stock_score_type_2
            }
            3 -> {
                tvUserInvestmentStyleLarge.setTextColor(textColor1)
                tvUserInvestmentStyleLarge.paint.typeface = Typeface.DEFAULT_BOLD
                tvUserInvestmentStyleGrow.setTextColor(textColor1)
                tvUserInvestmentStyleGrow.paint.typeface = Typeface.DEFAULT_BOLD
                R.mipmap.img_stock_score_type_3
            }
            4 -> {
                tvUserInvestmentStyleMiddle.setTextColor(textColor1)
                tvUserInvestmentStyleMiddle.paint.typeface = Typeface.DEFAULT_BOLD
                tvUserInvestmentStyleValue.setTextColor(textColor1)
                tvUserInvestmentStyleValue.paint.typeface = Typeface.DEFAULT_BOLD
                R.mipmap.img_stock_score_type_4
            }
            5 -> {
                tvUserInvestmentStyleMiddle.setTextColor(textColor1)
                tvUserInvestmentStyleMiddle.paint.typeface = Typeface.DEFAULT_BOLD
                tvUserInvestmentStyleBlend.setTextColor(textColor1)
                tvUserInvestmentStyleBlend.paint.typeface = Typeface.DEFAULT_BOLD
                R.mipmap.img_stock_score_type_5
            }
            6 -> {
                tvUserInvestmentStyleMiddle.setTextColor(textColor1)
                tvUserInvestmentStyleMiddle.paint.typeface = Typeface.DEFAULT_BOLD
                tvUserInvestmentStyleGrow.setTextColor(textColor1)
                tvUserInvestmentStyleGrow.paint.typeface = Typeface.DEFAULT_BOLD
                R.mipmap.img_stock_score_type_6
            }
            7 -> {
                tvUserInvestmentStyleSmall.setTextColor(textColor1)
                tvUserInvestmentStyleSmall.paint.typeface = Typeface.DEFAULT_BOLD
                tvUserInvestmentStyleValue.setTextColor(textColor1)
                tvUserInvestmentStyleValue.paint.typeface = Typeface.DEFAULT_BOLD
                R.mipmap.img_stock_score_type_7
            }
            8 -> {
                tvUserInvestmentStyleSmall.setTextColor(textColor1)
                tvUserInvestmentStyleSmall.paint.typeface = Typeface.DEFAULT_BOLD
                tvUserInvestmentStyleBlend.setTextColor(textColor1)
                tvUserInvestmentStyleBlend.paint.typeface = Typeface.DEFAULT_BOLD
                R.mipmap.img_stock_score_type_8
            }
            9 -> {
                tvUserInvestmentStyleSmall.setTextColor(textColor1)
                tvUserInvestmentStyleSmall.paint.typeface = Typeface.DEFAULT_BOLD
                tvUserInvestmentStyleGrow.setTextColor(textColor1)
                tvUserInvestmentStyleGrow.paint.typeface = Typeface.DEFAULT_BOLD
                R.mipmap.img_stock_score_type_9
            }
            else -> R.mipmap.img_stock_score_type_0
        }
        // The image is mapped through the skin resources, so the active skin's variant of the grid
        // image is shown.
        ivUserInvestmentStyleView.setImageResource(
            SkinCompatResources.getTargetResId(
                context,
                gridId
            )
        )
    }

    /**
     * Opened from the account switcher, which is only shown to the owner.
     */
    private fun showSwitchAccountDialog() {
        lateinit var rankAccount: ProfileMedalViewModule
        // The view's context must be a ViewModelStoreOwner, or the cast throws. The view model is
        // scoped to that owner, so it is shared with other users of the same owner.
        rankAccount = ViewModelProvider(context as ViewModelStoreOwner).get(ProfileMedalViewModule::class.java)
        // The dialog is built and shown only inside the callback, with the rank-account data the
        // view model passes back.
        rankAccount.fetchRankAccount {
            val dialog = BottomSwitchRankAccountDialog()
            dialog.setRankAccountWrap(it)
            dialog.show(context)
        }
    }

    /**
     * The tip dialog shows the style explanation as its first body, then the disclaimer label, a
     * colon and a line break followed by the disclaimer text as its second body.
     */
    private fun showInvestStyleTip() {
        val disclaimer: String =
            "${context.getString(R.string.common_disclaimer)}:\n"
        BottomTipDialog().setTitleText(context.getString(R.string.comment_profile_investment_style_title))
            .setContent1Text(
                StringResHelper.getStringWithEntityName(
                    R.string.comment_profile_investment_style_tip
                )
            )
            .setContent2Text(
                "$disclaimer${resources.getString(R.string.invest_type_disclaimer_tips)}"
            )
            .show(context)
    }
}
