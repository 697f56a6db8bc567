/*
 * Declares two contracts: a view host that exposes its container, accepts added views and returns
 * its fragment, and an empty presenter interface.
 */
package app.market.contract

import android.view.View
import android.view.ViewGroup
import com.melritec.common.base.LazyBaseFragment
import com.melritec.common.mvp.IModel
import com.melritec.common.mvp.IView

interface ViewContracts {
    interface FragmentHost : IView {

        fun getContainerView(): ViewGroup?

        fun addView(view: View)

        fun getFragment(): LazyBaseFragment<*>
    }

    interface ContractPresenter : IModel {

    }
}
