/*
 * Shows a chain of highlight-overlay tips, one per step, each anchored to a target view. Callers
 * describe steps in the lambda passed to showGuides, which adds GuideStep builder lambdas to a
 * GuideSequence; start then runs them from index 0. Each builder is applied to a fresh GuideStep,
 * and once the target is laid out, createGuide2 builds a GuideBuilder overlay and fills its
 * inflated layout from that step's fields, looking views up by tag. Dismissing a step, through the
 * overlay or its buttons, runs a callback that shows the next index, so steps appear strictly one
 * after another. The overlay last created is kept in shared state so dismiss can close it from
 * outside.
 */
package com.melritec.market.mvp.ui.utils

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.melritec.android.libui.guideview.GuideBuilder
import com.melritec.android.libui.guideview.GuideComponent
import com.melritec.android.libui.guideview.GuideView2
import com.melritec.common.kotlin.extends_.setSpanBuilderText
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.runDelayed
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import unnamed.setTimeThrottledClickListener
import unnamed.setVisibleOrGone

object UserGuide {
    /**
     * Last overlay created by createGuide2; it is set before show and cleared to null by the
     * button handlers.
     */
    private var currentGuide: GuideView2? = null
    class GuideSequence {
        /**
         * Step builders in display order; each is invoked on a new GuideStep only when its turn
         * comes, so it sees the views as they are at that moment.
         */
        val steps = ArrayList<GuideStep.() -> Unit>()
        fun addStep(builder: GuideStep.() -> Unit) {
            steps.add(builder)
        }

        private fun showStep(ac: FragmentActivity, index: Int) {
            // Ends the chain: after the last of N steps, the advance callback calls showStep with
            // index N and nothing more is shown. An empty sequence shows nothing at all.
            if (index == steps.size) return
            val guide = GuideStep()
            steps[index].invoke(guide)
            // Posting waits until the target has been laid out, so the highlight can be measured.
            // With a null target nothing is posted, so the sequence stops at this step.
            guide.target?.post {
                createGuide2(
                    ac,
                    guide.target,
                    guide.tipsBuild,
                    guide.layoutId,
                    guide.arrowPosition,
                    guide.fitPos,
                    index + 1,
                    steps.size,
                    guide.yOffset,
                    guide.triangleWidth,
                    guide,
                    {
                        // Advance callback: it shows the following step at once or after the
                        // step's delay, then runs the step's own nextStep hook.
                        if (guide.delay == 0L) {
                            showStep(ac, index + 1)
                        } else {
                            runDelayed(ac, guide.delay) {
                                showStep(ac, index + 1)
                            }
                        }
                        guide.nextStep?.invoke()
                    }, {
                        guide.onDismiss?.invoke()
                    })
            }
        }

        fun start(activity: FragmentActivity) {
            showStep(activity, 0)
        }
    }

    /**
     * Per-step settings filled in by a builder lambda; the defaults below apply to any field the
     * lambda leaves untouched.
     */
    class GuideStep {
        var target: View? = null
        @LayoutRes
        var layoutId: Int = 0
        var yOffset: Int = 0
        var nextStep: (() -> Unit)? = null
        var onDismiss: (() -> Unit)? = null
        var delay: Long = 0
        var tipsBuild: ((view: View) -> Unit)? = null
        @DrawableRes
        var iconRes: Int? = null
        var paddingHorizontal: Int = 0
        var titleGravity = Gravity.CENTER_HORIZONTAL
        var subtitleGravity = Gravity.START
        /**
         * 4 picks the arrow view tagged view_triangle and the arrow_start drawable; any other
         * value picks view_triangle_bottom and arrow_bottom_start.
         */
        var arrowPosition = 4
        /**
         * Forwarded as the component's fit position. In getView, 16 aligns the arrow to the start,
         * 48 aligns it to the end, and any other value centers it.
         */
        var fitPos = 16
        var triangleWidth = 20.intDpToPx().toInt()
        var title = ""
        var subtitle = ""
        var buttonText = ""
        var indicatorText = ""
        var nextText = ""
        /**
         * Pixel width applied to group_container; setting it to WRAP_CONTENT also makes the title
         * wrap its text.
         */
        var width = 260.intDpToPx().toInt()
        /**
         * Passed unconverted as the highlight padding around the target.
         */
        var xOffset = 10
        /**
         * In dp; it is converted to pixels when applied as the arrow's start or end margin.
         */
        var margin = 16
    }

    // Shows a single guide step; curStep is 1-based.
    private fun createGuide2(
        activity: Activity?,
        target: View?,
        tipsBuild: ((view: View) -> Unit)? = null,
        @LayoutRes layoutId: Int,
        anchor: Int,
        fitPos: Int,
        curStep: Int,
        totalStep: Int,
        xOff: Int = 0,
        yOff: Int = 10,
        build: GuideStep,
        nextStep: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    ) {
        // Without an activity or a target, nothing is shown and no callback runs, so a sequence
        // stops here.
        if (activity == null || target == null) return
        // lateinit because the click listeners inside getView capture guide before createGuide
        // returns it; they can only fire after show.
        lateinit var guide: GuideView2
        val s = GuideBuilder()
        // Dim level 150 and a rounded highlight; touches outside the tip do not dismiss it.
        s.setTargetView(target).setAlpha(150).setHighTargetCorner(100).setHighTargetPadding(build.xOffset).setOutsideTouchable(false)
        s.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {
            }

            // Runs for every step, so a dismissed overlay advances the sequence. Only the final
            // step, where curStep equals totalStep, also reports onDismiss.
            override fun onDismiss() {
                nextStep?.invoke()
                if (curStep == totalStep) {
                    onDismiss?.invoke()
                }
            }

        })
        s.addComponent(object : GuideComponent {
            override fun getView(inflater: LayoutInflater): View {
                // Inflated without a parent. Each tagged view below is optional, and a missing one
                // is skipped.
                val view = inflater.inflate(layoutId, null)
                // Exactly one arrow ends up visible, because the tag not chosen here is hidden
                // just below.
                val arrowTag = if (build.arrowPosition == 4) "view_triangle" else "view_triangle_bottom"
                view.findViewWithTag<View>(if (build.arrowPosition != 4) "view_triangle" else "view_triangle_bottom")?.apply {
                    setVisibleOrGone(false)
                }
                view.findViewWithTag<View>("group_container")?.apply {
                    layoutParams = layoutParams.apply {
                        width = build.width
                    }

                }
                view.findViewWithTag<View>(arrowTag)?.apply {
                    setVisibleOrGone(true)
                    (layoutParams as LinearLayout.LayoutParams).apply {
                        // Example: fitPos 48 with margin 16 gives end gravity and a 16dp end
                        // margin. The cast requires the arrow's parent to be a LinearLayout.
                        when (fitPos) {
                            16 -> {
                                gravity = Gravity.START
                                marginStart = 16.intDpToPx().toInt()
                                // Overrides the fixed 16dp start margin set on the line above.
                                marginStart = build.margin.intDpToPx().toInt()
                            }
                            48 -> {
                                gravity = Gravity.END
                                marginEnd = build.margin.intDpToPx().toInt()
                            }
                            else -> {
                                gravity = Gravity.CENTER_HORIZONTAL
                                marginStart = 0
                                marginEnd = 0
                            }
                        }
                    }
                    // Only a bottom arrow on a tip that has indicator or next text and no button
                    // text gets the brand color. Every other case uses front_bg_color_1.
                    val bgColor = when {
                        build.arrowPosition == 4 -> R.color.front_bg_color_1
                        build.buttonText.isNotEmpty() -> R.color.front_bg_color_1
                        build.indicatorText.isNotEmpty() || build.nextText.isNotEmpty() -> R.color.common_color_new_brand
                        else -> R.color.front_bg_color_1
                    }
                    background = ShapeDrawables.createArrowDrawable(
                        20.intDpToPx(),
                        10.intDpToPx(),
                        if (build.arrowPosition == 4) "arrow_start" else "arrow_bottom_start",
                        bgColor)
                }
                view.findViewWithTag<TextView>("title_content")?.apply {
                    setPadding(build.paddingHorizontal, 0, build.paddingHorizontal, 0)
                    // Keeps the title from stretching when the whole tip is sized to its content.
                    if (build.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        layoutParams = layoutParams.apply {
                            width = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                    gravity = build.titleGravity
                    // The icon is drawn inline before the title, separated by two tabs. The title
                    // view is still hidden when the title is empty, even if an icon is set.
                    if (build.iconRes != null) {
                        setSpanBuilderText {
                            appendImage(build.iconRes ?: 0, 0f, 0f)
                            appendText("\t\t")
                            appendText(build.title)
                        }
                    } else {
                        text = build.title
                    }
                    setVisibleOrGone(build.title.isNotEmpty())
                }

                view.findViewWithTag<TextView>("title_subcontent")?.apply {
                    gravity = build.subtitleGravity
                    text = build.subtitle
                    setVisibleOrGone(build.subtitle.isNotEmpty())
                }
                view.findViewWithTag<TextView>("indicator_content")?.apply {
                    text = build.indicatorText
                    setVisibleOrGone(build.indicatorText.isNotEmpty())
                }
                view.findViewWithTag<TextView>("next_content")?.apply {
                    text = build.nextText
                    setVisibleOrGone(build.nextText.isNotEmpty())
                }
                view.findViewWithTag<View>("indicator_group")?.apply {
                    // The group around the indicator and next texts is shown if either of them has
                    // text.
                    setVisibleOrGone(build.nextText.isNotEmpty() || build.indicatorText.isNotEmpty())
                }
                view.findViewWithTag<TextView>("button_content")?.apply {
                    text = build.buttonText
                    setVisibleOrGone(build.buttonText.isNotEmpty())
                    // A click closes this step and clears currentGuide. It then reports completion
                    // on the last step and advances on any other step.
                    setTimeThrottledClickListener {
                        guide.dismiss()
                        currentGuide = null
                        if (curStep == totalStep) {
                            onDismiss?.invoke()
                        } else {
                            nextStep?.invoke()
                        }
                    }
                }
                // Same handling for the view with id tv_next, which is found by id rather than by
                // tag.
                view.findViewById<TextView>(R.id.tv_next)?.apply {
                    setTimeThrottledClickListener {
                        guide.dismiss()
                        currentGuide = null
                        if (curStep == totalStep) {
                            onDismiss?.invoke()
                        } else {
                            nextStep?.invoke()
                        }
                    }
                }
                // Runs last, so a step's custom hook can override any of the bindings above.
                tipsBuild?.invoke(view)
                return view
            }

            override fun getAnchor() = anchor

            override fun getFitPosition() = fitPos

            override fun getXOffset() = xOff

            override fun getYOffset() = yOff
        })
        guide = s.createGuide()
        currentGuide = guide
        // A failure to show is only logged. No callback runs, so the sequence stops here.
        try {
            guide.show(activity)
        } catch (e: Exception) {
            logContent("测试用户引导", "$e")
        }
    }

    /**
     * Closes the overlay created last, if there is one.
     */
    fun dismiss() {
        currentGuide?.dismiss()
    }

    /**
     * The lambda only registers steps; nothing is shown until start posts the first one.
     */
    fun showGuides(activity: FragmentActivity, step: GuideSequence.() -> Unit) {
        val guides = GuideSequence()
        step.invoke(guides)
        guides.start(activity)
    }
}
