/*
 * Binds each live speaker to a list row showing name, title and avatar, and falls back to a tinted
 * first letter when the avatar URL is missing. Text colors and the row inflater depend on
 * isSkinEnabled(), and row taps depend on isClickEnabled(). Both return constant true here but are
 * open, so subclasses can switch them off. Tapping a row whose speaker has a positive internal id
 * opens that speaker's web page.
 */
package com.melritec.libnews.feature.live.view.component

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.router.RouterTable
import com.melritec.common.webview.LBJsApi
import com.melritec.core.image.ImageLoader2
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsLiveRecapItemBinding
import com.melritec.libnews.feature.live.model.LiveSpeakers
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources
import unnamed.setThrottledClickListenerWithDefaults

open class NewsLiveRecapAdapter(
    data: List<LiveSpeakers>?,
    private val avatarColorMap: HashMap<String, Int>
) :
    BaseQuickAdapter<LiveSpeakers, BaseDataBindingHolder<NewsLiveRecapItemBinding>>(
        R.layout.news_live_recap_item,
        data,
    ) {

    /**
     * Backs isSkinEnabled(); it is fixed at true, so only an override changes skin behavior.
     */
    private val skinEnabled: Boolean = true

    private val clickEnabled: Boolean = true

    /**
     * The color is resolved on every bind instead of being cached, so it follows whatever
     * isSkinEnabled() returns at that moment; the text_color_2 lookup below works the same way.
     */
    private fun resolvePrimaryColor(context: Context): Int {
        return if (isSkinEnabled()) SkinCompatResources.getColor(context, R.color.text_color_1)
        else ContextCompat.getColor(context, R.color.text_color_1)
    }

    private fun resolveSecondaryColor(context: Context): Int {
        return if (isSkinEnabled()) SkinCompatResources.getColor(context, R.color.text_color_2)
        else ContextCompat.getColor(context, R.color.text_color_2)
    }

    override fun convert(
        holder: BaseDataBindingHolder<NewsLiveRecapItemBinding>,
        speaker: LiveSpeakers
    ) {
        val name = speaker.name ?: ""
        val avatarUrl = speaker.avatar ?: ""
        val context = holder.binding.root.context

        holder.binding.nameView.text = name
        holder.binding.nameView.setTextColor(resolvePrimaryColor(context))
        holder.binding.descView.text = speaker.title ?: ""
        holder.binding.descView.setTextColor(resolveSecondaryColor(context))
        // This is called even when avatarUrl is empty; the letter view below is what marks the
        // missing image.
        ImageLoader2.loadRoundedCorners(holder.binding.avatarView, avatarUrl)

        // Without an avatar image, the first letter of the name is shown on a colored background
        holder.binding.avatarText.isVisible = avatarUrl.isEmpty()
        holder.binding.avatarText.text = name.firstOrNull()?.toString() ?: ""
        // Colors are keyed by name, so speakers who share a name share a color; a name with no
        // entry in the map, such as "Ann", yields color 0.
        val color = avatarColorMap.getOrDefault(name, 0)
        // SRC_IN keeps the background's shape and alpha but replaces its color; nothing is tinted
        // if the view has no background.
        holder.binding.avatarText.background?.colorFilter =
            PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)

        holder.binding.root.setThrottledClickListenerWithDefaults {
            if (isClickEnabled()) {
                // A null, zero or negative id makes the tap do nothing; id 42 opens SPEAKER_URL
                // followed by /42.
                speaker.internalId?.takeIf { it > 0 }?.let { speakerId ->
                    RouterTable.openWebviewApi(
                        "${CommonConst.WebUrlConfig.SPEAKER_URL}/$speakerId",
                        LBJsApi::class.java,
                    ).navigate()
                }
            }
        }
    }

    protected open fun isSkinEnabled(): Boolean = skinEnabled

    protected open fun isClickEnabled(): Boolean = clickEnabled

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseDataBindingHolder<NewsLiveRecapItemBinding> {
        val inflater = if (isSkinEnabled()) {
            LayoutInflater.from(parent.context)
        } else {
            // Falls back to the context's own inflater when getLayoutInflater returns null.
            SkinCompatManager.getInstance().getLayoutInflater(parent.context) ?: LayoutInflater.from(parent.context)
        }
        val binding = NewsLiveRecapItemBinding.inflate(inflater, parent, false)
        val holder = BaseDataBindingHolder<NewsLiveRecapItemBinding>(binding.root)
        holder.binding = binding
        return holder
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseDataBindingHolder<NewsLiveRecapItemBinding> {
        // Rebinds the created item view so that holder.binding is set on this path too and matches
        // the views that convert writes into.
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.binding = NewsLiveRecapItemBinding.bind(holder.itemView)
        return holder
    }
}
