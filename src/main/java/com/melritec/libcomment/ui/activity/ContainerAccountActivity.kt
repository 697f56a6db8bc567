/*
 * Renders the profile page of an account that is either virtual or media, depending on the
 * account_type extra. initParams must run before initViews and before any posted parallax update,
 * because it sets isVirtual and expandedHeight. The ContainerViewModel container LiveData fills
 * the header and, on its first emission, builds the single-tab pager and, for virtual accounts,
 * the stock panel. The following LiveData restyles the name view, which doubles as the follow
 * button, and reloads ProfileViewModel, whose user wrapper drives the friends-who-follow row.
 * EventBus events update the stock count and the special-follow state.
 */
package com.melritec.libcomment.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.ll.chart.compat.ChartDimens
import com.melritec.android.libui.textview.CollapsibleTextView
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.android.mdcomment.export.entity.ContainerTab
import com.melritec.android.mdcomment.export.event.ContainerAccountStockEvent
import com.melritec.common.base.MBaseActivity
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.entity.OnUserSpecialFollowChangeEvent
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.ActivityUtils2
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.core.image.ImageLoader2
import com.melritec.core.router.empty.EmptyFragment
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ActivityContainerAccountBinding
import com.melritec.libcomment.dragablePhotoPreview.extension.ImagePreviewHelper
import com.melritec.libcomment.ui.fragment.CommonStockViewFragment
import com.melritec.libcomment.util.ArticleActions
import com.melritec.libcomment.util.HtmlSpanRenderer
import com.melritec.libcomment.viewmodel.ContainerViewModel
import com.melritec.libcomment.viewmodel.ProfileViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.content.res.SkinCompatResources
import ui.drawable.DrawableHelper
import unnamed.setLeftDrawable

@BindEventBus
@Route(path = "/community/comment_container_account")
class ContainerAccountActivity : MBaseActivity<ActivityContainerAccountBinding>() {

    /**
     * Follow target, stock-panel id and follower-list key; click handlers that need it return
     * early when it is null or empty.
     */
    @Autowired(name = "id")
    @JvmField
    var containerId: String? = null

    /**
     * Only a value equal to TYPE_VIRTUAL makes the page virtual; null, TYPE_MEDIA or anything else
     * is treated as media.
     */
    @Autowired(name = "account_type")
    @JvmField
    var accountType: String? = null

    /**
     * Stays true until initParams compares accountType.
     */
    private var isVirtual = true

    private lateinit var model: ContainerViewModel
    private lateinit var profileViewModel: ProfileViewModel
    /**
     * Cached so PageAdapter hands the ViewPager the same fragment for the post tab every time it
     * asks.
     */
    private var newsFragment: Fragment? = null
    /**
     * Last count from onCountChange, shown when the stock panel is opened.
     */
    private var stockCount = 0
    /**
     * Header height: screen width × 180/375, e.g. 1080 px wide gives 518 px.
     */
    private var expandedHeight: Int? = null
    /**
     * Null until the container loads, so onPause may track a null title.
     */
    private var title: String? = null

    private fun initListener() {
        mBinding.containerBack.setOnClickListener {
            finish()
        }
        mBinding.descText.setExpandListener(object : CollapsibleTextView.OnExpandListener {
            override fun onExpand(view: CollapsibleTextView?) {
                postParallaxUpdate()
            }

            override fun onCollapse(view: CollapsibleTextView?) {
                postParallaxUpdate()
            }

        })

        // Both backgrounds are built once and swapped on each toggle of the stock button.
        val radius = 14.intDpToPx()
        val backgroundSel = DrawableHelper.createCornerDrawable(context, R.color.color_neutral_colour_11, radius, radius, radius, radius)
        val backgroundNor = DrawableHelper.createCornerDrawable(context, R.color.bg_color, radius, radius, radius, radius)
        mBinding.stockText.setLeftDrawable(SkinCompatResources.getDrawable(context, R.drawable.comment_stock_view_icon_sel))
        // Selecting the stock button shows the stock frame and count and hides the post pager;
        // deselecting reverses all of it.
        mBinding.stockText.setOnClickListener {
            mBinding.stockText.isSelected = !mBinding.stockText.isSelected
            if (mBinding.stockText.isSelected) {
                mBinding.stockText.background = backgroundSel
                mBinding.stockText.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
                mBinding.stockTotal.visibility = View.VISIBLE
                mBinding.stockTotal.text = resources.getString(R.string.comment_container_stock_count, stockCount)
                mBinding.stockFrame.visibility = View.VISIBLE
                mBinding.viewPagerContainer.visibility = View.GONE
            } else {
                mBinding.stockText.background = backgroundNor
                mBinding.stockText.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
                mBinding.stockTotal.visibility = View.GONE
                mBinding.stockFrame.visibility = View.GONE
                mBinding.viewPagerContainer.visibility = View.VISIBLE
            }
        }
        // For virtual accounts this view is the follow button; for media accounts it only opens an
        // explanatory dialog.
        mBinding.name.setOnClickListener {
            if (isVirtual) {
                if (TextUtils.isEmpty(containerId)) {
                    return@setOnClickListener
                }
                // A visible spinner means a follow request is in flight, so repeat taps are
                // ignored until the following observer hides it.
                if (mBinding.followProgress.visibility == View.VISIBLE) {
                    return@setOnClickListener
                }
                val oldFollowed = model.getFollowing().value
                val followed = oldFollowed ?: false

                // The label is cleared and replaced by a spinner tinted to contrast with the
                // current background: text_color_2 on the followed bg_color, white on the brand
                // colour.
                mBinding.name.setLeftDrawable(null)
                mBinding.name.text = ""
                mBinding.followProgress.visibility = View.VISIBLE
                mBinding.followProgress.indeterminateTintList = SkinCompatResources.getColorStateList(context, if (followed) R.color.text_color_2 else R.color.white)
                model.followInstitute(containerId!!)

                CommunityTracker.trackFollowKolDetailed("portrait-zone", model.getContainer().value?.title
                        ?: "", containerId, model.getFollowing().value
                        ?: false, 0)

            } else {
                CommonDialog.createCancelable(getString(R.string.comment_container_organization),
                        getString(R.string.comment_container_organization_tips), true)
                        .setDismissRightBtn(R.string.common_i_know).show(supportFragmentManager)
            }
        }
        mBinding.followerContent.setOnClickListener {
            if (TextUtils.isEmpty(containerId)) {
                return@setOnClickListener
            }
            context?.let {
                FollowUserListActivity.start(it, containerId!!, model.getContainer().value?.followers_count ?: "0")
            }
        }
        // The offset grows more negative as the bar collapses; e.g. with a 200 px topContent, -201
        // swaps the avatar for the toolbar title and -200 swaps back.
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, i ->
            if (i < -mBinding.topContent.height) {
                mBinding.topAvatar.visibility = View.GONE
                mBinding.toolbarTitle.visibility = View.VISIBLE
            } else {
                mBinding.topAvatar.visibility = View.VISIBLE
                mBinding.toolbarTitle.visibility = View.GONE
            }
        })
        mBinding.descText.setOnClickListener {
            mBinding.descText.toggleState(0)
        }
        mBinding.avatar.setOnClickListener {
            ImagePreviewHelper.showPreview(it, it, model.getContainer().value?.icon)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_container_account

    override fun initDataBinding() {
        model = getActivityViewModel(ContainerViewModel::class.java)
        profileViewModel = getActivityViewModel(ProfileViewModel::class.java)
        mBinding.activity = this
    }

    override fun initObserver() {
        super.initObserver()
        // Every emission refreshes the header fields; the tab and stock setup below runs only
        // once.
        model.getContainer().observe(this, Observer { data: Container ->
            data.cover?.let { ImageLoader2.loadPlaceholderRes(mBinding.accountBg, it, R.mipmap.comment_container_virtual_bg) }
            title = data.title
            mBinding.titleText.text = title
            mBinding.toolbarTitle.text = title

            mBinding.descText.visibility = if (data.description_html?.isNotEmpty() == true) View.VISIBLE else View.GONE
            mBinding.descText.setText(HtmlSpanRenderer.fromHtml(this, data.description_html
                    ?: "", textSize = mBinding.descText.textSize))
            // A missing count becomes -1, which hides the whole followers block; "0" still shows
            // it.
            val followersCount = data.followers_count?.toInt() ?: -1
            mBinding.followerContent.visibility = if (followersCount < 0) View.GONE else View.VISIBLE
            mBinding.followerCount.text = data.followers_count
            val topicsCount = data.topics_count?.toInt() ?: -1
            mBinding.descContent.visibility = if (topicsCount < 0) View.GONE else View.VISIBLE
            mBinding.commentCount.text = data.topics_count
            mBinding.avatar.setAvatarWithVirtual(data.icon, false, isVirtual)
            // 不重复加载tab
            if (mBinding.tabPager.adapter != null) return@Observer
            // One tab of type "post" whose data is the container id; PageAdapter turns it into the
            // account's post list.
            mBinding.tabPager.adapter = PageAdapter(context as FragmentActivity, isVirtual,
                    arrayListOf(ContainerTab("post",
                            resources.getString(if (isVirtual) R.string.comment_relevant_activity else R.string.common_user_activity),
                            data.id)))
            mBinding.tabIndicator.setPagerAdapter(mBinding.tabPager.adapter)
            // The pager and the indicator each forward selection to the other so swipes and tab
            // taps stay in step.
            mBinding.tabPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(current: Int) {
                    mBinding.tabIndicator.setCurrentItem(current)
                }
            })
            mBinding.tabIndicator.setOnTabChangeListener { index ->
                mBinding.tabPager.currentItem = index
            }
            // The stock fragment sits in stock_frame, which stays hidden until the stock button is
            // selected.
            if (isVirtual) {
                val stockFragment = CommonStockViewFragment.newInstance("Institute", containerId
                        ?: "", data.title)

                supportFragmentManager.beginTransaction().replace(R.id.stock_frame, stockFragment).commit()
            }
            // New description and counts change the header height, so the parallax factor is
            // recomputed.
            postParallaxUpdate()
            model.getShowContent().value = true
        })
        // The spinner is hidden for both account types, but only virtual accounts restyle the
        // button and reload the user list and follower count.
        model.getFollowing().observe(this, Observer { followed: Boolean ->
            mBinding.followProgress.visibility = View.GONE
            if (!isVirtual) return@Observer
            updateRemindButton()
            val margin = 18.intDpToPx()
            mBinding.name.text = getText(if (followed) R.string.comment_followed else R.string.comment_follow)
            mBinding.name.background = DrawableHelper.createCornerDrawable(mBinding.name.context, if (followed) R.color.bg_color else R.color.common_color_new_brand, margin, margin, margin, margin)
            mBinding.name.setTextColor(ContextCompat.getColor(mBinding.name.context, if (followed) R.color.text_color_2 else R.color.white))
            mBinding.name.setLeftDrawable(if (followed) null else ResourcesCompat.getDrawable(mBinding.name.resources, R.mipmap.comment_profile_follow, null))
            profileViewModel.loadUser(containerId, User.TYPE_INSTITUTE)
            mBinding.followerCount.text = model.getContainer().value?.followers_count
        })
        // The bottom view is hidden once more than one profile is returned; an empty or null list
        // hides the friend row and skips the rebinding.
        profileViewModel.userWrapper.observe(this, Observer { userWrapper ->
            mBinding.bottomView.visibility = if (userWrapper.profiles?.size ?: 0 > 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
            if (userWrapper.profiles.isNullOrEmpty()) {
                mBinding.friendFollowedUser.visibility = View.GONE
                return@Observer
            }
            mBinding.friendFollowedUser.bindData(userWrapper, true)
            postParallaxUpdate()
            mBinding.friendFollowedUser.setOnClickListener {
                if (TextUtils.isEmpty(containerId)) {
                    return@setOnClickListener
                }
                FollowUserListActivity.start(context, containerId!!, model.getContainer().value?.followers_count
                        ?: "0")
            }
        })
        // A change in special-follow state only swaps the remind icon and its visibility.
        model.getSpecialFollowing().observe(this, Observer {
            updateRemindButton()
        })
    }

    override fun initParams() {
        // Same ratio as the header height used in initViews, so the parallax factor and topContent
        // margin agree.
        expandedHeight = (ChartDimens.getScreenWidth(context) * 180.0 / 375.0).toInt()
        isVirtual = accountType == TYPE_VIRTUAL
    }

    override fun initViews() {
        SystemUiUtils.fitStatusBar(mBinding.topShapeContent, true)
        initListener()
        val divide = 20.intDpToPx()
        mBinding.topShape.background = DrawableHelper.createCornerDrawable(context, R.color.front_bg_color_1,
                divide, divide, 0f, 0f)
        // The content is pulled up by the status bar height plus 32 dp so its rounded top overlaps
        // the cover, e.g. 72 px + 96 px at 3x gives a top margin of -168 px.
        val marginParam = mBinding.topShapeContent.layoutParams as ViewGroup.MarginLayoutParams
        marginParam.setMargins(0, -QMUIStatusBarHelper.getStatusBarHeight(context) - 32.intDpToPx().toInt(), 0, 0)
        // Placeholder label until the following observer replaces it with follow or followed.
        mBinding.name.text = mBinding.name.resources.getString(if (isVirtual) R.string.comment_container_virtual else R.string.comment_container_organization)
        mBinding.name.background = DrawableHelper.createCornerDrawable(mBinding.name.context, R.color.bg_color, 18.intDpToPx(), 18.intDpToPx(), 18.intDpToPx(), 18.intDpToPx())

        val roundOffset = 32.intDpToPx()
        mBinding.avatar.background = DrawableHelper.createCornerDrawable(context, R.color.front_bg_color_1, roundOffset, roundOffset, roundOffset, roundOffset)
        if (isVirtual) {
            val radius = 14.intDpToPx()
            mBinding.stockText.visibility = View.VISIBLE
            mBinding.stockText.background = DrawableHelper.createCornerDrawable(mBinding.stockText.context, R.color.bg_color, radius, radius, radius, radius)
            mBinding.stockTotal.visibility = View.GONE

            // Virtual accounts load follow status and friend profiles; media accounts load only
            // the container.
            model.loadFollowStatus(this, containerId)
            profileViewModel.loadUser(containerId, User.TYPE_INSTITUTE)
        } else {
            mBinding.stockText.visibility = View.GONE
            model.loadMediaContainer(this, containerId)
        }

        // Pushes topContent below the cover by the same 180/375 header height.
        val topMargin = (ChartDimens.getScreenWidth(context) * 180.0 / 375.0).toInt()
        val marginParam2 = mBinding.topContent.layoutParams as ViewGroup.MarginLayoutParams
        marginParam2.setMargins(0, topMargin, 0, 0)

        postParallaxUpdate()
    }

    /**
     * Posted so that totalScrollRange reflects the current layout; with expandedHeight 518, 113 dp
     * = 339 px and a range of 600, the factor is 1 - 179/600 ≈ 0.70.
     */
    private fun postParallaxUpdate() {
        mBinding.appBar.post {
            val view = mBinding.parallaxView
            val layoutParams = view.layoutParams as CollapsingToolbarLayout.LayoutParams
            layoutParams.parallaxMultiplier = 1 - (expandedHeight!!.toFloat() - 113.intDpToPx()) / mBinding.appBar.totalScrollRange
            view.layoutParams = layoutParams
        }
    }

    /**
     * Called from both the following and special-following observers; the remind button exists
     * only while the account is followed, and its icon always reflects specialFollowing.
     */
    private fun updateRemindButton() {
        if (model.getFollowing().value == true) {
            mBinding.followRemind.visibility = View.VISIBLE
            mBinding.followRemind.setOnClickListener {
                containerId?.let { id ->
                    ArticleActions.INSTANCE.specialFollowUser(User.TYPE_INSTITUTE, id) { _, _, success, followed ->
                        if (!success) return@specialFollowUser
                        if (followed) {
                            ToastUtils.showToast(R.string.comment_follow_create_reminder)
                        }
                        model.getSpecialFollowing().postValue(followed)
                    }
                }
            }
        } else {
            mBinding.followRemind.visibility = View.GONE
        }
        mBinding.followRemind.setImageResource(SkinCompatResources.getTargetResId(context, if (model.getSpecialFollowing().value == true)
            R.mipmap.comment_profile_remind_sel else R.mipmap.comment_profile_remind_nor))
    }

    /**
     * Expects a non-null event; the stored count is used if the stock panel is opened later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCountChange(event: ContainerAccountStockEvent?) {
        stockCount = event?.count!!
        mBinding.stockTotal.text = resources.getString(R.string.comment_container_stock_count, event.count)
    }

    /**
     * Uses the activity's fragment manager; the post tab returns the cached newsFragment and any
     * other tab type gets an empty fragment.
     */
    inner class PageAdapter(fragmentActivity: FragmentActivity, private val isVirtual: Boolean, val tabs: ArrayList<ContainerTab>)
        : FragmentStatePagerAdapter(fragmentActivity.supportFragmentManager) {

        override fun getCount(): Int = tabs.size

        override fun getItem(position: Int): Fragment {
            val item = tabs[position]
            if (item.type == "post") {
                if (newsFragment == null) {
                    // The first argument is true for media accounts, and the tab data is the
                    // container id as a string.
                    newsFragment = RouterTable.openCommentAccount(!isVirtual, item.data.toString())
                            .build()
                            .target() as Fragment
                }
                return newsFragment!!
            }
            return EmptyFragment()
        }

        override fun getPageTitle(position: Int): CharSequence = tabs[position].text
    }

    /**
     * beforeCreate runs ahead of super.onCreate so it affects the activity before the base class
     * sets it up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityUtils2.beforeCreate(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Starts the view timer on each resume; the matching view event is sent in onPause.
     */
    override fun onResume() {
        super.onResume()
        TrackDataManager.trackTimerStart2("user_detail_view")
    }

    /**
     * Sends the view event with a label that depends on the account type.
     */
    override fun onPause() {
        super.onPause()
        if (isVirtual) {
            CommunityTracker.trackUserDetailView(containerId, title, "机构号")
        } else {
            CommunityTracker.trackUserDetailView(containerId, title, "媒体号")
        }
    }

    override fun translucentStatusBarColor() {
        QMUIStatusBarHelper.translucent(this)
    }

    /**
     * Ignores events for other members and failed changes; the posted value reaches
     * updateRemindButton through the observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpecialFollowChange(event: OnUserSpecialFollowChangeEvent) {
        if (event.memberId == containerId && event.success) {
            model.getSpecialFollowing().postValue(event.isSpecialFollow)
        }
    }

    /**
     * Expected values of the account_type extra; only TYPE_VIRTUAL is compared here.
     */
    companion object {
        const val TYPE_MEDIA = "media"
        const val TYPE_VIRTUAL = "virtual"
    }
}
