// Stand-in for the design library's BottomNavigationView: inflates its app:menu, shows one button per item
// and checks the tapped item unless its listener declines.
package android.support.design.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {
    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    /**
     * Only this two-argument constructor exists here; the library class also has one taking just a
     * Context.
     */
    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0);
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        float density = getResources().getDisplayMetrics().density;
        // Any number of items is accepted here, unlike the library class, which throws
        // IllegalArgumentException for more than five.
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            menu.setGroupCheckable(item.getGroupId(), true, true);
            TextView button = new TextView(context);
            button.setText(item.getTitle());
            button.setTextSize(12);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
            Drawable icon = item.getIcon();
            if (icon != null) {
                icon.setBounds(0, 0, (int) (24 * density), (int) (24 * density));
                button.setCompoundDrawables(null, icon, null, null);
            }
            button.setOnClickListener(v -> select(item));
            button.setVisibility(item.isVisible() ? VISIBLE : GONE);
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (menu.size() > 0) {
            menu.getItem(0).setChecked(true);
        }
        // The checked item may change through the menu itself, so the buttons follow it before each frame.
        getViewTreeObserver().addOnPreDrawListener(() -> {
            for (int i = 0; i < getChildCount() && i < menu.size(); i++) {
                boolean checked = menu.getItem(i).isChecked();
                getChildAt(i).setSelected(checked);
                getChildAt(i).setAlpha(checked ? 1f : 0.6f);
            }
            return true;
        });
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    private void select(MenuItem item) {
        if (listener == null || listener.onNavigationItemSelected(item)) {
            item.setChecked(true);
            invalidate();
        }
    }

    public interface OnNavigationItemSelectedListener {
        /** Returns true to check the item. */
        boolean onNavigationItemSelected(MenuItem item);
    }
}
