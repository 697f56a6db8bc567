/*
 * Turns incoming websocket frames into protobuf messages and routes them. decodeFrame reads a
 * one-byte header and branches on packet type. Push frames go through decodePushFrame to
 * dispatchPush, which parses the body by command code and hands it to SubscribeManagerImpl or
 * QuoteWSApi. Response frames go through decodeResponseFrame to onResponse or onRequestError.
 * Those look up the pending callback by request id, post the outcome to the main thread, then
 * clear the request's registration, timeout check and send task. The parser for a response is
 * found by reflection from the callback's generic type and cached in methodCache.
 */
package com.melritec.common.quoteCenter.quotews;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melritec.common.quoteCenter.IoUtils;
import com.melritec.common.quoteCenter.subcribe.SubscribeManagerImpl;
import com.melritec.common.quoteCenter.util.PerformanceTracker;
import com.melritec.common.utils.GzipUtils;
import com.melritec.common.ws.WSQuoteManager;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.TypeUtils;
import com.melritec.performance.monitor.AppStartMonitor;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.melritec.quote.MatchInfo.PushQuoteData;
import com.melritec.quote.error.ErrorResponse;
import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteMarketTimeOuterClass;
import lb.push.quote.gateway.QuoteOptionListPriceOuterClass;
import lb.push.quote.gateway.QuoteOptionPriceOuterClass;
import lb.quote.gateway.BrokerListOuterClass;
import lb.quote.gateway.OrderBookResponseOuterClass;
import lb.quote.gateway.QuoteDepthOuterClass;
import lb.quote.gateway.QuoteListOuterClass;
import lb.quote.gateway.QuoteTradesOuterClass;

class FrameDecoder {

    /**
     * Maps a protobuf message class to its static parseFrom(byte[]) method, so the reflective
     * lookup runs once per class; a ConcurrentHashMap keeps concurrent lookups and inserts
     * consistent.
     */
    private final static Map<Class<?>, Method> methodCache = new ConcurrentHashMap<>();
    private static final String TAG = "l";
    /**
     * Stays true until the first command-27 success callback has run through the front-of-queue
     * post in onResponse.
     */
    private static boolean isFirstPending = true;


    /**
     * Parses a push body by command code and dispatches it. Unknown codes are ignored, and a body
     * that fails to parse is printed and dropped, so nothing is dispatched for that frame.
     */
    static void dispatchPush(byte[] data, int cmdCode) {
        try {
            switch (cmdCode) {
                case 101:
                    QuoteMarketTimeOuterClass.QuoteMarketTime marketTime = QuoteMarketTimeOuterClass.QuoteMarketTime.parseFrom(data);
                    SubscribeManagerImpl.getInstance().dispatchData(cmdCode, marketTime);
                    break;
                case 102:
                    OSLQuoteDetail.QuoteDetail quoteDetail = OSLQuoteDetail.QuoteDetail.parseFrom(data);
                    SubscribeManagerImpl.getInstance().dispatchData(cmdCode, quoteDetail);
                    break;
                case 103:
                    QuoteListOuterClass.QuoteList quoteList = QuoteListOuterClass.QuoteList.parseFrom(data);
                    SubscribeManagerImpl.getInstance().dispatchData(cmdCode, quoteList);
                    break;
                case 104:
                    QuoteDepthOuterClass.QuoteDepth quoteDepth = QuoteDepthOuterClass.QuoteDepth.parseFrom(data);
                    SubscribeManagerImpl.getInstance().dispatchData(cmdCode, quoteDepth);
                    break;
                case 105:
                    BrokerListOuterClass.BrokerList brokerList = BrokerListOuterClass.BrokerList.parseFrom(data);
                    SubscribeManagerImpl.getInstance().dispatchData(cmdCode, brokerList);
                    break;
                case 106:
                    QuoteOptionPriceOuterClass.QuoteOptionPrice quoteOptionPrice = QuoteOptionPriceOuterClass.QuoteOptionPrice.parseFrom(data);
                    SubscribeManagerImpl.getInstance().dispatchData(cmdCode, quoteOptionPrice);
                    break;
                case 107:
                    QuoteOptionListPriceOuterClass.QuoteOptionListPrice quoteOptionListPrice = QuoteOptionListPriceOuterClass.QuoteOptionListPrice.parseFrom(data);
                    SubscribeManagerImpl.getInstance().dispatchData(cmdCode, quoteOptionListPrice);
                    break;
                case 108:
                    QuoteTradesOuterClass.QuoteTrades quoteTrades = QuoteTradesOuterClass.QuoteTrades.parseFrom(data);
                    SubscribeManagerImpl.getInstance().dispatchData(cmdCode, quoteTrades);
                    break;
                // Codes 109 and 110 share one message type, and both are dispatched under code
                // 109.
                case 109:
                case 110:
                    OrderBookResponseOuterClass.OrderBookResponse orderBookResponse = OrderBookResponseOuterClass.OrderBookResponse.parseFrom(data);
                    SubscribeManagerImpl.getInstance().dispatchData(109, orderBookResponse);
                    break;
                // Codes 2 and 3 carry PushQuoteData and take the same path as a successful auth
                // response, with isLevel2 true.
                case 2:
                case 3:
                    PushQuoteData pushQuoteData = PushQuoteData.parseFrom(data);
                    QuoteWSApi.handleQuoteResult(pushQuoteData, true);
                    break;
                default:
                    break;
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads exactly one header byte and hands the rest of the buffer to the frame-specific
     * decoder; packet types other than 2 and 3 are skipped after that byte.
     */
    static void decodeFrame(ByteBuffer packetData) {
        if (packetData == null) {
            return;
        }
        // The header byte holds type in bits 0-3, opt in bit 4, compression in bit 5 and version
        // in bits 6-7. For example, 0x23 gives type 3 (push), opt 0, compressed 1, version 0.
        // get() returns a signed byte, but each field is masked after shifting, so sign extension
        // never leaks into a field.
        int flag = packetData.get();
        int packetType = flag & 0x0F;
        int opt = (flag >> 4) & 0x01;
        int compressedFlag = (flag >> 5) & 0x01;
        int version = (flag >> 6) & 0x03;
        if (packetType == 2) {
            //响应包
            PerformanceTracker.getInstance().receivePkgNum += 1;
            decodeResponseFrame(packetData, opt, compressedFlag, version);
        } else if (packetType == 3) {
            //推送包
            PerformanceTracker.getInstance().receivePushPkgNum += 1;
            decodePushFrame(packetData, opt, compressedFlag, version);
        }
    }

    /**
     * 解析推送帧
     */
    private static void decodePushFrame(ByteBuffer packetData, int opt, int compressedFlag, int version) {
        // 读取命令码 Cmd
        byte cmdCode = packetData.get();
        // 读取消息体总长度 Length
        int part1 = packetData.get() & 0xFF; // 无符号byte
        int part2 = packetData.get() & 0xFF; // 无符号byte
        int part3 = packetData.get() & 0xFF; // 无符号byte
        // Length is a 3-byte big-endian unsigned value, so a body can be at most 16,777,215 bytes;
        // for example, bytes 0x00 0x01 0x2C give 300. The & 0xFF above keeps a byte such as 0x80
        // from becoming a negative int.
        int bodyLength = (part1 << 16) | (part2 << 8) | part3;
        // 读取消息体
        byte[] body = new byte[bodyLength];
        // get(byte[]) throws BufferUnderflowException when fewer than bodyLength bytes remain;
        // nothing in this method catches it.
        packetData.get(body);
        // Decompression happens before dispatch, so dispatchPush receives the raw protobuf bytes.
        if (compressedFlag == 1) {
            //解压数据
            body = GzipUtils.decompressBytes(body);
            // A body that fails to decompress is dropped.
            if (body == null) {
                return;
            }
        }
        //分发数据
        dispatchPush(body, cmdCode);
    }

    /**
     * 解析响应帧
     */
    private static void decodeResponseFrame(ByteBuffer byteBuffer, int opt, int compressedFlag, int version) {
        // 读取命令码 Cmd
        byte cmdCode = byteBuffer.get();
        // 读取请求ID ReqID
        int requestId = byteBuffer.getInt();
        // 读取状态码 StatusCode
        byte statusCode = byteBuffer.get();
        // After the header, a response holds cmd (1 byte), request id (4 bytes) and status (1
        // byte); only status 0 or 3 is followed by a 3-byte length and a body. Status 0 is
        // success.
        if (statusCode == 0) { // 成功状态
            // 读取消息体总长度 Length
            int part1 = byteBuffer.get() & 0xFF;
            int part2 = byteBuffer.get() & 0xFF;
            int part3 = byteBuffer.get() & 0xFF;
            int bodyLength = (part1 << 16) | (part2 << 8) | part3;
            // 读取消息体
            byte[] body = new byte[bodyLength];
            byteBuffer.get(body);
            onResponse(requestId, compressedFlag == 1 ? GzipUtils.decompressBytes(body) : body, cmdCode);
        } else {
            // Status 3 carries an ErrorResponse body whose code and message replace the raw
            // status. Any failure while reading or parsing that body falls back to status 3 with
            // the exception's message.
            if (statusCode == 3) {
                try {
                    // 读取消息体总长度 Length
                    int part1 = byteBuffer.get() & 0xFF;
                    int part2 = byteBuffer.get() & 0xFF;
                    int part3 = byteBuffer.get() & 0xFF;
                    int bodyLength = (part1 << 16) | (part2 << 8) | part3;
                    // 读取消息体
                    byte[] body = new byte[bodyLength];
                    byteBuffer.get(body);
                    ErrorResponse error = ErrorResponse.parseFrom(compressedFlag == 1 ? GzipUtils.decompressBytes(body) : body);
                    String errMsg = error.getMsg();
                    onRequestError(requestId, (int) error.getCode(), errMsg);
                } catch (Exception e) {
                    //防止出错
                    onRequestError(requestId, statusCode, e.getMessage());
                    e.printStackTrace();
                }
            } else {
                // For any other non-zero status no body is read, and the callback gets the raw
                // status with an empty message.
                onRequestError(requestId, statusCode, "");
            }
        }
    }


    /**
     * Fails a pending request. With no registered callback, it only drops the registration and
     * send task. Otherwise the failure is posted to the main thread and logged, and the
     * registration, timeout check and send task are removed.
     */
    static void onRequestError(int requestId, int code, String msg) {
        final QuoteWSCallback callback = QuoteWSApi.getCallback(requestId);
        if (callback == null) {
            QuoteWSApi.unregisterCall(requestId);
            WSQuoteManager.getInstance().removeTask(requestId);
            return;
        }
        TaskExecutor.runOnMainThread(() ->
                callback.onQuoteWSFail(code, msg));
        IoUtils.INSTANCE.logResponse(null, requestId, -1, msg, code);
        QuoteWSApi.unregisterCall(requestId);
        WSQuoteManager.getInstance().removeCheckTimeout(requestId);
        WSQuoteManager.getInstance().removeTask(requestId);
    }

    /**
     * Completes a pending request by parsing data with the parseFrom method of the type that
     * TypeUtils.getGenericType returns for the callback class, cached per class. A response whose
     * id is no longer registered, for example after cancel(), is discarded. On both success and
     * failure, the registration and send task are removed at the end.
     */
    static void onResponse(int requestId, byte[] data, int cmdCode) {
        final QuoteWSCallback callback = QuoteWSApi.getCallback(requestId);
        if (callback == null) {
            QuoteWSApi.unregisterCall(requestId);
            WSQuoteManager.getInstance().removeTask(requestId);
            return;
        }
        try {
            Type clazz = TypeUtils.getGenericType(callback.getClass());
            Method method = methodCache.get(clazz);
            if (method == null) {
                // Assumes the generic type is a Class with a static parseFrom(byte[]), as
                // generated protobuf messages have; otherwise the exception path below reports
                // failure -1.
                method = ((Class) clazz).getDeclaredMethod("parseFrom", byte[].class);
                methodCache.put((Class) clazz, method);
            }

            // Invoked statically, so the receiver is null.
            final Object o = method.invoke(null, new Object[]{data});
            IoUtils.INSTANCE.logResponse(o, requestId, cmdCode, "", 0);
            //启动期间，分钟线回调设置最高优先级
            if (cmdCode == 27 && isFirstPending) {
                boolean needPostInMain = TaskExecutor.postAtFrontOfQueue2(() -> {
                    AppStartMonitor.INSTANCE.fistMinuteChartDisplayFinish(System.currentTimeMillis());
                    callback.onQuoteWSSuccess(o);
                    isFirstPending = false;
                });
                if (!needPostInMain) {
                    TaskExecutor.runOnMainThread(() -> {
                        callback.onQuoteWSSuccess(o);
                    });
                }
            } else {
                TaskExecutor.runOnMainThread(() -> {
                    callback.onQuoteWSSuccess(o);
                });
            }
            // Measures elapsed time from the timestamp that registerCall stored; the result is
            // reported with status 200.
            long useTime = System.currentTimeMillis() - QuoteWSApi.getRequestTime(requestId);
            WSQuoteManager.getInstance().removeCheckTimeout(requestId);
            PerformanceTracker.getInstance().reportResponse(cmdCode, requestId, String.valueOf(useTime), 200);
        } catch (Exception e) {
            e.printStackTrace();
            TaskExecutor.runOnMainThread(() -> callback.onQuoteWSFail(-1, ""));
            WSQuoteManager.getInstance().removeCheckTimeout(requestId);
            PerformanceTracker.getInstance().reportPackageStats(601, e.getMessage(), 0, 0, 0, false);
        }
        QuoteWSApi.unregisterCall(requestId);
        WSQuoteManager.getInstance().removeTask(requestId);

    }

}
