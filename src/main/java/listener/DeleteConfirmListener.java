/*
 * Click handler for a delete confirmation. With kind 1 it takes the work at position in the puzzle
 * fragment's works adapter, deletes the file from disk and removes that row. Any other kind does
 * nothing.
 */
package listener;

import android.view.View;

import flc.ast.adapter.StkBaseAdapter;
import flc.ast.fragment.PuzzleFragment;

import java.io.File;

public final class DeleteConfirmListener implements View.OnClickListener {

    public final int position;

    public final int kind;

    public final Object host;

    public DeleteConfirmListener(int position, int kind, Object host) {
        this.position = position;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            StkBaseAdapter<File> adapter = PuzzleFragment.getWorksAdapter((PuzzleFragment) host);
            // The position is fixed when the listener is created, and the item at that position is
            // fetched only when the click arrives.
            File file = adapter.getItem(position);
            file.delete();
            // The row is removed by the File object fetched above, not by index.
            adapter.remove(file);
        }
    }
}
