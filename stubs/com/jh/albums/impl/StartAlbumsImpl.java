// Stand-in for the device album picker: offers the newest image in the folder named by the system
// property supervise.albumDir, else reports that no photo can be taken.
package com.jh.albums.impl;

import android.app.Activity;
import com.jh.albumsinterface.dto.AlbumsAttrs;
import com.jh.albumsinterface.interfaces.IOnChoosePhotoFinishedListener;
import com.jh.jhpicture.imagealbum.model.SingleImageModel;
import java.io.File;
import java.util.Collections;

public class StartAlbumsImpl {
    public void showAlbumsDialog(Activity activity, AlbumsAttrs attrs, IOnChoosePhotoFinishedListener listener) {
        File[] files = new File(System.getProperty("supervise.albumDir", "album")).listFiles(
                f -> f.isFile() && f.getName().matches("(?i).*\\.(png|jpe?g|gif|webp)"));
        File newest = null;
        for (File f : files == null ? new File[0] : files) {
            if (newest == null || f.lastModified() > newest.lastModified()) newest = f;
        }
        if (newest == null) {
            listener.cantTakePhoto("no image in the album");
            return;
        }
        attrs.selectedPhoto = Collections.singletonList(new SingleImageModel(newest.getPath()));
        listener.choosePhotoFinished(attrs);
    }
}
