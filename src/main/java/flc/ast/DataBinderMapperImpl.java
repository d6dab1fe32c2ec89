/*
 * Builds a data binding for a layout by reflection: the layout's resource name is turned into a
 * class name in flc.ast.databinding, and that class is constructed for the view.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Modifier;

/** Layout id to binding: item_music is bound by ItemMusicBinding, or ItemMusicBindingImpl if abstract. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        StringBuilder name = new StringBuilder("flc.ast.databinding.");
        // Each underscore-separated part gets its first letter upper-cased, so
        // activity_album_manage becomes ActivityAlbumManage; an empty part, as from two
        // underscores in a row, makes charAt throw.
        for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            Class<?> binding = Class.forName(name + "Binding");
            // A concrete class takes the view alone; for an abstract one, the Impl subclass is
            // built and also gets the component.
            if (!Modifier.isAbstract(binding.getModifiers())) {
                return (ViewDataBinding) binding.getConstructor(View.class).newInstance(view);
            }
            return (ViewDataBinding) Class.forName(name + "BindingImpl")
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            // A missing class or constructor surfaces here with the cause kept.
            throw new IllegalStateException(e);
        }
    }
}
