/*
 * Abstract base for compression: compress takes an input file path and returns a String result.
 */
package galveRel.basFunction.slIconItem.ekrwk.loader.decode;

public abstract class Compressor {
    public abstract String compress(final String filePath);
}
