package app.common;

/**
 * One sound of a sound list: the name shown for it and the name of its raw sound resource.
 */
public class SoundModel {
    public String name;
    /**
     * Looked up by this name among the app's raw resources.
     */
    public String sound;
}
