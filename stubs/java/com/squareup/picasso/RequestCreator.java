// Stand-in for Picasso's RequestCreator, the image loader's request: shows the placeholder, then downloads, decodes and shows the image.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RequestCreator {
    private int placeholderResId;
    private final Picasso loader;
    private final String url;
    private boolean centerCrop;
    private int width;
    private int height;

    RequestCreator(Picasso loader, String url) {
        this.loader = loader;
        this.url = url == null || url.isEmpty() ? null : url;
    }

    public RequestCreator centerCrop() {
        centerCrop = true;
        return this;
    }

    public RequestCreator placeholder(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    public RequestCreator resize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public void into(ImageView view) {
        view.setTag(url);
        if (placeholderResId != 0) view.setImageResource(placeholderResId); else view.setImageDrawable(null);
        if (url == null) return;
        loader.pool.execute(() -> {
            Bitmap bitmap = fetch();
            if (bitmap != null) loader.main.post(() -> {
                if (!url.equals(view.getTag())) return;
                if (centerCrop) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setImageBitmap(bitmap);
            });
        });
    }

    private Bitmap fetch() {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
            } finally {
                conn.disconnect();
            }
            byte[] data = out.toByteArray();
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, opts);
            opts.inSampleSize = 1;
            while (width > 0 && height > 0 && opts.outWidth / (opts.inSampleSize * 2) >= width
                    && opts.outHeight / (opts.inSampleSize * 2) >= height) {
                opts.inSampleSize *= 2;
            }
            opts.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(data, 0, data.length, opts);
        } catch (IOException e) {
            Log.w("ImageLoader", "Image load failed: " + url, e);
            return null;
        }
    }
}
