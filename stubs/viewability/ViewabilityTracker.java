// Stand-in for a Google Mobile Ads SDK internal type (not served), of its viewability part: result is its current state.
package viewability;

public class ViewabilityTracker {
    public ViewabilityResult result;
}
