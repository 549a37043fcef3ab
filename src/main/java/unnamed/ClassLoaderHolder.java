/*
 * Holds an index constant; its static block only fetches the class loader.
 */
package unnamed;

public class ClassLoaderHolder {

  public static final int DEFAULT_INDEX = 0;

  static {
    ClassLoaderHolder.class.getClassLoader();
  }

}
