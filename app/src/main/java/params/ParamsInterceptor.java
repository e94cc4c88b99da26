/*
 * Builder collects the parameters in a LinkedHashMap, and build hands that map to the interceptor.
 * intercept then rebuilds each request's URL with them appended, in insertion order. A repeated
 * addParam key keeps its first position but takes the last value.
 */
package params;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds fixed parameters, given once through the Builder, to the query of every request.
 */
public class ParamsInterceptor implements Interceptor {

    private final Map<String, String> params;

    private ParamsInterceptor(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        HttpUrl.Builder url = original.url().newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // addQueryParameter appends rather than replaces, so a URL that already has the same
            // key ends up with two values for it.
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        // Only the URL changes; the method, headers and body of the original request are kept.
        return chain.proceed(original.newBuilder().url(url.build()).build());
    }

    public static class Builder {
        private final Map<String, String> params = new LinkedHashMap<>();

        public Builder addParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public ParamsInterceptor build() {
            return new ParamsInterceptor(params);
        }
    }
}
