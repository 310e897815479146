package app.http;

import app.text.StringDecoder;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import nd.C_2;
import retrofit2.Retrofit;
import nd.y_2;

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

        logInterceptor.c = okhttp3.logging.HttpLoggingInterceptor.Level.BODY;

        OkHttpClient.b_2 httpClient = new OkHttpClient.b_2();

        httpClient.d.add(logInterceptor);

        // 30 秒超时
        TimeUnit timeUnit = TimeUnit.SECONDS;
        byte[] emptyBytes = bd.c_2.a;
        if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        }
        long millis = timeUnit.toMillis(30L);
        if (millis > 0x7FFFFFFFL) {
            throw new IllegalArgumentException("timeout too large.");
        } else if (millis == 0L) {
            throw new IllegalArgumentException("timeout too small.");
        }
        httpClient.s = (int) millis;

        OkHttpClient client = new OkHttpClient(httpClient);

        y_2 platform = y_2.a;

        ArrayList converterFactories = new ArrayList<>();
        ArrayList adapterFactoryArrayList = new ArrayList<>();

        String str = StringDecoder.decode("", "");

        HttpUrl.a_2 parseBaseUrl = new HttpUrl.a_2();
        parseBaseUrl.b(null, str);
        HttpUrl httpUrl = parseBaseUrl.a();

        List<String> pathSegments = httpUrl.f;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        Executor executor = platform.b();

        ArrayList mutableList2 = new ArrayList(adapterFactoryArrayList);
        mutableList2.addAll(platform.a(executor));

        int l = converterFactories.size() + 1;
        int l2 = platform.d() + l;
        ArrayList mutableList = new ArrayList(l2);
        nd.a_2 converter = new nd.a_2();
        converter.a = true;
        mutableList.add(converter);
        mutableList.addAll(converterFactories);
        mutableList.addAll(platform.c());

        Retrofit retrofit = new Retrofit(
                client,
                httpUrl,
                Collections.unmodifiableList(
                        mutableList),
                Collections.unmodifiableList(
                        mutableList2),
                executor);
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (ApiService.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }

        return (ApiService) Proxy.newProxyInstance( ApiService.class.getClassLoader(),  new Class[]{ApiService.class}, new C_2(retrofit));

    }
}
