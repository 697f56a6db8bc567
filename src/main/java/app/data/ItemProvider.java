/*
 * Declares a single source of QueryParam lists that implementations hand out on request.
 */
package app.data;

import com.melritec.core.network.QueryParam;

import java.util.List;

public interface ItemProvider {
    public List<QueryParam> getItems();
}
