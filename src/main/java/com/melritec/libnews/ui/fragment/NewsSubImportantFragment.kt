/*
 * Feeds the base channel fragment the "important" channel of "Post" content, no extra tags, child
 * tag "dynamic_news_important" and page name "lb_news_important_list".
 */
package com.melritec.libnews.ui.fragment

/**
 * Headline news channel of the news page.
 */
class NewsSubImportantFragment : NewsSubBaseFragment() {

    override fun getFragmentTag(): String {
        return "dynamic_news_important"
    }

    override fun getNewsChannel(): String {
        return "important"
    }

    override fun getContentType(): String {
        return "Post"
    }

    override fun getSensorPageName(): String {
        return "lb_news_important_list"
    }
}
