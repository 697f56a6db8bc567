/*
 * Wraps a string in a Base64 JSON envelope and unwraps it: encode AES-encrypts the text with the
 * MD5 of an rd value as key and stores rd and the ciphertext under rd and k, and decode reverses
 * each step. encodeWithRandomSuffix builds rd itself, so the same input can yield different
 * output.
 */
package security.token;

import android.text.TextUtils;
import android.util.Base64;

import com.melritec.core.aes.AesCipher;
import com.melritec.core.aes.Base64Utils;
import com.melritec.core.network.HttpManager;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.Md5Utils;

import java.util.HashMap;
import java.util.Map;

public class TokenCodec {

    private static final String RD_KEY = "rd";
    private static final String K_KEY = "k";

    /**
     * 1.base64decode
     * 2.jsondecode
     * 3.rd(radom)与k获取
     * 4. aesdecode
     * 5. md5 (rd)  ---秘钥 ,k -解码
     */
    public static String decode(String orgin){
        Map<String,String> params = new HashMap<>();
        try{
            // Any failure in Base64 or JSON decoding leaves the map empty, so decode returns an
            // empty string.
            params = JsonUtils.jsonToMap(new String(Base64Utils.decode(orgin, Base64.NO_WRAP)));
        }catch (Throwable t){
            // malformed input yields an empty result
        }

        if (CollectionUtils.isEmpty(params)){
            return "";
        }

        String rd = params.get(RD_KEY), k = params.get(K_KEY);
        if (TextUtils.isEmpty(rd) || TextUtils.isEmpty(k)){
            return "";
        }

        return AesCipher.decrypt(Md5Utils.md5OfString(rd), k);
    }

    /**
     * 随机生成一段数字作为rd 然后加密
     */
    public static String encodeWithRandomSuffix(String orgin){
        // Math.random() lies in [0, 1), so rand runs from 100 to 999; for example 0.5 gives 450 +
        // 100 = 550, and rd becomes the elapsed value, a dot, then 550.
        int rand = (int) (Math.random()*900) + 100;
        String rd = HttpManager.getInstance().getElapsedSinceSync() + "." + rand;
        return encode(orgin, rd);
    }

    public static String encode(String orgin,String rd) {
        Map<String,String> params = new HashMap<>();
        params.put(RD_KEY, rd);
        String md5Rd = Md5Utils.md5OfString(rd);
        params.put(K_KEY, AesCipher.encrypt(md5Rd, orgin));

        return Base64Utils.encodeToString(JsonUtils.objectToJson(params).getBytes(), Base64.NO_WRAP);
    }

}
