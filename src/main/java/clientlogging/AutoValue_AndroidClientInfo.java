/*
 * Holds one Android client's device and build details as a value: twelve final, nullable fields
 * set once by the constructor. equals and hashCode walk the same fields in the same order,
 * sdkVersion first and applicationBuild last, and treat two nulls as a match, so equal instances
 * always hash alike. toString prints every field in that order under the AndroidClientInfo name.
 */
package clientlogging;

public final class AutoValue_AndroidClientInfo extends AndroidClientInfo {
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String mccMnc;
    public final String model;
    public final String osBuild;
    public final String product;
    public final Integer sdkVersion;

    /**
     * Arguments come in the order sdkVersion, model, hardware, device, product, osBuild,
     * manufacturer, fingerprint, locale, country, mccMnc, applicationBuild, not in the
     * alphabetical order of the field declarations. Every parameter but sdkVersion is a String, so
     * swapping two of them still compiles; callers must match this order.
     */
    public AutoValue_AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final boolean equals(Object obj) {
        // An instance compared with itself returns at once without walking the fields.
        if (obj == this) {
            return true;
        }
        // Objects that are not AndroidClientInfo fall through to false, and so does null, since
        // instanceof rejects it.
        if (obj instanceof AndroidClientInfo) {
            AndroidClientInfo androidClientInfo = (AndroidClientInfo) obj;
            Integer sdkVersion = this.sdkVersion;
            // Each nested test checks one field: when this side is non-null it must equal the
            // other side, and when it is null the other side must be null too. The first mismatch
            // drops to the final return false; for example, model "A" against a null model stops
            // at the model step.
            if (sdkVersion != null ? sdkVersion.equals(((AutoValue_AndroidClientInfo) androidClientInfo).sdkVersion) : ((AutoValue_AndroidClientInfo) androidClientInfo).sdkVersion == null) {
                String model = this.model;
                if (model != null ? model.equals(((AutoValue_AndroidClientInfo) androidClientInfo).model) : ((AutoValue_AndroidClientInfo) androidClientInfo).model == null) {
                    String hardware = this.hardware;
                    if (hardware != null ? hardware.equals(((AutoValue_AndroidClientInfo) androidClientInfo).hardware) : ((AutoValue_AndroidClientInfo) androidClientInfo).hardware == null) {
                        String device = this.device;
                        if (device != null ? device.equals(((AutoValue_AndroidClientInfo) androidClientInfo).device) : ((AutoValue_AndroidClientInfo) androidClientInfo).device == null) {
                            String product = this.product;
                            if (product != null ? product.equals(((AutoValue_AndroidClientInfo) androidClientInfo).product) : ((AutoValue_AndroidClientInfo) androidClientInfo).product == null) {
                                String osBuild = this.osBuild;
                                if (osBuild != null ? osBuild.equals(((AutoValue_AndroidClientInfo) androidClientInfo).osBuild) : ((AutoValue_AndroidClientInfo) androidClientInfo).osBuild == null) {
                                    String manufacturer = this.manufacturer;
                                    if (manufacturer != null ? manufacturer.equals(((AutoValue_AndroidClientInfo) androidClientInfo).manufacturer) : ((AutoValue_AndroidClientInfo) androidClientInfo).manufacturer == null) {
                                        String fingerprint = this.fingerprint;
                                        if (fingerprint != null ? fingerprint.equals(((AutoValue_AndroidClientInfo) androidClientInfo).fingerprint) : ((AutoValue_AndroidClientInfo) androidClientInfo).fingerprint == null) {
                                            String locale = this.locale;
                                            if (locale != null ? locale.equals(((AutoValue_AndroidClientInfo) androidClientInfo).locale) : ((AutoValue_AndroidClientInfo) androidClientInfo).locale == null) {
                                                String country = this.country;
                                                if (country != null ? country.equals(((AutoValue_AndroidClientInfo) androidClientInfo).country) : ((AutoValue_AndroidClientInfo) androidClientInfo).country == null) {
                                                    String mccMnc = this.mccMnc;
                                                    if (mccMnc != null ? mccMnc.equals(((AutoValue_AndroidClientInfo) androidClientInfo).mccMnc) : ((AutoValue_AndroidClientInfo) androidClientInfo).mccMnc == null) {
                                                        // The last field is unrolled: two nulls or two equal
                                                        // values return true, and any other pair reaches the
                                                        // final false.
                                                        String applicationBuild = this.applicationBuild;
                                                        String otherApplicationBuild = ((AutoValue_AndroidClientInfo) androidClientInfo).applicationBuild;
                                                        if (applicationBuild == null) {
                                                            if (otherApplicationBuild == null) {
                                                                return true;
                                                            }
                                                        } else if (applicationBuild.equals(otherApplicationBuild)) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer sdkVersion = this.sdkVersion;
        // The seed XORs sdkVersion's hash (0 when null) with 1000003 and multiplies by 1000003.
        // Each later line XORs in the next field's hash and multiplies again, with int overflow
        // wrapping, so the same values in different fields give different hashes. With every field
        // null the seed is (0 ^ 1000003) * 1000003.
        int h = ((sdkVersion == null ? 0 : sdkVersion.hashCode()) ^ 1000003) * 1000003;
        h = (h ^ (model == null ? 0 : model.hashCode())) * 1000003;
        h = (h ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003;
        h = (h ^ (device == null ? 0 : device.hashCode())) * 1000003;
        h = (h ^ (product == null ? 0 : product.hashCode())) * 1000003;
        h = (h ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
        h = (h ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
        h = (h ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
        h = (h ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        h = (h ^ (country == null ? 0 : country.hashCode())) * 1000003;
        h = (h ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003;
        // applicationBuild is XORed in without a final multiply.
        return h ^ (applicationBuild == null ? 0 : applicationBuild.hashCode());
    }

    @Override
    public final String toString() {
        // The result reads AndroidClientInfo{sdkVersion=30, model=..., applicationBuild=...};
        // StringBuilder.append writes a null field as the text null.
        StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", mccMnc=");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        sb.append(this.applicationBuild);
        sb.append("}");
        return sb.toString();
    }
}
