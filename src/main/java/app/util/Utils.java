/*
 * Static helpers shared across the app: default-preference reads and writes, quiet closing, file
 * deletion, dialogs and toasts, time formatting, a running-service check, a list divider and
 * subscription cleanup. Each method stands alone, and the class keeps no state between calls.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Toast;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import d.c.a.D;

/**
 * The app's static helpers: preferences, closing, deleting, dialogs and formatting.
 */
public class Utils {

    /**
     * Every preference helper here uses the app's default preferences file, the same one
     * AppPreferences reads.
     */
    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Reads an int preference; 0 when it was never written. */
    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        // apply() updates memory at once and writes to disk in the background, so a following read
        // sees the new value.
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** Closes quietly; null is allowed. */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // A close failure is printed and swallowed.
            e.printStackTrace();
        }
    }

    /** Deletes the named file from the app's files dir, if it is there. */
    public static void deleteFile(Application application, String fileName) {
        // The result of delete() is ignored, so a missing file is not an error.
        new File(application.getFilesDir(), fileName).delete();
    }

    public static void showDialog(Context context, Dialog dialog) {
        // Only shows a dialog that is not already on screen.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /** Remaining time, given in seconds, as "MM:SS" or "H:MM:SS". */
    public static String formatTime(long remainingSeconds) {
        // For example, 75 gives 01:15 and 3725 gives 1:02:05.
        return DateUtils.formatElapsedTime(remainingSeconds);
    }

    public static void showMessageDialog(Activity activity, int titleRes, int messageRes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(titleRes);
        builder.setMessage(messageRes);
        // The OK button has no listener of its own; tapping it only dismisses the dialog.
        builder.setPositiveButton(android.R.string.ok, null);
        showDialog(activity, builder.create());
    }

    public static void showToast(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    /** Whether a service of this class is running in the app. */
    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans every running service that the system reports, comparing fully qualified class
        // names. On recent Android versions the list holds only the caller's own services.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** A divider under each row of a vertical list, drawn with the theme's list divider. */
    public static RecyclerView.ItemDecoration dividerDecoration(Context context) {
        // Reads the theme's listDivider drawable; the typed array is recycled right after reading.
        TypedArray attrs = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        final Drawable divider = attrs.getDrawable(0);
        attrs.recycle();
        // A missing divider or a negative intrinsic height gives 0, which reserves no space and
        // skips drawing.
        final int height = divider == null ? 0 : Math.max(0, divider.getIntrinsicHeight());
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Reserves the divider height below every row, the last row included.
                outRect.set(0, 0, 0, height);
            }

            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                if (height == 0) {
                    return;
                }
                int left = parent.getPaddingLeft();
                // The divider spans the list width inside its horizontal padding.
                int right = parent.getWidth() - parent.getPaddingRight();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    // Adds the row's translation so the divider follows rows while they animate.
                    int top = child.getBottom() + Math.round(child.getTranslationY());
                    divider.setBounds(left, top, right, top + height);
                    divider.draw(canvas);
                }
            }
        };
    }

    /** Unsubscribes; null is allowed. */
    public static void unsubscribe(D subscription) {
        if (subscription != null) {
            subscription.c();
        }
    }
}
