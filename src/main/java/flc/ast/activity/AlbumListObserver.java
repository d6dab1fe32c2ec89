/*
 * Observes album lists and pushes them into AlbumActivity's adapter. With kind 0 the list is shown
 * unchanged. With any other kind, entries named with the add_album string are removed first.
 */
package flc.ast.activity;

import androidx.lifecycle.Observer;

import flc.ast.R;

import java.util.Iterator;
import java.util.List;

import model.AlbumEntity;

public final class AlbumListObserver implements Observer {

    public final int kind;

    public final AlbumActivity activity;

    public AlbumListObserver(AlbumActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                List<AlbumEntity> albums = (List<AlbumEntity>) value;
                AlbumActivity.getAlbumAdapter(activity).setList(albums);
                break;
            default:
                // Drop the "add album" entry before showing the list
                List<AlbumEntity> list = (List<AlbumEntity>) value;
                // Removing through the iterator avoids ConcurrentModificationException and drops
                // every matching entry, not just the first. It also changes the list object that
                // was delivered.
                for (Iterator<AlbumEntity> it = list.iterator(); it.hasNext(); ) {
                    AlbumEntity entity = it.next();
                    if (activity.getString(R.string.add_album).equals(entity.name)) {
                        it.remove();
                    }
                }

                AlbumActivity.getAlbumAdapter(activity).setList(list);
                break;
        }
    }
}
