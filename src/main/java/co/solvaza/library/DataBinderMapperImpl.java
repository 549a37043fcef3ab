/*
 * Supplies this library's data binding dependencies: collectDependencies returns a one-element
 * list holding the androidx base adapters mapper.
 */
package co.solvaza.library;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  static {
    new SparseIntArray(0);
  }
}
