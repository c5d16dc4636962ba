// Stand-in for a minified AndroidX Fragment class: an owner that BackDispatcher can be made for.
package androidx.fragment.app;

public class i_2 {
}
