package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentPuzzleBinding extends PlainBinding {
    public final FrameLayout event1Container, event5Container;
    public final TextView ivPuzzle2, ivPuzzleHorizontal, ivPuzzle4, ivPuzzleVertical, ivPuzzleTailor, tvAllWorks;
    public final RecyclerView rvWorks;

    public FragmentPuzzleBinding(View root) {
        super(root);
        event1Container = root.findViewById(R.id.event1Container);
        event5Container = root.findViewById(R.id.event5Container);
        ivPuzzle2 = root.findViewById(R.id.ivPuzzle2);
        ivPuzzleHorizontal = root.findViewById(R.id.ivPuzzleHorizontal);
        ivPuzzle4 = root.findViewById(R.id.ivPuzzle4);
        ivPuzzleVertical = root.findViewById(R.id.ivPuzzleVertical);
        ivPuzzleTailor = root.findViewById(R.id.ivPuzzleTailor);
        tvAllWorks = root.findViewById(R.id.tvAllWorks);
        rvWorks = root.findViewById(R.id.rvWorks);
    }
}
