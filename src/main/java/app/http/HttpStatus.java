/*
 * A message that also exposes a status code and its text value.
 */
package app.http;

public interface HttpStatus extends HttpMessage {

    String getValue();

    short getCode();
}
