/*
 * Binds a fixed list of users to rows that show an avatar and a name. Each row opens that user's
 * profile when tapped and reports the click to CommunityTracker with the row's position.
 */
package com.melritec.libcomment.ui.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.global.entity.User
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.databinding.CommentStockMasterItemViewBinding

class StockMasterAdapter(
    val users: List<User>
): RecyclerView.Adapter<StockMasterAdapter.ViewHolder>() {

    /**
     * The list is read as given, and there is no call here that reports changes to it.
     */
    override fun getItemCount(): Int = users.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(users[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CommentStockMasterItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: CommentStockMasterItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(user: User, position: Int) {
            ImageLoader2.loadImage(binding.groupLogo, user.avatar)
            binding.groupName.text = user.name
            binding.root.setOnClickListener {
                UserProfileNavigator.openUser(it.context, user)
                // The position is the one captured when the row was bound, so it is only updated
                // when the row is bound again.
                CommunityTracker.trackFollowKolClick("股主模块", position, user.name, user.member_id)
            }
        }
    }
}
