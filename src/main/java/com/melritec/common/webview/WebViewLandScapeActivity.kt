/*
 * Unchanged WebViewActivity behavior, registered under its own route path.
 */
package com.melritec.common.webview

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/common/webview_landscape")
class WebViewLandScapeActivity : WebViewActivity() {


}
