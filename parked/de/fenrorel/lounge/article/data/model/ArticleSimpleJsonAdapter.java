/*
 * Reads and writes ArticleSimple as JSON, where sku, price and specialPrice are required and six
 * more keys are optional. fromJson collects values into locals, clears one bit of mask per
 * optional key it meets, and checks the required three before building. When every optional key
 * was present it calls the public constructor directly. Otherwise it reflects on the constructor
 * that also takes the mask and a marker, which is looked up once and cached in constructorRef. Any
 * exception, checked or not, leaves through sneakyThrow unchanged.
 */
package de.fenrorel.lounge.article.data.model;

import text.StringBuilders;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import moshi.Options;

import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import collections.EmptySet;

public final class ArticleSimpleJsonAdapter extends JsonAdapter {

    /**
     * Filled lazily by fromJson. It is volatile so a constructor stored by one thread is seen by
     * others; two racing threads may each look up and store an equal Constructor.
     */
    private volatile Constructor<ArticleSimple> constructorRef;
    private final JsonAdapter intAdapter;
    private final JsonAdapter nullableArticleSimpleDeliveryPromiseAdapter;
    private final JsonAdapter nullableStockStatusAdapter;
    private final JsonAdapter nullableStringAdapter;
    private final Options options;
    private final JsonAdapter stringAdapter;

    public ArticleSimpleJsonAdapter(Moshi moshi) {
        // The position of each key here is the case number selectName returns in fromJson. Adding
        // or moving a key means renumbering the switch and the mask bits together.
        this.options = Options.of("sku", "price", "specialPrice", "filterName", "filterValue", "stockStatus", "supplier_size", "supplier_size_country", "delivery_promise");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "sku");
        // This one adapter reads both price and specialPrice as primitive ints.
        this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "originalPrice");
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "filterName");
        this.nullableStockStatusAdapter = moshi.adapter(StockStatus.class, noAnnotations, "stockStatus");
        this.nullableArticleSimpleDeliveryPromiseAdapter = moshi.adapter(ArticleSimpleDeliveryPromise.class, noAnnotations, "articleSimpleDeliveryPromise");
    }

    /**
     * A required key given as JSON null fails at once through unexpectedNull, with the property
     * name and the JSON key, for example "originalPrice" and "price". A required key that never
     * appears fails after the loop through missingProperty.
     */
    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            String sku = null;
            Integer originalPrice = null;
            Integer salePrice = null;
            String filterName = null;
            String filterValue = null;
            StockStatus stockStatus = null;
            String supplierSize = null;
            String supplierSizeCountry = null;
            ArticleSimpleDeliveryPromise articleSimpleDeliveryPromise = null;

            // Each cleared bit marks an optional property read from the JSON; the others take their defaults.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        String skuValue = (String) this.stringAdapter.fromJson(reader);
                        if (skuValue == null) {
                            throw Util.unexpectedNull("sku", "sku", reader);
                        }
                        sku = skuValue;
                        break;
                    case 1:
                        Integer priceValue = (Integer) this.intAdapter.fromJson(reader);
                        if (priceValue == null) {
                            throw Util.unexpectedNull("originalPrice", "price", reader);
                        }
                        originalPrice = priceValue;
                        break;
                    case 2:
                        Integer specialPriceValue = (Integer) this.intAdapter.fromJson(reader);
                        if (specialPriceValue == null) {
                            throw Util.unexpectedNull("salePrice", "specialPrice", reader);
                        }
                        salePrice = specialPriceValue;
                        break;
                    case 3:
                        filterName = (String) this.nullableStringAdapter.fromJson(reader);
                        // -9 has every bit set except bit 3 (value 8). The optional keys clear
                        // bits 3 to 8 in parameter order, and bits 0 to 2, the required
                        // parameters' positions, are never cleared. An explicit JSON null still
                        // clears its bit, so null is passed instead of a default.
                        mask &= -9;
                        break;
                    case 4:
                        filterValue = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        stockStatus = (StockStatus) this.nullableStockStatusAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        supplierSize = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        supplierSizeCountry = (String) this.nullableStringAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    case 8:
                        articleSimpleDeliveryPromise = (ArticleSimpleDeliveryPromise) this.nullableArticleSimpleDeliveryPromiseAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                }
            }
            reader.endObject();
            // The six optional bits add up to 8+16+32+64+128+256 = 504, and -1 - 504 = -505. So
            // this equality holds only when every optional key was read at least once.
            if (mask == -505) {
                // The nested checks throw for the first missing required key in the order sku,
                // price, specialPrice.
                if (sku != null) {
                    if (originalPrice != null) {
                        int originalPriceValue = originalPrice.intValue();
                        if (salePrice != null) {
                            return new ArticleSimple(sku, originalPriceValue, salePrice.intValue(), filterName, filterValue, stockStatus, supplierSize, supplierSizeCountry, articleSimpleDeliveryPromise);
                        }
                        throw Util.missingProperty("salePrice", "specialPrice", reader);
                    }
                    throw Util.missingProperty("originalPrice", "price", reader);
                }
                throw Util.missingProperty("sku", "sku", reader);
            }
            // For example, a payload lacking only stockStatus leaves bit 5 set, which gives mask
            // -505 + 32 = -473 and takes this reflective path.
            Constructor<ArticleSimple> constructor = this.constructorRef;
            if (constructor == null) {
                Class<String> stringClass = String.class;
                Class intClass = Integer.TYPE;
                // There are eleven parameters: the nine properties, the int mask and Moshi's
                // DEFAULT_CONSTRUCTOR_MARKER type.
                constructor = ArticleSimple.class.getDeclaredConstructor(stringClass, intClass, intClass, stringClass, stringClass, StockStatus.class, stringClass, stringClass, ArticleSimpleDeliveryPromise.class, intClass, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            Object[] args = new Object[11];
            // The required keys are checked again here, because this path is taken whenever an
            // optional key is missing, whether or not the required ones were read.
            if (sku == null) {
                throw Util.missingProperty("sku", "sku", reader);
            }
            args[0] = sku;
            if (originalPrice == null) {
                throw Util.missingProperty("originalPrice", "price", reader);
            }
            args[1] = Integer.valueOf(originalPrice.intValue());
            if (salePrice == null) {
                throw Util.missingProperty("salePrice", "specialPrice", reader);
            }
            args[2] = Integer.valueOf(salePrice.intValue());
            args[3] = filterName;
            args[4] = filterValue;
            args[5] = stockStatus;
            args[6] = supplierSize;
            args[7] = supplierSizeCountry;
            args[8] = articleSimpleDeliveryPromise;
            // Passing the mask lets the constructor tell which of its optional arguments came from
            // JSON.
            args[9] = Integer.valueOf(mask);
            // The marker argument is always null.
            args[10] = null;
            ArticleSimple instance = constructor.newInstance(args);
            return instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        ArticleSimple articleSimple = (ArticleSimple) value;
        Objects.requireNonNull(articleSimple, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("sku");
        this.stringAdapter.toJson(writer, articleSimple.getSku());
        writer.name("price");
        this.intAdapter.toJson(writer, Integer.valueOf(articleSimple.getOriginalPrice()));
        writer.name("specialPrice");
        this.intAdapter.toJson(writer, Integer.valueOf(articleSimple.getSalePrice()));
        writer.name("filterName");
        this.nullableStringAdapter.toJson(writer, articleSimple.getFilterName());
        writer.name("filterValue");
        this.nullableStringAdapter.toJson(writer, articleSimple.getFilterValue());
        writer.name("stockStatus");
        this.nullableStockStatusAdapter.toJson(writer, articleSimple.getStockStatus());
        writer.name("supplier_size");
        this.nullableStringAdapter.toJson(writer, articleSimple.getSupplierSize());
        writer.name("supplier_size_country");
        this.nullableStringAdapter.toJson(writer, articleSimple.getSupplierSizeCountry());
        writer.name("delivery_promise");
        this.nullableArticleSimpleDeliveryPromiseAdapter.toJson(writer, articleSimple.getArticleSimpleDeliveryPromise());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 35 is the length of the label string.
        return StringBuilders.build(35, "GeneratedJsonAdapter(ArticleSimple)", "toString(...)");
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler demands no throws
        // clause. The declared return type lets callers write throw sneakyThrow(...) to end the
        // branch.
        throw (T) thrown;
    }
}
