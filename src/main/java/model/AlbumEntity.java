/*
 * In-memory album. An id of 0 means the album is not stored yet. name and cover are free text, and
 * items holds photo paths in order as a final list that callers fill in place.
 */
package model;

import java.util.ArrayList;
import java.util.List;

public class AlbumEntity {
    public long id;
    public String name;
    public String cover;
    private final List<String> items = new ArrayList<>();

    public AlbumEntity(String name) {
        this.name = name;
    }

    public List<String> getItems() {
        return items;
    }
}
