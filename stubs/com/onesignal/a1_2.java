// Stand-in for the VPN SDK's login credential (its obfuscated package is com.onesignal): carries the auth string.
package com.onesignal;

public class a1_2 {
    public final String value;

    public a1_2(String value) {
        this.value = value;
    }
}
