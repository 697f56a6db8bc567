/*
 * Two-argument selection callback whose every call forwards the type and expire time to the
 * fragment's setTimeInForce.
 */
package com.melritec.mdtrade.fragment

class ExpireTimeSelectAction(private val fragment: DealStrategyGirdStockFragment) :
    (Int, String?) -> Unit {

    fun onExpireTimeSelected(type: Int, expireTime: String?) {
        fragment.setTimeInForce(type, expireTime)
    }

    override fun invoke(pos: Int, u: String?) {
        onExpireTimeSelected(pos, u)
    }
}
