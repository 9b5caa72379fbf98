package app.events;

/** Bus event: Asks the main screen to show its welfare tab. */
public class WelfareTabEvent {
}
