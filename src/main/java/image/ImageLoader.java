/*
 * Static helpers that put an image into an ImageView. A file is decoded synchronously at full
 * size, while a resource id is set directly.
 */
package image;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class ImageLoader {

    public static void loadImage(ImageView view, String path) {
        // A null path clears the view. decodeFile returns null for a file it cannot read, so an
        // unreadable file clears the view too.
        view.setImageBitmap(path == null ? null : BitmapFactory.decodeFile(path));
    }

    public static void loadImageRes(ImageView view, int resId) {
        // 0 is never a valid resource id, so it is used here to mean "no image".
        if (resId == 0) view.setImageDrawable(null);
        else view.setImageResource(resId);
    }
}
