package de.fenrorel.lounge.useraccount.data;

import a0.i_2;

import de.fenrorel.lounge.data.rest.json.SerializeNulls;

import hc.p_2;
import hc.u_2;

import po.k0_2;

import wd.c_2;

@u_2(generateAdapter = true)
@SerializeNulls
public final class PersonalDataParams {
    @p_2(name = "first_name")
    private final String firstName;
    @p_2(name = "last_name")
    private final String lastName;
    private final String phone;

    /**
     * There are no null checks here. The JSON adapter rejects a missing first or last name before
     * it calls this constructor.
     */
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
        if (!k0_2.d(this.firstName, personalDataParams.firstName) || !k0_2.d(this.lastName, personalDataParams.lastName) || !k0_2.d(this.phone, personalDataParams.phone)) {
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
        // firstName is dereferenced directly, so it must not be null. Only phone is null-checked,
        // and a null phone adds 0.
        int hash = c_2.f(this.lastName, this.firstName.hashCode() * 31, 31);
        String phone = this.phone;
        return hash + (phone == null ? 0 : phone.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = i_2.w("PersonalDataParams(firstName=", this.firstName, ", lastName=", this.lastName, ", phone=");
        return i_2.u(builder, this.phone, ")");
    }
}
