/* Stand-in for the AppAuth library (net.openid:appauth), which no registry here serves: it never
 * signs in; authorization requests end in the error/cancel path. Only the members the app calls. */
package net.openid.appauth;

import android.net.Uri;
import java.util.Map;

public class AuthorizationRequest {
    private final Uri uri;

    private AuthorizationRequest(Uri uri) {
        this.uri = uri;
    }

    public Uri toUri() {
        return uri;
    }

    public static class Builder {
        private final Uri.Builder uri;

        /**
         * Unlike AppAuth, no random state, nonce or code verifier is generated; only values set
         * later reach the query.
         */
        public Builder(AuthorizationServiceConfiguration config, String clientId, String responseType, Uri redirectUri) {
            uri = config.authorizationEndpoint.buildUpon()
                    .appendQueryParameter("client_id", clientId)
                    .appendQueryParameter("response_type", responseType)
                    .appendQueryParameter("redirect_uri", redirectUri.toString());
        }

        /**
         * Each setter appends at once, so a second call adds the key again and null changes
         * nothing.
         */
        private Builder put(String key, String value) {
            if (value != null) uri.appendQueryParameter(key, value);
            return this;
        }

        public Builder setScope(String scope) {
            return put("scope", scope);
        }

        public Builder setState(String state) {
            return put("state", state);
        }

        public Builder setNonce(String nonce) {
            return put("nonce", nonce);
        }

        public Builder setPrompt(String prompt) {
            return put("prompt", prompt);
        }

        public Builder setCodeVerifier(String codeVerifier, String codeVerifierChallenge, String codeVerifierChallengeMethod) {
            put("code_challenge", codeVerifierChallenge);
            return put("code_challenge_method", codeVerifierChallengeMethod);
        }

        public Builder setAdditionalParameters(Map<String, String> parameters) {
            for (Map.Entry<String, String> e : parameters.entrySet()) put(e.getKey(), e.getValue());
            return this;
        }

        public AuthorizationRequest build() {
            return new AuthorizationRequest(uri.build());
        }
    }
}
