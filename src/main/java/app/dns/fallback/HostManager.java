/*
 * Keeps per-host resolver buckets, fetched from a resolver service over HTTPS and cached in a
 * private file named after the current process. Lookups go through getBucket, which serves a valid
 * cached bucket, otherwise tries a network refresh under a back-off, otherwise wraps what it has
 * in a FallbackBucket. fetchBuckets sends the known host list through requestHostList, parses the
 * JSON reply into HostInfo objects, stores them in the per-instance hostMap and the static
 * reserved map, then persists both. The cache file is read lazily by ensureLoaded, guarded by the
 * static loaded flag, and init must run before getInstance or any method that reads appContext.
 */
package app.dns.fallback;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.dns.fallback.CountryUtils;
import app.dns.fallback.log.Logger;
import app.dns.fallback.region.Region;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HostManager {
  /**
   * Set by init to the application context when one exists; network, file and country lookups all
   * read it, so they fail or return defaults while it is null.
   */
  public static Context appContext;
  public static HostManager instance;
  /**
   * Reserved and resolver buckets keyed by host, shared by every instance and guarded by locking
   * the map itself; they are saved in the "reserved" section of the cache file.
   */
  public static Map<String, HostInfo> buckets = new HashMap<String, HostInfo>();
  public static HostManagerFactory factory;
  public static String appPackage;
  public static String appVersion;
  /**
   * Whether the cache file has been read; being static, a new instance skips loading unless
   * setFactory cleared it.
   */
  public static boolean loaded = false;

  /**
   * Per-host configurations of this instance, guarded by locking the map; readers such as
   * getCachedBucket call ensureLoaded first so the cache file is read before use.
   */
  public Map<String, HostConfig> hostMap = new HashMap<String, HostConfig>();
  public StringFilter hostFilter;
  public String uuid = "0";
  public HttpFetcher fetcher;
  /**
   * Consecutive failed refreshHost attempts, capped at retryLimit; it sets the back-off in
   * minutes.
   */
  public long retryCount = 0;
  public final long retryLimit = 15;
  public long lastCheckTime = 0;

  /**
   * Overwritten with the ISP key of each bucket parsed in fetchBuckets.
   */
  public String cacheKey = "isp_prov_city_country_ip";

  public HostManager(Context context, StringFilter filter, HttpFetcher fetcher, String uuid) {
    this(context, filter, fetcher, uuid, null, null);
  }

  public HostManager(
      Context context,
      StringFilter filter,
      HttpFetcher fetcher,
      String uuid,
      String packageName,
      String version) {
    this.fetcher = fetcher;
    // Without a supplied filter, a DefaultHostFilter built around this instance is used;
    // getBucket, putHostBucket and reserved-bucket storage all consult it.
    this.hostFilter = filter != null ? filter : new DefaultHostFilter(this);
    this.uuid = uuid;
    // appPackage and appVersion are static, so each construction overwrites them; with a null
    // version, getAppVersion reads the static appContext, which init sets before constructing.
    appPackage = packageName == null ? context.getPackageName() : packageName;
    appVersion = version == null ? getAppVersion() : version;
  }

  /**
   * Describes the active network as type-subtype for mobile or WIFI-SSID for Wi-Fi, and "unknown"
   * when there is no context, service or active network, or on any error.
   */
  public static String getNetworkName() {
    if (appContext == null) {
      return "unknown";
    }

    try {
      ConnectivityManager connectivityManager =
          (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
      if (connectivityManager == null) {
        return "unknown";
      }
      NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
      if (ni == null) {
        return "unknown";
      }
      if (ni.getType() != ConnectivityManager.TYPE_WIFI) {
        return ni.getTypeName() + "-" + ni.getSubtypeName();
      }

      WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
      if (wifiManager != null && wifiManager.getConnectionInfo() != null) {
        return "WIFI-" + wifiManager.getConnectionInfo().getSSID();
      }
    } catch (Throwable ignore) {
    }

    return "unknown";
  }

  /**
   * Scrambles each UTF-8 byte whose high nibble isn't 0xF by XORing its low nibble with (high
   * nibble + text length) & 0xF, keeping the high nibble; for "a" (0x61, length 1) the low nibble
   * 1 is XORed with 7, giving 0x66, "f".
   */
  public static String encodeText(String text) {
    try {
      int iKeyValue = text.length();
      byte[] btText = text.getBytes("UTF-8");
      int length = btText.length;

      for (int i = 0; i < length; ++i) {
        if ((btText[i] & 0xf0) != 0xf0) {
          btText[i] =
              (byte)
                  (((btText[i] & 0xf0)
                      | ((btText[i] & 0xf) ^ (byte) (((btText[i] >> 4) + iKeyValue) & 0xf))));
        }
      }

      return new String(btText);
    } catch (UnsupportedEncodingException e) {
      return text;
    }
  }

  /**
   * Throws until init has run; setFactory also clears the instance, so after it getInstance needs
   * a fresh init.
   */
  public static synchronized HostManager getInstance() {
    if (instance == null) {
      throw new IllegalStateException("the host manager is not initialized yet.");
    }

    return instance;
  }

  public static synchronized void init(
      Context context,
      StringFilter filter,
      HttpFetcher fetcher,
      String uuid,
      String packageName,
      String version) {
    appContext = context.getApplicationContext();
    if (appContext == null) {
      appContext = context;
    }

    // Later init calls only refresh appContext; the first one creates the instance, through the
    // factory when one is set, in which case packageName and version are not passed on.
    if (instance == null) {
      if (factory != null) {
        instance = factory.create(context, filter, fetcher, uuid);
      } else {
        instance = new HostManager(context, filter, fetcher, uuid, packageName, version);
      }
    }
  }

  public static void updateHostBucket(String host, String ip) {
    synchronized (buckets) {
      HostInfo bucket = buckets.get(host);
      if (bucket == null) {
        bucket = new HostInfo(host);
        // A new bucket lives 604800000 ms, seven days; an existing bucket keeps its TTL and just
        // gains the address.
        bucket.setTtl(604800000L);
        bucket.addIp(ip);
        buckets.put(host, bucket);
      } else {
        bucket.addIp(ip);
      }
    }
  }

  public static synchronized void setFactory(HostManagerFactory factory) {
    HostManager.factory = factory;

    // release the current instance; the next one loads the cache file again
    instance = null;
    loaded = false;
  }

  public void clearHosts() {
    synchronized (hostMap) {
      hostMap.clear();
    }
  }

  /**
   * Builds the query (type, an encoded connection point for "wap", reserved=1 when asked, uuid,
   * comma-joined host list, country code) and tries each resolver URL in order, returning the
   * first body that downloads.
   */
  public String requestHostList(
      ArrayList<String> hosts, String targetType, String uuid, boolean reserved)
      throws IOException {
    ArrayList<QueryParam> params = new ArrayList<QueryParam>();
    params.add(new QueryParam("type", targetType));

    if (targetType.equals("wap")) {
      params.add(new QueryParam("conpt", encodeText(NetUtils.getConnectionPoint(appContext))));
    }

    if (reserved) {
      params.add(new QueryParam("reserved", "1"));
    }
    params.add(new QueryParam("uuid", uuid));
    params.add(new QueryParam("list", StringUtils.join(hosts, ",")));
    params.add(
        new QueryParam("countrycode", CountryUtils.getInstance(appContext).getCountryCode()));

    IOException exception = null;
    ArrayList<String> gslb = new ArrayList<String>();
    String gslbKey = getResolverHost();

    HostInfo gslbHost = getCachedBucket(gslbKey);
    String testUrl = String.format(Locale.US, "https://%1$s/gslb/?ver=4.0", getResolverHost());
    // With no cached resolver bucket, the plain resolver URL comes first, followed by URLs built
    // from the addresses of the reserved bucket stored under the default resolver host, if there
    // is one.
    if (gslbHost == null) {
      gslb.add(testUrl);

      synchronized (buckets) {
        HostInfo backupHost = buckets.get("resolver.msg.xiaomi.net");
        if (backupHost != null) {
          for (String host : backupHost.listHosts(true)) {
            gslb.add(String.format(Locale.US, "https://%1$s/gslb/?ver=4.0", host));
          }
        }
      }
    } else {
      // A cached resolver bucket supplies its own URL list, derived from the plain URL.
      gslb = gslbHost.getFallbackUrls(testUrl);
    }

    for (String gslbUrl : gslb) {
      Uri.Builder builder = Uri.parse(gslbUrl).buildUpon();
      for (UrlParam p : params) {
        builder.appendQueryParameter(p.getName(), p.getValue());
      }

      try {
        // The injected fetcher replaces NetUtils when present; an IOException moves on to the next
        // URL, keeping only the latest failure.
        return fetcher == null
            ? NetUtils.downloadAsString(appContext, new URL(builder.toString()))
            : fetcher.fetch(builder.toString());
      } catch (IOException e) {
        exception = e;
      }
    }

    // Rethrows the last failure; null comes back when there was no URL to try.
    if (exception != null) {
      Logger.warn("network exception: " + exception.getMessage());
      throw exception;
    }

    return null;
  }

  /**
   * pull down the new host list for buckets again.
   *
   * @param hosts the current host list the client knows.
   * @return the newest host list if they have been updated.
   */
  public final ArrayList<HostInfo> fetchBuckets(ArrayList<String> hosts) {
    // we should clear the old session bucket
    pruneEmptyHosts();
    // Appends each configured host the caller didn't list, so the caller's list grows and the
    // returned slots follow its final order.
    synchronized (hostMap) {
      ensureLoaded();
      for (String key : hostMap.keySet()) {
        if (!hosts.contains(key)) {
          hosts.add(key);
        }
      }
    }

    // The request is flagged reserved when the reserved map was empty or an expired entry was just
    // dropped from it.
    boolean bucketChanged = buckets.isEmpty();

    synchronized (buckets) {
      for (Object entry : buckets.values().toArray()) {
        HostInfo hi = (HostInfo) entry;
        if (!hi.isValid()) {
          buckets.remove(hi.host);
          bucketChanged = true;
        }
      }
    }

    // The resolver host is always requested too, keeping its bucket current for requestHostList.
    if (!hosts.contains(getResolverHost())) {
      hosts.add(getResolverHost());
    }

    // One slot per host, left null for hosts the reply doesn't cover or when the request fails.
    ArrayList<HostInfo> updateBuckets = new ArrayList<HostInfo>(hosts.size());
    for (int i = 0; i < hosts.size(); ++i) {
      updateBuckets.add(null);
    }
    try {
      String targetNetwork = NetUtils.isWifi(appContext) ? "wifi" : "wap";
      String hostsContent = requestHostList(hosts, targetNetwork, uuid, bucketChanged);
      if (!TextUtils.isEmpty(hostsContent)) {
        JSONObject jsonContent = new JSONObject(hostsContent);
        Logger.info(hostsContent);

        // The reply must have S equal to "OK"; R carries the client's province, city, ISP, IP and
        // country plus an object for the current network type mapping hosts to address arrays.
        if ("OK".equalsIgnoreCase(jsonContent.getString("S"))) {
          JSONObject json = jsonContent.getJSONObject("R");

          String province = json.getString("province");
          String city = json.getString("city");
          String isp = json.getString("isp");
          String ip = json.getString("ip");
          String country = json.getString("country");
          JSONObject buckets = json.getJSONObject(targetNetwork);

          Logger.verbose("get bucket: net=" + isp + ", hosts=" + buckets.toString());
          for (int i = 0; i < hosts.size(); ++i) {
            String currentHost = hosts.get(i);

            // read the bucket for one host
            JSONArray hs = buckets.optJSONArray(currentHost);
            if (hs == null) {
              // no bucket found
              Logger.warn("no bucket found for " + currentHost);
              continue;
            }

            HostInfo bucket = new HostInfo(currentHost);
            for (int m = 0; m < hs.length(); ++m) {
              String address = hs.getString(m);
              if (!TextUtils.isEmpty(address)) {
                // Earlier addresses get higher weights: with three addresses the weights are 3, 2
                // and 1.
                Endpoint endpoint = new Endpoint(address, hs.length() - m);

                bucket.addEndpoint(endpoint);
              }
            }

            updateBuckets.set(i, bucket);
            bucket.country = country;
            bucket.province = province;
            bucket.isp = isp;
            bucket.ip = ip;
            bucket.city = city;
            if (json.has("stat-percent")) {
              bucket.setPercent(json.getDouble("stat-percent"));
            }

            if (json.has("stat-domain")) {
              bucket.setFallbackServer(json.getString("stat-domain"));
            }

            if (json.has("ttl")) {
              // The TTL arrives in seconds; 300 becomes 300000 ms.
              bucket.setTtl(json.getInt("ttl") * 1000L);
            }
            // Each parsed bucket overwrites cacheKey, so the last host's ISP key wins.
            setCacheKey(bucket.getIspKey());
          }

          // Reserved buckets live seven days unless reserved-ttl gives seconds, and go straight
          // into the static map when the filter accepts the host.
          JSONObject reservedBuckets = json.optJSONObject("reserved");
          if (reservedBuckets != null) {
            long ttl = 604800000L;
            if (json.has("reserved-ttl")) {
              ttl = json.getInt("reserved-ttl") * 1000L;
            }

            Iterator<String> reservedHosts = reservedBuckets.keys();
            while (reservedHosts.hasNext()) {
              String reservedHost = reservedHosts.next();

              // read the bucket for one host
              JSONArray hs = reservedBuckets.optJSONArray(reservedHost);
              if (hs == null) {
                // no bucket found
                Logger.warn("no bucket found for " + reservedHost);
                continue;
              }

              HostInfo hi = new HostInfo(reservedHost);
              hi.setTtl(ttl);
              for (int m = 0; m < hs.length(); ++m) {
                String address = hs.getString(m);
                if (!TextUtils.isEmpty(address)) {
                  Endpoint endpoint = new Endpoint(address, hs.length() - m);
                  hi.addEndpoint(endpoint);
                }
              }

              synchronized (HostManager.buckets) {
                if (hostFilter.accept(reservedHost)) {
                  HostManager.buckets.put(reservedHost, hi);
                }
              }
            }
          }
        }
      }
    } catch (Exception e) {
      // Any network or parse failure is only logged; slots already filled are still stored and
      // persisted below.
      Logger.warn("failed to get bucket " + e.getMessage());
    }

    // Stores each fetched bucket, then persists the whole cache even when nothing was fetched.
    for (int i = 0; i < hosts.size(); ++i) {
      HostInfo bucket = updateBuckets.get(i);
      if (bucket != null) {
        putHostBucket(hosts.get(i), bucket);
      }
    }

    persist();
    return updateBuckets;
  }

  /**
   * Rejects empty hosts and returns null for filtered ones; a valid cached bucket wins, then a
   * network refresh subject to refreshHost's back-off, and otherwise a FallbackBucket wrapping the
   * cached bucket, which may be null or expired.
   */
  public HostInfo getBucket(String host, boolean refresh) {
    if (TextUtils.isEmpty(host)) {
      throw new IllegalArgumentException("the host is empty");
    }

    if (!hostFilter.accept(host)) {
      return null;
    }

    HostInfo bucket = getCachedBucket(host);
    if (bucket != null && bucket.isValid()) {
      return bucket;
    }

    if (refresh && NetUtils.isNetworkConnected(appContext)) {
      HostInfo refreshed = refreshHost(host);
      if (refreshed != null) {
        return refreshed;
      }
    }

    return new FallbackBucket(this, host, bucket);
  }

  public HostInfo getBucketForUrl(String url) throws MalformedURLException {
    if (TextUtils.isEmpty(url)) {
      throw new IllegalArgumentException("the url is empty");
    }

    // Only the URL's host part is looked up, always with refresh enabled.
    return getBucket(new URL(url).getHost(), true);
  }

  public HostInfo getBucketForHost(String host) {
    return getBucket(host, true);
  }

  /**
   * A non-empty region other than China selects the global resolver host; an empty region or China
   * selects the default one.
   */
  public String getResolverHost() {
    String country = CountryUtils.getInstance(appContext).getRegion();
    if (!TextUtils.isEmpty(country) && !Region.China.name().equals(country)) {
      return "resolver.msg.global.xiaomi.net";
    }

    return "resolver.msg.xiaomi.net";
  }

  /**
   * Produces the layout fromJson expects: ver 2, host configs under data, reserved buckets under
   * reserved; it locks hostMap, then buckets.
   */
  public JSONObject toJson() throws JSONException {
    synchronized (hostMap) {
      JSONObject json = new JSONObject();
      json.put("ver", 2);

      // convert host map.
      JSONArray hostArray = new JSONArray();
      for (HostConfig config : hostMap.values()) {
        hostArray.put(config.toJson());
      }
      json.put("data", hostArray);

      JSONArray reservedArray = new JSONArray();
      synchronized (buckets) {
        for (HostInfo hi : buckets.values()) {
          reservedArray.put(hi.toJson());
        }
      }
      json.put("reserved", reservedArray);

      return json;
    }
  }

  public void setCacheKey(String cacheKey) {
    this.cacheKey = cacheKey;
  }

  /**
   * Requests only hosts whose config has no current bucket; fetchBuckets appends more hosts to
   * hostList itself, so the loop below walks the grown list in step with the returned slots.
   */
  public void refreshBuckets() {
    ArrayList<String> hostList;
    synchronized (hostMap) {
      ensureLoaded();

      hostList = new ArrayList<String>(hostMap.keySet());

      // Walks backwards so removals don't shift indexes still to be visited.
      for (int i = hostList.size() - 1; i >= 0; --i) {
        HostConfig config = hostMap.get(hostList.get(i));
        if (config != null) {
          HostInfo bucket = config.selectCurrentHost();
          if (bucket != null) {
            // skip hosts that still have a current bucket
            hostList.remove(i);
          }
        }
      }
    }

    ArrayList<HostInfo> buckets = fetchBuckets(hostList);
    for (int i = 0; i < hostList.size(); ++i) {
      if (buckets.get(i) != null) {
        putHostBucket(hostList.get(i), buckets.get(i));
      }
    }
  }

  /**
   * Throws on an empty host or null bucket, silently drops hosts the filter rejects, and otherwise
   * adds the bucket to the host's config, creating the config on first use.
   */
  public void putHostBucket(String host, HostInfo bucket) {
    if (TextUtils.isEmpty(host) || bucket == null) {
      throw new IllegalArgumentException("the argument is invalid " + host + ", " + bucket);
    }

    if (!hostFilter.accept(host)) {
      return;
    }

    synchronized (hostMap) {
      ensureLoaded();

      if (hostMap.containsKey(host)) {
        hostMap.get(host).putHostInfo(bucket);
      } else {
        HostConfig config = new HostConfig(host);
        config.putHostInfo(bucket);
        hostMap.put(host, config);
      }
    }
  }

  /**
   * Reads the cache at most once while loaded stays true and returns false when the file is
   * missing, empty or unparsable; hostMap is cleared first, so entries added before the first load
   * are discarded.
   */
  public boolean ensureLoaded() {
    synchronized (hostMap) {
      if (!loaded) {
        // prevent dead loop
        loaded = true;

        // clear old data
        hostMap.clear();

        try {
          String hostsContent = readCacheFile();
          if (TextUtils.isEmpty(hostsContent)) {
            return false;
          }

          // load host data from json.
          fromJson(hostsContent);
          Logger.info("loading the new hosts succeed");
          return true;

        } catch (Throwable e) {
          Logger.warn("load bucket failure: " + e.getMessage());
          return false;
        }
      } else {
        return true;
      }
    }
  }

  /**
   * Replaces hostMap with the data entries and merges reserved entries into the static map,
   * overwriting entries for the same host; a version other than 2 throws before anything is added.
   */
  public void fromJson(String json) throws JSONException {
    synchronized (hostMap) {
      hostMap.clear();

      JSONObject jobj = new JSONObject(json);
      if (jobj.optInt("ver") != 2) {
        throw new JSONException("Bad version");
      }

      JSONArray array = jobj.optJSONArray("data");
      for (int i = 0; i < array.length(); ++i) {
        HostConfig config = new HostConfig().fromJson(array.getJSONObject(i));
        hostMap.put(config.getHost(), config);
      }

      JSONArray reservedArray = jobj.optJSONArray("reserved");
      for (int i = 0; i < reservedArray.length(); ++i) {
        JSONObject reserved = reservedArray.getJSONObject(i);
        HostInfo bucket = new HostInfo(reserved.getString("host")).fromJson(reserved);
        synchronized (buckets) {
          buckets.put(bucket.host, bucket);
        }
      }
    }
  }

  /**
   * Each failure lengthens the wait by a minute up to 15; after 3 failures the next try waits over
   * 3 minutes, success resets it, and calls inside the window return null at once.
   */
  public HostInfo refreshHost(String host) {
    // back off: wait retryCount minutes since the last attempt
    if (System.currentTimeMillis() - this.lastCheckTime
        > this.retryCount * 60 * 1000) {
      // retry
      this.lastCheckTime = System.currentTimeMillis();
      ArrayList<String> hosts = new ArrayList<String>();
      hosts.add(host);

      HostInfo result = fetchBuckets(hosts).get(0);
      if (result != null) {
        retryCount = 0;
        return result;
      } else {
        if (retryCount < retryLimit) {
          retryCount++;
        }
      }
    }
    return null;
  }

  /**
   * Loads the cache first; null when the host has no config or its config selects no current
   * bucket.
   */
  public HostInfo getCachedBucket(String host) {
    HostConfig config;
    synchronized (hostMap) {
      ensureLoaded();
      config = hostMap.get(host);
    }

    if (config != null) {
      HostInfo bucket = config.selectCurrentHost();
      if (bucket != null) {
        return bucket;
      }
    }

    return null;
  }

  public String dumpHosts() {
    StringBuilder sb = new StringBuilder();
    synchronized (hostMap) {
      for (Map.Entry<String, HostConfig> e : hostMap.entrySet()) {
        sb.append(e.getKey()).append(":\n");
        sb.append(e.getValue().toString()).append("\n");
      }
    }
    return sb.toString();
  }

  /**
   * Overwrites a private file named after the current process with toJson, under the hostMap lock;
   * failures are only logged.
   */
  public void persist() {
    synchronized (hostMap) {
      BufferedWriter writer = null;
      try {
        FileOutputStream stream =
            appContext.openFileOutput(getProcessName(), Context.MODE_PRIVATE);
        writer = new BufferedWriter(new OutputStreamWriter(stream));

        String json = toJson().toString();
        if (!TextUtils.isEmpty(json)) {
          writer.write(json);
        }
        writer.close();
      } catch (Exception e) {
        Logger.warn("persist bucket failure: " + e.getMessage());
      } finally {
        IoUtils.closeQuietly(writer);
      }
    }
  }

  /**
   * Reads the file persist writes, joining lines without separators, which keeps the single-line
   * JSON intact; null when the file is absent or on any error.
   */
  public String readCacheFile() {
    BufferedReader reader = null;
    try {
      File cacheFile = new File(appContext.getFilesDir(), getProcessName());
      if (!cacheFile.isFile()) {
        return null;
      }

      reader = new BufferedReader(new InputStreamReader(new FileInputStream(cacheFile)));
      StringBuilder sb = new StringBuilder();
      String line;
      while ((line = reader.readLine()) != null) {
        sb.append(line);
      }
      return sb.toString();
    } catch (Throwable e) {
      Logger.warn("load host exception " + e.getMessage());
      return null;
    } finally {
      IoUtils.closeQuietly(reader);
    }
  }

  /**
   * Finds this pid among running processes, so separate processes keep separate cache files; the
   * default name is used when the list is null or has no match.
   */
  public String getProcessName() {
    String processName = "com.xiaomi";
    ActivityManager manager =
        (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> processInfos = manager.getRunningAppProcesses();
    if (processInfos != null) {
      for (ActivityManager.RunningAppProcessInfo rap : processInfos) {
        if (rap.pid == android.os.Process.myPid()) {
          processName = rap.processName;
          break;
        }
      }
    }

    return processName;
  }

  /**
   * Drops expired infos first, then removes configs left with none.
   */
  public void pruneEmptyHosts() {
    synchronized (hostMap) {
      for (HostConfig config : hostMap.values()) {
        config.removeExpired(true);
      }

      // Restarts the scan after each removal, because removing during keySet iteration would throw
      // ConcurrentModificationException.
      for (; ; ) {
        boolean anyRemoved = false;
        for (String host : hostMap.keySet()) {
          if (hostMap.get(host).getHostInfos().isEmpty()) {
            hostMap.remove(host);
            anyRemoved = true;
            break;
          }
        }
        if (!anyRemoved) {
          break;
        }
      }
    }
  }

  /**
   * Returns this package's versionName, or "0" when the lookup throws or returns no package info.
   */
  public final String getAppVersion() {
    try {
      PackageInfo packageInfo =
          appContext
              .getPackageManager()
              .getPackageInfo(appContext.getPackageName(), PackageManager.GET_CONFIGURATIONS);
      if (packageInfo != null) {
        return packageInfo.versionName;
      }
    } catch (Exception e) {

    }

    return "0";
  }

  /**
   * Lets callers supply the instance init creates; setFactory clears the current instance so the
   * next init uses the factory.
   */
  public static interface HostManagerFactory {
    HostManager create(Context context, StringFilter filter, HttpFetcher fetcher, String uuid);
  }

  /**
   * Replaces NetUtils downloads in requestHostList; it receives the full query URL and returns the
   * response body.
   */
  public static interface HttpFetcher {
    String fetch(String url);
  }
}
