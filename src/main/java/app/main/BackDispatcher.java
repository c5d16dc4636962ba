/*
 * Records which kind of host it was built for. The MainActivity constructor sets enabled and mode
 * 0, and the i_2 constructor leaves enabled false and sets mode 1. Both go through the boolean
 * constructor, which creates the listener list.
 */
package app.main;

import androidx.activity.w_2;
import androidx.fragment.app.i_2;

import com.iranpay.services.MainActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BackDispatcher {
    public Object host;
    public w_2 callback;
    public final boolean enabled;
    public final CopyOnWriteArrayList listeners;
    public int mode;

    public BackDispatcher(i_2 owner) {
        this(false);
        this.mode = 1;
        this.host = owner;
    }

    public BackDispatcher(MainActivity activity) {
        this(true);
        this.mode = 0;
        this.host = activity;
    }

    public BackDispatcher(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }
}
