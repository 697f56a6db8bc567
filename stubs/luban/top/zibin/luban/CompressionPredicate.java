// Stand-in for Luban (top.zibin:Luban 1.1.8), which no registry serves.
package top.zibin.luban;

/** Says whether the image at this path should be compressed. */
public interface CompressionPredicate {
    boolean apply(String path);
}
