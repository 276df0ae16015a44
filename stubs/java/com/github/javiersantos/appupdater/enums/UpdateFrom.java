// Stand-in for the app updater's places to look for a newer version (UpdateFrom).
package com.github.javiersantos.appupdater.enums;

public enum UpdateFrom {
    GOOGLE_PLAY
}
