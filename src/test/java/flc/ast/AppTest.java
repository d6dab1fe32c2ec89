package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.SelectActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The host's part: a MediaStore over files the tests write, and the picker run as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final List<Object[]> rows = new ArrayList<>();
    static final List<File> published = new ArrayList<>();

    @Before
    public void setUpHost() {
        Utils.init(RuntimeEnvironment.getApplication());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Robolectric.setupContentProvider(Media.class, "media");
        rows.clear();
        published.clear();
    }

    @After
    public void tearDownHost() {
        RxJavaPlugins.reset();
    }

    static String media(String name, int w, int h, long addedSec, long duration) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (duration > 0) out.write(name.getBytes());
            else Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        rows.add(new Object[]{file.getPath(), addedSec, duration});
        return file.getPath();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    static void pick(Activity host, int... positions) {
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class, request).setup().get();
        idle();
        for (int position : positions) select.onItemClick((BaseQuickAdapter<?, ?>) select.mDataBinding.e.getAdapter(), null, position);
        select.mDataBinding.c.performClick();
        shadowOf(host).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        idle();
    }

    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            List<Object[]> sorted = new ArrayList<>(rows);
            sorted.sort((a, b) -> Long.compare((long) b[1], (long) a[1]));
            for (Object[] row : sorted) {
                if (uri.toString().contains("video") == ((long) row[2] > 0)) cursor.addRow(List.of(row).subList(0, projection.length));
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            published.add(new File(RuntimeEnvironment.getApplication().getCacheDir(), "public" + published.size()));
            return Uri.withAppendedPath(uri, String.valueOf(published.size() - 1));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            File file = published.get(Integer.parseInt(uri.getLastPathSegment()));
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
