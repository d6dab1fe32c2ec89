package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

/** Binding of a layout with no variables: each view field is the view whose id has its name. */
public abstract class PlainBinding extends ViewDataBinding {

    public PlainBinding(View root) {
        super(null, root, 0);
        try {
            for (Field field : getClass().getDeclaredFields()) {
                if (!View.class.isAssignableFrom(field.getType())) continue;
                field.set(this, root.findViewById(root.getResources().getIdentifier(field.getName(), "id", root.getContext().getPackageName())));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
