/*
 * Keeps per-host trust material in two layers of AccountStorage: a JSON summary mapping each base
 * URL to a checksum, and Base64 key store blobs cached under that checksum. fetchPublicCert sends
 * the current host's checksum to the server, and processCert2 decrypts an "update" reply with
 * AES-CBC under the key given to init, caches it, records the new checksum and notifies the ready
 * listener. getKeyStore merges every cached blob into one KeyStore and, if none are cached, falls
 * back to bundled raw key stores picked by the environment given to init. init therefore has to
 * run before fetching or the fallback can give useful results.
 */
package com.melritec.common.certificate;

import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.TypeReference;
import com.melritec.common.R;
import com.melritec.common.global.entity.CertSummary;
import com.melritec.common.global.entity.PublicCert;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.core.aes.AesCipher;
import com.melritec.core.network.HttpManager;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import app.account.AccountStorage;
import app.model.ApiService;
import appcontext.AppContextHolder;
import callback.RequestCallback2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * description: 证书管理器
 */
public class CertificateManager {

    public static final String TAG = "CertificateManager";
    /**
     * Resolved once per instance when it is constructed, so every log call goes through the same
     * service.
     */
    private IVolcengineService logger = ServiceLocator.getVolcengineService();

    /**
     * Bundled key stores; loadLocalKeyStore picks one, or both online ones, by environment.
     */
    private final int devRawRes = R.raw.dev;
    private final int canaryRawRes = R.raw.canary;
    private final int preRawRes = R.raw.pre;
    private final int onlineBjRawRes = R.raw.onlinebj;
    private final int onlineHkRawRes = R.raw.onlinehk;

    /**
     * Set by init; processCert2 copies its first 32 bytes as the AES key, and it does nothing
     * while this is empty.
     */
    private String key;
    /**
     * Loaded from storage in the constructor and updated and re-saved by processCert2; maps base
     * URL to the checksum of its cached certificates.
     */
    private CertSummary certSummary;

    /**
     * 保证只有一个 call 在进行证书信息更新的网络请求
     */
    static volatile boolean certChecking = false;

    private CertificateReadyListener readyListener;
    /**
     * Compared against "pre", "ts" and "dev"; any other value, including null before init, selects
     * the two online resources.
     */
    private String environment;

    /**
     * The holder class defers creating the shared instance until getInstance is first called.
     */
    private static class SingletonHolder {
        private static final CertificateManager INSTANCE = new CertificateManager();
    }

    public static CertificateManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public CertificateManager() {
        certSummary = loadSummary();
    }

    /**
     * @return 加载证书摘要信息
     */
    private CertSummary loadSummary() {
        // An empty stored string yields a fresh summary instead of attempting to parse it.
        String json = AccountStorage.getCertSummary();
        if (TextUtils.isEmpty(json)) {
            return new CertSummary();
        }
        CertSummary result = (CertSummary) JsonUtils.jsonToObjectByType(json, new TypeReference<CertSummary>() {
        }.getType());
        logger.d(TAG, "Cert loadFromLocal");
        return result;
    }

    /**
     * @param certEntries 要建立`trusted KeyStore`的证书信息列表
     * @return `CertEntry`列表内的`encodedCert`字段对应的证书构成的`trusted KeyStore`
     */
    private KeyStore buildKeyStore(List<CertEntry> certEntries) {
        try {
            logger.d(TAG, "loadKeyStores");
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore trustedKeyStore = KeyStore.getInstance(keyStoreType);
            // The first entry's store becomes the base with its aliases unchanged; later entries
            // are copied in, because KeyStore.load on the same object would replace what was
            // loaded before.
            boolean first = true;
            for (CertEntry certEntry : certEntries) {
                // Each encodedCert must decode to a whole key store that opens with the fixed
                // password, not a single certificate.
                byte[] decode = Base64.decode(certEntry.encodedCert, Base64.DEFAULT);
                ByteArrayInputStream bis = new ByteArrayInputStream(decode);
                if (first) {
                    trustedKeyStore.load(bis, "keystore-password".toCharArray());
                    first = false;
                } else {
                    KeyStore tempKeyStore = KeyStore.getInstance(keyStoreType);
                    tempKeyStore.load(bis, "keystore-password".toCharArray());
                    Enumeration<String> aliases = tempKeyStore.aliases();
                    while (aliases.hasMoreElements()) {
                        String alias = aliases.nextElement();
                        Certificate certificate = tempKeyStore.getCertificate(alias);
                        // Every certificate from one later entry goes under that entry's host
                        // alias joined with its own alias, so all certificates per host are kept.
                        trustedKeyStore.setCertificateEntry(certEntry.alias + alias, certificate);
                    }
                }
            }
            return trustedKeyStore;
        } catch (Exception e) {
            // Any bad entry makes the whole merge fail and return null, so getKeyStore then yields
            // null rather than a partial store.
            logger.d(TAG, "loadKeyStores error:" + e.getMessage());
            return null;
        }
    }

    /**
     * @return 从本地加载的根证书
     */
    private KeyStore loadLocalKeyStore() {
        logger.d(TAG, "loadLocalKeyStore");
        // Zero means no resource; rawRes2 stays zero for every named environment and is set only
        // in the online branch.
        int rawRes = 0;
        int rawRes2 = 0;
        if ("pre".equals(environment)) {
            rawRes = preRawRes;
        } else if ("ts".equals(environment)) {
            rawRes = canaryRawRes;
        } else if ("dev".equals(environment)) {
            rawRes = devRawRes;
        } else {
            // Both online stores are merged so either set of roots is trusted.
            rawRes = onlineBjRawRes;
            rawRes2 = onlineHkRawRes;
        }
        if (rawRes == 0 && rawRes2 == 0) {
            return null;
        }
        try {
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore trustedKeyStore = KeyStore.getInstance(keyStoreType);
            // try-with-resources closes the raw resource stream even if loading throws.
            try (InputStream is = AppContextHolder.getContext().getResources().openRawResource(rawRes)) {
                trustedKeyStore.load(is, "keystore-password".toCharArray());
            }
            if (rawRes2 != 0) {
                KeyStore hkKeyStore = KeyStore.getInstance(keyStoreType);
                try (InputStream hkIs = AppContextHolder.getContext().getResources().openRawResource(rawRes2)) {
                    hkKeyStore.load(hkIs, "keystore-password".toCharArray());
                }
                Enumeration<String> aliases = hkKeyStore.aliases();
                // position is incremented before use, so suffixes start at 2: aliases "a" and "b"
                // become "a2" and "b3", keeping them apart from aliases already loaded from the
                // first store.
                int position = 1;
                while (aliases.hasMoreElements()) {
                    position++;
                    String alias = aliases.nextElement();
                    Certificate certificate = hkKeyStore.getCertificate(alias);
                    trustedKeyStore.setCertificateEntry(alias + position, certificate);
                }
            }
            return trustedKeyStore;
        } catch (Exception e) {
            logger.d(TAG, "loadLocalKeyStore error:" + e.getMessage());
            return null;
        }
    }

    /**
     * 解析新证书信息，并判断对应 host 下是否需要更新
     *
     * @param publicCert 新的证书信息
     */
    private void processCert2(PublicCert publicCert) {
        // Without a key the payload cannot be decrypted, so nothing is stored or announced.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (publicCert == null) {
            return;
        }
        // Any action other than "update" leaves the cache and summary untouched.
        if (!"update".equals(publicCert.action)) {
            return;
        }
        // The current base URL is the host key, so a reply only ever updates the entry for the
        // host in use.
        String host = HttpManager.getInstance().getBaseUrl();
        String summaryCksum = certSummary.summary.get(host);
        String hostCert = AccountStorage.getCert(summaryCksum);
        /* 需要更新：当前证书 checksum 不等于最新 checksum || 当前证书为空 */
        boolean needUpdate = TextUtils.isEmpty(summaryCksum) || !summaryCksum.equals(publicCert.checksum) || TextUtils.isEmpty(hostCert);
        // Example: summary holds checksum "c1" with a cached blob and the reply also carries "c1",
        // so needUpdate is false and decryption is skipped.
        if (!needUpdate) {
            return;
        }

        /* 如果需要更新对应 host 下的证书，则解析证书信息 */
        byte[] ivBytes = Base64.decode(publicCert.iv, Base64.DEFAULT);
        byte[] keyBytes = new byte[32];
        // key must be at least 32 bytes in the platform default charset; a shorter key makes
        // arraycopy throw, and fetchPublicCert's catch absorbs it.
        System.arraycopy(key.getBytes(), 0, keyBytes, 0, 32);
        byte[] result = AesCipher.decryptCbc(Base64.decode(publicCert.content, Base64.DEFAULT), keyBytes, ivBytes);
        // A null result stops before any storage write, so the old checksum and certificates stay
        // in effect.
        if (result == null) {
            LogUtils2.log(TAG + " processCert() -> AESUtils.decrypt_cbc_pkcs7() 解密失败");
            return;
        }
        // NO_WRAP keeps the blob on one line; buildKeyStore later decodes it with DEFAULT, which
        // also accepts unwrapped input.
        String encodedCerts = Base64.encodeToString(result, Base64.NO_WRAP);
        // The blob is written before the summary points at its checksum, so a saved summary entry
        // can find its blob.
        AccountStorage.setCert(publicCert.checksum, encodedCerts);
        certSummary.summary.put(host, publicCert.checksum);
        saveSummary(certSummary);
        // Fired only after the new summary is saved, so a listener calling getKeyStore sees the
        // new certificates.
        if (readyListener != null) {
            logger.d(TAG, "processCert onCertificateReady");
            readyListener.onCertificateReady();
        }
    }

    /**
     * 缓存证书信息摘要到本地
     *
     * @param certSummary 证书信息摘要
     */
    private void saveSummary(CertSummary certSummary) {
        if (certSummary == null) {
            return;
        }
        String json = JsonUtils.objectToJson(certSummary);
        // An empty serialisation leaves the previously stored summary in place.
        if (!TextUtils.isEmpty(json)) {
            AccountStorage.setCertSummary(json);
        }
        logger.d(TAG, "Cert saveToLocal");
    }

    /**
     * @return 获取证书 KeyStore，若获取失败，则返回空
     */
    public KeyStore getKeyStore() {
        // Cached certificates for every host take priority; bundled resources are used only when
        // no cached blob is readable.
        List<CertEntry> certList = buildCertList();
        KeyStore result;
        if (!CollectionUtils.isEmpty(certList)) {
            result = buildKeyStore(certList);
        } else {
            result = loadLocalKeyStore();
        }
        return result;
    }

    /**
     * Fires the listener without any new certificate having been stored.
     */
    void notifyCertificateReady() {
        if (readyListener != null) {
            logger.d(TAG, "fakeCertificateReady");
            readyListener.onCertificateReady();
        }
    }

    /**
     * 构建 `trusted keyStore` 的 `CertEntry` 列表
     *
     * @return 只要配置了 `trusted keyStore` 的 `CertEntry` 列表（不管要不要更新）
     */
    List<CertEntry> buildCertList() {
        List<CertEntry> certList = new ArrayList<>();
        // 如果有缓存 store 的摘要信息，解析处理当前使用的 store 信息
        if (certSummary != null) {
            // Every host in the summary is included, not just the current base URL, so the merged
            // store trusts all of them.
            for (Map.Entry<String, String> entry : certSummary.summary.entrySet()) {
                String encodeCert = AccountStorage.getCert(entry.getValue());
                // Checksums whose blob is missing from storage are skipped rather than failing the
                // whole list.
                if (TextUtils.isEmpty(encodeCert)) {
                    continue;
                }
                CertEntry certEntry = new CertEntry();
                certEntry.encodedCert = encodeCert;
                // The host becomes the alias prefix for certificates from the second entry onward
                // in buildKeyStore.
                certEntry.alias = entry.getKey();
                certList.add(certEntry);
            }
        }
        return certList;
    }

    /**
     * Both values are only read later, by processCert2 and loadLocalKeyStore, so this must run
     * before fetchPublicCert or getKeyStore for them to take effect.
     */
    public void init(String key, String environment) {
        this.key = key;
        this.environment = environment;
    }

    public void setListener(CertificateReadyListener listener) {
        this.readyListener = listener;
    }

    /**
     * 请求最新的证书信息，同一时间只进行一次请求
     */
    public void fetchPublicCert() {
        logger.d(TAG, "getPublicCert mCertChecking:" + certChecking);
        // The static flag keeps a second fetch from starting while one is in flight; it is cleared
        // only in the two callbacks below.
        if (certChecking) {
            return;
        }
        certChecking = true;
        //不为空表示本地已有对应证书
        String oldCksum = getSummaryChecksum();
        // Sending the old checksum, or "" when none is usable, lets the server compare it against
        // its latest one.
        ApiService.api.getPublicCert(oldCksum).enqueue(new RequestCallback2<PublicCert>() {
            @Override
            public void onReqSuccess(PublicCert publicCert) {
                // Exceptions from processCert2 are caught here so the flag below is always reset
                // on a successful response.
                try {
                    logger.d(TAG, "getPublicCert onReqSuccess:");
                    processCert2(publicCert);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                certChecking = false;
            }

            @Override
            public void onReqFailed(int code, String error) {
                logger.d(TAG, "getPublicCert onReqFailed:");
                // Clearing the flag on failure allows the next fetchPublicCert call to retry.
                certChecking = false;
            }
        });
    }

    /**
     * Returns the current host's checksum only when its cached blob is non-empty, so a dangling
     * checksum is reported as "" and prompts a full download.
     */
    private String getSummaryChecksum() {
        String host = HttpManager.getInstance().getBaseUrl();
        if (certSummary == null || CollectionUtils.isEmpty(certSummary.summary)) {
            return "";
        }
        String cksum = certSummary.summary.get(host);
        String cert = AccountStorage.getCert(cksum);
        return TextUtils.isEmpty(cert) ? "" : cksum;
    }
}
