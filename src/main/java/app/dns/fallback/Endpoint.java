/*
 * Mutable record of one address with a priority and a running failure count. updateStatus resets
 * or increments the count from a FailureInfo, compareTo orders endpoints by those two fields, and
 * toJson/fromJson store them under the keys addr, pri and fail.
 */
package app.dns.fallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One address ("ip" or "ip:port") of a host bucket. Sorting puts addresses without recent
 * failures first, then the highest priority.
 */
public class Endpoint implements Comparable<Endpoint> {
    public String address;
    public int priority;
    /** failures since the last success */
    public int failures;

    public Endpoint() {
    }

    public Endpoint(String address) {
        this(address, 0);
    }

    public Endpoint(String address, int priority) {
        this.address = address;
        this.priority = priority;
    }

    public synchronized void updateStatus(FailureInfo info) {
        // Any nonzero code counts as a failure: three failed accesses followed by one with code 0
        // take the count 1, 2, 3, then back to 0.
        failures = info.code == 0 ? 0 : failures + 1;
    }

    @Override
    public int compareTo(Endpoint other) {
        // Fewer failures sort first whatever the priority, so (fail 0, pri 1) comes before (fail
        // 2, pri 9).
        if (failures != other.failures) {
            return Integer.compare(failures, other.failures);
        }
        // The arguments are reversed so that a higher priority sorts first among endpoints with
        // equal failures.
        return Integer.compare(other.priority, priority);
    }

    public synchronized JSONObject toJson() throws JSONException {
        return new JSONObject().put("addr", address).put("pri", priority).put("fail", failures);
    }

    /**
     * Fills this instance rather than creating a new one and returns it, so it chains after new
     * Endpoint().
     */
    public synchronized Endpoint fromJson(JSONObject json) throws JSONException {
        address = json.getString("addr");
        priority = json.getInt("pri");
        // optInt gives 0 when fail is absent, while a missing addr or pri throws JSONException.
        failures = json.optInt("fail");
        return this;
    }

    @Override
    public String toString() {
        return address + " pri=" + priority + " fail=" + failures;
    }
}
