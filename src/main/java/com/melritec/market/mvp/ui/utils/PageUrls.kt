package com.melritec.market.mvp.ui.utils

class PageUrls {
    companion object {
        fun buildIndustryPageUrl(pageUrl: String?, industryId: String?, industrialName: String?, tabIndex: String?): String {
            // The string is fully built by templates, so a '%' in any argument is kept as is.
            return "lb://page$pageUrl?id=$industryId&industrialName=$industrialName&tabIndex=$tabIndex"
        }

        fun buildCounterPageUrl(pathUrl: String?, counterId: String?, tabs: String?): String {
            return "lb://page$pathUrl?id=$counterId&tabs=$tabs"
        }

        /**
         * Tab indices default to 0, so buildPageUrlWithTabs("/x", "c1", "t") ends in
         * secondTabIndex=0&thirdTabIndex=0; the id key here is counterId rather than id.
         */
        fun buildPageUrlWithTabs(pathUrl: String?, counterId: String?, defaultTabName: String?, secondTabIndex: Int = 0, thirdTabIndex: Int = 0): String {
            return "lb://page$pathUrl?counterId=$counterId&defaultTabName=$defaultTabName&secondTabIndex=$secondTabIndex&thirdTabIndex=$thirdTabIndex"
        }
    }
}
