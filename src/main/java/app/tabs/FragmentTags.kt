/*
 * Tag strings that identify the overview and detail fragments.
 */
package app.tabs

class FragmentTags {
    companion object {

        /**统计数据*/
        const val overviewTag = "fragmentOverviewTag"

        /**详细数据*/
        const val detailTag = "fragmentDetailTag"
    }
}
