package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentHuaweiBinding extends PlainBinding {
    public final FrameLayout event1Container, event5Container;
    public final TextView ivHuaweiTab0, ivHuaweiTab1, ivHuaweiTab2;
    public final RecyclerView rvTransfer, rvMusic;

    public FragmentHuaweiBinding(View root) {
        super(root);
        event1Container = root.findViewById(R.id.event1Container);
        event5Container = root.findViewById(R.id.event5Container);
        ivHuaweiTab0 = root.findViewById(R.id.ivHuaweiTab0);
        ivHuaweiTab1 = root.findViewById(R.id.ivHuaweiTab1);
        ivHuaweiTab2 = root.findViewById(R.id.ivHuaweiTab2);
        rvTransfer = root.findViewById(R.id.rvTransfer);
        rvMusic = root.findViewById(R.id.rvMusic);
    }
}
