/*
 * Keeps two maps keyed by task id: tasks holds every known download, and jobs holds only those
 * queued or running. addTask registers a job and submits run to a three-thread pool. run moves the
 * task through PREPARING and DOWNLOADING to FINISH or ERROR, resuming with a Range request when
 * the file on disk matches the saved length. pause and remove cancel the job, and update then
 * refuses any later state from its worker, so PAUSE or REMOVED cannot be overwritten. Every change
 * is posted on the main thread, and every state except DOWNLOADING is also written to
 * DownloadInfoStore.
 */
package manager;

import android.os.Handler;
import android.os.Looper;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadHelper;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.bus.RxBus;
import db.DownloadInfoStore;
import listener.GameDownloadListener;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The download tasks, keyed by game id. Three downloads run at once, the others wait (state 1).
 * A paused or failed task resumes where its file ends. Every state and progress change is posted
 * on the bus as the task's DownloadInfo.
 */
public class DownloadManager {
    /**
     * Progress and speed are posted at most once per 200 ms of reading rather than once per 8 KB
     * buffer.
     */
    private static final long PROGRESS_INTERVAL = 200;

    /**
     * Insertion order is kept; the synchronized wrapper lets worker and UI threads share the map,
     * but iterating over it still needs its lock, as getTasks takes.
     */
    private final Map<String, DownloadInfo> tasks = Collections.synchronizedMap(new LinkedHashMap<>());
    /**
     * A key present here is what makes addTask ignore a second start of the same task.
     */
    private final Map<String, Job> jobs = Collections.synchronizedMap(new LinkedHashMap<>());
    /**
     * Only three run bodies execute at once; later submissions wait in the executor's queue while
     * their task shows WAITING.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** A queued or running download; once cancelled it changes its task no more. */
    private static class Job {
        final BaseRequest request;
        final GameDownloadListener listener;
        /**
         * future and call are set and read under the Job's own monitor, because pause can run on
         * another thread at any point of run.
         */
        Future<?> future;
        Call call;
        boolean cancelled;

        Job(BaseRequest request, GameDownloadListener listener) {
            this.request = request;
            this.listener = listener;
        }

        synchronized void cancel() {
            cancelled = true;
            // cancel(false) does not interrupt a running thread; it only stops a job still in the
            // queue, and cancelling the Call is what breaks a blocking execute or read with an
            // IOException.
            if (future != null) future.cancel(false);
            if (call != null) call.cancel();
        }
    }

    public DownloadManager() {
        for (DownloadInfo info : DownloadInfoStore.INSTANCE.getAll()) {
            // no download survives the process: an interrupted one is paused
            int state = info.getState();
            if (state == DownloadInfo.WAITING || state == DownloadInfo.PREPARING || state == DownloadInfo.DOWNLOADING) {
                info.setState(DownloadInfo.PAUSE);
            }
            // No transfer runs yet, so any stored speed is stale.
            info.setNetworkSpeed(0);
            tasks.put(info.getId(), info);
        }
    }

    public void addTask(DownloadInfo info, BaseRequest request, GameDownloadListener listener) {
        String id = info.getTaskKey();
        Job job = new Job(request, listener);
        // Check and insert happen under one lock, so two concurrent starts of the same key create
        // one job; the later call is dropped together with its listener.
        synchronized (jobs) {
            if (jobs.containsKey(id)) return;
            jobs.put(id, job);
        }
        // Replaces whatever DownloadInfo was stored under this key, so the caller's object is the
        // one that later gets updated and posted.
        tasks.put(id, info);
        info.setState(DownloadInfo.WAITING);
        info.setNetworkSpeed(0);
        changed(info);
        // The future is assigned under the job lock; a cancel that comes first sets cancelled, and
        // run then stops at its first update.
        synchronized (job) {
            job.future = executor.submit(() -> run(job, info));
        }
    }

    private void run(Job job, DownloadInfo info) {
        try {
            // A job paused while still queued ends here without changing the task's state.
            if (!update(job, info, DownloadInfo.PREPARING)) return;
            File file = new File(info.getTargetPath());
            // Resume only when the file length equals the saved length: e.g. saved 5,000,000 with
            // a 5,000,000-byte file sends "bytes=5000000-"; a 4,999,000-byte or missing file
            // starts from 0.
            long start = file.exists() && file.length() == info.getDownloadLength() ? info.getDownloadLength() : 0;
            if (start > 0) job.request.headers("Range", "bytes=" + start + "-");
            Call call = job.request.getCall();
            synchronized (job) {
                // A pause after PREPARING but before this point returns without sending the
                // request.
                if (job.cancelled) return;
                job.call = call;
            }
            try (Response response = call.execute()) {
                // Any non-2xx answer becomes an IOException and ends in ERROR through the catch
                // below.
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + info.getUrl());
                // A server that ignores Range answers 200 with the whole body, so start is reset
                // and the file is written from byte 0 without append.
                if (response.code() != 206) start = 0;
                ResponseBody body = response.body();
                // Example: start 5,000,000 plus a 206 body of 3,000,000 gives 8,000,000; an
                // unknown length (-1) gives 0 until the end of run.
                info.setTotalLength(body.contentLength() < 0 ? 0 : start + body.contentLength());
                info.setDownloadLength(start);
                File folder = file.getParentFile();
                if (folder != null) folder.mkdirs();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, start > 0)) {
                    if (!update(job, info, DownloadInfo.DOWNLOADING)) return;
                    byte[] buffer = new byte[8192];
                    long lastTime = System.currentTimeMillis();
                    long lastLength = start;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        info.setDownloadLength(info.getDownloadLength() + n);
                        long now = System.currentTimeMillis();
                        if (now - lastTime >= PROGRESS_INTERVAL) {
                            // Bytes per second over the last window: 400,000 bytes in 250 ms gives
                            // 400000 * 1000 / 250 = 1,600,000.
                            info.setNetworkSpeed((info.getDownloadLength() - lastLength) * 1000 / (now - lastTime));
                            lastTime = now;
                            lastLength = info.getDownloadLength();
                            // Returns once the job is cancelled; try-with-resources closes both
                            // streams, and the bytes already written stay on disk.
                            if (!update(job, info, DownloadInfo.DOWNLOADING)) return;
                        }
                    }
                }
            }
            // When the server sent no length, the total becomes the bytes actually received.
            if (info.getTotalLength() <= 0) info.setTotalLength(info.getDownloadLength());
            info.setNetworkSpeed(0);
            if (update(job, info, DownloadInfo.FINISH)) {
                // The two-argument remove drops only this job, leaving alone a newer job added for
                // the same key after a pause.
                jobs.remove(info.getTaskKey(), job);
                if (job.listener != null) mainHandler.post(() -> job.listener.onFinish(info));
            }
        } catch (Exception e) {
            info.setNetworkSpeed(0);
            // The catch also sees the IOException caused by cancelling the Call; update then
            // returns false, so a paused task keeps PAUSE rather than ERROR.
            if (update(job, info, DownloadInfo.ERROR)) jobs.remove(info.getTaskKey(), job);
        }
    }

    /** Sets the state and posts it, unless the job was paused or removed meanwhile. */
    private boolean update(Job job, DownloadInfo info, int state) {
        // Shares the lock that pause holds around cancel and PAUSE, so a worker's state either
        // lands before pause, which then overwrites it, or not at all.
        synchronized (job) {
            if (job.cancelled) return false;
            info.setState(state);
            changed(info);
            return true;
        }
    }

    private void changed(DownloadInfo info) {
        // DOWNLOADING ticks are only posted, so stored progress moves only with a later PAUSE,
        // FINISH or ERROR.
        if (info.getState() != DownloadInfo.DOWNLOADING) DownloadInfoStore.INSTANCE.update(info);
        post(info);
    }

    /** The one place the engine posts on the bus, on the main thread as the download buttons draw what they get. */
    private void post(DownloadInfo info) {
        // On the main thread the post is sent inline, which keeps it in order with the caller's
        // other work.
        if (Looper.myLooper() == Looper.getMainLooper()) RxBus.getInstance().post(info);
        else mainHandler.post(() -> RxBus.getInstance().post(info));
    }

    public List<DownloadInfo> getDownloads(boolean newestFirst) {
        List<DownloadInfo> list = new ArrayList<>(getTasks());
        Comparator<DownloadInfo> byTime = (a, b) -> Long.compare(a.getCreateTime(), b.getCreateTime());
        // Oldest first by create time, or reversed; Collections.sort is stable, so tasks with
        // equal times keep their insertion order.
        Collections.sort(list, newestFirst ? Collections.reverseOrder(byTime) : byTime);
        return list;
    }

    public Collection<DownloadInfo> getTasks() {
        synchronized (tasks) {
            // Returns a copy made under the map's lock, so callers can iterate it while workers
            // change the map.
            return new ArrayList<>(tasks.values());
        }
    }

    public DownloadInfo get(String id) {
        return tasks.get(id);
    }

    /** The game of the task that downloads the given package. */
    public BeanGame getGame(String packageName) {
        for (DownloadInfo info : getTasks()) {
            // The first match in insertion order wins; a null package name matches nothing and
            // yields null.
            if (packageName != null && packageName.equals(info.getPackageName())) return DownloadHelper.toBeanGame(info);
        }
        return null;
    }

    public void pause(String id) {
        // Removing the job first makes a repeated pause a no-op; a finished or already paused task
        // has no job and keeps its state.
        Job job = jobs.remove(id);
        DownloadInfo info = tasks.get(id);
        if (job == null || info == null) return;
        synchronized (job) {
            job.cancel();
            info.setState(DownloadInfo.PAUSE);
            info.setNetworkSpeed(0);
            changed(info);
        }
    }

    public void pauseAll() {
        // Iterates over a copy of the keys, because pause removes entries from jobs.
        for (String id : new ArrayList<>(jobs.keySet())) pause(id);
    }

    public void stopAll() {
        pauseAll();
    }

    public void resumeAll() {
        for (DownloadInfo info : getTasks()) {
            if (info.getState() == DownloadInfo.PAUSE || info.getState() == DownloadInfo.ERROR) {
                // Restarts with a fresh GET of the stored URL and no listener, so a task resumed
                // this way gets no install call when it finishes.
                addTask(info, OkGo.get(info.getUrl()), null);
            }
        }
    }

    /** Drops the task and its progress (its file stays, to be written anew from byte 0) and posts it with state 7. */
    public void remove(String id) {
        Job job = jobs.remove(id);
        DownloadInfo info = tasks.remove(id);
        // The entries are removed before cancel, so the worker's later updates are refused and
        // nothing re-adds the task.
        if (job != null) job.cancel();
        DownloadInfoStore.INSTANCE.delete(id);
        if (info != null) {
            info.setState(DownloadInfo.REMOVED);
            info.setNetworkSpeed(0);
            info.setDownloadLength(0);
            info.setTotalLength(0);
            // Only posted, not stored, because the store row was deleted above.
            post(info);
        }
    }
}
