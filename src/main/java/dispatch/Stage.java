/*
 * An empty marker type for the stages given to StageListener.
 */
package dispatch;

public interface Stage {
}
