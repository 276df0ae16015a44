// Stand-in for the support library's PopupMenu (obfuscated), wrapping the framework's android.widget.PopupMenu.
package b.b.j.j;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class ua {
    private final PopupMenu popup;
    /** The menu to fill. */
    public Menu b_4;
    /** The popup; d() shows it. */
    public final MenuPopupHelper c = new MenuPopupHelper();
    /** Item click listener, read when an item is clicked. */
    public b_2 d;

    public ua(Context context, View anchor) {
        popup = new PopupMenu(context, anchor);
        b_4 = popup.getMenu();
    }

    /** getMenuInflater. */
    public MenuInflater a() {
        return popup.getMenuInflater();
    }

    public interface b_2 {
        boolean onMenuItemClick(MenuItem item);
    }

    public final class MenuPopupHelper {
        /** show. */
        public void d() {
            popup.setOnMenuItemClickListener(item -> d != null && d.onMenuItemClick(item));
            popup.show();
        }
    }
}
