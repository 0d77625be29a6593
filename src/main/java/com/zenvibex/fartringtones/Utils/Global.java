/*
 * Static helpers for the UI and networking: an overlay-permission check, screen size read from
 * system resources, a short toast, a URL width rewriter and Retrofit setup. initRetrofit builds
 * the RestApi on top of the client from getOkHttpClient, which logs full bodies and sets 10/10/30
 * second connect, write and read timeouts. getUrl depends on getScreenWidth to choose the image
 * size token it writes into a URL.
 */
package com.zenvibex.fartringtones.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.zenvibex.fartringtones.Api.RestApi;
import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import okhttp3.TlsVersion;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class Global {


    /**
     * Below API 23 the overlay permission is granted at install time, so true is returned without
     * asking; from API 23 on, the runtime check decides.
     */
    public static boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }


    /**
     * Resources.getSystem() reads metrics without a Context; the values are in pixels for the
     * default display.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Matches a token such as "__w-200-400-800__"; group 1 captures "200-400-800".
     */
    public static final Pattern PATTERN = Pattern.compile("__w-((?:-?\\d+)+)__");

    public static void showToast(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }


    /**
     * Any checked failure while setting up TLS is wrapped in a RuntimeException, so callers see no
     * checked exception. BODY-level logging writes full request and response headers and bodies to
     * the log.
     */
    public static OkHttpClient getOkHttpClient() {
        try {
            // Platform default trust managers, so server certificates are validated
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
            builder.connectTimeout(10, TimeUnit.SECONDS);
            builder.writeTimeout(10, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);

            // OkHttp needs the X509TrustManager that matches the socket factory; if the first
            // manager is not one, the ClassCastException is wrapped by the catch below.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);

            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes the first listed width that is at least the screen width, otherwise the last one.
     * Example with a screen 720 px wide and "__w-200-400-800__": 200 and 400 are too small, 800
     * ends the loop, and the whole token becomes "w800". If the chosen width is 0, the URL is
     * returned unchanged.
     */
    public static String getUrl(String url) {
        final Matcher matcher = PATTERN.matcher(url);
        if (matcher.find()) {
            String widthList = matcher.group(1);
            final String[] widths = widthList.split("-");
            int width = 0;
            for (final String s : widths) {
                width = Integer.parseInt(s);
                if (width >= Global.getScreenWidth()) {
                    break;
                }
            }
            if (width > 0) {
                url = matcher.replaceFirst("w" + width);
            }
        }
        return url;
    }


    /**
     * Each call builds a new Retrofit instance and client, so the returned RestApi is meant to be
     * kept and reused. No request is sent until a returned Call is executed or enqueued.
     */
    public static RestApi initRetrofit(Context context) {

        // Limits connections to TLS 1.2 and three AES-128-GCM suites with forward secrecy; the
        // spec is attached only to the okHttpClient built just below.
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(new TlsVersion[]{TlsVersion.TLS_1_2})
                    .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                            CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256)
                    .build();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectionSpecs(Collections.singletonList(spec))
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(RestApi.BASE_URL);
        // Gson maps JSON bodies onto model classes; Retrofit handles ResponseBody return types
        // itself, without this converter.
        builder.addConverterFactory(GsonConverterFactory.create());
        // Calls go through the client from getOkHttpClient.
        builder.client(getOkHttpClient());

        Retrofit retrofit = builder.build();

        return retrofit.create(RestApi.class);
    }
}
