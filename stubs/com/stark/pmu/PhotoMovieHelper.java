// Stand-in for the maker's photo-movie encoder (not rebuilt here): plays a movie through the
// stand-in player and "saves" it as a placeholder file written from the photos' bytes, not a video.
package com.stark.pmu;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.stark.photomovie.PhotoMovieFactory.PhotoMovie;
import com.stark.photomovie.PhotoMoviePlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

public class PhotoMovieHelper {
    public final Context context;
    public PhotoMovie photoMovie;
    public PhotoMoviePlayer moviePlayer;
    public Uri musicUri;
    private final ImageView view;

    public PhotoMovieHelper(Context context, ImageView view) {
        this.context = context;
        this.view = view;
    }

    public void play(PhotoMovie movie) {
        photoMovie = movie;
        if (moviePlayer == null) moviePlayer = new PhotoMoviePlayer(view);
        moviePlayer.setDataSource(movie);
        if (musicUri != null) moviePlayer.setMusic(context, musicUri);
    }

    public void saveVideo(String path, OnMovieSaveListener listener) {
        listener.onStart();
        boolean success = photoMovie != null && !photoMovie.paths.isEmpty();
        try (FileOutputStream out = new FileOutputStream(path)) {
            for (int i = 0; success && i < photoMovie.paths.size(); i++) {
                out.write(Files.readAllBytes(new File(photoMovie.paths.get(i)).toPath()));
                listener.onProgress((i + 1) * 100 / photoMovie.paths.size());
            }
        } catch (Exception e) {
            success = false;
        }
        listener.onFinish(path, success);
    }

    public void release() {
        if (moviePlayer != null) moviePlayer.release();
    }
}
