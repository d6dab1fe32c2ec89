/*
 * One bundled track: its audio resource, display name and cover image resource.
 */
package music;

public class MusicBean {
    public final int audioResId;
    public final String name;
    public final int coverResId;

    public MusicBean(int audioResId, String name, int coverResId) {
        this.audioResId = audioResId;
        this.name = name;
        this.coverResId = coverResId;
    }
}
