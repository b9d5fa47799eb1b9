// Stands in for androidx.databinding:databinding-runtime (not served).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
  // The app's mapper and its dependencies, in the place of the generated merged mapper.
  private static final List<DataBinderMapper> sMappers = new ArrayList<>();

  static {
    add(new com.raltarex.leisure.DataBinderMapperImpl());
  }

  private static void add(DataBinderMapper mapper) {
    sMappers.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      add(dependency);
    }
  }

  @Nullable
  public static DataBindingComponent getDefaultComponent() {
    return null;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(View view) {
    return (T) ViewDataBinding.getBinding(view);
  }

  static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable DataBindingComponent component) {
    boolean useChildren = parent != null && attachToParent;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    // Only the last child added to the parent is bound, while the library binds every child a
    // merge layout adds through the view-array form of getDataBinder.
    return bind(component, useChildren ? parent.getChildAt(parent.getChildCount() - 1) : view, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(@Nullable DataBindingComponent component, View root, int layoutId) {
    for (DataBinderMapper mapper : sMappers) {
      ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }
}
