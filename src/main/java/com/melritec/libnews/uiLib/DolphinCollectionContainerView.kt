/*
 * Shows a horizontal strip of at most ten collection cards for a user, plus an arrow control that
 * opens a dialog with the full list. Epoxy sets userName and list, then calls bindContent.
 * bindContent builds item models into the inner list, wires the arrow and queues a check that
 * hides the arrow group once the last card fits fully on screen. applySkin repaints the fading
 * gradient overlay and runs at the end of each bind that has a list.
 */
package com.melritec.libnews.uiLib

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.CollectionInfo
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration
import com.melritec.common.utils.ShapeDrawables
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsDolphinCollectionContainerViewBinding
import com.melritec.libnews.dialog.DolphinCollectionExpandDialog
import skin.support.constraint.SkinCompatConstraintLayout
import kotlin.math.min
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DolphinCollectionContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Passed unchanged to the expand dialog; this view does not display it.
     */
    @set:ModelProp
    var userName: String? = null

    /**
     * The dialog receives this full list; only its first ten entries become cards.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var list: List<CollectionInfo>? = null

    private val binding: NewsDolphinCollectionContainerViewBinding =
        NewsDolphinCollectionContainerViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Cards scroll horizontally, and the decoration adds transparent 8dp gaps (color 0)
        // between them.
        binding.epoxyList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.epoxyList.addItemDecoration(
            RecyclerViewItemDecoration.Builder(context)
                .color(0)
                .thickness(intDpToPx(8))
                .create()
        )
    }

    private fun scheduleLoadMoreCheck() {
        // Posted so the check runs after the new models are laid out and the visible positions are
        // current.
        binding.epoxyList.post {
            updateLoadMoreVisibility(this)
        }

    }

    private fun updateLoadMoreVisibility(viewGenerationGenerateView: DolphinCollectionContainerView) {
        val layoutManager = viewGenerationGenerateView.binding.epoxyList.layoutManager
        val linearLayoutManager = layoutManager as? LinearLayoutManager
        linearLayoutManager?.let {
            val lastItem = it.findLastCompletelyVisibleItemPosition()
            // Example: with 10 cards, the arrow group hides if index 9 is fully visible and shows
            // if only up to index 4 is. With no cards, NO_POSITION (-1) equals 0 - 1, so the arrow
            // group also hides.
            if (lastItem == it.itemCount - 1) {
                viewGenerationGenerateView.binding.groupArrow.setVisibleOrGone(false)
            } else {
                viewGenerationGenerateView.binding.groupArrow.setVisibleOrGone(true)
            }
        }
    }

    @AfterPropsSet
    fun bindContent() {
        // A null list returns early, which keeps the previous models and skips applySkin.
        list.let { list ->
            if (list == null) return
            binding.epoxyList.withModels {
                // Caps the strip at ten cards: a list of 25 yields 10 models, each keyed by its
                // collection id.
                list.subList(0, min(10, list.size)).forEach {
                    DolphinCollectionItemViewModel()
                        .id(it.id)
                        .collectionInfo(it)
                        .addTo(this)
                }
            }
            binding.vArrowHot.setOnClickListener {
                // Requires the view's context to be a FragmentActivity so the dialog can use its
                // fragment manager.
                val activity = context as FragmentActivity
                DolphinCollectionExpandDialog.newInstance(userName, list)
                    .show(
                        activity.supportFragmentManager,
                        DolphinCollectionExpandDialog::class.java.simpleName
                    )
            }
            scheduleLoadMoreCheck()
        }
        applySkin();
    }

    override fun applySkin() {
        // Rebuilds the left-to-right fade from transparent to the front background color, so it
        // follows the current skin colors.
        binding.vGradient.background = ShapeDrawables.createGradientDrawableFromRes(
            R.color.transparent,
            R.color.front_bg_color_1,
            null,
            GradientDrawable.Orientation.LEFT_RIGHT
        )
    }

}
