package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import flc.ast.R;

public class ActivityMainBinding extends PlainBinding {
    public final FrameLayout flContainer;
    public final TextView tvAlbum, tvAnnual, tvPrivate, tvManage, tvTabPuzzle, tvTabMusic;

    public ActivityMainBinding(View root) {
        super(root);
        flContainer = root.findViewById(R.id.flContainer);
        tvAlbum = root.findViewById(R.id.tvAlbum);
        tvAnnual = root.findViewById(R.id.tvAnnual);
        tvPrivate = root.findViewById(R.id.tvPrivate);
        tvManage = root.findViewById(R.id.tvManage);
        tvTabPuzzle = root.findViewById(R.id.tvTabPuzzle);
        tvTabMusic = root.findViewById(R.id.tvTabMusic);
    }
}
