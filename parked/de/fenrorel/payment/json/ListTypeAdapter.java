/*
 * Reads a JSON array into a list by passing each element to an element adapter. Input whose
 * current token is not BEGIN_ARRAY gives an empty list.
 */
package de.fenrorel.payment.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import s8.a_2;

import support.LazyHolder;

final class ListTypeAdapter<T> extends TypeAdapter<List<? extends T>> {
    public final TypeAdapter<T> elementAdapter;

    public ListTypeAdapter(TypeAdapter<T> elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final List<T> read(a_2 reader) throws MalformedURLException, UnknownHostException {
        ArrayList arrayList = new ArrayList();
        // A null reader also takes this branch's else path and returns an empty list.
        if ((reader == null ? null : reader.s0()) == JsonToken.BEGIN_ARRAY) {
            reader.e();
            while (reader.C()) {
                try {
                    arrayList.add(this.elementAdapter.read(reader));
                } catch (MalformedJsonException e) {
                    Lazy lazy = LazyHolder.instance;
                }
            }
            reader.l();
        }
        return arrayList;
    }
}
