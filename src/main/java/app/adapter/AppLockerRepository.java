package app.adapter;

/**
 * Repository of the app list (and of the notes list): the DAO store it reads and the mapper
 * (appLockerModel) that turns its rows into models; the same merged class also holds a morphing
 * button and its params for the morph animator listener.
 */
public final class AppLockerRepository {
    public final Object source;
    public final Object appLockerModel;
    public Object button;
    public Object params;

    public AppLockerRepository(Object source, Object appLockerModel) {
        this.source = source;
        this.appLockerModel = appLockerModel;
    }
}
