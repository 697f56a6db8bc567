package com.melritec.libcomment.dragablePhotoPreview.extension.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.melritec.libcomment.dragablePhotoPreview.DraggableImage

/**
 * The photo browser's pages: one picture a page on black, the page number ("2/9") at the bottom.
 * A tap on a picture asks the listener to dismiss; closing fades the viewer out and then tells
 * the listener to exit. When a picture carries the spot a web page showed it at, opening grows it
 * from there.
 */
class DraggableImageGalleryViewer(context: Context) : FrameLayout(context) {

    interface GalleryActionListener {
        fun onDismiss()
        fun onExit()
    }

    private var listener: GalleryActionListener? = null
    private var images: List<DraggableImage> = emptyList()
    private var closing = false
    private val viewPager = ViewPager(context)
    private val indicator = TextView(context)

    init {
        setBackgroundColor(Color.BLACK)
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        indicator.setTextColor(Color.WHITE)
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).also { it.bottomMargin = (32 * resources.displayMetrics.density).toInt() })
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showIndicator(position)
        })
    }

    fun setGalleryActionListener(listener: GalleryActionListener) {
        this.listener = listener
    }

    fun getViewPager(): ViewPager? = viewPager

    fun showImages(images: List<DraggableImage>, position: Int, animate: Boolean, supportShare: Boolean) {
        this.images = images
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = this@DraggableImageGalleryViewer.images.size

            override fun isViewFromObject(view: View, item: Any): Boolean = view === item

            override fun instantiateItem(container: ViewGroup, page: Int): Any {
                val image = ImageView(container.context)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                image.setOnClickListener { listener?.onDismiss() }
                Glide.with(image).load(this@DraggableImageGalleryViewer.images[page].url).into(image)
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return image
            }

            override fun destroyItem(container: ViewGroup, page: Int, item: Any) {
                container.removeView(item as View)
            }

            override fun getItemPosition(item: Any): Int = POSITION_NONE
        }
        val current = position.coerceIn(0, (images.size - 1).coerceAtLeast(0))
        viewPager.setCurrentItem(current, false)
        showIndicator(current)
        val from = images.getOrNull(current)?.position
        if (animate && from != null && width > 0 && height > 0) {
            pivotX = from.x + from.width / 2f
            pivotY = from.y + from.height / 2f
            scaleX = from.width.toFloat() / width
            scaleY = from.height.toFloat() / height
            animate().scaleX(1f).scaleY(1f).setDuration(200).start()
        }
    }

    /** Fades the viewer out, then tells the listener to exit; a second close while fading is ignored. */
    fun close() {
        if (closing) return
        closing = true
        animate().alpha(0f).setDuration(200).withEndAction { listener?.onExit() }.start()
    }

    /** Back closes the viewer rather than leaving at once. */
    fun handleBackPressed(): Boolean {
        close()
        return true
    }

    private fun showIndicator(position: Int) {
        indicator.visibility = if (images.size > 1) View.VISIBLE else View.GONE
        indicator.text = "${position + 1}/${images.size}"
    }
}
