package quote.depth

import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber
import lb.quote.gateway.QuoteDepthOuterClass

/**
 * The order book depth (push command 104) of one counter, option or stock, for the deal page's
 * quote views: subscribed and released through the quote center.
 */
object OptionDepthManager {

    fun subscribeOptionDepth(counterId: String?, listener: QuoteSubscriber<QuoteDepthOuterClass.QuoteDepth>) {
        QuoteDataCenter.getInstance().subscribeDepth(counterId, listener)
    }

    fun unsubscribeOptionDepth(counterId: String?, listener: QuoteSubscriber<QuoteDepthOuterClass.QuoteDepth>) {
        QuoteDataCenter.getInstance().unsubscribeDepth(counterId, listener)
    }
}
