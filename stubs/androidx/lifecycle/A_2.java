// Stand-in for a minified AndroidX Lifecycle class: the process lifecycle owner, counting started (a)
// and resumed (b) activities and recording whether the pause (c) and the stop (d) were sent.
package androidx.lifecycle;

public class A_2 {
    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public final t_2 f = new t_2();
}
