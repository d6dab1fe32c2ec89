/*
 * Swaps the music of the photo movie through RxUtil. doBackground stores the URI on the helper,
 * applies it to the player if one exists, and then emits a signal. accept then restarts the movie
 * and closes the loading dialog.
 */
package flc.ast.activity;

import android.net.Uri;

import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.pmu.PhotoMovieHelper;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class MusicLoadCallback implements RxUtil.Callback {
    public final Uri uri;
    public final MusicAlbumActivity activity;

    public MusicLoadCallback(MusicAlbumActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void accept(Object result) {
        PhotoMovieHelper helper = MusicAlbumActivity.getMovieHelper(activity);
        helper.play(helper.photoMovie);
        activity.dismissDialog();
    }

    // Sets the new music on the player in the background
    @Override
    public final void doBackground(ObservableEmitter emitter) {
        PhotoMovieHelper helper = MusicAlbumActivity.getMovieHelper(activity);
        helper.musicUri = uri;
        PhotoMoviePlayer moviePlayer = helper.moviePlayer;
        // Without a player, only musicUri is recorded on the helper.
        if (moviePlayer != null) {
            moviePlayer.setMusic(helper.context, uri);
        }
        // The emitted value is only a completion signal; accept ignores it.
        emitter.onNext(Boolean.TRUE);
    }
}
