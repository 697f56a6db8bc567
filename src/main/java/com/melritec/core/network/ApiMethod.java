/*
 * Describes one annotated service method and binds call arguments to it. ApiMethodBuilder reads a
 * java.lang.reflect.Method's return type, method annotations and parameter annotations, and checks
 * them. From these it fills in the HTTP verb, path, base URL, headers, content type, cache
 * settings, command values and the ParamApplier list. At call time bindArguments works in one of
 * two ways: when a @Cmd value above 0 was read, it takes a protobuf request from the first
 * argument; otherwise it hands each argument to its applier together with this instance.
 * appendPathSuffix, getApiCacheKey and the string getters then derive URLs, cache keys and log
 * text from the bound state.
 */
package com.melritec.core.network;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.google.protobuf.Message;
import com.melritec.core.network.annotation.BaseUrl;
import com.melritec.core.network.annotation.CacheKeySuffix;
import com.melritec.core.network.annotation.Cacheable;
import com.melritec.core.network.annotation.Cmd;
import com.melritec.core.network.annotation.CmdType;
import com.melritec.core.network.annotation.DELETE;
import com.melritec.core.network.annotation.GET;
import com.melritec.core.network.annotation.IsPublic;
import com.melritec.core.network.annotation.IsTrade;
import com.melritec.core.network.annotation.Mock;
import com.melritec.core.network.annotation.Multipart;
import com.melritec.core.network.annotation.PBParam;
import com.melritec.core.network.annotation.POST;
import com.melritec.core.network.annotation.PUT;
import com.melritec.core.network.annotation.Param;
import com.melritec.core.network.annotation.ParamArray;
import com.melritec.core.network.annotation.ParamEncrypt;
import com.melritec.core.network.annotation.ParamMap;
import com.melritec.core.network.annotation.Path;
import com.melritec.core.network.annotation.SpecialParam;
import com.melritec.core.network.annotation.Subscribe;
import com.melritec.core.network.utils.ApiHelper;
import com.melritec.core.uitls.StringUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.MediaType;

public final class ApiMethod implements Cloneable {
    public static final String LOG_TAG = "API_LOG";
    /**
     * Raw return classes a service method may declare; parseReturnType rejects any other. The list
     * starts with RequestCall only, so registerClass must run before building a method that
     * returns some other class.
     */
    private static List<Class> registeredClasses = new ArrayList<>(java.util.Collections.singletonList(RequestCall.class));

    static List getRegisteredClasses() {
        return registeredClasses;
    }

    /**
     * Duplicates are kept, which does no harm because the list is only ever read through
     * contains().
     */
    public static void registerClass(Class cls) {
        registeredClasses.add(cls);
    }

    private int cmdType;
    private int callTimeout;
    /**
     * Both retry flags start true, and only their setters change them.
     */
    private boolean retryOnConnectionFailure = true;
    private boolean retryEnabled = true;
    private boolean multiCmd;
    private boolean rawResponse;
    private int retryCount;

    /**
     * Object.clone makes a shallow copy. The clone shares headers, parameters, pbRequest,
     * finalPathSet and the current parameter lists until bindArguments replaces the lists on one
     * of them.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    final String httpMethod;
    public final boolean isPublic;
    public final boolean isTrade;
    /**
     * Neither constructor sets it, so it starts false.
     */
    public boolean halfLogin;
    public final boolean isEncrypt;
    public final Headers headers;
    final MediaType contentType;
    final boolean isMultipart;
    /**
     * The type argument resolved by parseReturnType, or String when the return type is not
     * parameterized.
     */
    final Type responseType;
    public final boolean cacheable;
    final String mockData;

    public final long cacheValidity;
    /**
     * Appliers in parameter order, then in annotation order within each parameter; bindArguments
     * hands args[p] to the p-th entry.
     */
    private final List<ParamApplier> parameters;
    String baseUrl;
    public final String apiPath;
    /**
     * Not assigned anywhere in this class; appendPathSuffix adds it only when it is non-empty.
     */
    String pathSuffix;
    /**
     * Set from args[0] in command mode and kept until a later binding overwrites it.
     */
    public Message pbRequest;
    /**
     * Replaced with a fresh list on every applier-mode bindArguments; getPathParameters and
     * toString render it.
     */
    public List<HeaderParam> pathParameters = new ArrayList<>();
    List<QueryParam> dealtParameters = new ArrayList<>();
    /**
     * Final and never reassigned, so unlike the two parameter lists it stays shared with every
     * clone.
     */
    final Set<String> finalPathSet = new HashSet<>();

    /**
     * Set through setCacheKey; getApiCacheKey appends it after an underscore.
     */
    private String cacheKey;

    /**
     * Returns true only when headers exist and the value under name is not empty per
     * StringUtils.isEmpty. Content-Type never appears here, because the builder moves it into
     * contentType.
     */
    public boolean hasHeader(String name) {
        if (headers != null) {
            String value = headers.get(name);
            if (!StringUtils.isEmpty(value)) {
                return true;
            }
        }
        return false;
    }


    /**
     * callPath must be non-null. One trailing slash is dropped before "/" + pathSuffix is added:
     * "a/b/" with suffix "c" gives "a/b/c", and with no suffix it gives "a/b". Only one slash is
     * removed, so "a//" becomes "a/".
     */
    public String appendPathSuffix(String callPath) {
        String fullPath = callPath;
        if (callPath.endsWith("/")) {
            fullPath = callPath.substring(0, callPath.length() - 1);
        }
        if (!TextUtils.isEmpty(pathSuffix)) {
            fullPath += "/" + pathSuffix;
        }
        return fullPath;
    }

    public int getCallTimeout() {
        return callTimeout;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getCmdType() {
        return cmdType;
    }

    /**
     * Joins each non-null entry as name:value with no separator between entries, so a=1 and b=2
     * give "a:1b:2"; an empty list gives an empty string.
     */
    public String getDealtParameters() {
        StringBuilder builder = new StringBuilder();
        Iterator<QueryParam> iters = dealtParameters.iterator();
        while (iters.hasNext()) {
            QueryParam param = iters.next();
            if (param != null) {
                builder.append(param.getName())
                        .append(":")
                        .append(param.getValue());
            }
        }
        return builder.toString();
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    /**
     * Uses the same joined name:value format as getDealtParameters, applied to pathParameters.
     */
    public String getPathParameters() {
        StringBuilder builder = new StringBuilder();
        Iterator<HeaderParam> iters = pathParameters.iterator();
        while (iters.hasNext()) {
            HeaderParam param = iters.next();
            if (param != null) {
                builder.append(param.getName())
                        .append(":")
                        .append(param.getValue());
            }
        }
        return builder.toString();
    }


    public String getCacheKey() {
        return cacheKey;
    }

    /** The cache key of a request to url: the url with the @CacheKeySuffix value (the path suffix) appended. */
    public String getApiCacheKey(String url) {
        // The cacheKey part is added only when cacheKey is non-empty. For example, url "h/x/" with
        // pathSuffix "p" and cacheKey "k" gives "h/x/p_k", and with no cacheKey it gives "h/x/p".
        String key = appendPathSuffix(url);
        return TextUtils.isEmpty(cacheKey) ? key : key + "_" + cacheKey;
    }

    public Headers getHeaders() {
        return headers;
    }

    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    public boolean isMultiCmd() {
        return multiCmd;
    }

    public boolean isRetryOnConnectionFailure() {
        return retryOnConnectionFailure;
    }

    public Type getResponseType() {
        return responseType;
    }

    public void bindArguments(Object[] args) {
        // Command-based methods take the protobuf request as their first argument
        if (retryCount >= 1) {
            // Only args[0] is read, and it is cast to Message, so a first argument of another type
            // throws ClassCastException. No count check is made here, and a null or empty args
            // leaves the previous pbRequest in place.
            if (args != null && args.length > 0) {
                pbRequest = (Message) args[0];
            }
        } else {
            int argumentCount = args != null ? args.length : 0;
            int parameterCount = parameters.size();
            // The check compares against appliers, not declared parameters, so it needs exactly
            // one argument per applier; a null args counts as zero.
            if (argumentCount != parameterCount) {
                throw new IllegalArgumentException("Argument count (" + argumentCount +
                        ") doesn't match expected count (" + parameterCount + ")");
            }
            // New lists are created rather than cleared, so a shallow clone that still holds the
            // old lists keeps the values bound into it.
            dealtParameters = new ArrayList<QueryParam>();
            pathParameters = new ArrayList<HeaderParam>();

            for (int p = 0; p < parameterCount; p++) {
                // Each applier receives this instance along with its argument, so the applier
                // decides which list or field the value goes into.
                parameters.get(p).apply(this, args[p]);
            }
        }
    }

    public void setCallTimeout(int callTimeout) {
        this.callTimeout = callTimeout;
    }

    public void setRetryEnabled(boolean retryEnabled) {
        this.retryEnabled = retryEnabled;
    }

    /** A raw response keeps the body as it came (ApiResponse2.getString()), unparsed as an envelope. */
    public void setRawResponse(boolean rawResponse) {
        this.rawResponse = rawResponse;
    }

    public boolean isRawResponse() {
        return rawResponse;
    }

    @Override
    public String toString() {
        // Both parameter lists are rendered through their getters, so their entries appear in the
        // joined name:value form.
        return "ApiMethod{" +
                ", httpMethod='" + httpMethod + '\'' +
                ", isPublic=" + isPublic +
                ", isTrade=" + isTrade +
                ", isHalfLogin=" + halfLogin +
                ", isEncrypt=" + isEncrypt +
                ", headers=" + headers +
                ", contentType=" + contentType +
                ", isMultipart=" + isMultipart +
                ", pathParameters=" + getPathParameters() +
                ", dealtParameters=" + getDealtParameters() +
                ", baseUrl='" + baseUrl + '\'' +
                ", apiPath='" + apiPath + '\'' +
                ", finalPathSet=" + finalPathSet +
                ", callTimeout=" + callTimeout +
                ", retryOnConnectionFailure=" + retryOnConnectionFailure +

                '}';
    }

    public void setMultiCmd(boolean multiCmd) {
        this.multiCmd = multiCmd;
    }

    public void setRetryOnConnectionFailure(boolean retryOnConnectionFailure) {
        this.retryOnConnectionFailure = retryOnConnectionFailure;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    /**
     * Builds a method without reflection. isPublic, isEncrypt and isMultipart are false, and
     * retryCount and cmdType stay 0, so bindArguments always takes the applier path with the given
     * parameters.
     */
    public ApiMethod(String baseUrl, List<ParamApplier> parameters, String httpMethod, boolean isTrade, boolean isCacheable, long cacheValidity, Type responseType, MediaType contentType, Headers headers, String methodPath) {
        this.baseUrl = baseUrl;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
        this.isTrade = isTrade;
        this.cacheable = isCacheable;
        this.cacheValidity = cacheValidity;
        this.responseType = responseType;
        this.apiPath = methodPath;
        this.contentType = contentType;
        this.headers = headers;
        this.isPublic = false;
        this.isEncrypt = false;
        this.isMultipart = false;
        this.mockData = "";
    }

    private ApiMethod(ApiMethod.ApiMethodBuilder builder) {
        this.httpMethod = ApiMethod.ApiMethodBuilder.getHttpMethod(builder);
        this.isPublic = ApiMethod.ApiMethodBuilder.isPublic(builder);
        this.isTrade = ApiMethod.ApiMethodBuilder.isTrade(builder);
        this.cacheable = ApiMethod.ApiMethodBuilder.isCacheable(builder);
        this.cacheValidity = ApiMethod.ApiMethodBuilder.getCacheValidity(builder);
        this.isEncrypt = ApiMethod.ApiMethodBuilder.isEncrypt(builder);
        this.baseUrl = ApiMethod.ApiMethodBuilder.getBaseUrl(builder);
        this.apiPath = ApiMethod.ApiMethodBuilder.getUrlPath(builder);
        this.headers = ApiMethod.ApiMethodBuilder.getHeaders(builder);
        this.parameters = ApiMethod.ApiMethodBuilder.getParameters(builder);
        this.contentType = ApiMethod.ApiMethodBuilder.getMediaType(builder);
        this.isMultipart = ApiMethod.ApiMethodBuilder.isMultipart(builder);
        this.responseType = ApiMethod.ApiMethodBuilder.getResponseType(builder);
        this.mockData = ApiMethod.ApiMethodBuilder.getMockData(builder);
        this.retryCount = ApiMethod.ApiMethodBuilder.getCmd(builder);
        this.cmdType = ApiMethod.ApiMethodBuilder.getCmdType(builder);
    }

    /**
     * Reads one Method. The constructor captures its annotations and generic parameter types,
     * build() checks them and fills the fields below, and the static accessors let the private
     * ApiMethod constructor read that state.
     */
    static final class ApiMethodBuilder {
        private static final String METHOD_POST = "POST";
        private static final String METHOD_GET = "GET";
        private static final String METHOD_PUT = "PUT";
        private static final String METHOD_DELETE = "DELETE";
        private final Method method;
        private String httpMethod;
        private boolean isPublic;
        private boolean isTrade;
        private boolean cacheable;
        private long cacheValidity;
        private boolean isEncrypt;
        private String baseUrl;
        private String urlPath;
        private Headers headers;
        private MediaType contentType;
        private Type responseType;
        private boolean isMultipart;
        private String mockData;
        private int cmd = 0;
        private int cmdType = 0;
        private boolean isSubscribe;

        private final Annotation[] annotations;
        private final Annotation[][] parameterAnnotations;
        private final Type[] parameterTypes;

        private final List<ParamApplier> parameters;

        ApiMethodBuilder(Method method) {
            this.method = method;
            this.annotations = method.getAnnotations();
            this.parameterAnnotations = method.getParameterAnnotations();
            this.parameterTypes = method.getGenericParameterTypes();
            this.parameters = new ArrayList<ParamApplier>();
        }

        static String getUrlPath(ApiMethod.ApiMethodBuilder builder) {
            return builder.urlPath;
        }

        static String getBaseUrl(ApiMethod.ApiMethodBuilder builder) {
            return builder.baseUrl;
        }

        static long getCacheValidity(ApiMethod.ApiMethodBuilder builder) {
            return builder.cacheValidity;
        }

        static boolean isCacheable(ApiMethod.ApiMethodBuilder builder) {
            return builder.cacheable;
        }

        static int getCmd(ApiMethod.ApiMethodBuilder builder) {
            return builder.cmd;
        }

        static int getCmdType(ApiMethod.ApiMethodBuilder builder) {
            return builder.cmdType;
        }

        static MediaType getMediaType(ApiMethod.ApiMethodBuilder builder) {
            return builder.contentType;
        }

        static Headers getHeaders(ApiMethod.ApiMethodBuilder builder) {
            return builder.headers;
        }

        static String getHttpMethod(ApiMethod.ApiMethodBuilder builder) {
            return builder.httpMethod;
        }

        static boolean isEncrypt(ApiMethod.ApiMethodBuilder builder) {
            return builder.isEncrypt;
        }

        static boolean isMultipart(ApiMethod.ApiMethodBuilder builder) {
            return builder.isMultipart;
        }

        static boolean isPublic(ApiMethod.ApiMethodBuilder builder) {
            return builder.isPublic;
        }

        static boolean isTrade(ApiMethod.ApiMethodBuilder builder) {
            return builder.isTrade;
        }

        static String getMockData(ApiMethod.ApiMethodBuilder builder) {
            return builder.mockData;
        }

        static List getParameters(ApiMethod.ApiMethodBuilder builder) {
            return builder.parameters;
        }

        static Type getResponseType(ApiMethod.ApiMethodBuilder builder) {
            return builder.responseType;
        }

        /**
         * Formats the message and adds the declaring class and method, for example "Malformed
         * content type: x\n for method Api.get". The message goes through String.format even when
         * there are no args.
         */
        private RuntimeException newError(String message, Object... args) {
            return new IllegalArgumentException(String.format(message, args) + "\n for method " + this.method.getDeclaringClass().getSimpleName() + "." + this.method.getName(), null);
        }

        /**
         * Reports the position 1-based, so index 0 appears as "(parameter #1)".
         */
        private RuntimeException parameterError(int p, String message, Object... args) {
            return this.newError(message + " (parameter #" + (p + 1) + ")", args);
        }

        /**
         * Splits each entry at its first colon, which must be neither the first nor the last
         * character, and trims only the value. A Content-Type entry (any case) is parsed into
         * contentType instead of becoming a header, and a later one replaces an earlier one.
         * "Accept: text/html" adds Accept=text/html, while "Accept:" and ":x" throw.
         */
        private Headers parseHeaders(String[] headers) {
            Headers.Builder builder = new Headers.Builder();
            String[] headerValues = headers;
            int headerCount = headers.length;

            for (int index = 0; index < headerCount; ++index) {
                String header = headerValues[index];
                int colon = header.indexOf(':');
                if (colon != -1 && colon != 0 && colon != header.length() - 1) {
                    String name = header.substring(0, colon);
                    String value = header.substring(colon + 1).trim();
                    if ("Content-Type".equalsIgnoreCase(name)) {
                        // MediaType.parse returns null for text it cannot parse, and that null
                        // becomes a method-specific error.
                        MediaType type = MediaType.parse(value);
                        if (type == null) {
                            throw this.newError("Malformed content type: %s", new Object[]{value});
                        }

                        this.contentType = type;
                    } else {
                        builder.add(name, value);
                    }
                } else {
                    throw this.newError("@Headers value must be in the form \"Name: Value\". Found: \"%s\"", new Object[]{header});
                }
            }

            return builder.build();
        }

        /**
         * Only one verb is allowed per method: a second verb annotation throws and names both
         * verbs. The verb's value becomes urlPath.
         */
        private void setHttpMethod(String method, String value) {
            if (this.httpMethod != null) {
                throw this.newError("Only one HTTP method is allowed. Found: %s and %s.", new Object[]{this.httpMethod, method});
            } else {
                this.httpMethod = method;
                this.urlPath = value;
            }
        }

        private void parseMethodAnnotation(Annotation annotation) {
            if (annotation instanceof GET) {
                this.setHttpMethod("GET", ((GET) annotation).value());
            } else if (annotation instanceof POST) {
                this.setHttpMethod("POST", ((POST) annotation).value());
            } else if (annotation instanceof PUT) {
                this.setHttpMethod("PUT", ((PUT) annotation).value());
            } else if (annotation instanceof DELETE) {
                this.setHttpMethod("DELETE", ((DELETE) annotation).value());
            } else if (annotation instanceof IsPublic) {
                this.isPublic = ((IsPublic) annotation).value();
            } else if (annotation instanceof IsTrade) {
                this.isTrade = ((IsTrade) annotation).value();
            } else if (annotation instanceof Cacheable) {
                Cacheable cacheable = (Cacheable) annotation;
                this.cacheable = cacheable.value();
                this.cacheValidity = cacheable.cacheValidity();
            } else if (annotation instanceof com.melritec.core.network.annotation.Headers) {
                String[] headersToParse = ((com.melritec.core.network.annotation.Headers) annotation).value();
                // An empty @Headers array is rejected instead of producing empty headers.
                if (headersToParse.length == 0) {
                    throw this.newError("@Headers annotation is empty.", new Object[0]);
                }

                this.headers = this.parseHeaders(headersToParse);
            } else if (annotation instanceof Multipart) {
                this.isMultipart = true;
            } else if (annotation instanceof BaseUrl) {
                String base = ((BaseUrl) annotation).value();
                if (URLUtil.isValidUrl(base)) {
                    this.baseUrl = base;
                } else {
                    throw new IllegalArgumentException("Illegal URL: " + base);
                }
            } else if (annotation instanceof Mock) {
                this.mockData = ((Mock) annotation).value();
            } else if (annotation instanceof Cmd) {
                this.cmd = ((Cmd) annotation).value();
            } else if (annotation instanceof Subscribe) {
                this.isSubscribe = ((Subscribe) annotation).value();
            } else if (annotation instanceof CmdType) {
                this.cmdType = ((CmdType) annotation).value();
            }
        }

        private void parseParameterAnnotations(int parameterPosition, Annotation[] annotations) {
            boolean hasParam = false;
            for (Annotation annotation : annotations) {
                ParamApplier paramApplier = null;
                if (annotation instanceof Param) {
                    Param param = (Param) annotation;
                    String name = param.value();

                    if (TextUtils.isEmpty(name)) {
                        throw this.parameterError(parameterPosition, "@Param annotation must supply a name");
                    }
                    paramApplier = new ParamApplier.ParamListApplier(name, QueryParam.TYPE_VALUE, false);
                    hasParam = true;
                } else if (annotation instanceof ParamEncrypt) {
                    ParamEncrypt param = (ParamEncrypt) annotation;
                    String name = param.value();

                    if (TextUtils.isEmpty(name)) {
                        throw this.parameterError(parameterPosition, "@Param annotation must supply a name");
                    }
                    isEncrypt = true;
                    paramApplier = new ParamApplier.ParamListApplier(name, QueryParam.TYPE_VALUE, true);
                    hasParam = true;
                } else if (annotation instanceof ParamMap) {
                    ParamMap param = (ParamMap) annotation;
                    String name = param.value();

                    if (TextUtils.isEmpty(name)) {
                        throw this.parameterError(parameterPosition, "@Param annotation must supply a name");
                    }
                    paramApplier = new ParamApplier.ParamListApplier(name, QueryParam.TYPE_MAP, false);
                    hasParam = true;
                } else if (annotation instanceof ParamArray) {
                    ParamArray param = (ParamArray) annotation;
                    String name = param.value();

                    if (TextUtils.isEmpty(name)) {
                        throw this.parameterError(parameterPosition, "@Param annotation must supply a name");
                    }
                    paramApplier = new ParamApplier.ParamListApplier(name, QueryParam.TYPE_LIST, false);
                    hasParam = true;
                } else if (annotation instanceof Path) {
                    Path path = (Path) annotation;
                    String name = path.value();

                    if (TextUtils.isEmpty(name)) {
                        throw this.parameterError(parameterPosition, "@Path annotation must supply a name");
                    }
                    paramApplier = new ParamApplier.HeaderApplier(name);
                    hasParam = true;
                } else if (annotation instanceof BaseUrl) {
                    BaseUrl baseUrl1 = (BaseUrl) annotation;
                    String name1 = baseUrl1.value();

                    if (TextUtils.isEmpty(name1)) {
                        throw this.parameterError(parameterPosition, "@BaseUrl annotation must supply a name");
                    }
                    paramApplier = new ParamApplier.StringApplier(name1);
                    hasParam = true;
                } else if (annotation instanceof CacheKeySuffix) {
                    CacheKeySuffix param = (CacheKeySuffix) annotation;
                    String name = param.value();

                    if (TextUtils.isEmpty(name)) {
                        throw this.parameterError(parameterPosition, "@CacheKeySuffix annotation must supply a name");
                    }
                    paramApplier = new ParamApplier.TrimmedStringApplier(name);
                    hasParam = true;
                } else if (annotation instanceof SpecialParam) {
                    SpecialParam param = (SpecialParam) annotation;
                    String name = param.value();

                    if (TextUtils.isEmpty(name)) {
                        throw this.parameterError(parameterPosition, "@SpecialParam annotation must supply a name");
                    }
                    paramApplier = new ParamApplier.HalfLoginApplier(name);
                    hasParam = true;
                } else if (annotation instanceof PBParam) {
                    // The protobuf request is bound directly, without an applier
                    hasParam = true;
                }
                // An unrecognized annotation leaves paramApplier null and adds nothing.
                if (paramApplier != null) {
                    this.parameters.add(paramApplier);
                }
            }
            // Each parameter needs at least one recognized annotation, @PBParam included.
            if (!hasParam) {
                throw this.parameterError(parameterPosition, "Parameter must use Annotations.");
            }
        }

        /**
         * The raw return class must be registered, and the generic return type must contain no
         * type variable or wildcard. The response type is the first type argument, so
         * RequestCall<UserInfo> gives UserInfo, while a non-parameterized return falls back to
         * String.
         */
        private void parseReturnType() {
            if (!getRegisteredClasses().contains(this.method.getReturnType())) {
                throw this.newError("Service methods must return XLCall<T>.");
            } else {
                Type returnType = this.method.getGenericReturnType();

                if (ApiHelper.containsTypeVariable(returnType)) {
                    throw this.newError("Method return type must not include a type variable or wildcard: %s", new Object[]{returnType});
                } else {
                    if (returnType instanceof ParameterizedType)
                        this.responseType = ApiHelper.getActualTypeArgument(0, (ParameterizedType) returnType);
                    else
                        this.responseType = String.class;
                    // A null result from ApiHelper is reported here as an error, so no null
                    // response type is stored.
                    if (this.responseType == null)
                        throw this.newError("Resolve response type error");
                }
            }
        }

        /**
         * Steps run in order: return type, method annotations, verb and path checks, then each
         * parameter's type and annotations. An error from an earlier step is thrown before later
         * steps run.
         */
        ApiMethod build() {
            this.parseReturnType();
            Annotation[] methodAnnotations = this.annotations;
            int annotationCount = methodAnnotations.length;

            int index;
            for (index = 0; index < annotationCount; ++index) {
                Annotation annotation = methodAnnotations[index];
                this.parseMethodAnnotation(annotation);
            }

            if (this.httpMethod == null && !this.isSubscribe && this.cmd <= 0) {
                throw this.newError("HTTP method annotation is required (e.g., @GET, @POST, etc.).");
            } else if (this.urlPath == null && !this.isSubscribe && this.cmd <= 0) {
                throw this.newError("Missing either @%s URL", this.httpMethod);
            } else {
                for (index = 0; index < this.parameterAnnotations.length; ++index) {
                    Type type = this.parameterTypes[index];
                    // A parameter type containing a type variable or wildcard is rejected before
                    // its annotations are read.
                    if (ApiHelper.containsTypeVariable(type)) {
                        throw this.parameterError(index, "Parameter type must not include a type variable or wildcard: %s", new Object[]{type});
                    }

                    this.parseParameterAnnotations(index, this.parameterAnnotations[index]);
                }

                return new ApiMethod(this);
            }
        }
    }
}
