// Stand-in for Picasso, the image loader's entry point: one loader per app, with a pool of download threads.
package com.squareup.picasso;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Picasso {
    private static Picasso instance;
    final ExecutorService pool = Executors.newFixedThreadPool(3);
    final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized Picasso with(Context context) {
        if (instance == null) instance = new Picasso();
        return instance;
    }

    public RequestCreator load(String url) {
        return new RequestCreator(this, url);
    }
}
