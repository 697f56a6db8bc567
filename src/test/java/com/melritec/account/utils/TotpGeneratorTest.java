package com.melritec.account.utils;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.apache.commons.codec.binary.Base32;
import org.junit.Test;

/**
 * The TOTP screen's code: RFC 6238 (HMAC-SHA1 of the 30 s step) with the secret read as Base32, as an
 * authenticator app computes it; the library decodes the secret although TotpGenerator's comment
 * speaks of raw bytes.
 */
public class TotpGeneratorTest {
    private static String hotp(String secret, long counter, int digits) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(new Base32().decode(secret), "HmacSHA1"));
        byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
        int o = h[h.length - 1] & 0xf;
        int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
        return String.format("%0" + digits + "d", bin % (int) Math.pow(10, digits));
    }

    @Test
    public void codeIsTheHotpOfTheCurrentStep() throws Exception {
        String secret = "JBSWY3DPEHPK3PXP";
        for (int attempt = 0; ; attempt++) {
            long step = System.currentTimeMillis() / 1000 / 30;
            String six = TotpGenerator.INSTANCE.generateCode(secret, 6, 30);
            String eight = TotpGenerator.INSTANCE.generateCode(secret, 8, 30);
            if (step != System.currentTimeMillis() / 1000 / 30 && attempt < 3) continue; // crossed a step
            assertEquals(hotp(secret, step, 6), six);
            assertEquals(hotp(secret, step, 8), eight);
            return;
        }
    }
}
