/*
 * Dialog that names an album. Tapping the image is passed to the listener, so choosing a cover is
 * left to the owner. On confirm, the typed name is copied into album, which is inserted while its
 * id is still 0 and updated otherwise, and the dialog then closes.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import flc.ast.R;
import flc.ast.db.AlbumDao;
import flc.ast.db.AlbumDaoImpl;

import listener.OnImageSelectListener;
import model.AlbumEntity;

public class AlbumDialog extends Dialog {

    /**
     * Public so the owner can swap in an existing album or set its cover before confirm; it starts
     * unsaved with id 0.
     */
    public AlbumEntity album = new AlbumEntity("");
    public final AlbumDao dao;

    public AlbumDialog(Context context, OnImageSelectListener listener) {
        super(context);
        dao = AlbumDaoImpl.getInstance(context);
        setContentView(R.layout.dialog_album);
        EditText name = findViewById(R.id.etName);
        findViewById(R.id.ivImage).setOnClickListener(view -> listener.onImageSelect());
        findViewById(R.id.tvConfirm).setOnClickListener(view -> {
            album.name = name.getText().toString();
            // insert stores the new id on the entity, so confirming again for the same object
            // becomes an update.
            if (album.id == 0) dao.insert(album);
            else dao.update(album);
            dismiss();
        });
    }
}
