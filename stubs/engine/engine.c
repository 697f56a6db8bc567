/*
 * Stand-in for the app's Rust engine (libengine_uniffi). The real engine is a Rust library that
 * can't be had here; this C library exports the same UniFFI symbols so the Kotlin bindings load,
 * pass their contract-version check, and get answers of the right shape:
 *  - buffers, futures, handles and callback vtables work as UniFFI's scaffolding does;
 *  - Watchlist keeps groups and stocks in memory and reports every change through the
 *    WatchlistCallback's groups(...) call, as the engine does after syncing;
 *  - everything that would reach the network (HTTP, WebSockets, bare requests, certificates)
 *    fails with ApiError2.Other(-1, "engine stand-in: no network"); sockets report CLOSED.
 * Functions with no behaviour of their own are in exports.c.
 */
#include "engine.h"
#include <stdlib.h>
#include <string.h>

/* ---------- buffers ---------- */

RustBuffer rb_new(uint64_t len) {
    RustBuffer b;
    b.capacity = len ? len : 1;
    b.len = len;
    b.data = calloc(b.capacity, 1);
    return b;
}

void rb_release(RustBuffer buf) { free(buf.data); }

static void w_need(W *w, size_t n) {
    if (w->len + n <= w->cap) return;
    w->cap = (w->len + n) * 2 + 16;
    w->p = realloc(w->p, w->cap);
}
void w_u8(W *w, uint8_t v) { w_need(w, 1); w->p[w->len++] = v; }
void w_i32(W *w, int32_t v) { for (int i = 3; i >= 0; i--) w_u8(w, (uint8_t)((uint32_t)v >> (i * 8))); }
void w_i64(W *w, int64_t v) { for (int i = 7; i >= 0; i--) w_u8(w, (uint8_t)((uint64_t)v >> (i * 8))); }
void w_str(W *w, const char *s) {
    size_t n = strlen(s);
    w_i32(w, (int32_t)n);
    w_need(w, n);
    memcpy(w->p + w->len, s, n);
    w->len += n;
}
RustBuffer w_done(W *w) {
    RustBuffer b = rb_new(w->len);
    if (w->len) memcpy(b.data, w->p, w->len);
    free(w->p);
    w->p = NULL; w->len = w->cap = 0;
    return b;
}
/* A top-level string is its UTF-8 bytes, with no length prefix */
RustBuffer rb_str(const char *s) {
    RustBuffer b = rb_new(strlen(s));
    memcpy(b.data, s, strlen(s));
    return b;
}

R r_of(RustBuffer b) { R r = { b.data, (size_t)b.len, 0 }; return r; }
uint8_t r_u8(R *r) { return r->pos < r->len ? r->p[r->pos++] : 0; }
int32_t r_i32(R *r) { uint32_t v = 0; for (int i = 0; i < 4; i++) v = (v << 8) | r_u8(r); return (int32_t)v; }
int64_t r_i64(R *r) { uint64_t v = 0; for (int i = 0; i < 8; i++) v = (v << 8) | r_u8(r); return (int64_t)v; }
char *r_str(R *r) {
    int32_t n = r_i32(r);
    if (n < 0 || r->pos + (size_t)n > r->len) n = 0;
    char *s = malloc((size_t)n + 1);
    memcpy(s, r->p + r->pos, (size_t)n);
    s[n] = 0;
    r->pos += (size_t)n;
    return s;
}
char *str_of(RustBuffer b) {
    char *s = malloc((size_t)b.len + 1);
    if (b.len) memcpy(s, b.data, (size_t)b.len);
    s[b.len] = 0;
    rb_release(b);
    return s;
}

/* ApiError2.Other(code, detail): variant tag 4 */
RustBuffer api_error_other(int32_t code, const char *detail) {
    W w = {0};
    w_i32(&w, 4);
    w_i32(&w, code);
    w_str(&w, detail);
    return w_done(&w);
}

void set_error(RustCallStatus *st, RustBuffer err) {
    st->code = CALL_ERROR;
    st->error_buf = err;
}

/* ---------- the rustbuffer functions of both components ---------- */

#define RUSTBUFFER_FNS(prefix)                                                              \
RustBuffer prefix##_rustbuffer_alloc(int64_t size, RustCallStatus *st) {                     \
    (void)st; return rb_new((uint64_t)size);                                                 \
}                                                                                            \
RustBuffer prefix##_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus *st) {          \
    (void)st; RustBuffer b = rb_new((uint64_t)bytes.len);                                    \
    if (bytes.len) memcpy(b.data, bytes.data, (size_t)bytes.len);                            \
    return b;                                                                                \
}                                                                                            \
void prefix##_rustbuffer_free(RustBuffer buf, RustCallStatus *st) {                          \
    (void)st; rb_release(buf);                                                               \
}                                                                                            \
RustBuffer prefix##_rustbuffer_reserve(RustBuffer buf, int64_t additional, RustCallStatus *st) { \
    (void)st;                                                                                \
    if (buf.capacity - buf.len < (uint64_t)additional) {                                     \
        buf.capacity = buf.len + (uint64_t)additional;                                       \
        buf.data = realloc(buf.data, buf.capacity);                                          \
    }                                                                                        \
    return buf;                                                                              \
}
RUSTBUFFER_FNS(ffi_engine_uniffi)
RUSTBUFFER_FNS(ffi_engine)

/* ---------- contract version: UniFFI 0.30's scaffolding contract ---------- */

int32_t ffi_engine_uniffi_uniffi_contract_version(void) { return 30; }
int32_t ffi_engine_uniffi_contract_version(void) { return 30; }

/* ---------- futures ---------- */

typedef struct { int8_t code; RustBuffer err; RustBuffer buf; int64_t value; } Future;

static uint64_t fut_new(Future f) {
    Future *p = malloc(sizeof *p);
    *p = f;
    return (uint64_t)(uintptr_t)p;
}
uint64_t fut_void(void) { Future f = {0}; return fut_new(f); }
uint64_t fut_i64(int64_t v) { Future f = {0}; f.value = v; return fut_new(f); }
uint64_t fut_buf(RustBuffer v) { Future f = {0}; f.buf = v; return fut_new(f); }
uint64_t fut_err(RustBuffer err) { Future f = {0}; f.code = CALL_ERROR; f.err = err; return fut_new(f); }

/* Hands the error (if any) to the caller's status; returns the future */
static Future *fut_take(uint64_t handle, RustCallStatus *st) {
    Future *f = (Future *)(uintptr_t)handle;
    if (f->code) {
        st->code = f->code;
        st->error_buf = f->err;
        f->err.data = NULL;
        f->code = 0;
        return NULL;
    }
    return f;
}

static void fut_free(uint64_t handle) {
    Future *f = (Future *)(uintptr_t)handle;
    rb_release(f->err);
    rb_release(f->buf);
    free(f);
}

/* Every future is ready when first polled: 0 = UNIFFI_RUST_FUTURE_POLL_READY */
#define FUTURE_FNS(suffix, type, take)                                                       \
void ffi_engine_uniffi_rust_future_poll_##suffix(int64_t h, ContinuationCb cb, int64_t data) { \
    (void)h; cb((uint64_t)data, 0);                                                           \
}                                                                                            \
void ffi_engine_uniffi_rust_future_cancel_##suffix(int64_t h) { (void)h; }                   \
void ffi_engine_uniffi_rust_future_free_##suffix(int64_t h) { fut_free((uint64_t)h); }        \
type ffi_engine_uniffi_rust_future_complete_##suffix(int64_t h, RustCallStatus *st) {        \
    Future *f = fut_take((uint64_t)h, st);                                                   \
    type zero; memset(&zero, 0, sizeof zero);                                                \
    if (!f) return zero;                                                                     \
    take                                                                                     \
}
FUTURE_FNS(u8, int8_t, return (int8_t)f->value;)
FUTURE_FNS(i8, int8_t, return (int8_t)f->value;)
FUTURE_FNS(u16, int16_t, return (int16_t)f->value;)
FUTURE_FNS(i16, int16_t, return (int16_t)f->value;)
FUTURE_FNS(u32, int32_t, return (int32_t)f->value;)
FUTURE_FNS(i32, int32_t, return (int32_t)f->value;)
FUTURE_FNS(u64, int64_t, return f->value;)
FUTURE_FNS(i64, int64_t, return f->value;)
FUTURE_FNS(f32, float, return (float)f->value;)
FUTURE_FNS(f64, double, return (double)f->value;)
FUTURE_FNS(rust_buffer, RustBuffer, RustBuffer b = f->buf; f->buf.data = NULL; return b;)

void ffi_engine_uniffi_rust_future_poll_void(int64_t h, ContinuationCb cb, int64_t data) { (void)h; cb((uint64_t)data, 0); }
void ffi_engine_uniffi_rust_future_cancel_void(int64_t h) { (void)h; }
void ffi_engine_uniffi_rust_future_free_void(int64_t h) { fut_free((uint64_t)h); }
void ffi_engine_uniffi_rust_future_complete_void(int64_t h, RustCallStatus *st) { fut_take((uint64_t)h, st); }

/* ---------- objects ---------- */

uint64_t obj_new(void) {
    /* malloc'd addresses are even, as UniFFI's handles for Rust objects are */
    return (uint64_t)(uintptr_t)malloc(16);
}

/* ---------- engine ---------- */

RustBuffer uniffi_engine_uniffi_fn_func_engine_version(RustCallStatus *st) {
    (void)st;
    return rb_str("engine-standin");
}

/* ---------- network: not available ---------- */

static RustBuffer offline(void) { return api_error_other(-1, OFFLINE_DETAIL); }

int64_t uniffi_engine_uniffi_fn_func_bare_request(RustBuffer method, RustBuffer url, RustBuffer payload, RustBuffer options) {
    rb_release(method); rb_release(url); rb_release(payload); rb_release(options);
    return (int64_t)fut_err(offline());
}

#define HTTP_ASYNC(name)                                                                     \
int64_t uniffi_engine_uniffi_fn_method_httpclient_##name(int64_t ptr, RustBuffer a, RustBuffer b, RustBuffer c) { \
    (void)ptr; rb_release(a); rb_release(b); rb_release(c);                                   \
    return (int64_t)fut_err(offline());                                                      \
}
HTTP_ASYNC(get)
HTTP_ASYNC(post)
HTTP_ASYNC(put)
HTTP_ASYNC(delete)

int64_t uniffi_engine_uniffi_fn_method_httpclient_get_cert(int64_t ptr, RustBuffer checksum) {
    (void)ptr; rb_release(checksum);
    return (int64_t)fut_err(offline());
}

RustBuffer uniffi_engine_uniffi_fn_method_httpclient_blocking_request(int64_t ptr, RustBuffer method, RustBuffer path,
        RustBuffer payload, RustBuffer options, RustCallStatus *st) {
    (void)ptr; rb_release(method); rb_release(path); rb_release(payload); rb_release(options);
    set_error(st, offline());
    RustBuffer none = {0};
    return none;
}

int64_t uniffi_engine_uniffi_fn_method_wsbinaryclient_ping(int64_t ptr) { (void)ptr; return (int64_t)fut_err(offline()); }
int64_t uniffi_engine_uniffi_fn_method_wstextclient_ping(int64_t ptr) { (void)ptr; return (int64_t)fut_err(offline()); }
int64_t uniffi_engine_uniffi_fn_method_wstextclient_send_message(int64_t ptr, RustBuffer payload) {
    (void)ptr; rb_release(payload);
    return (int64_t)fut_err(offline());
}
int64_t uniffi_engine_uniffi_fn_method_wsbinaryclient_send_request(int64_t ptr, int32_t command, RustBuffer payload,
        RustBuffer metadata, RustBuffer timeout) {
    (void)ptr; (void)command; rb_release(payload); rb_release(metadata); rb_release(timeout);
    return (int64_t)fut_err(offline());
}

/* ReadyState.CLOSED: the enum's 4th variant, written as index + 1 */
static RustBuffer closed_state(void) { W w = {0}; w_i32(&w, 4); return w_done(&w); }
RustBuffer uniffi_engine_uniffi_fn_method_wsbinaryclient_ready_state(int64_t ptr, RustCallStatus *st) { (void)ptr; (void)st; return closed_state(); }
RustBuffer uniffi_engine_uniffi_fn_method_wstextclient_ready_state(int64_t ptr, RustCallStatus *st) { (void)ptr; (void)st; return closed_state(); }

/* Orders go to the trade server over the binary socket */
#define ORDER_ASYNC(name)                                                                    \
int64_t uniffi_engine_uniffi_fn_method_order_##name(int64_t ptr, RustBuffer req) {           \
    (void)ptr; rb_release(req);                                                              \
    return (int64_t)fut_err(offline());                                                      \
}
ORDER_ASYNC(submit)
ORDER_ASYNC(replace)
ORDER_ASYNC(withdraw)
