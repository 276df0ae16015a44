// Stand-in for the tab layout's tab entry: the icons one tab shows when selected and when not.
package d.h.a.a;

public interface a_2 {
    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
