/*
 * Holds four profile strings (gender identity, marital status, occupation and income range), fixed
 * at construction and read back through plain accessors.
 */
package com.drametro.mockdatatest.generators.profile;

import java.util.Objects;

/**
 * Simple aggregate of a person's profile attributes.
 */
public final class PersonProfile {

    private final String genderIdentity;
    private final String maritalStatus;
    private final String occupation;
    private final String incomeRange;

    public PersonProfile(final String genderIdentity,
                         final String maritalStatus,
                         final String occupation,
                         final String incomeRange) {
        // Each argument goes through Objects.requireNonNull, so a null fails at once with a
        // NullPointerException whose message is the field name, and the accessors never return
        // null.
        this.genderIdentity = Objects.requireNonNull(genderIdentity, "genderIdentity");
        this.maritalStatus = Objects.requireNonNull(maritalStatus, "maritalStatus");
        this.occupation = Objects.requireNonNull(occupation, "occupation");
        this.incomeRange = Objects.requireNonNull(incomeRange, "incomeRange");
    }

    public String genderIdentity() {
        return genderIdentity;
    }

    public String maritalStatus() {
        return maritalStatus;
    }

    public String occupation() {
        return occupation;
    }

    public String incomeRange() {
        return incomeRange;
    }

    @Override
    public String toString() {
        // Joins the four values in constructor order with " / ", e.g. "Feminino / Casado(a) /
        // Engenheiro / 2 a 5 SM".
        return genderIdentity + " / " + maritalStatus + " / " + occupation + " / " + incomeRange;
    }
}
