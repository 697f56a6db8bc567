/*
 * Renders one EntryGroup.EntryMenu as a clickable cell with title, icon and red dot. Setting
 * itemMenu refreshes the UI and stores the path of its link_url for later checks. A click first
 * clears the red dot, then is throttled, then goes to onItemClickProxy if set; otherwise an entry
 * without a link either opens the full menu screen (key "all") or calls onItemClick, and an entry
 * with a link is opened through PageOpener unless interceptWealthDataNull blocks it.
 * setDisplayStyle switches spacing and alignment among the three styles named in the companion
 * object.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.EntryGroup
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.IntervalThrottle
import com.melritec.common.utils.UrlUtils
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DensityUtils
import com.melritec.wealth.databinding.WealthItemFunctionMenuItemBinding
import com.melritec.wealth.mvp.ui.activity.WealthFunctionMenuActivity
import com.melritec.wealth.service.wealthdata.EntryMenuManager
import com.melritec.wealth.service.wealthdata.WealthDataManager
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone

class WealthFunctionMenuItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1)
	: SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

	/**
	 * Passing this as parent attaches the inflated children directly to this layout.
	 */
	private var mBinding: WealthItemFunctionMenuItemBinding = WealthItemFunctionMenuItemBinding.inflate(LayoutInflater.from(context), this)
	private val accountService: AccountService = RouterTable.openAccountService().build().navigate() as AccountService
	private val timeIntervalChecker = IntervalThrottle(2000L) // 设置2s内只允许点击一次
	var itemMenu: EntryGroup.EntryMenu? = null
	set(value) {
		field = value
		updateUi()
		// Only the URI path is kept, e.g. "/fortune/currency_exchange" from a link carrying a
		// query; if parsing throws, path becomes "".
		path = try {
			Uri.parse(value?.link_url)?.path
		} catch (e: Throwable) {
			""
		}
	}

	/**
	 * Default is a no-op; a missing key or title arrives as "".
	 */
	var onItemClick: (key: String, title: String) -> Unit = { key, title -> }
	/**
	 * When set it replaces all link handling below, though red-dot clearing and throttling still
	 * run first.
	 */
	var onItemClickProxy: (() -> Unit)? = null

	var path: String? = null

	init {
		this.setOnClickListener {
			//处理菜单红点
			if (EntryMenuManager.clearRedDot(itemMenu?.key)) {
				mBinding.redPoint.setVisibleOrGone(false)
			}

			if (!timeIntervalChecker.tryAcquire()) {
				return@setOnClickListener
			}

			onItemClickProxy?.run {
				this.invoke()
				return@setOnClickListener
			}

			if (itemMenu?.link_url.isNullOrEmpty()) {
				if (itemMenu?.key == "all") {
					// Uses the activity getter, whose cast fails unless the host is a
					// FragmentActivity.
					WealthFunctionMenuActivity.start(activity)
				} else {
					onItemClick(itemMenu?.key ?: "", itemMenu?.title ?: "")
				}
			} else {
				// Stops navigation for a null or empty link, and for a non-http link whose path is
				// one of the two fortune paths while WealthDataManager.hasData() is true.
				if (interceptWealthDataNull(itemMenu?.link_url)) {
					return@setOnClickListener
				}
				// Only http links get placeholder substitution; other schemes are passed on
				// unchanged.
				if (UrlUtils.isHttpUrl(itemMenu?.link_url)) {
					PageOpener.openCurrentPageUrl(CommonConst.WebUrlConfig.replacePlaceholders(itemMenu?.link_url))
				} else {
					PageOpener.openCurrentPageUrl(itemMenu?.link_url)
				}
			}
		}
	}

	private val activity: FragmentActivity
		get() = context as FragmentActivity


	private fun interceptWealthDataNull(url: String?): Boolean {
		if (url.isNullOrEmpty()) return true//返回true不让页面继续执行跳转操作
		if (UrlUtils.isHttpUrl(url)) return false
		return WealthDataManager.getInstance().hasData()
				&& (path == "/fortune/currency_exchange" || path == "/fortune/main_sub_account_summary")
	}


	private fun updateUi() {
		// A null entry hides the whole cell instead of showing stale content.
		visibility = if (itemMenu == null) View.GONE else View.VISIBLE
		itemMenu?.let {
			// The "all" entry uses local resource ids; other entries take a remote icon that
			// depends on whether dark mode is on.
			if (it.key == "all") {
				mBinding.content.setText(it.titleStringId)
				mBinding.icon.setImageResource(it.imageId)
			} else {
				mBinding.content.text = it.title
				// The icon depends on dark mode, which is why applySkin re-runs updateUi after a
				// theme change.
				ImageLoader2.loadImage(mBinding.icon, it.getIcon(accountService.isDarkMode()))
			}
			val showRedDot = EntryMenuManager.shouldShowRedDot(itemMenu?.key)
			mBinding.redPoint.setVisibleOrGone(showRedDot)
		}
	}


	override fun applySkin() {
		super.applySkin()
		updateUi()
	}

	/**
	 * Any value other than tab_style or grid_style, including view_style, takes the last branch.
	 * Tab gives a 4dp spacer and 20dp dot margin, grid a 1px spacer, a 36dp-minus-1px text height
	 * and 6dp dot margin, and the default a 10dp spacer and 20dp dot margin. Reassigning
	 * layoutParams is what makes the new sizes take effect.
	 */
	fun setDisplayStyle(style: Int) {
		if (style == tab_style) {
			mBinding.margin.layoutParams?.run {
				val line = this
				line.height = DensityUtils.dpToPx(4f)
				mBinding.margin.layoutParams = line
			}
			mBinding.content.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
			val textView: View =  mBinding.redPoint
			val viewLayout = textView.layoutParams
			val params = viewLayout as ViewGroup.MarginLayoutParams
			params.marginEnd = 20.intDpToPx().toInt()
			textView.layoutParams = params
		} else  if (style == grid_style){
			mBinding.margin.layoutParams?.run {
				val line = this
				line.height = 1
				mBinding.margin.layoutParams = line
			}
			mBinding.content.gravity = Gravity.CENTER
			mBinding.content.layoutParams?.run {
				val line = this
				line.height = DensityUtils.dpToPx(36f) - 1
				mBinding.content.layoutParams = line
			}
			val textView: View =  mBinding.redPoint
			val viewLayout = textView.layoutParams
			val params = viewLayout as ViewGroup.MarginLayoutParams
			params.marginEnd = 6.intDpToPx().toInt()
			textView.layoutParams = params
		} else {
			mBinding.margin.layoutParams?.run {
				val line = this
				line.height = DensityUtils.dpToPx(10f)
				mBinding.margin.layoutParams = line
			}
			mBinding.content.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
			val textView: View =  mBinding.redPoint
			val viewLayout = textView.layoutParams
			val params = viewLayout as ViewGroup.MarginLayoutParams
			params.marginEnd = 20.intDpToPx().toInt()
			textView.layoutParams = params
		}
	}

	fun setMaxLines(max: Int) {
		mBinding.content.maxLines = max
	}

	/**
	 * Exposes the title view so callers can style it directly.
	 */
	fun textView(): AppCompatTextView {
		return mBinding.content
	}

	/**
	 * Style codes accepted by setDisplayStyle.
	 */
	companion object {
		val view_style: Int = 0
		val tab_style: Int = 1
		val grid_style: Int = 2
	}

}
