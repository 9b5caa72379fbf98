package app.events;

/** Bus event: Asks the main screen to show its home tab. */
public class HomeTabEvent {
}
