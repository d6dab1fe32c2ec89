package listener;

/**
 * Asked to let the user pick one image.
 */
public interface OnImageSelectListener {
    void onImageSelect();
}
