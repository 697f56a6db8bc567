/*
 * Lays out up to coverCount round images side by side or overlapping in a FrameLayout, filled from
 * image URLs or drawable resources. Layout attributes are read once in init, then createCoverViews
 * builds one RoundImageView per slot, placed by its left margin, with later-added views drawn on
 * top. setCovers fills those views from a list, optionally pads the remaining slots with a fill
 * drawable, and a tap on any view reports its stored slot tag to OnCoverListListener.
 * setCoverCount rebuilds the views, so setCovers must be called again afterwards.
 */
package com.melritec.android.libui.framelayout

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.core.image.ImageLoader2
import global.longbridge.libpierui.widget.RoundImageView

@SuppressLint("CustomViewStyleable")
class RoundCoverListLayout @JvmOverloads constructor(context: Context,
                                                     private val attrs: AttributeSet? = null) : FrameLayout(context, attrs), View.OnClickListener {
    /**
     * 缺省图的个数
     */
    private var coverCount = 0

    /**
     * 缺省图大小
     */
    private var coverSize = 0

    /**
     * 缺省图偏移百分比
     */
    private var coverOffset = 0f

    /**
     * 是否显示更多
     */
    private var showMore = false

    /**
     * 封面图的trace
     */
    private var coverViews: ArrayList<RoundImageView>? = null

    /**
     * 用于展示默认卡片
     */
    private var emptyFillDrawable: Drawable? = null

    /**
     * 缺省图之间的间距
     */
    private var coverMargin = 0f

    /**
     * 缺省图排层顺序
     */
    private var layerOrder = 0

    /**
     * 缺省图的点击事件
     */
    private var coverListListener: OnCoverListListener? = null

    /**
     * position is the value stored under tag_child_click, that is coverCount - 1 - creation index.
     */
    interface OnCoverListListener {
        fun onCoverClick(v: View?, position: Int)
    }

    fun setOnCoverListListener(coverListListener: OnCoverListListener?) {
        this.coverListListener = coverListListener
    }

    /**
     * 展示urlList中的内容
     */
    fun setCovers(urlList: List<*>?) {
        // A null list leaves the covers untouched; without a fill drawable, an empty list hides
        // every cover.
        if (urlList == null) {
            return
        }
        if (emptyFillDrawable == null) {
            hideCovers()
        }
        if (urlList.isEmpty()) {
            return
        }
        // Order 1 fills from the last created view, the leftmost and drawn on top, down to index
        // 0; order 2 fills from index 0, also leftmost, upward, so the first item lands in the
        // leftmost slot either way.
        val coverIndex: Int
        var indexView: Int
        if (layerOrder == 1) { // 正序
            indexView = coverCount - 1
            coverIndex = 0
        } else { // 倒叙
            indexView = 0
            coverIndex = coverCount - 1
        }
        for (index in urlList.indices) {
            val imageCover = urlList[index]
            // Int items are used as drawable resource ids and String items as image URLs for
            // ImageLoader2; any other type leaves the image unchanged but still makes the view
            // visible.
            if (imageCover is Int) {
                coverViews!![indexView].setImageResource(imageCover)
            } else if (imageCover is String) {
                ImageLoader2.loadImage(coverViews!![indexView], imageCover)
            }
            coverViews!![indexView].visibility = VISIBLE
            // Stops once the last slot is filled, so items beyond coverCount are ignored.
            if (indexView == coverIndex) {
                break
            }
            if (layerOrder == 1) {
                indexView -= 1
            } else {
                indexView += 1
            }
        }
        // Continues from the slot after the last filled one. Example: count 3, order 1, one item
        // puts the item in view 2 and the fill drawable in views 1 and 0; with at least as many
        // items as slots the range is empty.
        if (emptyFillDrawable != null) {
            for (index_view in coverViews!!.size downTo urlList.size + 1) {
                coverViews!![indexView].setImageDrawable(emptyFillDrawable)
                if (indexView == coverIndex) {
                    break
                }
                if (layerOrder == 1) {
                    indexView -= 1
                } else {
                    indexView += 1
                }
            }
        }
        // Without a fill drawable this sets the visibility of the slot just past the last item.
        // Example: count 3, order 1, one item gives index 1, hidden; three or more items give
        // index 0, shown.
        if (coverViews != null && coverViews!!.size > 0 && emptyFillDrawable == null) {
            val index: Int
            if (layerOrder == 1) { // 正序
                index = coverCount - 1 - if (urlList.size >= coverCount) coverCount - 1 else urlList.size
            } else { // 倒叙
                index = if (urlList.size >= coverCount) coverCount - 1 else urlList.size
            }
            coverViews!![index].visibility = if (urlList.size < coverCount) GONE else VISIBLE
        }
    }

    fun getCoverCount(): Int {
        return coverCount
    }

    /**
     * 控制显示几张卡片
     */
    fun setCoverCount(coverCount: Int) {
        // The old covers are taken out of the layout before createCoverViews adds the new ones.
        this.coverCount = coverCount
        if (coverViews != null) {
            coverViews!!.forEach { removeView(it) }
            coverViews!!.clear()
        }
        // New views carry no image from here, so setCovers has to run again to fill them.
        createCoverViews()
    }

    private fun hideCovers() {
        for (cover in coverViews!!) {
            cover.visibility = GONE
        }
    }

    @SuppressLint("Recycle")
    private fun readAttributes() {
        var ta: TypedArray? = null
        try {
            // rcl_size falls back to 15dp when the attribute is missing.
            ta = context.obtainStyledAttributes(attrs, R.styleable.RoundCoverListLayout)
            coverCount = ta.getInt(R.styleable.RoundCoverListLayout_rcl_count, 0)
            coverSize = ta.getDimension(R.styleable.RoundCoverListLayout_rcl_size, 15.intDpToPx()).toInt()
            coverOffset = ta.getFloat(R.styleable.RoundCoverListLayout_rcl_offset, 0f)
            ///是否显示更多
           showMore = ta.getBoolean(R.styleable.RoundCoverListLayout_rcl_more, false)
            coverMargin = ta.getDimension(R.styleable.RoundCoverListLayout_rcl_margin, 0f)

            ///缺省图排层顺序 1 :正序 2:倒叙
            layerOrder = ta.getInt(R.styleable.RoundCoverListLayout_rcl_layer, 1)
            // Used for slots without an item; when absent, unused slots are hidden instead.
            emptyFillDrawable = ta.getDrawable(R.styleable.RoundCoverListLayout_rcl_fill_empty_cover)
        } finally {
            // Recycled even if a read throws.
            ta?.recycle()
        }
        // Bounds are set to a coverSize square before any view uses the drawable.
        setupEmptyDrawable()
        // With count 0 no views are built, and setCoverCount can build them later.
        if (coverCount == 0) {
            return
        }
        createCoverViews()
    }

    private fun createCoverViews() {
        // Horizontal step when rcl_margin is 0: coverSize reduced by the offset fraction, e.g.
        // size 40 and offset 0.25 give 30, so neighbours overlap by 10 pixels.
        val offset = (coverSize - coverSize * coverOffset).toInt()
        coverViews = ArrayList<RoundImageView>()
        for (index in 0 until coverCount) {
            val coverView = RoundImageView(context)
            // The tag is the position reported on click, counting down from coverCount - 1 for the
            // first view.
            coverView.setTag(R.id.tag_child_click,coverCount - index - 1)
            coverView.id = coverView.hashCode() + index
            coverView.setOnClickListener(this)
            coverView.setRadius(coverSize)
            val layoutParams = LayoutParams(coverSize, coverSize)
            // A non-zero rcl_margin replaces overlap with a gap, making the step coverSize plus
            // the margin.
            val marginNum = if (coverMargin == 0f) offset else coverSize + coverMargin.toInt()
            // Order 1 puts the first created view furthest right and order 2 puts it at the left;
            // any other value leaves every view at margin 0, stacked.
            if (layerOrder == 1) { //正序
                layoutParams.setMargins((coverCount - index - 1) * marginNum, 0, 0, 0)
            } else if (layerOrder == 2) { //倒叙
                layoutParams.setMargins(index * marginNum, 0, 0, 0)
            }
            addView(coverView, layoutParams)
            coverViews!!.add(coverView)
        }
    }

    private fun setupEmptyDrawable() {
        emptyFillDrawable?.setBounds(0, 0, coverSize, coverSize)
    }

    override fun onClick(v: View) {
        if (coverListListener != null) {
            // The cast relies on the Int tag that createCoverViews puts on each cover view.
            coverListListener!!.onCoverClick(v, v.getTag(R.id.tag_child_click) as Int)
        }
    }

    /**
     * Placed after all property initializers, since Kotlin runs initializers and init blocks in
     * source order; placed earlier, the field defaults would overwrite the values read here.
     */
    init {
        readAttributes()
    }
}
