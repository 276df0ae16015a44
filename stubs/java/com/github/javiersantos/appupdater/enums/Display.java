// Stand-in for the app updater's ways of telling the user about an update (Display).
package com.github.javiersantos.appupdater.enums;

public enum Display {
    DIALOG
}
