package callback

import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper

/** Result of liking or unliking a post or comment: success and the new like state, or (false, null). */
fun interface LikeToggleCallback {
    fun onLikeToggled(success: Boolean, result: LikeToggleResultWrapper?)
}
