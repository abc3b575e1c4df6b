// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos): opens the system picker for
// images, for videos only, or for both, with the caller's request code; the picked item comes
// back to the activity's onActivityResult as the system picker's Uri.
package com.huantansheng.easyphotos;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

public final class AlbumBuilder {
    private final FragmentActivity activity;
    private boolean video;
    private boolean onlyVideo;

    AlbumBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Lets videos be picked besides images. */
    public AlbumBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    /** Only videos can be picked. */
    public AlbumBuilder onlyVideo() {
        this.onlyVideo = true;
        return this;
    }

    public void start(int requestCode) {
        Intent intent;
        if (onlyVideo) {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        } else if (video) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        } else {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
