/*
 * Enumerates the four HTTP request methods: GET, POST, PUT and DELETE.
 */
package uniffi.engine_uniffi

enum class Method {
    GET,POST,PUT,DELETE;

    companion object
}
