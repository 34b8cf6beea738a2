/*
 * Turns the config reply's hex text back into plaintext bytes. The key and IV are built once in
 * the constructor and reused by every decrypt call, which first pairs the hex digits into
 * ciphertext bytes.
 */
package com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn;

import com.zalbenix.cryptocurrency.cryptominer.app.MyApplication;
import com.zalbenix.cryptocurrency.cryptominer.app.R;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the config server's reply: hex text of AES/CBC/PKCS5Padding, with the key and IV of the
 * config_key and config_iv settings.
 */
public class MCrypt {
    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    public MCrypt() {
        // String.getBytes uses the platform charset; AES accepts only 16, 24 or 32 key bytes and
        // CBC only a 16-byte IV, otherwise init throws.
        key = new SecretKeySpec(MyApplication.instance.getString(R.string.config_key).getBytes(), "AES");
        iv = new IvParameterSpec(MyApplication.instance.getString(R.string.config_iv).getBytes());
    }

    public byte[] decrypt(String hex) throws Exception {
        if (hex == null || hex.length() == 0 || hex.length() % 2 != 0) {
            throw new Exception("Empty or odd-length string");
        }
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            // Each two-digit pair becomes one byte, wrapping above 127: "0aff" gives {10, -1}. A
            // non-hex digit throws NumberFormatException.
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        return cipher.doFinal(data);
    }
}
