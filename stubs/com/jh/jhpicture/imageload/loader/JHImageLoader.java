// Stand-in for the host's image loader: fetches the address off the main thread and shows the
// decoded bitmap in the ImageView.
package com.jh.jhpicture.imageload.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import java.io.InputStream;
import java.net.URL;

public class JHImageLoader {
    private String url;

    public static JHImageLoader with(Context context) {
        return new JHImageLoader();
    }

    public JHImageLoader url(String url) {
        this.url = url;
        return this;
    }

    public void into(ImageView view) {
        final String address = url;
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(address).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
                // nothing to show
            }
            final Bitmap shown = bitmap;
            if (shown != null) {
                new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(shown));
            }
        }).start();
    }
}
