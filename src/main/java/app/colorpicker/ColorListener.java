package app.colorpicker;

/** Told the hue, in degrees 0..360, each time the hue slider moves. */
public interface ColorListener {
    void onHuePicked(int hue);
}
