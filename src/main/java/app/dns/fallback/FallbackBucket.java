/*
 * Starts a HostInfo for the host, then adds the endpoints of the cached bucket and of the bucket
 * stored under the same host in HostManager.buckets, in that order.
 */
package app.dns.fallback;

/**
 * Bucket used when no valid one is cached or could be fetched: the host itself, then the
 * addresses of the stale cached bucket and of the reserved bucket for the host, if any.
 */
public class FallbackBucket extends HostInfo {

    public FallbackBucket(HostManager manager, String host, HostInfo cached) {
        super(host);
        if (cached != null) {
            for (Endpoint endpoint : cached.endpoints) {
                addEndpoint(endpoint);
            }
        }
        // The lookup and the copy run while holding the lock on HostManager.buckets, so other code
        // that locks that map waits until copying is done.
        synchronized (HostManager.buckets) {
            HostInfo reserved = HostManager.buckets.get(host);
            if (reserved != null) {
                for (Endpoint endpoint : reserved.endpoints) {
                    addEndpoint(endpoint);
                }
            }
        }
    }
}
