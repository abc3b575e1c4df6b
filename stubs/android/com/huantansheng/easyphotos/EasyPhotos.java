// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos): instead of its own album
// screen, the album hands on to the system picker (see AlbumBuilder).
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {

    private EasyPhotos() {
    }

    /**
     * @param isShowCamera the system picker offers no camera entry, so this is not used
     * @param useWidth     the system picker returns the picked item as it is, so this is not used
     * @param imageEngine  the system picker draws its own thumbnails, so the engine is not used
     */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }
}
