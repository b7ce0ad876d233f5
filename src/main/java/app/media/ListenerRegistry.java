/*
 * Process-wide listener list; dispatch calls every listener with the event name and null extras
 * while holding the list's lock.
 */
package app.media;

import android.os.Bundle;

import java.util.ArrayList;

public class ListenerRegistry {
   public final ArrayList<ListenerRegistry.Listener> listeners = new ArrayList<>();
   public static ListenerRegistry instance;

   public static ListenerRegistry getInstance() {
      if(instance == null) {
         instance = new ListenerRegistry();
      }

      return instance;
   }

   public void dispatch(String event) {
      synchronized(this.listeners) {
         for(ListenerRegistry.Listener listener : this.listeners) {
            listener.onEvent(event, (Bundle)null);
         }
      }
   }

   public interface Listener {
      void onEvent(String event, Bundle extras);
   }
}
