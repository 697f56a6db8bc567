/*
 * Shows a flipping marquee of recent news flashes beside an icon chosen by app language, for use
 * as an Epoxy model view. set7x24Data stores a non-empty list, makes the view visible, refreshes
 * the icon, starts loadNews and registers, once per view, a bus observer for incoming articles.
 * loadNews caps the list, turns each article into a coloured HTML line on an io thread, and then
 * on the main thread replaces the marquee notices and wires each click to its article. applySkin
 * reruns the icon and news with the stored list so colours follow the skin. Detaching disposes any
 * pending formatting job.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.marquee.MarqueeView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.router.DynamicTabRouter
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.util.FeedListUpdater
import com.melritec.libcomment.util.LBTopicMakerEngine
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmOverloads
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = 11780)
class PostFeature7x24BoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    private val ivFlashNews7x24: ImageView by lazy { findViewById<ImageView>(R.id.iv_flash_news_7x24) }

    private val tvFlashNewsTitle: MarqueeView by lazy { findViewById<MarqueeView>(R.id.tv_flash_news_title) }

    /**
     * Pending formatting job; loadNews disposes the previous one before starting another, so an
     * older result cannot overwrite a newer one.
     */
    private var disposable: Disposable? = null

    /**
     * Guards the bus registration in set7x24Data so repeated data binds do not add more observers.
     */
    private var newsObserverRegistered = false

    // HTML templates: timestamp first, then the title or summary
    private val darkFormat =
        "<font color=#FFFFFF>%s</font><font color=#F5F6F6>%s</font>"
    private val lightFormat =
        "<font color=#000000>%s</font><font color=#1F2A32>%s</font>"
    private val darkStrongFormat =
        "<font color=#FFFFFF>%s</font><strong><font color=#F5F6F6>%s</font></strong><br/><font color=#F5F6F6>%s</font>"
    private val lightStrongFormat =
        "<font color=#000000>%s</font><strong><font color=#1F2A32>%s</font></strong><br/><font color=#1F2A32>%s</font>"

    /**
     * Last non-empty list from set7x24Data; applySkin re-renders it, and the bus observer checks
     * duplicates against it.
     */
    private var articles: List<Article> = ArrayList()

    /**
     * Upper bound on rendered items; with 35 articles only the first 20 are formatted, and with 8
     * all 8 are.
     */
    private var maxNewsCount = 20
    /**
     * May be null, in which case loadNews treats the mode as light.
     */
    private val accountService =
        RouterTable.openAccountService().provider().get()
    private var textPaint: TextPaint? = TextPaint()

    init {
        textPaint?.textSize = DensityUtils.dpToPx(14F).toFloat()
    }

    /**
     * Icons are resolved through SkinCompatResources.getTargetResId so the current skin's variant
     * of each mipmap is used; called from set7x24Data and applySkin.
     */
    private fun refreshIcon() {
        // The icon variant follows the app language
        when {
            LanguageUtils.isSimplifiedChinese() -> {
                ivFlashNews7x24.setImageResource(
                    SkinCompatResources.getTargetResId(
                        context,
                        R.mipmap.news_icon_flash_7x24
                    )
                )
            }
            LanguageUtils.isTraditionalChinese() -> {
                ivFlashNews7x24.setImageResource(
                    SkinCompatResources.getTargetResId(
                        context,
                        R.mipmap.news_icon_flash_7x24_hk
                    )
                )
            }
            else -> {
                ivFlashNews7x24.setImageResource(
                    SkinCompatResources.getTargetResId(
                        context,
                        R.mipmap.news_icon_flash_7x24_en
                    )
                )
            }
        }
        // Reassigned on every refresh, replacing the previous listener.
        ivFlashNews7x24.setOnClickListener { DynamicTabRouter.openNews7x24() }
    }

    /**
     * Builds one styled line per usable article and hands them to the marquee; lines and their
     * articles are kept in matching order for click lookup.
     */
    private fun loadNews(articleList: List<Article>) {
        // An empty list leaves the current notices and any running job untouched.
        if (CollectionUtils.isEmpty(articleList)) return
        // Read once on the calling thread, so every line of one load uses the same palette.
        val isDark = accountService?.isDarkMode() == true
        tvFlashNewsTitle.stopFlipping()
        disposable?.dispose()
        // Filled inside map on the io thread and read later by the click listener; it holds only
        // articles that produced a line.
        val shownArticles = mutableListOf<Article>()
        // The cap is applied before formatting, so skipped articles are not replaced by ones
        // beyond the limit.
        disposable = Observable.just(articleList.subList(0, maxNewsCount.coerceAtMost(articleList.size)))
            .map { newsList: List<Article> ->
                val formattedTextList = mutableListOf<CharSequence>()
                for (article in newsList) {
                    val timestamp =
                        (article.published_at?.toLongOrZero() ?: 0L) * 1000
                    var formattedText = ""
                    val htmlText = LBTopicMakerEngine.parseHtmlFull(context, article.description_html)

                    // Articles with neither a title nor a parsed description produce no line and
                    // are not added to shownArticles.
                    if (article.title.isNullOrEmpty() && htmlText.isNullOrEmpty()) {
                        continue
                    }

                    // The title wins; the parsed description is used only when the title is null
                    // or empty.
                    if (!article.title.isNullOrEmpty()) {
                        formattedText = String.format(
                            if (isDark) darkFormat else lightFormat,
                            DateUtils.formatTimestamp(timestamp) + " ",
                            article.title
                        )
                    } else if (!htmlText.isNullOrEmpty()) {
                        formattedText = String.format(
                            if (isDark) darkFormat else lightFormat,
                            DateUtils.formatTimestamp(timestamp) + " ",
                            htmlText
                        )
                    }

                    // The HTML line goes through the translate helper with the article's original
                    // and current language, then back to a string so Html.fromHtml can parse the
                    // tags.
                    val translatedText = PortAiSummaryHelper.buildTranslateSpan(
                        context,
                        article.getOriginalLang(),
                        article.getCurrentLang(),
                        formattedText
                    ).toString()

                    formattedTextList.add(Html.fromHtml(translatedText))
                    shownArticles.add(article)
                }

                // May be empty if every article was skipped.
                formattedTextList
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ newsSpans: List<CharSequence> ->
                tvFlashNewsTitle.clearNotices()
                tvFlashNewsTitle.showNotices(newsSpans)
                // The click index is into the formatted list, and the lookup uses the articles
                // kept alongside it, so skipped articles do not shift the index.
                tvFlashNewsTitle.setOnItemClickListener { index, _ ->
                    val article = shownArticles[index]
                    DynamicTabRouter.openNews7x24At(article.id)
                }
            }, {
            })
    }

    /**
     * A skin change re-picks the icon and re-colours the lines; before any data is set, articles
     * is empty and loadNews returns at once.
     */
    override fun applySkin() {
        super.applySkin()
        refreshIcon()
        loadNews(articles)
    }

    /**
     * Only the pending job is cancelled; nothing restarts it on reattach until set7x24Data or
     * applySkin runs again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.disposable?.dispose()
    }

    /**
     * A null or empty list is ignored, keeping the previous articles and visibility.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun set7x24Data(list: ArrayList<Article>?) {
        list?.let {
            if (it.isEmpty()) return
            articles = it
            // Nothing in this class hides the view again.
            visibility = View.VISIBLE
            refreshIcon()
            loadNews(it)
            // The cast requires the hosting context to be a LifecycleOwner, or this throws
            // ClassCastException; the observer is registered only once per view.
            if (!newsObserverRegistered) {
            // The observer is bound to the hosting context's lifecycle, so it stops when that
            // owner is destroyed.
            LiveEventBusUtils.observeEvent(
                context as LifecycleOwner,
                LiveEventBusUtils.EventKeys.KEY_NEWS_7X24_WS,
                Article::class.java,
                object : Observer<Article> {
                    override fun onChanged(article: Article) {
                        // Articles already in the current list are dropped. New ones are not added
                        // here but reposted under "news_7x24_feature_add" for another listener to
                        // handle.
                        if (FeedListUpdater.containsArticle(article, articles)) {
                            return
                        }
                        LiveEventBusUtils.postEvent("news_7x24_feature_add", article)
                    }
                })
            newsObserverRegistered = true
            }
        }
    }

    companion object {
        const val VISIBLE_COUNT = 3
    }
}
