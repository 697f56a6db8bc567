/*
 * Joins the descriptor view with header setters and adds a descriptor setter.
 */
package app.http;

public interface MutableResourceDescriptor extends HttpResourceDescriptor, HttpHeaders {
    void setResourceDescriptor(String resourceDescriptor);
}
