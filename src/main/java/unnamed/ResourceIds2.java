/*
 * Integer resource ids for layout size values and a tinted spinner; one of them is assigned in a
 * static block rather than inline.
 */
package unnamed;

/** Resource ids */
public final class ResourceIds2 {

  public static final int fill_parent = 2131230936;
  public static final int match_parent = 2131231021;
  public static final int tv_tinted_spinner;
  public static final int wrap_content = 2131231270;

  static {
    tv_tinted_spinner = 2131231248;
  }
}
