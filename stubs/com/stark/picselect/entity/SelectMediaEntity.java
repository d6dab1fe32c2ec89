// Stub of the maker's picker library (not served here): one photo or video of the device.
package com.stark.picselect.entity;

import java.io.Serializable;

public class SelectMediaEntity implements Serializable {
    private final String path;
    private final long duration;
    private final long dateAdded;

    public SelectMediaEntity(String path, long duration, long dateAdded) {
        this.path = path;
        this.duration = duration;
        this.dateAdded = dateAdded;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public long getDateAdded() {
        return dateAdded;
    }
}
