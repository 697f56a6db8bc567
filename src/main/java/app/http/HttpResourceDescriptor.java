/*
 * A message that also exposes its resource descriptor string, read-only.
 */
package app.http;

public interface HttpResourceDescriptor extends HttpMessage {
    String getResourceDescriptor();
}
