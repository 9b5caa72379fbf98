/*
 * Immutable host and port pair; parse splits only on a single colon, so IPv6 literals pass through
 * whole.
 */
package app.dns.fallback;

/**
 * "host" or "host:port", split; a missing port gives the default.
 */
public class HostPort {
    private final String host;
    private final int port;

    public HostPort(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public static HostPort parse(String address, int defaultPort) {
        int colon = address.lastIndexOf(':');
        // Needs exactly one colon, not at position 0: "a.b:8080" gives a.b and 8080, "::1" and
        // ":80" keep the whole string with defaultPort, and a non-numeric port throws
        // NumberFormatException.
        if (colon > 0 && address.indexOf(':') == colon) {
            return new HostPort(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
        }
        return new HostPort(address, defaultPort);
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }
}
