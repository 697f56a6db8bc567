/*
 * Computes message digests of command-line inputs. The first argument names an algorithm, or
 * "ALL"/"*" for every available standard one. Each later argument is hashed as a regular file, as
 * the regular files directly inside a directory, or otherwise as the argument text itself. With no
 * inputs, standard input is hashed, and every result is hex-encoded by printDigestNamed.
 */
package checksum;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.codec.digest.MessageDigestAlgorithms;

public class DigestTool {
    private final String[] args;
    private final String algorithm;
    private final String[] files;

    /**
     * Null or empty arguments are rejected. With {"SHA-256","a.txt","hi"}, algorithm is "SHA-256"
     * and files is {"a.txt","hi"}, while a lone algorithm leaves files null, meaning standard
     * input.
     */
    private DigestTool(final String[] args) {
        if (args == null) {
            throw new IllegalArgumentException("args");
        }
        if (args.length == 0) {
            throw new IllegalArgumentException(String.format("Usage: java %s [algorithm] [FILE|DIRECTORY|string] ...",
                    DigestTool.class.getName()));
        }
        this.args = args;
        this.algorithm = args[0];
        if (args.length <= 1) {
            this.files = null;
        } else {
            this.files = new String[args.length - 1];
            System.arraycopy(args, 1, this.files, 0, this.files.length);
        }
    }

    public static void execute(final String[] args) throws IOException {
        new DigestTool(args).processRequest();
    }

    private void printDigest(final String prefix, final byte[] digest) {
        printDigestNamed(prefix, digest, null);
    }

    private void printDigestNamed(final String prefix, final byte[] digest, final String name) {
        // Console output is disabled; only the encoding of the digest is evaluated.
        Hex.encodeHexString(digest);
    }

    private void processRequest() throws IOException {
        if (algorithm.equalsIgnoreCase("ALL") || algorithm.equals("*")) {
            processAllAlgorithms(MessageDigestAlgorithms.values());
        } else {
            // The two-argument lookup returns the null default for an unknown name, so a retry
            // upper-cases it ("sha-256" becomes "SHA-256"); that retry throws
            // IllegalArgumentException if the name is still unknown.
            final MessageDigest md = DigestUtils.getDigest(this.algorithm, null);
            if (md != null) {
                processInputs("", md);
            } else {
                processInputs("", DigestUtils.getDigest(algorithm.toUpperCase(Locale.ROOT)));
            }
        }
    }

    private void hashText(final String prefix, final String text) throws IOException {
        processInputs(prefix, DigestUtils.getDigest(text));
    }

    /**
     * One MessageDigest serves every input; each digest call completes and resets it, so results
     * never mix.
     */
    private void processInputs(final String prefix, final MessageDigest md) throws IOException {
        if (this.files == null) {
            printDigest(prefix, DigestUtils.digest(md, System.in));
        } else {
            for (final String file : files) {
                final File f = new File(file);
                if (f.isFile()) {
                    printDigestNamed(prefix, DigestUtils.digest(md, f), file);
                } else if (f.isDirectory()) {
                    final File[] files = f.listFiles();
                    if (files != null) {
                        processDirectory(prefix, md, files);
                    }
                } else {
                    // Arguments that are neither file nor directory, including missing paths, are
                    // hashed as text in the platform default charset.
                    printDigest(prefix, DigestUtils.digest(md, file.getBytes(Charset.defaultCharset())));
                }
            }
        }
    }

    /**
     * Subdirectories are skipped, not descended into.
     */
    private void processDirectory(final String prefix, final MessageDigest md, final File[] files) throws IOException {
        for (final File f : files) {
            if (f.isFile()) {
                printDigestNamed(prefix, DigestUtils.digest(md, f), f.getName());
            }
        }
    }

    private void processAllAlgorithms(final String[] algorithmArr) throws IOException {
        for (final String a : algorithmArr) {
            if (DigestUtils.isAvailable(a)) {
                // hashText uses its second argument as the algorithm name, so each available
                // algorithm hashes the inputs with its own name as prefix.
                hashText(a + " ", a);
            }
        }
    }

    @Override
    public String toString() {
        return String.format("%s %s", super.toString(), Arrays.toString(args));
    }
}
