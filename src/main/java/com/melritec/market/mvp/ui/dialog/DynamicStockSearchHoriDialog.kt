/*
 * Shows a stock search dialog anchored to the start edge that switches between three states: a
 * watchlist view (the default child fragment), a history view (a flex layout of past keywords) and
 * a result view (the result child fragment). Edits in the search box are debounced through a
 * Handler, which writes the text into the activity-scoped view model's keyword 100 ms after the
 * last change. The keyword observer then picks the history or result page. History chips are
 * redrawn from the view model's history whenever refreshVersion changes. onViewCreated adds the
 * child fragments and registers observers before calling showWatchlistPage, so the default
 * fragment is already added when it is shown.
 */
package com.melritec.market.mvp.ui.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.melritec.android.mdmarket.export.util.FlexLayoutAdapter
import com.melritec.android.mdmarket.export.view.FlexMoreLayout
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.truncateByBytes
import com.melritec.core.uitls.KeyboardUtils
import com.melritec.market.R
import com.melritec.market.mvvm.ui.fragment.DynamicStockSearchHoriDefaultFragment
import com.melritec.market.mvvm.ui.fragment.DynamicStockSearchHoriResultFragment
import com.melritec.market.mvvm.viewmodel.DynamicStockSearchHoriViewModel

import global.longbridge.libpierui.dialog.base.FixedBaseDialogFragment

import java.lang.ref.WeakReference

import kotlin.math.max

import appcontext.AppContextHolder

class DynamicStockSearchHoriDialog : FixedBaseDialogFragment() {
    val searchEditText: EditText? by bindView(R.id.et_search)
    private val rootContainer: ConstraintLayout? by bindView(R.id.cl_root_container)
    private val clearSearchButton: ImageView? by bindView(R.id.iv_search_clear)
    private val defaultHeader: TextView? by bindView(R.id.tv_default_header)
    private val clearHistoryButton: ImageView? by bindView(R.id.iv_clear_search_history)
    private val historyLayout: FlexMoreLayout? by bindView(R.id.fl_search_history)
    private val searchFragmentContainer: FrameLayout? by bindView(R.id.fl_search_fragment)

    /**
     * Scoped to the activity, so keyword and history outlive this dialog. onDestroy resets keyword
     * to null so that a later dialog, whose observer ignores null, does not react to the old
     * keyword.
     */
    val viewModel: DynamicStockSearchHoriViewModel by lazy {
        ViewModelProvider(
            requireActivity()
        ).get(DynamicStockSearchHoriViewModel::class.java)
    }

    /**
     * Both child fragments keep only a weak reference back to this dialog.
     */
    private val defaultFragment by lazy {
        DynamicStockSearchHoriDefaultFragment(WeakReference(this))
    }

    private val resultFragment by lazy {
        DynamicStockSearchHoriResultFragment(WeakReference(this))
    }

    /**
     * Created on first use from the main thread (text watcher or onDestroy), so the no-argument
     * Handler posts its messages there.
     */
    private val searchHandler by lazy {
        SearchHandler(this)
    }

    /**
     * Empty view handed to the history layout as its "more" view.
     */
    private val moreView: View by lazy { View(context) }
    private fun initObserver() {
        // Both observers are bound to the dialog fragment's lifecycle, not the view lifecycle.
        viewModel.refreshVersion.observe(this) { version ->
            onHistoryChanged(version)
        }
        viewModel.keyword.observe(this) {
            onSearchTextChanged(it)
        }
    }

    private fun addFragments() {
        if (isDetached || !isAdded) {
            return
        }
        // Both fragments go into the same container once and are later toggled with hide/show
        // rather than replaced, so each keeps its own state. The second transaction starts with
        // the result fragment hidden.
        childFragmentManager.beginTransaction()
            .add(R.id.fl_search_fragment, defaultFragment, "search_default")
            .add(R.id.fl_search_fragment, resultFragment, "search_result")
            .commit()
        childFragmentManager.beginTransaction()
            .hide(resultFragment)
            .show(defaultFragment)
            .commit()
    }

    private fun onSearchTextChanged(s: String?) {
        // Null is the value set in onDestroy, and it leaves the current page unchanged.
        if (s == null) {
            return
        }
        // A whitespace-only keyword such as "  " counts as blank and goes to the history page.
        if (s.isBlank()) {
            showHistoryPage()
        } else {
            showResultPage()
        }
    }

    private fun onHistoryChanged(version: Int?) {
        // Redraws unless the version is exactly 0. For example, null or 3 rebuilds the chips and 0
        // skips the rebuild; a missing history list draws as empty.
        if (version == null || version != 0) {
            val list = viewModel.history.value ?: emptyList()
            historyLayout?.let { layout ->
                FlexLayoutAdapter<String>()
                    .setBinder(suggestionAdapter)
                    .fillWithLimit(layout.context, layout, list, 15, null)
                layout.setMoreView(moreView)
                layout.maxLineShow = -1
            }
        }
    }

    private fun onRootClick(v: View?) {
        showWatchlistPage()
    }

    private fun onEditorAction(editText: EditText, v: TextView?, i: Int, e: KeyEvent?): Boolean {
        // Only the search IME action is consumed. Non-blank text is stored untrimmed, the keyboard
        // is hidden and true is returned. Other actions return false so default handling still
        // runs.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            val string = searchEditText?.text?.toString() ?: ""
            if (!TextUtils.isEmpty(string.trim())) {
                viewModel.addHistory(string)
            }
            KeyboardUtils.hideSoftInputForView(editText.context, editText)
            return true
        }
        return false
    }

    private fun onSearchFocusChanged(v: View?, hasFocus: Boolean) {
        // Losing focus is ignored; only gaining focus switches to history.
        if (!hasFocus) {
            return
        }
        showHistoryPage()
    }

    private fun onClearTextClick(v: View?) {
        // Clearing the text fires the text watcher, which hides this button and schedules the
        // debounce. The resulting empty keyword then switches to the history page.
        searchEditText?.setText("")
        focusAndShowKeyboard(searchEditText)
    }

    private fun onClearHistoryClick(v: View?) {
        viewModel.clearHistory()
    }

    private fun showHistoryPage() {
        // The fragment container is hidden entirely. loadHistory's result comes back through the
        // refreshVersion observer.
        searchFragmentContainer?.visibility = View.GONE
        defaultHeader?.text =
            context?.getString(R.string.stock_search_hori_default_page_title_history)
        defaultHeader?.visibility = View.VISIBLE
        historyLayout?.visibility = View.VISIBLE
        clearHistoryButton?.visibility = View.VISIBLE
        viewModel.loadHistory()
    }

    private fun showResultPage() {
        defaultHeader?.visibility = View.GONE
        historyLayout?.visibility = View.GONE
        clearHistoryButton?.visibility = View.GONE
        searchFragmentContainer?.visibility = View.VISIBLE
        // The default fragment is hidden so only results show in the shared container.
        childFragmentManager.beginTransaction()
            .hide(defaultFragment)
            .show(resultFragment)
            .commit()
    }

    private fun focusAndShowKeyboard(editText: EditText?) {
        if (editText == null) {
            return
        }
        // Focusability is set again before requesting focus, so focus can be requested even if the
        // view had been made non-focusable.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        KeyboardUtils.showSoftInput(context, editText)
    }

    private fun showWatchlistPage() {
        // Focus is cleared so that a later tap on the field fires the focus listener and opens
        // history again.
        searchEditText?.let { editText ->
            editText.clearFocus()
            KeyboardUtils.hideSoftInputForView(editText.context, editText)
        }
        historyLayout?.visibility = View.GONE
        clearHistoryButton?.visibility = View.GONE
        defaultHeader?.text =
            context?.getString(R.string.stock_search_hori_default_page_title_watchlist)
        defaultHeader?.visibility = View.VISIBLE
        searchFragmentContainer?.visibility = View.VISIBLE
        childFragmentManager.beginTransaction()
            .hide(resultFragment)
            .show(defaultFragment)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE, R.style.dialog_normal_theme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_dynamic_stock_search_hori, container)
    }

    override fun onDestroy() {
        // Pending debounce messages are dropped first, so none can write a keyword after the reset
        // below.
        searchHandler.removeMessages(SEARCH_DELAY_WHAT)
        viewModel.keyword.value = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                setBackgroundDrawableResource(android.R.color.transparent)
                val params = this.attributes
                // The width is two thirds of the longer screen side. On a 1080x2400 display, for
                // example, 2400 * 2 / 3 = 1600 px. The window also fills the full height and sits
                // at the start edge.
                val dm = AppContextHolder.getContext().resources.displayMetrics
                val height = max(dm.widthPixels, dm.heightPixels)
                params.width = height * 2 / 3
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.gravity = Gravity.START
                this.attributes = params
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping outside the search widgets returns to the watchlist view and hides the keyboard.
        rootContainer?.setOnClickListener { onRootClick(it) }

        searchEditText?.let { editText ->
            editText.setOnEditorActionListener { v, i, e ->
                return@setOnEditorActionListener onEditorAction(editText, v, i, e)
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Any pending search is cancelled, so each edit restarts the 100 ms window.
                    // Typing "a" then "ab" quickly writes only "ab" to the keyword.
                    if (searchHandler.hasMessages(SEARCH_DELAY_WHAT)) {
                        searchHandler.removeMessages(SEARCH_DELAY_WHAT)
                    }
                    //延迟100ms发送搜索消息
                    searchHandler.sendEmptyMessageDelayed(SEARCH_DELAY_WHAT, SEARCH_DELAY_MILLIS)
                    // The clear button is shown only while there is text.
                    clearSearchButton?.visibility =
                        if (s.isNotEmpty()) View.VISIBLE else View.GONE
                    // The result page is shown on every edit, even an empty one. The debounced
                    // keyword observer later switches to history if the text is blank.
                    showResultPage()
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
            editText.setOnFocusChangeListener { v, hasFocus ->
                onSearchFocusChanged(v, hasFocus)
            }
        }
        clearSearchButton?.setOnClickListener { onClearTextClick(it) }
        clearHistoryButton?.setOnClickListener { onClearHistoryClick(it) }

        // Fragments are added and observers registered before the first page is chosen.
        addFragments()
        initObserver()
        showWatchlistPage()
    }

    /**
     * On click, the full keyword is read from the tag, not from the truncated label. It is
     * re-added to history and put into the box, which fires the text watcher and the debounced
     * search. The caret is moved to the end.
     */
    private val suggestionAdapter = object : FlexLayoutAdapter.ItemBinder<String> {
        override fun onItemClick(v: View?, position: Int, datas: List<String>?) {
            val history = v?.tag
            if (history is String) {
                viewModel.addHistory(history)

                searchEditText?.setText(history)
                if (history.isNotEmpty()) {
                    searchEditText?.setSelection(history.length)
                }
            }
        }

        override fun getItemLayoutId(): Int = R.layout.market_view_stock_search_recommend

        override fun bind(view: View?, data: String?, index: Int) {
            if (view == null || data == null) {
                return
            }
            // The label is shortened to 10 bytes by truncateByBytes, while the full string stays
            // in the tag for clicks.
            view.findViewById<TextView?>(android.R.id.text1)?.text = data.truncateByBytes(10)
            view.tag = data
        }
    }

    /**
     * Holds the dialog weakly, so a pending delayed message does not keep a destroyed dialog
     * alive.
     */
    private class SearchHandler(dialog: DynamicStockSearchHoriDialog) : Handler() {

        val dialogRef = WeakReference(dialog)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == SEARCH_DELAY_WHAT) {
                val dialog = dialogRef.get()
                // If the dialog has been collected, the safe calls on the next line skip the
                // assignment.
                val keyword = dialog?.searchEditText?.text.toString()
                dialog?.viewModel?.keyword?.value = keyword
            }
        }
    }

    companion object {
        /**
         * Message code shared by the text watcher, onDestroy and SearchHandler. The delay is the
         * debounce window in milliseconds.
         */
        private const val SEARCH_DELAY_WHAT = 4097
        private const val SEARCH_DELAY_MILLIS = 100L
    }
}
