package de.fenrorel.lounge.useraccount.data;

import h.c_2;

import hc.e0_2;
import hc.m0_2;
import hc.t_2;
import hc.x_2;
import hc.y_2;

import java.util.Objects;

import jc.f_2;

import lq.p_2;

import po.k0_2;

public final class PersonalDataParamsJsonAdapter extends t_2 {
    private final t_2 nullableStringAdapter;
    private final t_2 stringAdapter;
    /**
     * The key order fixes the indices used in fromJson: 0 is first_name, 1 is last_name, 2 is
     * phone.
     */
    private final x_2 options = x_2.a("first_name", "last_name", "phone");

    public PersonalDataParamsJsonAdapter(m0_2 moshi) {
        k0_2.t("moshi", moshi);
        p_2 annotations = p_2.a;
        // Both adapters read String. The names are null-checked after reading, but phone is not.
        this.stringAdapter = moshi.c(String.class, annotations, "firstName");
        this.nullableStringAdapter = moshi.c(String.class, annotations, "phone");
    }

    @Override
    public final Object fromJson(y_2 reader) {
        k0_2.t("reader", reader);
        reader.b();
        String firstName = null;
        String lastName = null;
        String phone = null;
        while (reader.t()) {
            int index = reader.p0(this.options);
            // A key that is not in options (index -1) is passed over and does not stop the read.
            if (index == -1) {
                reader.r0();
                reader.s0();
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        // phone may be an explicit null, and it stays null when its key is absent.
                        phone = (String) this.nullableStringAdapter.fromJson(reader);
                    }
                } else {
                    lastName = (String) this.stringAdapter.fromJson(reader);
                    // An explicit null fails at once. A missing key fails only after the object
                    // ends.
                    if (lastName == null) {
                        throw f_2.l("lastName", "last_name", reader);
                    }
                }
            } else {
                firstName = (String) this.stringAdapter.fromJson(reader);
                if (firstName == null) {
                    throw f_2.l("firstName", "first_name", reader);
                }
            }
        }
        reader.k();
        // These checks run after the whole object is read, so key order in the JSON does not
        // matter. first_name is reported before last_name.
        if (firstName == null) {
            throw f_2.f("firstName", "first_name", reader);
        } else if (lastName != null) {
            return new PersonalDataParams(firstName, lastName, phone);
        } else {
            throw f_2.f("lastName", "last_name", reader);
        }
    }

    @Override
    public final void toJson(e0_2 writer, Object value) {
        PersonalDataParams personalDataParams = (PersonalDataParams) value;
        k0_2.t("writer", writer);
        // Only the value itself must be non-null. A null phone is handed to the nullable adapter.
        Objects.requireNonNull(personalDataParams, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.F("first_name");
        this.stringAdapter.toJson(writer, personalDataParams.getFirstName());
        writer.F("last_name");
        this.stringAdapter.toJson(writer, personalDataParams.getLastName());
        writer.F("phone");
        this.nullableStringAdapter.toJson(writer, personalDataParams.getPhone());
        writer.s();
    }

    @Override
    public final String toString() {
        return c_2.k(40, "GeneratedJsonAdapter(PersonalDataParams)", "toString(...)");
    }
}
