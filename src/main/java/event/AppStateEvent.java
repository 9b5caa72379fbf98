/*
 * Three values naming the home, recent-apps and screen-off system events.
 */
package event;

/**
 * System events that change a mini app's state.
 */
public enum AppStateEvent {
    HOME_PRESS,
    RECENT_PRESS,
    SCREEN_OFF
}
