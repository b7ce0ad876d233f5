/*
 * Lazily created shared loader that fetches image URLs on a ten-thread pool and keeps the 50 most
 * recently used drawables in memory. display serves cache hits at once; otherwise it records the
 * view in pendingTargets and submits load, and preload records the URL as its own key. load posts
 * a what-3 message carrying an ImageEntry to ResultHandler, which runs on the looper of the thread
 * that built the loader. There the entry is cached and applied to one waiting target for that URL,
 * which is then removed.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class ImageLoader {
   /**
    * Set by getInstance on first use, without locking.
    */
   public static ImageLoader instance;
   public ExecutorService executor;
   public final Handler handler;
   // Keys are the ImageViews waiting for a URL, or the URL itself for a preload.
   public final Map<Object, String> pendingTargets;
   public final Map<String, ImageLoader.ImageEntry> cache;

   public ImageLoader() {
      this.executor = Executors.newFixedThreadPool(10);
      this.handler = new ImageLoader.ResultHandler(this);
      this.pendingTargets = new HashMap<>();
      // Access order makes each get move its entry to the end, so removeEldestEntry drops the
      // least recently used image once the size passes 50.
      this.cache = new LinkedHashMap<String, ImageLoader.ImageEntry>(50, 0.75F, true) {
         @Override
         public boolean removeEldestEntry(Map.Entry<String, ImageLoader.ImageEntry> eldest) {
            return this.size() > 50;
         }
      };

      try {
         // Builds a TLS context from the default key and trust managers and installs it as the
         // process-wide HttpsURLConnection default; if that fails, the error is only printed and
         // the previous default stays.
         SSLContext sslContext = SSLContext.getInstance("TLS");
         sslContext.init(null, null, new SecureRandom());
         HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
      } catch (KeyManagementException e) {
         e.printStackTrace();
      } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
      }

   }

   public static ImageLoader getInstance() {
      if(instance == null) {
         instance = new ImageLoader();
      }

      return instance;
   }

   // Source type 1 downloads the source as a URL, type 2 decodes it as Base64 image data.
   public void load(int sourceType, String source) {
      switch(sourceType) {
         case 1:
            HttpURLConnection connection = null;
            Drawable drawable = null;
            try {
               connection = (HttpURLConnection)(new URL(source)).openConnection();
               // Any status other than 200, or a body that cannot be decoded, leaves drawable
               // null. Nothing is posted then; a preload key is dropped, but a waiting view stays
               // in pendingTargets.
               if(connection.getResponseCode() == 200) {
                  InputStream inputStream = connection.getInputStream();
                  if(inputStream != null) {
                     drawable = Drawable.createFromStream(inputStream, (String)null);
                  }
               }
            } catch (Exception e) {
               Log.e("AdsFamily", "URLCONNECTIONERROR", e);
            } finally {
               if(connection != null) {
                  connection.disconnect();
               }
            }

            if(drawable != null) {
               this.handler.obtainMessage(3, new ImageLoader.ImageEntry(source, drawable)).sendToTarget();
            } else {
               synchronized(this.pendingTargets) {
                  this.pendingTargets.remove(source);
               }
            }
            return;
         case 2:
            // For Base64 sources, the encoded string itself serves as the cache and pending key.
            byte[] bytes = Base64.decode(source, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            this.handler.obtainMessage(3, new ImageLoader.ImageEntry(source, new BitmapDrawable(bitmap))).sendToTarget();
            return;
         default:
            return;
      }
   }

   public void display(final ImageView imageView, final String url) {
      // Dropping the view's pending entry keeps a later result for an older URL from replacing the
      // cached image shown now.
      if(this.cache.containsKey(url)) {
         synchronized(this.pendingTargets) {
            this.pendingTargets.remove(imageView);
         }
         imageView.setImageDrawable(this.cache.get(url).drawable);
      } else {
         synchronized(this.pendingTargets) {
            // A preload in flight for this URL leaves its URL key here; the view takes over that
            // slot, so its result reaches this view and no second fetch starts.
            if(this.pendingTargets.containsKey(url)) {
               this.pendingTargets.remove(url);
               this.pendingTargets.put(imageView, url);
               return;
            }

            // The view is registered on the calling thread before its own fetch is submitted.
            this.pendingTargets.put(imageView, url);
         }

         this.executor.submit(new Runnable() {
            @Override
            public void run() {
               ImageLoader.this.load(1, url);
            }
         });
      }

   }

   public void preload(final String url) {
      if(!this.cache.containsKey(url)) {
         this.executor.submit(new Runnable() {
            @Override
            public void run() {
               synchronized(ImageLoader.this.pendingTargets) {
                  // The URL is registered on the worker thread, so a display call made before this
                  // runs submits its own fetch.
                  ImageLoader.this.pendingTargets.put(url, url);
               }

               ImageLoader.this.load(1, url);
            }
         });
      }

   }

   public static class ImageEntry {
      public Drawable drawable;
      public String url;

      public ImageEntry(String url, Drawable drawable) {
         this.url = url;
         this.drawable = drawable;
      }
   }

   public static class ResultHandler extends Handler {
      /**
       * A weak reference, so the handler does not keep the loader reachable.
       */
      public final WeakReference<ImageLoader> loader;

      public ResultHandler(ImageLoader loader) {
         this.loader = new WeakReference<>(loader);
      }

      @Override
      public void handleMessage(Message message) {
         if(message.what == 3) {
            ImageLoader imageLoader = this.loader.get();
            ImageLoader.ImageEntry entry = (ImageLoader.ImageEntry)message.obj;
            synchronized(imageLoader) {
               imageLoader.cache.put(entry.url, entry);
               synchronized(imageLoader.pendingTargets) {
                  for(Map.Entry<Object, String> target : imageLoader.pendingTargets.entrySet()) {
                     Object key = target.getKey();
                     if(!target.getValue().equals(entry.url)) {
                        continue;
                     }

                     if(key instanceof ImageView) {
                        ((ImageView)key).setImageDrawable(entry.drawable);
                     }

                     imageLoader.pendingTargets.remove(key);
                     // Breaking right after the removal ends the iteration before the changed map
                     // is read again; other views waiting for the same URL stay pending until
                     // their own fetch delivers.
                     break;
                  }
               }
            }
         }

      }
   }
}
