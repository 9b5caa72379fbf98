/*
 * Describes the fallback endpoints for one host on one network and tracks whether that data is
 * still fresh. Each HostInfo keeps a list of Endpoints with unique addresses, seeded with the host
 * itself. updateHosts or fromJson add more endpoints, and request results are recorded per
 * address. listHosts sorts the endpoints by Endpoint's own ordering, and getFallbackUrls rewrites
 * a request url onto each of them. isValid and isStale compare age with ttl, and HostConfig uses
 * them to prune entries.
 */
package app.dns.fallback;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HostInfo {

    public String network = "";

    /**
     * milliseconds
     */
    public long ttl;

    /**
     * HostInfo创建时间
     */
    public long timestamp;

    public String city;
    public String province;
    public String country;
    public String isp;
    public String ip;
    public String host;
    // 扩展 属性
    public String extraFlag;

    public ArrayList<Endpoint> endpoints = new ArrayList<Endpoint>();

    public double percent;

    //回源服务器
    public String fallbackServer;

    public String ispKey;

    public HostInfo(String host) {
        this.percent = 0.1d;
        this.fallbackServer = "s.fallback.example";
        this.ttl = 86400000l;// a day

        if (TextUtils.isEmpty(host)) {
            throw new IllegalArgumentException("the host is empty");
        }

        this.timestamp = System.currentTimeMillis();

        // The host itself is always the first endpoint, with priority -1.
        this.endpoints.add(new Endpoint(host, -1));

        // Records the network active at creation; isCurrentNetwork and isSameNetwork compare
        // against this string.
        this.network = HostManager.getNetworkName();

        this.host = host;
    }

    public synchronized void addIp(String ip) {
        addEndpoint(new Endpoint(ip));
    }

    public synchronized String getIspKey() {

        // Once computed, the key is cached, so later changes to isp or location fields do not
        // change it; ispKey is not written by toJson.
        if (!TextUtils.isEmpty(ispKey)){
            return ispKey;
        }

        // With no isp the fixed key is returned without caching, so a later isp value still
        // produces a real key.
        if (TextUtils.isEmpty(isp)){
            return "hardcode_isp";
        }

        ArrayList<String> array = new ArrayList<String>();
        array.add(isp);
        array.add(province);
        array.add(city);
        array.add(country);
        array.add(ip);

        // Joins isp, province, city, country and ip in that order with "_".
        this.ispKey = StringUtils.join(array.toArray(new String[0]), "_");

        return ispKey;
    }

    public synchronized ArrayList<String> getAllHosts() {
        return listHosts(false);
    }

    public ArrayList<String> getFallbackUrls(String url) {

        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("the url is empty.");
        }


        URL requestURL;

        try {
            requestURL = new URL(url);
        } catch (MalformedURLException e) {
            // Rethrows the checked MalformedURLException unchanged even though the method declares
            // no checked exceptions.
            throw sneakyThrow(e);
        }


        // Only urls whose host exactly equals this entry's host can be rewritten.
        if (!TextUtils.equals(requestURL.getHost(), this.host)) {
            throw new IllegalArgumentException(
                    "the url is not supported by the fallback");
        }

        ArrayList<String> urlList = new ArrayList<String>();


        ArrayList<String> hosts = listHosts(true);

        for (String host : hosts) {


            // Addresses without an explicit port take the request's port, which URL.getPort
            // reports as -1 when the url had none.
            HostPort hostport = HostPort.parse(host, requestURL.getPort());

            URL newURL = null;

            try {
                // Keeps protocol and file (path plus query) and swaps only host and port, so one
                // url becomes one candidate per endpoint in sorted order.
                newURL = new URL(requestURL.getProtocol(), hostport.getHost(),
                        hostport.getPort(), requestURL.getFile());
            } catch (MalformedURLException e) {
                throw sneakyThrow(e);
            }

            urlList.add(newURL.toString());

        }

        return urlList;
    }

    public synchronized ArrayList<String> listHosts(boolean hasport) {

        int size = endpoints.size();


        //排序
        Endpoint[] array = new Endpoint[size];
        endpoints.toArray(array);

        // Sorts a copy, so the order of the endpoints list itself is unchanged; Endpoint must be
        // Comparable for this call.
        Arrays.sort(array);


        ArrayList<String> hostList = new ArrayList<String>();

        for (int i = 0; i < size; ++i) {

            Endpoint endpoint = array[i];

            String host = null;
            if (hasport) {
                host = endpoint.address;
            } else {

                int endIndex = endpoint.address.indexOf(":");

                if (endIndex == -1) {
                    host = endpoint.address;
                } else {
                    host = endpoint.address.substring(0, endIndex);
                }
            }


            hostList.add(host);
        }


        return hostList;
    }


    public synchronized JSONObject toJson() throws JSONException {

        JSONObject json = new JSONObject();


        json.put("net", network);
        json.put("ttl", ttl);
        json.put("pct", percent);
        json.put("ts", timestamp);

        json.put("city", city);
        json.put("prv", province);
        json.put("cty", country);
        json.put("isp", isp);
        json.put("ip", ip);
        json.put("host",host);
        json.put("xf", extraFlag);

        JSONArray fbs = new JSONArray();

        for (Endpoint endpoint : endpoints) {
            fbs.put(endpoint.toJson());
        }

        json.put("fbs", fbs);
        return json;
    }

    public synchronized HostInfo fromJson(JSONObject json) throws JSONException {

        this.network = json.optString("net");
        // ttl, pct, ts and fbs are required and throw JSONException when absent; the other fields
        // fall back to optString defaults.
        this.ttl = json.getLong("ttl");
        this.percent = json.getDouble("pct");
        this.timestamp = json.getLong("ts");


        this.city = json.optString("city");
        this.province = json.optString("prv");
        this.country = json.optString("cty");
        this.isp = json.optString("isp");
        this.ip = json.optString("ip");
        this.host = json.optString("host");
        this.extraFlag = json.optString("xf");


        JSONArray array = json.getJSONArray("fbs");

        for (int i = 0; i < array.length(); ++i) {

            JSONObject jsonObject = array.getJSONObject(i);

            // Endpoints are added to the one created by the constructor, and addEndpoint replaces
            // any with the same address.
            addEndpoint(new Endpoint().fromJson(jsonObject));
        }

        return this;
    }


    public void setPercent(double percent) {
        this.percent = percent;
    }

    /**
     * 设置过期时间
     *
     * @param ttl milliseconds
     */
    public void setTtl(long ttl) {
        if (ttl <= 0) {
            throw new IllegalArgumentException("the duration is invalid " + ttl);
        }

        this.ttl = ttl;
    }

    public void recordResult(String host, int code, long starttime, long responseTime, Exception exception) {

        FailureInfo info = new FailureInfo(code, starttime,
                responseTime, exception);

        updateEndpointStatus(host, info);
    }

    public void markSuccess(String host, long starttime, long responseTime) {
        recordResult(host, 0, starttime, responseTime, null);
    }

    /**
     * The endpoint is the url's host and port where an endpoint names that port, else its host.
     * Malformed urls are ignored without recording anything.
     */
    public void markSuccessByUrl(String url, long starttime, long responseTime) {

        URL requestURL = null;
        try {
            requestURL = new URL(url);
            markSuccess(listHosts(true).contains(requestURL.getAuthority()) ? requestURL.getAuthority() : requestURL.getHost(), starttime, responseTime);
        } catch (MalformedURLException e) {
            // we do nothing
        }

    }

    public void markFailure(String host, long starttime, long responseTime, Exception exception) {
        recordResult(host, -1, starttime, responseTime, exception);
    }

    public void markFailureByUrl(String url, long starttime, long responseTime, Exception exception) {
        try {
            URL requestURL = new URL(url);
            markFailure(listHosts(true).contains(requestURL.getAuthority()) ? requestURL.getAuthority() : requestURL.getHost(), starttime, responseTime, exception);
        } catch (MalformedURLException e) {
            // we do nothing
        }

    }

    public boolean isValid() {
        return (System.currentTimeMillis() - this.timestamp) < ttl;
    }

    public boolean isStale() {
        // The stale limit is the larger of ten days and ttl.
        long maxTTL = (864000000 >= ttl) ? 864000000 : ttl;// ten day
        long now = System.currentTimeMillis();

        // Example with ttl one day and age two days: an entry whose network starts with "WIFI-" is
        // stale, while other networks stay until ten days pass.
        return (now - timestamp) > maxTTL
                || ((now - timestamp) > ttl && this.network.startsWith("WIFI-"));// 每十天刷新一次，或者wifi环境一天刷新一次

    }


    public boolean isCurrentNetwork() {

        String currentNetwork = HostManager.getNetworkName();

        return TextUtils.equals(this.network, currentNetwork);
    }

    public boolean isSameNetwork(HostInfo secondHost) {
        return TextUtils.equals(this.network, secondHost.network);
    }

    public synchronized void addEndpoint(Endpoint endpoint) {
        // Removing first keeps endpoint addresses unique, and a re-added address loses its
        // recorded status.
        removeEndpoint(endpoint.address);
        endpoints.add(endpoint);
    }

    public final synchronized void removeEndpoint(String host) {

        Iterator<Endpoint> iterator = endpoints.iterator();

        while (iterator.hasNext()) {
            if (TextUtils.equals(iterator.next().address, host)) {
                iterator.remove();
            }
        }

    }

    public synchronized void updateEndpointStatus(String host, FailureInfo info) {

        // Only the first endpoint whose address matches exactly is updated; an unknown host is
        // ignored.
        for (Endpoint endpoint : endpoints) {
            if (TextUtils.equals(host, endpoint.address)) {
                endpoint.updateStatus(info);

                break;
            }
        }

    }

    public synchronized void updateHosts(String[] hosts) {

        //删除将被重新添加的host
        for (int i = endpoints.size() - 1; i >= 0; --i) {

            boolean found = false;

            for (String host : hosts) {
                if (TextUtils.equals(endpoints.get(i).address, host)) {
                    found = true;
                    break;

                }
            }

            if (found == true) {
                endpoints.remove(i);
            }

        }


        // Starting at 0 ignores the constructor's -1 seed.
        int maxPriority = 0;
        for (Endpoint endpoint : endpoints) {

            if (endpoint.priority > maxPriority) {
                maxPriority = endpoint.priority;
            }
        }

        for (int i = 0; i < hosts.length; ++i) {

            // Priorities descend in array order above all remaining endpoints; e.g. three hosts
            // with a remaining maximum of 5 get 8, 7 and 6. A host repeated in the array keeps its
            // later, lower priority.
            addEndpoint(new Endpoint(hosts[i],  hosts.length + maxPriority - i));
        }

    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();
        builder.append(this.network);
        builder.append("\n");
        builder.append(this.getIspKey());

        for (Endpoint endpoint : endpoints) {
            builder.append("\n");
            builder.append(endpoint.toString());
        }

        builder.append("\n");

        return builder.toString();
    }

    public void setFallbackServer(String fallbackServer){
        this.fallbackServer = fallbackServer;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T has no effect at run time, so the original exception is thrown,
        // and the return type lets callers write throw at the call site.
        throw (T) thrown;
    }

}
