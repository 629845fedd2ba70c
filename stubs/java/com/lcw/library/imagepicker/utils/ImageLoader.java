// Stand-in for the lcw ImagePicker library, written for this app: only the members this app calls.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

/** Loads a picture (a file path) into a tile of the picker. */
public interface ImageLoader {
    void loadImage(ImageView imageView, String imagePath);
}
