/*
 * An empty interface; a class implementing it gains no methods.
 */
package condition;

public interface FlagCondition {
}
