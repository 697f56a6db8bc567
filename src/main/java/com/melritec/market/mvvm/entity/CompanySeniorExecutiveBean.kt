package com.melritec.market.mvvm.entity

//公司高管人员
data class CompanySeniorExecutiveBean(
        //高管姓名
        var name: String? = null,
        //中文姓名
        var name_zh: String? = null,
        var name_zhcn: String? = null,
        var name_en: String? = null,
        //高管职位
        var position: String? = null,
        var stock_id: String? = null,
        var biography: String? = null,
        var photo: String? = null,
        var wiki_url: String? = null,
        //高管title
        var title: String? = null,
)
