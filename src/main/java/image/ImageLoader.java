package image;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class ImageLoader {

    public static void loadImage(ImageView view, String path) {
        if (path == null) {
            view.setImageDrawable(null);
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1024);
        options.inJustDecodeBounds = false;
        view.setImageBitmap(BitmapFactory.decodeFile(path, options));
    }

    public static void loadImageRes(ImageView view, int resId) {
        if (resId == 0) view.setImageDrawable(null);
        else view.setImageResource(resId);
    }
}
