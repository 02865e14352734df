package network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.net.BackendHost;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service for an API interface on a base URL. Every base URL passes through
 * {@link BackendHost#map(String)}, so the one backend setting redirects the configured and the
 * literal hosts alike. One OkHttp client and one Gson are shared, and a Retrofit is kept per base
 * URL, so asking for a service on every call stays cheap.
 */
public final class RetrofitClientFactory {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<String, Retrofit> RETROFITS = new ConcurrentHashMap<>();
    private static volatile OkHttpClient client;

    private RetrofitClientFactory() {
    }

    public static <T> T create(Class<T> service, String baseUrl) {
        return retrofit(baseUrl).create(service);
    }

    /** The same as {@link #create(Class, String)}, under the name some models use. */
    public static <T> T createService(Class<T> service, String baseUrl) {
        return create(service, baseUrl);
    }

    private static Retrofit retrofit(String baseUrl) {
        String url = BackendHost.map(baseUrl);
        // Retrofit needs a base that ends in '/'; a bare origin already counts as one.
        if (url != null && !url.endsWith("/") && url.indexOf('/', url.indexOf("://") + 3) > 0) {
            url = url + "/";
        }
        Retrofit retrofit = RETROFITS.get(url);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client())
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
            RETROFITS.put(url, retrofit);
        }
        return retrofit;
    }

    static OkHttpClient client() {
        if (client == null) {
            synchronized (RetrofitClientFactory.class) {
                if (client == null) {
                    // Same timeouts as app.util.HttpUtil: 60 s to connect, 30 s to read and write.
                    client = new OkHttpClient.Builder()
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                                    .header("charset", "utf-8")
                                    .build()))
                            .build();
                }
            }
        }
        return client;
    }
}
