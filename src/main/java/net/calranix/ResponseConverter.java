package net.calranix;

/**
 * 数据转换
 */
public interface ResponseConverter<F, T> {
    /**
     * Converts a value of type F to T; url names the request the value came from.
     */
    T convert(F t, String url);
}
