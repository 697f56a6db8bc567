/*
 * Drives the option-guide step where the user picks a rise or fall view, a target value (either as
 * a price or as a percent move from the last price), an expiry date and an investment style, then
 * moves on to the next step. Config and stock-detail updates arrive through the shared activity
 * ViewModel, and the detail's last_done price is the base for every calculation. The input field,
 * seek bar and calculated-value label are kept in sync: typing drives the seek bar, user drags
 * rewrite the input, and refreshControls resets all three to a 5% default whenever direction or
 * mode changes. Direction, mode, price, percent, expiry and style are stored in the ViewModel, and
 * the next-step button hands control to the attached bridge.
 */
package com.melritec.market.mvp.ui.widget.option.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.widget.SeekBar
import android.widget.TextView
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.*
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.keyboard.KeyboardActionListener
import com.melritec.common.uiLib.keyboard.KeyboardContainerNew
import com.melritec.common.uiLib.keyboard.KeyboardUtil
import com.melritec.common.utils.ColorUtil
import com.melritec.common.utils.ColorUtil.ColorState
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.ShapeDrawables.ViewState
import com.melritec.common.utils.track.TrackReporter
import com.melritec.market.R
import com.melritec.market.databinding.FragOptionJudgmentBinding
import com.melritec.market.mvvm.entity.OptionGuideConfig
import com.melritec.market.mvvm.entity.OptionGuideExpireDate
import com.melritec.market.mvvm.entity.OptionGuideInvestmentStyle
import com.melritec.market.mvvm.entity.OptionGuideTendency
import com.melritec.market.mvvm.viewmodel.OptionGuideViewModel
import quote.format.formatPercentDouble
import quote.format.formatPercentFloat
import unnamed.setTimeThrottledClickListener
import unnamed.setVisibleOrGone
import kotlin.math.ceil
import kotlin.math.floor

@SuppressLint("SetTextI18n")
class OptionJudgmentFragment : MBaseFragment<FragOptionJudgmentBinding>(), OptionGuideContainer {
    override fun getPage(): OptionGuidePage
        = OptionGuidePage.OPTION_JUDGMENT

    /**
     * Set by attachBridge; the next-step button stores its values in the ViewModel and then calls
     * next on this, so while it is null the values are saved but the page does not advance.
     */
    private var bridge: OptionGuideBridge? = null
    /**
     * Only its isNewUser flag is read, in applyTheme, to choose which colour pair marks rise and
     * fall.
     */
    private val accountService = RouterTable.openAccountService().get() as AccountService
    /**
     * Its last_done is the base price for all calculations; wherever the detail or last_done is
     * null, callers use 0.0 instead.
     */
    private var stockDetail: StockDetail? = null
    /**
     * Created on first use, which casts the fragment's context to Activity, so it must not be
     * touched before the fragment is attached.
     */
    private val keyboardController by lazy {  KeyboardUtil(context as Activity,  KeyboardContainerNew(context as Activity), true)}
    /**
     * Taken from the activity's scope, so direction, amount mode, price, percent, expiry and style
     * are read from and written to the same instance.
     */
    private val viewModel by lazy {getActivityViewModel(OptionGuideViewModel::class.java)}
    /**
     * Index positions here match the index the expiry dialog returns on confirm.
     */
    private val expireDates = ArrayList<OptionGuideExpireDate>()
    /**
     * Order maps by position onto the three style buttons built in onConfigChanged.
     */
    private val investmentStyles = ArrayList<OptionGuideInvestmentStyle>()
    private val tendencies = ArrayList<OptionGuideTendency>()

    /**
     * MIN_RATIO and MAX_RATIO are multiples of the last price for the amount-mode range,
     * STEP_RATIO is the 5% default move, FULL_PROGRESS is both the percent-mode seek span and the
     * scale passed to the percent formatters, and PRICE_DECIMALS limits typed and computed prices
     * to three decimals.
     */
    companion object {
        const val MIN_RATIO = 0f
        const val MAX_RATIO = 1f
        const val STEP_RATIO = 0.05
        const val FULL_PROGRESS = 100
        const val PRICE_DECIMALS = 3
    }

    override fun attachBridge(bridge: OptionGuideBridge) {
        this.bridge = bridge
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_option_judgment
    }

    /**
     * Each handler ignores null values and returns early unless attachFrame() is true.
     */
    override fun initObserver() {
        viewModel.observeConfig(this) { onConfigChanged(it) }
        viewModel.observeStockDetail(this) { onDetailChanged(it) }
    }

    private fun onConfigChanged(config: OptionGuideConfig?) {
        if (config == null || !attachFrame()) return
        
        expireDates.setData(config.expire_date)
        // Tendency 0 labels the rise choice and tendency 1 the fall choice.
        mBinding.tvJudgmnentUp.text = config.tendency.getOrDefault(0)?.name
        mBinding.tvJudgmentDown.text = config.tendency.getOrDefault(1)?.name
        investmentStyles.setData(config.leverage)
        
        // Button order must match investmentStyles: the default style's index picks the button at
        // the same position, and performClick runs that button's listener, so selection, the
        // tracking report and the ViewModel update happen as for a tap. With no default style, no
        // button is selected.
        val buttons = listOf(mBinding.tvStyleConservative, mBinding.tvStyleModerate, mBinding.tvStyleRadical).toTypedArray()
        setupStyleButtons(*buttons)
        val selectIndex = investmentStyles.indexOfFirst { it.default }
        if (selectIndex != -1) buttons[selectIndex].performClick()
        
        // selectTrend runs with fromUser false so no tracking event is sent; refreshControls runs
        // last so its defaults overwrite the values written by the two calls before it.
        selectTrend(viewModel.isUpTendency(), false)
        setAmountMode(viewModel.isAmount)
        refreshControls()
        
        // The first expiry date is the default. getOrDefault gives null on an empty list, and that
        // leaves tvExpireDate empty.
        viewModel.setExpireDate(expireDates.getOrDefault(0))
        mBinding.tvExpireDate.text = viewModel.expireDate?.run {
            getString(R.string.option_guide_expire_day, name, to_days.toString())
        }
        tendencies.setData(config.tendency)
    }

    private fun onDetailChanged(detail: StockDetail?) {
        if (detail == null || !attachFrame()) return
        // The field is set before updateChangeText, which reads this field rather than its
        // parameter.
        stockDetail = detail
        updateChangeText(detail)
        mBinding.tvGuideTitle.text = getString(R.string.option_guide_judgment_title, StockMarketUtils.getMarketPrefix(detail.counter_id))
    }

    override fun initViews() {
        val binding = mBinding
        stockDetail = viewModel.stockDetail
        applyTheme()
        initListener()
        binding.etInputPrice.isFocusable = true
        // Keeps the system keyboard down so that focusing the field shows only the custom numeric
        // keyboard.
        binding.etInputPrice.showSoftInputOnFocus = false
        binding.etInputPrice.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Each focus gain rebinds the keyboard to the field and replaces its listener.
                keyboardController.keyboardContainer.setXml(R.xml.keyboard_number_quick)
                keyboardController.bindEditText(binding.etInputPrice)
                keyboardController.setListener(object : KeyboardActionListener {
                    override fun onHide(text: String) {
                        // Hiding with an empty input restores the default value and range through
                        // refreshControls and puts the cursor at the end; non-empty input is left
                        // as typed.
                        if (text.isEmpty()) {
                            refreshControls()
                            binding.etInputPrice.run { setSelection(length()) }
                        }
                    }
                    override fun onDone(text: String) {
                        keyboardController.hideKeyboard()
                    }
                })
                TrackReporter.reportStockDetailElementClick(viewModel.stockDetail?.counter_id.orEmpty(), "行情", "期权", "价格弹窗")
                keyboardController.show()
            }
        }
        // Falls back to "USD" when no stock detail is known when the views are built.
        binding.tvCurrencyType.text = stockDetail?.currency ?: "USD"
        binding.tvPercentType.text = "%"
        // Stays disabled until both the input and the expiry label hold text, as checked by the
        // two text watchers.
        mBinding.btnNextStep.isEnabled = false
    }

    private fun applyTheme() {
        val binding = mBinding ?: return
        binding.btnPreStep.background = ShapeDrawables.createSolidDrawable(radius = 30.dp(), strokeColorRes = R.color.tag_border_color, strokeWidth = 1.dp())
        binding.btnNextStep.background = ShapeDrawables.createStateDrawable(
            ShapeDrawables.createSolidDrawable(R.color.line_color, 30.dp()),
            ShapeDrawables.createSolidDrawable(R.color.text_color_1, 30.dp())
        )

        // New users get orange for rise and green for fall; other users get the reverse. The fill
        // and text colours of each choice follow the same split.
        val upSelectRes = if (accountService.isNewUser()) R.color.color_orange_10 else R.color.color_green_10
        val downSelectRes = if (accountService.isNewUser()) R.color.color_green_10 else R.color.color_orange_10
        val upSelectTextRes = if (accountService.isNewUser()) R.color.color_orange_100 else R.color.color_green_100
        val downSelectTextRes = if (accountService.isNewUser()) R.color.color_green_100 else R.color.color_orange_100

        // The first drawable is used when unselected and the second when selected; selectTrend
        // switches between them through isSelected.
        binding.groupDownJudgment.background = ShapeDrawables.createStateDrawable(
            ShapeDrawables.createSolidDrawable(R.color.tag_bg_color, 8.dp()),
            ShapeDrawables.createSolidDrawable(downSelectRes, 8.dp(), downSelectTextRes, 1.dp()),
            ViewState.SELECT
        )
        binding.tvJudgmentDown.setTextColor(ColorUtil.createThemedColorStateList(R.color.text_color_3, downSelectTextRes, ColorState.SELECT))
        binding.groupRiseJudgment.background = ShapeDrawables.createStateDrawable(
            ShapeDrawables.createSolidDrawable(R.color.tag_bg_color, 8.dp()),
            ShapeDrawables.createSolidDrawable(upSelectRes, 8.dp(), upSelectTextRes, 1.dp()),
            ViewState.SELECT
        )
        binding.tvJudgmnentUp.setTextColor(ColorUtil.createThemedColorStateList(R.color.text_color_3, upSelectTextRes, ColorState.SELECT))
        // Each icon is loaded twice and mutated so that the unselected and selected tints do not
        // share drawable state.
        binding.tvJudgmnentUp.setCompoundDrawableCompat(ShapeDrawables.createStateDrawable(
            R.drawable.icon_option_rise_judgment.skinDrawableFromRes().mutate().tintDrawable(R.color.text_color_3),
            R.drawable.icon_option_rise_judgment.skinDrawableFromRes().mutate().tintDrawable(upSelectTextRes),
            ViewState.SELECT
        ), direction = 1)
        binding.tvJudgmentDown.setCompoundDrawableCompat(ShapeDrawables.createStateDrawable(
            R.drawable.icon_option_down_judgment.skinDrawableFromRes().mutate().tintDrawable(R.color.text_color_3),
            R.drawable.icon_option_down_judgment.skinDrawableFromRes().mutate().tintDrawable(downSelectTextRes),
            ViewState.SELECT
        ), direction = 1)
        // The selected toggle of the currency/percent pair gets a filled pill; setAmountMode sets
        // which one is selected.
        binding.tvCurrencyType.background = ShapeDrawables.createStateDrawable(ColorDrawable(Color.TRANSPARENT), ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 20.dp()), ViewState.SELECT)
        binding.tvPercentType.background = ShapeDrawables.createStateDrawable(ColorDrawable(Color.TRANSPARENT), ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 20.dp()), ViewState.SELECT)
        binding.tvCurrencyType.setTextColor(ColorUtil.createThemedColorStateList(R.color.text_color_2, R.color.text_color_1, ColorState.SELECT))
        binding.tvPercentType.setTextColor(ColorUtil.createThemedColorStateList(R.color.text_color_2, R.color.text_color_1, ColorState.SELECT))
        binding.groupCurrencyPercentType.background = ShapeDrawables.createSolidDrawable(R.color.tag_bg_color, 20.dp())
        binding.groupExpireDate.background = ShapeDrawables.createSolidDrawable(R.color.tag_bg_color, 8.dp())
        binding.groupInputGoal.background = ShapeDrawables.createSolidDrawable(R.color.tag_bg_color, 8.dp())
    }

    private fun initListener() {
        val binding = mBinding ?: return
        binding.tvDisclaimerTips.setTimeThrottledClickListener { OptionGuideDisclaimerDialog(it.context).Build().show() }
        // selectTrend updates the views, the ViewModel stores the direction, and refreshControls
        // then resets input and range for that direction.
        binding.groupRiseJudgment.setTimeThrottledClickListener { selectTrend(true); viewModel.selectTendency(true); refreshControls() }
        binding.groupDownJudgment.setTimeThrottledClickListener { selectTrend(false); viewModel.selectTendency(false); refreshControls() }
        // The previous-step button finishes the host activity.
        binding.btnPreStep.setTimeThrottledClickListener { activity?.finish() }
        binding.btnNextStep.setTimeThrottledClickListener {
            TrackReporter.reportStockDetailElementClick(viewModel.stockDetail?.counter_id.orEmpty(), "行情", "期权", "查看结果")
            keyboardController.hideKeyboard()
            val isAmount = viewModel.isAmount
            val isUp = viewModel.isUpTendency()
            // In amount mode the input is the target price. In percent mode the target is last ±
            // last × input / 100; for example last 200, falling, input 10 gives -1 × 200 × 0.1 +
            // 200 = 180.0.
            val priceNum = if (isAmount) binding.etInputPrice.text.toDoubleOrZero()
            else {
                val priceVal = stockDetail?.last_done?.toDoubleOrDefault() ?: 0.0
                (if (isUp) 1 else -1) * priceVal * (binding.etInputPrice.text.toDoubleOrZero() / 100) + priceVal
            }
            viewModel.setPrice(priceNum.toString())
            // The percent is stored from the raw input plus a "%" suffix, in amount mode too.
            viewModel.setPercent("${binding.etInputPrice.text}%")
            bridge?.next()
        }
        binding.groupExpireDate.setTimeThrottledClickListener {
            // Does nothing while no expiry dates are loaded; the dialog's confirm index picks both
            // the label text and the date stored in the ViewModel.
            if (expireDates.isEmpty()) return@setTimeThrottledClickListener
            keyboardController.hideKeyboard()
            TrackReporter.reportStockDetailElementClick(viewModel.stockDetail?.counter_id.orEmpty(), "行情", "期权", "日期弹窗")
            OptionGuideExpireDateDialog(it.context, viewModel.expireDate, expireDates).setOnConfirmListener { index ->
                binding.tvExpireDate.text = expireDates.getOrDefault(index)?.let { date ->
                    getString(R.string.option_guide_expire_day, date.name, date.to_days.toString())
                }
                viewModel.setExpireDate(expireDates.getOrDefault(index))
            }.show()
        }
        binding.etInputPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // With more than PRICE_DECIMALS digits after the point, for example "1.2345" where
                // 6 − 1 − 1 = 4 > 3, the text is rewritten and the cursor moved to the end. The
                // return is there because setText fires this watcher again, and that second pass
                // handles the trimmed text.
                if (s.toString().contains(".") && s.toString().length - s.toString().indexOf(".") - 1 > PRICE_DECIMALS) {
                    binding.etInputPrice.setText(StockMarketUtils.formatFixedDecimals(s.toString(), PRICE_DECIMALS))
                    binding.etInputPrice.setSelection(binding.etInputPrice.length())
                    return
                }
                // The result button needs both an input value and a chosen expiry date. The tvExpireDate
                // watcher below checks the same pair from the other side.
                binding.btnNextStep.isEnabled = !(s.isNullOrEmpty() || binding.tvExpireDate.text.isNullOrEmpty())
                val isAmount = viewModel.isAmount
                val isUp = viewModel.isUpTendency()
                val priceVal = stockDetail?.last_done?.toDoubleOrDefault() ?: 0.0
                // In amount mode the label shows the change from the last price; for example last
                // 100 and input 105 give a ratio of 0.05, formatted with a "+" sign. Progress is
                // the input rounded up when rising and down when falling.
                if (isAmount) {
                    val newPrice = s.toDoubleOrZero()
                    val ratio = newPrice / priceVal - 1
                    binding.seekBar.progress = if (isUp) ceil(s.toFloatOrZero().toDouble()).toInt() else floor(s.toFloatOrZero().toDouble()).toInt()
                    binding.tvCalculateValue.text = ratio.formatPercentDouble(FULL_PROGRESS.toFloat(), 2, "+")
                    return
                }
                // In percent mode this is the target price rather than a ratio; for example last
                // 100, rising, input 5 gives 105.0, shown with three decimals.
                val newRatio = s.toDoubleOrZero().let {
                    priceVal + if (isUp) priceVal * (it / 100) else -priceVal * (it / 100)
                }
                val inputProgress = s.toFloatOrZero().toInt()
                // Progress is the percent when rising and 100 minus the percent when falling,
                // clamped to 0..100; for example falling 5 gives 95, the same as refreshControls'
                // default.
                binding.seekBar.progress = Math.max(0, Math.min(100, if (isUp) inputProgress else FULL_PROGRESS - inputProgress))
                binding.tvCalculateValue.text = newRatio.formatDouble(PRICE_DECIMALS)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Each toggle stores the mode in the ViewModel, updates the toggle views, and resets input
        // and range for that mode.
        binding.tvCurrencyType.setTimeThrottledClickListener { viewModel.setAmountMode(true); setAmountMode(true); refreshControls() }
        binding.tvPercentType.setTimeThrottledClickListener { viewModel.setAmountMode(false); setAmountMode(false); refreshControls() }
        binding.tvExpireDate.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Mirrors the input watcher's check, so whichever of the two fields changes last
                // decides whether the button is enabled.
                binding.btnNextStep.isEnabled = !(s.isNullOrEmpty() || binding.etInputPrice.text.isNullOrEmpty())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Programmatic progress changes, from the TextWatcher or setSeekRange, are ignored
                // so that they do not write back into etInputPrice and loop.
                if (!fromUser) return
                updatePriceByProgress(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * Turns a seek position into input text and a calculated value. In amount mode the progress is
     * the price itself. In percent mode the percent is the progress when rising and 100 minus the
     * progress when falling; for example last 100, falling, progress 95 gives percent 5.0 and
     * price 100 − 5 = 95.0.
     */
    private fun updatePriceByProgress(progress: Int) {
        val binding = mBinding
        val isUp = viewModel.isUpTendency()
        val isAmount = viewModel.isAmount
        val percent = if (isUp) progress.toFloat() else (FULL_PROGRESS - progress).toFloat()
        val priceVal = stockDetail?.last_done?.toDoubleOrDefault() ?: 0.0
        val ratio = priceVal + (if (isUp) 1 else -1) * percent * priceVal / 100
        if (isAmount) {
            // Writing to etInputPrice also fires its TextWatcher, which sets the seek bar progress again from
            // the new text. This is why only user drags are handled in onProgressChanged.
            binding.etInputPrice.setText(progress.toString())
            // For example progress 105 with last 100 gives (105 − 100) / 100 = 0.05.
            binding.tvCalculateValue.text = ((progress - priceVal) / priceVal).formatPercentDouble(FULL_PROGRESS.toFloat(), 2, "+")
            return
        }
        // A Float's toString writes text such as "5.0", which the input watcher then parses.
        binding.etInputPrice.setText(percent.toString())
        binding.tvCalculateValue.text = ratio.formatDouble(PRICE_DECIMALS)
    }

    /**
     * Only acts from API 26, where SeekBar has a min; on older versions range and progress are
     * left as they are. The bound that widens the range is set first, so the target progress is
     * not clamped by the old range. For example, going from 0..100 to 100..200 with i = 105, max
     * is set to 200 before progress. Going from 100..200 to 0..100 with i = 95, min is set to 0
     * first.
     */
    private fun setSeekRange(min: Int, max: Int, i: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mBinding.seekBar.min < min) { mBinding.seekBar.max = max; mBinding.seekBar.progress = i; mBinding.seekBar.min = min }
            else { mBinding.seekBar.min = min; mBinding.seekBar.progress = i; mBinding.seekBar.max = max }
        }
    }

    private fun refreshControls() {
        val binding = mBinding ?: return
        val isUp = viewModel.isUpTendency()
        val priceVal = stockDetail?.last_done?.toDoubleOrDefault() ?: 0.0
        // The default target is a 5% move from the last price; for example last 100 gives 105.0
        // when rising and 95.0 when falling.
        val num = priceVal + STEP_RATIO * if (isUp) priceVal else -priceVal
        if (viewModel.isAmount) {
            // Rounded away from the last price: for example 104.2 rises to 105, and a falling 95.7
            // becomes 95.
            val price = (if (isUp) ceil(num) else floor(num)).toInt()
            binding.etInputPrice.setText(price.toString())
            binding.tvCalculateValue.text = ((price - priceVal) / priceVal).formatPercentDouble(FULL_PROGRESS.toFloat(), 2, "+")
            // Rising: from the last price up to twice it; falling: from zero up to the last price
            val min = if (isUp) ceil(MAX_RATIO * priceVal).toInt() else floor(MIN_RATIO * priceVal).toInt()
            // For last 100 the range is 100..200 when rising and 0..100 when falling.
            val max = if (isUp) ceil(priceVal * 2f).toInt() else floor(priceVal * MAX_RATIO).toInt()
            binding.tvMinValue.setText(min.toString())
            binding.tvMaxValue.setText(max.toString())
            setSeekRange(min, max, price)
        } else {
            // The percent-mode default is 5, and the label shows the 5%-moved price from num with
            // three decimals.
            binding.etInputPrice.setText("5")
            binding.tvCalculateValue.text = num.formatDouble(PRICE_DECIMALS)
            // The end labels come from 0 and 1 when rising and from −MAX_RATIO and −MIN_RATIO when
            // falling, each formatted on a 100 scale.
            if (isUp) { binding.tvMinValue.text = 0f.formatPercentFloat(FULL_PROGRESS.toFloat(), 0); binding.tvMaxValue.text = 1f.formatPercentFloat(FULL_PROGRESS.toFloat(), 0) }
            else { binding.tvMinValue.text = (-MAX_RATIO).formatPercentFloat(FULL_PROGRESS.toFloat(), 0); binding.tvMaxValue.text = (-MIN_RATIO).formatPercentFloat(FULL_PROGRESS.toFloat(), 0) }
            // 95 when falling stands for a 5% drop under the 100 − progress mapping.
            val prog = if (isUp) 5 else 95
            setSeekRange(0, FULL_PROGRESS, prog)
        }
    }

    /**
     * fromUser false skips the tracking report. The isSelected flags switch the state drawables
     * built in applyTheme, and the prefix shows the sign of the percent move. Its callers follow
     * it with refreshControls, which overwrites the values seeded here.
     */
    private fun selectTrend(isUp: Boolean, fromUser: Boolean = true) {
        val binding = mBinding ?: return
        if (fromUser) TrackReporter.reportStockDetailElementClick(viewModel.stockDetail?.counter_id.orEmpty(), "行情", "期权", if (isUp) "上涨" else "下跌")
        binding.groupDownJudgment.isSelected = !isUp
        binding.tvJudgmentDown.isSelected = !isUp
        binding.groupRiseJudgment.isSelected = isUp
        binding.tvJudgmnentUp.isSelected = isUp
        binding.tvInputPrefix.text = if (isUp) "+" else "-"
        if (viewModel.isAmount) {
            val priceVal = stockDetail?.last_done?.toDoubleOrDefault() ?: 0.0
            // For example last 100 falling gives floor(100 − 5) = 95, which is passed as an
            // amount-mode progress.
            updatePriceByProgress((if (isUp) ceil(priceVal + STEP_RATIO * priceVal) else floor(priceVal - STEP_RATIO * priceVal)).toInt())
        }
        else updatePriceByProgress(if (isUp) 5 else FULL_PROGRESS)
    }

    @SuppressLint("SetTextI18n", "NewApi")
    private fun setAmountMode(isAmount: Boolean) {
        val binding = mBinding ?: return
        val isUp = viewModel.isUpTendency()
        if (isAmount) {
            val priceVal = stockDetail?.last_done?.toDoubleOrDefault() ?: 0.0
            updatePriceByProgress((if (isUp) ceil(priceVal + STEP_RATIO * priceVal) else floor(priceVal - STEP_RATIO * priceVal)).toInt())
        }
        else updatePriceByProgress(if (isUp) 5 else FULL_PROGRESS)
        binding.tvInputPrefix.setVisibleOrGone(!isAmount)
        binding.tvInputSuffix.setVisibleOrGone(!isAmount)
        binding.tvCurrencyType.isSelected = isAmount
        binding.tvPercentType.isSelected = !isAmount
    }

    override fun onNavFragmentPause() {
        super.onNavFragmentPause()
        // The custom keyboard is hidden whenever this page pauses.
        keyboardController.hideKeyboard()
    }

    /**
     * Each view captures its own index, which picks both its label and the style stored on tap. A
     * tap marks only that view as selected among the passed views, so exactly one style button
     * shows as chosen after any tap.
     */
    private fun setupStyleButtons(vararg textviews: TextView) {
        var index = 0
        textviews.forEach { view ->
            val selectedIndex = index++
            view.setTextColor(ColorUtil.createThemedColorStateList(R.color.text_color_3, R.color.text_color_1, ColorState.SELECT))
            view.background = ShapeDrawables.createStateDrawable(
                ShapeDrawables.createSolidDrawable(R.color.tag_bg_color, 8.dp()),
                ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 8.dp(), R.color.text_color_1, 1.dp()),
                ViewState.SELECT
            )
            view.text = investmentStyles.getOrDefault(selectedIndex)?.name
            view.setTimeThrottledClickListener {
                TrackReporter.reportStockDetailElementClick(viewModel.stockDetail?.counter_id.orEmpty(), "行情", "期权", investmentStyles.getOrDefault(selectedIndex)?.name.orEmpty())
                for (child in textviews) child.isSelected = child == view
                viewModel.setInvestmentStyle(investmentStyles.getOrDefault(selectedIndex))
            }
        }
    }

    /**
     * Recomputes only the calculated label for a new last price, leaving the input and seek bar
     * alone. For example, in amount mode an input of 110 with last 100 gives 0.1. In percent mode
     * an input of 5 with last 100, falling, gives 95.0.
     */
    private fun updateChangeText(stockDetail: StockDetail) {
        val binding = mBinding ?: return
        val priceVal = this.stockDetail?.last_done?.toDoubleOrDefault() ?: 0.0
        if (viewModel.isAmount) {
            val newPrice = binding.etInputPrice.text.toDoubleOrZero()
            val ratio = (newPrice - priceVal) / priceVal
            binding.tvCalculateValue.text = ratio.formatPercentDouble(FULL_PROGRESS.toFloat(), 2, "+")
        } else {
            val newRatio = binding.etInputPrice.text.toDoubleOrZero()
            val ratio = priceVal + if (viewModel.isUpTendency()) priceVal * (newRatio / 100) else -priceVal * (newRatio / 100)
            binding.tvCalculateValue.text = ratio.formatDouble(PRICE_DECIMALS)
        }
    }
}
