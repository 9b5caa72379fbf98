/*
 * Ignores the HostManager argument; accept rejects null, empty and dotted-quad strings and accepts
 * everything else.
 */
package app.dns.fallback;

import java.util.regex.Pattern;

/**
 * Accepts every host name; literal IPv4 addresses need no resolving and are refused.
 */
public class DefaultHostFilter implements StringFilter {
    private static final Pattern IPV4 = Pattern.compile("\\d{1,3}(\\.\\d{1,3}){3}");

    public DefaultHostFilter(HostManager manager) {
    }

    @Override
    public boolean accept(String host) {
        return host != null && !host.isEmpty() && !IPV4.matcher(host).matches();
    }
}
