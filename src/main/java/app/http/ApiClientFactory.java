/*
 * Builds an ApiService implementation each time it is invoked as a Kotlin Function0. It configures
 * an OkHttp client with body-level logging through AppLogger and a 30-second connect timeout. It
 * then parses the decoded base URL, checks that it ends in a slash, and has Retrofit create a
 * proxy for ApiService over that client.
 */
package app.http;

import app.text.StringDecoder;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class ApiClientFactory implements Function0 {

    @Override
    public final Object invoke() {
        okhttp3.logging.HttpLoggingInterceptor logInterceptor = new okhttp3.logging.HttpLoggingInterceptor(new AppLogger());

        // BODY level logs the headers and full bodies of both requests and responses, so every
        // payload sent through this client reaches AppLogger.
        logInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        httpClient.addInterceptor(logInterceptor);

        // 30 秒超时
        TimeUnit timeUnit = TimeUnit.SECONDS;
        if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        }
        // 30 seconds becomes 30000 ms, which passes both range checks below; only a value above
        // Integer.MAX_VALUE ms or exactly zero would throw.
        long millis = timeUnit.toMillis(30L);
        if (millis > 0x7FFFFFFFL) {
            throw new IllegalArgumentException("timeout too large.");
        } else if (millis == 0L) {
            throw new IllegalArgumentException("timeout too small.");
        }
        httpClient.connectTimeout(millis, TimeUnit.MILLISECONDS);

        OkHttpClient client = httpClient.build();

        ArrayList converterFactories = new ArrayList<>();
        ArrayList adapterFactoryArrayList = new ArrayList<>();

        String str = StringDecoder.decode("", "");

        HttpUrl httpUrl = HttpUrl.get(str);

        List<String> pathSegments = httpUrl.pathSegments();
        // A base path ending in a slash has an empty last segment, so "/v1/" gives [v1, ""] and
        // passes, while "/v1" gives [v1] and throws.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        Retrofit retrofit = new Retrofit.Builder().client(client).baseUrl(httpUrl).build();
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (ApiService.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }

        return retrofit.create(ApiService.class);

    }
}
