package flc.ast.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import model.AlbumEntity;

public interface AlbumDao {

    /** All albums, after an "add album" entry that is not stored. */
    LiveData<List<AlbumEntity>> getAll();

    void insert(AlbumEntity album);

    void update(AlbumEntity album);
}
