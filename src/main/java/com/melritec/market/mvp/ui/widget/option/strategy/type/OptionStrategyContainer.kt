/*
 * Abstract base for one strategy panel: onCreate inflates the subclass layout into the parent
 * group, wires the strategy-type and settings clicks, and shows the host's strategy name as the
 * title. Choosing a different type in the type dialog goes through setStrategy, which calls the
 * superclass first and then refreshes the title and direction. Subclasses supply the layout and
 * the three views. Any of these views may be null, and a null one is simply not wired.
 * getContentView stays null until onCreate has run.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.type

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.melritec.common.kotlin.extends_.stringFromRes
import com.melritec.market.mvp.ui.widget.option.OptionChainSettingBottomSheetDialog
import com.melritec.market.mvp.ui.widget.option.strategy.OptionDirection
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyPrefs
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyType
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyTypeDialog
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyHost
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyView2
import com.melritec.market.mvp.ui.widget.option.strategy.isNotNeutral
import unnamed.setTimeThrottledClickListener

abstract class OptionStrategyContainer(private val parentGroup: ViewGroup, private val bridge: StrategyHost) :
    StrategyView2 {
    /**
     * Created on the first settings click and kept; later clicks dismiss this same instance and
     * show it again.
     */
    private var settingDialog: OptionChainSettingBottomSheetDialog? = null
    /**
     * Null until onCreate inflates the layout.
     */
    private var contentView: View? = null
    override fun getContentView(): View? = contentView
    override fun getBridge(): StrategyHost = bridge

    override fun setStrategy(type: OptionStrategyType) {
        super.setStrategy(type)
        updateTitle(type)
    }

    /**
     * Besides the title, this resets the direction, so every call also pushes a direction through
     * setDirection.
     */
    open fun updateTitle(strategy: OptionStrategyType) {
        getTitleView()?.text = strategy.nameRes.stringFromRes()
        applyInitialDirection()
    }

    private fun applyInitialDirection() {
        // Reads the host's current type, not the strategy argument. A non-neutral type keeps the
        // host's direction, and a neutral one is forced to ALL.
        if (bridge.getStrategyType().isNotNeutral()) {
            setDirection(bridge.getDirection())
        } else {
            setDirection(OptionDirection.ALL)
        }
    }

    /**
     * Empty hook; the manager calls it from setPutSupport.
     */
    open fun onSupportChanged(support: Boolean) {

    }

    /**
     * Empty hook; the manager calls it from showEmpty.
     */
    open fun onRefresh() {

    }

    override fun onCreate() {
        // Inflated with attachToRoot false so the parent's layout params apply, then added to the
        // parent explicitly.
        contentView = LayoutInflater.from(parentGroup.context).inflate(getLayoutRes(), parentGroup, false)
        parentGroup.addView(contentView)
        getStrategyTypeView()?.setTimeThrottledClickListener {
            // While the portfolio preference is off, taps on the type view do nothing.
            if (!OptionStrategyPrefs.isPortfolioEnabled()) {
                return@setTimeThrottledClickListener
            }
            OptionStrategyTypeDialog(it.context, bridge.getStrategyType()).setOnTypeSelected { type ->
                if (type != bridge.getStrategyType()) {
                    setStrategy(type)
                }
            }.show()
        }

        getSettingView()?.setTimeThrottledClickListener {
            if (settingDialog != null) {
                settingDialog?.dismiss()
            } else {
                settingDialog = OptionChainSettingBottomSheetDialog.create()
            }
            (settingDialog as? DialogFragment)?.show(bridge.getFragmentManager(), OptionChainSettingBottomSheetDialog::class.java.simpleName)
        }
        // The initial title comes from the host's type, not from a setStrategy call.
        getTitleView()?.also { titleView ->
            titleView.text = (getBridge().getStrategyType().nameRes).stringFromRes()
        }
    }

    abstract fun getStrategyTypeView(): View?
    abstract fun getSettingView(): View?
    abstract fun getTitleView(): TextView?

    override fun onResume() {
        // The host's type may have changed while this container was hidden, so the title is read
        // again on resume.
        getTitleView()?.also { titleView ->
            titleView.text = (getBridge().getStrategyType().nameRes).stringFromRes()
        }
    }
}
