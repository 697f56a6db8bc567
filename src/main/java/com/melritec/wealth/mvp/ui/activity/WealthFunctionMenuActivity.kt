/*
 * initViews reads the account's menu groups once and flattens them into a single list of sections.
 * Each group becomes a header section with its name, followed by one section that holds all of its
 * menus. FunctionMenuAdapter draws that list inside a vertical RecyclerView. start opens the page
 * with a plain Intent rather than through the route.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.FBaseActivity
import com.melritec.common.mvp.IPresenter
import com.melritec.wealth.R
import com.melritec.wealth.mvp.ui.adapter.FunctionMenuAdapter
import com.melritec.wealth.mvp.ui.dialog.WealthFunctionMenuSection
import com.melritec.wealth.service.wealthdata.EntryMenuManager

/**
 * All of the portfolio's function menus ("/fortune/all_function", the menu row's "all" entry):
 * one titled section per menu group of the current account, its menus in a grid.
 */
@Route(path = "/fortune/all_function")
class WealthFunctionMenuActivity : FBaseActivity<IPresenter<*>>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WealthFunctionMenuActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.wealth_activity_function_menu

    override fun initParams() {
    }

    override fun initViews() {
        val recyclerView = findViewById<RecyclerView>(R.id.wealth_recycle_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val sections = mutableListOf<WealthFunctionMenuSection>()
        for (group in EntryMenuManager.getMenuGroupsForAccount()) {
            // A group whose menus are null or empty is skipped entirely, so no header ever shows
            // without menus under it.
            val menus = group.datas ?: continue
            if (menus.isEmpty()) continue
            sections.add(WealthFunctionMenuSection(true, group.group_name ?: ""))
            // The whole group's menus go into one section. Each item keeps its menu in entryMenu
            // and falls back to an empty title when the menu has none.
            sections.add(WealthFunctionMenuSection(menus.map { menu ->
                WealthFunctionMenuSection(false, menu.title ?: "").apply { entryMenu = menu }
            }))
        }
        recyclerView.adapter = FunctionMenuAdapter(sections)
    }
}
