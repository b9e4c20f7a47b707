/*
 * Moshi adapter between PhoenixWebViewUrls and a JSON object with fifteen camelCase string keys,
 * from baseWebUrl to cancelPlusMemberShip. fromJson reads every key through one shared string
 * adapter and records which keys appeared in a 15-bit mask. If all keys appeared, it calls the
 * plain constructor. Otherwise it calls the Kotlin default-argument constructor by reflection, so
 * absent properties take their defaults. toJson writes every property back under the same keys.
 */
package de.fenrorel.lounge.config.phoenix;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class PhoenixWebViewUrlsJsonAdapter extends JsonAdapter {
    /**
     * Default-argument constructor, looked up on first need and then reused. It is volatile so the
     * stored reference is visible across threads; concurrent first calls may each look it up.
     */
    public volatile Constructor constructorRef;
    /**
     * A key's position in this list is both its selectName index and its mask bit: baseWebUrl is
     * 0, checkoutWebUrl is 8, cancelPlusMemberShip is 14. Renaming or reordering a key must keep
     * fromJson's cases and the constructor argument order in step.
     */
    public final JsonReader.Options options = JsonReader.Options.of("baseWebUrl", "myAccountWebUrl", "helpWebUrl", "impressWebUrl", "termsAndConditionsWebUrl", "contactFormWebUrl", "privacyPolicyWebUrl", "newsletterSettingsWebUrl", "checkoutWebUrl", "deleteAccountFaqWebUrl", "psd2Link", "sustainabilityLearnMoreUrl", "recommendedRetailPriceHelpUrl", "anpcRoLink", "cancelPlusMemberShip");
    public final JsonAdapter stringAdapter;

    public PhoenixWebViewUrlsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A single String adapter handles all fifteen properties.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "baseWebUrl");
    }

    /**
     * Consumes exactly one JSON object from the reader, which must be positioned at its opening
     * brace or beginObject throws.
     */
    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String baseWebUrl = null;
            String myAccountWebUrl = null;
            String helpWebUrl = null;
            String impressWebUrl = null;
            String termsAndConditionsWebUrl = null;
            String contactFormWebUrl = null;
            String privacyPolicyWebUrl = null;
            String newsletterSettingsWebUrl = null;
            String checkoutWebUrl = null;
            String deleteAccountFaqWebUrl = null;
            String psd2Link = null;
            String sustainabilityLearnMoreUrl = null;
            String recommendedRetailPriceHelpUrl = null;
            String anpcRoLink = null;
            String cancelPlusMemberShip = null;
            // All bits start set. Case n clears bit n by and-ing with -(2^n)-1, so case 0 uses -2,
            // case 8 uses -257 and case 14 uses -16385. A key given as JSON null still clears its
            // bit.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Keys not in options are skipped together with their values.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    // A repeated key overwrites the value read before it.
                    case 0:
                        baseWebUrl = (String) this.stringAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        myAccountWebUrl = (String) this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        helpWebUrl = (String) this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        impressWebUrl = (String) this.stringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        termsAndConditionsWebUrl = (String) this.stringAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        contactFormWebUrl = (String) this.stringAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        privacyPolicyWebUrl = (String) this.stringAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        newsletterSettingsWebUrl = (String) this.stringAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    case 8:
                        checkoutWebUrl = (String) this.stringAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                    case 9:
                        deleteAccountFaqWebUrl = (String) this.stringAdapter.fromJson(reader);
                        mask &= -513;
                        break;
                    case 10:
                        psd2Link = (String) this.stringAdapter.fromJson(reader);
                        mask &= -1025;
                        break;
                    case 11:
                        sustainabilityLearnMoreUrl = (String) this.stringAdapter.fromJson(reader);
                        mask &= -2049;
                        break;
                    case 12:
                        recommendedRetailPriceHelpUrl = (String) this.stringAdapter.fromJson(reader);
                        mask &= -4097;
                        break;
                    case 13:
                        anpcRoLink = (String) this.stringAdapter.fromJson(reader);
                        mask &= -8193;
                        break;
                    case 14:
                        cancelPlusMemberShip = (String) this.stringAdapter.fromJson(reader);
                        mask &= -16385;
                        break;
                }
            }
            // endObject runs before any construction, so a malformed object fails before a model
            // is built.
            reader.endObject();
            // -32768 has every bit above 14 set and bits 0 to 14 clear, which means all fifteen
            // keys appeared.
            if (mask == -32768) {
                return new PhoenixWebViewUrls(baseWebUrl, myAccountWebUrl, helpWebUrl, impressWebUrl, termsAndConditionsWebUrl, contactFormWebUrl, privacyPolicyWebUrl, newsletterSettingsWebUrl, checkoutWebUrl, deleteAccountFaqWebUrl, psd2Link, sustainabilityLearnMoreUrl, recommendedRetailPriceHelpUrl, anpcRoLink, cancelPlusMemberShip);
            }
            // Reaching here means some key was missing. For example, if only baseWebUrl and
            // checkoutWebUrl are present, the mask is -1 & -2 & -257 = -258, so the other thirteen
            // properties, whose bits are still set, take their defaults.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list mirrors the primary constructor's fifteen Strings, followed
                // by the int mask and Moshi's marker class for the default-argument constructor.
                constructor = PhoenixWebViewUrls.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // The trailing null fills the marker slot; only the mask decides which arguments are
            // replaced by defaults.
            Object instance = constructor.newInstance(baseWebUrl, myAccountWebUrl, helpWebUrl, impressWebUrl, termsAndConditionsWebUrl, contactFormWebUrl, privacyPolicyWebUrl, newsletterSettingsWebUrl, checkoutWebUrl, deleteAccountFaqWebUrl, psd2Link, sustainabilityLearnMoreUrl, recommendedRetailPriceHelpUrl, anpcRoLink, cancelPlusMemberShip, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return (PhoenixWebViewUrls) instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes one complete JSON object at the writer's current position.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        PhoenixWebViewUrls phoenixWebViewUrls = (PhoenixWebViewUrls) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null model is refused rather than written as JSON null.
        if (phoenixWebViewUrls == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in the same order as options, one per property, whatever their values.
        writer.beginObject();
        writer.name("baseWebUrl");
        this.stringAdapter.toJson(writer, phoenixWebViewUrls.getBaseWebUrl());
        writer.name("myAccountWebUrl");
        this.stringAdapter.toJson(writer, phoenixWebViewUrls.getMyAccountWebUrl());
        writer.name("helpWebUrl");
        this.stringAdapter.toJson(writer, phoenixWebViewUrls.getHelpWebUrl());
        writer.name("impressWebUrl");
        this.stringAdapter.toJson(writer, phoenixWebViewUrls.getImpressWebUrl());
        writer.name("termsAndConditionsWebUrl");
        this.stringAdapter.toJson(writer, phoenixWebViewUrls.getTermsAndConditionsWebUrl());
        writer.name("contactFormWebUrl");
        this.stringAdapter.toJson(writer, phoenixWebViewUrls.getContactFormWebUrl());
        writer.name("privacyPolicyWebUrl");
        this.stringAdapter.toJson(writer, phoenixWebViewUrls.getPrivacyPolicyWebUrl());
        writer.name("newsletterSettingsWebUrl");
        this.stringAdapter.toJson(writer, phoenixWebViewUrls.getNewsletterSettingsWebUrl());
        writer.name("checkoutWebUrl");
        this.stringAdapter.toJson(writer, phoenixWebViewUrls.getCheckoutWebUrl());
        writer.name("deleteAccountFaqWebUrl");
        this.stringAdapter.toJson(writer, phoenixWebViewUrls.getDeleteAccountFaqWebUrl());
        writer.name("psd2Link");
        this.stringAdapter.toJson(writer, phoenixWebViewUrls.getPsd2Link());
        writer.name("sustainabilityLearnMoreUrl");
        this.stringAdapter.toJson(writer, phoenixWebViewUrls.getSustainabilityLearnMoreUrl());
        writer.name("recommendedRetailPriceHelpUrl");
        this.stringAdapter.toJson(writer, phoenixWebViewUrls.getRecommendedRetailPriceHelpUrl());
        writer.name("anpcRoLink");
        this.stringAdapter.toJson(writer, phoenixWebViewUrls.getAnpcRoLink());
        writer.name("cancelPlusMemberShip");
        this.stringAdapter.toJson(writer, phoenixWebViewUrls.getCancelPlusMemberShip());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Fixed label naming the model type this adapter handles.
        return "GeneratedJsonAdapter(PhoenixWebViewUrls)";
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
