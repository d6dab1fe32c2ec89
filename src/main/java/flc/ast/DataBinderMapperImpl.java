package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

/**
 * Layout id to binding, for every layout the app binds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main:
                return new ActivityMainBinding(view);
            case R.layout.activity_select:
                return new ActivitySelectBinding(view);
            case R.layout.activity_sub_pinct:
                return new ActivitySubPinctBinding(view);
            case R.layout.activity_sub_puzzle:
                return new ActivitySubPuzzleBinding(view);
            case R.layout.activity_nine:
                return new ActivityNineBinding(view);
            case R.layout.activity_photo_details:
                return new ActivityPhotoDetailsBinding(view);
            case R.layout.activity_album_manage:
                return new ActivityAlbumManageBinding(view);
            case R.layout.activity_list:
                return new ActivityListBinding(view);
            case R.layout.activity_music_album:
                return new ActivityMusicAlbumBinding(view);
            case R.layout.fragment_huawei:
                return new FragmentHuaweiBinding(view);
            case R.layout.fragment_puzzle:
                return new FragmentPuzzleBinding(view);
            case R.layout.item_album:
                return new ItemAlbumBindingImpl(component, view);
            case R.layout.item_music:
                return new ItemMusicBindingImpl(component, view);
            case R.layout.item_select_picture:
                return new ItemSelectPictureBindingImpl(component, view);
            case R.layout.item_select_video:
                return new ItemSelectVideoBindingImpl(component, view);
            default:
                return null;
        }
    }
}
