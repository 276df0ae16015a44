// Stand-in for FlycoTabLayout's tab entry (CustomTabEntity): the icons one tab shows when selected and when not.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
