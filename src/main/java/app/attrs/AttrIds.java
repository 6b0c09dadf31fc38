/*
 * Two public static int arrays of attribute ids: themeAttrs holds two entries and styleableAttrs
 * holds seven.
 */
package app.attrs;

public abstract class AttrIds {
  public static final int[] themeAttrs = {
      2130969384,
      2130969927
  };
  public static final int[] styleableAttrs = {
      16842931,
      2130969400,
      2130969401,
      2130969402,
      2130969451,
      2130969461,
      2130969462
  };
}
