/*
 * Category tab entry that carries only two icon resource ids, one for the selected state and one
 * for the unselected state. The ids are fixed at construction and returned as given.
 */
package app.list;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * An icon-only category tab.
 */
public class IconTabEntry implements CustomTabEntity {
    public final int selectedIcon;
    public final int unselectedIcon;

    public IconTabEntry(int selectedIcon, int unselectedIcon) {
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
