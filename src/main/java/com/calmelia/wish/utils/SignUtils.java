package com.calmelia.wish.utils;

import android.util.Base64;

import com.blankj.utilcode.util.Utils;
import com.calmelia.wish.R;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Protects passwords on their way to the server: they are encrypted with the server's RSA public
 * key, which the app holds as the string resource rsa_public_key (X.509 SubjectPublicKeyInfo,
 * Base64). Only the server, holding the private key, can read them.
 */
public final class SignUtils {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private static PublicKey sPublicKey;

    private SignUtils() {
    }

    /**
     * The text encrypted with the server's public key (RSA/ECB/PKCS1Padding over its UTF-8
     * bytes), Base64 encoded without line breaks. Each call gives a different result for the same
     * text, because PKCS#1 padding is random.
     */
    public static String getRSASign(String text) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey());
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }

    private static synchronized PublicKey publicKey() throws GeneralSecurityException {
        if (sPublicKey == null) {
            String key = Utils.getApp().getString(R.string.rsa_public_key)
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "")
                    .replaceAll("\\s", "");
            byte[] encoded = Base64.decode(key, Base64.DEFAULT);
            sPublicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
        }
        return sPublicKey;
    }
}
