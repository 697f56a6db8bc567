/*
 * An Epoxy model view listing who liked a target. The generated model sets the four props, then
 * setData fills a title, a count and up to five avatars. Tapping the avatars or the row opens
 * LikeUsersDialog for target_type and target_id, provided the context is an AppCompatActivity.
 */
package com.melritec.libcomment.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.global.entity.User
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.activity.LikeUsersDialog
import skin.support.constraint.SkinCompatConstraintLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.view_news_detail_likes)
class NewsDetailLikesView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    @set:ModelProp
    var like_users: List<User>? = null

    /**
     * A null likes_count is treated as zero in setData.
     */
    @set:ModelProp
    var likes_count: Int? = null

    @set:ModelProp
    var target_id: String? = null

    @set:ModelProp
    var target_type: String? = null

    /**
     * Child views are looked up lazily on first use in setData, after the layout has been
     * inflated.
     */
    private val tvLikeTitle: TextView by lazy {
        findViewById<TextView>(R.id.tv_like_title)
    }
    private val tvLikeNum: TextView by lazy {
        findViewById<TextView>(R.id.tv_like_num)
    }
    private val aulView: ArticleRewardUserListView by lazy {
        findViewById<ArticleRewardUserListView>(R.id.aul_view)
    }

    /**
     * Looks up view_news_detail_likes, which serves as the tap target for the whole row.
     */
    private val likesView: NewsDetailLikesView by lazy {
        findViewById<NewsDetailLikesView>(R.id.view_news_detail_likes)
    }

    /**
     * Runs after all props of a bind are assigned, so it reads them together.
     */
    @AfterPropsSet
    fun setData() {
        // With no like users the earlier texts, avatars and listener are cleared.
        if (CollectionUtils.isEmpty(like_users)) {
            tvLikeTitle.text = ""
            tvLikeNum.text = ""
            aulView.removeAllViews()
            likesView.setOnClickListener(null)
            return
        }
        var likeTitle = resources.getString(R.string.common_like)

        val likes = likes_count ?: 0
        //语言为英语并且数字大于1
        if (LanguageUtils.isEnglish() && likes > 1) {
            // For English with more than one like, the title gets an s appended. For example, 3
            // likes gives the plural, while 1 or 0 keeps the singular.
            likeTitle = String.format("%ss", likeTitle)
            tvLikeTitle.text = likeTitle
        } else {
            tvLikeTitle.text = likeTitle
        }
        // With zero or a null count, the number stays empty while the title still shows.
        if (likes > 0) {
            tvLikeNum.text = likes.toString()
        } else {
            tvLikeNum.text = ""
        }
        // Caps the avatar list at five photos. The second argument is passed through to
        // ArticleRewardUserListView as is.
        aulView.setPhotoLimit(5, true)
        // A single runnable is shared by both click paths, so they open the same dialog. Without
        // an AppCompatActivity context, the tap does nothing.
        val likeUsersDialogRun = Runnable {
            val activity = context as? AppCompatActivity
            val fm = activity?.supportFragmentManager
            if (fm != null) {
                val dialog = LikeUsersDialog.newInstance(resources.getString(R.string.comment_like_title), target_type, target_id)
                dialog.show(fm, "LikeUsersDialog")
            }
        }
        // like_users is non-empty here because the empty case returned above.
        aulView.showRewardUsers(like_users!!) {
            likeUsersDialogRun.run()
        }
        likesView.setOnClickListener {
            likeUsersDialogRun.run()
        }
    }
}
