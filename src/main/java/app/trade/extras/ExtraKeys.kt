/*
 * Constant keys and codes shared by trade screens: three string extra names, integer request
 * codes, and two string option types. The request codes must stay distinct so that each result can
 * be matched to its request.
 */
package app.trade.extras

object ExtraKeys {
    const val extraName1 = "extra_name_1"
    const val extraName2 = "extra_name_2"
    const val extraName3 = "extra_name_3"


    object RequestCodes {
        const val requestUnknown: Int = 999
        const val requestEditOrder: Int = 1001
        const val requestOpenDetail: Int = 1002
        const val requestCancelOrder: Int = 1003
        const val requestConfirmOrder: Int = 1004
    }

    object OptionTypes {
        const val typeOne: String = "1"
        const val typeTwo: String = "2"
    }
}
