/*
 * Feeds the base channel fragment the "research" channel of "Post" content, no extra tags, child
 * tag "dynamic_news_research" and page name "lb_news_research_list".
 */
package com.melritec.libnews.ui.fragment

/**
 * Research reports channel of the news page.
 */
class NewsSubResearchFragment : NewsSubBaseFragment() {

    override fun getFragmentTag(): String {
        return "dynamic_news_research"
    }

    override fun getNewsChannel(): String {
        return "research"
    }

    override fun getContentType(): String {
        return "Post"
    }

    override fun getSensorPageName(): String {
        return "lb_news_research_list"
    }
}
