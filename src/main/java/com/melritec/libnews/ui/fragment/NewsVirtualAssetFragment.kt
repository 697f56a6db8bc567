/*
 * Sets up the shared news list for the virtual assets channel with its own tag, content type
 * "Post" and tracking page name.
 */
package com.melritec.libnews.ui.fragment

class NewsVirtualAssetFragment : NewsSubBaseFragment() {

    override fun getFragmentTag(): String {
        return  "dynamic_news_virtual_asset"
    }

    override fun getNewsChannel(): String {
        return  "virtual_assets"
    }

    override fun getContentType(): String {
        return  "Post"
    }

    override fun getSensorPageName(): String {
        return  "lb_news_virtual_assets"
    }
}
