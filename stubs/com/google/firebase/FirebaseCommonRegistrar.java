// Stand-in for Firebase (not reached): makes a value safe for a library version tag.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
