/*
 * Holds the fallback entries for one host name, one HostInfo per network, and picks, saves, loads
 * and prunes them. putHostInfo adds or replaces the entry for a network, and fromJson loads
 * entries saved by toJson. selectCurrentHost returns the entry for the current network and passes
 * its isp key to HostManager. removeExpired drops entries by age. The mutating methods and toJson
 * synchronize on the instance, but getHostInfos returns the live list, so callers reading it
 * bypass that lock.
 */
package app.dns.fallback;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HostConfig {

    public String host;

    public final ArrayList<HostInfo> hostInfos;


    /**
     * Leaves host null until fromJson sets it.
     */
    public HostConfig() {
        this.hostInfos = new ArrayList<HostInfo>();
    }

    public HostConfig(String host) {

        this.hostInfos = new ArrayList<HostInfo>();

        // A null or empty host is rejected here, before the field is set.
        if (TextUtils.isEmpty(host)) {
            throw new IllegalArgumentException("the host is empty");
        }

        this.host = host;
    }

    public String getHost() {
        return host;
    }

    /**
     * 获取所有host
     *
     * @return the hostInfos
     */
    public ArrayList<HostInfo> getHostInfos() {
        return hostInfos;
    }

    public synchronized HostInfo selectCurrentHost() {

        // Scans from the end, so if two entries share the current network the later-added one
        // wins; null means no entry matches.
        for (int i = (hostInfos.size() - 1); i >= 0; --i) {

            HostInfo info = hostInfos.get(i);

            if (info.isCurrentNetwork()) {

                //设置缓存key
                HostManager.getInstance().setCacheKey(info.getIspKey());
                return info;
            }
        }

        return null;
    }

    public synchronized HostConfig fromJson(JSONObject json) throws JSONException {

        host = json.getString("host");

        JSONArray array = json.getJSONArray("fbs");

        for (int i = 0; i < array.length(); ++i) {

            JSONObject jsonObject = array.getJSONObject(i);

            // Each entry starts from the config's host and is then filled from its JSON object;
            // entries are appended with no same-network check, unlike putHostInfo.
            HostInfo hostInfo = new HostInfo(host).fromJson(jsonObject);

            hostInfos.add(hostInfo);
        }

        return this;
    }

    public synchronized void putHostInfo(HostInfo info) {

        int i = 0;

        //同一网络的替换，否则追加
        for (; i < hostInfos.size(); ++i) {

            HostInfo hostInfo = hostInfos.get(i);

            if (hostInfo.isSameNetwork(info)) {
                hostInfos.set(i, info);
                break;
            }
        }

        // The loop only ends early on a match, so i equal to size means no entry shared the
        // network.
        if (i >= hostInfos.size()) {
            hostInfos.add(info);
        }
    }

    public synchronized JSONObject toJson() throws JSONException {

        JSONObject json = new JSONObject();

        json.put("host", this.host);

        JSONArray array = new JSONArray();

        for (HostInfo info : hostInfos) {
            array.put(info.toJson());
        }

        json.put("fbs", array);

        return json;
    }

    /**
     * 删除过期的host
     *
     * @param deleteStale 为true时删除陈旧的，否则删除失效的
     */
    public synchronized void removeExpired(boolean deleteStale) {
        int size = hostInfos.size();

        // Walks backward so that removing index i does not shift entries not yet checked.
        for (int i = (size - 1); i >= 0; --i) {
            HostInfo info = hostInfos.get(i);


            if (deleteStale) {
                if (info.isStale()) {
                    hostInfos.remove(i);
                }
            } else if (!info.isValid()) {
                hostInfos.remove(i);
            }
        }
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();

        builder.append(this.host);
        builder.append("\n");

        for (HostInfo info : hostInfos) {
            // Each HostInfo string already ends with a newline, so no separator is added here.
            builder.append(info);
        }

        return builder.toString();
    }
}
