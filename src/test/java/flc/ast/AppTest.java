/*
 * Robolectric tests that drive the real screens with clicks and check what the user would see. A
 * fake media provider under the "media" authority answers queries from the static rows list, and
 * it backs inserts with files recorded in published. Each test therefore creates its media with
 * media() before opening screens. pick() plays the whole picker round trip. RxJava io work is made
 * synchronous and idle() drains the main looper, so each assertion sees finished work.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.database.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.media.*;
import android.net.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.*;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.jigsaw.pinct.BasePinChangTuActivity;
import com.stark.photomovie.PhotoMovieFactory.PhotoMovieType;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import flc.ast.activity.*;
import flc.ast.adapter.SelectAdapter;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.db.AlbumDaoImpl;
import flc.ast.dialog.AlbumDialog;
import flc.ast.databinding.ItemSelectVideoBindingImpl;
import flc.ast.fragment.*;
import flc.ast.utils.HorizontalSpacingItemDecoration;
import flc.ast.view.TitleView;
import model.AlbumEntity;
import stark.common.basic.utils.TimeUtil;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

/** The app's features as its screens join them; the host's part is a MediaStore over the tests' files. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * One row per test file: path, time added in seconds and duration in milliseconds (0 for
     * photos). The list is static because the provider instance is created by Robolectric and
     * reads it from there.
     */
    static final List<Object[]> rows = new ArrayList<>();
    /**
     * Files that back each inserted Uri; the Uri's last path segment is the index into this list.
     */
    static final List<File> published = new ArrayList<>();

    @Before
    public void setUpHost() {
        Utils.init(app());
        // Work scheduled on the io scheduler runs on the calling thread, so saves and loads finish
        // before the next statement.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Without these grants the picker would have no right to read photos or videos.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Registers the fake provider under the platform media authority, so media queries and
        // inserts reach it.
        Robolectric.setupContentProvider(Media.class, "media");
        // The lists are static and survive from test to test, so each test starts with no media
        // and no published files.
        rows.clear();
        published.clear();
    }

    @After
    public void tearDownHost() {
        // Removes the synchronous io scheduler, so it does not leak into other test classes.
        RxJavaPlugins.reset();
    }

    /**
     * Writes a file into the cache directory and registers its row. Photos get a real w×h PNG.
     * Videos only hold their own name as bytes, so playback length has to come from the duration
     * column or the media-player shadow.
     */
    static String media(String name, int w, int h, long addedSec, long duration) throws Exception {
        var file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (duration > 0) out.write(name.getBytes());
            else Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        rows.add(new Object[]{file.getPath(), addedSec, duration});
        return file.getPath();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Taps the title bar's end button, which these screens use as their main action, such as
     * saving or starting an import.
     */
    static void end(Activity activity) {
        activity.findViewById(R.id.titleEnd).performClick();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() runs the activity through create, start, resume and visible. The idle that follows
     * runs anything those steps posted.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        var activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Reads the text of the most recent toast's message view.
     */
    static String toast() {
        return text(ShadowToast.getLatestToast().getView().findViewById(android.R.id.message));
    }

    /**
     * Positions follow the picker grid, which lists newest-added first. Tapping no positions
     * confirms an empty pick.
     */
    static void pick(Activity host, int... positions) {
        // This takes the request the host has just launched, so the picker opens with the host's
        // own SelectConfig.
        var request = shadowOf(host).getNextStartedActivityForResult().intent;
        var select = open(SelectActivity.class, request);
        for (int position : positions) select.onItemClick((BaseQuickAdapter<?, ?>) select.mDataBinding.rvMedia.getAdapter(), null, position);
        select.mDataBinding.tvConfirm.performClick();
        // The picker's result code and intent go back to the host's registered launcher, just as a
        // real return would deliver them.
        shadowOf(host).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        idle();
    }

    /**
     * Provider standing in for the platform media store. It serves rows from rows, creates
     * published files on insert, and ignores delete and update.
     */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns are whatever the caller projected, so a row's values fill them by position.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Newest-added first, matching the order the picker shows.
            rows.sort((a, b) -> Long.compare((long) b[1], (long) a[1]));
            // Video URIs receive only rows with a duration and other URIs only photos. copyOf
            // fills the first three projected columns with path, added time and duration, and any
            // extra column gets null.
            for (Object[] row : rows) if (uri.toString().contains("video") == ((long) row[2] > 0)) cursor.addRow(Arrays.copyOf(row, projection.length));
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Each insert creates a new file name public0, public1 and so on, and returns a Uri
            // ending in that index.
            published.add(new File(app().getCacheDir(), "public" + published.size()));
            return Uri.withAppendedPath(uri, String.valueOf(published.size() - 1));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Maps the Uri back to its published file, so the caller writes straight into it.
            return ParcelFileDescriptor.open(published.get(Integer.parseInt(uri.getLastPathSegment())), ParcelFileDescriptor.parseMode(mode));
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

    // The start (the README's start command prints the main screen)
    @Test
    public void startsAndSwitchesTabs() {
        // The puzzle controls and the music controls live on different tabs. Each tab click must
        // show its own controls and hide the other tab's.
        var main = open(MainActivity.class, null);
        View puzzle = main.findViewById(R.id.ivPuzzleVertical), music = main.findViewById(R.id.ivHuaweiTab0);
        main.findViewById(R.id.tvTabMusic).performClick();
        assertTrue(music.isShown() && !puzzle.isShown());
        main.findViewById(R.id.tvTabPuzzle).performClick();
        assertTrue(puzzle.isShown() && !music.isShown());
        System.out.println("Main screen shows:" + texts(main.getWindow().getDecorView()));
    }

    /**
     * Collects the text of every shown TextView, depth first, each wrapped in brackets.
     */
    private static String texts(View view) {
        var texts = view instanceof TextView && view.isShown() ? " [" + text(view) + "]" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts += texts(((ViewGroup) view).getChildAt(i));
        return texts;
    }

    // Picker
    @Test
    public void pickCountsStripAndVideoMode() throws Exception {
        // b is newer, so it appears at grid position 0.
        media("a.png", 9, 9, 100, 0);
        media("b.png", 9, 9, 200, 0);
        // Single-photo config: confirming with nothing picked must show the minimum toast and keep
        // the picker open.
        var select = open(SelectActivity.class, new Intent().putExtra(SelectActivity.CONFIG, SelectConfig.getPhotoSelConfig()));
        select.mDataBinding.tvConfirm.performClick();
        assertEquals("Pick at least 1", toast());
        assertFalse(select.isFinishing());
        var grid = (SelectAdapter) select.mDataBinding.rvMedia.getAdapter();
        var strip = (BaseQuickAdapter<?, ?>) select.mDataBinding.rvSelected.getAdapter();
        // With a maximum of 1, the second tap is refused and only position 0 stays selected.
        select.onItemClick(grid, null, 0);
        select.onItemClick(grid, null, 1);
        assertEquals("[0]", grid.selectedMap.keySet().toString());
        // Tapping 0 again deselects it. Position 1 is then picked and removed again by tapping it
        // in the strip, which empties both the grid selection and the strip.
        select.onItemClick(grid, null, 0);
        select.onItemClick(grid, null, 1);
        select.onItemClick(strip, null, 0);
        assertEquals("{} 0", grid.selectedMap + " " + strip.getData().size());
        // A video row is added; in video mode the provider returns only this row.
        media("clip.mp4", 0, 0, 200, 65000);
        select = open(SelectActivity.class, new Intent().putExtra(SelectActivity.CONFIG, SelectConfig.getVideoConfig()));
        assertEquals(1, select.mDataBinding.rvMedia.getAdapter().getItemCount());
        // 65000 ms is shown as 01:05. The cell's binding is read from the view's tag.
        assertEquals("01:05", text(((ItemSelectVideoBindingImpl) select.mDataBinding.rvMedia.getChildAt(0).getTag()).durationText));
    }

    // Puzzle tab editors
    private static <T extends Activity> T edit(Class<T> type, int button, int... positions) {
        // Opens the main screen, taps the given editor button, picks positions and checks which
        // editor was started before opening it.
        var main = open(MainActivity.class, null);
        main.findViewById(button).performClick();
        pick(main, positions);
        var intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /**
     * Saves with the end button and returns the first file in the works directory. Callers must
     * leave at most one work there.
     */
    private static File save(Activity editor) {
        end(editor);
        idle();
        assertEquals("Saved", toast());
        return new File(PathUtils.getInternalAppFilesPath(), "splicing_together_record").listFiles()[0];
    }

    @Test
    public void picksTwoOfThreeAndStitchesThemVerticallyAndHorizontally() throws Exception {
        // Grid order is c (300), b (200), a (100). Positions 2 and then 0 pick a and then c.
        String old = media("a.png", 40, 30, 100, 0), recent = media("c.png", 40, 30, 300, 0);
        media("b.png", 40, 30, 200, 0);
        var stitch = edit(SubPinChangTuActivity.class, R.id.ivPuzzleVertical, 2, 0);
        // The editor receives the paths in tap order, not grid order.
        assertEquals(Arrays.asList(old, recent), stitch.getIntent().getStringArrayListExtra(BasePinChangTuActivity.PATHS));
        var work = save(stitch);
        // Two 40×30 images stacked vertically are 60 high.
        assertEquals(60, BitmapFactory.decodeFile(work.getPath()).getHeight());
        work.delete();
        // The saved work is removed and the rows cleared, so the next save() finds only the new
        // work and a fresh grid.
        rows.clear();
        media("c.png", 30, 40, 100, 0);
        media("d.png", 30, 40, 200, 0);
        // Two 30×40 images placed side by side are 60 wide. Positions 0 and 1 are d and then c.
        assertEquals(60, BitmapFactory.decodeFile(save(edit(SubPinChangTuActivity.class, R.id.ivPuzzleHorizontal, 0, 1)).getPath()).getWidth());
    }

    @Test
    public void laysPhotosIntoTheChosenTemplate() throws Exception {
        media("a.png", 40, 30, 100, 0);
        media("b.png", 40, 30, 200, 0);
        var editor = edit(SubPuzzleActivity.class, R.id.ivPuzzle4, 0, 1);
        var first = editor.mDataBinding.puzzleView.getTemplate();
        // Tapping the second template must replace the template the puzzle view uses.
        editor.mDataBinding.rvTemplate.getChildAt(1).performClick();
        assertNotSame(first, editor.mDataBinding.puzzleView.getTemplate());
        save(editor);
    }

    @Test
    public void cutsNinePiecesUnderTheOverlay() throws Exception {
        // A 90×60 image cut three by three gives nine 30×20 pieces.
        media("a.png", 90, 60, 100, 0);
        var nine = edit(NineActivity.class, R.id.ivPuzzleTailor, 0);
        // The overlay starts exactly on the image's displayed bitmap rectangle.
        assertEquals(nine.mDataBinding.ivImage.getBitmapRect(), nine.mDataBinding.nineGridView.getCropRect());
        end(nine);
        idle();
        assertEquals("Saved", toast());
        // Every piece is inserted through the provider, so nine published files appear.
        assertEquals(9, published.size());
        // 90 / 3 = 30 px wide for the last piece.
        assertEquals(30, BitmapFactory.decodeFile(published.get(8).getPath()).getWidth());
    }

    // Works list with its spacings, details, private folder
    private static File work(String name, long modified) throws Exception {
        // Puts a work straight into the works directory with a fixed last-modified time, so
        // ordering is under test control.
        var file = new File(PathUtils.getInternalAppFilesPath() + "/splicing_together_record", name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), name.getBytes());
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void worksListNewestFirstOpensAndDeletes() throws Exception {
        // The times 1e6, 3e6 and 2e6 must list as new, mid, old.
        File old = work("old.jpg", 1000000), recent = work("new.jpg", 3000000), mid = work("mid.jpg", 2000000);
        var main = open(MainActivity.class, null);
        var fragment = (PuzzleFragment) main.getSupportFragmentManager().getFragments().get(0);
        var works = PuzzleFragment.getWorksAdapter(fragment);
        assertEquals(Arrays.asList(recent, mid, old), works.getData());
        var list = fragment.mDataBinding.rvWorks;
        var spacing = (HorizontalSpacingItemDecoration) list.getItemDecorationAt(0);
        // The first item gets startSpacing on the left and spacing on the right, the middle item
        // only spacing on the right, and the last item endSpacing on the right.
        Rect[] offsets = {new Rect(spacing.startSpacing, 0, spacing.spacing, 0), new Rect(0, 0, spacing.spacing, 0), new Rect(0, 0, spacing.endSpacing, 0)};
        for (int i = 0; i < 3; i++) {
            Rect offset = new Rect();
            spacing.getItemOffsets(offset, list.getChildAt(i), list, null);
            assertEquals(offsets[i], offset);
        }
        // Opening a work passes its path in the "path" extra.
        fragment.onItemClick(works, null, 0);
        assertEquals(recent.getPath(), shadowOf(main).getNextStartedActivity().getStringExtra("path"));
        // Cancelling the delete dialog for mid keeps it; confirming for old deletes the file and
        // its row.
        fragment.onItemLongClick(works, null, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        fragment.onItemLongClick(works, null, 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(old.exists());
        assertEquals(Arrays.asList(recent, mid), works.getData());
    }

    @Test
    public void videoTickerShowsThePosition() throws Exception {
        // 60000 ms video; its length is also registered with the media-player shadow below.
        var video = media("clip.mp4", 0, 0, 100, 60000);
        var details = Robolectric.buildActivity(PhotoDetailsActivity.class, new Intent().putExtra("path", video)).setup();
        var binding = details.get().mDataBinding;
        // The shadow media player needs this info to report a 60 s duration for the path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(60000, 0));
        var player = new MediaPlayer();
        player.setDataSource(video);
        player.prepare();
        // A prepared player is handed in by hand, as the video view would do once the file is
        // ready.
        shadowOf(binding.videoView).getOnPreparedListener().onPrepared(player);
        binding.videoView.seekTo(12500);
        idle();
        // 12500 ms shows as 00:12, and the seek bar counts whole seconds out of 60.
        assertEquals("00:12 12/60", text(binding.tvTime) + " " + binding.seekBar.getProgress() + "/" + binding.seekBar.getMax());
        details.destroy();
        // After destroy no progress tick may remain queued on the screen's handler.
        assertFalse(PhotoDetailsActivity.getHandler(details.get()).hasCallbacks(PhotoDetailsActivity.getProgressRunnable(details.get())));
    }

    @Test
    public void importsPhotosAndVideosIntoThePrivateFolder() throws Exception {
        // Grid order for photos is b, a; the video is listed on its own.
        var sources = Arrays.asList(media("a.png", 5, 5, 100, 0), media("b.png", 6, 6, 200, 0), media("v.mp4", 0, 0, 300, 5000));
        var controller = Robolectric.buildActivity(PrivateManageActivity.class).setup();
        var activity = controller.get();
        // The end button requests a photo pick; positions 0 and 1 import b and a.
        end(activity);
        pick(activity, 0, 1);
        // The second end button requests a video pick; position 0 imports the video.
        activity.findViewById(R.id.titleEnd2).performClick();
        pick(activity, 0);
        // The count is read after a pause and resume cycle.
        controller.pause().resume();
        assertEquals(3, activity.mDataBinding.rvList.getAdapter().getItemCount());
        for (String source : sources) {
            File copy = new File(PrivateManageActivity.getPrivateDir(activity), new File(source).getName());
            // Each copy keeps the source file name and must match it byte for byte.
            assertArrayEquals(Files.readAllBytes(new File(source).toPath()), Files.readAllBytes(copy.toPath()));
        }
    }

    // Music album
    @Test
    public void musicItemPlaysItsTrackInTheAlbum() throws Exception {
        // Grid order is b, a.
        String a = media("a.png", 5, 5, 100, 0), b = media("b.png", 5, 5, 200, 0);
        var main = open(MainActivity.class, null);
        main.findViewById(R.id.tvTabMusic).performClick();
        var fragment = (HuaweiFragment) main.getSupportFragmentManager().getFragments().get(1);
        // Choosing track 1 opens the photo picker; positions 0 and 1 pick b and a.
        fragment.onItemClick((BaseQuickAdapter<?, ?>) fragment.mDataBinding.rvMusic.getAdapter(), null, 1);
        pick(main, 0, 1);
        var helper = MusicAlbumActivity.getMovieHelper(open(MusicAlbumActivity.class, shadowOf(main).getNextStartedActivity()));
        // The second track plays, from the app's raw music2 resource.
        assertEquals(Uri.parse("android.resource://flc.ast/" + R.raw.music2), helper.musicUri);
        assertNull(MusicAlbumActivity.sMusicIndex);
        // Photos reach the movie in tap order, and the transition is WINDOW when none was chosen.
        assertEquals(Arrays.asList(b, a), helper.photoMovie.paths);
        assertEquals(PhotoMovieType.WINDOW, helper.photoMovie.type);
    }

    @Test
    public void pickedTransitionWinsAndSaveTellsTheOutcome() throws Exception {
        // The static index is preset to 3; the explicit GRADIENT extra must still decide the
        // transition.
        MusicAlbumActivity.sIndex = 3;
        var intent = new Intent().putStringArrayListExtra(MusicAlbumActivity.PATHS, new ArrayList<>());
        var empty = open(MusicAlbumActivity.class, intent.putExtra(MusicAlbumActivity.TRANSFER, PhotoMovieType.GRADIENT));
        assertEquals(PhotoMovieType.GRADIENT, MusicAlbumActivity.getMovieHelper(empty).photoMovie.type);
        // With no photos, saving must fail with a toast and leave the screen open.
        end(empty);
        assertEquals("Save failed", toast());
        assertFalse(empty.isFinishing());
        // The same intent, still carrying GRADIENT, now holds one photo, so the save can succeed.
        intent.getStringArrayListExtra(MusicAlbumActivity.PATHS).add(media("a.png", 5, 5, 100, 0));
        var saved = open(MusicAlbumActivity.class, intent);
        end(saved);
        assertEquals("Saved", toast());
        // The progress dialog ends at 100%, and the screen then closes.
        assertEquals("Saving 100%", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
        assertTrue(saved.isFinishing());
    }

    // Albums, album photos, photo management, annual photos
    private static AlbumEntity lastAlbum() {
        // getAll refreshes synchronously, so the last entry is the most recently inserted album.
        var albums = AlbumDaoImpl.getInstance(app()).getAll().getValue();
        return albums.get(albums.size() - 1);
    }

    @Test
    public void addsAnAlbumWithACoverAndAddsPhotosInOrder() throws Exception {
        // Grid order is newer (200), then older (100).
        String older = media("a.png", 5, 5, 100, 0), newer = media("b.png", 5, 5, 200, 0);
        var activity = open(AlbumActivity.class, null);
        var adapter = AlbumActivity.getAlbumAdapter(activity);
        // The placeholder is always first; tapping it opens the album dialog.
        assertEquals("Add album", adapter.getItem(0).name);
        activity.onItemClick(adapter, null, 0);
        var dialog = (AlbumDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ivImage).performClick();
        // An empty pick comes back as an empty list and must leave the cover unset.
        pick(activity);
        assertNull(dialog.album.cover);
        dialog.findViewById(R.id.ivImage).performClick();
        // Position 0 is newer, which becomes the cover.
        pick(activity, 0);
        ((EditText) dialog.findViewById(R.id.etName)).setText("Trip");
        dialog.findViewById(R.id.tvConfirm).performClick();
        // Confirm inserts the album with the typed name and the picked cover.
        assertEquals("Trip " + newer, lastAlbum().name + " " + lastAlbum().cover);
        activity.onItemClick(adapter, null, adapter.getData().size() - 1);
        // Tapping the stored album opens its photo list.
        var list = open(PhotoListActivity.class, shadowOf(activity).getNextStartedActivity());
        end(list);
        // An empty pick adds nothing.
        pick(list);
        end(list);
        // Positions 1 and then 0 are older and then newer, and they are appended in tap order.
        pick(list, 1, 0);
        assertEquals(Arrays.asList(older, newer), lastAlbum().getItems());
        assertEquals(2, list.mDataBinding.rvList.getAdapter().getItemCount());
    }

    @Test
    public void manageHeadFollowsTheTopDayAndAddsPicksToAnAlbum() throws Exception {
        // The day is in seconds. a is 60 s after it, b at it, and c three days (3 × 86400 s)
        // earlier.
        long day = 1765000000L;
        var first = media("a.png", 5, 5, day + 60, 0);
        media("b.png", 5, 5, day, 0);
        media("c.png", 5, 5, day - 86400 * 3, 0);
        var manage = open(AlbumManageActivity.class, null);
        View label = manage.mDataBinding.head.titleText;
        // After one tap the label offers Select all; after the second it offers Deselect all, and
        // the head names the top day as yyyy-MM-dd.
        manage.onItemClick(manage.mFileManageAdapter, null, 0);
        assertEquals("Select all", text(label));
        manage.onItemClick(manage.mFileManageAdapter, null, 1);
        assertEquals("Deselect all " + TimeUtil.timeByPattern(day * 1000, "yyyy-MM-dd"), text(label) + " " + text(manage.mDataBinding.head.tvHeadName));
        // Tapping the label clears the selection and turns it back to Select all.
        label.performClick();
        assertEquals("Select all", text(label));
        // Only a, the newest, is selected before the end button starts the album chooser.
        manage.onItemClick(manage.mFileManageAdapter, null, 0);
        end(manage);
        var choose = shadowOf(manage).getNextStartedActivity();
        // An album is stored before the chooser opens, so it has a target.
        AlbumDaoImpl.getInstance(manage).insert(new AlbumEntity("Trip"));
        var chooser = open(AlbumActivity.class, choose);
        var albums = AlbumActivity.getAlbumAdapter(chooser);
        // When the screen is opened as a chooser, the placeholder (id 0) is left out.
        assertTrue(albums.getData().stream().noneMatch(album -> album.id == 0));
        // Picking the album appends the selected path and closes the chooser.
        chooser.onItemClick(albums, null, albums.getData().size() - 1);
        assertEquals(Arrays.asList(first), lastAlbum().getItems());
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void annualShowsThisYearsPhotosOnly() throws Exception {
        // Seconds, as the provider rows expect.
        long now = System.currentTimeMillis() / 1000;
        media("now.png", 5, 5, now, 0);
        // 400 days ago always falls in an earlier year, so only one photo is this year's.
        media("old.png", 5, 5, now - 86400 * 400, 0);
        assertEquals(1, open(AnnualPhotoActivity.class, null).mDataBinding.rvList.getAdapter().getItemCount());
    }

    // TitleView attributes
    private static String side(TextView view) {
        // Text, plus "<" when a start icon is set and ">" when an end icon is set.
        Drawable[] sides = view.getCompoundDrawables();
        return text(view) + (sides[0] != null ? "<" : "") + (sides[2] != null ? ">" : "");
    }

    @Test
    public void eachTitleAttributeLandsOnItsView() {
        // One drawable reference serves as every icon and as the root background.
        var cover = "@drawable/ic_music_cover1";
        var title = new TitleView(app(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tvBackText, "B").addAttribute(R.attr.tvBackTextColor, "#ff0000ff").addAttribute(R.attr.tvBackStartSrc, cover)
                .addAttribute(R.attr.tvTitleText, "T").addAttribute(R.attr.tvTitleTextColor, "#ff00ff00").addAttribute(R.attr.tvTitleEndSrc, cover)
                .addAttribute(R.attr.tvEndText, "E").addAttribute(R.attr.tvEndTextColor, "#ffff0000").addAttribute(R.attr.tvEndStartSrc, cover)
                .addAttribute(R.attr.tvEnd2Text, "F").addAttribute(R.attr.tvEnd2EndSrc, cover).addAttribute(R.attr.tvRootBg, cover).build());
        // Each text attribute lands on its own view, and each icon sits on the side its attribute
        // names.
        assertEquals("B< T> E< F>", side(title.back) + " " + side(title.title) + " " + side(title.end) + " " + side(title.end2));
        // The three color attributes set the text colors of the back, title and end views.
        assertEquals(Arrays.asList(0xff0000ff, 0xff00ff00, 0xffff0000),
                Arrays.asList(title.back.getCurrentTextColor(), title.title.getCurrentTextColor(), title.end.getCurrentTextColor()));
        assertTrue(title.root.getBackground() instanceof BitmapDrawable);
        // With no attribute set the title is empty and has no icons.
        var plain = new TitleView(app(), null);
        assertEquals("", side(plain.title));
    }
}
