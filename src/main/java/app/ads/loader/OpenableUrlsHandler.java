/*
 * Answers a message asking which URLs can be opened on the device. The "urls" parameter is split
 * on commas, and each entry becomes an intent whose resolution through the surface's
 * PackageManager decides its Boolean result. The map of entry to result is sent to the surface as
 * the "openableURLs" event. A missing or empty parameter logs a warning and sends no event.
 */
package app.ads.loader;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import app.ads4.AdLogger;

import java.util.HashMap;
import java.util.Map;

public final class OpenableUrlsHandler
  implements MessageHandler
{
  public static final MessageHandler INSTANCE = new OpenableUrlsHandler();
  
  @Override
  public final void handle(Object target, Map params)
  {
    AdSurface surface = (AdSurface)target;
    MessageHandler<AdWebViewHost> defaultHandler = MessageHandlers.defaultHandler;
    String urls = (String)params.get("urls");
    if (TextUtils.isEmpty(urls))
    {
      AdLogger.warn("");
      return;
    }
    String[] entries = urls.split(",");
    HashMap results = new HashMap();
    PackageManager packageManager = surface.getContext().getPackageManager();
    int count = entries.length;
    int index = 0;
    while (index < count)
    {
      // Each entry is "url" or "url;action"; the action defaults to VIEW.
      String entry = entries[index];
      // A limit of 2 splits only at the first semicolon; the map key is the original untrimmed
      // entry, not the parsed URL.
      String[] parts = entry.split(";", 2);
      String url = parts[0].trim();
      String action;
      if (parts.length > 1) {
        action = parts[1].trim();
      } else {
        action = "android.intent.action.VIEW";
      }
      Uri uri = Uri.parse(url);
      Intent intent = new Intent(action, uri);
      Boolean openable;
      // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept the default
      // category count as able to open the entry.
      if (packageManager.resolveActivity(intent, 65536) != null) {
        openable = Boolean.valueOf(true);
      } else {
        openable = Boolean.valueOf(false);
      }
      results.put(entry, openable);
      String openableText = String.valueOf(openable);
      AdLogger.debug("/canOpenURLs;" + entry + ";" + openableText);
      index++;
    }
    ((JsBridge)surface).dispatchEvent("openableURLs", results);
  }
}
