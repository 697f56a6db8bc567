/*
 * HTTP client abstraction that either posts a byte body or sends a GET, both with headers, and
 * returns the response or throws.
 */
package network.http;

import java.util.Map;

public interface HttpClient2 {

    HttpResponse post(String url, byte[] postData, Map<String, String> headers) throws Exception;

    HttpResponse get(String url,Map<String, String> headers) throws Exception;
}
