/*
 * Stand-in for RxHttp's cache modes (rxhttp.wrapper.cahce.CacheMode), which no registry serves.
 */
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /** Network only, nothing is cached. */
    ONLY_NETWORK,
    /** Network first; a successful body is cached and answers a later request whose network fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
