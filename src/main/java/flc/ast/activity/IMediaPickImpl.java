/*
 * Reads images or videos from the shared MediaStore into SelectMediaEntity lists, newest first,
 * through one shared instance.
 */
package flc.ast.activity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class IMediaPickImpl {

    private static final IMediaPickImpl INSTANCE = new IMediaPickImpl();

    public static IMediaPickImpl getInstance() {
        return INSTANCE;
    }

    public List<SelectMediaEntity> getAllPhotos(Context context) {
        return query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED);
    }

    public List<SelectMediaEntity> getAllVideos(Context context) {
        return query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED, MediaStore.Video.VideoColumns.DURATION);
    }

    // Images have no duration column before API 29, so only videos ask for it.
    private List<SelectMediaEntity> query(Context context, Uri uri, String... projection) {
        List<SelectMediaEntity> list = new ArrayList<>();
        // Sorted by date_added, newest first; a null cursor leaves the list empty, and
        // try-with-resources skips closing a null resource.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, "date_added DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Column indexes follow the projection: 0 is the file path, 1 the added date, and
                // 2 the duration when the projection asks for it; images get 0 in that slot.
                list.add(new SelectMediaEntity(cursor.getString(0), projection.length > 2 ? cursor.getLong(2) : 0, cursor.getLong(1)));
            }
        }
        return list;
    }
}
