/*
 * Stand-in engine: the exported functions with no behaviour of their own. Checksums answer 0
 * (the bindings in the tree compare none); constructors hand out a fresh handle, clone returns
 * the same handle and free keeps the object; calls into Rust-side callback objects, lifecycle
 * and beacon calls do nothing; async calls not handled elsewhere complete with no value.
 * Written from the external declarations of UniffiLib and IntegrityCheckingUniffiLib.
 */
#include "engine.h"

int64_t uniffi_engine_uniffi_fn_clone_app(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
    return handle;
}

int64_t uniffi_engine_uniffi_fn_clone_appcallback(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
    return handle;
}

int64_t uniffi_engine_uniffi_fn_clone_binding(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
    return handle;
}

int64_t uniffi_engine_uniffi_fn_clone_httpclient(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
    return handle;
}

int64_t uniffi_engine_uniffi_fn_clone_logcallback(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
    return handle;
}

int64_t uniffi_engine_uniffi_fn_clone_order(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
    return handle;
}

int64_t uniffi_engine_uniffi_fn_clone_session(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
    return handle;
}

int64_t uniffi_engine_uniffi_fn_clone_watchlistcallback(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
    return handle;
}

int64_t uniffi_engine_uniffi_fn_clone_wsbinaryclient(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
    return handle;
}

int64_t uniffi_engine_uniffi_fn_clone_wscallback(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
    return handle;
}

int64_t uniffi_engine_uniffi_fn_clone_wstextclient(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
    return handle;
}

int64_t uniffi_engine_uniffi_fn_constructor_app_new(int64_t callback, RustCallStatus * uniffi_out_err) {
    (void)callback;
    (void)uniffi_out_err;
    return (int64_t)obj_new();
}

int64_t uniffi_engine_uniffi_fn_constructor_httpclient_new(RustBuffer config, int64_t binding, int64_t session, RustCallStatus * uniffi_out_err) {
    rb_release(config);
    (void)binding;
    (void)session;
    (void)uniffi_out_err;
    return (int64_t)obj_new();
}

int64_t uniffi_engine_uniffi_fn_constructor_order_new(RustBuffer aaid, int64_t http, int64_t ws, RustCallStatus * uniffi_out_err) {
    rb_release(aaid);
    (void)http;
    (void)ws;
    (void)uniffi_out_err;
    return (int64_t)obj_new();
}

int64_t uniffi_engine_uniffi_fn_constructor_wsbinaryclient_new(RustBuffer url, int64_t http, RustBuffer kind, RustBuffer clientFeatures, RustBuffer metadata, int64_t callback, RustCallStatus * uniffi_out_err) {
    rb_release(url);
    (void)http;
    rb_release(kind);
    rb_release(clientFeatures);
    rb_release(metadata);
    (void)callback;
    (void)uniffi_out_err;
    return (int64_t)obj_new();
}

int64_t uniffi_engine_uniffi_fn_constructor_wstextclient_new(RustBuffer url, int64_t http, int64_t callback, RustCallStatus * uniffi_out_err) {
    rb_release(url);
    (void)http;
    (void)callback;
    (void)uniffi_out_err;
    return (int64_t)obj_new();
}

void uniffi_engine_uniffi_fn_free_app(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_free_appcallback(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_free_binding(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_free_httpclient(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_free_logcallback(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_free_order(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_free_session(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_free_watchlistcallback(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_free_wsbinaryclient(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_free_wscallback(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_free_wstextclient(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_func_init_engine(RustBuffer app, RustBuffer device, RustBuffer platform, RustBuffer beacon, RustCallStatus * uniffi_out_err) {
    rb_release(app);
    rb_release(device);
    rb_release(platform);
    rb_release(beacon);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_func_init_logger(int64_t callback, RustBuffer filters, RustCallStatus * uniffi_out_err) {
    (void)callback;
    rb_release(filters);
    (void)uniffi_out_err;
}

RustBuffer uniffi_engine_uniffi_fn_func_interest_rate(RustCallStatus * uniffi_out_err) {
    (void)uniffi_out_err;
    return rb_str("");
}

void uniffi_engine_uniffi_fn_func_on_isp_changed(RustCallStatus * uniffi_out_err) {
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_func_on_pause(RustCallStatus * uniffi_out_err) {
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_func_on_resume(RustCallStatus * uniffi_out_err) {
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_func_record_beacon(int8_t ty, RustBuffer info, RustCallStatus * uniffi_out_err) {
    (void)ty;
    rb_release(info);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_func_rotate_beacon(RustCallStatus * uniffi_out_err) {
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_func_save_beacon(RustCallStatus * uniffi_out_err) {
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_func_set_config(RustBuffer config, RustCallStatus * uniffi_out_err) {
    rb_release(config);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_func_update_beacon(RustBuffer info, RustCallStatus * uniffi_out_err) {
    rb_release(info);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_init_callback_vtable_appcallback(const void * vtable) {
    (void)vtable;
}

void uniffi_engine_uniffi_fn_init_callback_vtable_binding(const void * vtable) {
    (void)vtable;
}

void uniffi_engine_uniffi_fn_init_callback_vtable_logcallback(const void * vtable) {
    (void)vtable;
}

void uniffi_engine_uniffi_fn_init_callback_vtable_session(const void * vtable) {
    (void)vtable;
}

void uniffi_engine_uniffi_fn_init_callback_vtable_wscallback(const void * vtable) {
    (void)vtable;
}

void uniffi_engine_uniffi_fn_method_app_mount(int64_t ptr, RustBuffer uuid, RustBuffer component, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(uuid);
    rb_release(component);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_app_mutate(int64_t ptr, RustBuffer mutation, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(mutation);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_app_refresh(int64_t ptr, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_app_remount(int64_t ptr, RustBuffer component, RustBuffer props, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(component);
    rb_release(props);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_app_set_http(int64_t ptr, int64_t http, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    (void)http;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_app_set_ws_binary(int64_t ptr, int64_t binary, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    (void)binary;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_app_set_ws_text(int64_t ptr, int64_t text, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    (void)text;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_app_unmount(int64_t ptr, RustBuffer uuid, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(uuid);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_app_user_logged_in(int64_t ptr, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_app_user_logged_out(int64_t ptr, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_appcallback_on_error(int64_t ptr, RustBuffer data, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(data);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_appcallback_on_message(int64_t ptr, RustBuffer data, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(data);
    (void)uniffi_out_err;
}

RustBuffer uniffi_engine_uniffi_fn_method_binding_timestamp(int64_t ptr, RustBuffer path, RustBuffer timestamp, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(path);
    rb_release(timestamp);
    (void)uniffi_out_err;
    return rb_str("");
}

void uniffi_engine_uniffi_fn_method_httpclient_hijack(int64_t ptr, RustBuffer method, RustBuffer url, RustBuffer body, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(method);
    rb_release(url);
    rb_release(body);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_httpclient_mark_primary(int64_t ptr, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_httpclient_renew(int64_t ptr, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_httpclient_set_client(int64_t ptr, RustBuffer flags, RustBuffer proxy, RustBuffer pinCerts, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(flags);
    rb_release(proxy);
    rb_release(pinCerts);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_httpclient_set_credential(int64_t ptr, RustBuffer appKey, RustBuffer appSecret, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(appKey);
    rb_release(appSecret);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_httpclient_set_header(int64_t ptr, RustBuffer key, RustBuffer value, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(key);
    rb_release(value);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_httpclient_set_language(int64_t ptr, RustBuffer language, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(language);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_httpclient_set_url(int64_t ptr, RustBuffer baseUrl, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(baseUrl);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_logcallback_err(int64_t ptr, RustBuffer ty, RustBuffer message, RustBuffer attrs, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(ty);
    rb_release(message);
    rb_release(attrs);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_logcallback_log(int64_t ptr, RustBuffer level, RustBuffer target, RustBuffer attrs, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(level);
    rb_release(target);
    rb_release(attrs);
    (void)uniffi_out_err;
}

RustBuffer uniffi_engine_uniffi_fn_method_session_get(int64_t ptr, RustBuffer key, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(key);
    (void)uniffi_out_err;
    return rb_str("");
}

void uniffi_engine_uniffi_fn_method_session_remove(int64_t ptr, RustBuffer key, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(key);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_session_set(int64_t ptr, RustBuffer key, RustBuffer value, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(key);
    rb_release(value);
    (void)uniffi_out_err;
}

int64_t uniffi_engine_uniffi_fn_method_watchlist_remove_invalid_tickers(int64_t ptr) {
    (void)ptr;
    return (int64_t)fut_void();
}

void uniffi_engine_uniffi_fn_method_watchlist_resort(int64_t ptr, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    (void)uniffi_out_err;
}

int64_t uniffi_engine_uniffi_fn_method_watchlist_set_aaid(int64_t ptr, RustBuffer accountChannel, RustBuffer aaid) {
    (void)ptr;
    rb_release(accountChannel);
    rb_release(aaid);
    return (int64_t)fut_void();
}

void uniffi_engine_uniffi_fn_method_watchlist_set_industry(int64_t ptr, int8_t industry, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    (void)industry;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_watchlist_unsubscribe(int64_t ptr, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_watchlistcallback_counter_ids(int64_t ptr, int64_t groupId, RustBuffer sortMode, RustBuffer sortGroups, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    (void)groupId;
    rb_release(sortMode);
    rb_release(sortGroups);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_watchlistcallback_funds(int64_t ptr, RustBuffer funds, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(funds);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_watchlistcallback_groups(int64_t ptr, RustBuffer groups, RustBuffer stockInfo, RustBuffer ties, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(groups);
    rb_release(stockInfo);
    rb_release(ties);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_watchlistcallback_stocks(int64_t ptr, RustBuffer notes, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(notes);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_wsbinaryclient_close_conn(int64_t ptr, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_wsbinaryclient_reconnect(int64_t ptr, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_wscallback_on_push(int64_t ptr, RustBuffer evt, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(evt);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_wscallback_on_pushes(int64_t ptr, RustBuffer evt, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(evt);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_wscallback_on_state(int64_t ptr, RustBuffer state, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(state);
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_wstextclient_close_conn(int64_t ptr, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    (void)uniffi_out_err;
}

void uniffi_engine_uniffi_fn_method_wstextclient_reconnect(int64_t ptr, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    (void)uniffi_out_err;
}

int16_t uniffi_engine_uniffi_checksum_constructor_app_new(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_constructor_httpclient_new(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_constructor_order_new(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_constructor_watchlist_new(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_constructor_wsbinaryclient_new(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_constructor_wstextclient_new(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_func_bare_request(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_func_engine_version(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_func_init_engine(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_func_init_logger(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_func_interest_rate(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_func_on_isp_changed(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_func_on_pause(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_func_on_resume(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_func_record_beacon(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_func_rotate_beacon(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_func_save_beacon(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_func_set_config(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_func_update_beacon(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_app_mount(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_app_mutate(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_app_refresh(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_app_remount(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_app_set_http(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_app_set_ws_binary(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_app_set_ws_text(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_app_unmount(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_app_user_logged_in(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_app_user_logged_out(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_appcallback_on_error(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_appcallback_on_message(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_binding_timestamp(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_httpclient_blocking_request(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_httpclient_delete(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_httpclient_get(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_httpclient_get_cert(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_httpclient_hijack(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_httpclient_mark_primary(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_httpclient_post(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_httpclient_put(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_httpclient_renew(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_httpclient_set_client(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_httpclient_set_credential(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_httpclient_set_header(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_httpclient_set_language(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_httpclient_set_url(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_logcallback_err(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_logcallback_log(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_order_replace(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_order_submit(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_order_withdraw(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_session_get(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_session_remove(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_session_set(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlist_add_group(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlist_add_stocks(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlist_invalid_tickers(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlist_refresh(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlist_remove_group(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlist_remove_invalid_tickers(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlist_remove_stocks(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlist_rename_group(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlist_resort(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlist_resubscribe(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlist_set_aaid(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlist_set_group(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlist_set_industry(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlist_sort_groups(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlist_sort_stocks(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlist_sort_tied(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlist_tie(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlist_unsubscribe(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlist_untie(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlist_update_groups(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlist_uuid(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlistcallback_counter_ids(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlistcallback_funds(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlistcallback_groups(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_watchlistcallback_stocks(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_wsbinaryclient_close_conn(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_wsbinaryclient_ping(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_wsbinaryclient_ready_state(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_wsbinaryclient_reconnect(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_wsbinaryclient_send_request(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_wscallback_on_push(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_wscallback_on_pushes(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_wscallback_on_state(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_wstextclient_close_conn(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_wstextclient_ping(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_wstextclient_ready_state(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_wstextclient_reconnect(void) {
    return 0;
}

int16_t uniffi_engine_uniffi_checksum_method_wstextclient_send_message(void) {
    return 0;
}

int64_t uniffi_engine_fn_clone_beaconcallback(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
    return handle;
}

void uniffi_engine_fn_free_beaconcallback(int64_t handle, RustCallStatus * uniffi_out_err) {
    (void)handle;
    (void)uniffi_out_err;
}

void uniffi_engine_fn_init_callback_vtable_beaconcallback(const void * vtable) {
    (void)vtable;
}

RustBuffer uniffi_engine_fn_method_beaconcallback_to_message(int64_t ptr, RustBuffer response, RustCallStatus * uniffi_out_err) {
    (void)ptr;
    rb_release(response);
    (void)uniffi_out_err;
    return rb_str("");
}

int16_t uniffi_engine_checksum_method_beaconcallback_to_message(void) {
    return 0;
}
