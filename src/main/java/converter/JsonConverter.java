package converter;

/**
 * Turns objects into JSON and back for the social SDK (com.melritec.libsocial).
 */
public interface JsonConverter {
    <T> T fromJson(String str, Class<T> clazz);

    String toJson(Object obj);
}
