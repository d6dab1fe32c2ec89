/*
 * Callback telling a listener which item position is now the current sticky one.
 */
package sticky;

public interface OnStickyChangeListener {
    void updateItemInfo(int position);
}
