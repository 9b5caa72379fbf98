/*
 * Two values; CountryUtils.getRegion returns the name of one of them as a string.
 */
package app.dns.fallback.region;

/** Resolver region of the device's country. */
public enum Region {
    China, Global
}
