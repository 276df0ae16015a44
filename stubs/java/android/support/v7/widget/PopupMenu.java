// Stand-in for the support library's PopupMenu, wrapping the framework's android.widget.PopupMenu.
package android.support.v7.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public class PopupMenu {
    private final android.widget.PopupMenu popup;
    private final Menu mMenu;
    private final MenuPopupHelper mPopup = new MenuPopupHelper();
    /** Read when an item is clicked. */
    private OnMenuItemClickListener mMenuItemClickListener;

    public PopupMenu(Context context, View anchor) {
        popup = new android.widget.PopupMenu(context, anchor);
        mMenu = popup.getMenu();
    }

    public Menu getMenu() {
        return mMenu;
    }

    public MenuInflater getMenuInflater() {
        return popup.getMenuInflater();
    }

    public void inflate(int menuRes) {
        getMenuInflater().inflate(menuRes, mMenu);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mMenuItemClickListener = listener;
    }

    public void show() {
        mPopup.show();
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    private final class MenuPopupHelper {
        void show() {
            popup.setOnMenuItemClickListener(item -> mMenuItemClickListener != null && mMenuItemClickListener.onMenuItemClick(item));
            popup.show();
        }
    }
}
