/*
 * Shows a list of subtitle strings in a RecyclerView, inflating one row per string. Each bind
 * colors the row by its position and then applies the text style for the adapter's current mode
 * through LivingSubtitleView.
 */
package com.melritec.libnews.ui.widget

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.display.DisplayMode
import com.melritec.core.uitls.ColorUtils
import com.melritec.libnews.R

class SubtitleAdapter(val subtitles: List<kotlin.String>) : RecyclerView.Adapter<SubtitleAdapter.ViewHolder>() {

    /**
     * Read on each bind, so changing it affects only rows bound afterwards unless the adapter is
     * notified.
     */
    var mode = DisplayMode.Small

    override fun getItemCount() = subtitles.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(subtitles[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.news_living_subtitle_item_view, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val subtitleView: TextView = itemView.findViewById(R.id.tv_subtitle)

        fun bind(subtitle: String, position: Int) {
            // The first line is fully opaque, the following lines are dimmed.
            if (position == 0) {
                subtitleView.setTextColor(Color.WHITE)
            } else {
                subtitleView.setTextColor(ColorUtils.withAlphaFraction(Color.WHITE, 0.6f))
            }
            subtitleView.text = subtitle
            // Runs on every bind, so a recycled row takes the mode current at that moment, not the
            // one it was first bound with.
            LivingSubtitleView.applyTextStyle(subtitleView, mode)
        }

    }
}
