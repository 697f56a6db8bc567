/*
 * Shows a one-step highlight guide over a given view. showGuide returns without doing anything
 * unless both the view and the activity are non-null and the activity is not destroyed. It then
 * builds a GuideComponent and a GuideBuilder and posts showGuideStep on the view with a 300 ms
 * delay. showGuideStep highlights the view, attaches the component and a GuideDismissListener,
 * shows the guide, and lets the component close it. When the guide is dismissed, the listener
 * forwards the event to the caller's GuideStepBeginListener as step 1 with no guide reference.
 */
package com.melritec.market.mvp.ui.fragment.market.utils

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.melritec.android.libui.guideview.GuideBuilder
import com.melritec.android.libui.guideview.GuideCallbacks
import com.melritec.android.libui.guideview.GuideView
import com.melritec.android.libui.guideview.GuideView2
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R

object GuideHelper {


    private fun showGuideStep(
        viewParent: View,
        guideBuilder: GuideBuilder,
        component: GuideComponent,
        mActivity: Activity,
        onGuideStepBeginListener: GuideStepBeginListener
    ) {
        val location = IntArray(2)
        viewParent.getLocationInWindow(location)

        // The highlight style is taken from the component, so its shape is set by GuideComponent
        // rather than here; the 10 dp target padding is converted to pixels before it is passed.
        guideBuilder.setTargetView(viewParent).setAlpha(150).setHighTargetPadding(10.intDpToPx().toInt()).setHighlightStyle(component.highlightStyle).setAutoDismiss(true)

        guideBuilder.addComponent(component)
        guideBuilder.setOnVisibilityChangedListener(GuideDismissListener(onGuideStepBeginListener))
        val guide = guideBuilder.createGuide()

        guide.show(mActivity)
        // The dismiss action is registered after show, and its closure captures this particular
        // guide instance, so the component closes the guide it belongs to.
        component.setDismissAction {
            dismissGuide(guide)
        }
    }

    private fun dismissGuide(guide: GuideView2) {
        guide.dismiss()
    }

    interface GuideCompleteCallback {
        fun onComplete()
    }

    interface GuideStepBeginListener {
        fun onGuideStepBegin(guide: GuideView2?, stepPos: Int)
    }

    /**
     * onShown does nothing; onDismiss always reports step position 1 with a null guide, so
     * listeners cannot reach the GuideView2 from this callback.
     */
    class GuideDismissListener(val listener: GuideStepBeginListener) : GuideCallbacks.OnDismissListener {
        override fun onShown() {

        }

        override fun onDismiss() {
            listener.onGuideStepBegin(null, 1)
        }
    }

    /**
     * Aligned to Gravity.TOP of the target. Its layout is inflated without a parent and given
     * solid drawables: brand colour with an 8 dp value for the guide background, and white with a
     * 50 dp value for the confirm view.
     */
    class GuideComponent : GuideView() {
        override fun getAlignType(): Int {
            return Gravity.TOP
        }

        override fun getView(inflater: LayoutInflater): View {
            val view = inflater.inflate(R.layout.module_market_tab_setting_guide, null)
            val bg = view.findViewById<View>(R.id.bg_guide)
            bg.background = ShapeDrawables.createSolidDrawable(R.color.common_color_new_brand,
                    8.intDpToPx())
            val tvSure = view.findViewById<View>(R.id.tv_sure)
            tvSure.background = ShapeDrawables.createSolidDrawable(R.color.white, 50.intDpToPx())
            return view
        }

    }

    fun showGuide(activity: Activity?, stepView: View?, onGuideStepBeginListener: GuideStepBeginListener) {
        stepView?.let { view ->
            activity?.let { mActivity ->
                if (!mActivity.isDestroyed) {
                    val component = GuideComponent()
                    component.setPadding(0)
                    component.setType(4)
                    val guideBuilder = GuideBuilder()
                    // The destroyed check runs before posting, and the delayed block runs on the
                    // view's message queue 300 ms later.
                    stepView.postDelayed({
                        showGuideStep(view, guideBuilder, component, mActivity, onGuideStepBeginListener)
                    }, 300)
                }
            }
        }
    }

}
