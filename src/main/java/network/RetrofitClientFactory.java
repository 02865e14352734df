package network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.net.BackendHost;
import app.util2.DeviceUtils;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import okhttp3.OkHttpClient;
import okhttp3.Request;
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

    /**
     * The headers app.util.HttpUtil sends with every request: the signed Authorization, device,
     * app and user ids, OS info, and a nonce and timestamp signed together.
     */
    private static Request withHeaders(Request request) {
        String nonce = UUID.randomUUID().toString();
        String timestamp = String.valueOf(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        String auth = DeviceUtils.buildAuthHeader(date, request.url().toString());
        String deviceId = DeviceUtils.getAndroidId();
        Request.Builder builder = request.newBuilder()
                .header("Authorization", auth == null ? "" : auth)
                .header("X-Zhao-DeviceId", deviceId == null ? "" : deviceId)
                .header("X-Zhao-AppId", BaseApplication.appId == null ? "" : BaseApplication.appId)
                .header("X-Zhao-UserId", BaseApplication.userId == null ? "" : BaseApplication.userId)
                .header("X-Zhao-OSInfo", DeviceUtils.getDeviceTokenJson())
                .header("charset", "utf-8")
                .header("X-Zhao-Nonce", nonce)
                .header("X-Zhao-Timestamp", timestamp);
        String sign = md5(nonce + timestamp + "SIGN_SALT_PLACEHOLDER");
        if (sign != null) {
            builder.header("X-Zhao-Sign", sign);
        }
        return builder.build();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return null;
        }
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
                            .addInterceptor(chain -> chain.proceed(withHeaders(chain.request())))
                            .build();
                }
            }
        }
        return client;
    }
}
