// Stand-in for the maker's photo-movie renderer (not rebuilt here): a "movie" is the photo paths
// with a transition type.
package com.stark.photomovie;

import java.util.List;

public class PhotoMovieFactory {
    public enum PhotoMovieType {
        SCALE_TRANS, WINDOW, GRADIENT, VERTICAL_TRANS, HORIZONTAL_TRANS
    }

    public static class PhotoMovie {
        public List<String> paths;
        public PhotoMovieType type;
    }

    public static PhotoMovie generatePhotoMovie(List<String> paths, PhotoMovieType type) {
        PhotoMovie movie = new PhotoMovie();
        movie.paths = paths;
        movie.type = type;
        return movie;
    }
}
