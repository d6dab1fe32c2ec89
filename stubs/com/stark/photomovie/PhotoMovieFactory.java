// Stand-in for the maker's photo-movie renderer (not rebuilt here): makes a "movie" that is the
// photo paths with a transition type.
package com.stark.photomovie;

import java.util.List;

public class PhotoMovieFactory {
    public enum PhotoMovieType {
        SCALE_TRANS, WINDOW, GRADIENT, VERTICAL_TRANS, HORIZONTAL_TRANS
    }

    public static PhotoMovie generatePhotoMovie(List<String> paths, PhotoMovieType type) {
        return new PhotoMovie(paths, type);
    }
}
