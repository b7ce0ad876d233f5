// Stand-in for a shrunk Firebase Remote Config internal class and its nested a_3 (not served).
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    public static class a_3 {
    }
}
