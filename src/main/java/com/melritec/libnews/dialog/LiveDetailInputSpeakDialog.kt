/*
 * A full-screen dialog with a bottom input box where a live-detail user types a message,
 * optionally marks it as a question, or replies to a question, and sends it from the keyboard's
 * send action. The companion factories pack every option into the fragment arguments.
 * onViewCreated reads those arguments, binds the views and listeners, and sets the layout for the
 * input type. After 50 ms it focuses the box, restores the saved draft and applies any preset
 * mention. Hiding the keyboard, tapping outside or pressing back all lead to dismiss. onDismiss
 * then saves or clears the draft through LiveDraftStore, posts a draft-change event and calls the
 * dismiss listener; mDraftEnabled carries the "already sent" state between the send action and
 * that step.
 */
package com.melritec.libnews.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import deletehelper.DeleteKeyTracker
import app.editor.selection.SelectionSpanWatcher
import app.text.SpannableEditableFactory
import com.melritec.android.mdcomment.export.uilib.richedit.span.RichSpan
import com.melritec.android.mdnews.export.KeyboardHeightObserver
import com.melritec.common.global.entity.User
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.core.uitls.KeyboardUtils
import com.melritec.libnews.R
import com.melritec.libnews.viewmodel.LiveEntityModel
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.content.res.SkinCompatResources

/**
 * Not self-dismissing on send: the send listener gets the text, and closing the dialog is left to
 * the caller or to the dismiss paths.
 */
class LiveDetailInputSpeakDialog : DialogFragment() {
    private var mInputMethodManager: InputMethodManager? = null
    private var mRootView: RelativeLayout? = null
    private var mAskLayout: RelativeLayout? = null
    private var mAskContent: TextView? = null
    private var mAskCloseIcon: ImageView? = null
    private var mSpeakLayout: RelativeLayout? = null
    private var mEtInput: EditText? = null
    private var mTvLength: TextView? = null
    private var mAskContainer: LinearLayout? = null
    private var mIvAskSelect: ImageView? = null
    /**
     * Length counted by the text watcher; it is only updated when the user is not the anchor.
     */
    private var mInputLength = 0
    /**
     * When true, the 300-character limit and counter are skipped, and input type 2 is shown as
     * type 1.
     */
    private var mIsAnchor = false
    /**
     * Read only in onViewCreated, so setSingleLine has to be called before the dialog is shown.
     */
    private var mSingleLine = false
    /**
     * When true, the ask toggle starts selected and cannot be clicked.
     */
    private var mIsForceSelectAsk = false
    private var mSendListener: OnSendListener? = null
    private var mDismissListener: OnDismissListener? = null
    private var mKeyboardHelper: KeyboardHeightObserver? = null
    private var mViewModel: LiveEntityModel? = null
    /**
     * Created in onViewCreated from the view model's liveId; it is null before that, so the calls
     * through it do nothing.
     */
    private var mTextHelper: LiveDraftStore? = null
    /**
     * Stays true until a send; onDismiss then clears the stored draft instead of saving the text.
     */
    private var mDraftEnabled: Boolean = true

    /**
     * Runs only when the arguments hold a user. It keeps the text part (second) of the parsed
     * current input and rebuilds it with the argument user, so that user replaces any mention
     * parsed from the input.
     */
    private fun applyAtUser() {
        arguments?.getParcelable<User>(ARG_AT_USER)?.let { user ->
            SpeakTipHelper().record()
            val inputText = mEtInput?.text.toString().trim()
            val result = mTextHelper?.parseDraft(inputText)
            mTextHelper?.buildDisplayText(context, user, result?.second)?.let { spannable ->
                setEditText(spannable)
            }
        }
    }

    /**
     * Restores the stored draft. The ask toggle is only switched on, never off, and only when the
     * ask container is visible, so a stored question draft is ignored under input types 1 and 3.
     */
    private fun initAskState() {
        if (context == null) return

        mTextHelper?.buildDraftText(context)?.let { draft ->
            setEditText(draft)
        }
        val isAskEnabled = mTextHelper?.isQuestion()
        mAskContainer?.takeIf { it.visibility == View.VISIBLE }?.let {
            if (isAskEnabled == true) {
                mIvAskSelect?.isSelected = true
                updateAskHint()
            }
        }
    }

    /**
     * Any keyboard-hidden report dismisses the dialog, so the box never stays open without a
     * keyboard; the observer is detached in onDestroy.
     */
    private fun bindKeyboardHelper() {
        if (activity != null && dialog != null && dialog?.window != null) {
            mKeyboardHelper = dialog?.window?.let {
                KeyboardHeightObserver(it)
            }
            mKeyboardHelper?.setKeyboardListener(object : KeyboardHeightObserver.KeyboardListener {
                override fun onKeyboardChanged(isShow: Boolean, keyboardHeight: Int) {
                    if (!isShow) {
                        dismiss()
                    }
                }
            })
        }
    }

    /**
     * Keeps the hint and background in step with the ask toggle's selected state: selected shows
     * the ask look, otherwise the plain speak look.
     */
    private fun updateAskHint() {
        if (mIvAskSelect?.isSelected == true) {
            mEtInput?.setHint(R.string.news_live_detail_input_ask_hint)
            mEtInput?.setBackgroundResource(R.drawable.new_live_detail_interactive_ask_r4_bg)
        } else {
            mEtInput?.setHint(R.string.news_live_detail_input_hint)
            mEtInput?.setBackgroundResource(R.drawable.common_tag_bg_color_r2)
        }
    }

    /**
     * Places the cursor at the end. Called from afterTextChanged, it triggers the watcher again.
     */
    private fun setEditText(editable: SpannableStringBuilder) {
        mEtInput?.setText(editable)
        mEtInput?.setSelection(editable.length)
    }

    private fun focusInput(editText: EditText?) {
        editText?.isFocusable = true
        editText?.isFocusableInTouchMode = true
        editText?.requestFocus()
        KeyboardUtils.showSoftInput(context, editText)
    }

    /**
     * The posted event carries the trimmed text in both branches, including after a send has
     * cleared the draft.
     */
    private fun saveDraft() {
        val text = mEtInput?.text.toString().trim()
        if (mDraftEnabled) {
            mTextHelper?.saveDraft(text, mIvAskSelect?.isSelected ?: false)
        } else {
            mTextHelper?.clearDraft()
        }
        LiveEventBusUtils.postEvent("news_live_draft_change", SpannableString(text))
    }

    /**
     * Back key, root-view tap and keyboard hiding all come through here, so the soft keyboard is
     * hidden before the dialog goes away.
     */
    override fun dismiss() {
        mInputMethodManager?.hideSoftInputFromWindow(mEtInput?.windowToken, 0)
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_normal_theme_no_dim)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.news_dialog_live_detail_input_speak, container)
    }

    override fun onDestroy() {
        super.onDestroy()
        mKeyboardHelper?.detach()
    }

    /**
     * The draft is saved before the dismiss listener runs, so the listener sees the updated draft
     * state.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        saveDraft()
        mDismissListener?.onDismiss()
    }

    /**
     * The lifecycle overrides from here on only forward events to the tracking helper after
     * calling super.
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

    /**
     * Makes the window transparent and match-parent with bottom gravity, so the root view fills
     * the screen and a tap outside the input area reaches its click listener.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent)
            window.setWindowAnimations(R.style.dialog_fragment_in_out)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            window.attributes = lp
        }
    }

    @SuppressLint("SetTextI18n")
    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindKeyboardHelper()
        // The view model is taken from the hosting context as a ViewModelStoreOwner, so it is
        // shared with that screen; its liveId keys the draft store.
        mViewModel = ViewModelProvider(context as ViewModelStoreOwner).get(LiveEntityModel::class.java)
        mTextHelper = LiveDraftStore(mViewModel?.liveId)
        mIsForceSelectAsk = arguments?.getBoolean(ARG_IS_FORCE_SELECT_ASK, false) ?: false
        mIsAnchor = arguments?.getBoolean(ARG_IS_ANCHOR, false) ?: false
        mRootView = view.findViewById(R.id.root_view)
        mAskLayout = view.findViewById(R.id.rl_ask)
        mAskContent = view.findViewById(R.id.tv_ask_content)
        mAskCloseIcon = view.findViewById(R.id.iv_ask_close)
        mSpeakLayout = view.findViewById(R.id.rl_speak)
        mEtInput = view.findViewById(R.id.et_input_message)
        mTvLength = view.findViewById(R.id.tv_limit)
        mAskContainer = view.findViewById(R.id.ll_ask)
        mIvAskSelect = view.findViewById(R.id.iv_ask_select)
        // A forced ask starts selected; the click guard below then locks it.
        mIvAskSelect?.isSelected = mIsForceSelectAsk
        updateAskHint()

        if (mSingleLine) {
            mEtInput?.setSingleLine()
            mEtInput?.minLines = 1
            mEtInput?.maxLines = 1
            mEtInput?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mTvLength?.visibility = View.GONE
        }
        if (mEtInput != null) {
            // Installs an editable factory whose span watcher is given RichSpan, so text set into
            // the box carries that watcher.
            mEtInput?.setEditableFactory(SpannableEditableFactory(SelectionSpanWatcher(RichSpan::class)))
        }
        // Only records the text on delete key-down; returning false lets the normal deletion go
        // ahead.
        mEtInput?.setOnKeyListener { view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                DeleteKeyTracker.track((view as EditText).getText())
            }

            false
        }
        // The delay lets the view attach before focus is requested. The order matters: the draft
        // is restored before the mention is applied, so the mention is built onto the restored
        // text.
        mEtInput?.postDelayed({
            focusInput(mEtInput)
            initAskState()
            applyAtUser()
        }, 50)
        mEtInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Rebuilds the display form of the text from its parsed mention and body. The string
            // comparison stops the re-entry from setEditText from looping once the text is already
            // in display form.
            override fun afterTextChanged(editable: Editable) {
                val pair = mTextHelper?.parseDraft(editable.toString())
                mTextHelper?.buildDisplayText(this@LiveDetailInputSpeakDialog.context, pair?.first, pair?.second)?.let { builder ->
                    if (!TextUtils.equals(builder.toString(), editable.toString())) {
                        setEditText(builder)
                    }
                }

                if (!mIsAnchor) {
                    val length = mEtInput?.text?.length ?: 0
                    mInputLength = length
                    // Example: pasting up to 305 characters shows -5 in red, then cuts the text to
                    // the first 300. That setText re-enters this watcher with length 300, which
                    // takes the else branch and shows 300/300 in grey.
                    if (mInputLength > MAX_LENGTH) {
                        mTvLength?.setTextColor(SkinCompatResources.getColor(this@LiveDetailInputSpeakDialog.context, R.color.color_EF2543))
                        mTvLength?.text = (MAX_LENGTH - mInputLength).toString()
                        mEtInput?.setText(editable.subSequence(0, MAX_LENGTH))
                        mEtInput?.setSelection(MAX_LENGTH)
                    } else {
                        mTvLength?.setTextColor(SkinCompatResources.getColor(this@LiveDetailInputSpeakDialog.context, R.color.color_C2C7CC))
                        mTvLength?.text = mInputLength.toString() + "/" + MAX_LENGTH
                    }
                }
            }
        })
        // Shows the starting counter, such as "0/300", before any typing.
        if (!mIsAnchor) {
            mTvLength?.text = "$mInputLength/$MAX_LENGTH"
        }
        mInputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Only IME_ACTION_SEND is consumed. Other editor actions return false and keep their
        // default handling.
        mEtInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val sendText = mEtInput?.text.toString().trim()
                if (mSendListener != null) {
                    var inputType: Int? = arguments?.getInt(ARG_INPUT_TYPE)
                    val replyToId = arguments?.getLong(ARG_REPLY_TO_ID)
                    // Only type 2 is resolved by the toggle: selected sends 2, unselected sends 1.
                    // Other types pass through unchanged, and a missing argument reads as 0.
                    if (inputType != null && inputType == 2) {
                        inputType = if (mIvAskSelect?.isSelected == true) 2 else 1
                    }
                    // Set before the listener runs, so a later dismiss clears the stored draft
                    // rather than saving the sent text.
                    mDraftEnabled = false
                    val pair = mTextHelper?.parseDraft(sendText)
                    mSendListener?.onSend(pair?.second, replyToId, inputType, pair?.first)
                }
                true
            } else {
                false
            }
        }
        // Flips the selection and refreshes the hint and background to match.
        mIvAskSelect?.setOnClickListener { v ->
            mIvAskSelect?.isSelected = !(mIvAskSelect?.isSelected ?: false)
            updateAskHint()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mIvAskSelect?.isClickable = !mIsForceSelectAsk
        // Rewrites the stored input type to 1, so a later send reports a plain message. It also
        // swaps the question header for the speak layout.
        mAskCloseIcon?.setOnClickListener { v ->
            arguments?.putInt(ARG_INPUT_TYPE, 1)
            mAskLayout?.visibility = View.GONE
            mSpeakLayout?.visibility = View.VISIBLE
            mAskContainer?.visibility = View.GONE
            mEtInput?.setHint(R.string.news_live_detail_input_hint)
            mEtInput?.setBackgroundResource(R.drawable.common_tag_bg_color_r2)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mRootView?.setOnClickListener { v ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // repeatCount 0 reacts only to the first back press, not auto-repeat. Returning false
        // keeps the default back handling as well.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                dismiss()
            }
            false
        }

        // input type 1: speak, 2: speak or ask, 3: answer a question
        var inputType = arguments?.getInt(ARG_INPUT_TYPE)
        // Only the layout is downgraded here; the arguments keep type 2 for the send path.
        if (mIsAnchor && inputType != null && inputType == 2) {
            inputType = 1
        }
        // Types other than 1, 2 or 3 leave the view visibility as inflated.
        when (inputType) {
            1 -> {
                mAskLayout?.visibility = View.GONE
                mSpeakLayout?.visibility = View.VISIBLE
                mAskContainer?.visibility = View.GONE
            }

            2 -> {
                mAskLayout?.visibility = View.GONE
                mSpeakLayout?.visibility = View.VISIBLE
                mAskContainer?.visibility = View.VISIBLE
            }

            3 -> {
                mAskLayout?.visibility = View.VISIBLE
                mSpeakLayout?.visibility = View.VISIBLE
                mAskContainer?.visibility = View.GONE

                // Empty strings are never stored by createDialog, so a missing member falls back
                // to the default here. The header reads "member：question" and the hint reads
                // "reply text" plus the member.
                val answerMember = arguments?.getString(ARG_ANSWER_MEMBER, "") ?: ""
                val answerQuestion = arguments?.getString(ARG_ANSWER_QUESTION, "")
                mAskContent?.text = StringBuilder(answerMember).append("：").append(answerQuestion)
                mEtInput?.hint = StringBuilder(getString(R.string.news_live_detail_input_answer_reply)).append(" ").append(answerMember)
                mEtInput?.setBackgroundResource(R.drawable.new_live_detail_interactive_ask_r4_bg)
            }
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    fun setOnDismissListener(onDismissListener: OnDismissListener?) {
        mDismissListener = onDismissListener
    }

    fun setOnSendListener(mOnSendListener: OnSendListener?) {
        mSendListener = mOnSendListener
    }

    /**
     * Takes effect only if called before the view is created.
     */
    fun setSingleLine(singleLine: Boolean) {
        mSingleLine = singleLine
    }

    /**
     * sendText is the body parsed from the trimmed input; atUser is the mention parsed from it;
     * type is the resolved input type.
     */
    interface OnSendListener {
        fun onSend(sendText: String?, replayId: Long?, type: Int?, atUser: User?)
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    companion object {
        private const val ARG_LIVE_ID = "live_id"
        private const val ARG_INPUT_TYPE = "input_type"
        private const val ARG_ANSWER_MEMBER = "answer_member"
        private const val ARG_ANSWER_QUESTION = "answer_question"
        private const val ARG_REPLY_TO_ID = "reply_to_id"
        private const val ARG_IS_ANCHOR = "is_anchor"
        private const val ARG_IS_FORCE_SELECT_ASK = "is_force_select_ask"
        private const val ARG_AT_USER = "at_user"
        /**
         * Character cap applied by the text watcher for non-anchor users.
         */
        private const val MAX_LENGTH = 300

        @JvmStatic
        fun createDialog(inputType: Int, replyId: Long, answeredMember: String?, answerQuestion: String?, isAnchor: Boolean, selectedAsk: Boolean = false, atUser: User? = null): LiveDetailInputSpeakDialog {
            val dialog = LiveDetailInputSpeakDialog()
            val args = Bundle()
            args.putInt(ARG_INPUT_TYPE, inputType)
            args.putLong(ARG_REPLY_TO_ID, replyId)
            if (!TextUtils.isEmpty(answeredMember)) {
                args.putString(ARG_ANSWER_MEMBER, answeredMember)
            }
            if (!TextUtils.isEmpty(answerQuestion)) {
                args.putString(ARG_ANSWER_QUESTION, answerQuestion)
            }
            args.putBoolean(ARG_IS_ANCHOR, isAnchor)
            args.putBoolean(ARG_IS_FORCE_SELECT_ASK, selectedAsk)
            if (atUser != null) {
                args.putParcelable(ARG_AT_USER, atUser)
            }
            dialog.arguments = args
            return dialog
        }

        @JvmStatic
        fun createAnchorDialog(inputType: Int, isAnchor: Boolean): LiveDetailInputSpeakDialog = createDialog(inputType, 0L, null, null, isAnchor)

        @JvmStatic
        fun createAskDialog(inputType: Int, isAnchor: Boolean, selectedAsk: Boolean): LiveDetailInputSpeakDialog = createDialog(inputType, 0L, null, null, isAnchor, selectedAsk)

        @JvmStatic
        fun createUserDialog(inputType: Int, isAnchor: Boolean, selectedAsk: Boolean, atUser: User?): LiveDetailInputSpeakDialog = createDialog(inputType, 0L, null, null, isAnchor, selectedAsk, atUser)
    }
}
