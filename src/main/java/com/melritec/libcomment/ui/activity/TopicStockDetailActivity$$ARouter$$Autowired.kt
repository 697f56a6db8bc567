package com.melritec.libcomment.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Route injector for TopicStockDetailActivity: it copies the route's string extras into the
 * annotated fields, a missing extra leaving its field unchanged.
 */
class `TopicStockDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as TopicStockDetailActivity
        val extras = substitute.intent.extras ?: return
        substitute.title = extras.getString("title", substitute.title)
        substitute.targetType = extras.getString("targetType", substitute.targetType)
        substitute.targetId = extras.getString("targetId", substitute.targetId)
        substitute.articleId = extras.getString("article_id", substitute.articleId)
        substitute.counterId = extras.getString("counterId", substitute.counterId)
        substitute.startAt = extras.getString("startAt", substitute.startAt)
        substitute.trend = extras.getString("trend", substitute.trend)
    }
}
