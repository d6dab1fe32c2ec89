/*
 * Album store contract: getAll gives an observable list of albums, while insert and update each
 * write one album.
 */
package flc.ast.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import model.AlbumEntity;

public interface AlbumDao {

    LiveData<List<AlbumEntity>> getAll();

    void insert(AlbumEntity album);

    void update(AlbumEntity album);
}
