/*
 * Name-value contract that QueryParam implements with two fixed strings.
 */
package app.dns.fallback;

/** A query parameter of a resolver request. */
public interface UrlParam {
    String getName();

    String getValue();
}
