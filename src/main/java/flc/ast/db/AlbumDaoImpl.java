/*
 * Stores albums in a one-table SQLite database and mirrors the whole table into one LiveData list:
 * getAll, insert and update each re-read the table and publish a fresh list. The published list
 * always starts with a placeholder album named by the add_album string, whose id stays 0, followed
 * by the stored albums in ascending id. Item paths are saved as one newline-joined text column and
 * split back on read. A single synchronized instance serves the whole process.
 */
package flc.ast.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import flc.ast.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.AlbumEntity;

public class AlbumDaoImpl extends SQLiteOpenHelper implements AlbumDao {

    private static AlbumDaoImpl sInstance;
    private final Context mContext;
    private final MutableLiveData<List<AlbumEntity>> mAll = new MutableLiveData<>();

    private AlbumDaoImpl(Context context) {
        super(context, "album.db", null, 1);
        mContext = context;
    }

    public static synchronized AlbumDaoImpl getInstance(Context context) {
        // Built on the application context, so the shared instance holds no activity.
        if (sInstance == null) sInstance = new AlbumDaoImpl(context.getApplicationContext());
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // refresh reads the columns by position (0 to 3), so this column order must stay id, name,
        // cover, items.
        db.execSQL("CREATE TABLE album (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, cover TEXT, items TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public LiveData<List<AlbumEntity>> getAll() {
        // The list is rebuilt synchronously before returning. Because refresh calls setValue,
        // getAll, insert and update must run on the main thread.
        refresh();
        return mAll;
    }

    @Override
    public void insert(AlbumEntity album) {
        // The new row id is written back into the entity. A dialog can then update this album on a
        // later confirm instead of inserting a second copy.
        album.id = getWritableDatabase().insert("album", null, values(album));
        refresh();
    }

    @Override
    public void update(AlbumEntity album) {
        // Rows are matched by id. An album whose id is still 0 matches no row, and nothing is
        // written.
        getWritableDatabase().update("album", values(album), "id = ?", new String[]{String.valueOf(album.id)});
        refresh();
    }

    private ContentValues values(AlbumEntity album) {
        ContentValues values = new ContentValues();
        values.put("name", album.name);
        values.put("cover", album.cover);
        // Example: items ["/a.png", "/b.png"] become "/a.png\n/b.png" and an empty list becomes
        // "". A path that contains a newline would come back as several items.
        values.put("items", TextUtils.join("\n", album.getItems()));
        return values;
    }

    private void refresh() {
        List<AlbumEntity> list = new ArrayList<>();
        // The placeholder's id stays at the default 0, which is how screens tell it apart from
        // stored albums.
        list.add(new AlbumEntity(mContext.getString(R.string.add_album)));
        // A null projection returns every column in table order. Sorting by id puts the most
        // recently inserted album last.
        try (Cursor cursor = getReadableDatabase().query("album", null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                AlbumEntity album = new AlbumEntity(cursor.getString(1));
                album.id = cursor.getLong(0);
                album.cover = cursor.getString(2);
                String items = cursor.getString(3);
                // Without the empty check, "".split("\n") would give one empty path. The check
                // also skips a null column.
                if (!TextUtils.isEmpty(items)) album.getItems().addAll(Arrays.asList(items.split("\n")));
                list.add(album);
            }
        }
        // A new list object is published each time, so every observer receives the full set.
        mAll.setValue(list);
    }
}
