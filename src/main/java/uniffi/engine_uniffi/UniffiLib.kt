/*
 * Binds Kotlin to the engine_uniffi native library through JNA direct mapping, with one external
 * function per exported native symbol. Native objects appear as Long handles: constructors create
 * them, clone_* functions duplicate them, free_* functions release them, and method functions take
 * them as ptr. Synchronous calls report failure through a UniffiRustCallStatus out parameter. The
 * fn_ functions that return a Long and take no status argument instead hand back a future handle,
 * which is driven through the ffi_engine_uniffi_rust_future_* family. Structured values cross as
 * RustBuffer.ByValue, whose memory is handled by the rustbuffer_* functions at the end.
 */
package uniffi.engine_uniffi

import com.sun.jna.Native
import uniffi.engine.RustBuffer
import uniffi.engine.uniffiEnsureInitialized

/**
 * Kotlin runs the init block once, on the first access to this object, so the library is bound the
 * first time any external function here is used. An exception thrown during init surfaces as an
 * ExceptionInInitializerError, and every later access to the object then fails as well.
 */
internal object UniffiLib {
    // The Cleaner for the whole library
    internal val CLEANER: UniffiCleaner by lazy {
        UniffiCleaner.create()
    }

    // Bind the native library, install the callback vtables and make sure the engine component is ready.
    init {
        // This has to come first. Until JNA registers this class against the native library, every
        // external function below is unbound and calling it throws UnsatisfiedLinkError, and the
        // register calls that follow receive this object.
        Native.register(UniffiLib::class.java, findLibraryName("engine_uniffi"))
        // Six callback interfaces are registered here, matching the six init_callback_vtable_*
        // functions declared below: appcallback, binding, logcallback, session, watchlistcallback
        // and wscallback. Each register call receives this already-bound object.
        uniffiCallbackInterfaceAppCallback.register(this)
        uniffiCallbackInterfaceBinding.register(this)
        uniffiCallbackInterfaceLogCallback.register(this)
        uniffiCallbackInterfaceSession.register(this)
        uniffiCallbackInterfaceWatchlistCallback.register(this)
        uniffiCallbackInterfaceWsCallback.register(this)
        // This runs last, once this library's symbols and callback registrations are in place. It
        // comes from the uniffi.engine package, the same package that supplies RustBuffer.
        uniffiEnsureInitialized()
    }

    /**
     * Each clone_* function takes an existing handle of the named type and returns another Long
     * handle. Every returned handle is separate, so each one needs its own matching free_* call.
     */
    external fun uniffi_engine_uniffi_fn_clone_app(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    external fun uniffi_engine_uniffi_fn_clone_appcallback(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    external fun uniffi_engine_uniffi_fn_clone_binding(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    external fun uniffi_engine_uniffi_fn_clone_httpclient(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    external fun uniffi_engine_uniffi_fn_clone_logcallback(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    external fun uniffi_engine_uniffi_fn_clone_order(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    external fun uniffi_engine_uniffi_fn_clone_session(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    external fun uniffi_engine_uniffi_fn_clone_watchlist(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    external fun uniffi_engine_uniffi_fn_clone_watchlistcallback(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    external fun uniffi_engine_uniffi_fn_clone_wsbinaryclient(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    external fun uniffi_engine_uniffi_fn_clone_wscallback(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    external fun uniffi_engine_uniffi_fn_clone_wstextclient(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    /**
     * Constructors return the new object's handle. Object and callback arguments, like callback
     * here, cross as plain Long handles rather than JNA pointers.
     */
    external fun uniffi_engine_uniffi_fn_constructor_app_new(
        `callback`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    /**
     * binding and session are handles of objects of those two types, and config is a serialized
     * value. JNA matches arguments purely by position, so the parameter order must stay exactly
     * that of the native symbol.
     */
    external fun uniffi_engine_uniffi_fn_constructor_httpclient_new(
        `config`: RustBuffer.ByValue,
        `binding`: Long,
        `session`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    /**
     * The order object is built from an aaid buffer and two handles, http and ws. ws is a plain
     * Long, so nothing in this declaration ties it to either of the two websocket client types.
     */
    external fun uniffi_engine_uniffi_fn_constructor_order_new(
        `aaid`: RustBuffer.ByValue,
        `http`: Long,
        `ws`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    /**
     * Three serialized buffers come before the http and callback handles. Swapping two RustBuffer
     * parameters would still compile and link, because the types match, but the native side would
     * read the wrong values.
     */
    external fun uniffi_engine_uniffi_fn_constructor_watchlist_new(
        `uuid`: RustBuffer.ByValue,
        `accountChannel`: RustBuffer.ByValue,
        `aaid`: RustBuffer.ByValue,
        `http`: Long,
        `callback`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    /**
     * The binary websocket client takes four serialized values (url, kind, clientFeatures,
     * metadata) interleaved with two handles, http and callback, in the native order.
     */
    external fun uniffi_engine_uniffi_fn_constructor_wsbinaryclient_new(
        `url`: RustBuffer.ByValue,
        `http`: Long,
        `kind`: RustBuffer.ByValue,
        `clientFeatures`: RustBuffer.ByValue,
        `metadata`: RustBuffer.ByValue,
        `callback`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    /**
     * The text client takes only a url buffer plus the http and callback handles, without the
     * binary client's kind, features or metadata.
     */
    external fun uniffi_engine_uniffi_fn_constructor_wstextclient_new(
        `url`: RustBuffer.ByValue,
        `http`: Long,
        `callback`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    /**
     * Each free_* function releases one handle. After this call that handle must not be passed to
     * any other function here, including a second free.
     */
    external fun uniffi_engine_uniffi_fn_free_app(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_free_appcallback(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_free_binding(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_free_httpclient(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_free_logcallback(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_free_order(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_free_session(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_free_watchlist(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_free_watchlistcallback(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_free_wsbinaryclient(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_free_wscallback(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_free_wstextclient(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * bare_request is the only fn_func function without a status argument. It returns a future
     * handle, so its errors appear only when the matching ffi_engine_uniffi_rust_future_complete_*
     * call fills its status.
     */
    external fun uniffi_engine_uniffi_fn_func_bare_request(
        `method`: RustBuffer.ByValue,
        `url`: RustBuffer.ByValue,
        `payload`: RustBuffer.ByValue,
        `options`: RustBuffer.ByValue,
    ): Long
    /**
     * The returned buffer belongs to the caller, who must read it and then release it with
     * ffi_engine_uniffi_rustbuffer_free. The same holds for every synchronous function here that
     * returns RustBuffer.ByValue.
     */
    external fun uniffi_engine_uniffi_fn_func_engine_version(
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Failure comes back only through uniffi_out_err, so the caller must inspect that status after
     * the call returns. A Unit return on its own says nothing about success.
     */
    external fun uniffi_engine_uniffi_fn_func_init_engine(
        `app`: RustBuffer.ByValue,
        `device`: RustBuffer.ByValue,
        `platform`: RustBuffer.ByValue,
        `beacon`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The logger callback is passed as a Long handle together with a serialized filters value.
     */
    external fun uniffi_engine_uniffi_fn_func_init_logger(
        `callback`: Long,
        `filters`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_func_interest_rate(
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_engine_uniffi_fn_func_on_isp_changed(
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_func_on_pause(
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_func_on_resume(
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * ty crosses as a single Byte, so it must fit in 8 bits. An unsigned value above 127 travels
     * as a negative Byte; for example, 200 is passed as -56.
     */
    external fun uniffi_engine_uniffi_fn_func_record_beacon(
        `ty`: Byte,
        `info`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_func_rotate_beacon(
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_func_save_beacon(
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_func_set_config(
        `config`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_func_update_beacon(
        `info`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Each init_callback_vtable_* function receives a JNA structure of callbacks for one
     * interface, passed by reference. Native code can keep calling through it, so the structure
     * and its callback objects must stay reachable for as long as the library may use them.
     */
    external fun uniffi_engine_uniffi_fn_init_callback_vtable_appcallback(
        `vtable`: UniffiVTableCallbackInterfaceAppCallback,
    ): Unit
    external fun uniffi_engine_uniffi_fn_init_callback_vtable_binding(
        `vtable`: UniffiVTableCallbackInterfaceBinding,
    ): Unit
    external fun uniffi_engine_uniffi_fn_init_callback_vtable_logcallback(
        `vtable`: UniffiVTableCallbackInterfaceLogCallback,
    ): Unit
    external fun uniffi_engine_uniffi_fn_init_callback_vtable_session(
        `vtable`: UniffiVTableCallbackInterfaceSession,
    ): Unit
    external fun uniffi_engine_uniffi_fn_init_callback_vtable_watchlistcallback(
        `vtable`: UniffiVTableCallbackInterfaceWatchlistCallback,
    ): Unit
    external fun uniffi_engine_uniffi_fn_init_callback_vtable_wscallback(
        `vtable`: UniffiVTableCallbackInterfaceWsCallback,
    ): Unit
    /**
     * Method functions take their receiver as ptr, the same kind of Long handle that constructors
     * and clone_* return. mount then reads two serialized arguments.
     */
    external fun uniffi_engine_uniffi_fn_method_app_mount(
        `ptr`: Long,
        `uuid`: RustBuffer.ByValue,
        `component`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_app_mutate(
        `ptr`: Long,
        `mutation`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_app_refresh(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_app_remount(
        `ptr`: Long,
        `component`: RustBuffer.ByValue,
        `props`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * set_http, set_ws_binary and set_ws_text each pass another object's Long handle as the second
     * argument. Only the handle value crosses the boundary.
     */
    external fun uniffi_engine_uniffi_fn_method_app_set_http(
        `ptr`: Long,
        `http`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_app_set_ws_binary(
        `ptr`: Long,
        `binary`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_app_set_ws_text(
        `ptr`: Long,
        `text`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_app_unmount(
        `ptr`: Long,
        `uuid`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_app_user_logged_in(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_app_user_logged_out(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * appcallback, binding, logcallback, session, watchlistcallback and wscallback also have
     * method functions. Kotlin can therefore call an implementation held on the native side
     * through its handle, alongside the vtables registered for Kotlin implementations.
     */
    external fun uniffi_engine_uniffi_fn_method_appcallback_on_error(
        `ptr`: Long,
        `data`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_appcallback_on_message(
        `ptr`: Long,
        `data`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * timestamp is synchronous and returns a buffer that the caller must free after reading it.
     */
    external fun uniffi_engine_uniffi_fn_method_binding_timestamp(
        `ptr`: Long,
        `path`: RustBuffer.ByValue,
        `timestamp`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * blocking_request is the synchronous counterpart of the get, post, put and delete functions
     * below. It carries the status out parameter and returns its result buffer directly, so the
     * calling thread waits inside this call until the native side returns.
     */
    external fun uniffi_engine_uniffi_fn_method_httpclient_blocking_request(
        `ptr`: Long,
        `method`: RustBuffer.ByValue,
        `path`: RustBuffer.ByValue,
        `payload`: RustBuffer.ByValue,
        `options`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * delete, get, post and put take no status argument. Their Long result is a future handle, and
     * their errors arrive through the status of the matching complete call.
     */
    external fun uniffi_engine_uniffi_fn_method_httpclient_delete(
        `ptr`: Long,
        `path`: RustBuffer.ByValue,
        `payload`: RustBuffer.ByValue,
        `options`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_engine_uniffi_fn_method_httpclient_get(
        `ptr`: Long,
        `path`: RustBuffer.ByValue,
        `query`: RustBuffer.ByValue,
        `options`: RustBuffer.ByValue,
    ): Long
    /**
     * get_cert takes only the receiver and a checksum buffer, and it likewise returns a future
     * handle.
     */
    external fun uniffi_engine_uniffi_fn_method_httpclient_get_cert(
        `ptr`: Long,
        `checksum`: RustBuffer.ByValue,
    ): Long
    /**
     * Unlike the request functions around it, hijack is synchronous and returns Unit, with errors
     * reported only in uniffi_out_err.
     */
    external fun uniffi_engine_uniffi_fn_method_httpclient_hijack(
        `ptr`: Long,
        `method`: RustBuffer.ByValue,
        `url`: RustBuffer.ByValue,
        `body`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_httpclient_mark_primary(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_httpclient_post(
        `ptr`: Long,
        `path`: RustBuffer.ByValue,
        `payload`: RustBuffer.ByValue,
        `options`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_engine_uniffi_fn_method_httpclient_put(
        `ptr`: Long,
        `path`: RustBuffer.ByValue,
        `payload`: RustBuffer.ByValue,
        `options`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_engine_uniffi_fn_method_httpclient_renew(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * set_client passes three serialized settings in one call. It and the other setters below
     * return Unit and report failures only through the status.
     */
    external fun uniffi_engine_uniffi_fn_method_httpclient_set_client(
        `ptr`: Long,
        `flags`: RustBuffer.ByValue,
        `proxy`: RustBuffer.ByValue,
        `pinCerts`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_httpclient_set_credential(
        `ptr`: Long,
        `appKey`: RustBuffer.ByValue,
        `appSecret`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_httpclient_set_header(
        `ptr`: Long,
        `key`: RustBuffer.ByValue,
        `value`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_httpclient_set_language(
        `ptr`: Long,
        `language`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_httpclient_set_url(
        `ptr`: Long,
        `baseUrl`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_logcallback_err(
        `ptr`: Long,
        `ty`: RustBuffer.ByValue,
        `message`: RustBuffer.ByValue,
        `attrs`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_logcallback_log(
        `ptr`: Long,
        `level`: RustBuffer.ByValue,
        `target`: RustBuffer.ByValue,
        `attrs`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_order_replace(
        `ptr`: Long,
        `req`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_engine_uniffi_fn_method_order_submit(
        `ptr`: Long,
        `req`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_engine_uniffi_fn_method_order_withdraw(
        `ptr`: Long,
        `req`: RustBuffer.ByValue,
    ): Long
    /**
     * get returns a serialized value that the caller owns and frees, while remove and set return
     * Unit.
     */
    external fun uniffi_engine_uniffi_fn_method_session_get(
        `ptr`: Long,
        `key`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_engine_uniffi_fn_method_session_remove(
        `ptr`: Long,
        `key`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_session_set(
        `ptr`: Long,
        `key`: RustBuffer.ByValue,
        `value`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Most watchlist methods return a future handle. The synchronous ones, which carry a status
     * argument, are resort, set_group, set_industry, unsubscribe and uuid.
     */
    external fun uniffi_engine_uniffi_fn_method_watchlist_add_group(
        `ptr`: Long,
        `groupName`: RustBuffer.ByValue,
    ): Long
    /**
     * sub is a Byte, as are deleteStocks, removeAll, asc, isHidden and industry further down. Each
     * one crosses as a single byte, not as a Kotlin Boolean or Int, so the caller must convert it
     * before the call.
     */
    external fun uniffi_engine_uniffi_fn_method_watchlist_add_stocks(
        `ptr`: Long,
        `counters`: RustBuffer.ByValue,
        `groups`: RustBuffer.ByValue,
        `removeGroups`: RustBuffer.ByValue,
        `sub`: Byte,
    ): Long
    external fun uniffi_engine_uniffi_fn_method_watchlist_invalid_tickers(
        `ptr`: Long,
    ): Long
    external fun uniffi_engine_uniffi_fn_method_watchlist_refresh(
        `ptr`: Long,
        `sub`: Byte,
    ): Long
    external fun uniffi_engine_uniffi_fn_method_watchlist_remove_group(
        `ptr`: Long,
        `groupId`: Long,
        `deleteStocks`: Byte,
    ): Long
    external fun uniffi_engine_uniffi_fn_method_watchlist_remove_invalid_tickers(
        `ptr`: Long,
    ): Long
    external fun uniffi_engine_uniffi_fn_method_watchlist_remove_stocks(
        `ptr`: Long,
        `counters`: RustBuffer.ByValue,
        `groups`: RustBuffer.ByValue,
        `removeAll`: Byte,
    ): Long
    external fun uniffi_engine_uniffi_fn_method_watchlist_rename_group(
        `ptr`: Long,
        `groupId`: Long,
        `name`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_engine_uniffi_fn_method_watchlist_resort(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_watchlist_resubscribe(
        `ptr`: Long,
    ): Long
    external fun uniffi_engine_uniffi_fn_method_watchlist_set_aaid(
        `ptr`: Long,
        `accountChannel`: RustBuffer.ByValue,
        `aaid`: RustBuffer.ByValue,
    ): Long
    /**
     * set_group is synchronous yet returns a buffer. Its result therefore arrives without a
     * future, and the caller must free it.
     */
    external fun uniffi_engine_uniffi_fn_method_watchlist_set_group(
        `ptr`: Long,
        `groupId`: Long,
        `sortMode`: RustBuffer.ByValue,
        `sortField`: RustBuffer.ByValue,
        `asc`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_engine_uniffi_fn_method_watchlist_set_industry(
        `ptr`: Long,
        `industry`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_watchlist_sort_groups(
        `ptr`: Long,
        `groupIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_engine_uniffi_fn_method_watchlist_sort_stocks(
        `ptr`: Long,
        `groupId`: Long,
        `counterIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_engine_uniffi_fn_method_watchlist_sort_tied(
        `ptr`: Long,
        `counters`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_engine_uniffi_fn_method_watchlist_tie(
        `ptr`: Long,
        `counters`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_engine_uniffi_fn_method_watchlist_unsubscribe(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_watchlist_untie(
        `ptr`: Long,
        `counters`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_engine_uniffi_fn_method_watchlist_update_groups(
        `ptr`: Long,
        `groupIds`: RustBuffer.ByValue,
        `isHidden`: Byte,
    ): Long
    external fun uniffi_engine_uniffi_fn_method_watchlist_uuid(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * These watchlistcallback methods return Unit and take serialized data, plus a Long groupId
     * for counter_ids. Failures come back through the status.
     */
    external fun uniffi_engine_uniffi_fn_method_watchlistcallback_counter_ids(
        `ptr`: Long,
        `groupId`: Long,
        `sortMode`: RustBuffer.ByValue,
        `sortGroups`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_watchlistcallback_funds(
        `ptr`: Long,
        `funds`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_watchlistcallback_groups(
        `ptr`: Long,
        `groups`: RustBuffer.ByValue,
        `stockInfo`: RustBuffer.ByValue,
        `ties`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_watchlistcallback_stocks(
        `ptr`: Long,
        `notes`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_wsbinaryclient_close_conn(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * ping on both websocket clients returns a future handle, while close_conn, ready_state and
     * reconnect are synchronous and take a status.
     */
    external fun uniffi_engine_uniffi_fn_method_wsbinaryclient_ping(
        `ptr`: Long,
    ): Long
    /**
     * ready_state returns a serialized value synchronously; the caller reads it and then frees the
     * buffer.
     */
    external fun uniffi_engine_uniffi_fn_method_wsbinaryclient_ready_state(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_engine_uniffi_fn_method_wsbinaryclient_reconnect(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * command crosses as an Int. If the native side treats it as unsigned 32-bit, values above
     * 2147483647 travel as negative Ints; for example, 3000000000 is passed as -1294967296.
     */
    external fun uniffi_engine_uniffi_fn_method_wsbinaryclient_send_request(
        `ptr`: Long,
        `command`: Int,
        `payload`: RustBuffer.ByValue,
        `metadata`: RustBuffer.ByValue,
        `timeout`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_engine_uniffi_fn_method_wscallback_on_push(
        `ptr`: Long,
        `evt`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_wscallback_on_pushes(
        `ptr`: Long,
        `evt`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_wscallback_on_state(
        `ptr`: Long,
        `state`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_wstextclient_close_conn(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_uniffi_fn_method_wstextclient_ping(
        `ptr`: Long,
    ): Long
    external fun uniffi_engine_uniffi_fn_method_wstextclient_ready_state(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_engine_uniffi_fn_method_wstextclient_reconnect(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * send_message takes only the receiver and a payload buffer, and like send_request it returns
     * a future handle.
     */
    external fun uniffi_engine_uniffi_fn_method_wstextclient_send_message(
        `ptr`: Long,
        `payload`: RustBuffer.ByValue,
    ): Long
    /**
     * Each result type has four future functions, used in this order. poll registers a
     * continuation callback with callbackData and is repeated until the callback reports the
     * future ready; complete then returns the value and fills the status; free releases the handle
     * and must come last. cancel may be called instead of waiting, and free is still required
     * afterwards.
     */
    external fun ffi_engine_uniffi_rust_future_poll_u8(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_cancel_u8(`handle`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_free_u8(`handle`: Long): Unit
    /**
     * Unsigned results come back in the signed Kotlin type of the same width. For u8 that is Byte,
     * so 255 reads as -1 and the caller must widen it, for example with toUByte() or by masking
     * with 0xFF.
     */
    external fun ffi_engine_uniffi_rust_future_complete_u8(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun ffi_engine_uniffi_rust_future_poll_i8(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_cancel_i8(`handle`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_free_i8(`handle`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_complete_i8(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun ffi_engine_uniffi_rust_future_poll_u16(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_cancel_u16(`handle`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_free_u16(`handle`: Long): Unit
    /**
     * u16 uses Short, so 65535 reads as -1 and 40000 reads as -25536.
     */
    external fun ffi_engine_uniffi_rust_future_complete_u16(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Short
    external fun ffi_engine_uniffi_rust_future_poll_i16(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_cancel_i16(`handle`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_free_i16(`handle`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_complete_i16(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Short
    external fun ffi_engine_uniffi_rust_future_poll_u32(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_cancel_u32(`handle`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_free_u32(`handle`: Long): Unit
    /**
     * u32 uses Int, so 4000000000 reads as -294967296 until it is converted with toUInt().
     */
    external fun ffi_engine_uniffi_rust_future_complete_u32(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Int
    external fun ffi_engine_uniffi_rust_future_poll_i32(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_cancel_i32(`handle`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_free_i32(`handle`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_complete_i32(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Int
    external fun ffi_engine_uniffi_rust_future_poll_u64(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_cancel_u64(`handle`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_free_u64(`handle`: Long): Unit
    /**
     * u64 uses Long, so values from 2^63 upward set the sign bit and read as negative until they
     * are converted with toULong().
     */
    external fun ffi_engine_uniffi_rust_future_complete_u64(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun ffi_engine_uniffi_rust_future_poll_i64(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_cancel_i64(`handle`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_free_i64(`handle`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_complete_i64(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun ffi_engine_uniffi_rust_future_poll_f32(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_cancel_f32(`handle`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_free_f32(`handle`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_complete_f32(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Float
    external fun ffi_engine_uniffi_rust_future_poll_f64(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_cancel_f64(`handle`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_free_f64(`handle`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_complete_f64(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Double
    /**
     * This family carries any serialized result. The buffer returned by complete belongs to the
     * caller and must be freed with ffi_engine_uniffi_rustbuffer_free, separately from freeing the
     * future handle.
     */
    external fun ffi_engine_uniffi_rust_future_poll_rust_buffer(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_cancel_rust_buffer(`handle`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_free_rust_buffer(`handle`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_complete_rust_buffer(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * The void family serves futures that produce no value. complete is still needed, because only
     * it reports an error through the status.
     */
    external fun ffi_engine_uniffi_rust_future_poll_void(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_cancel_void(`handle`: Long): Unit
    external fun ffi_engine_uniffi_rust_future_free_void(`handle`: Long): Unit
    /**
     * complete_void returns Unit, so the status it fills is the only result the caller can check.
     */
    external fun ffi_engine_uniffi_rust_future_complete_void(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * alloc asks native code for a buffer with room for size bytes, which Kotlin then fills.
     * Allocation failure is reported through the status.
     */
    external fun ffi_engine_uniffi_rustbuffer_alloc(
        `size`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * from_bytes builds a new RustBuffer from a ForeignBytes.ByValue, the structure that describes
     * bytes held on the Kotlin side.
     */
    external fun ffi_engine_uniffi_rustbuffer_from_bytes(
        `bytes`: ForeignBytes.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * free releases a buffer obtained from the functions here. Each buffer must be freed exactly
     * once and not read afterwards.
     */
    external fun ffi_engine_uniffi_rustbuffer_free(
        `buf`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * reserve takes the buffer by value and returns one with room for additional more bytes. The
     * caller must continue with the returned buffer, because its data pointer can differ from the
     * one passed in.
     */
    external fun ffi_engine_uniffi_rustbuffer_reserve(
        `buf`: RustBuffer.ByValue,
        `additional`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
}
