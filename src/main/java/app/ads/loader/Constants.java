/*
 * Exposes one shared CodedValue built with the argument 3.
 */
package app.ads.loader;

public final class Constants
{
  public static final CodedValue sharedInstance = new CodedValue(3);
}
