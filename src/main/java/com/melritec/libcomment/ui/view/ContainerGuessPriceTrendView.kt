/*
 * Epoxy model view that shows a titled rise/fall guessing card for one stock and fetches that card
 * again whenever a comment-refresh event arrives. Bound data comes in through guessing, and
 * refetched data goes into fetchedGuessing. refreshGuessViews prefers the fetched copy and falls
 * back to the bound one. The observer is registered only while the view is attached, and it is the
 * only caller of loadGuessing, so fetches start only during that window.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.community.api.SocialApi
import helper.ViewHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.libcomment.databinding.CommentContainerGuessPriceTrendViewBinding
import com.melritec.libcomment.entity.Guessing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import skin.support.widget.SkinCompatLinearLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ContainerGuessPriceTrendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private val binding = CommentContainerGuessPriceTrendViewBinding.inflate(LayoutInflater.from(context), this, true)

    @set:ModelProp
    var title: String? = null

    @set:ModelProp(
        options = [ModelProp.Option.IgnoreRequireHashCode]
    )
    var guessing: Guessing? = null
        set(value) {
            // A new counter_id means the fetched card belongs to the previous stock, so it is
            // dropped to stop it overriding the new binding. The same id, including null on both
            // sides, keeps it.
            if (value?.stock?.counter_id != field?.stock?.counter_id) fetchedGuessing = null
            field = value
        }

    // 刷新后重新拉取的竞猜数据，优先于绑定数据
    private var fetchedGuessing: Guessing? = null

    /**
     * Only true events start a fetch; false is ignored.
     */
    private val refreshObserver = Observer<Boolean> { value ->
        if (!value) return@Observer
        loadGuessing()
    }

    init {
        orientation = VERTICAL
        ViewHelper.applyTitleStyle(binding.label)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 监听评论列表刷新
        LiveEventBus.get("comment_refresh_data", Boolean::class.javaObjectType).observeForever(refreshObserver)
    }

    /**
     * observeForever is not tied to any lifecycle, so this removal must pair with the registration
     * in onAttachedToWindow.
     */
    override fun onDetachedFromWindow() {
        LiveEventBus.get("comment_refresh_data", Boolean::class.javaObjectType).removeObserver(refreshObserver)
        super.onDetachedFromWindow()
    }

    /**
     * Nothing happens unless the context is a FragmentActivity. The request runs on IO, and any
     * exception becomes null, which leaves the current views unchanged. A result updates the card
     * and rebinds on Main.
     */
    private fun loadGuessing() {
        (context as? FragmentActivity)?.lifecycleScope?.launch(Dispatchers.Main) {
            async(Dispatchers.IO) {
                try {
                    SocialApi.api.getGuessRiseFallCard(guessing?.stock?.counter_id).await()
                } catch (e: Exception) {
                    null
                }
            }.await()?.also {
                // A null body clears the fetched copy, so the rebind falls back to the bound
                // guessing.
                fetchedGuessing = it.body
                refreshGuessViews()
            }
        }
    }

    /**
     * Epoxy also calls this after props are set, not only the fetch path.
     */
    @AfterPropsSet
    fun refreshGuessViews() {
        binding.label.text = title
        binding.trendView.setGuessing(fetchedGuessing ?: guessing, null)
    }
}
