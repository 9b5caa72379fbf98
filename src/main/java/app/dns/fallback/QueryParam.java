/*
 * Immutable name-value pair implementing UrlParam; both strings are returned exactly as given,
 * with no URL encoding applied here.
 */
package app.dns.fallback;

public class QueryParam implements UrlParam {
    private final String name;
    private final String value;

    public QueryParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }
}
