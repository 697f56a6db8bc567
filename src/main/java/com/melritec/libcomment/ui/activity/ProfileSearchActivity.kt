/*
 * Runs a search within one member's profile: each edit of the search box schedules a Handler
 * message, and when it arrives the current text is written to the view model's keyword. The
 * keyword observer then either hides the result tabs and clears the results, or loads results for
 * memberId and shows them. Results sit in a ViewPager whose pages come from getPageTitles() and
 * are built lazily and cached by SearchAdapter; the tab indicator and the pager each move the
 * other on selection. The input's focus is mirrored into the view model's hasMore, and the
 * observer on hasMore drops focus when it turns false. delayHandler is lateinit and set in
 * initParams, so that must run before the text watcher first fires.
 */
package com.melritec.libcomment.ui.activity

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.setDrawableCompound
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.router.empty.EmptyFragment
import com.melritec.core.uitls.KeyboardUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ActivityProfileSearchBinding
import com.melritec.libcomment.ui.fragment.ProfileSearchArticlesFragment
import com.melritec.libcomment.ui.fragment.ProfileSearchCollectionFragment
import com.melritec.libcomment.ui.fragment.ProfileSearchStockFragment
import com.melritec.libcomment.viewmodel.ProfileSearchModel
import java.lang.ref.WeakReference

@Route(path = "/community/comment_profile/search")
open class ProfileSearchActivity : MBaseActivity<ActivityProfileSearchBinding>() {

    /**
     * Route extra; when null, the search hint falls back to "Ta".
     */
    @Autowired(name = "username")
    @JvmField
    var username: String? = null

    /**
     * Passed through orEmpty() to loadContainer and to every page fragment, so a missing id
     * becomes an empty string.
     */
    @Autowired(name = "memberId")
    @JvmField
    var memberId: String? = null

    private lateinit var delayHandler: DelayHandler
    /**
     * At 0 the search message is handled on the next pass of the main loop; removing any pending
     * message first still folds several edits made in one pass into one keyword update.
     */
    private var delayMillis: Long = 0
    private val viewModel: ProfileSearchModel by lazy {
        ViewModelProvider(this).get(ProfileSearchModel::class.java)
    }
    /**
     * Message code for the search; DelayHandler matches the literal 1, so the two values must
     * change together.
     */
    private val searchWhat = 1

    // Pushes the current search text into the view model once the delay has passed
    private class DelayHandler(activity: ProfileSearchActivity) : Handler() {
        /**
         * Held weakly so a queued message does not keep a finished activity reachable; once it is
         * collected, get() yields null and no keyword is written.
         */
        val activity: WeakReference<ProfileSearchActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // Reads the text when the message is handled, not when the edit happened, so
                    // the keyword is the text as it stands at delivery.
                    activity.get()?.mBinding?.etSearchInput?.text.toString().also { text ->
                        activity.get()?.viewModel?.keyword?.value = text
                    }
                }
            }
        }

    }

    /**
     * Each non-null Pair gives a tab title and a page type that SearchAdapter.getItem maps to a
     * fragment; subclasses can override this to change the tabs.
     */
    open fun getPageTitles(): List<Pair<String, Int>?> =
        CommentSearchTypes(this).getSearchTypes()

    private fun focusSearchInput() {
        // The call arrives from a delayed runnable, so the activity may already be gone by then.
        if (isDestroyed) {
            return
        }
        showKeyboard(mBinding.etSearchInput)
    }

    private fun selectPage(position: Int) {
        mBinding.viewPager.setCurrentItem(position)
    }

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the IME search action is consumed: it reports the tracker event, hides the keyboard
        // and returns true; any other action returns false and is left to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            LbTrackerManager.reportBehaviorDefault("10008", 10)
            mBinding.etSearchInput.text.toString()
            KeyboardUtils.hideSoftInput(context as Activity)
            return true
        }
        return false
    }

    private fun onClearClick(view: View) {
        // Clearing the text fires afterTextChanged, which schedules an empty keyword, and the
        // observer then hides the results.
        mBinding.etSearchInput.setText("")
        showKeyboard(mBinding.etSearchInput)
        LbTrackerManager.reportBehaviorDefault("10008", 9)
    }

    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        // Posts only on a real change; postValue applies the value later on the main thread.
        if (hasFocus != viewModel.hasMore.value) {
            viewModel.hasMore.postValue(hasFocus)
        }
    }

    private fun showKeyboard(editText: EditText) {
        // The view is made focusable before requestFocus, which does not take focus on a view that
        // cannot be focused.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        KeyboardUtils.showSoftInput(this, editText)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_profile_search
    }

    override fun initDataBinding() {
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        mBinding.lifecycleOwner = this
    }

    override fun initObserver() {
        viewModel.hasMore.observe(this) {
            // Clears focus only when hasMore turns false while the box still has focus; clearFocus
            // then calls onSearchFocusChanged with false, which equals the current value, so
            // nothing is posted again.
            if (it == false && mBinding.etSearchInput.hasFocus()) {
                mBinding.etSearchInput.clearFocus()
            }
        }
        viewModel.keyword.observe(this) { keyword ->
            if (keyword.isNullOrEmpty()) {
                // A null or empty keyword hides the tab strip, divider and pager (INVISIBLE keeps
                // their layout space) and clears any earlier results.
                mBinding.tabIndicator.visibility = View.INVISIBLE
                mBinding.viewLine.visibility = View.INVISIBLE
                mBinding.viewPager.visibility = View.INVISIBLE

                viewModel.clearResults()
            } else {
                viewModel.loadContainer(memberId.orEmpty(), keyword)
                mBinding.tabIndicator.visibility = View.VISIBLE
                mBinding.viewLine.visibility = View.VISIBLE
                mBinding.viewPager.visibility = View.VISIBLE
            }
        }
    }

    override fun initParams() {
        delayHandler = DelayHandler(this)
    }

    override fun initViews() {
        mBinding.etSearchInput.hint = getString(R.string.comment_profile_search_hint, username ?: "Ta")
        // Focus and the keyboard are requested 500 ms after the views are set up.
        mBinding.etSearchInput.postDelayed({
            focusSearchInput()
        }, 500)
        supportFragmentManager.let {
            // filterNotNull drops null entries, so the adapter's page count equals the number of
            // real titles.
            SearchAdapter(getPageTitles().filterNotNull(), it, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT).also { adapter ->
                mBinding.tabIndicator.setPagerAdapter(adapter)
                mBinding.viewPager.adapter = adapter
            }
        }
        // Pages within three positions of the current one stay attached; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the current one is resumed.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.tabIndicator.setOnTabChangeListener {
            selectPage(it)
        }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tabIndicator.setCurrentItem(position)
            }
        })
        mBinding.etSearchInput.setDrawableCompound(R.mipmap.market_title_search_edit_ic_new, 0f, 0f, R.color.text_color_2, 1)
        mBinding.etSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable) {
                // Only one search message is ever queued: a pending one is dropped and a new one
                // is scheduled from this edit.
                if (delayHandler.hasMessages(searchWhat)) {
                    delayHandler.removeMessages(searchWhat)
                }
                delayHandler.sendEmptyMessageDelayed(searchWhat, delayMillis)

                // The clear icon shows only while the box has text.
                mBinding.ivClearIcon.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        mBinding.etSearchInput.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        })
        mBinding.ivClearIcon.setOnClickListener {
            onClearClick(it)
        }
        mBinding.etSearchInput.setOnFocusChangeListener { view, hasFocus ->
            onSearchFocusChanged(view, hasFocus)
        }
    }

    /**
     * Does nothing when view is null; otherwise it hides the keyboard first and then goes back
     * through the view's activity.
     */
    fun onCancel(view: View?) {
        view?.run {
            KeyboardUtils.hideSoftInput(context as Activity)
            (context as Activity).onBackPressed()
        }
    }

    /**
     * Inner so that getItem can read the activity's memberId and username.
     */
    inner class SearchAdapter(
        private val pageTitles: List<Pair<String, Int>>,
        fm: FragmentManager,
        behavior: Int
    ) : FragmentPagerAdapter(fm, behavior) {
        /**
         * Keyed by position; the capacity of 5 is only an initial size.
         */
        private val fragmentCache = SparseArray<Fragment>(5)
        override fun getCount(): Int = pageTitles.size

        override fun getItem(position: Int): Fragment {
            // A page is built only on the first request for its position and then stored, so later
            // calls return the same instance; for example, position 2 holding type 2 yields one
            // collection fragment for the adapter's life.
            if (fragmentCache.get(position) == null) {
                val type = memberId.orEmpty()
                // The page type, not the position, picks the fragment: types 0 and 1 both build an
                // articles page, with "1" or "3" as the second argument, 2 a collection page, 3 a
                // stock page that also gets username, and any other type an EmptyFragment.
                val fragment = when (val fragmentType = pageTitles[position].second) {
                    0 ->
                        ProfileSearchArticlesFragment.create(type, "1")
                    1 ->
                        ProfileSearchArticlesFragment.create(type, "3")
                    2 -> {
                        ProfileSearchCollectionFragment.newInstance(type)
                    }
                    3 ->
                        ProfileSearchStockFragment.newInstance(type, username)
                    else -> EmptyFragment()
                }
                fragmentCache.put(position, fragment)
                return fragment
            }
            return fragmentCache.get(position)
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Returns an empty title when the lookup yields null.
            return pageTitles.getOrDefault(position)?.first ?: ""
        }
    }
}
