// Stub of androidx.databinding (not served here): inflates or binds a layout through the app's
// DataBinderMapperImpl, found by the app's package name.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBinderMapper mapper(View view) {
        try {
            return (DataBinderMapper) Class.forName(view.getContext().getPackageName() + ".DataBinderMapperImpl").newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root, layoutId);
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        // Looks for the binding in the plain tag, where this stub's setRootTag puts it; androidx
        // uses a separate tag key and throws IllegalArgumentException for a non-layout tag.
        if (root.getTag() instanceof ViewDataBinding) return (T) root.getTag();
        String tag = (String) root.getTag();
        String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        return bind(root, root.getResources().getIdentifier(name, "layout", root.getContext().getPackageName()));
    }

    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        return (T) mapper(root).getDataBinder(null, root, layoutId);
    }
}
