/*
 * Holds thirteen constant int arrays, attrIdsA through attrIdsM, and nothing else; the class is
 * abstract and never instantiated here, so the arrays are reached statically.
 */
package app.attrs;

public abstract class StyleableIds {

    /**
     * Every array keeps its values in ascending order, e.g. 2130969254 before 2130969259, so keep
     * that order when an entry is added or changed.
     */
    public static final int[] attrIdsA = {2130968828,     2130969254, 2130969259, 2130969343};
    public static final int[] attrIdsB = {              2130968977};
    /**
     * Two value ranges share this array: the five smaller values come first, then five larger
     * ones, still ascending.
     */
    public static final int[] attrIdsC = {16842753, 16842754, 16843345, 16843482, 16843619,     2130969612, 2130969616, 2130969617, 2130969618, 2130969692};
    public static final int[] attrIdsD = {        2130969285,     2130969525,                     2130969704};
    public static final int[] attrIdsE = {        2130969406};
    public static final int[] attrIdsF = {2130969054,     2130969063, 2130969260,     2130969262,             2130969335,                         2130969539,     2130969545, 2130969599, 2130969612,         2130969613, 2130969614, 2130969615, 2130969618};
    public static final int[] attrIdsG = {2130969630};
    public static final int[] attrIdsH = {2130969643};
    public static final int[] attrIdsI = {2130968703,     2130968704, 2130969011, 2130969078, 2130969079, 2130969080, 2130969081,     2130969610,                 2130969652,     2130969654,     2130970106};
    public static final int[] attrIdsJ = {        2130968807};
    public static final int[] attrIdsK = {16843033,     16843105,                         16843840,                     2130969044};
    public static final int[] attrIdsL = {2130968686,   2130968687,                                     2130969326, 2130969327, 2130969328};
    /**
     * Ten consecutive values, 2130968578 through 2130968587, so the entry at position k equals
     * 2130968578 plus k.
     */
    public static final int[] attrIdsM = {2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587};
}
