/*
 * Binding mapper whose only dependency mapper is the library's base-adapters mapper. Both lookups
 * return null unless a layout id maps to a positive value, and in that case they throw if the root
 * view has no tag.
 */
package de.fenrorel.lounge.uibase;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import x0.a_2;
import x0.e_2;

public class DataBinderMapperImpl extends a_2 {
    /**
     * Created empty. SparseIntArray.get yields 0 for an absent key, so an unknown layout id falls
     * into the null branch of both lookups.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List a() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final e_2 b(View view, int layoutId) {
        int mapped = layoutIds.get(layoutId);
        if (mapped <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final e_2 c(View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, so it cannot throw an index error.
        if (views.length == 0) {
            return null;
        }
        int mapped = layoutIds.get(layoutId);
        if (mapped <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
