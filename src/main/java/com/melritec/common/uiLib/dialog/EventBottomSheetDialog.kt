package com.melritec.common.uiLib.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.common.databinding.CommonDialogBottomSheetEventBinding
import com.melritec.common.manager.dialog.OnIDialogDismissListener
import com.melritec.common.webview.LBWebView
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.stutusbar.StatusBarUtils2

/**
 * Bottom sheet that shows an LBWebView handed in through showPopup. showPopup must run before
 * showIDialog. Without a manager, showIDialog only reports a dismissal. Without a web view, the
 * sheet dismisses itself as soon as its view is created.
 */
class EventBottomSheetDialog : BaseBottomSheetDialogFragment(), PopupHost {

    companion object {
        fun create(): EventBottomSheetDialog {
            val eventBottomSheetDialog = EventBottomSheetDialog()
            eventBottomSheetDialog.arguments = Bundle()
            return eventBottomSheetDialog
        }
    }

    private var webView: LBWebView? = null

    private var fragmentManager: FragmentManager? = null
    private var dismissListener: OnIDialogDismissListener? = null

    private lateinit var mBinding: CommonDialogBottomSheetEventBinding

    private fun setupBottomSheetCallback() {
        // The sheet container is the parent of this fragment's view. If the view is not attached
        // yet, no callback is installed.
        val bottomSheet = (view?.parent as? View) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    val webView = this@EventBottomSheetDialog.webView
                    // Keep the sheet expanded unless the web content is clamped at its top
                    if (webView == null || !webView.clampedY) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                }
                // A sheet swiped fully away is dismissed so that the fragment is removed and the
                // dismiss listener fires.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismissAllowingStateLoss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        })
    }

    override fun dismissPopup() {
        dismissAllowingStateLoss()
    }

    /**
     * Every dismiss path goes through the state-loss variant, so dismissing after state is saved
     * does not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        // Close button, hidden state and dismissPopup can all reach this. Any exception from the
        // base dismiss is printed and swallowed.
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * This is optional, and non-graphical fragments can return null (which
     * is the default implementation). This will be called between
     * [.onCreate] and [.onActivityCreated].
     *
     *
     * If you return a View from here, you will later be called in
     * [.onDestroyView] when the view is being released.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     * any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     * UI should be attached to.  The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CommonDialogBottomSheetEventBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        disableDraggable()
        // Caps the height at 75% of screen plus status bar height. For example, (2000 + 100) *
        // 0.75 = 1575 px.
        setMaxHeight((0.75f * (DensityUtils.getScreenHeight(context) + StatusBarUtils2.getStatusBarHeight(context))).toInt())
    }

    /**
     * Called immediately after [.onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view               The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no web view there is nothing to display, so the dialog closes at once.
        webView ?: run {
            dismissAllowingStateLoss()
            return
        }
        webView?.run {
            // A view can have only one parent, so the web view is detached from its previous
            // container before it is added here. This empties that container entirely.
            parent?.let { (it as ViewGroup).removeAllViews() }
        }
        webView?.let { mBinding.webContainer.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
        mBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // 153 of 255 gives the close button background about 60% opacity.
        mBinding.ivClose.background?.alpha = 153
        setupBottomSheetCallback()
    }

    override fun setDialogDismissListener(listener: OnIDialogDismissListener?) {
        dismissListener = listener
    }

    override fun showIDialog() {
        // With no usable manager the dialog is never shown. The listener is still told it was
        // dismissed.
        if (fragmentManager == null || fragmentManager?.isDestroyed == true) {
            dismissListener?.onDismiss()
            return
        }
        try {
            // The tag lookup stops a second instance from being added under the same tag.
            if (!isAdded && fragmentManager?.findFragmentByTag(EventBottomSheetDialog::class.java.simpleName) == null) {
                val transaction = fragmentManager!!.beginTransaction()
                transaction.add(this, EventBottomSheetDialog::class.java.simpleName)
                transaction.commitAllowingStateLoss()
                // Runs the add at once rather than on a later frame.
                fragmentManager!!.executePendingTransactions()
                transaction.show(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed show is reported as a dismissal, so the listener always hears back.
            dismissListener?.onDismiss()
        }
    }


    override fun showPopup(
        manager: FragmentManager?,
        webView: LBWebView?,
        popType: Int?,
        popTypeName: String?,
        popupName: String?
    ) {
        // Only the manager and web view are kept. The popup type and name arguments are ignored.
        this.fragmentManager = manager
        this.webView = webView
    }

}
