// Stand-in for the maker's photo-movie encoder (not rebuilt here): hears how a save goes.
package com.stark.pmu;

public interface OnMovieSaveListener {
    void onStart();

    void onProgress(int progress);

    void onFinish(String path, boolean success);
}
