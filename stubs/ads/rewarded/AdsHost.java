// Stand-in for MoPub's host of the rewarded ad load (shrunk into ads.rewarded, not served).
package ads.rewarded;

public class AdsHost {
}
