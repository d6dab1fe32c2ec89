// Stand-in for the maker's photo-movie renderer (not rebuilt here): shows the movie's first photo
// in an ImageView and plays the music with the framework's MediaPlayer.
package com.stark.photomovie;

import com.stark.photomovie.PhotoMovieFactory.PhotoMovie;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.ImageView;

public class PhotoMoviePlayer {
    private final ImageView view;
    private MediaPlayer music;

    public PhotoMoviePlayer(ImageView view) {
        this.view = view;
    }

    public void setDataSource(PhotoMovie movie) {
        if (!movie.paths.isEmpty()) view.setImageBitmap(BitmapFactory.decodeFile(movie.paths.get(0)));
    }

    public void setMusic(Context context, Uri uri) {
        release();
        music = MediaPlayer.create(context, uri);
        if (music != null) {
            music.setLooping(true);
            music.start();
        }
    }

    public void release() {
        if (music != null) music.release();
        music = null;
    }
}
