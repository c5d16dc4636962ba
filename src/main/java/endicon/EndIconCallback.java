/*
 * An empty interface; implementing it adds no methods to a class.
 */
package endicon;

public interface EndIconCallback {
}
