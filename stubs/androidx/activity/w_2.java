// Stand-in for a minified AndroidX Activity class: the back callback that BackDispatcher holds.
package androidx.activity;

public class w_2 {
}
