/*
 * Shows a member's badge wall in an Epoxy-backed RecyclerView, choosing between a layout for the
 * viewer's own page and one for another member. initParams resolves memberId, falling back to the
 * value from accountService.getRegion(), and sets isSelf by comparing the two. initViews wires the
 * toolbar, registers the model-building lambda, starts the observers and triggers the loads. The
 * view model's LiveData fields are the shared state: each observed change requests a rebuild, and
 * the builders read their current values at build time. A "comment_switch_rank_account" event on
 * LiveEventBus reloads the data, and a tip on some badge groups opens a rank-account picker.
 */
package com.melritec.libcomment.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.RankAccount
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.kotlin.extends_.tintDrawable
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.epoxy.CommonTitleDrawableTextViewModel
import com.melritec.common.uiLib.epoxy.CommonTitleTextViewModel
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.libcomment.databinding.CommentActivityProfileMedalBinding
import com.melritec.libcomment.dialog.BottomSwitchRankAccountDialog
import com.melritec.libcomment.dialog.ProfileMedalSwitchRankDialog
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.widget.ProfileBadgeDividerViewModel
import com.melritec.libcomment.ui.widget.ProfileBadgeRowItemViewModel
import com.melritec.libcomment.ui.widget.ProfileMyBadgesViewModel
import com.melritec.libcomment.viewmodel.ProfileMedalViewModule
import kotlin.jvm.JvmField
import kotlin.math.ceil
import kotlin.math.min
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

/**
 * 个人主页-勋章页面
 */
@Route(path = "/community/medal_detail")
class ProfileMedalActivity : MBaseActivity<CommentActivityProfileMedalBinding>() {

    /**
     * The ARouter syringe fills this from the "memberId" extra, and initParams then reads it
     * again; a null or empty value is replaced with accountService.getRegion().
     */
    @JvmField
    @Autowired(name = MEMBER_ID_EXTRA)
    var memberId: String? = null
    /**
     * Chooses which builder runs and whether the settings button shows. It is read on every model
     * build, so initParams must set it before any models are built.
     */
    private var isSelf = false

    /**
     * Resolved when the activity instance is constructed; the cast fails at that point if the
     * provider returns a different type.
     */
    private var accountService =
        RouterTable.openAccountService().provider().get() as AccountService

    /**
     * Lazy, so the ViewModelProvider lookup happens on first use, after the activity exists; the
     * provider scopes the instance to this activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[ProfileMedalViewModule::class.java]
    }

    /**
     * Uses the night navigation-bar colour resource, whatever theme is active.
     */
    override fun changeNavigationBarColor() {
        SystemUiUtils.setNavigationBarColor(
            this,
            ContextCompat.getColor(
                this,
                R.color.common_navigation_bar_color_night
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.comment_activity_profile_medal
    }

    override fun getSensorPageName(): String {
        return "lb_community_badge_wall_list"
    }

    override fun initDataBinding() {

    }

    /**
     * Reads the extra directly from the intent, which overrides anything the syringe set. Example:
     * start(ctx, null) gives memberId = getRegion() and isSelf = true; start(ctx, id) with an id
     * that differs from getRegion() gives isSelf = false.
     */
    override fun initParams() {
        memberId = intent.getStringExtra(MEMBER_ID_EXTRA)
        if (memberId.isNullOrEmpty()) {
            memberId = accountService.getRegion()
        }
        isSelf = accountService.getRegion() == memberId
    }

    override fun initViews() {
        // Only the viewer's own page offers the badge settings screen.
        mBinding.btnSetting.setVisibleOrGone(isSelf)
        mBinding.ivBack.apply {
            // The !! throws if the skin lookup returns null for the back icon.
            val backDrawable = SkinCompatResources.getDrawable(this@ProfileMedalActivity, R.mipmap.common_title_bar_back)!!
            backDrawable.tintDrawable(R.color.white)
            setImageDrawable(backDrawable)
        }
        mBinding.ivBack.setOnClickListener {
            this@ProfileMedalActivity.finish()
        }
        mBinding.btnSetting.setOnClickListener {
            ProfileMedalSettingActivity.start(this@ProfileMedalActivity)
        }

        // Models are rebuilt on every requestModelBuild. Nothing is built until profileBadges has
        // a value, so the list stays empty while the first load is pending.
        mBinding.recyclerView.withModels {
            viewModel.profileBadges.value ?: return@withModels

            if (isSelf) {
                addSelfModels()
            } else {
                addOtherModels()
            }
        }

        // observeData runs before loadData so that each result posted by the loads requests a
        // rebuild.
        observeData()
        loadData()
    }

    /**
     * Builds another member's wall. If badges_count is zero, a fixed empty state follows the
     * header. If isShowObtainAll() is true, the obtained badges are shown, padded to at least
     * three rows. Otherwise the obtained rows are followed by a privacy notice block.
     */
    private fun EpoxyController.addOtherModels() {
        val commonMargin16 = 16.toPx()
        val profileBadges = viewModel.profileBadges.value
        // A null profileBadges gives false here and a count of 0, which leads to the empty-state
        // branch.
        val isShowObtainAll = profileBadges?.isShowObtainAll() == true
        val badgesCount = profileBadges?.badges_count ?: 0
        val grantedBadges = viewModel.grantedBadges.value
        val wearBadges = viewModel.wearBadges.value
        // The header comes first in every case, so it always sits above the grid or the empty
        // state.
        ProfileMyBadgesViewModel()
            .id("profileMyBadgesView")
            .self(false)
            .memberName(viewModel.memberSocialProfile.value?.nickname)
            .obtainedBadges(grantedBadges)
            .wearBadges(wearBadges)
            .badgesCount(badgesCount)
            .addTo(this)
        if (badgesCount > 0) {
            if (isShowObtainAll) {
                // 已获得徽章
                val grantedBadgeSize = grantedBadges?.size ?: 0
                (0 until grantedBadgeSize step 3).forEach { index ->
                    val badges = grantedBadges?.subList(index, min(index + 3, grantedBadgeSize))
                    // Rows are chunks of three. With 7 granted badges, index runs 0, 3, 6 and the
                    // chunks are [0,3), [3,6) and [6,7). The first row gets a 30.toPx() top space
                    // and later rows get 22.toPx().
                    SpaceViewModel().id("obtainedBadges_profileBadgeRowItemView_space_$index")
                        .spaceDecoration(
                            LayoutSize(
                                0, if (index == 0) {
                                    30.toPx()
                                } else {
                                    22.toPx()
                                }
                            )
                        )
                        .addTo(this)
                    // Ids embed the row's start index because Epoxy requires ids to be unique
                    // within one build and uses them to match models across rebuilds.
                    ProfileBadgeRowItemViewModel().id("obtainedBadges_profileBadgeRowItemView$index")
                        .setObtainedBadges(badges)
                        .setShowTitle(true)
                        .addTo(this)
                    SpaceViewModel().id("obtainedBadges_profileBadgeRowItemView_space2_$index")
                        .spaceDecoration(LayoutSize(0, 4.toPx()))
                        .addTo(this)
                    ProfileBadgeDividerViewModel().id("obtainedBadges_profileBadgeDividerView$index")
                        .setContentPaddingHorizontal(commonMargin16)
                        .addTo(this)
                }
                // 不足三行时补齐空行
                val emptyRowCount = 3 - ceil(grantedBadgeSize.toDouble() / 3).toInt()
                // Pads the grid to three rows. With 4 badges, ceil(4/3) = 2 rows, so one
                // 154.toPx() blank row and divider are added. With 0 badges, three are added.
                // Above 9 badges the count turns negative, the range is empty and nothing is
                // added.
                for (emptyIndex in 0 until emptyRowCount) {
                    SpaceViewModel().id("obtainedBadges_profileBadgeRowItemView_space3$emptyIndex")
                        .spaceDecoration(
                            LayoutSize(
                                0, 154.toPx()
                            )
                        )
                        .addTo(this)
                    ProfileBadgeDividerViewModel().id("obtainedBadges_empty_profileBadgeDividerView3$emptyIndex")
                        .setContentPaddingHorizontal(commonMargin16)
                        .addTo(this)
                }
            } else {
                // 未公开全部徽章时的展示
                val grantedBadgeSize = grantedBadges?.size ?: 0
                (0 until grantedBadgeSize step 3).forEach { index ->
                    val badges = grantedBadges?.subList(index, min(index + 3, grantedBadgeSize))

                    // Uses the same three-per-row chunking as the branch above, but with no
                    // 4.toPx() spacer before each divider.
                    SpaceViewModel().id("unObtained_profileBadgeRowItemView_space_$index")
                        .spaceDecoration(
                            LayoutSize(
                                0, if (index == 0) {
                                    30.toPx()
                                } else {
                                    22.toPx()
                                }
                            )
                        )
                        .addTo(this)
                    ProfileBadgeRowItemViewModel().id("wearBadges_profileBadgeRowItemView$index")
                        .setObtainedBadges(badges)
                        .setShowTitle(true)
                        .addTo(this)
                    ProfileBadgeDividerViewModel().id("obtainedBadges_profileBadgeDividerView$index")
                        .setContentPaddingHorizontal(commonMargin16)
                        .addTo(this)
                }
                // With no granted badges, one 154.toPx() blank row and a divider take the place of
                // the grid above the notice.
                if (grantedBadgeSize <= 0) {
                    SpaceViewModel().id("obtainedBadges_profileBadgeRowItemView_space_1")
                        .spaceDecoration(
                            LayoutSize(
                                0, 154.toPx()
                            )
                        )
                        .addTo(this)
                    ProfileBadgeDividerViewModel().id("obtainedBadges_empty__profileBadgeDividerView_1")
                        .setContentPaddingHorizontal(commonMargin16)
                        .addTo(this)
                }
                // In this branch the privacy notice always follows, whether or not rows were
                // shown. The zero-count branch below reuses the same ids with the _ta strings,
                // which is allowed because only one branch runs per build.
                CommonTitleTextViewModel()
                    .id("obtainedBadges_empty_title")
                    .textSize(18f)
                    .marginEnd(SkinCompatResources.getColor(context, R.color.white))
                    .text(getString(R.string.comment_badges_wear_empty_title_privacy))
                    .maxLines(51.toPx())
                    .bold(true)
                    .singleLine(true)
                    .addTo(this)

                CommonTitleTextViewModel()
                    .id("obtainedBadges_empty_title_sub")
                    .textSize(14f)
                    .marginEnd(SkinCompatResources.getColor(context, R.color.text_color_2))
                    .text(getString(R.string.comment_badges_wear_empty_title_privacy_sub))
                    .maxLines(4.toPx())
                    .marginTop(51.toPx())
                    .singleLine(true)
                    .addTo(this)

                ProfileBadgeDividerViewModel().id("obtainedBadges_empty__profileBadgeDividerView_2")
                    .setContentPaddingHorizontal(commonMargin16)
                    .addTo(this)
                SpaceViewModel().id("obtainedBadges_profileBadgeRowItemView_space_3")
                    .spaceDecoration(
                        LayoutSize(
                            0, 154.toPx()
                        )
                    )
                    .addTo(this)
                ProfileBadgeDividerViewModel().id("obtainedBadges_empty__profileBadgeDividerView_3")
                    .setContentPaddingHorizontal(commonMargin16)
                    .addTo(this)
            }
        } else {
            // 空状态
            SpaceViewModel().id("obtainedBadges_profileBadgeRowItemView_space_1")
                .spaceDecoration(
                    LayoutSize(
                        0, 162.toPx()
                    )
                )
                .addTo(this)
            ProfileBadgeDividerViewModel().id("obtainedBadges_empty__profileBadgeDividerView_1")
                .setContentPaddingHorizontal(commonMargin16)
                .addTo(this)
            // Reached when badges_count is 0; grantedBadges is not consulted, so this notice shows
            // even if that list has entries.
            CommonTitleTextViewModel()
                .id("obtainedBadges_empty_title")
                .textSize(18f)
                .marginEnd(SkinCompatResources.getColor(context, R.color.white))
                .text(getString(R.string.comment_badges_wear_empty_title_ta))
                .maxLines(51.toPx())
                .bold(true)
                .singleLine(true)
                .addTo(this)

            CommonTitleTextViewModel()
                .id("obtainedBadges_empty_title_sub")
                .textSize(14f)
                .marginEnd(SkinCompatResources.getColor(context, R.color.text_color_2))
                .text(getString(R.string.comment_badges_wear_empty_title_ta_sub))
                .maxLines(4.toPx())
                .marginTop(51.toPx())
                .singleLine(true)
                .addTo(this)
            ProfileBadgeDividerViewModel().id("obtainedBadges_empty__profileBadgeDividerView_2")
                .setContentPaddingHorizontal(commonMargin16)
                .addTo(this)
            SpaceViewModel().id("obtainedBadges_profileBadgeRowItemView_space_3")
                .spaceDecoration(
                    LayoutSize(
                        0, 154.toPx()
                    )
                )
                .addTo(this)
            ProfileBadgeDividerViewModel().id("obtainedBadges_empty__profileBadgeDividerView_3")
                .setContentPaddingHorizontal(commonMargin16)
                .addTo(this)
        }
    }

    /**
     * 自己页面的勋章页面
     */
    private fun EpoxyController.addSelfModels() {
        // Unlike the other-member page, the obtained grid here depends on whether grantedBadges is
        // empty rather than on badges_count, and no padding rows are added. The grouped catalogue
        // of all badges follows.
        val commonMargin16 = 16.toPx()
        val grantedBadges = viewModel.grantedBadges.value
        val wearBadges = viewModel.wearBadges.value
        val profileBadges = viewModel.profileBadges.value
        val badgesCount = profileBadges?.badges_count ?: 0
        ProfileMyBadgesViewModel()
            .id("profileMyBadgesView")
            .self(true)
            .obtainedBadges(grantedBadges)
            .wearBadges(wearBadges)
            .badgesCount(badgesCount)
            .addTo(this)
        // A null or empty list shows the empty notice. Otherwise rows of three are built as in
        // addOtherModels, with setSelf(true) on each row.
        if (grantedBadges.isNullOrEmpty()){
            CommonTitleTextViewModel()
                .id("obtainedBadges_empty_title")
                .textSize(18f)
                .marginEnd(SkinCompatResources.getColor(context, R.color.white))
                .text(getString(R.string.comment_badges_wear_empty_title))
                .maxLines(62.toPx())
                .bold(true)
                .singleLine(true)
                .addTo(this)

            CommonTitleTextViewModel()
                .id("obtainedBadges_empty_title_sub")
                .textSize(14f)
                .marginEnd(SkinCompatResources.getColor(context, R.color.text_color_2))
                .text(getString(R.string.comment_badges_wear_empty_title_sub))
                .maxLines(4.toPx())
                .marginTop(48.toPx())
                .singleLine(true)
                .addTo(this)
            ProfileBadgeDividerViewModel().id("obtainedBadges_empty__profileBadgeDividerView")
                .setContentPaddingHorizontal(commonMargin16)
                .addTo(this)
        } else {
            (grantedBadges.indices step 3).forEach { index ->
                val badges = grantedBadges.subList(index, min(index + 3, grantedBadges.size))
                SpaceViewModel().id("obtainedBadges_profileBadgeRowItemView_space_$index")
                    .spaceDecoration(
                        LayoutSize(
                            0, if (index == 0) {
                                30.toPx()
                            } else {
                                22.toPx()
                            }
                        )
                    )
                    .addTo(this)
                ProfileBadgeRowItemViewModel().id("obtainedBadges_profileBadgeRowItemView$index")
                    .setObtainedBadges(badges)
                    .setSelf(true)
                    .setShowTitle(true)
                    .addTo(this)
                SpaceViewModel().id("obtainedBadges_profileBadgeRowItemView_space2_$index")
                    .spaceDecoration(LayoutSize(0, 4.toPx()))
                    .addTo(this)
                ProfileBadgeDividerViewModel().id("obtainedBadges_profileBadgeDividerView$index")
                    .setContentPaddingHorizontal(commonMargin16)
                    .addTo(this)
            }
        }
        // Returns after the obtained section when profileBadges, or its badges list, is null or
        // empty; the catalogue titles, groups and bottom space are then all skipped.
        val groups =
            viewModel.profileBadges.value?.badges ?: return
        if (groups.isNullOrEmpty()) return
        CommonTitleTextViewModel()
            .id("unObtainedBadges_title")
            .textSize(18f)
            .marginEnd(SkinCompatResources.getColor(context, R.color.white))
            .text(getString(R.string.comment_badges_system))
            .maxLines(32.toPx())
            .marginStart(20.toPx())
            .bold(true)
            .addTo(this)
        CommonTitleTextViewModel()
            .id("unObtainedBadges_title_sub")
            .textSize(14f)
            .marginEnd(SkinCompatResources.getColor(context, R.color.text_color_2))
            .text(getString(R.string.comment_badges_system_dec))
            .marginStart(20.toPx())
            .addTo(this)

        // Each group gets a header followed by rows of three. A group whose items is null is
        // skipped entirely, header included. gIndex and index together keep ids unique; for
        // example, group 1's row starting at 3 gets allObtained_profileBadgeRowItemView1_3.
        groups.forEachIndexed { gIndex, group ->
            val groupItems = group.items ?: return@forEachIndexed
            CommonTitleDrawableTextViewModel()
                .id("allObtainedBadges_group$gIndex")
                .textSize(14f)
                .textColor(Color.parseColor("#959A9E"))
                .text(group.group_name)
                .marginTop(20.toPx())
                .marginStart(20.toPx())
                .bold(true)
                .apply {
                    // The tip and its click handler are attached only when tooltip.can_switch is
                    // true and the group's key is listed in tooltip.switch_account_groups; every
                    // other header gets neither.
                    if (profileBadges?.tooltip?.switch_account_groups?.contains(group.key) == true
                        && profileBadges?.tooltip?.can_switch == true) {
                        textRes(R.mipmap.common_ic_tip_info)
                        drawableRes(12.toPx())
                        setOnClickListener {
                            // Shows tooltip.tooltip under the source title. The right button
                            // dismisses the dialog and then opens the rank-account picker; the
                            // left button only dismisses it.
                            val dialog = ProfileMedalSwitchRankDialog.Factory.newInstance(
                                this@ProfileMedalActivity.getString(R.string.comment_badges_source_from_title),
                                profileBadges?.tooltip?.tooltip, false
                            )
                            dialog.setRightBtn(R.string.comment_badges_switch_account_btn) {
                                dialog.dismiss()
                                showSwitchRankDialog()
                            }
                            dialog.setLeftBtn(R.string.comm_ok) {
                                dialog.dismiss()
                            }
                            dialog.show(this@ProfileMedalActivity)
                        }
                    }
                }
                .addTo(this)
            groupItems.indices step 3
            (groupItems.indices step 3).forEach { index ->
                val badges =
                    groupItems.subList(index, min(index + 3, groupItems.size))
                // Group rows use a fixed 18.toPx() spacer and no divider, unlike the obtained
                // grid.
                SpaceViewModel().id("allObtained_profileBadgeRowItemView_space_$gIndex" + "_$index")
                    .spaceDecoration(
                        LayoutSize(
                            0, 18.toPx()
                        )
                    )
                    .addTo(this)
                ProfileBadgeRowItemViewModel().id("allObtained_profileBadgeRowItemView$gIndex" + "_$index")
                    .setObtainedBadges(badges)
                    .setSelf(true)
                    .addTo(this)
            }
        }

        // Added only when the catalogue was built, because the early returns above skip it.
        SpaceViewModel().id("profileBadgeRowItemView_space_bottom")
            .spaceDecoration(
                LayoutSize(
                    0, 20.toPx()
                )
            )
            .addTo(this)
    }

    /**
     * The property is copied into a local val so the null check holds for both calls; with no
     * memberId nothing is requested and the list stays empty. This runs again on every
     * rank-account switch event, refetching both sources.
     */
    private fun loadData() {
        val memberId = memberId ?: return
        viewModel.loadMemberSocial(memberId, this)
        viewModel.loadProfileBadges(memberId)
    }

    private fun observeData() {
        // grantedBadges is not observed here; its current value is read whenever one of these
        // three triggers a rebuild.
        viewModel.profileBadges.observe(this) {
            mBinding.recyclerView.requestModelBuild()
        }
        viewModel.memberSocialProfile.observe(this) {
            mBinding.recyclerView.requestModelBuild()
        }
        viewModel.wearBadges.observe(this) {
            mBinding.recyclerView.requestModelBuild()
        }
        // Tied to the activity's lifecycle. The RankAccount payload is ignored, and the same
        // memberId is reloaded.
        LiveEventBus.get("comment_switch_rank_account", RankAccount::class.java)
            .observe(this) {
                loadData()
            }
    }

    private fun showSwitchRankDialog() {
        // The dialog is created only inside the callback, once fetchRankAccount delivers its
        // result, which goes to setRankAccountWrap.
        viewModel.fetchRankAccount {
            BottomSwitchRankAccountDialog().apply {
                setRankAccountWrap(it)
                show(this@ProfileMedalActivity.context)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Carousel's default spacing is a static setting. It is set before super.onCreate so that
        // it already applies to carousels inflated during creation, and it also applies to any
        // created later in the process.
        Carousel.setDefaultItemSpacingDp(0) // 设置默认的间距
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val MEMBER_ID_EXTRA = "memberId"
        /**
         * A null memberId is stored as a null extra, which initParams treats like a missing one
         * and replaces with accountService.getRegion().
         */
        fun start(context: Context, memberId: String?) {
            val intent = Intent(context, ProfileMedalActivity::class.java)
            intent.putExtra(MEMBER_ID_EXTRA, memberId)
            context.startActivity(intent)
        }
    }
}
