package music;

/**
 * One built-in music track: its raw audio, name and cover.
 */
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
