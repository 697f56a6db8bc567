/*
 * Supplies a FingerprintManager.CryptoObject that wraps an AES/CBC/PKCS7 cipher. Its key lives in
 * the Android Keystore under a fixed alias and can be used only after the user authenticates. The
 * key is made on first use and reused after that. If the Keystore reports the key as permanently
 * invalidated, the entry is deleted and a fresh key is made once.
 */
package com.melritec.core.biometric.finger;

import android.annotation.TargetApi;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

@TargetApi(Build.VERSION_CODES.M)
public class FingerprintCryptoFactory {

    private final KeyStore keyStore;
    private static final String KEY_ALIAS = "com.melritec.exchange.fingerprint_authentication_key";
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String ALGORITHM_AES = KeyProperties.KEY_ALGORITHM_AES;
    private static final String BLOCK_MODE_CBC = KeyProperties.BLOCK_MODE_CBC;
    private static final String PADDING_PKCS7 = KeyProperties.ENCRYPTION_PADDING_PKCS7;
    private static final String TRANSFORMATION = ALGORITHM_AES + "/" + BLOCK_MODE_CBC + "/" + PADDING_PKCS7;

    /**
     * AndroidKeyStore must be loaded, with a null parameter, before any lookup; a failure here
     * goes up to the caller.
     */
    protected FingerprintCryptoFactory() throws Exception {
        keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        keyStore.load(null);
    }

    /**
     * With retry true, an invalidated key is deleted and the method calls itself once with retry
     * false, which generates a new key. A second invalidation is wrapped and thrown.
     */
    private Cipher createCipher(boolean retry) throws Exception {
        Key key = getOrCreateKey();
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        try {
            // Encrypt mode lets the Keystore pick a fresh IV, so no stored IV is needed.
            cipher.init(Cipher.ENCRYPT_MODE, key);
        } catch (KeyPermanentlyInvalidatedException exception) {
            // Deleting the alias makes getOrCreateKey generate a new key on the retry.
            keyStore.deleteEntry(KEY_ALIAS);
            if (retry) {
                return createCipher(false);
            } else {
                throw new Exception("Could not create the cipher for fingerprint authentication.", exception);
            }
        }
        return cipher;
    }

    private Key generateKey() throws Exception {
        KeyGenerator keyGen = KeyGenerator.getInstance(ALGORITHM_AES, ANDROID_KEY_STORE);
        // Requiring user authentication ties each use of the cipher to a successful fingerprint
        // scan. Such a key is invalidated when the enrolled fingerprints change.
        KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(BLOCK_MODE_CBC)
                .setEncryptionPaddings(PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .build();
        keyGen.init(keySpec);
        return keyGen.generateKey();
    }

    private Key getOrCreateKey() throws Exception {
        if (!keyStore.isKeyEntry(KEY_ALIAS)) {
            return generateKey();
        } else {
            // Keystore keys take no password, so null is passed.
            return keyStore.getKey(KEY_ALIAS, null);
        }
    }

    public FingerprintManager.CryptoObject createCryptoObject() throws Exception {
        Cipher cipher = createCipher(true);
        return new FingerprintManager.CryptoObject(cipher);
    }
}
