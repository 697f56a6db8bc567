/*
 * Serializes four int values for one location as JSON with type "15" (QUOTE_WS_DURING), grouped
 * into an object under value rather than under ext. No ext is written and the inherited fields are
 * unused.
 */
package com.melritec.libtrack.entity.performance;

import com.melritec.libtrack.entity.PerFormanceTrackerData;

import org.json.JSONException;
import org.json.JSONObject;

public class QuoteWsDuringTrackData extends PerFormanceTrackerData {
    private final String location;
    private final int sQuoteWsDuring;
    private final int mQuoteWsDuring;
    private final int lQuoteWsDuring;
    private final int xlQuoteWsDuring;

    public QuoteWsDuringTrackData(final String location, final int sQuoteWsDuring, final int mQuoteWsDuring,
                                  final int lQuoteWsDuring, final int xlQuoteWsDuring) {
        this.location = location;
        this.sQuoteWsDuring = sQuoteWsDuring;
        this.mQuoteWsDuring = mQuoteWsDuring;
        this.lQuoteWsDuring = lQuoteWsDuring;
        this.xlQuoteWsDuring = xlQuoteWsDuring;
    }


    @Override
    public String generateTraceJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", QUOTE_WS_DURING);
            jsonObject.put("object", location);

            // With the arguments (loc, 3, 5, 1, 0), value holds s 3, m 5, l 1 and xl 0 as numbers.
            JSONObject objectExt = new JSONObject();
            try {
                objectExt.put("s", sQuoteWsDuring);
                objectExt.put("m", mQuoteWsDuring);
                objectExt.put("l", lQuoteWsDuring);
                objectExt.put("xl", xlQuoteWsDuring);
            } catch (Exception e) {

            }
            // Written even when the inner catch swallowed an exception, so value may then hold
            // only the keys put before it.
            jsonObject.put("value", objectExt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
