package app.events;

/** Bus event: Asks the main screen to show its game-library tab. */
public class GoldTabEvent {
}
