/*
 * Builds and caches a Retrofit client and its service proxies. init stores the Application and a
 * BuildRetrofitConfig and must run before any service getter, because getManager throws otherwise.
 * Each getter lazily creates its proxy from one shared Retrofit under the class lock. That
 * Retrofit uses an OkHttp client with 30-second timeouts, a header interceptor fed by the config,
 * and Gson and RxJava3 adapters. updateConfig and forceRefreshRetrofit drop every cached object
 * and rebuild the Retrofit from the current base URL.
 */
package com.torsaro.weibao.lib_network.core;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.torsaro.weibao.lib_network.ant.AntService;
import com.torsaro.weibao.lib_network.bat.BatService;
import com.torsaro.weibao.lib_network.bull.BullService;
import com.torsaro.weibao.lib_network.estate.EstateService;
import com.torsaro.weibao.lib_network.pigeon.PigeonService;
import com.torsaro.weibao.lib_network.user.UserService;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public enum ServerManagerV2 {

    INS;

    private Application application;
    private BuildRetrofitConfig config;
    /**
     * volatile lets the unlocked null checks in the double-checked getters see a fully built
     * object that another thread published.
     */
    private volatile Retrofit retrofit;
    private volatile BullService bullService;
    private volatile BatService batService;
    private volatile AntService antService;
    private volatile PigeonService pigeonService;
    private volatile UserService userService;
    private volatile EstateService estateService;


    /**
     * Only stores the two references; no client is built until a getter runs. Unlike updateConfig,
     * a repeated call replaces the config without clearing cached services.
     */
    public void init(Application application, BuildRetrofitConfig config) {
        if (application == null || config == null) {
            throw new RuntimeException("application and config must not be null");
        }
        this.application = application;
        this.config = config;
    }

    private OkHttpClient.Builder getOkhttpBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        configUnsafeHttps(builder);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);

        // The lambda reads the config field on every request, so after updateConfig even clients
        // built earlier send headers from the new config. config must be set before any request
        // goes out.
        builder.addInterceptor(chain -> {

            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("AppCode", config.getAppCode())
                    .addHeader("appType", config.appType())
                    .addHeader("EquipmentId", config.deviceId())
                    .addHeader("user-agent", config.getUserAgent())
                    .addHeader("ClientType", String.valueOf(23))
                    .addHeader("TagEnd", config.getTagEnd())
                    .addHeader("LanguageCode", config.getLanguangeCode())
                    .addHeader("VersionName", config.versionName());
            // Authorization is sent only when the config returns a non-null, non-empty value.
            if (!TextUtils.isEmpty(config.getAuthorization())) {
                requestBuilder.addHeader("Authorization", config.getAuthorization());
            }
            Request requestio = requestBuilder.build();
            return chain.proceed(requestio);

        });
        return builder;
    }


    /**
     * Each call creates a new OkHttpClient, so the cached Retrofit and each getServiceInfoManager
     * result hold separate clients. Calls made through the RxJava3 adapter subscribe on the io
     * scheduler.
     */
    private Retrofit.Builder getDefaultBuilder() {
        return new Retrofit.Builder()
                .client(getOkhttpBuilder().build())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()));
    }

    /**
     * Not cached: each call builds a new Retrofit on the fixed ServerConfig URL. It ignores
     * config.serverUrl() and skips the init check, but its requests still read config in the
     * interceptor.
     */
    public Retrofit getServiceInfoManager() {
        return getDefaultBuilder().baseUrl(ServerConfig.BASE_URL_V2)
                .build();
    }

    /**
     * Checks only that init ran. The first caller builds the Retrofit under the class lock; later
     * callers return the volatile field without locking.
     */
    private Retrofit getManager() {
        if (application == null) {
            throw new RuntimeException("you must call init method first");
        }

        if (retrofit == null) {
            synchronized (ServerManagerV2.class) {
                if (retrofit == null) {
                    retrofit = getDefaultBuilder().baseUrl(getBaseUrl())
                            .build();
                }
            }
        }
        return retrofit;
    }

    /**
     * Falls back when serverUrl() is null or only whitespace: "  " trims to "" and yields
     * BASE_URL_V2. A non-blank value is returned as is, untrimmed. Retrofit rejects a base URL
     * whose path lacks a trailing slash.
     */
    public String getBaseUrl() {
        String url = config.serverUrl();
        if (url == null || url.trim().equals("")) {
            url = ServerConfig.BASE_URL_V2;
        }

        return url;
    }

    /**
     * Holds the class lock so no getter can create a proxy from the old Retrofit during the reset.
     * It then rebuilds the Retrofit at once, while proxies are recreated lazily. Proxy references
     * that callers kept still use the old Retrofit.
     */
    public void forceRefreshRetrofit() {
        synchronized (ServerManagerV2.class) {
            retrofit = null;
            bullService = null;
            batService = null;
            antService = null;
            pigeonService = null;
            userService = null;
            estateService = null;

            getManager();
        }
    }

    /**
     * Double-checked lazy creation; getManager is entered while the class lock is already held,
     * which Java's reentrant monitors allow. The service getters below follow the same pattern.
     */
    public EstateService getEstateService() {
        if (estateService == null) {
            synchronized (ServerManagerV2.class) {
                if (estateService == null) {
                    estateService = getManager().create(EstateService.class);
                }
            }
        }

        return estateService;
    }

    public BullService getBullService() {
        if (bullService == null) {
            synchronized (ServerManagerV2.class) {
                if (bullService == null) {
                    bullService = getManager().create(BullService.class);
                }
            }
        }
        return bullService;
    }

    public BatService getBatService() {
        if (batService == null) {
            synchronized (ServerManagerV2.class) {
                if (batService == null) {
                    batService = getManager().create(BatService.class);
                }
            }
        }
        return batService;
    }

    public AntService getAntService() {
        if (antService == null) {
            synchronized (ServerManagerV2.class) {
                if (antService == null) {
                    antService = getManager().create(AntService.class);
                }
            }
        }
        return antService;
    }

    public PigeonService getPigeonService() {
        if (pigeonService == null) {
            synchronized (ServerManagerV2.class) {
                if (pigeonService == null) {
                    pigeonService = getManager().create(PigeonService.class);
                }
            }
        }
        return pigeonService;
    }

    public UserService getUserService() {
        if (userService == null) {
            synchronized (ServerManagerV2.class) {
                if (userService == null) {
                    userService = getManager().create(UserService.class);
                }
            }
        }
        return userService;
    }

    private OkHttpClient.Builder setLog(OkHttpClient.Builder okHttpClientBuilder) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        okHttpClientBuilder.addInterceptor(httpLoggingInterceptor);
        return okHttpClientBuilder;
    }

    /**
     * Installs an SSLContext built from the platform's default trust manager, so certificate
     * checks follow the device trust store. Any exception is printed, and the builder keeps
     * OkHttp's default TLS setup.
     */
    public void configUnsafeHttps(OkHttpClient.Builder builder) {
        try {
            // Verify server certificates against the platform's default trust store
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // Takes the first trust manager the factory returns; a failing cast is caught below.
            final X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            final TrustManager[] trustManagers = new TrustManager[]{trustManager};
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());

            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Swaps the config, then rebuilds so that a changed serverUrl takes effect. init must already
     * have run, or the rebuild throws.
     */
    public void updateConfig(BuildRetrofitConfig config) {
        this.config = config;
        forceRefreshRetrofit();
    }

    /**
     * Supplies the base URL and the per-request header values; getBaseUrl and the interceptor read
     * it on each use.
     */
    public interface BuildRetrofitConfig {
        String serverUrl();

        String getWeexUrl();

        String userToken();

        String appType();

        String deviceId();

        String versionName();

        String getUserAgent();

        String getAuthorization();

        String getAppCode();

        String getTagEnd();

        String getLanguangeCode();
    }

}
