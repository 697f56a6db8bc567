/*
 * Bottom action bar for a course chapter with praise, comment and share areas, each forwarding its
 * click to one ViewCallback listener. The praise state and both counts are stored in fields by
 * their setters and pushed back into the views on every applySkin, so a skin change redraws the
 * praise icon and the counts from the last values set.
 */
package com.melritec.libnews.uiLib

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.news.callback.ViewCallback
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.libnews.R
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

open class CourseChapterActionBar : SkinCompatLinearLayout {

    /**
     * Inflates the layout into this view before the click handlers are attached, because the
     * container views are looked up from that inflated layout. Praise, comment and share clicks
     * call bindView, unbindView and refreshView on the listener, each with this bar; with no
     * listener set, clicks do nothing.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.view_course_chapter_action_bar, this)

        praiseContainer.setOnClickListener {
            listener?.bindView(this)
        }

        commentContainer.setOnClickListener {
            listener?.unbindView(this)
        }

        shareContainer.setOnClickListener {
            listener?.refreshView(this)
        }
    }

    constructor(context: Context?, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    private val praiseContainer: View by lazyView(R.id.fl_chapter_praise_container)
    private val commentContainer:View by lazyView(R.id.fl_chapter_comment_container)
    private val shareContainer:View by lazyView(R.id.fl_chapter_share_container)


    private val commentCountView: TextView by lazyView(R.id.tv_chapter_comment_count)
    private val praiseIcon: ImageView by lazyView(R.id.iv_chapter_praise)
    private val praiseCountView: TextView by lazyView(R.id.tv_chapter_praise_count)

    /**
     * Setting these fields directly does not touch the views; only setChapterPraise,
     * setCommentNumInt and setPraiseNumInt refresh them, and applySkin replays whatever is stored
     * here.
     */
    open var praise: Boolean = false
    open var commentNum: Int = 0
    open var praiseNum: Int = 0
    open var listener: ViewCallback? = null

    /**
     * Zero or negative counts show empty text and counts above MAX_COUNT are capped: 0 gives "",
     * 999 gives "999", 1000 gives "999+".
     */
    private fun countFormat(count: Int): String {
        return if (count <= 0) {
            ""
        }else if (count > MAX_COUNT) {
            "999+"
        }else {
            count.toString()
        }
    }

    /**
     * Replays the stored state so the praise drawable is fetched again for the current skin, then
     * sets the skin's background color.
     */
    override fun applySkin() {
        super.applySkin()
        setChapterPraise(praise)
        setPraiseNumInt(praiseNum)
        setCommentNumInt(commentNum)
        setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
    }

    fun setActionListener(viewCallback: ViewCallback?) {
        this.listener = viewCallback
    }

    fun setChapterPraise(praise: Boolean) {
        this.praise = praise
        // The drawable is resolved through SkinCompatResources so it follows the active skin.
        val icon = if (this.praise) R.mipmap.icon_praised else R.mipmap.icon_praise
        val drawable = SkinCompatResources.getDrawable(context,icon)
        praiseIcon.setImageDrawable(drawable)
    }

    fun setCommentNumInt(num: Int) {
        commentNum = num
        commentCountView.text = countFormat(num)
    }

    fun setPraiseNumInt(num: Int) {
        praiseNum = num
        praiseCountView.text = countFormat(num)
    }

    private companion object {
        private const val MAX_COUNT = 999
    }
}
