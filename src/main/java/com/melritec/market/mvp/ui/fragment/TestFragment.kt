/*
 * Lazy fragment that only inflates frag_stock_drawer_test; its parameter and view setup hooks are
 * empty.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import com.melritec.common.base.LazyBaseFragment
import com.melritec.common.mvp.BasePresenter
import com.melritec.market.R

class TestFragment : LazyBaseFragment<BasePresenter<*, *>>() {

    override fun getLayoutId(): Int {
        return R.layout.frag_stock_drawer_test
    }

    override fun initParams(bundle: Bundle?) {

    }

    override fun initViews() {

    }

}
