/*
 * Registers two data-binding mappers, the base-adapters one and the shared library one, by
 * returning them in a new two-element list on each call to a().
 */
package co.solvaza.firestick;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    static {
        new SparseIntArray(0);
    }

    @Override
    public List<DataBinderMapper> a() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new co.solvaza.library.DataBinderMapperImpl());
        return result;
    }
}
