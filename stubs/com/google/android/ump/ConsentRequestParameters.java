// Stand-in for the User Messaging Platform's ConsentRequestParameters (not available here): the
// parameters of a consent information update, which here asks nothing of them.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
