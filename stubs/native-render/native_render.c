/*
 * Stand-in for the app's native chart renderer (libnative-render), which can't be had.
 * It exports every native method of com.melritec.lib.lbcharts.jni.LBChartsJniBridge so the bridge
 * loads and its callers run; it draws nothing. Views, configs and data are accepted and dropped;
 * queries answer empty JSON ("{}" or "[]"), zero widths and indexes, and a (0, 0) last point.
 */
#include <jni.h>

#define FN(name) JNICALL Java_com_melritec_lib_lbcharts_jni_LBChartsJniBridge_##name

static jstring json(JNIEnv *env, const char *text) { return (*env)->NewStringUTF(env, text); }

JNIEXPORT void FN(init)(JNIEnv *e, jobject o, jint v) {}
JNIEXPORT void FN(uninit)(JNIEnv *e, jobject o, jint v) {}
JNIEXPORT void FN(setChartsTradedayConfig)(JNIEnv *e, jobject o, jint v, jstring s) {}
JNIEXPORT void FN(setChartsUIConfigData)(JNIEnv *e, jobject o, jint v, jstring s) {}
JNIEXPORT void FN(setChartsQuoteConfig)(JNIEnv *e, jobject o, jint v, jstring s) {}
JNIEXPORT void FN(setChartsIndicators)(JNIEnv *e, jobject o, jint v, jstring s) {}
JNIEXPORT jfloat FN(moveHighlightedIndex)(JNIEnv *e, jobject o, jint v, jint i) { return 0; }
JNIEXPORT jfloat FN(getItemWidth)(JNIEnv *e, jobject o, jint v) { return 0; }
JNIEXPORT void FN(setDrawShapeData)(JNIEnv *e, jobject o, jint v, jint t, jint s, jstring d) {}
JNIEXPORT void FN(setCYQData)(JNIEnv *e, jobject o, jint v, jint t, jint s, jstring d) {}
JNIEXPORT void FN(updateChartDatas)(JNIEnv *e, jobject o, jint v, jint c, jint m, jint s, jint n, jstring d) {}
JNIEXPORT void FN(updateChartLatestData)(JNIEnv *e, jobject o, jint v, jint t, jint p, jint s, jint dir, jstring d) {}
JNIEXPORT void FN(buildAndUpdateXGCharts)(JNIEnv *e, jobject o, jint t) {}
JNIEXPORT void FN(updateConfig)(JNIEnv *e, jobject o, jint v) {}
JNIEXPORT jstring FN(parseIndicatorScript)(JNIEnv *e, jobject o, jstring s, jstring i, jstring x) { return json(e, "{}"); }
JNIEXPORT void FN(drawClearCompleteCreateRecord)(JNIEnv *e, jobject o, jint v) {}
JNIEXPORT void FN(drawClearCompleteEditRecord)(JNIEnv *e, jobject o, jint v) {}
JNIEXPORT void FN(drawClearShape)(JNIEnv *e, jobject o, jint t) {}
JNIEXPORT void FN(drawStart)(JNIEnv *e, jobject o, jint t) {}
JNIEXPORT void FN(drawStartWithConfig)(JNIEnv *e, jobject o, jint t, jint d, jstring c, jfloat x, jboolean ed, jint i) {}
JNIEXPORT void FN(reloadData)(JNIEnv *e, jobject o, jint v) {}
JNIEXPORT jstring FN(getChartVisibleRange)(JNIEnv *e, jobject o, jint v) { return json(e, "{}"); }
JNIEXPORT void FN(setChartType)(JNIEnv *e, jobject o, jint v, jint t, jint d) {}
JNIEXPORT jfloatArray FN(getCurrentLastPoint)(JNIEnv *e, jobject o, jint v) { return (*e)->NewFloatArray(e, 2); }
JNIEXPORT jstring FN(getCurrentDrawShapeConfig)(JNIEnv *e, jobject o, jint v) { return json(e, "{}"); }
JNIEXPORT jstring FN(getCurrentDrawShape)(JNIEnv *e, jobject o, jint v) { return json(e, "{}"); }
JNIEXPORT jstring FN(editedRecordList)(JNIEnv *e, jobject o, jint v) { return json(e, "[]"); }
JNIEXPORT jstring FN(createdRecordList)(JNIEnv *e, jobject o, jint v) { return json(e, "[]"); }
JNIEXPORT void FN(lockedDrawShape)(JNIEnv *e, jobject o, jint v, jboolean l) {}
JNIEXPORT void FN(endDrawShape)(JNIEnv *e, jobject o, jint v) {}
JNIEXPORT jstring FN(getCurrentLastDataInfo)(JNIEnv *e, jobject o, jint v) { return json(e, "{}"); }
JNIEXPORT jstring FN(getCurrentHighlightedInfo)(JNIEnv *e, jobject o, jint v) { return json(e, "{}"); }
JNIEXPORT void FN(startIntervalStatistic)(JNIEnv *e, jobject o, jint v) {}
JNIEXPORT void FN(endIntervalStatistic)(JNIEnv *e, jobject o, jint v) {}
JNIEXPORT jstring FN(getIntervalStatisticInfo)(JNIEnv *e, jobject o, jint v) { return json(e, "{}"); }
JNIEXPORT void FN(initImageRes)(JNIEnv *e, jobject o, jint v) {}
JNIEXPORT void FN(setImageData)(JNIEnv *e, jobject o, jint v, jint id, jbyteArray d, jint n, jint r) {}
JNIEXPORT void FN(bindJavaCallback)(JNIEnv *e, jobject o, jint v) {}
