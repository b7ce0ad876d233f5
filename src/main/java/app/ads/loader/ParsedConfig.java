/*
 * Immutable holder for an AdConfig, a JSONObject and ExtrasInfo, with CREATOR built as
 * IndexedCreator(5).
 */
package app.ads.loader;

import org.json.JSONObject;

public final class ParsedConfig
{
  public static final InstanceCreator<ParsedConfig> CREATOR = new IndexedCreator(5);
  public final AdConfig config;
  public final JSONObject json;
  public final ExtrasInfo extras;
  
  public ParsedConfig(AdConfig config, JSONObject json, ExtrasInfo extras)
  {
    this.config = config;
    this.json = json;
    this.extras = extras;
  }
}
