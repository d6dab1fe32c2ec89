/*
 * Callback that AlbumDialog fires when its image area is tapped; what follows is up to the owner.
 */
package listener;

public interface OnImageSelectListener {
    void onImageSelect();
}
