/*
 * Called by ARouter when it injects CommonArticleListFragment. It copies route arguments from the
 * fragment's Bundle into the fragment's fields. Plain string fields use Bundle.getString with the
 * field's current value as the default, so a missing key leaves the field unchanged. The three
 * list fields are instead parsed from string arguments by the SerializationService. That service
 * is looked up at the start of each inject call, so it must be fetched before the parsing steps
 * run. If no service is registered, each list field is skipped and an error is logged.
 */
package com.melritec.libcomment.ui.fragment

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's injector of CommonArticleListFragment: each field takes its
 * route argument and keeps its value when the argument is absent.
 */
class `CommonArticleListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CommonArticleListFragment
        // The default passed to getString covers a missing key. The elvis operator covers a null
        // arguments Bundle. In both cases the field keeps its value.
        substitute.feedType = substitute.arguments?.getString("type", substitute.feedType) ?: substitute.feedType
        substitute.slug = substitute.arguments?.getString("slug", substitute.slug) ?: substitute.slug
        if (null != serializationService) {
            // This list field has no fallback. If "counter_ids" is absent or arguments is null,
            // null is passed to parseObject, and whatever it returns is assigned to the field.
            substitute.counterIds = serializationService!!.parseObject(substitute.arguments?.getString("counter_ids"), object : TypeWrapper<List<String>>() {}.type)
        } else {
            // Only a log line is written here. The fragment's field keeps whatever value it
            // already had.
            Log.e("ARouter::", "You want automatic inject the field 'counterIds' in class 'CommonArticleListFragment' , then you should implement 'SerializationService' to support object auto inject!")
        }
        substitute.conceptId = substitute.arguments?.getString("concept_id", substitute.conceptId) ?: substitute.conceptId
        if (null != serializationService) {
            substitute.stockNames = serializationService!!.parseObject(substitute.arguments?.getString("stock_names"), object : TypeWrapper<List<String>>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'stockNames' in class 'CommonArticleListFragment' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (null != serializationService) {
            // The same parse as the other two list fields, but the element type is List<Int>
            // instead of List<String>.
            substitute.stockTpls = serializationService!!.parseObject(substitute.arguments?.getString("stock_tpls"), object : TypeWrapper<List<Int>>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'stockTpls' in class 'CommonArticleListFragment' , then you should implement 'SerializationService' to support object auto inject!")
        }
        substitute.page = substitute.arguments?.getString("page", substitute.page) ?: substitute.page
    }
}
