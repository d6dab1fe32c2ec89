/*
 * One transition choice: a display name, an icon resource and the photo-movie transition type it
 * applies.
 */
package model;

import com.stark.photomovie.PhotoMovieFactory.PhotoMovieType;

public class TransferBean {
    public final String name;
    public final int iconResId;
    public final PhotoMovieType type;

    public TransferBean(String name, int iconResId, PhotoMovieType type) {
        this.name = name;
        this.iconResId = iconResId;
        this.type = type;
    }
}
