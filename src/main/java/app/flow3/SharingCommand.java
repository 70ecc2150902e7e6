/*
 * Commands for starting and stopping sharing; one stop variant also resets the replay cache.
 */
package app.flow3;

public enum SharingCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
