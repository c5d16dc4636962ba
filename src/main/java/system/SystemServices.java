/*
 * Looks up a platform service by its class through the given context.
 */
package system;

import android.content.Context;

public final class SystemServices {
    public static <T> T getService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
