package androidx.databinding;

/**
 * The app-level merged mapper that the data-binding compiler would generate (this build runs no
 * data-binding compiler). DataBindingUtil creates it by name; it hands every lookup to the app's
 * own mapper, which in turn lists the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Kept package-private and without arguments because it is only created by name through
   * DataBindingUtil.
   */
  DataBinderMapperImpl() {
    // This is the only mapper added here; every other mapper is reached through this one.
    addMapper(new com.briteza.soundeffect.voicechanger.DataBinderMapperImpl());
  }
}
