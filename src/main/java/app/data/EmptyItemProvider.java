/*
 * Implements ItemProvider by returning a fresh, empty, mutable list of query parameters on each
 * call.
 */
package app.data;

import com.melritec.core.network.QueryParam;

import java.util.ArrayList;
import java.util.List;

public class EmptyItemProvider implements ItemProvider {
    @Override
    public List<QueryParam> getItems() {
        return new ArrayList<>();
    }
}
