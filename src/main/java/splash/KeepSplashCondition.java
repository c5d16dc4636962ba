/*
 * Answers whether the splash screen should still be kept showing.
 */
package splash;

public interface KeepSplashCondition {
    boolean shouldKeepSplash();
}
