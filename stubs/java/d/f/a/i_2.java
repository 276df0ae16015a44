// Stand-in for the image loader's entry point: one loader per app, with a pool of download threads.
package d.f.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class i_2 {
    private static i_2 instance;
    final ExecutorService pool = Executors.newFixedThreadPool(3);
    final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized i_2 c(Context context) {
        if (instance == null) instance = new i_2();
        return instance;
    }

    public e_2 a(String url) {
        return new e_2(this, url);
    }
}
