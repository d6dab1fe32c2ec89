package flc.ast.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityListBinding extends PlainBinding {
    public final RecyclerView rvList;

    public ActivityListBinding(View root) {
        super(root);
        rvList = root.findViewById(R.id.rvList);
    }
}
