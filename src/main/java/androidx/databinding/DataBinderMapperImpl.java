package androidx.databinding;

/**
 * The mapper DataBindingUtil loads at start-up: it merges the app module's mapper, which in turn
 * names the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talnelin.steward.DataBinderMapperImpl());
  }
}
