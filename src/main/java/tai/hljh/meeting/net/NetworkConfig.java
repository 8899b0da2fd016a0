/*
 * Sets up the shared HTTP settings. It builds an OkHttpClient with 10-second read, write and
 * connect timeouts and a cookie jar stored under RxHttpCookie in the external cache directory,
 * then hands that client to RxHttp.init. Next it passes a cache directory RxHttpCache, capped at
 * 100000 bytes, with the REQUEST_NETWORK_FAILED_READ_CACHE mode to RxHttpPlugins.setCache.
 */
package tai.hljh.meeting.net;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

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
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(new CookieStore(cookieDisk)).readTimeout(globalReadTimeout, TimeUnit.SECONDS)
                .connectTimeout(globalConnectTimeout, TimeUnit.SECONDS).writeTimeout(globalWriteTimeout, TimeUnit.SECONDS)
                .build();
        RxHttp.init(client);// 使用自己配置的 OkHttpClient 用以兼容 Cookie 持久化
        RxHttp.setDebug(true, true);

        // 缓存目录
        File cacheDisk = new File(context.getExternalCacheDir(), "RxHttpCache");
        // 能缓存的最大值100kb
        long cacheSize = 100000;
        RxHttpPlugins.setCache(cacheDisk, cacheSize, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        RxHttpPlugins.setExcludeCacheKeys("time");

    }
}
