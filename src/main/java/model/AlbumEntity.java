package model;

import java.util.ArrayList;
import java.util.List;

/**
 * One album: id 0 until it is stored, its name, cover path and photo paths.
 */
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
