// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos): opens the system picker for
// images or for videos only, with the caller's request code; the picked item comes
// back to the activity's onActivityResult as the system picker's Uri.
package com.huantansheng.easyphotos;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

public final class AlbumBuilder {
    private final FragmentActivity activity;
    private boolean onlyVideo;

    AlbumBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    /** The app asks for videos through onlyVideo(), so this is kept for the call chain. */
    public AlbumBuilder setVideo(boolean video) {
        return this;
    }

    /** Only videos can be picked. */
    public AlbumBuilder onlyVideo() {
        this.onlyVideo = true;
        return this;
    }

    public void start(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        if (onlyVideo) {
            intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        } else {
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
