/*
 * Adds body and header setters to the read-only HttpMessage view.
 */
package app.http;

public interface HttpHeaders extends HttpMessage {

    void setContent(byte[] byteArray);

    void put(String key, String val);
}
