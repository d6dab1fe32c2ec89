/*
 * Media kind a SelectConfig requests: the two photo configs use JPG and the video config uses
 * VIDEO.
 */
package mode;

public enum SelectMode {
    JPG, VIDEO
}
