package app.task;

import android.os.Handler;
import android.os.Looper;

/** Runs execute() once on the main thread, the given delay after start(). */
public abstract class DelayedTask implements Runnable {
    private final int delayMs;

    public DelayedTask(int delayMs) {
        this.delayMs = delayMs;
    }

    public abstract void execute();

    public void start() {
        new Handler(Looper.getMainLooper()).postDelayed(this, delayMs);
    }

    @Override
    public void run() {
        execute();
    }
}
