/*
 * Loads the native engine_uniffi library through JNA and exposes, as one lazily created object, a
 * no-argument native function for each listed constructor, free function, method and callback
 * method, each returning a 16-bit checksum, plus one returning the contract version as an Int. The
 * first access to the object runs its initializer, which binds every external declaration to the
 * native symbol of the same name and then passes the object to uniffiCheckContractApiVersion. None
 * of these external functions can work before that binding, so callers reach them only through
 * this object.
 */
package uniffi.engine_uniffi

import com.sun.jna.Native

/**
 * As a Kotlin object, its initializer runs once, under the JVM's class-initialization lock, on
 * first use. If registration or the version check throws, the object fails to initialize, and
 * later accesses from the same class loader fail as well.
 */
internal object IntegrityCheckingUniffiLib {
    init {
        // Native.register uses JNA direct mapping: each external fun in this class is linked to
        // the exported function with the identical name in the library named by findLibraryName
        // for the component engine_uniffi. The Kotlin names below must therefore match the native
        // export names exactly, character for character.
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName(componentName = "engine_uniffi"))
        // This must stay after the registration, because it receives this object, and any external
        // fun it calls would be unbound before Native.register has run.
        uniffiCheckContractApiVersion(this)
    }

    /**
     * Each checksum function takes no arguments and returns a Short supplied by the native side
     * for one exported item. The name after checksum_ identifies that item: constructor_, func_ or
     * method_, then the type and member names. For example, method_order_submit is the entry for
     * the submit method of order.
     */
    external fun uniffi_engine_uniffi_checksum_constructor_app_new(): Short
    external fun uniffi_engine_uniffi_checksum_constructor_httpclient_new(): Short
    external fun uniffi_engine_uniffi_checksum_constructor_order_new(): Short
    external fun uniffi_engine_uniffi_checksum_constructor_watchlist_new(): Short
    external fun uniffi_engine_uniffi_checksum_constructor_wsbinaryclient_new(): Short
    external fun uniffi_engine_uniffi_checksum_constructor_wstextclient_new(): Short
    external fun uniffi_engine_uniffi_checksum_func_bare_request(): Short
    external fun uniffi_engine_uniffi_checksum_func_engine_version(): Short
    external fun uniffi_engine_uniffi_checksum_func_init_engine(): Short
    external fun uniffi_engine_uniffi_checksum_func_init_logger(): Short
    external fun uniffi_engine_uniffi_checksum_func_interest_rate(): Short
    external fun uniffi_engine_uniffi_checksum_func_on_isp_changed(): Short
    external fun uniffi_engine_uniffi_checksum_func_on_pause(): Short
    external fun uniffi_engine_uniffi_checksum_func_on_resume(): Short
    external fun uniffi_engine_uniffi_checksum_func_record_beacon(): Short
    external fun uniffi_engine_uniffi_checksum_func_rotate_beacon(): Short
    external fun uniffi_engine_uniffi_checksum_func_save_beacon(): Short
    external fun uniffi_engine_uniffi_checksum_func_set_config(): Short
    external fun uniffi_engine_uniffi_checksum_func_update_beacon(): Short
    external fun uniffi_engine_uniffi_checksum_method_app_mount(): Short
    external fun uniffi_engine_uniffi_checksum_method_app_mutate(): Short
    external fun uniffi_engine_uniffi_checksum_method_app_refresh(): Short
    external fun uniffi_engine_uniffi_checksum_method_app_remount(): Short
    external fun uniffi_engine_uniffi_checksum_method_app_set_http(): Short
    external fun uniffi_engine_uniffi_checksum_method_app_set_ws_binary(): Short
    external fun uniffi_engine_uniffi_checksum_method_app_set_ws_text(): Short
    external fun uniffi_engine_uniffi_checksum_method_app_unmount(): Short
    external fun uniffi_engine_uniffi_checksum_method_app_user_logged_in(): Short
    external fun uniffi_engine_uniffi_checksum_method_app_user_logged_out(): Short
    /**
     * The appcallback, logcallback, watchlistcallback and wscallback groups cover callback-style
     * interfaces rather than constructed objects; their entries follow the same checksum_method_
     * naming.
     */
    external fun uniffi_engine_uniffi_checksum_method_appcallback_on_error(): Short
    external fun uniffi_engine_uniffi_checksum_method_appcallback_on_message(): Short
    external fun uniffi_engine_uniffi_checksum_method_binding_timestamp(): Short
    external fun uniffi_engine_uniffi_checksum_method_httpclient_blocking_request(): Short
    external fun uniffi_engine_uniffi_checksum_method_httpclient_delete(): Short
    external fun uniffi_engine_uniffi_checksum_method_httpclient_get(): Short
    external fun uniffi_engine_uniffi_checksum_method_httpclient_get_cert(): Short
    external fun uniffi_engine_uniffi_checksum_method_httpclient_hijack(): Short
    external fun uniffi_engine_uniffi_checksum_method_httpclient_mark_primary(): Short
    external fun uniffi_engine_uniffi_checksum_method_httpclient_post(): Short
    external fun uniffi_engine_uniffi_checksum_method_httpclient_put(): Short
    external fun uniffi_engine_uniffi_checksum_method_httpclient_renew(): Short
    external fun uniffi_engine_uniffi_checksum_method_httpclient_set_client(): Short
    external fun uniffi_engine_uniffi_checksum_method_httpclient_set_credential(): Short
    external fun uniffi_engine_uniffi_checksum_method_httpclient_set_header(): Short
    external fun uniffi_engine_uniffi_checksum_method_httpclient_set_language(): Short
    external fun uniffi_engine_uniffi_checksum_method_httpclient_set_url(): Short
    /**
     * logcallback_err and logcallback_log correspond to the err and log members of LogCallback,
     * which LogCallbackImpl forwards to uniffi_engine_uniffi_fn_method_logcallback_err and _log.
     */
    external fun uniffi_engine_uniffi_checksum_method_logcallback_err(): Short
    external fun uniffi_engine_uniffi_checksum_method_logcallback_log(): Short
    external fun uniffi_engine_uniffi_checksum_method_order_replace(): Short
    external fun uniffi_engine_uniffi_checksum_method_order_submit(): Short
    external fun uniffi_engine_uniffi_checksum_method_order_withdraw(): Short
    external fun uniffi_engine_uniffi_checksum_method_session_get(): Short
    external fun uniffi_engine_uniffi_checksum_method_session_remove(): Short
    external fun uniffi_engine_uniffi_checksum_method_session_set(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlist_add_group(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlist_add_stocks(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlist_invalid_tickers(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlist_refresh(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlist_remove_group(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlist_remove_invalid_tickers(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlist_remove_stocks(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlist_rename_group(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlist_resort(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlist_resubscribe(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlist_set_aaid(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlist_set_group(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlist_set_industry(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlist_sort_groups(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlist_sort_stocks(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlist_sort_tied(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlist_tie(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlist_unsubscribe(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlist_untie(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlist_update_groups(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlist_uuid(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlistcallback_counter_ids(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlistcallback_funds(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlistcallback_groups(): Short
    external fun uniffi_engine_uniffi_checksum_method_watchlistcallback_stocks(): Short
    external fun uniffi_engine_uniffi_checksum_method_wsbinaryclient_close_conn(): Short
    external fun uniffi_engine_uniffi_checksum_method_wsbinaryclient_ping(): Short
    external fun uniffi_engine_uniffi_checksum_method_wsbinaryclient_ready_state(): Short
    external fun uniffi_engine_uniffi_checksum_method_wsbinaryclient_reconnect(): Short
    external fun uniffi_engine_uniffi_checksum_method_wsbinaryclient_send_request(): Short
    external fun uniffi_engine_uniffi_checksum_method_wscallback_on_push(): Short
    external fun uniffi_engine_uniffi_checksum_method_wscallback_on_pushes(): Short
    external fun uniffi_engine_uniffi_checksum_method_wscallback_on_state(): Short
    external fun uniffi_engine_uniffi_checksum_method_wstextclient_close_conn(): Short
    external fun uniffi_engine_uniffi_checksum_method_wstextclient_ping(): Short
    external fun uniffi_engine_uniffi_checksum_method_wstextclient_ready_state(): Short
    external fun uniffi_engine_uniffi_checksum_method_wstextclient_reconnect(): Short
    external fun uniffi_engine_uniffi_checksum_method_wstextclient_send_message(): Short
    /**
     * This is the only declaration without the checksum_ prefix and the only one returning an Int
     * instead of a Short; it reports the library's contract version.
     */
    external fun ffi_engine_uniffi_uniffi_contract_version(): Int

}
