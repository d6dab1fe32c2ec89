package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ActivitySelectBinding extends PlainBinding {
    public FrameLayout a, b;
    public TextView c;
    public RecyclerView d, e;

    public ActivitySelectBinding(View root) {
        super(root);
    }
}
