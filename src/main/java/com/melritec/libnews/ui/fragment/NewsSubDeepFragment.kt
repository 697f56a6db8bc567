/*
 * Feeds the base channel fragment the "deep" channel of "Post" content, no extra tags, child tag
 * "dynamic_news_deep" and page name "lb_news_deep_list".
 */
package com.melritec.libnews.ui.fragment

/**
 * In-depth articles channel of the news page.
 */
class NewsSubDeepFragment : NewsSubBaseFragment() {

    override fun getFragmentTag(): String {
        return "dynamic_news_deep"
    }

    override fun getNewsChannel(): String {
        return "deep"
    }

    override fun getContentType(): String {
        return "Post"
    }

    override fun getSensorPageName(): String {
        return "lb_news_deep_list"
    }
}
