/*
 * Stand-in for the app's native chart renderer (libnative-render), which can't be had.
 * It exports every native method of com.melritec.lib.lbcharts.jni.LBChartsJniBridge so the bridge
 * loads and its callers run; it draws nothing. Views, configs and data are accepted and dropped;
 * queries answer empty JSON ("{}" or "[]"), zero widths and indexes, and a (0, 0) last point.
 * parseIndicatorScript reads the script itself: "NAME:=number;" declares a parameter (a whole number from 1 to
 * 999, the script giving no range), "NAME:expr[,STYLE];"
 * a chart line (a STICK style draws bars; a COLORrrggbb style gives its colour, else a line takes the next of a
 * fixed set of colours, as a renderer's default).
 */
#include <jni.h>
#include <ctype.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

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
/* Appends a JSON-escaped copy of text[0..n) to out. */
static void put_str(char *out, size_t cap, const char *text, size_t n) {
  size_t len = strlen(out);
  for (size_t k = 0; k < n && len + 3 < cap; k++) {
    char c = text[k];
    if (c == '"' || c == '\\') out[len++] = '\\';
    out[len++] = c;
  }
  out[len] = 0;
}

static void put(char *out, size_t cap, const char *text) { strncat(out, text, cap - strlen(out) - 1); }

static const char *trim(const char *a, const char **end) {
  while (a < *end && isspace((unsigned char) *a)) a++;
  while (*end > a && isspace((unsigned char) (*end)[-1])) (*end)--;
  return a;
}

/* {"params":[{"name","title","defval","type":"int","min","max"}...],"charts":[{"key","title","type":"line"|"bar","color":""}...]} */
JNIEXPORT jstring FN(parseIndicatorScript)(JNIEnv *e, jobject o, jstring s, jstring i, jstring x) {
  if (s == NULL) return json(e, "{}");
  const char *script = (*e)->GetStringUTFChars(e, s, NULL);
  size_t cap = strlen(script) * 16 + 256;
  int lines = 0;
  char *params = calloc(cap, 1), *charts = calloc(cap, 1), *out = calloc(cap * 2 + 32, 1);
  for (const char *p = script; *p; ) {
    const char *end = strchr(p, ';');
    if (end == NULL) end = p + strlen(p);
    const char *colon = memchr(p, ':', end - p);
    if (colon != NULL) {
      const char *nend = colon, *name = trim(p, &nend);
      int assign = colon + 1 < end && colon[1] == '=';
      const char *vend = end, *value = trim(colon + (assign ? 2 : 1), &vend);
      if (assign) {
        char *num_end;
        char buf[64] = {0};
        size_t vn = (size_t) (vend - value) < sizeof buf - 1 ? (size_t) (vend - value) : sizeof buf - 1;
        memcpy(buf, value, vn);
        strtod(buf, &num_end);
        if (vn > 0 && *num_end == 0) { /* a number: a parameter with its default */
          put(params, cap, *params ? ",{\"name\":\"" : "{\"name\":\"");
          put_str(params, cap, name, nend - name);
          put(params, cap, "\",\"title\":\"");
          put_str(params, cap, name, nend - name);
          put(params, cap, "\",\"defval\":\"");
          put_str(params, cap, buf, vn);
          put(params, cap, "\",\"type\":\"int\",\"min\":1,\"max\":999}");
        }
      } else if (nend > name) { /* a named output: a chart line, or bars with a STICK style */
        static const char *palette[] = {"#F5A623", "#4A90E2", "#BD10E0", "#50E3C2", "#D0021B", "#7ED321"};
        const char *style = memchr(value, ',', vend - value);
        char color[8];
        int bar = 0;
        snprintf(color, sizeof color, "%s", palette[lines++ % 6]);
        for (const char *q = style; q != NULL && q + 5 <= vend; q++) {
          if (strncmp(q, "STICK", 5) == 0) bar = 1;
          int hex = 0;
          while (q + 5 + hex < vend && hex < 6 && isxdigit((unsigned char) q[5 + hex])) hex++;
          if (strncmp(q, "COLOR", 5) == 0 && hex == 6) snprintf(color, sizeof color, "#%.6s", q + 5);
        }
        put(charts, cap, *charts ? ",{\"key\":\"" : "{\"key\":\"");
        put_str(charts, cap, name, nend - name);
        put(charts, cap, "\",\"title\":\"");
        put_str(charts, cap, name, nend - name);
        put(charts, cap, bar ? "\",\"type\":\"bar\",\"color\":\"" : "\",\"type\":\"line\",\"color\":\"");
        put(charts, cap, color);
        put(charts, cap, "\"}");
      }
    }
    p = *end ? end + 1 : end;
  }
  snprintf(out, cap * 2 + 32, "{\"params\":[%s],\"charts\":[%s]}", params, charts);
  (*e)->ReleaseStringUTFChars(e, s, script);
  jstring result = json(e, out);
  free(params); free(charts); free(out);
  return result;
}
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
