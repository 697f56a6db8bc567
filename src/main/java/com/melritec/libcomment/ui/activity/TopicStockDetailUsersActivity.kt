/*
 * Shows one stock's key users in two linked views: a horizontal header strip of up to 15 avatars
 * and a view pager with one page per user. The title is filled asynchronously from a stock-detail
 * lookup keyed by the counter id. The strip and the pager's user list are built in the same order
 * (masters, then active speakers with a profile, then daren), so strip position i and page i refer
 * to the same user. Avatar taps and the initial selection both go through selectUser, which moves
 * the pager and restyles every avatar. initViews reads both fields set in initParams, so
 * initParams must run first.
 */
package com.melritec.libcomment.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.forEachIndexed
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.uiLib.UserAvatarImageView
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentStockTopicUserAvatarBinding
import com.melritec.libcomment.databinding.CommentTopicStockDetailUsersActivityBinding
import com.melritec.libcomment.entity.StockKeySpeakerUsersWrapper
import com.melritec.libcomment.ui.fragment.TopicStockDetailUsersFragment
import global.melritec.libpierui.adapter.BaseTabAdapter
import global.longbridge.libpierui.utils.ScreenUtils
import app.warrant.detail.DataCallback
import kotlin.math.max
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

class TopicStockDetailUsersActivity : MBaseActivity<CommentTopicStockDetailUsersActivityBinding>() {
    private var counterId: String? = null
    private var entity: StockKeySpeakerUsersWrapper? = null


    companion object {
        /**
         * The extra keys must match the ones initParams reads. The wrapper is read back with
         * getParcelableExtra, so it travels as a Parcelable.
         */
        fun start(
            context: Context,
            counterId: String?,
            entity: StockKeySpeakerUsersWrapper
        ) {
            val intent = Intent(context, TopicStockDetailUsersActivity::class.java)
            intent.putExtra("param_counter_id", counterId)
            intent.putExtra("param_entity", entity)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.comment_topic_stock_detail_users_activity
    }

    override fun initParams() {
        counterId = intent.getStringExtra("param_counter_id")
        entity = intent.getParcelableExtra("param_entity")
    }

    override fun initViews() {
        mBinding.ivClose.setOnClickListener { v: View? ->
            finish()
        }

        // On success the title becomes the market prefix, a space, then the stock name in the
        // supplement text colour. A null detail or name leaves only the coloured part empty.
        // onResultCode is empty, so on failure the title keeps whatever the layout set.
        QuoteDataCenter.getInstance().getStockDetail(counterId, object : DataCallback<StockDetail>() {
            override fun onSuccess(netData: StockDetail?) {
                val title = mBinding.tvTitle
                val spannableStringBuilder = SpannableStringBuilder()
                spannableStringBuilder.append(StockMarketUtils.getMarketPrefix(counterId))
                spannableStringBuilder.append(" ")
                val name = SpannableString(netData?.stock_name ?: "")
                name.setSpan(
                    ForegroundColorSpan(
                        SkinCompatResources.getColor(
                            context,
                            R.color.text_color_1_supplement
                        )
                    ),
                    0,
                    name.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.append(name)

                title.text = spannableStringBuilder
            }

            override fun onResultCode(failMessage: String?, failCode: Int) {

            }
        })

        // At most 15 avatars are shown in the header
        entity?.master?.profiles?.forEach {
            if (mBinding.llUserContainer.childCount >= 15) {
                return@forEach
            }
            // attachToParent is true, so each inflate adds a child straight away; the childCount
            // checks against 15 depend on this.
            val binding =
                CommentStockTopicUserAvatarBinding.inflate(
                    LayoutInflater.from(context),
                    mBinding.llUserContainer,
                    true
                )
            ImageLoader2.loadImage(binding.avatar, it.avatar)
            binding.certOfficial.setImageResource(
                SkinCompatResources.getTargetResId(
                    context,
                    R.mipmap.comment_icon_stock_master
                )
            )
            // The lambda's `it` is the master's User, so a tap selects that user's page without
            // scrolling the strip.
            binding.root.setOnClickListener { v: View? ->
                selectUser(it, false)
            }
        }
        entity?.speaker?.active_speakers?.forEach {
            // Speakers without a profile are skipped here and also left out of the pager list,
            // which keeps strip and page positions aligned.
            if (mBinding.llUserContainer.childCount >= 15 || it.profile == null) {
                return@forEach
            }
            val binding =
                CommentStockTopicUserAvatarBinding.inflate(
                    LayoutInflater.from(context),
                    mBinding.llUserContainer,
                    true
                )
            ImageLoader2.loadImage(binding.avatar, it.profile?.avatar ?: "")
            binding.certOfficial.setImageResource(
                SkinCompatResources.getTargetResId(
                    context,
                    R.mipmap.comment_icon_stock_commentator
                )
            )
            binding.root.setOnClickListener { v: View? ->
                selectUser(it.profile, false)
            }
        }
        entity?.daren?.profiles?.forEach {
            if (mBinding.llUserContainer.childCount >= 15) {
                return@forEach
            }
            val binding =
                CommentStockTopicUserAvatarBinding.inflate(
                    LayoutInflater.from(context),
                    mBinding.llUserContainer,
                    true
                )
            ImageLoader2.loadImage(binding.avatar, it.avatar ?: "")
            // Daren avatars carry no badge, unlike masters and commentators.
            binding.certOfficial.setVisibleOrGone(false)
            binding.root.setOnClickListener { v: View? ->
                selectUser(it, false)
            }
        }

        // The group order here must stay the same as the strip-building order above. Otherwise the
        // indexes used in selectUser would highlight the wrong avatar.
        val users = mutableListOf<User>().apply {
            addAll(entity?.master?.profiles ?: mutableListOf<User>())
            addAll(mutableListOf<User>().apply {
                entity?.speaker?.active_speakers?.forEach {
                    if (it.profile != null) {
                        add(it.profile!!)
                    }
                }
            })
            addAll(entity?.daren?.profiles ?: mutableListOf<User>())
        }

        mBinding.viewPager.adapter =
            TabPageAdapter(supportFragmentManager, users, counterId, entity)
        // Setting the limit to the page count keeps every user's page alive instead of recreating
        // it when swiping.
        mBinding.viewPager.offscreenPageLimit = users.size
        // The initial user is chosen in priority order: the selected master, then the selected
        // speaker's profile, then the selected daren. If all are null, selectUser returns early,
        // leaving page 0 shown and no avatar highlighted.
        selectUser(entity?.selectedMaster ?: entity?.selectedActiveSpeaker?.profile ?: entity?.selectedDaren, true)
    }

    private fun selectUser(user: User?, forceReload: Boolean = false) {
        if (user == null) {
            return
        }
        // Users are matched by member_id and the first match wins. A member listed in two groups
        // therefore always resolves to its earlier position.
        val index =
            (mBinding.viewPager.adapter as TabPageAdapter).users.indexOfFirst {
                it.member_id == user.member_id
            }
        if (index == -1) {
            return
        }
        mBinding.viewPager.currentItem = index
        // The strip holds at most 15 children. Selecting a user at page index 15 or later
        // therefore leaves every avatar in the unselected style.
        mBinding.llUserContainer.forEachIndexed { _index, view ->
            updateAvatarSelection(_index == index, view)
        }

        if (forceReload) {
            // Scroll the header so that the selected avatar is visible
            mBinding.hslUsers.post {
                val itemWidth = 60.toPx()
                val spaceCount = (ScreenUtils.getScreenWidth(context) -
                        mBinding.llUserContainer.paddingStart -
                        mBinding.llUserContainer.paddingEnd) / itemWidth
                val offset = (index + 1 - spaceCount) * itemWidth
                mBinding.hslUsers.scrollX = max(0, offset)
            }
        }
    }

    /**
     * Selection is shown by full opacity with a 1dp brand-coloured border. Unselected avatars get
     * 0.7 alpha and a 0.5dp line-coloured border.
     */
    private fun updateAvatarSelection(
        isSelected: Boolean,
        view: View
    ) {
        // Each strip child is an inflated avatar layout, so the avatar view is found inside it by
        // id.
        val avatarView: UserAvatarImageView = view.findViewById(R.id.iv_avatar_main)
        if (isSelected) {
            view.alpha = 1f
            avatarView.setBorderWidth(1.toPx())
            avatarView.setBorderColor(
                SkinCompatResources.getColor(
                    view.context,
                    R.color.common_color_new_brand
                )
            )
        } else {
            view.alpha = 0.7f
            avatarView.setBorderWidth(DensityUtils.dpToPx(0.5f))
            avatarView.setBorderColor(
                SkinCompatResources.getColor(
                    view.context,
                    R.color.v_line_color
                )
            )
        }
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the visible page's fragment reaches the
     * resumed state; the others stop at started.
     */
    private class TabPageAdapter(
        fm: FragmentManager,
        val users: List<User>,
        val counterId: String?,
        val entity: StockKeySpeakerUsersWrapper?,
    ) : BaseTabAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun createFragment(position: Int): TopicStockDetailUsersFragment {
            // The page's user is nullable here, so member_id may be passed as null. Every page
            // receives the same counter id and wrapper, plus its own user.
            val user = users.getOrDefault(position)
            return TopicStockDetailUsersFragment.newInstance(counterId, user?.member_id, "Member", entity, user)
        }

        override fun getCount(): Int {
            return users.size
        }
    }
}
