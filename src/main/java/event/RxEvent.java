package event;

/**
 * An app event on the bus that ends what a screen or dialog is waiting for (e.g. a paid game bought).
 */
public abstract class RxEvent {
}
