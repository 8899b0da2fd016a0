/*
 * Stand-in for RxHttp's generated RxHttpFormParam (rxhttp.wrapper.param), which no registry serves:
 * a form POST (application/x-www-form-urlencoded) sent through RxHttp's OkHttpClient on
 * Schedulers.io(), its body parsed with Gson. A non-2xx status or an IO error ends in onError; with
 * CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE a 2xx body is cached and an IO error answers from it.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpFormParam extends RxHttp {
    private static final Gson GSON = new Gson();

    RxHttpFormParam(String url) {
        super(url);
    }

    @Override
    public RxHttpFormParam add(String key, Object value) {
        super.add(key, value);
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> GSON.fromJson(execute(), type)).subscribeOn(Schedulers.io());
    }

    private String execute() throws IOException {
        String fullUrl = fullUrl();
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
        }
        Request request = new Request.Builder().url(fullUrl).post(form.build()).build();
        boolean useCache = RxHttpPlugins.getCacheMode() == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE;
        String cacheKey = RxHttpPlugins.cacheKey(fullUrl, params);
        Response response;
        try {
            response = getClient().newCall(request).execute();
        } catch (IOException e) {
            String cached = useCache ? RxHttpPlugins.readCache(cacheKey) : null;
            log(fullUrl + " " + params + " failed: " + e + (cached != null ? ", answered from cache" : ""));
            if (cached == null) {
                throw e;
            }
            return cached;
        }
        try (Response r = response) {
            String body = r.body() == null ? "" : r.body().string();
            log(fullUrl + " " + params + " -> " + r.code() + " " + body);
            if (!r.isSuccessful()) {
                // A status outside 2xx ends in a plain IOException carrying the code, message and
                // url, whereas RxHttp itself throws its own HttpStatusCodeException, so a caller
                // that checks the exception's type behaves differently here.
                throw new IOException("HTTP " + r.code() + " " + r.message() + " for " + fullUrl);
            }
            if (useCache) {
                RxHttpPlugins.writeCache(cacheKey, body);
            }
            return body;
        }
    }

    private static void log(String message) {
        if (debug) {
            System.out.println("RxHttp POST " + message);
        }
    }
}
