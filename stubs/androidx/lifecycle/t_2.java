// Stand-in for a minified AndroidX Lifecycle class: a lifecycle that takes each event as its current one.
package androidx.lifecycle;

public class t_2 {
    public l_2 current;

    public void d(l_2 event) {
        current = event;
    }
}
