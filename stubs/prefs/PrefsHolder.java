// Stand-in for a Google Mobile Ads SDK internal type (not served).
package prefs;

public class PrefsHolder {
}
