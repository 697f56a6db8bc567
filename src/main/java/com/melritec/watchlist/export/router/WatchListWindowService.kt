/*
 * Declares how the watchlist module supplies its UI through ARouter: a fragment for each stock
 * group, that fragment's class and argument Bundle, and a WatchListView window created from a
 * context.
 */
package com.melritec.watchlist.export.router

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.common.base.BaseBindingFragment
import com.melritec.common.global.entity.StockGroup
import com.melritec.watchlist.export.widget.WatchListView

interface WatchListWindowService : IProvider{

    fun createGroupFragment(group: StockGroup): BaseBindingFragment<*>

    fun getFragmentClass(group: StockGroup): Class<*>

    fun buildGroupArguments(group: StockGroup): Bundle

    fun createWindow(context: Context): WatchListView
}
