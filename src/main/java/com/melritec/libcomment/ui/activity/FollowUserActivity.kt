/*
 * Shows a member's followed users and followers as two pages of a view pager, kept in step with a
 * segmented tab bar. The route fields can be set by ARouter injection, and initParams reads the
 * same extras again. initViews then builds the tab labels from the counts and creates one
 * FollowUserListFragment per follow type. It opens the page whose follow type equals the tab
 * extra.
 */
package com.melritec.libcomment.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.User
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ActFollowUserBinding
import com.melritec.libcomment.ui.fragment.FollowUserListFragment

/**
 * A member's relationships: the followed users and the followers, one tab each, titled with the
 * member's name and opened on the tab the caller names.
 */
@Route(path = "/profile/relationship")
class FollowUserActivity : MBaseActivity<ActFollowUserBinding>() {

    @JvmField
    @Autowired(name = "tab")
    var tab: String? = null

    @JvmField
    @Autowired(name = "title")
    var pageTitle: String? = null

    @JvmField
    @Autowired(name = "memberId")
    var memberId: String? = null

    @JvmField
    @Autowired(name = "followingCount")
    var followingCount: String? = null

    @JvmField
    @Autowired(name = "followersCount")
    var followersCount: String? = null

    /** The tabs' follow types, in their order on screen. */
    private val followTypes = listOf(User.TYPE_FOLLOWING, User.TYPE_FOLLOWERS)

    override fun getLayoutId(): Int = R.layout.act_follow_user

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    /**
     * Reads the extras even if no injection ran; for each absent extra, the field keeps its
     * current value.
     */
    override fun initParams() {
        intent?.let {
            tab = it.getStringExtra("tab") ?: tab
            pageTitle = it.getStringExtra("title") ?: pageTitle
            memberId = it.getStringExtra("memberId") ?: memberId
            followingCount = it.getStringExtra("followingCount") ?: followingCount
            followersCount = it.getStringExtra("followersCount") ?: followersCount
        }
    }

    override fun initViews() {
        mBinding.titleBar.titleBarTitle.text = pageTitle.orEmpty()
        mBinding.titleBar.titleBarLeftBtn.setOnClickListener { finish() }
        // A missing count fills the label's format argument with "0"; the same list titles both
        // the pager pages and the tab bar, so their order must match followTypes.
        val labels = listOf(
            getString(R.string.comment_follow_tab_following, followingCount ?: "0"),
            getString(R.string.comment_follow_tab_followers, followersCount ?: "0")
        )
        // A null memberId becomes an empty string, and every page built later uses this value.
        val member = memberId.orEmpty()
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed; the
        // state adapter can drop pages and ask getItem again, so getItem builds a new fragment
        // each time.
        mBinding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = followTypes.size

            override fun getItem(position: Int): Fragment =
                FollowUserListFragment.newInstance(User.TYPE_MEMBER, followTypes[position], member)

            override fun getPageTitle(position: Int): CharSequence = labels[position]
        }
        // An unknown tab opens the first one.
        val selected = followTypes.indexOf(tab).coerceAtLeast(0)
        // setTabs marks the same index that the pager opens on. For example, a tab of
        // User.TYPE_FOLLOWERS gives index 1, while a null or unknown tab gives -1, which is raised
        // to 0.
        mBinding.tabSegment.setTabs(labels, selected)
        // The two listeners sync both ways: picking a tab moves the pager, and swiping a page
        // marks the tab.
        mBinding.tabSegment.setOnTabChangeListener(object : TabChangeListener {
            override fun onTabChanged(index: Int) {
                mBinding.viewPager.currentItem = index
            }
        })
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.tabSegment.setCurrentItem(position)
            }
        })
        // Set after both listeners are attached, so a resulting page change can update the tab
        // bar.
        mBinding.viewPager.currentItem = selected
    }
}
