// Stand-in for the app updater's own listener: offers the store page in a dialog when a newer version is found.
package d.i.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class a_2 implements d_2.a_2 {
    private final b_2 updater;

    public a_2(b_2 updater) {
        this.updater = updater;
    }

    @Override
    public void a(d.i.a.a.c.a_2 update, Boolean isUpdateAvailable) {
        Context ctx = updater.a;
        if (!isUpdateAvailable || updater.c != d.i.a.a.a.b_2.DIALOG) return;
        new AlertDialog.Builder(ctx)
                .setTitle("Update available")
                .setMessage("Version " + update.version + " is available.")
                .setPositiveButton("Update", (d, w) -> ctx.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ctx.getPackageName()))))
                .setNegativeButton("Dismiss", null)
                .show();
    }

    @Override
    public void a(d.i.a.a.a.a_2 error) {
    }
}
