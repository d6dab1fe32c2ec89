package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.PathUtils;
import com.stark.jigsaw.puzzle.PuzzleView;

import flc.ast.activity.MainActivity;
import flc.ast.activity.NineActivity;
import flc.ast.activity.SubPinChangTuActivity;
import flc.ast.activity.SubPuzzleActivity;
import flc.ast.databinding.ActivityNineBinding;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PuzzleTest extends AppTest {

    private <T extends Activity> T edit(Class<T> type, int button, int... positions) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        pick(main, positions);
        android.content.Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T editor = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return editor;
    }

    private static File[] save(Activity editor) {
        editor.findViewById(R.id.titleEnd).performClick();
        idle();
        assertEquals("Saved", toast());
        return new File(PathUtils.getInternalAppFilesPath(), "splicing_together_record").listFiles();
    }

    @Test
    public void stitchesVerticallyAndHorizontally() throws Exception {
        media("a.png", 40, 30, 100, 0);
        media("b.png", 40, 30, 200, 0);
        File[] works = save(edit(SubPinChangTuActivity.class, R.id.ivPuzzleVertical, 0, 1));
        assertEquals(60, BitmapFactory.decodeFile(works[0].getPath()).getHeight());
        works[0].delete();
        rows.clear();
        media("c.png", 30, 40, 100, 0);
        media("d.png", 30, 40, 200, 0);
        File latest = save(edit(SubPinChangTuActivity.class, R.id.ivPuzzleHorizontal, 0, 1))[0];
        assertEquals(60, BitmapFactory.decodeFile(latest.getPath()).getWidth());
    }

    @Test
    public void laysPhotosIntoTheChosenTemplate() throws Exception {
        media("a.png", 40, 30, 100, 0);
        media("b.png", 40, 30, 200, 0);
        SubPuzzleActivity editor = edit(SubPuzzleActivity.class, R.id.ivPuzzle4, 0, 1);
        PuzzleView puzzle = editor.mDataBinding.b;
        Object first = puzzle.getTemplate();
        editor.mDataBinding.c.getChildAt(1).performClick();
        assertNotSame(first, puzzle.getTemplate());
        assertEquals(1, save(editor).length);
    }

    @Test
    public void cutsNinePiecesUnderTheOverlay() throws Exception {
        media("a.png", 90, 60, 100, 0);
        NineActivity nine = edit(NineActivity.class, R.id.ivPuzzleTailor, 0);
        ActivityNineBinding binding = nine.mDataBinding;
        assertEquals(binding.c.getBitmapRect(), binding.a.getCropRect());
        nine.findViewById(R.id.titleEnd).performClick();
        idle();
        assertEquals("Saved", toast());
        assertEquals(9, published.size());
        assertEquals(30, BitmapFactory.decodeFile(published.get(8).getPath()).getWidth());
    }
}
