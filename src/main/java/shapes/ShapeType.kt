package shapes

/**
 * The launcher icon shapes in the order of the icon settings buttons (a button's position is the
 * ordinal); DEFAULT, index 8, is the system default shape.
 */
enum class ShapeType {
    SQUARE,
    ROUNDED_SQUARE,
    CIRCLE,
    DIAMOND,
    TEARDROP,
    STAR,
    HEXAGON,
    PENTAGON,
    DEFAULT,
    CUSTOM
}
