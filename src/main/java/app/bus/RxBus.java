/*
 * Wraps a serialized PublishSubject so any thread may post; each subscriber gets an Observable
 * filtered to one event class and receives only events posted after it subscribed. get,
 * getInstance and getDefault return the same instance, and dispose, unregister and unsubscribe are
 * all the same null-tolerant dispose.
 */
package app.bus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's one event bus: every event posted anywhere reaches every subscriber of its type.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    /**
     * volatile so a subject swapped in by clear is seen by other threads on their next post or
     * toObservable; toSerialized makes onNext calls from several threads deliver one at a time.
     */
    private volatile Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus get() {
        return INSTANCE;
    }

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public static RxBus getDefault() {
        return INSTANCE;
    }

    /** A null event has nothing to deliver and is dropped. */
    public void post(Object event) {
        if (event != null) {
            bus.onNext(event);
        }
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType also passes subclasses of eventType, and the Observable is bound to the subject
        // current at call time, so it stops receiving events once clear replaces that subject.
        return bus.ofType(eventType);
    }

    /** Drops every current subscriber; later subscriptions receive later events as before. */
    public void clear() {
        // Completing the old subject ends every current subscription with onComplete before the
        // fresh subject takes its place.
        bus.onComplete();
        bus = PublishSubject.create().toSerialized();
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static void unregister(Disposable disposable) {
        dispose(disposable);
    }

    public static void unsubscribe(Disposable disposable) {
        dispose(disposable);
    }
}
