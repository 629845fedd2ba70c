/*
 * Hands out one ApiService per distinct base URL string, and all of them share one lazily built
 * OkHttpClient. That client's interceptor reads the yqwp.server system property on every request,
 * so setting or clearing the property takes effect without rebuilding any service.
 */
package com.cynerix.yqwp.request;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds (once per base URL) the Retrofit ApiService. When the system property yqwp.server is set
 * (e.g. http://127.0.0.1:8099), every request keeps its path and query but goes to that scheme,
 * host and port.
 */
public class RetrofitClient {
    /**
     * Keyed by the exact string, so two spellings of the same base URL build two services.
     */
    private static final Map<String, ApiService> SERVICES = new HashMap<>();
    private static OkHttpClient client;

    /**
     * synchronized guards both the map and the lazy client in getClient, which is only called from
     * here; Retrofit rejects a base URL that does not end in '/'.
     */
    public static synchronized ApiService getApiService(String baseUrl) {
        ApiService service = SERVICES.get(baseUrl);
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            SERVICES.put(baseUrl, service);
        }
        return service;
    }

    private static OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String server = System.getProperty("yqwp.server");
                        // An empty or unset property, or one that HttpUrl.parse cannot read,
                        // leaves the request untouched. A property with scheme http, host h and
                        // port 8099 sends a request for /api/x?y=1 to h over http on 8099, keeping
                        // that path and query.
                        HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
                        if (target != null) {
                            HttpUrl url = request.url().newBuilder()
                                    .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                            request = request.newBuilder().url(url).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return client;
    }
}
