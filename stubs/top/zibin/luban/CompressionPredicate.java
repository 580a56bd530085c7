// Stands in for Luban (top.zibin) CompressionPredicate, which no registry serves: says whether a path is to be
// compressed; paths it refuses are handed back unchanged.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
