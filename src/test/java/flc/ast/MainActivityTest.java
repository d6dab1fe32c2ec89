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
        System.out.println("Main screen shows:" + texts(activity.getWindow().getDecorView()));
    }

    private static String texts(View view) {
        String texts = view instanceof TextView && view.isShown() ? " [" + ((TextView) view).getText() + "]" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts += texts(((ViewGroup) view).getChildAt(i));
        return texts;
    }
}
