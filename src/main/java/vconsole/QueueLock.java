package vconsole;

/**
 * The lock object of a vConsole's log queue.
 */
public class QueueLock {
}
