// Stand-in for the app updater's error kinds (AppUpdaterError): there is no store to ask here, so no check can fail.
package com.github.javiersantos.appupdater.enums;

public enum AppUpdaterError {
}
