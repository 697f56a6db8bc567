/*
 * Builds an activity card from an OperationalActivitiesInfo. setData stores the info, and
 * applyData rebuilds the card from scratch; the card is hidden unless the info is present and its
 * state is 0 to 4. In state 1 it shows the active group and fills progressGroup with up to two
 * progress widgets, each chosen by style. Otherwise it shows one, two or a scrolling list of
 * rewards, depending on the reward count capped at five. The resumed flag is kept so each rebuild
 * passes the last value to activeBonusView, and applySkin reruns applyData so views built with
 * skin colours are recreated.
 */
package com.melritec.account.mvvm.ui.widget.mine

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import helper.ViewHelper
import com.melritec.account.R
import com.melritec.account.databinding.LayoutAccountOperationalActivitiesBinding
import com.melritec.account.mvp.model.entity.OperationalActivitiesInfo
import com.melritec.common.router.RouterTable
import com.melritec.common.webview.LBJsApi
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setAllGone
import unnamed.setAllVisible
import unnamed.setThrottledClickListenerWithDefaults

class OperationalActivitiesView constructor(context: Context, attrs:AttributeSet?):SkinCompatLinearLayout(context,attrs){
    /**
     * Inflated without attaching; init adds binding.root as this layout's child, so the padding
     * and visibility set here wrap the whole card.
     */
    private val binding: LayoutAccountOperationalActivitiesBinding = LayoutAccountOperationalActivitiesBinding.inflate(
        LayoutInflater.from(context),this, false)
    private var info:OperationalActivitiesInfo?=null
    private var resumed = false
    /**
     * Vertical items take the full width. Horizontal items get zero width with weight 1 so
     * siblings share the row equally. Every item but the first gets an 8dp gap, on top when
     * vertical or on the left when horizontal. For example, two horizontal items get left margins
     * of 0 and 8dp.
     */
    private fun createLayoutParams(isVertical:Boolean = false, isFirst: Boolean = false): LayoutParams {
        val params: LayoutParams
        if (isVertical) {
            params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        } else {
            params = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        }
        params.topMargin = if (!isFirst && isVertical) DensityUtils.dpToPx(8f) else 0
        params.leftMargin = if (!isFirst && !isVertical) DensityUtils.dpToPx(8f) else 0
        return params
    }
    /**
     * The range text reads current over total, for example "3/10" for a current value of 3 and a
     * total of 10.
     */
    private fun addNorProgress(data: OperationalActivitiesInfo.ProgressBean, isVertical: Boolean = false, isFirst: Boolean = false) {
        val view = NorProgressView(context, null)
        view.layoutParams = createLayoutParams(isVertical, isFirst)
        val total = data.totalProgress
        view.setProgress(data.current_value,total)
        view.setRangeText(data.description, "${data.current_value}/$total")
        binding.progressGroup.addView(view)
    }

    private fun addOverlayProgress(data: OperationalActivitiesInfo.ProgressBean, isVertical: Boolean = false, isFirst: Boolean = false) {
        val view = OverlayProgressView(context, null)
        view.layoutParams = createLayoutParams(isVertical, isFirst)
        view.setDescription(data.description)
        view.setProgress(data.current_value,data.totalProgress)
        binding.progressGroup.addView(view)
    }

    /**
     * Style 1 needs at least two nodes, because the step view draws one segment per node after the
     * first; with fewer nodes it falls back to the text widget. Styles 2 and 3 pick the overlay
     * and plain bars, and any other style uses text. newContainer only matters for the step
     * widget.
     */
    private fun addProgressByStyle(data: OperationalActivitiesInfo.ProgressBean, newContainer:Boolean = false, isVertical: Boolean = false, isFirst: Boolean = false) {
        when (data.style) {
            1 -> if (CollectionUtils.size(data.progress_nodes) < 2) addTextProgress(data, isVertical, isFirst) else addStepProgress(data,newContainer, isVertical, isFirst)
            2 -> addOverlayProgress(data, isVertical, isFirst)
            3 -> addNorProgress(data, isVertical, isFirst)
            else -> addTextProgress(data, isVertical, isFirst)
        }
    }
    private fun addProgressItems(data: OperationalActivitiesInfo, progressCount:Int) {
        // applyData caps progressCount at 2, so only indexes 0 and 1 are read.
        if (progressCount < 1) return
        if (data.progress.data[0] == null) return
        // A single item passes isVertical = true with isFirst, which gives it full width and no
        // margin. Passing newContainer = false puts step segments straight into progressGroup.
        if (progressCount == 1) {
            binding.progressGroup.orientation = LinearLayout.HORIZONTAL
            addProgressByStyle(data.progress.data[0], newContainer = false, isVertical = true, isFirst = true)
        }else {
            // With two items the container follows isMixVertical; a single item is laid out
            // horizontally.
            binding.progressGroup.orientation = if (data.isMixVertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            // Horizontal rows are also centred vertically so items of different heights line up.
            binding.progressGroup.gravity = if (data.isMixVertical) Gravity.LEFT else Gravity.LEFT or Gravity.CENTER_VERTICAL
            for (i in 0 until progressCount) {
                addProgressByStyle(data.progress.data[i], newContainer = true, isVertical = data.isMixVertical, isFirst = i == 0)
            }
        }
    }
    /**
     * Node 0 supplies only the start title. Each later node becomes one equally weighted segment
     * running from the previous node's value to its own. Example with values 0, 5, 10 and a
     * current value of 7: the segment to 5 is full, since 5 < 7; the segment to 10 is filled (7 -
     * 5) / (10 - 5) = 0.4. With a current value of 5, the first segment is full and the second is
     * 0.
     */
    private fun addStepProgress(data: OperationalActivitiesInfo.ProgressBean,newContainer: Boolean = true, isVertical: Boolean = false, isFirst: Boolean = false) {
        val nodes = data.progress_nodes
        if (nodes.isNullOrEmpty()) return
        // With newContainer true, each step item gets its own horizontal row, so two items can sit
        // side by side or stacked in progressGroup.
        val container = if (newContainer) LinearLayout(context) else binding.progressGroup
        if(newContainer) {
            container.layoutParams = createLayoutParams(isVertical, isFirst)
            container.orientation = LinearLayout.HORIZONTAL
            binding.progressGroup.addView(container)
        }
        val allTitle = nodes[0].title
        // only the first segment that the current value has entered gets a partial fill
        var showProgress = false
        nodes.forEachIndexed { index, node ->
            if (index != 0) {
                val view = StepProgressView(context, null)
                view.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                container.addView(view)
                // Only the first segment shows the start title on its left.
                view.setProgressTexts(if (index == 1)allTitle else null, node.title)
                view.setProgress(when {
                    node.value < data.current_value -> 1f
                    node.value == data.current_value -> {
                        showProgress = true
                        1f
                    }
                    !showProgress && nodes[index - 1].value < data.current_value -> {
                        showProgress = true
                        val progress= data.current_value - nodes[index - 1].value
                        val total = node.value - nodes[index - 1].value
                        // A zero or negative span between nodes gives 0 instead of dividing by it.
                        val value = (progress.toFloat() / total).takeIf { total > 0 } ?: 0f
                        value
                    }
                    else -> 0f
                })

                // Node state 1 uses the darker text colour; the icon is picked per state, and
                // unknown states get the normal icon.
                val colorId = if (node.state == 1) R.color.text_color_1 else R.color.text_color_3
                view.getEndTextView().setTextColor(SkinCompatResources.getColor(context, colorId))

                view.getIconView().setImageResource(when (node.state) {
                    1 -> R.mipmap.account_icon_progress_finish
                    2 -> R.mipmap.account_icon_progress_success
                    3 -> R.mipmap.account_icon_progress_fail
                    else -> R.mipmap.account_icon_progress_normal
                })
            }
        }
    }
    private fun addTextProgress(data: OperationalActivitiesInfo.ProgressBean, isVertical: Boolean = false, isFirst: Boolean = false) {
        val container = LinearLayout(context, null)
        container.layoutParams = createLayoutParams(isVertical, isFirst)
        val view = TextProgressView(context, null)
        view.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        view.setLabelText(data.description)
        view.setProgressCount(data.current_value,data.totalProgress)
        container.addView(view)
        binding.progressGroup.addView(container)
    }

    /**
     * Activity states 3 and 4 dim the reward views to 40% opacity.
     */
    private fun updateAlpha(view:View, data:OperationalActivitiesInfo){
        view.alpha = when(data.state){
            3,4-> 0.4f
            else -> 1f
        }
    }
    private fun applyData(){
        val info = info
        // A null info, or a state outside 0 to 4, hides the whole card.
        if (info == null || info.state !in 0..4) {
            this.visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // The listener is set again on every rebuild, so it always opens the current info's url;
        // an empty or null url makes the tap do nothing.
        this.setThrottledClickListenerWithDefaults {
            if(info.url.isNullOrEmpty()) return@setThrottledClickListenerWithDefaults
            RouterTable.openWebviewApi(info.url, LBJsApi::class.java).start()
        }
        // Every section is hidden first because applyData can run again with different data; each
        // branch below then shows only its own views.
        setAllGone(binding.title, binding.subTitle, binding.oneBonus, binding.twoBonus, binding.moreBonusList)
        setAllGone(binding.activeGroup, binding.progressGroup)
        binding.viewTitle.text = info.title
        binding.bonusExtra.text = info.rewardExtra
        binding.bonusExtra.isVisible = !info.rewardExtra.isNullOrEmpty()

        // The counts only choose the layout branch: 7 rewards count as 5, and 3 progress entries
        // count as 2. The adapter below still gets every reward image.
        val rewardCount = CollectionUtils.size(info.reward_info?.rewards).coerceAtMost(5)
        val progressCount = CollectionUtils.size(info.progress?.data).coerceAtMost(2)
        // State 1 shows the active layout and never the reward branches.
        if(info.state == 1){
            setAllVisible(binding.activeGroup)
            binding.activeTitle.text = info.reward_info?.title
            binding.activeSubTitle.text = info.reward_info?.description
            binding.activeBonusView.setImages(info.reward_info?.rewards?.map { it.image })
            // Uses the stored flag so a rebuild keeps the state from the last setResumed call.
            binding.activeBonusView.setResumed(resumed)
            // Old progress widgets are cleared so repeated rebuilds do not stack duplicates.
            binding.progressGroup.removeAllViews()
            if(progressCount > 0){
                binding.progressGroup.isVisible = true
                addProgressItems(info,progressCount)
            }
        }else  when (rewardCount) {
            // With no rewards, only the header title and the extra reward text can show.
            0->{

            }
            1->{
                setAllVisible(binding.title, binding.subTitle)
                binding.title.text = info.reward_info.title
                binding.subTitle.text = info.reward_info.description
                binding.oneBonus.isVisible = true
                updateAlpha(binding.oneBonus,info)
                // oneTitle stays hidden, though its text is still set below.
                ViewHelper.hide(binding.oneTitle)
                info.reward_info?.rewards?.firstOrNull()?.also{
                    ImageLoader2.loadPlaceholderRes(binding.oneIcon, it.image, R.mipmap.common_ic_app_logo)
                    binding.oneTitle.text = it.title
                }
            }
            2->{
                setAllVisible(binding.title, binding.subTitle)
                binding.title.text = info.reward_info.title
                binding.subTitle.text = info.reward_info.description
                binding.twoBonus.isVisible = true
                updateAlpha(binding.twoBonus,info)
                ViewHelper.hide(binding.twoTextLeft)
                ViewHelper.hide(binding.twoTextRight)
                info.reward_info?.rewards?.getOrNull(0)?.also{
                    ImageLoader2.loadPlaceholderRes(binding.twoIconLeft, it.image, R.mipmap.common_ic_app_logo)
                    binding.twoTextLeft.text = it.title
                }
                info.reward_info?.rewards?.getOrNull(1)?.also {
                    ImageLoader2.loadPlaceholderRes(binding.twoIconRight, it.image, R.mipmap.common_ic_app_logo)
                    binding.twoTextRight.text = it.title
                }
            }
            else -> {
                setAllVisible(binding.title, binding.subTitle)
                binding.title.text = info.reward_info.title
                binding.subTitle.text = info.reward_info.description
                binding.moreBonusList.isVisible = true
                updateAlpha(binding.moreBonusList,info)
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.moreBonusList.layoutManager = layoutManager
                // The decoration is created only once and reads this field each time it lays out
                // items, so it follows the latest count without adding a second decoration that
                // would double the offsets.
                decorationRewardCount = rewardCount
                if (itemDecoration == null) {
                    val padding = DensityUtils.dpToPx(8f)
                    itemDecoration = object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                            val position = parent.getChildAdapterPosition(view)
                            // With 3 items and 8dp padding, the offsets are 0/4dp, 4dp/4dp and
                            // 4dp/0 (left/right), so the gaps sit only between items.
                            outRect.left = if(position == 0) 0 else padding / 2
                            outRect.right = if(position < decorationRewardCount - 1) padding / 2 else 0
                        }
                    }
                    binding.moreBonusList.addItemDecoration(itemDecoration!!)
                }
                binding.moreBonusList.adapter = IconTextAdapter(info.reward_info?.rewards?.map { it.image })
            }
        }
    }
    /**
     * Kept across rebuilds so moreBonusList gets a single decoration.
     */
    private var itemDecoration:RecyclerView.ItemDecoration? = null
    private var decorationRewardCount = 0
    init {
        addView(binding.root)
        setPadding(0,0,0,DensityUtils.dp2px(12f))
        // Stays hidden until setData supplies valid data.
        visibility = View.GONE
    }
    /**
     * Passing null hides the card.
     */
    fun setData(data:OperationalActivitiesInfo?){
        info = data
        applyData()
    }

    /**
     * Forwards the flag at once and keeps it for later rebuilds.
     */
    fun setResumed(resumed: Boolean) {
        binding.activeBonusView.setResumed(resumed)
        this.resumed = resumed
    }

    override fun applySkin(theme: String?) {
       applyData()
    }
}
