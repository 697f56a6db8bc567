/*
 * Shows a fragment whose only state is a title. newInstance stores the title in the arguments
 * under "title", initParams reads it back, and initDataBinding hands it to the layout binding, so
 * initParams must run before initDataBinding for the title to appear.
 */
package com.melritec.market.mvvm.ui

import android.os.Bundle
import com.melritec.common.base.MBaseFragment
import com.melritec.market.R
import com.melritec.market.databinding.FragmentBlankBinding

class BlankFragment : MBaseFragment<FragmentBlankBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_blank

    private var title: String? = null

    override fun initViews() {}

    override fun initDataBinding() {
        mBinding.title = title
    }

    override fun initParams(bundle: Bundle?) {
        // A null bundle or a missing key leaves title null.
        title = bundle?.getString("title")
    }

    companion object Factory {
        fun newInstance(title: String?): BlankFragment {
            val fragment = BlankFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }
    }
}
