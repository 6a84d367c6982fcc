// Stand-in for Google User Messaging Platform's ConsentRequestParameters (com.google.android.ump): carries nothing.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    /**
     * Lacks the SDK's setters such as setTagForUnderAgeOfConsent.
     */
    public static final class Builder {
        public Builder() {
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
