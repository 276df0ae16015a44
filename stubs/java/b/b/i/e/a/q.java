// Stand-in for obfuscated static helpers merged into b.b.i.e.a.q: a not-null check and the ads log's warning/error.
package b.b.i.e.a;

import android.util.Log;

public final class q {
    private q() {
    }

    /** Returns obj, or throws NullPointerException(message) when it is null. */
    public static <T> T b(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    /** Logs a warning. */
    public static void c(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    /** Logs an error. */
    public static void b(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
