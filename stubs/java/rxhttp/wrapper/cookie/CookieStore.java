/*
 * Stand-in for RxHttp's persistent cookie jar (rxhttp.wrapper.cookie.CookieStore), which no registry
 * serves: cookies kept in memory and written, one Set-Cookie line each behind its url, to the file
 * "cookies" in the given directory, which a new store reads back.
 */
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
    private final File file;
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public CookieStore(File dir) {
        file = new File(dir, "cookies");
        try {
            if (file.isFile()) {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    int tab = line.indexOf('\t');
                    HttpUrl url = tab < 0 ? null : HttpUrl.parse(line.substring(0, tab));
                    Cookie cookie = url == null ? null : Cookie.parse(url, line.substring(tab + 1));
                    if (cookie != null) {
                        cookies.put(key(cookie), cookie);
                    }
                }
            }
        } catch (IOException e) {
            // an unreadable file is an empty store
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        for (Cookie cookie : list) {
            cookies.put(key(cookie), cookie);
        }
        removeExpired();
        StringBuilder text = new StringBuilder();
        for (Cookie c : cookies.values()) {
            text.append(c.secure() ? "https://" : "http://").append(c.domain()).append(c.path())
                    .append('\t').append(c).append('\n');
        }
        try {
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // the cookies stay in memory
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        removeExpired();
        List<Cookie> result = new ArrayList<>();
        for (Cookie c : cookies.values()) {
            if (c.matches(url)) {
                result.add(c);
            }
        }
        return result;
    }

    private void removeExpired() {
        long now = System.currentTimeMillis();
        cookies.values().removeIf(c -> c.expiresAt() < now);
    }

    private static String key(Cookie c) {
        return c.name() + "@" + c.domain() + c.path();
    }
}
