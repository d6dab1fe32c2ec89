package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivitySelectBinding extends PlainBinding {
    public final FrameLayout a, b;
    public final TextView c;
    public final RecyclerView d, e;

    public ActivitySelectBinding(View root) {
        super(root);
        a = root.findViewById(R.id.event1Container);
        b = root.findViewById(R.id.event5Container);
        c = root.findViewById(R.id.tvConfirm);
        d = root.findViewById(R.id.rvStrip);
        e = root.findViewById(R.id.rvGrid);
    }
}
