// Stand-in for Luban 1.1 (not served here): decides by path whether an image is compressed; one it refuses is handed back as it is.
package top.zibin.luban;

public interface CompressionPredicate {

    boolean apply(String path);
}
