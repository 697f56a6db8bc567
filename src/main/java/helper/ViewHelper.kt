/*
 * Static entry points for styling text views, switching selection, visibility and transform state,
 * and measuring text. Most public methods are aliases that forward to a few workers: font for the
 * number font, weight for bold or regular, select for the selected state, and fitTextSize for the
 * size search. A null view is ignored rather than rejected.
 */
package helper

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import appcontext.AppContextHolder
import com.melritec.common.utils.FontManager
import global.longbridge.libpierui.textview.BlurNumberTextView
import skin.support.widget.SkinCompatSupportable
import unnamed.setTimeThrottledClickListener

/**
 * View and text-style helpers shared by the app's screens (one class, imported under many package
 * names). Text styles: the app's number font, bold or regular weight, selected state.
 */
object ViewHelper {

    /**
     * Scale applied to both axes while a view set up through scaleOnTouch is held down.
     */
    private const val PRESSED_SCALE = 0.95f

    private fun weight(tv: TextView?, bold: Boolean) {
        tv ?: return
        // Paint-drawn bold from boldFakeText is turned off first, so it cannot stay on top of the
        // regular weight.
        tv.paint.isFakeBoldText = false
        // The current face is taken back to its normal style and the requested style is then
        // applied to it, so the font family stays and only the weight changes.
        tv.setTypeface(Typeface.create(tv.typeface, Typeface.NORMAL), if (bold) Typeface.BOLD else Typeface.NORMAL)
    }

    /** The app's number font (HL_LBD), keeping the view's weight; plain text padding. */
    private fun font(tv: TextView?) {
        tv ?: return
        // Font padding is dropped even when the font below cannot be loaded.
        tv.includeFontPadding = false
        // A null typeface leaves the view's current font in place.
        val typeface = FontManager.getRegularTypeface(AppContextHolder.getApplication()) ?: return
        // The view's current style is passed on, so a view that is already bold stays bold in the
        // number font.
        tv.setTypeface(typeface, tv.typeface?.style ?: Typeface.NORMAL)
    }

    // The app's text style: number font, weight as laid out.
    @JvmStatic fun applyTextStyle(tv: TextView?) = font(tv)
    /**
     * Any view that is not a TextView becomes null here, so the call does nothing.
     */
    @JvmStatic fun applyStyle(view: View?) = font(view as? TextView)
    @JvmStatic fun styleText(tv: TextView?) = font(tv)
    @JvmStatic fun styleTextView(tv: TextView?) = font(tv)
    @JvmStatic fun setupTextView(tv: TextView?) = font(tv)
    @JvmStatic fun setTextStyle(tv: TextView?) = font(tv)
    @JvmStatic fun configure(tv: TextView?) = font(tv)
    @JvmStatic fun style(tv: TextView?) = font(tv)
    @JvmStatic fun prepare(view: View?) = font(view as? TextView)
    @JvmStatic fun prepareView(view: View?) = font(view as? TextView)
    @JvmStatic fun prepareTextView(tv: TextView?) = font(tv)
    @JvmStatic fun setup(tv: TextView?) = font(tv)
    @JvmStatic fun setupView(tv: TextView?) = font(tv)
    @JvmStatic fun setupNameText(tv: TextView?) = font(tv)
    @JvmStatic fun initTextStyle(tv: TextView?) = font(tv)
    @JvmStatic fun applyDefaultStyle(tv: TextView?) = font(tv)
    @JvmStatic fun applyFont(tv: TextView?) = font(tv)
    @JvmStatic fun applyTextFont(tv: TextView?) = font(tv)
    @JvmStatic fun applyStockFont(tv: TextView?) = font(tv)
    @JvmStatic fun setNumberFont(tv: TextView?) = font(tv)
    @JvmStatic fun applyNumberStyle(tv: TextView?) = font(tv)
    @JvmStatic fun applyFontStyle(tv: TextView?) = font(tv)
    @JvmStatic fun ttf(tv: TextView?) = font(tv)

    // Bold weight.
    @JvmStatic fun setBold(tv: TextView?) = weight(tv, true)
    @JvmStatic fun setBoldText(tv: TextView?) = weight(tv, true)
    @JvmStatic fun setBoldTypeface(tv: TextView?) = weight(tv, true)
    @JvmStatic fun applyBoldStyle(tv: TextView?) = weight(tv, true)
    @JvmStatic fun emphasize(tv: TextView?) = weight(tv, true)
    @JvmStatic fun setEmphasized(tv: TextView?) = weight(tv, true)
    @JvmStatic fun applyEmphasisStyle(tv: TextView?) = weight(tv, true)
    /**
     * Gives the same full bold as setBold.
     */
    @JvmStatic fun setMediumMode(tv: TextView?) = weight(tv, true)
    @JvmStatic fun highlight(tv: TextView?) = weight(tv, true)
    @JvmStatic fun applyTitleStyle(tv: TextView?) = weight(tv, true)
    @JvmStatic fun styleTitle(tv: TextView?) = weight(tv, true)
    @JvmStatic fun stylePrimaryText(tv: TextView?) = weight(tv, true)
    @JvmStatic fun applyPrimaryStyle(tv: TextView?) = weight(tv, true)
    @JvmStatic fun setPrimaryStyle(tv: TextView?) = weight(tv, true)
    @JvmStatic fun applyOriginalTitleStyle(tv: TextView?) = weight(tv, true)
    @JvmStatic fun styleAsValue(tv: TextView?) = weight(tv, true)

    /** Bold drawn by the paint, for fonts without a bold face. */
    @JvmStatic fun boldFakeText(tv: TextView?) {
        tv ?: return
        tv.paint.isFakeBoldText = true
        // Changing the paint alone does not redraw the view, hence the invalidate.
        tv.invalidate()
    }

    // Regular weight.
    @JvmStatic fun setRegular(tv: TextView?) = weight(tv, false)
    @JvmStatic fun setRegularText(tv: TextView?) = weight(tv, false)
    @JvmStatic fun applyRegularStyle(tv: TextView?) = weight(tv, false)
    @JvmStatic fun applyNormalStyle(tv: TextView?) = weight(tv, false)
    @JvmStatic fun clearEmphasis(tv: TextView?) = weight(tv, false)
    @JvmStatic fun setNormal(tv: TextView?) = weight(tv, false)
    @JvmStatic fun setNormalStyle(tv: TextView?) = weight(tv, false)
    @JvmStatic fun setRegularMode(tv: TextView?) = weight(tv, false)
    @JvmStatic fun resetTextStyle(tv: TextView?) = weight(tv, false)
    @JvmStatic fun styleSecondaryText(tv: TextView?) = weight(tv, false)
    @JvmStatic fun applySecondaryStyle(tv: TextView?) = weight(tv, false)
    @JvmStatic fun setSecondaryStyle(tv: TextView?) = weight(tv, false)
    @JvmStatic fun applyTranslatedTitleStyle(tv: TextView?) = weight(tv, false)
    @JvmStatic fun styleAsLabel(tv: TextView?) = weight(tv, false)

    // Selected state: the skin's selector colours follow isSelected.
    @JvmStatic fun setSelectedStyle(tv: TextView?) = select(tv, true)
    @JvmStatic fun applySelectedStyle(tv: TextView?) = select(tv, true)
    @JvmStatic fun applyUnselectedStyle(tv: TextView?) = select(tv, false)

    /**
     * Pairs the flag with a weight: selected text is bold, unselected text regular.
     */
    private fun select(tv: TextView?, selected: Boolean) {
        tv ?: return
        tv.isSelected = selected
        weight(tv, selected)
    }

    /**
     * Only the selected flag changes here; the weight is left alone, unlike setSelectedStyle.
     */
    @JvmStatic fun setSelectedSkin(view: View?) { view?.isSelected = true }
    @JvmStatic fun setNormalSkin(view: View?) { view?.isSelected = false }

    /** Re-reads the view's skin attributes (day/night). */
    @JvmStatic fun applySkin(view: View?) { (view as? SkinCompatSupportable)?.applySkin() }
    /**
     * A view that does not implement SkinCompatSupportable is left untouched.
     */
    @JvmStatic fun changeDarkMode(view: View?) = applySkin(view)

    @JvmStatic fun clearSelectAnim(view: View?) {
        view ?: return
        // Cancelling the property animator leaves the view at whatever values it had reached;
        // resetView puts them back.
        view.animate().cancel()
        view.clearAnimation()
    }

    // Visibility.
    @JvmStatic fun show(view: View?) { view?.visibility = View.VISIBLE }
    /**
     * INVISIBLE keeps the view's space in the layout, while gone releases it.
     */
    @JvmStatic fun hide(view: View?) { view?.visibility = View.INVISIBLE }
    @JvmStatic fun gone(view: View?) { view?.visibility = View.GONE }
    @JvmStatic fun setGone(view: View?) = gone(view)

    /** Back to the laid-out state: not selected, opaque, unscaled, not moved. */
    @JvmStatic fun resetView(view: View?) {
        // Rotation, elevation and visibility are not touched.
        view ?: return
        view.isSelected = false
        view.alpha = 1f
        view.scaleX = 1f
        view.scaleY = 1f
        view.translationX = 0f
        view.translationY = 0f
    }
    @JvmStatic fun reset(view: View?) = resetView(view)

    // Text size: shrink to fit the view's width, or the size the layout gives.
    @JvmStatic fun applyTextSize(tv: TextView?) {
        tv ?: return
        // Uniform autosizing with the default bounds scales the text to fit the view.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tv, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }
    @JvmStatic fun resetTextSize(tv: TextView?) {
        tv ?: return
        // Turns autosizing off, so the view's bounds no longer change the text size.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tv, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
    }

    /**
     * The largest text size (px) between the two sizes, in either order, at which [text] fits in
     * [width] px; the smaller size when none fits.
     */
    @JvmStatic fun fitTextSize(width: Float, text: String?, size1: Float, size2: Float): Float {
        // The sizes may arrive in either order, so the range is put in order first.
        val max = maxOf(size1, size2)
        val min = minOf(size1, size2)
        val paint = TextPaint()
        var size = max
        // Steps down 1 px at a time from the larger size. Example: sizes 20 and 30 try 30, 29 and
        // so on down to 21, and return the first that fits; if none fits, 20 is returned without
        // being measured. With 30.5 the steps are 30.5, 29.5 and so on down to 20.5.
        while (size > min) {
            paint.textSize = size
            // A null text is measured as empty, which has zero width, so it fits at the larger
            // size whenever width is not negative.
            if (paint.measureText(text.orEmpty()) <= width) return size
            size -= 1f
        }
        return min
    }
    @JvmStatic fun fitTextSize(width: Int, text: String?, size1: Float, size2: Float): Float =
        fitTextSize(width.toFloat(), text, size1, size2)
    @JvmStatic fun getFitTextSize(width: Float, text: String?, size1: Float, size2: Float): Float =
        fitTextSize(width, text, size1, size2)
    @JvmStatic fun autoFitTextSize(width: Float, text: String?, size1: Float, size2: Float): Float =
        fitTextSize(width, text, size1, size2)

    /** True when [text] at the view's text size is wider than the view's text area. */
    @JvmStatic fun isTextOverflow(tv: TextView?, text: String?): Boolean {
        tv ?: return false
        // The width minus the padding and compound drawables on both sides; for example, 300 px
        // with 20 px on each side leaves 260 px.
        val available = tv.width - tv.compoundPaddingLeft - tv.compoundPaddingRight
        // Before layout the width is 0, so available is not positive and the answer is false.
        return available > 0 && tv.paint.measureText(text.orEmpty()) > available
    }
    @JvmStatic fun isTextTruncated(tv: TextView?, text: String?): Boolean = isTextOverflow(tv, text)

    // Text.
    @JvmStatic fun setText(tv: TextView?, text: CharSequence?) { tv?.text = text }
    /**
     * Null becomes an empty string, so the view never keeps its old text.
     */
    @JvmStatic fun setTextSafe(tv: TextView?, text: CharSequence?) { tv?.text = text ?: "" }
    /** Sets the text only when it changed, so an unchanged row is not laid out again. */
    @JvmStatic fun updateText(tv: TextView?, text: CharSequence?) {
        tv ?: return
        // TextUtils.equals compares the characters, so equal text held in different objects still
        // counts as unchanged.
        if (!TextUtils.equals(tv.text, text)) tv.text = text
    }

    /** Sets the text of an amount that the account's privacy switch may show as stars. */
    @JvmStatic fun setBlurText(tv: TextView?, text: CharSequence?) { tv?.text = text }
    /**
     * Only a BlurNumberTextView is changed; any other view is ignored.
     */
    @JvmStatic fun clearBlur(tv: TextView?) { (tv as? BlurNumberTextView)?.seTextToBlur(false) }

    /** [separator] in a text size of [height] px: a blank line of that height. */
    @JvmStatic fun createLineSpace(tv: TextView?, separator: String, height: Int): SpannableString {
        val span = SpannableString(separator)
        // With one argument, AbsoluteSizeSpan reads the size in pixels; the span covers the whole
        // separator.
        span.setSpan(AbsoluteSizeSpan(height), 0, separator.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
    @JvmStatic fun createLineSpacing(tv: TextView?, separator: String, height: Int): SpannableString =
        createLineSpace(tv, separator, height)
    /**
     * The float height is truncated, so 12.7 becomes 12 px.
     */
    @JvmStatic fun createLineSpacing(tv: TextView?, separator: String, height: Float): SpannableString =
        createLineSpace(tv, separator, height.toInt())

    @JvmStatic fun applyFilters(tv: TextView?, filter: InputFilter, transformation: TransformationMethod?) {
        tv ?: return
        // The new array replaces every filter the view had, including a max-length limit set in
        // the layout.
        tv.filters = arrayOf(filter)
        tv.transformationMethod = transformation
    }
    @JvmStatic fun applyFilter(tv: TextView?, filter: InputFilter, transformation: TransformationMethod?) =
        applyFilters(tv, filter, transformation)

    @JvmStatic fun enableMarquee(tv: TextView?) {
        tv ?: return
        tv.isSingleLine = true
        tv.ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee without end.
        tv.marqueeRepeatLimit = -1
        // A marquee scrolls only while the view is selected or focused, hence the selected flag.
        tv.isSelected = true
    }

    @JvmStatic fun noCursor(et: EditText?) { et?.isCursorVisible = false }

    @JvmStatic fun alignEnd(tv: TextView?) { tv?.textAlignment = View.TEXT_ALIGNMENT_VIEW_END }

    /** Shrinks the view a little while it is pressed. */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic fun scaleOnTouch(view: View?) {
        view ?: return
        // Replaces any touch listener the view already had.
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> { v.scaleX = PRESSED_SCALE; v.scaleY = PRESSED_SCALE }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> { v.scaleX = 1f; v.scaleY = 1f }
            }
            // Returning false lets the view handle the event as usual, so clicks and pressed
            // states still work.
            false
        }
    }
    @JvmStatic fun applyPressFeedback(view: View?) = scaleOnTouch(view)

    /**
     * Returns 0 when the view's layout params carry no margins.
     */
    @JvmStatic fun getMarginStart(view: View): Int = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
    @JvmStatic fun getMarginEnd(view: View): Int = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0

    /** A click listener that ignores clicks within 500 ms of the last one. */
    @JvmStatic fun setDebouncedClickListener(view: View, listener: View.OnClickListener) =
        view.setTimeThrottledClickListener { listener.onClick(it) }
}
