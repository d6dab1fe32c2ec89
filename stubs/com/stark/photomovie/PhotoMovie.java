// Stand-in for the maker's photo-movie renderer (not rebuilt here): the photos of a movie and its transition.
package com.stark.photomovie;

import java.util.List;

public class PhotoMovie {
    public final List<String> paths;
    public final PhotoMovieFactory.PhotoMovieType type;

    public PhotoMovie(List<String> paths, PhotoMovieFactory.PhotoMovieType type) {
        this.paths = paths;
        this.type = type;
    }
}
