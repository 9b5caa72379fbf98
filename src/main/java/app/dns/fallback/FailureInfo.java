/*
 * Immutable snapshot of one access: status code, start time, response time and any exception.
 * Endpoint.updateStatus reads only code, treating 0 as success and anything else as failure.
 */
package app.dns.fallback;

/**
 * The result of one access to an endpoint: code 0 is a success, -1 a failure.
 */
public class FailureInfo {
    public final int code;
    public final long starttime;
    public final long responseTime;
    public final Exception exception;

    public FailureInfo(int code, long starttime, long responseTime, Exception exception) {
        this.code = code;
        this.starttime = starttime;
        this.responseTime = responseTime;
        this.exception = exception;
    }
}
