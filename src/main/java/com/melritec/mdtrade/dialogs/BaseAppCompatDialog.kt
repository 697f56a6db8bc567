/*
 * A base dialog fragment that shows as a full-width sheet anchored to the bottom, with a
 * transparent background and the bottom_dialog_anim window animation. It reports its lifecycle
 * events to the Sensors Data fragment tracker. Showing goes from show(Context), which acts only
 * for a FragmentActivity, to show(FragmentManager) with a fixed tag, then to the overridden
 * show(manager, tag). That override sets DialogFragment's private shown flags by reflection and
 * adds itself in a transaction that allows state loss, so showing after state is saved does not
 * throw; dismiss likewise uses the state-loss variant.
 */
package com.melritec.mdtrade.dialogs

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.melritec.trade.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.lang.reflect.Field

import appcontext.AppContextHolder

open class BaseAppCompatDialog : AppCompatDialogFragment() {

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created, so it is set up here in
        // onStart.
        if (dialog != null && dialog!!.window != null) {
            val window: Window = dialog!!.window!!
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val layoutParams: WindowManager.LayoutParams = window.attributes
            // Full screen width in pixels, read from the app-wide context rather than the hosting
            // activity.
            layoutParams.width =
                AppContextHolder.getContext().resources.displayMetrics.widthPixels
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.windowAnimations = R.style.bottom_dialog_anim
            // Assigning the params back is what applies them to the window.
            window.attributes = layoutParams
        }
    }

    /**
     * Each tracked override calls super first, then reports the event to FragmentTrackHelper.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    fun show(context: Context?) {
        // Any other context, including null, shows nothing.
        if (context is FragmentActivity) {
            val fragmentManager = context.supportFragmentManager
            show(fragmentManager)
        }
    }

    open fun show(manager: FragmentManager) {
        show(manager, "FixedBaseDialogFragment")
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // With a destroyed manager the dialog is not shown at all.
        if (!manager.isDestroyed) {
            try {
                // These two fields are what DialogFragment.show sets before committing; since this
                // override skips super.show, they are set here. A missing field is printed and the
                // dialog is still added.
                val mDismissedFiled: Field = DialogFragment::class.java.getDeclaredField("mDismissed")
                val mShownByMeField: Field =
                    DialogFragment::class.java.getDeclaredField("mShownByMe")
                mDismissedFiled.isAccessible = true
                mShownByMeField.isAccessible = true
                mDismissedFiled.setBoolean(this, false)
                mShownByMeField.setBoolean(this, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val tr: FragmentTransaction = manager.beginTransaction()
            // Adding without a container view makes the fragment show only as a dialog.
            tr.add(this, tag)
            tr.commitAllowingStateLoss()
        }
    }

    override fun dismiss() {
        // Every dismiss goes through the state-loss variant, so it works after state is saved.
        super.dismissAllowingStateLoss()
    }
}
