/*
 * Read-only message view: body bytes plus headers looked up by name or iterated.
 */
package app.http;

import java.util.Iterator;

public interface HttpMessage {

    byte[] getContent();

    String getHeader(String key);

    Iterator<String> headerNames();

    boolean hasHeader(String str);
}
