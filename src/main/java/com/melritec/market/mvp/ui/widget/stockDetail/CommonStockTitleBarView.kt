/*
 * A skinnable title bar for stock detail sections that inflates one data-bound layout and drives
 * it through the binding variables title, showTips, showShare and showMore, plus direct visibility
 * changes on single views. init fills those variables and schedules a snapshot of five views'
 * visibilities into their tags. hideForEmpty and showEmpty then hide parts of the bar, and
 * restoreVisibilityTags puts the snapshot back. Clicks on the share, back and help views go to one
 * OnTitleBarClickListener held in a field, which can be replaced at any time.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.databinding.StockDetailNewIncludeTitleBarBinding
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.widget.SkinCompatSupportable
import helper.ViewHelper

/**
 * Open so that subclasses, such as the Epoxy model view, reuse the same bar and its methods.
 */
open class CommonStockTitleBarView(context: Context?, attrs: AttributeSet?) : SkinCompatConstraintLayout(context, attrs), SkinCompatSupportable {
    private val binding: StockDetailNewIncludeTitleBarBinding

    private var clickListener: OnTitleBarClickListener? = null


    init {
        // With attachToRoot true, the layout's views become children of this bar. initView must
        // run after this, since it reads those views from binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stock_detail_new_include_title_bar, this, true)
        initView()
    }

    // Remember each view's visibility in its tag so restoreVisibilityTags can bring it back.
    private fun saveVisibilityTags() {

        // Each tag is overwritten with an Int, and restoreVisibilityTags casts the tags back to
        // Int.
        binding.helpText.tag = binding.helpText.visibility
        binding.shareButton.tag = binding.shareButton.visibility
        binding.moreText.tag = binding.moreText.visibility
        binding.titleText.tag = binding.titleText.visibility
        binding.shareText.tag = binding.shareText.visibility
    }

    @JvmOverloads
    fun hideForEmpty(showEmpty: Boolean = false, emptyDesc: String? = null) {
        binding.showMore = false
        binding.showShare = false
        binding.moreText.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        // shareText doubles as the empty message. Its text changes only for a non-empty emptyDesc,
        // so passing null keeps the previous message.
        binding.shareText.visibility = if (showEmpty) View.VISIBLE else View.GONE
        if (!emptyDesc.isNullOrEmpty()) {
            binding.shareText.text = emptyDesc
        }
    }

    @JvmOverloads
    fun init(title: String, showShare: Boolean = false, showTips: Boolean = false, showMore: Boolean = true, clickListener: OnTitleBarClickListener? = null) {
        binding.title = title
        binding.showTips = showTips
        binding.showShare = showShare
        binding.showMore = showMore
        // This calls the overload below, which only stores the listener. Passing null clears an
        // earlier one.
        setOnClickListener(clickListener)
        // The snapshot is posted to the view's queue rather than taken at once, so it records the
        // visibilities as they stand later, not inside this call.
        post {
            saveVisibilityTags()
        }
    }

    /** A share image's title bar: the title alone, without share, tips or more. */
    fun initForShare() {
        binding.showShare = false
        binding.showTips = false
        binding.showMore = false
    }

    /**
     * Assigns even an empty or blank title, unlike setTitle.
     */
    fun setTitleUnchecked(title: String) {
        binding.title = title
    }

    fun restoreVisibilityTags() {
        // A tag that never got saved counts as GONE. A tag that is not an Int makes the cast
        // throw, and the exception is swallowed, so the assignments after it are skipped.
        try {
            binding.showMore = (binding.helpText.tag ?: View.GONE) == View.VISIBLE
            binding.showShare = (binding.shareButton.tag ?: View.GONE) == View.VISIBLE
            binding.moreText.visibility = (binding.moreText.tag ?: View.GONE) as Int
            binding.titleText.visibility = (binding.titleText.tag ?: View.GONE) as Int
            binding.shareText.visibility = (binding.shareText.tag ?: View.GONE) as Int
        } catch (ignored: Exception) {
        }
    }

    fun setDesc(desc: String?, background: Drawable? = null) {
        // An empty desc leaves moreText's visibility and text as they were, and the background is
        // only replaced when one is given.
        if (!StringHelper2.isEmpty(desc)) {
            binding.moreText.visibility = View.VISIBLE
            binding.moreText.text = desc
        }
        if (background != null) {
            binding.moreText.background = background
        }
    }

    @SuppressLint("SetTextI18n")
    @JvmOverloads
    fun setMore(showMore: Boolean, count: Int = 0, moreStr: String? = "") {
        binding.showMore = showMore
        // With no moreStr, the count is appended to the current text. For example, "More" with
        // count 3 becomes "More (3)". A count of 0, or showMore false, leaves the text alone.
        if (moreStr.isNullOrEmpty()) {
            if (showMore && count != 0) {
                binding.helpText.text = "${binding.helpText.text ?: ""} ($count)"
            }
        } else {
            // A non-empty moreStr replaces the text outright and ignores count.
            binding.helpText.text = "$moreStr"
        }
    }


    fun showEmpty(emptyDesc: String? = null) {
        // Calls the four-argument overload with share, tips and more all false.
        showEmpty(false, false, false, emptyDesc)
    }

    @JvmOverloads
    fun showEmpty(showShare: Boolean = false, showTips: Boolean = false, showMore: Boolean = false, emptyDesc: String? = null) {
        binding.showMore = showMore
        binding.showTips = showTips
        binding.showShare = showShare
        binding.moreText.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        // Unlike hideForEmpty, this also hides the divider.
        binding.divider.visibility = View.GONE
        // Without a description, shareText keeps whatever visibility and text it had.
        if (!emptyDesc.isNullOrEmpty()) {
            binding.shareText.visibility = View.VISIBLE
            binding.shareText.text = emptyDesc
        }
    }

    fun hideEmptyDesc() {
        binding.shareText.visibility = View.GONE
    }


    fun showShare(show: Boolean = true) {
        binding.showShare = show
    }

    fun setCount(countStr: String?) {
        // An empty countStr hides titleText instead of showing blank text.
        if (!StringHelper2.isEmpty(countStr)) {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = countStr
        } else {
            binding.titleText.visibility = View.GONE
        }
    }

    fun setOnClickListener(clickListener: OnTitleBarClickListener?) {
        this.clickListener = clickListener
    }

    fun setTipsImage(imgRes: Int) {
        // A resource id of 0 keeps the current image.
        if (imgRes != 0) {
            binding.backButton.setImageResource(imgRes)

        }
    }

    fun setTitle(title: String?) {
        // An empty title is ignored, so the previous title stays.
        if (!StringHelper2.isEmpty(title)) {
            binding.title = title
        }
    }

    fun setShareVisibility(showShare: Boolean) {
        binding.showShare = showShare
    }

    @JvmOverloads
    fun showTips(showTips: Boolean = true) {
        binding.showTips = showTips
    }

    val needHideBtnViews: List<View>
        get() = arrayListOf(binding.helpText, binding.shareButton, binding.backButton)

    fun initView() {
        ViewHelper.applyTitleStyle(binding.tipsText)
        // The lambdas read the clickListener field when clicked, so a listener set after initView
        // still receives clicks.
        binding.shareButton.setOnClickListener { clickListener?.onShareClick() }
        binding.backButton.setOnClickListener { clickListener?.onTipsClick() }
        binding.helpText.setOnClickListener { clickListener?.onMoreClick() }
    }

    interface OnTitleBarClickListener {
        fun onShareClick()
        fun onTipsClick()
        fun onMoreClick()
    }
}
