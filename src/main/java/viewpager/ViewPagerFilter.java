/*
 * Predicate that decides whether a given StateEvent matches.
 */
package viewpager;

import com.garterix.social.catcher.facebook.ui.viewpager.OnSwipeTouchListener.StateEvent;

public interface ViewPagerFilter {
    boolean matches(StateEvent event);
}
