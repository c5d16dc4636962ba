/*
 * Sends a stage to one listener; each implementation picks which callback fires.
 */
package dispatch;

public interface StageNotification {
    void dispatch(StageListener listener, Stage stage);
}
