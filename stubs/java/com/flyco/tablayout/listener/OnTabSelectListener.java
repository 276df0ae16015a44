// Stand-in for the tab layout's select listener: told the index of a tab the user taps.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);
}
