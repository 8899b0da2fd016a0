/*
 * Stand-in for RxHttp's global settings (rxhttp.RxHttpPlugins), which no registry serves: setCache
 * and setExcludeCacheKeys, plus the small disk cache RxHttpFormParam reads and writes (one file per
 * key, named by the key's SHA-1, oldest files dropped while the total is above maxSize).
 */
package rxhttp;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import rxhttp.wrapper.cahce.CacheMode;

public final class RxHttpPlugins {
    private static File cacheDir;
    private static long cacheMaxSize;
    private static CacheMode cacheMode = CacheMode.ONLY_NETWORK;
    private static Set<String> excludeCacheKeys = new HashSet<>();

    private RxHttpPlugins() {
    }

    public static void setCache(File dir, long maxSize, CacheMode mode) {
        cacheDir = dir;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = new HashSet<>(Arrays.asList(keys));
    }

    public static CacheMode getCacheMode() {
        return cacheDir == null ? CacheMode.ONLY_NETWORK : cacheMode;
    }

    /** The url followed by the parameters, without the excluded keys. */
    public static String cacheKey(String url, Map<String, ?> params) {
        StringBuilder key = new StringBuilder(url);
        char sep = '?';
        for (Map.Entry<String, ?> e : params.entrySet()) {
            if (!excludeCacheKeys.contains(e.getKey())) {
                key.append(sep).append(e.getKey()).append('=').append(e.getValue());
                sep = '&';
            }
        }
        return key.toString();
    }

    /** The cached body for the key, or null. */
    public static synchronized String readCache(String key) {
        File file = new File(cacheDir, fileName(key));
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static synchronized void writeCache(String key, String body) {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > cacheMaxSize || (!cacheDir.isDirectory() && !cacheDir.mkdirs())) {
            return;
        }
        try {
            File file = new File(cacheDir, fileName(key));
            Files.write(file.toPath(), bytes);
            file.setLastModified(System.currentTimeMillis());
        } catch (IOException e) {
            return;
        }
        File[] files = cacheDir.listFiles();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        for (int i = 0; total > cacheMaxSize && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private static String fileName(String key) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
