/*
 * Hosts a search screen where text typed into the edit field is debounced through a Handler and
 * then written into the shared view model's searchKeyword. An empty field shows the default group
 * and a flipping list of suggested items, while a non-empty field shows the result group. The view
 * model's LiveData drives the UI: initialLoading follows edit-field focus and starts or stops the
 * flipper, signalItems fills the flipper, shortcutTitle sets the hint, and searchLoading swaps the
 * search icon for a progress bar. A search action on blank text falls back first to the current
 * flipper item and then to the shortcut title.
 */
package com.melritec.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.ViewCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.common.base.MBaseActivity
import com.melritec.common.events.PopupEventManager
import com.melritec.common.global.entity.SearchSignalItem
import com.melritec.common.kotlin.extends_.setDrawableCompound
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.PageOpener
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.KeyboardUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.search.databinding.AcGlobalSearchBinding
import com.melritec.search.export.router.OcrImportRouter
import com.melritec.search.ui.result.SearchResultFragment
import com.melritec.search.viewmodel.GlobalSearchViewModel
import com.melritec.search.widget.LBCoordinatorLayout
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * @Description:全局搜索
 */
@Route(group = "search", path = "/discovery/search-stocks")
class GlobalSearchActivity : MBaseActivity<AcGlobalSearchBinding>() {
    /**
     * The same tag is used to look for an existing result fragment in onCreate and to add one in
     * initViews, so the two checks agree.
     */
    private val resultFragmentTag = "search_result"

    private lateinit var searchModel: GlobalSearchViewModel

    /**
     * This is lateinit and is assigned in initParams. The text watcher uses it on every change, so
     * it must be set before any text reaches the field.
     */
    private lateinit var delayHandler: SearchHandler

    /**
     * This must match the literal 1 tested in SearchHandler.handleMessage; if one changes without
     * the other, typing never reaches searchKeyword.
     */
    private val searchMessageId = 1

    /**
     * This is the debounce window. For example, typing a at 0 ms, b at 50 ms and c at 120 ms
     * reschedules the message to 100, then 150, then 220 ms, so only one search for "abc" fires at
     * 220 ms.
     */
    private val searchDelayMillis = 100L

    /**
     * Set only in onCreate on a fresh start, when no result fragment exists yet; after recreation
     * it stays false, so no second fragment is added.
     */
    private var showSearchResult = false

    companion object Launcher {
        fun startFrom(context: Context) {
            val intent = Intent(context, GlobalSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    class ClickProxy {

        /**
         * This handler is bound through mBinding.proxy. It needs the view's context to be the
         * Activity itself, because it casts that context twice.
         */
        fun onBackClick(view: View?) {
            if (view != null) {
                KeyboardUtils.hideSoftInput(view.context as Activity)
                LbTrackerManager.reportBehaviorDefault("10008", 7)
                (view.context as Activity).onBackPressed()
            }
        }
    }

    override fun getLayoutId() = R.layout.ac_global_search

    /**
     * The page name depends on whether the result group is visible, so it is recomputed after
     * every text change and again after onResume.
     */
    override fun getSensorPageName(): String =
        TrackDataManager.resolvePageName(
            when (mBinding.groupSearchResult.visibility) {
                View.VISIBLE -> "lb_search_result_detail"
                else -> "lb_search_home"
            }
        )

    override fun initDataBinding() {
        mBinding.proxy = ClickProxy()
        searchModel = getActivityViewModel(GlobalSearchViewModel::class.java)
    }

    override fun initObserver() {
        // Setting the text also fires the text watcher, so a helpText value starts a debounced
        // search. The caret is then moved to the end of the new text.
        searchModel.helpText.observe(this) {
            mBinding.etSearch.setText(it)

            if (it.isNotEmpty()) {
                mBinding.etSearch.setSelection(it.length)
            }
        }
        // When the value is false and the field is empty, the flipper advances one notice if it
        // has more than one, is shown, and starts flipping. Any true value stops it.
        searchModel.initialLoading.observe(this) {
            if (it == false) {
                mBinding.etSearch.clearFocus()
                val editText = mBinding.etSearch.text

                if (editText.isEmpty()) {
                    if (mBinding.noticeView.childCount > 1) {
                        mBinding.noticeView.showNext()
                    }
                    setSignalFlipperVisible(false)
                    startSignalFlipping()
                }
            } else {
                stopSignalFlipping()
            }
        }

        // A null or empty title falls back to the string resource hint.
        searchModel.shortcutTitle.observe(this) {
            if (it.isNullOrEmpty()) {
                mBinding.etSearch.hint = getString(R.string.market_new_title_search_hint_string_new)
            } else {
                mBinding.etSearch.hint = it
            }
        }

        // The full list is stored in the flipper's tag so openCurrentSignalItem can map
        // currentPosition back to an item; a null name shows as an empty notice. An empty list is
        // ignored, so the previous notices stay in place.
        searchModel.signalItems.observe(this) {
            if (it.isNotEmpty()) {
                mBinding.noticeView.setNotices(it.map { item -> item.name ?: "" })
                mBinding.noticeView.tag = it

                val editText = mBinding.etSearch.text

                if (editText.isEmpty() && searchModel.initialLoading.value == false) {
                    setSignalFlipperVisible(false)
                    startSignalFlipping()
                }
            }
        }
        // While loading, the compound search icon is tinted transparent so the progress bar
        // appears in its place.
        searchModel.searchLoading.observe(this) {
            val editTextColor = if (it) {
                mBinding.pbSearchLoading.visibility = View.VISIBLE
                R.color.transparent
            } else {
                mBinding.pbSearchLoading.visibility = View.GONE
                R.color.text_color_2
            }
            mBinding.etSearch.setDrawableCompound(
                R.mipmap.market_title_search_edit_ic_new,
                0F,
                0F,
                editTextColor,
                1
            )
        }
        observeSignals()
    }

    // hidden = true hides the signal flipper, false shows it
    fun setSignalFlipperVisible(hidden: Boolean) {
        if (hidden) {
            mBinding.noticeView.visibility = View.INVISIBLE
        } else {
            // The hint is cleared only when the flipper has at least one notice, so the hint and
            // the notice are not drawn over each other.
            val hint = mBinding.etSearch.hint
            if (!TextUtils.isEmpty(hint) && mBinding.noticeView.childCount > 0) {
                mBinding.etSearch.hint = ""
            }
            mBinding.noticeView.visibility = View.VISIBLE
        }
    }

    fun startSignalFlipping() {
        // Flipping needs at least two notices and an initialLoading value that is exactly false; a
        // value that was never set also blocks it.
        if (mBinding.noticeView.childCount > 1) {
            if (searchModel.initialLoading.value == false) {
                mBinding.noticeView.startFlipping()
            }
        }
    }

    fun stopSignalFlipping() {
        mBinding.noticeView.stopFlipping()
    }

    private fun observeSignals() {
        searchModel.signalData.observe(this) {
            // Client opens target_id through PageOpener, H5 opens target_id in a webview with
            // LBJsApi, and BannerPopup shows target as a popup. Null or other types are ignored,
            // as is a null id or target.
            when (it?.target_type) {
                "Client" -> {
                    it.target_id?.let { id -> PageOpener.openUrl(this, id) }
                }
                "H5" -> {
                    it.target_id?.let { id ->
                        RouterTable.openWebviewApi(id, LBJsApi::class.java).start()
                    }
                }
                "BannerPopup" -> {
                    it.target?.let { model ->
                        PopupEventManager.showPopup(this, model, false)
                    }
                }
                else -> {}
            }
        }
    }

    private fun openCurrentSignalItem() {
        // The safe casts and getOrNull make this a no-op when the tag is missing, holds another
        // type, or is shorter than currentPosition.
        val items = mBinding.noticeView.tag as? List<*>
        val item = items?.getOrNull(mBinding.noticeView.currentPosition) as? SearchSignalItem
        item?.let {
            when (item.target_type) {
                "Client" -> {
                    item.target_id?.let { id -> PageOpener.openUrl(this, id) }
                }
                "H5" -> {
                    item.target_id?.let { id ->
                        RouterTable.openWebviewApi(id,LBJsApi::class.java).start()
                    }
                }
                "BannerPopup" -> {
                    item.target?.let { model ->
                        PopupEventManager.showPopup(this, model, false)
                    }
                }
            }
        }
    }

    override fun initParams() {
        delayHandler = SearchHandler(this)
    }

    override fun initViews() {
        if (showSearchResult){
            // The add runs after 500 ms, so the activity may already be closing;
            // commitAllowingStateLoss avoids an exception if the state has already been saved.
            mBinding.etSearch.postDelayed({
                if (isDestroyed || isFinishing) {
                    return@postDelayed
                }
                showKeyboard(mBinding.etSearch)
                supportFragmentManager.beginTransaction().add(R.id.group_search_result, SearchResultFragment(), resultFragmentTag)
                        .commitAllowingStateLoss()
            }, 500)
        }

        mBinding.etSearch.setDrawableCompound(R.mipmap.market_title_search_edit_ic_new, 0F, 0F, R.color.text_color_2, 1)
        // The flag is read once, and the watcher below reuses the captured value.
        val pictureSearchEnabled = ConfigManager.getInstance().isFeatureEnabled("search_global_picture")
        mBinding.ivImportPicture.visibility = if (pictureSearchEnabled) View.VISIBLE else View.GONE
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

                // Removing the pending message and posting a new one restarts the debounce window
                // on each change.
                if (delayHandler.hasMessages(searchMessageId)) {
                    delayHandler.removeMessages(searchMessageId)
                }

                delayHandler.sendEmptyMessageDelayed(searchMessageId, searchDelayMillis)

                // The default and result groups swap with INVISIBLE rather than GONE. The page
                // name is updated right after, because it reads the result group's visibility.
                mBinding.groupSearchDefault.visibility = if (s.isNotEmpty()) View.INVISIBLE else View.VISIBLE
                mBinding.groupSearchResult.visibility = if (s.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                updatePageNameFromSensor()
                mBinding.ivSearchClear.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                mBinding.ivImportPicture.visibility = if (pictureSearchEnabled && s.isNullOrEmpty()) View.VISIBLE else View.GONE
                setSignalFlipperVisible(s.isNotEmpty())
            }

            override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
            ) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        mBinding.ivImportPicture.setOnClickListener {
            // The OCR import page (/search/ocr_import) opened through the export's route, with
            // request code 99 as OcrImportActivity.launch uses.
            OcrImportRouter.router.ocrImport(null).build().navigation(this, 99)
        }
        // Nonblank text is written back through helpText, which triggers a search, and is saved to
        // history. Text such as "  " trims to empty, so it takes the fallbacks. True is returned
        // only for the search action, so other IME actions keep their default handling.
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                LbTrackerManager.reportBehaviorDefault("10008", 10)
                val key = mBinding.etSearch.text.toString()
                val isSpace = TextUtils.isEmpty(key.trim())
                if (!isSpace) {
                    searchModel.helpText.value = key
                    searchModel.addSearchHistory(key)
                }else if (searchModel.signalItems.value?.isNotEmpty() == true){
                    openCurrentSignalItem()
                } else if (!searchModel.shortcutTitle.value.isNullOrEmpty()) {
                    searchModel.helpText.value = searchModel.shortcutTitle.value
                }

                KeyboardUtils.hideSoftInput(context as Activity)
                true
            } else {
                false
            }
        }
        // Clearing the field fires the watcher, which schedules a search with an empty keyword and
        // brings back the default group.
        mBinding.ivSearchClear.setOnClickListener {
            mBinding.etSearch.setText("")
            showKeyboard(mBinding.etSearch)
            LbTrackerManager.reportBehaviorDefault("10008", 9)
        }
        // Gaining focus posts true and losing it posts false; the comparison skips posts that
        // would not change the value. postValue delivers the value on a later main-loop pass.
        mBinding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus != searchModel.initialLoading.value) {
                searchModel.initialLoading.postValue(hasFocus)
            }
        }
        mBinding.rootView.setNestedPreScrollListenner(object : LBCoordinatorLayout.NestedPreScrollListener {
            // The total is reset at the start of each nested scroll and only vertical scrolls are
            // accepted. For example, dy values of 4, 3 and 4 add up to 11, reach the threshold of
            // 10, and post false and hide the keyboard once, guarded by the true check.
            var totalDy = 0
            override fun onStartNestedScroll(child: View, axes: Int): Boolean {
                totalDy = 0
                val result = axes == ViewCompat.SCROLL_AXIS_VERTICAL
                LogUtils2.log("GlobalSearchActivity", result.toString())
                return result
            }

            override fun onNestedPreScroll(target: View, dx: Int, dy: Int) {
                LogUtils2.log("GlobalSearchActivity", dy.toString())
                totalDy += dy

                if (abs(totalDy) >= 10) {
                    if (searchModel.initialLoading.value == true) {
                        searchModel.initialLoading.postValue(false)
                        KeyboardUtils.hideSoftInput(this@GlobalSearchActivity)
                    }
                }
            }
        })
        // The result arrives later through the shortcutTitle observer.
        searchModel.loadShortcutTitle()
    }

    private fun showKeyboard(editText: EditText) {
        // requestFocus does nothing on a view that cannot take focus, so focusability is enabled
        // first.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        KeyboardUtils.showSoftInput(this, editText)
    }

    private fun updatePageNameFromSensor() {
        updatePageName(sensorPageName)
    }

    /**
     * The WeakReference keeps a pending message from holding a destroyed activity; once it is
     * cleared, handleMessage does nothing. The no-argument Handler binds to the looper of the
     * thread that creates it.
     */
    private class SearchHandler(activity: GlobalSearchActivity) : Handler() {

        val activityRef = WeakReference(activity)

        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    val activity = activityRef.get()
                    val editText = activity?.mBinding?.etSearch?.text

                    activity?.searchModel?.searchKeyword?.value = editText.toString()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 100 from request 99 (the OCR import) closes the search screen; any
        // other result leaves it open.
        if (requestCode == 99 && resultCode == 100) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // With saved state, the flag keeps its false default and any restored result fragment is
        // left to the fragment manager.
        if (savedInstanceState == null){
            showSearchResult = supportFragmentManager.findFragmentByTag(resultFragmentTag) == null
        }
        super.onCreate(savedInstanceState)
        // An external key goes through setText, so it follows the same watcher and debounce path
        // as typed text.
        LiveEventBus.get("search_key_change", String::class.java).observe(this) {
            mBinding.etSearch.setText(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The page name is refreshed again 1000 ms after resuming, through a runnable posted to
        // rootView.
        mBinding.rootView.postDelayed({ updatePageNameFromSensor() }, 1000)
    }
}
