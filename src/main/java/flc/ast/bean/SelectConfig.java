/*
 * Immutable pick settings: a media kind plus the minimum and maximum number of items the picker
 * accepts. SelectContract sends them to the picker as a Serializable intent extra. The factories
 * give 1 to 9 photos, exactly one photo, or 1 to 9 videos.
 */
package flc.ast.bean;

import java.io.Serializable;

import mode.SelectMode;

public class SelectConfig implements Serializable {

    private final SelectMode mMode;
    private final int minCount;
    private final int maxCount;

    public SelectConfig(SelectMode mode, int minCount, int maxCount) {
        mMode = mode;
        this.minCount = minCount;
        this.maxCount = maxCount;
    }

    public static SelectConfig getMultiPhotoConfig() {
        return new SelectConfig(SelectMode.JPG, 1, 9);
    }

    /**
     * Minimum and maximum are both 1, so the pick is a single photo.
     */
    public static SelectConfig getPhotoSelConfig() {
        return new SelectConfig(SelectMode.JPG, 1, 1);
    }

    public static SelectConfig getVideoConfig() {
        return new SelectConfig(SelectMode.VIDEO, 1, 9);
    }

    public SelectMode getmMode() {
        return mMode;
    }

    public int getMinCount() {
        return minCount;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
