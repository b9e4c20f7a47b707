/*
 * Immutable value that holds a first name, a last name and an optional phone, which Moshi maps to
 * snake_case JSON keys. Equality compares all three fields with null-aware checks, and hashCode
 * folds them together with multiplier 31, so equal objects produce equal hashes.
 */
package de.fenrorel.lounge.useraccount.data;

import de.fenrorel.lounge.data.rest.json.SerializeNulls;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
@SerializeNulls
public final class PersonalDataParams {
    @Json(name = "first_name")
    private final String firstName;
    @Json(name = "last_name")
    private final String lastName;
    private final String phone;

    public PersonalDataParams(String firstName, String lastName, String phone) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalDataParams)) {
            return false;
        }
        PersonalDataParams personalDataParams = (PersonalDataParams) obj;
        // areEqual treats two nulls as equal, so two objects that both lack a phone can still
        // match.
        if (!Intrinsics.areEqual(this.firstName, personalDataParams.firstName) || !Intrinsics.areEqual(this.lastName, personalDataParams.lastName) || !Intrinsics.areEqual(this.phone, personalDataParams.phone)) {
            return false;
        }
        return true;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getPhone() {
        return this.phone;
    }

    @Override
    public final int hashCode() {
        // firstName and lastName are dereferenced with no null check, so both must be non-null.
        // For example, hash codes 1, 2 and 3 give (1*31+2)*31+3 = 1026, and a null phone adds 0.
        int hash = (this.firstName.hashCode() * 31 + this.lastName.hashCode()) * 31;
        String phone = this.phone;
        return hash + (phone == null ? 0 : phone.hashCode());
    }

    @Override
    public final String toString() {
        return "PersonalDataParams(firstName=" + this.firstName + ", lastName=" + this.lastName + ", phone=" + this.phone + ")";
    }
}
