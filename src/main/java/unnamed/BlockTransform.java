package unnamed;

/** One round over a shared CipherState; the implementations in this package leave both arrays untouched. */
interface BlockTransform {
    void transform(byte[] in, byte[] out);
}
