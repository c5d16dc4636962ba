// Stand-in for a minified AndroidX Activity class: it holds a runnable that waits to run once.
package androidx.activity;

public class j_2 {
    public Runnable b;
}
