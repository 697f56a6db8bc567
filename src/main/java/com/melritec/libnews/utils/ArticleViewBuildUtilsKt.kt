/*
 * Extensions that let an Epoxy controller build a "recommended reading" section and add a split
 * line. `addArticlesFromJson` parses a JSON array into `Article` objects and passes them to
 * `addArticleItems`. `addArticleItems` adds a header model, then one container model that holds
 * every article item and the spacers between them. The header, item and container ids start with
 * `idPrefix`, so one controller can hold several sections.
 */
package com.melritec.libnews.utils

import android.text.TextUtils
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.alibaba.fastjson.TypeReference
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.uiLib.epoxy.SplitLineViewModel
import com.melritec.core.uitls.JsonUtils
import com.melritec.libnews.R
import com.melritec.libnews.uiLib.NewsDetailContainerViewModel
import com.melritec.libnews.uiLib.NewsDetailHeaderViewModel_
import com.melritec.libnews.uiLib.NewsDetailRecommendArticleItemModel

/**
 * 添加一个分割线
 */
fun EpoxyController.addSplitLine(
    id: String,
    lineHeight: Int = 1,
    margin: Int = 60,
    splitColorRes: Int = R.color.line_color
) {
    // The margin is applied to the top, start and end only, and the bottom gets none.
    val spaceDec = SplitLineViewModel()
    spaceDec.id(id)
    spaceDec.setLayoutHeight(lineHeight)
    spaceDec.setLayoutMarginTop(margin)
    spaceDec.setLayoutMarginStart(margin)
    spaceDec.setLayoutMarginEnd(margin)
    spaceDec.setSplitColorRes(splitColorRes)
    add(spaceDec)
}

fun EpoxyController.addArticlesFromJson(
    idPrefix: String,
    articlesJson: String,
    pageName: String
) {
    // When the parsed list is null, nothing is added, not even the header.
    val articleList: List<Article>? = JsonUtils.jsonToObjectByType(
        articlesJson,
        object : TypeReference<List<Article>>() {}.type
    ) as List<Article>?
    if (articleList != null) {
        addArticleItems(idPrefix, articleList, pageName)
    }
}

fun EpoxyController.addArticleItems(idPrefix: String, articles: List<Article>, pageName: String) {
    this.add(
        NewsDetailHeaderViewModel_().id(idPrefix + "-" + "Header")
        .titleRes(R.string.comment_recommend_reading)
    )
    // Items and spacers are gathered here and handed to a single container model instead of being
    // added to the controller one by one.
    val subModels = ArrayList<EpoxyModel<*>?>()
    var itemSubSpaceHeight = 6.toPx()
    // The first item has no top spacer and the last has no bottom spacer. Between two neighbours
    // sit the earlier item's bottom spacer and the later item's top spacer, so the gap is twice
    // the spacer height. For 3 articles the list is item0, bottom0, top1, item1, bottom1, top2,
    // item2, which is 7 models.
    for (index in articles.indices) {
        if (index != 0) {
            val topSpace = SpaceViewModel()
            topSpace.idString(index.toString() + "_top_space")
            topSpace.spaceDecoration(LayoutSize(-1, itemSubSpaceHeight))
            subModels.add(topSpace)
        }
        val articleItem = NewsDetailRecommendArticleItemModel()
        // Item ids take the form "<idPrefix>-<index>". For example, prefix "rec" and index 2 give
        // "rec-2".
        articleItem.id(idPrefix + "-" + index)
        articleItem.article(articles[index])
        articleItem.index(index)
        articleItem.articleId(if (TextUtils.isEmpty(pageName)) "" else pageName)
        subModels.add(articleItem)
        if (index != articles.size - 1) {
            val bottomSpace = SpaceViewModel()
            bottomSpace.idString(index.toString() + "_bottom_space")
            bottomSpace.spaceDecoration(LayoutSize(-1, itemSubSpaceHeight))
            subModels.add(bottomSpace)
        }
    }

    // The container is added after the header, so it is placed below it.
    add(
        NewsDetailContainerViewModel()
            .id(idPrefix + "-" + "Container")
            .setModels(subModels)
    )
}
