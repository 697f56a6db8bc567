/*
 * Feeds the base channel fragment the "ipo" channel of "Post" content, no extra tags, child tag
 * "dynamic_news_ipo" and page name "lb_news_ipo_list".
 */
package com.melritec.libnews.ui.fragment

/**
 * IPO news channel of the news page.
 */
class NewsSubIpoFragment : NewsSubBaseFragment() {

    override fun getFragmentTag(): String {
        return "dynamic_news_ipo"
    }

    override fun getNewsChannel(): String {
        return "ipo"
    }

    override fun getContentType(): String {
        return "Post"
    }

    override fun getSensorPageName(): String {
        return "lb_news_ipo_list"
    }
}
