// Stand-in for the app updater's result (Update): the latest version found.
package com.github.javiersantos.appupdater.objects;

public class Update {
    public final String version;

    public Update(String version) {
        this.version = version;
    }
}
