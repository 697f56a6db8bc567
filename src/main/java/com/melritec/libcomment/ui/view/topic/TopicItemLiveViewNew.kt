/*
 * Shows a live entry as a status view plus title, and opens the live detail page on tap. It
 * inflates its own view binding in init instead of using a layout resource. Epoxy sets liveData
 * first and then calls bindView once all props for the bind are in place, so bindView always reads
 * the current model.
 */
package com.melritec.libcomment.ui.view.topic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.global.entity.LiveModel
import com.melritec.common.router.RouterTable
import com.melritec.libcomment.databinding.CommentTopicItemLiveViewNewBinding
import skin.support.constraint.SkinCompatConstraintLayout

/**
 * autoLayout has Epoxy create this view directly with match-width, wrap-height layout params.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TopicItemLiveViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CommentTopicItemLiveViewNewBinding

    init {
        // Attaching to this layout makes the inflated views its children, so the binding's views
        // exist before any prop is set.
        binding = CommentTopicItemLiveViewNewBinding.inflate(LayoutInflater.from(context), this, true)

    }


    /**
     * IgnoreRequireHashCode lets Epoxy accept LiveModel as a prop without requiring it to
     * implement hashCode.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var liveData: LiveModel? = null

    @AfterPropsSet
    fun bindView() {
        // With a null prop, nothing is rebound and the previous texts and click listener stay in
        // place.
        val liveData = this.liveData ?: return
        binding.apply {
            // The raw status, duration, red-envelope flag, start time and cover go straight to the
            // child view, which decides how to present them.
            liveView.updateLiveStatus(liveData.status, liveData.duration, liveData.isRed_envelop_flag, liveData.started_at, liveData.cover)
            liveTitleText.text = liveData.title
        }
        // The whole row takes the click, and the listener is rebuilt each bind around the current
        // model; deleted entries are not filtered here.
        setOnClickListener {
            openLive(liveData, it)
        }
    }

    private fun openLive(liveEntity: LiveModel, clickView: View) {
        // Navigation needs only the entry id.
        RouterTable.openNewsLiveDetailById(liveEntity.id).start()
    }
}
