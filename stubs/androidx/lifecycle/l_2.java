// Stand-in for a minified AndroidX Lifecycle class: the lifecycle events that the app sends.
package androidx.lifecycle;

public enum l_2 {
    ON_PAUSE,
    ON_STOP
}
