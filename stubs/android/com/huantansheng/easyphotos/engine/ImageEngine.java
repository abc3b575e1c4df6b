// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos): the image loader handed to
// the album. The album here is the system picker, which loads its own images, so nothing is called
// on it and the type has no members.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
