/*
 * Immutable depth-of-field result for one set of inputs: circle of confusion, its index, focal
 * length, aperture and subject distance. The constructor derives the hyperfocal distance, half of
 * it, and the near and far limits of sharpness. Equality, hashing and toString use only the five
 * inputs, since the derived values follow from them. copy goes through the constructor, so derived
 * fields are always recomputed.
 */
package app.ads;

public final class DepthOfField {

    public final float coc;

    public final int cocIndex;

    public final float focal;

    public final float aperture;

    public final float subject;

    public final float hyperfocal;

    public final float halfHyperfocal;

    public final float near;

    public final float far;

    public DepthOfField(float coc, float focal, float aperture, float subject, int cocIndex) {
        this.coc = coc;
        this.cocIndex = cocIndex;
        this.focal = focal;
        this.aperture = aperture;
        this.subject = subject;
        // H = f²/(N·c) + f, in the same unit as the inputs. For example, f = 50, N = 8 and c =
        // 0.03 give 2500/0.24 + 50 ≈ 10466.7.
        float hyper = (focal * focal) / (aperture * coc) + focal;
        this.hyperfocal = hyper;
        this.halfHyperfocal = hyper / ((float) 2);
        // A NaN, zero or negative subject has no valid limits, so near and far become NaN while
        // the hyperfocal values are still set.
        if (Float.isNaN(subject) || subject <= 0.0f) {
            this.near = Float.NaN;
            this.far = Float.NaN;
            return;
        }
        // With H ≈ 10466.7, f = 50 and s = 3000, this gives 10416.7·3000 / 13366.7 ≈ 2338.
        this.near = ((hyper - focal) * subject) / ((hyper + subject) - (((float) 2) * focal));
        // Subjects at or beyond the hyperfocal distance get a far limit of 1E7
        this.far = hyper - subject <= 1e-05 ? 1.0E7f : ((hyper - focal) * subject) / (hyper - subject);
    }

    // Copies the given value, replacing each field whose bit is not set in mask
    public static DepthOfField copy(DepthOfField source, float coc, int cocIndex, float focal, float aperture, float subject, int mask) {
        float newFocal;
        float apertureValue;
        float newAperture;
        float newSubject;
        // Mask bits 1, 2, 4, 8 and 16 stand for coc, cocIndex, focal, aperture and subject; with
        // mask 4, only focal comes from source.
        float newCoc = (mask & 1) != 0 ? source.coc : coc;
        int newIndex = (mask & 2) != 0 ? source.cocIndex : cocIndex;
        float focalValue = (mask & 4) != 0 ? source.focal : focal;
        if ((mask & 8) != 0) {
            newFocal = focalValue;
            apertureValue = source.aperture;
        } else {
            newFocal = focalValue;
            apertureValue = aperture;
        }
        if ((mask & 16) != 0) {
            newAperture = apertureValue;
            newSubject = source.subject;
        } else {
            newAperture = apertureValue;
            newSubject = subject;
        }
        return new DepthOfField(newCoc, newFocal, newAperture, newSubject, newIndex);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepthOfField)) {
            return false;
        }
        DepthOfField other = (DepthOfField) obj;
        return Float.compare(this.coc, other.coc) == 0 && this.cocIndex == other.cocIndex && Float.compare(this.focal, other.focal) == 0 && Float.compare(this.aperture, other.aperture) == 0 && Float.compare(this.subject, other.subject) == 0;
    }

    @Override
    public final int hashCode() {
        return (((((((Float.floatToIntBits(this.coc) * 31) + this.cocIndex) * 31) + Float.floatToIntBits(this.focal)) * 31) + Float.floatToIntBits(this.aperture)) * 31) + Float.floatToIntBits(this.subject);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DOF(coc=");
        builder.append(this.coc);
        builder.append(", cocIndex=");
        builder.append(this.cocIndex);
        builder.append(", focal=");
        builder.append(this.focal);
        builder.append(", aperture=");
        builder.append(this.aperture);
        builder.append(", subject=");
        builder.append(this.subject);
        builder.append(")");
        return builder.toString();
    }
}
