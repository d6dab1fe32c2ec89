/*
 * Main-screen binding: PlainBinding fills the container and each of the six text views from the
 * view whose id matches the field name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ActivityMainBinding extends PlainBinding {
    public FrameLayout flContainer;
    public TextView tvAlbum, tvAnnual, tvPrivate, tvManage, tvTabPuzzle, tvTabMusic;

    public ActivityMainBinding(View root) {
        super(root);
    }
}
