/*
 * Stand-in for RxHttp (rxhttp.wrapper.param.RxHttp, the request builder that RxHttp's annotation
 * processor generates), which no registry serves. Only what the app calls: postForm, add, init and
 * setDebug. A relative url is put behind the app's default domain, ApiConfig.baseUrl, read when the
 * request is made; the request itself is a real OkHttp form POST (see RxHttpFormParam).
 */
package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import tai.hljh.meeting.entity.ApiConfig;

public class RxHttp {
    private static OkHttpClient client;
    static boolean debug;

    final String url;
    final Map<String, Object> params = new LinkedHashMap<>();

    RxHttp(String url) {
        this.url = url;
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url);
    }

    public RxHttp add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
    }

    static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /** The url as it is sent: an absolute url stays, a relative one goes behind ApiConfig.baseUrl. */
    String fullUrl() {
        return url.startsWith("http") ? url : ApiConfig.baseUrl + url;
    }
}
