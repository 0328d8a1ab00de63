// Stand-in for the album component's request and result.
package com.jh.albumsinterface.dto;

import com.jh.albumsinterface.contants.AlbumsContants;
import com.jh.jhpicture.imagealbum.model.SingleImageModel;
import java.util.List;

public class AlbumsAttrs {
    public boolean isSingleChoose;
    public int max_choose_count;
    public boolean isAutoUpload;
    public AlbumsContants.AlbumsDialogType dialogType;
    public boolean isPhotoZoom;
    public List<SingleImageModel> selectedPhoto;
}
