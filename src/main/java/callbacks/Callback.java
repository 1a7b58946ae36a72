package callbacks;

/**
 * Marker type of the tagged listener values handed to the list touch listeners (see
 * app.gallery.TaggedPair). It declares no members; the listeners read the pair's fields.
 */
public interface Callback {
}
