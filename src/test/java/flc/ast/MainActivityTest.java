package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsAndSwitchesTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View puzzle = activity.findViewById(R.id.ivPuzzleVertical);
        View music = activity.findViewById(R.id.ivHuaweiTab0);
        assertTrue(puzzle.isShown());
        assertFalse(music.isShown());
        activity.findViewById(R.id.tvTabMusic).performClick();
        assertTrue(music.isShown());
        assertFalse(puzzle.isShown());
        activity.findViewById(R.id.tvTabPuzzle).performClick();
        assertTrue(puzzle.isShown());
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Main screen shows:" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
