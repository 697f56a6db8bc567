/*
 * An abstract layout that holds a counter id, a lifecycle owner and callbacks, all protected and
 * read by subclasses, which implement loadData. The fields stay null until bindCounter and the two
 * setters are called. Nothing here calls loadData or the stored callbacks itself.
 */
package com.melritec.android.mdtrade.export.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import skin.support.widget.SkinCompatLinearLayout

/**
 * 持有counterId、lifecycleOwner及各回调的抽象view
 * */
abstract class StockDetailOrderProviderView :SkinCompatLinearLayout{
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    protected var counterId: String? = null
    protected var lifecycleOwner: LifecycleOwner? = null
    /**
     * Set only through bindCounter; its Boolean argument's meaning is left to subclasses.
     */
    protected var callBack: ((Boolean) -> Unit)? = null
    protected var stockNameCallBack: (() -> String)? = null
    protected var scrollEventCallBack: (() -> Unit)? = null

    /**
     * 绑定counterId、lifecycleOwner与callBack
     * */
    fun bindCounter(counterId: String?, lifecycleOwner: LifecycleOwner?, callBack: ((Boolean) -> Unit)) {
        this.counterId = counterId
        this.lifecycleOwner = lifecycleOwner
        this.callBack = callBack
    }

    abstract fun loadData()

    /**
     * Gives null while no name callback has been set, otherwise whatever the callback returns at
     * call time.
     */
    fun getStockName(): String? {
        return stockNameCallBack?.invoke()
    }


    fun setGetStockNameCallBack(stockNameCallBack: () -> String) {
        this.stockNameCallBack = stockNameCallBack
    }

    fun setScrollCallBack(callBack: (() -> Unit)) {
        scrollEventCallBack = callBack
    }
}
