/*
 * Returns strings unchanged and serializes any other object to JSON through JsonUtils; the url
 * argument is ignored.
 */
package net.calranix;

import com.melritec.core.uitls.JsonUtils;

public class ObjectToStringConverter implements ResponseConverter<Object, String> {
    @Override
    public String convert(Object t, String url) {
        if (t instanceof String) {
            return (String) t;
        }
        return JsonUtils.objectToJson(t);
    }
}
