package com.melritec.libcomment.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.mvp.IPresenter
import com.melritec.common.base.FBaseActivity
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.fragment.TopicArticleNewDetailFragment

/**
 * A post's detail page (/community/topic_detail): hosts TopicArticleNewDetailFragment for the post
 * id of the route, passing on where it was opened from, the edit and reply-to requests and the cold
 * start flag (all String extras, as the route declares them).
 */
@Route(path = "/community/topic_detail")
class TopicArticleNewDetailActivity : FBaseActivity<IPresenter<*>>() {

    override fun getLayoutId(): Int = R.layout.comment_activity_topic_detail

    override fun initParams() {
    }

    override fun initViews() {
        val id = intent.getStringExtra("id") ?: return finish()
        val fragment = TopicArticleNewDetailFragment.newInstance(
            id,
            intent.getStringExtra("from") ?: intent.getStringExtra("refer"),
            intent.getStringExtra("edit"),
            intent.getStringExtra("replyTo"),
            intent.getStringExtra("is_cold_start")
        )
        supportFragmentManager.beginTransaction()
            .replace(R.id.topic_detail_container, fragment)
            .commitAllowingStateLoss()
    }
}
