/*
 * Decodes incoming WebSocket push messages and routes them to listeners. A text frame enters
 * through the public parserData(String), which reads a JSON envelope, records timing through
 * trackWsDuring, Base64-decodes the payload and hands the bytes to the byte-level parserData. That
 * method picks a handler by the channel prefix of the subscription. Protobuf payloads are parsed
 * into typed messages and passed to WSManager.dispatchMessage under a key such as the counter id
 * or the channel value, while list quotes go straight into QuoteDataCenter. JSON payloads go
 * through parseEventData or are dispatched as raw text. The class keeps no state and every method
 * is static.
 */
package com.melritec.common.ws.oldws;

import android.text.TextUtils;
import android.util.Base64;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.tracker.ApiTracker;
import com.melritec.common.ws.WSManager;
import com.melritec.common.ws.base.EWSChanel;
import com.melritec.common.ws.base.EWSContentType;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.network.HttpManager;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.NumberUtils;

import java.util.Map;

import lb.quote.gateway.BrokerListOuterClass.BrokerList;
import lb.quote.gateway.MarketClearOuterClass.MarketClear;
import lb.quote.gateway.MarketTimeOuterClass.MarketTime;
import lb.quote.gateway.PopupOuterClass.Popup;
import lb.quote.gateway.PostSummaryOuterClass.PostSummary;
import lb.quote.gateway.QuoteChangeDetailOuterClass.QuoteChangeDetail;
import lb.quote.gateway.QuoteDepthOuterClass.QuoteDepth;
import lb.quote.gateway.QuoteDetailOuterClass.QuoteDetail;
import lb.quote.gateway.QuoteListOuterClass.QuoteList;
import lb.quote.gateway.QuoteTradesOuterClass.QuoteTrades;

public class WSMsgParser {

    /**
     * Reads a JSON object whose "e" names the event and whose "d" carries its payload, then
     * dispatches d under key e with the protobuf flag false. An empty map or an empty e drops the
     * message, but a missing d is still dispatched, as null.
     */
    private static void parseEventData(String subScribe, String content) {
        Map<String, String> map = JsonUtils.jsonToMap(content);
        if (CollectionUtils.isEmpty(map)) {
            return;
        }
        String e = map.get("e");
        if (TextUtils.isEmpty(e)) {
            return;
        }
        String d = map.get("d");
        WSManager.getInstance().dispatchMessage(subScribe, e, false, d);
    }


    /**
     * Entry point for a raw text frame. The envelope must carry non-empty "t" (used as the
     * subscription the push belongs to), "ct" (content type) and "d" (Base64 payload), and if any
     * of them is empty the frame is dropped silently. "seq" and "ts" are optional and only feed
     * the timing record.
     */
    public static void parserData(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        Map<String, String> map = JsonUtils.jsonToMap(data);
        if (CollectionUtils.isEmpty(map)) {
            return;
        }
        String pushTo = map.get("t");
        if (TextUtils.isEmpty(pushTo)) {
            return;
        }
        String contentType = map.get("ct");
        if (TextUtils.isEmpty(contentType)) {
            return;
        }
        String content = map.get("d");
        if (TextUtils.isEmpty(content)) {
            return;
        }
        String seq = map.get("seq");
        String ts = map.get("ts");
        // Timing is recorded before decoding, so it is reported even if the payload later fails to
        // parse or matches no channel.
        trackWsDuring(pushTo, seq, ts);
        parserData(pushTo, content, contentType);
    }

    /**
     * 记录WS消息的耗时并埋点
     */
    private static void trackWsDuring(String pushTo, String seq, String ts) {
        // seq is scaled down by 1,000,000 with integer division, so seq 2500000000 gives 2500, and
        // any seq below 1,000,000 becomes 0 and is not tracked.
        long wsCost = NumberUtils.parseLong(seq) / 1000000;
        long timeStamp = NumberUtils.parseLong(ts);
        long serverTime = HttpManager.getInstance().getElapsedSinceSync();
        // A record is kept only for a positive cost and when the elapsed time from HttpManager is
        // past ts. For example, ts 1000 with elapsed 1200 is recorded, but elapsed 900 is not.
        if (wsCost > 0 && serverTime > timeStamp) {
            ApiTracker.INSTANCE.addWsDuringCost(pushTo, wsCost, timeStamp, serverTime);
        }
    }


    /**
     * Turns the Base64 payload into bytes and decides the format: isPb is true only when
     * contentType equals the PB value exactly. Base64.decode throws IllegalArgumentException on
     * malformed input, and it is not caught here, so it reaches the caller of parserData(String).
     */
    private static void parserData(String subscribe, String content, String contentType) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Called for every non-empty payload before the format is known, so it fires even for
        // frames that later fail to decode or parse.
        ApiTracker.INSTANCE.receiveFirstWs();
        byte[] bt;
        boolean isPb = EWSContentType.PB.getValue().equals(contentType);
        // Watchlist channels are decoded with the Base64.DEFAULT flag and all other channels with
        // NO_WRAP.
        if (subscribe.startsWith(EWSChanel.WATCHLIST.getValue())) {
            bt = Base64.decode(content.getBytes(), Base64.DEFAULT);
        } else {
            bt = Base64.decode(content.getBytes(), Base64.NO_WRAP);
        }
        parserData(subscribe, bt, isPb);
    }


    /**
     * Routes decoded bytes by the prefix of subscribe, which must not be null. Branches are tested
     * top to bottom and only the first matching prefix runs, so order matters wherever one channel
     * value could start with another; for example, POPUP_PULL is tested before POPUP and NEWS
     * before STOCK_NEWS. Each branch expects one payload kind, and if isPb does not match it, or
     * parsing throws, the message is dropped with at most a printed stack trace.
     */
    public static void parserData(String subscribe, byte[] data, boolean isPb) {
        if (subscribe.startsWith(EWSChanel.LIST.getValue())) {
            if (isPb) {
                try {
                    // List updates are written into QuoteDataCenter, quotes first and then the
                    // fields taken from them, instead of being dispatched to listeners.
                    QuoteList quoteList = QuoteList.parseFrom(data);
                    if (quoteList != null) {
                        QuoteDataCenter.getInstance().updateStockQuote(quoteList);
                        QuoteDataCenter.getInstance().updateStockFieldsFromQuote(quoteList);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (subscribe.startsWith(EWSChanel.DETAIL.getValue())) {
            if (isPb) {
                try {
                    // t is taken before parsing and parseEnd after it, so the tracker receives the
                    // parse span for this counter id before listeners are called.
                    long t = System.currentTimeMillis();
                    QuoteDetail quoteDetail = QuoteDetail.parseFrom(data);
                    if (quoteDetail != null) {
                        long parseEnd = System.currentTimeMillis();
                        ApiTracker.INSTANCE.receiveAndParseDetail(quoteDetail.getCounterId(), t, parseEnd);
                        WSManager.getInstance().dispatchMessage(subscribe, quoteDetail.getCounterId(), true, quoteDetail);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (subscribe.startsWith(EWSChanel.DEPTHS.getValue())) {
            if (isPb) {
                try {
                    QuoteDepth quoteDepth = QuoteDepth.parseFrom(data);
                    if (quoteDepth != null) {
                        WSManager.getInstance().dispatchMessage(subscribe, quoteDepth.getCounterId(), true, quoteDepth);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (subscribe.startsWith(EWSChanel.MARKET_TIME.getValue())) {
            if (isPb) {
                try {
                    MarketTime marketTime = MarketTime.parseFrom(data);
                    if (marketTime != null) {
                        // Market time, market clear and news messages carry no per-stock key, so
                        // listeners receive them under the channel value itself.
                        WSManager.getInstance().dispatchMessage(subscribe, EWSChanel.MARKET_TIME.getValue(), true, marketTime);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (subscribe.startsWith(EWSChanel.MARKET_CLEAR.getValue())) {
            if (isPb) {
                try {
                    MarketClear marketClear = MarketClear.parseFrom(data);
                    if (marketClear != null) {
                        WSManager.getInstance().dispatchMessage(subscribe, EWSChanel.MARKET_CLEAR.getValue(), true, marketClear);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (subscribe.startsWith(EWSChanel.NEWS.getValue())) {
            if (isPb) {
                try {
                    PostSummary postSummary = PostSummary.parseFrom(data);
                    if (postSummary != null) {
                        WSManager.getInstance().dispatchMessage(subscribe, EWSChanel.NEWS.getValue(), true, postSummary);
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (subscribe.startsWith(EWSChanel.POPUP_PULL.getValue())) {
            if (!isPb) {
                try {
                    // The pull-popup, private and notice channels send JSON text, which is read
                    // from the bytes with the platform default charset and handed to
                    // parseEventData.
                    String content = new String(data);
                    parseEventData(subscribe, content);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (subscribe.startsWith(EWSChanel.POPUP.getValue())) {
            if (isPb) {
                try {
                    Popup popup = Popup.parseFrom(data);
                    // A popup is dispatched only when the subscription string contains the value
                    // from LanguageUtils.getLanguage(), and for any other subscription nothing is
                    // delivered. Listeners receive it under the fixed key "task_finished".
                    if (popup != null && subscribe.contains(LanguageUtils.getLanguage())) {
                        WSManager.getInstance().dispatchMessage(subscribe, "task_finished", true, popup);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (subscribe.startsWith(EWSChanel.BROKERS.getValue())) {
            if (isPb) {
                try {
                    BrokerList quoteBroker = BrokerList.parseFrom(data);
                    if (quoteBroker != null) {
                        WSManager.getInstance().dispatchMessage(subscribe, quoteBroker.getCounterId(), true, quoteBroker);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (subscribe.startsWith(EWSChanel.PRIVATE.getValue())) {
            if (!isPb) {
                try {
                    String content = new String(data);
                    parseEventData(subscribe, content);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (subscribe.startsWith(EWSChanel.NOTICE.getValue())) {
            if (!isPb) {
                try {
                    String content = new String(data);
                    parseEventData(subscribe, content);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (subscribe.startsWith(EWSChanel.TRADES.getValue()) || subscribe.startsWith(EWSChanel.PRE_TRADES.getValue()) || subscribe.startsWith(EWSChanel.AFTER_TRADES.getValue())) {
            if (isPb) {
                try {
                    QuoteTrades quoteTrades = QuoteTrades.parseFrom(data);
                    if (quoteTrades != null) {
                        WSManager.getInstance().dispatchMessage(subscribe, quoteTrades.getCounterId(), true, quoteTrades);
                        return;
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
        } else if (subscribe.startsWith(EWSChanel.QUOTE_CHANGE.getValue())) {
            if (isPb) {
                try {
                    QuoteChangeDetail quoteChangeDetail = QuoteChangeDetail.parseFrom(data);
                    if (quoteChangeDetail != null) {
                        String counterId = "";
                        // The counter id is the text after the last "PROFILE/" (8 characters) or,
                        // for other subscriptions, after the last "MK/" (3 characters), so a
                        // subscription ending in "MK/700.HK" yields "700.HK". A subscription that
                        // contains "PROFILE" without the trailing slash, or that lacks "MK/", is
                        // dropped without dispatch.
                        if (subscribe.contains("PROFILE")) {
                            int endIndex = subscribe.lastIndexOf("PROFILE/");
                            if (endIndex != -1) {
                                counterId = subscribe.substring(endIndex + 8);
                            } else {
                                return;
                            }
                        } else {
                            int endIndex = subscribe.lastIndexOf("MK/");
                            if (endIndex != -1) {
                                counterId = subscribe.substring(endIndex + 3);
                            } else {
                                return;
                            }
                        }
                        WSManager.getInstance().dispatchMessage(subscribe, counterId, true, quoteChangeDetail);
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (subscribe.startsWith(EWSChanel.STOCK_NEWS.getValue()) || subscribe.startsWith(EWSChanel.STOCK_NEWS_HK.getValue())) {
            if (isPb) {
                try {
                    PostSummary postSummary = PostSummary.parseFrom(data);
                    if (postSummary != null) {
                        // Only a subscription exactly equal to the STOCK_NEWS value is keyed as
                        // STOCK_NEWS. Every other match, including longer subscriptions that start
                        // with STOCK_NEWS, is keyed as STOCK_NEWS_HK.
                        if (subscribe.equals(EWSChanel.STOCK_NEWS.getValue())) {
                            WSManager.getInstance().dispatchMessage(subscribe, EWSChanel.STOCK_NEWS.getValue(), true, postSummary);
                            return;
                        }
                        WSManager.getInstance().dispatchMessage(subscribe, EWSChanel.STOCK_NEWS_HK.getValue(), true, postSummary);
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (subscribe.startsWith(EWSChanel.WATCHLIST.getValue())) {
            if (!isPb) {
                try {
                    // Watchlist JSON is passed on unparsed under the key "all", and any exception
                    // here is discarded without logging.
                    String content = new String(data);
                    WSManager.getInstance().dispatchMessage(subscribe, "all", false, content);
                } catch (Exception e) {
                }
            }
        }
    }
}
