/*
 * Callback telling a listener which position's selection changed.
 */
package select;

public interface OnSelectChangeListener {
    void updateItemInfo(int position);
}
