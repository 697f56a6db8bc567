package app.event2

/**
 * Posted on the EventBus by the order-submitted dialog's "repeat order" in the popup channels: the
 * deal pane whose pageTag matches refills its inputs from it (DealFillOriginData). optionLegJson
 * holds a multi-leg order's strategy legs as JSON, empty for a plain order.
 */
class OrderSubmitRequest(
    var direction: String?,
    var dealType: String?,
    var price: String?,
    var qty: String?,
    var submitPrice: String?,
    var optionLegJson: String?
) {
    var pageTag: String? = null
    var counterId: String? = null
    var forceOnlyRth: String? = null
    var optionJson: String? = null
}
