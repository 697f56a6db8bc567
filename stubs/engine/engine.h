/*
 * Stand-in for the app's Rust engine (libengine_uniffi): the UniFFI 0.30 C ABI the Kotlin
 * bindings in uniffi.engine / uniffi.engine_uniffi call through JNA. Shared types and helpers.
 */
#ifndef ENGINE_STANDIN_H
#define ENGINE_STANDIN_H

#include <stdint.h>
#include <stddef.h>

typedef struct { uint64_t capacity; uint64_t len; uint8_t *data; } RustBuffer;
typedef struct { int32_t len; const uint8_t *data; } ForeignBytes;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;
typedef void (*ContinuationCb)(uint64_t data, int8_t poll_result);

#define CALL_SUCCESS 0
#define CALL_ERROR 1

/* Buffers */
RustBuffer rb_new(uint64_t len);
void rb_release(RustBuffer buf);

/* Big-endian writer, the layout the bindings' FfiConverters read */
typedef struct { uint8_t *p; size_t len, cap; } W;
void w_u8(W *w, uint8_t v);
void w_i32(W *w, int32_t v);
void w_i64(W *w, int64_t v);
void w_str(W *w, const char *s);
RustBuffer w_done(W *w);
RustBuffer rb_str(const char *s);

/* Reader over a lowered buffer */
typedef struct { const uint8_t *p; size_t len, pos; } R;
R r_of(RustBuffer b);
int32_t r_i32(R *r);
int64_t r_i64(R *r);
uint8_t r_u8(R *r);
char *r_str(R *r);
char *str_of(RustBuffer b);

/* ApiError2 values carried in an error buffer */
RustBuffer api_error_other(int32_t code, const char *detail);
void set_error(RustCallStatus *st, RustBuffer err);

/* Futures: ready at once, holding a result or an error */
uint64_t fut_void(void);
uint64_t fut_i64(int64_t v);
uint64_t fut_buf(RustBuffer v);
uint64_t fut_err(RustBuffer err);

/* Objects with no state of their own get a distinct even handle */
uint64_t obj_new(void);

#define OFFLINE_DETAIL "engine stand-in: no network"
#endif
