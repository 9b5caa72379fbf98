package app.dns.fallback;

/**
 * A predicate on a host name. It returns true to accept the host.
 */
public interface StringFilter {
    /**
     * @param host the host
     * @return true , if accept the host
     */
    boolean accept(String host);
}
