/*
 * Maps a JSON object with up to fourteen string keys to a Links value and back, all read and
 * written through one shared string adapter. fromJson stores each recognised value in a local and
 * clears bit k of a mask for the key at position k in options; other keys are not stored. If all
 * fourteen appeared, it calls the fourteen-string constructor. Otherwise it passes the mask and a
 * trailing null to a reflective constructor found once and cached in constructorRef. toJson writes
 * every key in the same order as options.
 */
package de.fenrorel.lounge.config.phoenix.data;

import h.c_2;

import hc.e0_2;
import hc.m0_2;
import hc.t_2;
import hc.x_2;
import hc.y_2;

import java.lang.reflect.Constructor;

import jc.f_2;

import lq.p_2;

import po.k0_2;

/**
 * ADAPTER FOR [HELP,IMPRESS,TERMS,CONTACT,PRIVACY,CHECKOUT,MYACCOUNT,MYACCOUNT_NEWSLETTER,ACCOUNT_DELETION_HELP,PSD2_HELP,
 * SUSTAINABILITY_LEARN_MORE, RECOMMENDED_RETAIL_PRICE_HELP, ANPC_RO_LINK,CANCEL_PLUS_MEMBERSHIP]
 */
public final class LinksJsonAdapter extends t_2 {
    private volatile Constructor<Links> constructorRef;
    private final t_2 nullableStringAdapter;
    private final x_2 options;

    public LinksJsonAdapter(m0_2 moshi) {
        k0_2.t("moshi", moshi);
        // Position in this list is the case number in fromJson and the bit in the mask. Several
        // keys feed fields with other names: "account_deletion_help" sets deleteAccount and
        // "psd2_help" sets psd2Link.
        this.options = x_2.a("help", "impress", "terms", "contact", "privacy", "checkout", "myaccount", "myaccount_newsletter", "account_deletion_help", "psd2_help", "sustainability_learn_more", "recommended_retail_price_help", "anpc_ro_link", "cancel_plus_membership");
        this.nullableStringAdapter = moshi.c(String.class, p_2.a, "help");
    }

    @Override
    public Object fromJson(y_2 reader) {
        try {
            k0_2.t("reader", reader);
            reader.b();
            String help = null;
            String impress = null;
            String terms = null;
            String contact = null;
            String privacy = null;
            String checkout = null;
            String myAccount = null;
            String myAccountNewsletter = null;
            String deleteAccount = null;
            String psd2Link = null;
            String sustainabilityLearnMore = null;
            String recommendedRetailPriceHelp = null;
            String anpcRoLink = null;
            String cancelPlusMembership = null;
            // Starts with all bits set; case k ANDs with the complement of 1 << k, so case 4 uses
            // -17 and case 13 uses -8193.
            int mask = -1;
            while (reader.t()) {
                switch (reader.p0(this.options)) {
                    // Keys not in options store nothing and leave the mask unchanged.
                    case -1:
                        reader.r0();
                        reader.s0();
                        continue;
                    case 0:
                        // A duplicate key overwrites the earlier value; its bit is already clear,
                        // so the mask does not change.
                        help = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -2;
                        continue;
                    case 1:
                        impress = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -3;
                        continue;
                    case 2:
                        terms = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -5;
                        continue;
                    case 3:
                        contact = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -9;
                        continue;
                    case 4:
                        privacy = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -17;
                        continue;
                    case 5:
                        checkout = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -33;
                        continue;
                    case 6:
                        myAccount = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -65;
                        continue;
                    case 7:
                        myAccountNewsletter = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -129;
                        continue;
                    case 8:
                        deleteAccount = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -257;
                        continue;
                    case 9:
                        psd2Link = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -513;
                        continue;
                    case 10:
                        sustainabilityLearnMore = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -1025;
                        continue;
                    case 11:
                        recommendedRetailPriceHelp = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -2049;
                        continue;
                    case 12:
                        anpcRoLink = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -4097;
                        continue;
                    case 13:
                        cancelPlusMembership = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -8193;
                        continue;
                    // Any other index stores nothing, like the -1 case.
                    default:
                        continue;
                }
            }
            reader.k();
            // -16384 has bits 0 to 13 all clear, reached only when all fourteen keys appeared.
            // With just "help" and "terms", -1 & -2 = -2 and -2 & -5 = -6, so the reflective path
            // gets mask -6.
            if (mask == -16384) {
                return new Links(help, impress, terms, contact, privacy, checkout, myAccount, myAccountNewsletter, deleteAccount, psd2Link, sustainabilityLearnMore, recommendedRetailPriceHelp, anpcRoLink, cancelPlusMembership);
            }
            Constructor<Links> constructor = this.constructorRef;
            if (constructor == null) {
                // Fourteen String parameters, then an int for the mask and f_2.c; stored so later
                // reads skip the lookup.
                constructor = Links.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, f_2.c);
                this.constructorRef = constructor;
                k0_2.s("also(...)", constructor);
            }
            // The strings follow the parameter order, which matches the options order; the final
            // null fills the f_2.c slot.
            Object newInstance = constructor.newInstance(help, impress, terms, contact, privacy, checkout, myAccount, myAccountNewsletter, deleteAccount, psd2Link, sustainabilityLearnMore, recommendedRetailPriceHelp, anpcRoLink, cancelPlusMembership, Integer.valueOf(mask), null);
            k0_2.s("newInstance(...)", newInstance);
            return (Links) newInstance;
        } catch (Throwable thrown) {
            // Every Throwable from reading or reflection reaches the caller unchanged; the throw
            // keyword is there only for the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    public String toString() {
        return c_2.k(27, "GeneratedJsonAdapter(Links)", "toString(...)");
    }

    @Override
    public void toJson(e0_2 writer, Object obj) {
        Links links = (Links) obj;
        k0_2.t("writer", writer);
        // Null is refused before anything is written, so the writer is left untouched.
        if (links == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        // Each key is written every time, even when its getter returns null; getDeleteAccount goes
        // under "account_deletion_help" and getPsd2Link under "psd2_help".
        writer.F("help");
        this.nullableStringAdapter.toJson(writer, links.getHelp());
        writer.F("impress");
        this.nullableStringAdapter.toJson(writer, links.getImpress());
        writer.F("terms");
        this.nullableStringAdapter.toJson(writer, links.getTerms());
        writer.F("contact");
        this.nullableStringAdapter.toJson(writer, links.getContact());
        writer.F("privacy");
        this.nullableStringAdapter.toJson(writer, links.getPrivacy());
        writer.F("checkout");
        this.nullableStringAdapter.toJson(writer, links.getCheckout());
        writer.F("myaccount");
        this.nullableStringAdapter.toJson(writer, links.getMyAccount());
        writer.F("myaccount_newsletter");
        this.nullableStringAdapter.toJson(writer, links.getMyAccountNewsletter());
        writer.F("account_deletion_help");
        this.nullableStringAdapter.toJson(writer, links.getDeleteAccount());
        writer.F("psd2_help");
        this.nullableStringAdapter.toJson(writer, links.getPsd2Link());
        writer.F("sustainability_learn_more");
        this.nullableStringAdapter.toJson(writer, links.getSustainabilityLearnMore());
        writer.F("recommended_retail_price_help");
        this.nullableStringAdapter.toJson(writer, links.getRecommendedRetailPriceHelp());
        writer.F("anpc_ro_link");
        this.nullableStringAdapter.toJson(writer, links.getAnpcRoLink());
        writer.F("cancel_plus_membership");
        this.nullableStringAdapter.toJson(writer, links.getCancelPlusMembership());
        writer.s();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable object is thrown as is,
        // checked or not.
        throw (T) thrown;
    }
}
