/*
 * Sets up the shared HTTP settings. It builds an OkHttpClient with 10-second read, write and
 * connect timeouts and a cookie jar stored under RxHttpCookie in the external cache directory,
 * then hands that client to p.m. Next it passes a cache directory RxHttpCache, capped at 100000
 * bytes, with the REQUEST_NETWORK_FAILED_READ_CACHE mode to i.e_2.h.
 */
package tai.hljh.meeting.net;

import android.app.Application;

import i.f.i.p;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkConfig {
    static OkHttpClient heightClient = new OkHttpClient.Builder().build();

    public static void configure(Application context) {
        File cookieDisk = new File(context.getExternalCacheDir(), "RxHttpCookie"); // Cookie 缓存地址

        //全局的读取超时时间
        final int globalReadTimeout = 10;
        //全局的写入超时时间
        final int globalWriteTimeout = 10;
        //全局的连接超时时间
        final int globalConnectTimeout = 10;
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(new i.f.e.a(cookieDisk)).readTimeout(globalReadTimeout, TimeUnit.SECONDS)
                .connectTimeout(globalConnectTimeout, TimeUnit.SECONDS).writeTimeout(globalWriteTimeout, TimeUnit.SECONDS)
                .build();
        p.m(client);// 使用自己配置的 OkHttpClient 用以兼容 Cookie 持久化
        p.p(true, true);

        // 缓存目录
        File cacheDisk = new File(context.getExternalCacheDir(), "RxHttpCache");
        // 能缓存的最大值100kb
        long cacheSize = 100000;
        i.e_2.h(cacheDisk, cacheSize, i.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);
        i.e_2.j("time");

    }
}
