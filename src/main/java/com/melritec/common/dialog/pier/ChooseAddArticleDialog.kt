/*
 * Bottom-anchored dialog that offers two writing options and forwards each choice to the listener
 * set through setChooseAddArticleDialogListener. The show overloads add it with a transaction that
 * tolerates state loss. Dismissal likewise tolerates state loss and then notifies the listener,
 * and both the back key and the cancel text go through it. The optional type string decides which
 * option is disabled. Once the view exists, an ad popup is fetched from the global comment
 * service; if it is valid, it fills and reveals a promo block whose show and clicks are tracked.
 */
package com.melritec.common.dialog.pier

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melritec.common.R
import com.melritec.common.databinding.DialogChooseAddArticleBinding
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.GlobalCommentService
import unnamed.setVisibleOrGone

/**
 * A type of "tweet" or "post" disables the matching option in onViewCreated; null or any other
 * value leaves both enabled.
 */
open class ChooseAddArticleDialog(val type: String? = null) : DialogFragment() {

    /**
     * onPostClick has an empty default, so implementers may handle only the other option and
     * dismissal.
     */
    interface ChooseAddArticleDialogListener {
        fun onTweetClick()
        fun onPostClick() {}
        fun onDismiss()
    }


    var contentView: View? = null
    /**
     * Nullable, so clicks and dismissals that happen before a listener is set are silently
     * dropped.
     */
    private var listener: ChooseAddArticleDialogListener? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DialogChooseAddArticleBinding

    fun setChooseAddArticleDialogListener(onChooseAddArticleDialogListener: ChooseAddArticleDialogListener) {
        this.listener = onChooseAddArticleDialogListener
    }

    /**
     * Shows nothing unless the context is a FragmentActivity, so a plain Context or null is
     * ignored.
     */
    fun show(context: Context?) {
        if (context is FragmentActivity) {
            val fm = context.supportFragmentManager
            show(fm)
        }
    }

    fun show(manager: FragmentManager) {
        show(manager, "BaseDialog")
    }

    /**
     * Returns early on a destroyed manager, because committing a transaction on it would fail.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) return
        try {
            // Sets the superclass's private dismissed and shown-by-me flags the way the standard
            // show does, since this override never calls super.show; a reflection failure is only
            // printed and the dialog is still added.
            val dismissed = javaClass.superclass!!.getDeclaredField("mDismissed")
            val shownByMe = javaClass.superclass!!.getDeclaredField("mShownByMe")
            dismissed.isAccessible = true
            shownByMe.isAccessible = true
            dismissed.setBoolean(this, false)
            shownByMe.setBoolean(this, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Allowing state loss lets the dialog be shown after the host has saved its state instead
        // of throwing IllegalStateException.
        ft.commitAllowingStateLoss()
    }

    override fun dismiss() {
        // The listener is told after dismissal is requested, so onDismiss runs for every close
        // routed through here, including the back key and the cancel text.
        super.dismissAllowingStateLoss()
        listener?.onDismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    protected fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_normal_theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogChooseAddArticleBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Sizes the window to full width and content height and anchors it at the bottom, over a
        // transparent background.
        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent)
            window.setWindowAnimations(R.style.dialog_fragment_in_out)
            // Remove the default padding around the dialog window
            window.decorView.setPadding(0, 0, 0, 0)
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM or Gravity.CENTER
            window.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        // Consumes the back key and routes it through dismiss so the listener hears about it;
        // other keys fall through to default handling.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                return@setOnKeyListener true
            } else {
                return@setOnKeyListener false
            }
        }
        mBinding.longArticleLayout.setOnClickListener {
            listener?.onTweetClick()
        }
        mBinding.shortCommentLayout.setOnClickListener {
            listener?.onPostClick()
        }
        // The disabled option is dimmed to 30% opacity and its label is shown, while the other
        // label stays INVISIBLE and so keeps its space.
        when(type){
            "tweet" ->{
                mBinding.longArticleLayout.isEnabled = false
                mBinding.longArticleLayout.alpha = 0.3f
                mBinding.onlyTweetText.visibility = View.VISIBLE
                mBinding.onlyPostText.visibility = View.INVISIBLE
            }
            "post"->{
                mBinding.shortCommentLayout.isEnabled = false
                mBinding.shortCommentLayout.alpha = 0.3f
                mBinding.onlyTweetText.visibility = View.INVISIBLE
                mBinding.onlyPostText.visibility = View.VISIBLE
            }
        }
        mBinding.cancelText.setOnClickListener {
            dismiss()
        }
        // Runs after the bindings exist because the fetch callback writes into planLayout and its
        // texts.
        registerCommentCallback()
    }

    private fun registerCommentCallback(){
        val globalCommentService = RouterTable.services().globalComment().get() as GlobalCommentService
        // Only the first popup is used, and it is ignored unless both title and link are
        // non-empty; otherwise the promo block keeps its layout-defined state.
        globalCommentService.fetchAdPopups("WriteTopicPage"){list->
            if (list.isNullOrEmpty()){
                return@fetchAdPopups
            }
            val popup = list.first() ?: return@fetchAdPopups
            if (popup.title.isNullOrEmpty() || popup.link.isNullOrEmpty()){
                return@fetchAdPopups
            }
            // The show is tracked once per valid result, before the block becomes visible; each
            // click is tracked before the link opens.
            globalCommentService.trackAdPopupShow("发帖选择弹窗", "顶部", popup)
            mBinding.planLayout.setVisibleOrGone(true)
            mBinding.planLayout.setOnClickListener {
                globalCommentService.trackAdPopupClick("发帖选择弹窗", "顶部", popup)
                PageOpener.openCurrentPageUrl(popup.link)
            }
            mBinding.planTitleText.text = popup.title
            mBinding.planDetailText.text = popup.description
        }
    }

}
