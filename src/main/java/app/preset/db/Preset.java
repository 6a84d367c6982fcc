/*
 * Immutable value record for a saved preset: an id, a required label, optional numeric settings
 * held as nullable boxes, a timestamp and a favourite flag. Equality and hashing cover all nine
 * fields, so two presets differ if any field differs, including id or timestamp.
 */
package app.preset.db;

import kotlin.jvm.internal.Intrinsics;

public final class Preset {
    public final Float aperture;
    public final Integer cdcIndex;
    public final Float cdcValue;
    public final Float subjectDistance;
    public final boolean favourite;
    public final Float focalLength;
    public final long presetId;
    public final String label;
    public final long timestamp;

    public Preset(long presetId, String label, Float cdcValue, Integer cdcIndex, Float aperture, Float focalLength, long timestamp, Float subjectDistance, boolean favourite) {
        // Rejects a null label with an exception; hashCode depends on label being non-null.
        Intrinsics.checkNotNullParameter(label, "label");
        this.presetId = presetId;
        this.label = label;
        this.cdcValue = cdcValue;
        this.cdcIndex = cdcIndex;
        this.aperture = aperture;
        this.focalLength = focalLength;
        this.timestamp = timestamp;
        this.subjectDistance = subjectDistance;
        this.favourite = favourite;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preset)) {
            return false;
        }
        Preset preset = (Preset) obj;
        // The primitive id check comes first, so differing ids return before any field's equals is
        // called.
        if (this.presetId != preset.presetId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, preset.label)) {
            return false;
        }
        // Nullable fields compare by equals, so two nulls match; for Float boxes this means NaN
        // equals NaN while 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(this.cdcValue, preset.cdcValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cdcIndex, preset.cdcIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aperture, preset.aperture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.focalLength, preset.focalLength)) {
            return false;
        }
        if (this.timestamp != preset.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subjectDistance, preset.subjectDistance)) {
            return false;
        }
        return this.favourite == preset.favourite;
    }

    @Override
    public final int hashCode() {
        long presetId = this.presetId;
        // Uses the 31-multiplier scheme, with each long folded as its high word XOR its low word;
        // for presetId 1 the fold is 1, giving (label.hashCode() + 31) * 31.
        int hashWithLabel = (this.label.hashCode() + (((int) (presetId ^ (presetId >>> 32))) * 31)) * 31;
        Float cdcValue = this.cdcValue;
        int distanceHash = 0;
        // Each null optional contributes 0, matching equals, which treats two nulls as equal.
        int hashWithCdcValue = (hashWithLabel + (cdcValue == null ? 0 : cdcValue.hashCode())) * 31;
        Integer cdcIndex = this.cdcIndex;
        int hashWithCdcIndex = (hashWithCdcValue + (cdcIndex == null ? 0 : cdcIndex.hashCode())) * 31;
        Float aperture = this.aperture;
        int hashWithAperture = (hashWithCdcIndex + (aperture == null ? 0 : aperture.hashCode())) * 31;
        Float focalLength = this.focalLength;
        int hashWithFocalLength = (hashWithAperture + (focalLength == null ? 0 : focalLength.hashCode())) * 31;
        long timestamp = this.timestamp;
        int hashWithTimestamp = (hashWithFocalLength + ((int) (timestamp ^ (timestamp >>> 32)))) * 31;
        Float subjectDistance = this.subjectDistance;
        if (subjectDistance != null) {
            distanceHash = subjectDistance.hashCode();
        }
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return ((hashWithTimestamp + distanceHash) * 31) + (this.favourite ? 1231 : 1237);
    }

    /**
     * Null optionals print as null through string concatenation.
     */
    public final String toString() {
        return "Preset(id=" + this.presetId + ", label=" + this.label + ", cdcValue=" + this.cdcValue + ", cdcIndex=" + this.cdcIndex + ", aperture=" + this.aperture + ", focalLength=" + this.focalLength + ", timestamp=" + this.timestamp + ", subjectDistance=" + this.subjectDistance + ", favourite=" + this.favourite + ")";
    }
}
