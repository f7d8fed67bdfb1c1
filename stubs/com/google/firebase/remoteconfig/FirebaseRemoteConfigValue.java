package com.google.firebase.remoteconfig;

/**
 * Stand-in for one Firebase remote config value (the real library is not available here): the
 * value's text, read as a number; a missing or non-numeric value reads as 0.
 */
public final class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public long asLong() {
        try {
            // Non-numeric text gives 0 in this stub, unlike Firebase, which throws
            // IllegalArgumentException.
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
