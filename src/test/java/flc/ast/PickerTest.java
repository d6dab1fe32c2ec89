package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.jigsaw.pinct.BasePinChangTuActivity;

import flc.ast.activity.MainActivity;
import flc.ast.activity.SelectActivity;
import flc.ast.adapter.SelectAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.databinding.ItemSelectVideoBindingImpl;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PickerTest extends AppTest {

    @Test
    public void picksTwoOfThreeFromThePuzzleTab() throws Exception {
        String old = media("old.png", 10, 10, 100, 0), mid = media("mid.png", 10, 10, 200, 0), recent = media("new.png", 10, 10, 300, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ivPuzzleVertical).performClick();
        pick(main, 2, 0);
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(Arrays.asList(old, recent), editor.getStringArrayListExtra(BasePinChangTuActivity.PATHS));
    }

    private SelectActivity open(SelectConfig config) {
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class,
                new Intent().putExtra(SelectActivity.CONFIG, config)).setup().get();
        idle();
        return select;
    }

    @Test
    public void countRulesAndStrip() throws Exception {
        media("a.png", 10, 10, 100, 0);
        media("b.png", 10, 10, 200, 0);
        SelectActivity select = open(SelectConfig.getPhotoSelConfig());
        select.mDataBinding.c.performClick();
        assertEquals("Pick at least 1", toast());
        assertFalse(select.isFinishing());
        SelectAdapter grid = (SelectAdapter) select.mDataBinding.e.getAdapter();
        BaseQuickAdapter<?, ?> strip = (BaseQuickAdapter<?, ?>) select.mDataBinding.d.getAdapter();
        select.onItemClick(grid, null, 0);
        select.onItemClick(grid, null, 1);
        assertEquals(Arrays.asList(0), Arrays.asList(grid.selectedMap.keySet().toArray()));
        select.onItemClick(grid, null, 0);
        assertTrue(grid.selectedMap.isEmpty());
        select.onItemClick(grid, null, 1);
        select.onItemClick(strip, null, 0);
        assertTrue(grid.selectedMap.isEmpty());
        assertEquals(0, strip.getData().size());
    }

    @Test
    public void videoModeListsVideosWithDuration() throws Exception {
        media("photo.png", 10, 10, 100, 0);
        media("clip.mp4", 0, 0, 200, 65000);
        SelectActivity select = open(SelectConfig.getVideoConfig());
        View item = select.mDataBinding.e.getChildAt(0);
        assertEquals(1, select.mDataBinding.e.getAdapter().getItemCount());
        assertEquals("01:05", ((ItemSelectVideoBindingImpl) item.getTag()).durationText.getText().toString());
    }
}
