/*
 * Turns one argument value into a change on an ApiMethod, with one subclass per kind of target.
 * ParamListApplier and HeaderApplier append a parameter object to the method's lists,
 * StringApplier and TrimmedStringApplier overwrite baseUrl or pathSuffix, and HalfLoginApplier
 * sets halfLogin. Each apply call changes the given ApiMethod in place, so a later applier can
 * overwrite what an earlier one set. Every applier except HalfLoginApplier ignores null values and
 * empty strings.
 */
package com.melritec.core.network;

import android.text.TextUtils;

import com.melritec.core.network.utils.ApiHelper;

public abstract class ParamApplier {
    protected String name;
    protected boolean encoded;

    abstract void apply(ApiMethod apiMethod, Object value);

    public final static class ParamListApplier extends ParamApplier {
        int type;

        public ParamListApplier(String name, int type, boolean encoded) {
            this.name = name;
            this.type = type;
            this.encoded = encoded;
        }

        @Override
        void apply(ApiMethod apiMethod, Object value) {
            // A null value or an empty string adds nothing; any other value, including a
            // non-string or a whitespace-only string, is appended to dealtParameters.
            if (value != null && !(value instanceof String && TextUtils.isEmpty(((String) value)))) {
                QueryParam param = new QueryParam(name, value, ApiHelper.isParamValue(value), type, encoded);
                apiMethod.dealtParameters.add(param);
            }
        }
    }

    final static class HeaderApplier extends ParamApplier {

        HeaderApplier(String name) {
            this.name = name;
        }

        @Override
        void apply(ApiMethod apiMethod, Object value) {
            if (value != null && !(value instanceof String && TextUtils.isEmpty(((String) value)))) {
                HeaderParam param = new HeaderParam(name, value);
                apiMethod.pathParameters.add(param);
            }
        }
    }

    final static class StringApplier extends ParamApplier {
        StringApplier(String name) {
            this.name = name;
        }

        @Override
        void apply(ApiMethod apiMethod, Object value) {
            if (value != null && value instanceof String) {
                String prefix = (String) value;
                if (!TextUtils.isEmpty(prefix)) {
                    apiMethod.baseUrl = prefix;
                }
            }
        }
    }

    final static class TrimmedStringApplier extends ParamApplier {
        TrimmedStringApplier(String name) {
            this.name = name;
        }

        @Override
        void apply(ApiMethod apiMethod, Object value) {
            if (value != null && value instanceof String) {
                // The value is trimmed first, so "  v1 " sets pathSuffix to "v1", while a blank
                // string leaves the previous suffix in place.
                String prefix = ((String) value).trim();
                if (!TextUtils.isEmpty(prefix)) {
                    apiMethod.pathSuffix = prefix;
                }
            }
        }
    }

    static final class HalfLoginApplier extends ParamApplier {
        HalfLoginApplier(String name) {
            this.name = name;
        }

        @Override
        void apply(ApiMethod apiMethod, Object value) {
            if (TextUtils.isEmpty(name)) {
                return;
            }
            // Only the name isHalfLogin has an effect; the value is cast to Boolean, so a value of
            // another type makes the cast fail.
            switch (name) {
                case "isHalfLogin":
                    apiMethod.halfLogin = (Boolean) value;
                    break;
                default:
            }
        }
    }
}
