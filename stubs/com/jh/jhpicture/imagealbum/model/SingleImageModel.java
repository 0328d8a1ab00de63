// Stand-in for the host album's picked image: its file path.
package com.jh.jhpicture.imagealbum.model;

import java.io.Serializable;

public class SingleImageModel implements Serializable {
    public String path;

    public SingleImageModel(String path) {
        this.path = path;
    }

    public String getLocalPath() {
        return path;
    }
}
