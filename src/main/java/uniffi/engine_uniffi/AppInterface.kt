package uniffi.engine_uniffi

/**
 * The engine's app object: mounts UI components by uuid, takes mutations and the clients it talks
 * through, and hears of login changes.
 */
public interface AppInterface {
    
    fun `mount`(`uuid`: kotlin.String, `component`: kotlin.String)
    
    fun `mutate`(`mutation`: kotlin.String)
    
    fun `refresh`()
    
    fun `remount`(`component`: kotlin.String, `props`: List<kotlin.String>)
    
    fun `setHttp`(`http`: HttpClient)
    
    fun `setWsBinary`(`binary`: WsBinaryClient)
    
    fun `setWsText`(`text`: WsTextClient)
    
    fun `unmount`(`uuid`: kotlin.String)
    
    fun `userLoggedIn`()
    
    fun `userLoggedOut`()
    
    companion object
}
